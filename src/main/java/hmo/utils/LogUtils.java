/*
 * Two debug-level logging shortcuts, each writing its string under its own fixed tag.
 */
package hmo.utils;

import android.util.Log;

public class LogUtils {

    public static void net(String log) {
        Log.d("net_log", log);
    }

    public static void jbxnNet(String log) {
        Log.d("net_jbx_log", log);
    }
}
