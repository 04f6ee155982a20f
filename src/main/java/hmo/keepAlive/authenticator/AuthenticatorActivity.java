/*
 * Adds an account of type com.quatelor.tj.hmo.hmo_tj to AccountManager, turns on contacts sync for
 * it, then closes. onCreate first checks the GET_ACCOUNTS permission: when it is granted it goes
 * straight to finishLogin; otherwise it asks, and onRequestPermissionsResult goes on only after a
 * grant and finishes with no account on denial. The account name and password are fixed values set
 * in onCreate.
 */
package hmo.keepAlive.authenticator;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

public class AuthenticatorActivity extends AccountAuthenticatorActivity {

    private static final int REQUEST_GET_ACCOUNTS = 1;
    private static String[] PERMISSIONS_ACCOUNTS = {
            "android.permission.GET_ACCOUNTS", };

    private String mPassword;
    private String mUsername;
    private AccountManager mAccountManager;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        mAccountManager = AccountManager.get(this);
        mUsername = "示例账户";
        mPassword = "123456";
        //获取账户权限
        if (ActivityCompat.checkSelfPermission(this,
                "android.permission.GET_ACCOUNTS")!= PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_ACCOUNTS,
                    REQUEST_GET_ACCOUNTS);
        } else {
            //已有权限，创建虚拟账户
            Account[] accounts = mAccountManager.getAccountsByType("com.quatelor.tj.hmo.hmo_tj");
            // The existing accounts of this type are only logged; onAuthenticationResult runs
            // whatever their count.
            Log.v("--=--","accounts.leng = " + accounts.length);
            onAuthenticationResult();
        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults can be empty when the request is interrupted, so its length is checked
        // before index 0 is read.
        if (requestCode == REQUEST_GET_ACCOUNTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onAuthenticationResult();
        } else {
            finish();
        }
    }

    public void onAuthenticationResult() {
        finishLogin();
    }

    private void finishLogin() {
        final Account account = new Account(mUsername, "com.quatelor.tj.hmo.hmo_tj");
        mAccountManager.setPassword(account, mPassword);

        final Intent intent = new Intent();
        mAccountManager.addAccountExplicitly(account, mPassword, null);

        intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, mUsername);
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.quatelor.tj.hmo.hmo_tj");
        intent.putExtra(AccountManager.KEY_BOOLEAN_RESULT, true);

        // The extras carry the name, the type and a true result. setAccountAuthenticatorResult
        // hands them to the AccountManager request that opened this activity, and setResult
        // returns the same intent to the caller.
        this.setAccountAuthenticatorResult(intent.getExtras());
        this.setResult(RESULT_OK, intent);

        //开启联系人自动同步和周期同步
        ContentResolver.setSyncAutomatically(account,
                ContactsContract.AUTHORITY, true);
        // The last argument is the poll frequency in seconds.
        ContentResolver.addPeriodicSync(account, ContactsContract.AUTHORITY,
                intent.getExtras(), 1);

        this.finish();
    }


}
