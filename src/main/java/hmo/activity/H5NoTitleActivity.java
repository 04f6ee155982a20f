/*
 * Hosts a full-screen WebView for the URL passed in the intent's "url" extra, and lets the page
 * close the activity through JavaScript. initView turns on JavaScript and DOM storage and turns
 * off caching. It keeps every link navigation inside the same WebView, exposes this activity to
 * scripts as "android", and writes the stored session into cookies for the URL. It then loads the
 * page with an extra "from: web" header. The back key calls the page's leftback() function while
 * the WebView has history; otherwise the activity finishes.
 */
package hmo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quatelor.tj.hmo.R;

import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.SharedPreferencesUtil;
import hmo.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Map;

public class H5NoTitleActivity extends BaseActivity {

    private WebView mWebView;
    private Intent intent;
    private String url;

    @Override
    public int setRootViewId() {
        return R.layout.activity_h5_no_title;
    }

    @Override
    public void initTitle() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        intent = getIntent();
        // This is null when the launching intent has no "url" extra.
        url = intent.getStringExtra("url");
        mWebView = (WebView) findViewById(R.id.webView);
        WebSettings websettings = mWebView.getSettings();
        //关闭内置缩放控件
        websettings.setBuiltInZoomControls(false);
        //设置布局显示
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //使用宽视口
        websettings.setUseWideViewPort(true);
        //以概览模式加载页面
        websettings.setLoadWithOverviewMode(true);
        //设置WebView中是否保存密码
        websettings.setSavePassword(true);
        //设置WebView中是否保存表单
        websettings.setSaveFormData(true);
        //设置WebView是否支持JavaScript
        websettings.setJavaScriptEnabled(true);
        //启用定位及DOM存储
        websettings.setGeolocationEnabled(true);
        websettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        websettings.setDomStorageEnabled(true);
        //设置缓存模式
        websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded into this same view, and returning true stops it from
                // opening elsewhere.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // Scripts reach this activity as window.android, and only methods marked
        // @JavascriptInterface can be called from the page.
        mWebView.addJavascriptInterface(this, "android");
        //同步cookie
        String session = (String) SharedPreferencesUtil.getInstance(H5NoTitleActivity.this).restoreSerializable(Constant.APP_SEESION);
        // The cookies are set before the first loadUrl so that the initial request already carries
        // the session.
        WebViewUtils.synCookies(H5NoTitleActivity.this, url, session);
        // 添加请求HEADER信息
        Map<String, String> additionalHttpHeaders = new HashMap<>();
        // This header goes only with this first load; later navigations through
        // shouldOverrideUrlLoading call loadUrl without it.
        additionalHttpHeaders.put("from", "web");
        mWebView.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * 退出页面
     */
    @JavascriptInterface
    public void onBackActivity() {
        finish();
    }


    @JavascriptInterface
    public void goBackHome() {
        // Does the same as onBackActivity: both just close the activity.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                // Back navigation is left to the page's own leftback() function rather than
                // WebView.goBack(), so the page decides what back means.
                mWebView.loadUrl("javascript:leftback()");
            } else {
                finish();
            }
            // For the back key, super.onKeyDown is never called, so the default back handling does
            // not run.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
