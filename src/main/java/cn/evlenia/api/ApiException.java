package cn.evlenia.api;

/**
 * A failed API call: a missing required parameter, a network error, an HTTP status outside 2xx
 * (code holds it) or a body that cannot be read.
 */
public class ApiException extends Exception {
    /**
     * Stays 0 for the message-only and cause-only constructors.
     */
    private int code = 0;
    /**
     * Null unless the three-argument constructor set it; then it is the raw body text, which may
     * be empty.
     */
    private String responseBody = null;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String message, int code, String responseBody) {
        super(message);
        this.code = code;
        this.responseBody = responseBody;
    }

    /** The HTTP status code, 0 when no answer was received. */
    public int getCode() {
        return code;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
