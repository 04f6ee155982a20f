// Stand-in for Baidu Mobile Stats' StatService: counts nothing (the served SDK fails JVM bytecode verification).
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
