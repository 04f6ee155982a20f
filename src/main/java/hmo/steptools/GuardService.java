/*
 * Keeps a bound connection to StepServer and brings it back when that connection drops. Each
 * onStartCommand binds with BIND_ABOVE_CLIENT and returns START_STICKY so the system restarts this
 * service. On disconnect the connection starts StepServer again and rebinds with the same conn.
 */
package hmo.steptools;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.util.Log;

/**
 * 守护进程
 * 守护计步服务，断开就重新连接
 */

public class GuardService extends Service {

    private final String TAG = GuardService.class.getSimpleName();

    private GetServer binder;
    private MyServiceConnection conn;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binder is kept if it already exists, so onBind always returns the same stub.
        if (binder == null) {
            binder = new GetServer();
        }
        conn = new MyServiceConnection();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "绑定计步进程");
        bindService(new Intent(this, StepServer.class), conn, BIND_ABOVE_CLIENT);  // 绑定远程服务
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(conn);
    }

    /**
     * Binder returned to clients; show() answers with a fixed name.
     */
    private class GetServer extends IGuardServer.Stub {
        @Override
        public String show() throws RemoteException {
            return "GuardServer";
        }
    }

    class MyServiceConnection implements ServiceConnection {
        // 连接时调用
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d(TAG, "连接计步进程成功！");
        }

        // 断开时调用
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d(TAG, "计步进程异常");
            // StepServer is started before the rebind, so it keeps running as a started service,
            // not only while bound.
            startService(new Intent(GuardService.this, StepServer.class)); // 启动计步服务
            bindService(new Intent(GuardService.this, StepServer.class), conn, BIND_ABOVE_CLIENT);
        }
    }
}
