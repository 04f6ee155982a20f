/*
 * Sends push broadcasts to the app and checks which MiMessageReceiver callbacks run, read back
 * from the log entries written under one tag. A second test checks that HxReceiver is in the
 * manifest and that a broadcast sent to it logs nothing and starts nothing.
 */
package hmo.BroadcastReceiver;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import hmo.Harness;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Push messages reach MiMessageReceiver's callbacks; HxReceiver drops what it gets. */
public class ReceiversTest extends Harness {

    /**
     * The intent is limited to the app's own package and carries the message under the SDK's extra
     * key; settle() lets the receiver run before the next push.
     */
    private void push(String action, Serializable message) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
        settle();
    }

    @Test
    public void pushMessagesReachTheirCallbacks() {
        MiPushMessage passThrough = new MiPushMessage();
        // A pass-through flag of 1 routes to onReceivePassThroughMessage, while the default
        // message below routes to onNotificationMessageClicked.
        passThrough.setPassThrough(1);
        push(PushMessageReceiver.ACTION_RECEIVE_MESSAGE, passThrough);
        push(PushMessageReceiver.ACTION_RECEIVE_MESSAGE, new MiPushMessage());
        push(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, new MiPushMessage());
        MiPushCommandMessage register = new MiPushCommandMessage();
        register.setCommand("register");
        // A command message with the register command yields two log entries, onCommandResult
        // followed by onReceiveRegisterResult, which is why five entries are expected for four
        // pushes.
        push(PushMessageReceiver.ACTION_RECEIVE_MESSAGE, register);

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("--=--=--")) logged.add(item.msg);
        assertEquals(List.of("onReceivePassThroughMessage", "onNotificationMessageClicked", "onNotificationMessageArrived",
                "onCommandResult", "onReceiveRegisterResult"), logged);
    }

    @Test
    public void hxReceiverIsDeclaredAndDropsWhatItGets() throws Exception {
        ComponentName hx = new ComponentName(app, HxReceiver.class);
        assertNotNull(app.getPackageManager().getReceiverInfo(hx, PackageManager.GET_META_DATA));
        // The log size is taken before sending, so any entry HxReceiver wrote would show as
        // growth.
        int logs = ShadowLog.getLogs().size();
        app.sendBroadcast(new Intent("hx").setComponent(hx));
        settle();
        assertEquals(logs, ShadowLog.getLogs().size());
        // Neither an activity nor a service may have been started by the broadcast.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
