/*
 * Answers the account framework for the app's account type. Only addAccount does any work: it
 * returns a bundle holding an intent to AuthenticatorActivity, so the framework shows that screen.
 * Every other callback returns null.
 */
package hmo.keepAlive.authenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The authenticator of the app's keep-alive account: adding an account opens
 * AuthenticatorActivity; it issues no tokens and checks no credentials.
 */
public class Authenticator extends AbstractAccountAuthenticator {

    private Context ctx;

    public Authenticator(Context ctx) {
        super(ctx);
        this.ctx = ctx;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        Intent intent = new Intent(ctx, AuthenticatorActivity.class);
        // The response travels with the intent so AuthenticatorActivity can report the outcome
        // back to whoever asked for the account.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle bundle = new Bundle();
        // Returning KEY_INTENT instead of an account tells AccountManager that the user must act
        // first. The framework starts this intent itself.
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Null here and in the methods below gives the caller no result for these requests.
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }
}
