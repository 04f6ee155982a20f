// Stand-in for the Hyphenate helpdesk ChatClient (chat sign-in service): keeps the accounts createAccount makes and checks login against them.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Callbacks come at once on the caller's thread; its callers touch views from them. */
public class ChatClient {
    public interface ConnectionListener {
        void onConnected();

        void onDisconnected(int errorcode);
    }

    private static final int USER_AUTHENTICATION_FAILED = 202;
    private static final int USER_ALREADY_EXIST = 203;
    private static final int USER_NOT_FOUND = 204;

    private static final ChatClient instance = new ChatClient();
    /**
     * Accounts and the login live only in memory, so each restart begins logged out with no
     * accounts, while the real client keeps both.
     */
    private final Map<String, String> accounts = new HashMap<String, String>();
    private final List<ConnectionListener> listeners = new ArrayList<ConnectionListener>();
    private String currentUser;

    public static ChatClient getInstance() {
        return instance;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public void createAccount(String username, String pwd, Callback callback) {
        if (accounts.containsKey(username)) {
            callback.onError(USER_ALREADY_EXIST, "user already exists");
            return;
        }
        accounts.put(username, pwd);
        callback.onSuccess();
    }

    public void login(String username, String pwd, Callback callback) {
        if (!accounts.containsKey(username)) {
            callback.onError(USER_NOT_FOUND, "user not found");
        } else if (accounts.get(username) == null ? pwd != null : !accounts.get(username).equals(pwd)) {
            callback.onError(USER_AUTHENTICATION_FAILED, "wrong password");
        } else {
            currentUser = username;
            for (ConnectionListener l : new ArrayList<ConnectionListener>(listeners)) {
                l.onConnected();
            }
            callback.onSuccess();
        }
    }

    public void addConnectionListener(ConnectionListener listener) {
        listeners.add(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        listeners.remove(listener);
    }
}
