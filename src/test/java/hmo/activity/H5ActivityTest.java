/*
 * Tests the web page screens. The pages with and without a title bar both load the URL from the
 * intent extras, send the session as a cookie and a from=web header, and close when the JavaScript
 * interface registered as "android" is called. The back key first asks the page to go back through
 * a javascript: URL, and on the first page the title bar's arrow closes the screen.
 */
package hmo.activity;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.quatelor.tj.hmo.R;
import hmo.Harness;
import hmo.app.BaseApplication;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Web pages with and without a title bar. */
public class H5ActivityTest extends Harness {
    /**
     * Two pages on localhost:8080; MORE is the link followed from PAGE.
     */
    static final String PAGE = "http://localhost:8080/h5/introduct.html", MORE = "http://localhost:8080/h5/more.html";

    @Test
    public void pageLoadsWithTheSessionCookieAndItsScriptClosesIt() {
        signIn("13900000201");
        H5Activity page = start(H5Activity.class, new Intent(app, H5Activity.class).putExtra("url", PAGE).putExtra("title", "我的医院"));
        assertEquals("我的医院", text(page, R.id.tb_title));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        assertEquals(PAGE, web.getLastLoadedUrl());
        assertEquals("web", web.getLastAdditionalHttpHeaders().get("from"));
        // The cookie holds the same session value the app keeps in its request headers.
        assertEquals("session=" + BaseApplication.headers.get("session"), CookieManager.getInstance().getCookie(PAGE));

        ((H5NoTitleActivity) web.getJavascriptInterface("android")).onBackActivity();
        assertTrue(page.isFinishing());

        // The title-less screen closes through goBackHome on the same interface.
        H5NoTitleActivity bare = start(H5NoTitleActivity.class, new Intent(app, H5NoTitleActivity.class).putExtra("url", PAGE));
        ((H5NoTitleActivity) shadowOf((WebView) bare.findViewById(R.id.webView)).getJavascriptInterface("android")).goBackHome();
        assertTrue(bare.isFinishing());
    }

    @Test
    public void backGoesBackInThePageThenCloses() {
        H5Activity page = start(H5Activity.class, new Intent(app, H5Activity.class).putExtra("url", PAGE).putExtra("title", "我的医院"));
        WebView view = (WebView) page.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(view);
        // A link followed through the WebViewClient loads in the same WebView rather than opening
        // another screen.
        web.getWebViewClient().shouldOverrideUrlLoading(view, MORE);
        assertEquals("a link opens in the same page", MORE, web.getLastLoadedUrl());
        web.pushEntryToHistory(PAGE); // the history a real WebView keeps
        web.pushEntryToHistory(MORE);

        // With two history entries, the back key loads javascript:leftback() and leaves the screen
        // open.
        MainActivityTest.back(page);
        assertEquals("the page is asked to go back", "javascript:leftback()", web.getLastLoadedUrl());
        assertFalse(page.isFinishing());
        view.goBack(); // what the page's leftback() does
        click(page, R.id.left_iv_click);
        assertTrue("the title bar's arrow acts as the back key: on the first page it closes", page.isFinishing());
    }
}
