/*
 * Checks the account flow under Robolectric. MainActivity asks for GET_ACCOUNTS while it lacks it;
 * once the permission is granted, it opens AuthenticatorActivity only while no account of TYPE
 * exists. That activity adds one account and finishes with RESULT_OK. The last test finds the
 * manifest's authenticator service, reads its account type from the meta-data XML and calls
 * addAccount on its binder. authenticatorOpenedByMain runs a whole MainActivity lifecycle per
 * call, so each call sees the permissions and accounts as they stand at that moment.
 */
package hmo.keepAlive.authenticator;

import android.Manifest;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import hmo.Harness;
import hmo.activity.MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.xmlpull.v1.XmlPullParser;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The app adds its keep-alive account once, through its own authenticator. */
public class AuthenticatorTest extends Harness {
    /**
     * The account type used for every AccountManager lookup and expected in the authenticator XML.
     */
    private static final String TYPE = "com.quatelor.tj.hmo.hmo_tj";

    @Test
    public void mainAddsTheAccountOnceWhenAccountsMayBeRead() throws Exception {
        // On the first call the permission is not granted, so main starts no
        // AuthenticatorActivity.
        assertNull("without GET_ACCOUNTS it only asks for it", authenticatorOpenedByMain());

        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        // Started with the very intent main sent, so the activity runs as main opens it.
        Activity added = start(AuthenticatorActivity.class, authenticatorOpenedByMain());
        assertTrue(added.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(added).getResultCode());
        assertEquals(1, AccountManager.get(app).getAccountsByType(TYPE).length);

        // On the third call one account already exists, so main sends no such intent.
        assertNull("with the account present", authenticatorOpenedByMain());
    }

    @Test
    public void theAccountIsCheckedAndAddedOnceTheAskedPermissionIsGranted() {
        Activity opened = start(AuthenticatorActivity.class); // as the authenticator service opens it
        // Opened without the permission, it stays open while its request is unanswered.
        assertFalse(opened.isFinishing());
        grant(opened);
        assertTrue(opened.isFinishing());
        assertEquals(1, AccountManager.get(app).getAccountsByType(TYPE).length);

        // Returns to no account and no GET_ACCOUNTS, so the next main must ask and, on the grant,
        // open the authenticator screen.
        AccountManager.get(app).removeAccountExplicitly(AccountManager.get(app).getAccountsByType(TYPE)[0]);
        shadowOf(app).denyPermissions(Manifest.permission.GET_ACCOUNTS);
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_BOOT_COMPLETED); // granted at install
        MainActivity main = start(MainActivity.class);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        grant(main);
        assertEquals(AuthenticatorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Android asks the user, who grants GET_ACCOUNTS, and hands the answer to the screen that asked. */
    private void grant(Activity asking) {
        shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        // If the screen asked for nothing, asked is null and the next line throws, failing the
        // test.
        ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
        // Delivers one PERMISSION_GRANTED result, matching the grant already made on the shadow
        // application.
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
    }

    /** Starts the home screen, closes it again (its tab fragments are shared), and returns the AuthenticatorActivity intent it sent. */
    private static Intent authenticatorOpenedByMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        Intent found = null;
        // Walks every queued start and keeps the last one aimed at AuthenticatorActivity; intents
        // without a component are skipped.
        for (Intent next; (next = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(AuthenticatorActivity.class.getName())) {
                found = next;
            }
        }
        // Destroying main here lets the next call build a fresh one.
        main.pause().stop().destroy();
        return found;
    }

    /** The system finds the account type's authenticator in the app's service, which opens AuthenticatorActivity to add one. */
    @Test
    public void authenticatorServiceServesTheAccountType() throws Exception {
        PackageManager pm = app.getPackageManager();
        // GET_META_DATA is needed so that serviceInfo carries the meta-data loadXmlMetaData reads.
        List<ResolveInfo> found = pm.queryIntentServices(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)
                .setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        XmlResourceParser xml = found.get(0).serviceInfo.loadXmlMetaData(pm, AccountManager.AUTHENTICATOR_META_DATA_NAME);
        while (xml.next() != XmlPullParser.START_TAG) ;
        assertEquals(TYPE, xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"));

        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER"); // held by the system's account manager, the caller here
        // Uses the class named in the manifest entry that was found, rather than a fixed class.
        Class<?> service = Class.forName(found.get(0).serviceInfo.name);
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                Robolectric.setupService(service.asSubclass(android.app.Service.class)).onBind(new Intent()));
        // A one-slot array lets the anonymous callback store its result. It is read right after
        // addAccount returns, so the callback must have run by then or the read throws.
        final Bundle[] answer = new Bundle[1];
        authenticator.addAccount(new IAccountAuthenticatorResponse.Default() {
            @Override
            public void onResult(Bundle value) {
                answer[0] = value;
            }
        }, TYPE, null, null, new Bundle());
        Intent open = answer[0].getParcelable(AccountManager.KEY_INTENT);
        assertEquals(AuthenticatorActivity.class.getName(), open.getComponent().getClassName());
    }
}
