/*
 * Starts StepServer and then GuardService whenever a broadcast arrives, whatever its action.
 */
package hmo.steptools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StartUpReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // 启动计步服务和守护服务
        context.startService(new Intent(context, StepServer.class));
        context.startService(new Intent(context, GuardService.class));
    }
}
