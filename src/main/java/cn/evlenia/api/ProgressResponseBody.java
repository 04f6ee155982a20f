package cn.evlenia.api;

/**
 * Holds the listener type for download progress that the controllers' Async methods create.
 */
public class ProgressResponseBody {
    /**
     * Controllers here pass all three values unchanged to the callback's onDownloadProgress.
     */
    public interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }
}
