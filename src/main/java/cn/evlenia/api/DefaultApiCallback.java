package cn.evlenia.api;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ApiCallback whose failure only logs and whose progress reports do nothing; callers give onSuccess.
 * Both run on the HTTP client's thread.
 */
public abstract class DefaultApiCallback<T> implements ApiCallback<T> {
    @Override
    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
        // The status code goes into the message and the exception carries the detail. Nothing is
        // rethrown, so the failure ends here.
        Logger.getLogger(DefaultApiCallback.class.getName()).log(Level.WARNING, "API call failed, HTTP status " + statusCode, e);
    }

    /**
     * Both progress hooks are empty, so a subclass sees no upload or download progress unless it
     * overrides them.
     */
    @Override
    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
    }
}
