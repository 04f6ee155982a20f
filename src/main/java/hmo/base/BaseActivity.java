/*
 * Gives every screen the same setup order: onCreate sets the layout id returned by setRootViewId,
 * then calls initView and initTitle, so both run after the views exist and can look them up. The
 * title-bar helpers find views by fixed ids in that layout and send their clicks to this
 * activity's onClick, which subclasses override. Resume and pause are reported to the statistics
 * service. A shared header map decides whether the user counts as logged in. A WebView with id
 * webView serves as a loading overlay.
 */
package hmo.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.quatelor.tj.hmo.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import hmo.activity.LoginActivity;
import hmo.app.BaseApplication;

/**
 * a base Activity: sets the root layout, then lets the subclass bind its views and title bar; the
 * title-bar and loading helpers mirror BaseFragment's.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView and initTitle, because findViewById returns null until a
        // layout is set.
        setContentView(setRootViewId());
        initView(savedInstanceState);
        initTitle();
    }

    /**
     * 配置根布局ID
     */
    public abstract int setRootViewId();

    /**
     * 初始化视图控件
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化标题栏
     */
    public abstract void initTitle();

    /**
     * Does nothing; subclasses call it first and handle their own ids, the title-bar buttons
     * included.
     */
    @Override
    public void onClick(View v) {
    }

    //统计需要
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the report in onPause so the statistics service sees when this screen starts
        // and stops being visible.
        StatService.onResume(this);
    }

    //统计需要
    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    //判断是否登录，登录的传递headers值
    public boolean onActivityLogin() {
        // An empty header map counts as logged out. The login screen is started and false tells
        // the caller to stop. This activity is not finished, so it stays underneath the login
        // screen.
        if (BaseApplication.headers.size() == 0) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    public void setTitle(String t) {
        // These title-bar helpers need a root layout that holds views with these ids, because
        // findViewById returns null otherwise.
        TextView title = (TextView) findViewById(R.id.tb_title);
        title.setText(t);
    }

    public void setLeftIvClick() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.left_iv_click);
        layout.setVisibility(View.VISIBLE);
        // Clicks reach onClick with v.getId() equal to R.id.left_iv_click, where the subclass
        // handles them.
        layout.setOnClickListener(this);
    }

    /**
     * Same as setLeftIvClick(); the back button carries only its icon, so the text is not shown.
     */
    public void setLeftIvClick(String text) {
        setLeftIvClick();
    }

    public void setRightIvClick(int bgSrc) {
        LinearLayout layout = (LinearLayout) findViewById(R.id.right_iv_click);
        layout.setVisibility(View.VISIBLE);
        ImageView iv = (ImageView) findViewById(R.id.right_iv);
        iv.setImageResource(bgSrc);
        layout.setOnClickListener(this);
    }

    public void setRightTvClick(String tvSrc) {
        LinearLayout layout = (LinearLayout) findViewById(R.id.right_tv_click);
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(this);
        TextView tv = (TextView) findViewById(R.id.right_tv);
        tv.setText(tvSrc);
    }

    /**
     * Page from the app's assets shown as the loading animation; it is loaded once, on the first
     * show.
     */
    String urlLoading = "file:///android_asset/html/loading.html";
    private WebView webViewLoading;

    public void showH5Loding() {
        // The WebView is looked up and the page loaded only on the first call. Later calls just
        // make it visible again, so the animation page is not reloaded each time.
        if (webViewLoading == null) {
            webViewLoading = (WebView) findViewById(R.id.webView);
            webViewLoading.getSettings().setDomStorageEnabled(true);// 支持domStorage
            webViewLoading.loadUrl(urlLoading);
        }
        webViewLoading.setVisibility(View.VISIBLE);
    }

    public void closeH5Loding() {
        // Before the first showH5Loding call the field is still null, and this does nothing.
        if (webViewLoading != null) {
            webViewLoading.setVisibility(View.GONE);
        }
    }

    /**
     * 分享链接; the description comes before the title.
     */
    public void umengShare(String url, String desc, String title, String imageUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(new UMImage(this, imageUrl));
        // Opens the share panel for the link, with imageUrl as the thumbnail.
        new ShareAction(this).withMedia(web).open();
    }
}
