/*
 * Broadcast receiver whose onReceive has an empty body, so every broadcast delivered to it is
 * ignored.
 */
package hmo.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HxReceiver extends BroadcastReceiver {

    public HxReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
