/*
 * Handles Xiaomi push SDK callbacks: pass-through messages, notification arrival and clicks,
 * command results, and registration results. Each override first runs the base class handling and
 * then writes one verbose log line. No message content is read or stored. The log records only
 * which callback fired.
 */
package hmo.BroadcastReceiver;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiMessageReceiver extends PushMessageReceiver {

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        // All five callbacks share this tag, so filtering logcat on it shows the order in which
        // they fire.
        Log.v("--=--=--", "onReceivePassThroughMessage");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        Log.v("--=--=--", "onNotificationMessageClicked");
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        Log.v("--=--=--", "onNotificationMessageArrived");
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
        Log.v("--=--=--", "onCommandResult");
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        Log.v("--=--=--", "onReceiveRegisterResult");
    }
}
