// Stand-in for the Hyphenate helpdesk Callback: the outcome of a chat sign-in or account call.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
