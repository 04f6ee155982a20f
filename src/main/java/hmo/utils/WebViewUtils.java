package hmo.utils;

import android.content.Context;
import android.webkit.CookieManager;

/**
 * Hands the session to H5 pages as a cookie for their url.
 */
public class WebViewUtils {

    public static void synCookies(Context ctx, String url, String session) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // A null session sets an empty "session" cookie.
        cookieManager.setCookie(url, "session=" + (session == null ? "" : session));
        // Writes the cookies to storage now instead of waiting for the store.
        cookieManager.flush();
    }
}
