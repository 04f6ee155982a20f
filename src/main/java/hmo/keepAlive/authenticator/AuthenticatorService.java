package hmo.keepAlive.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hands the system the app's Authenticator, so accounts of type "com.quatelor.tj.hmo.hmo_tj"
 * can be added.
 */
public class AuthenticatorService extends Service {

    private Authenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per service, so every bind returns the same binder.
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onCreate runs before onBind, so authenticator is set here.
        return authenticator.getIBinder();
    }
}
