/*
 * Base for the app's fragments: it inflates the layout that setRootViewId names, hands the new
 * root view to initView, and calls initData once the activity has been created. Resume and pause
 * are reported to Baidu StatService. Login checks read the shared BaseApplication headers and
 * cardNo and open the login or verification screen when they are missing. Toolbar helpers look up
 * views inside rootView and register this fragment as their click listener, so they and
 * showH5Loding work only after onCreateView has run.
 */
package hmo.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.quatelor.tj.hmo.R;

import hmo.activity.CardIdVerifyActivity;
import hmo.activity.LoginActivity;
import hmo.activity.LoginIdActivity;
import hmo.app.BaseApplication;

/**
 * a base Fragment
 *
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener{

    /**
     * Root View
     */
    protected View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false: container only supplies layout
        // parameters, and the fragment system attaches the view itself.
        rootView = inflater.inflate(setRootViewId(),container,false);
        // Cleared for every new root view, so the loading WebView is looked up again in the new
        // layout instead of pointing into a discarded one.
        webViewLoading = null;
        initView(rootView);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so subclasses can use the views initView set up when they load
        // data.
        initData();
    }

    /**
     * 配置根布局ID
     */
    public abstract int setRootViewId();

    /**
     * 初始化视图控件
     */
    protected abstract void initView(View rootView);

    /**
     * 初始化数据，在此处获取网络数据
     */
    protected abstract void initData();

    //统计需要
    @Override
    public void onResume() {
        super.onResume();
        // Paired with StatService.onPause below so the statistics library sees each visible period
        // of the host activity.
        StatService.onResume(getActivity());
    }

    //统计需要
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(getActivity());
    }


    //判断是否登录，登录的传递headers值
    public boolean onActivityLogin() {
        // Being logged in is judged only by whether the shared headers map has entries. When it is
        // empty, LoginActivity opens and false tells the caller to skip its action.
        if (BaseApplication.headers.size() == 0) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return false;
        }
        return true;
    }


    //判断有没实名
    public boolean onActivityLoginId() {
        // Checks two levels in order: with no headers LoginIdActivity opens, and with headers but
        // an empty cardNo CardIdVerifyActivity opens. True only when both are present.
        if (BaseApplication.headers.size() == 0) {
            Intent intent = new Intent(getActivity(), LoginIdActivity.class);
            startActivity(intent);
            return false;
        } else if (BaseApplication.cardNo.isEmpty()) {
            Intent intent = new Intent(getActivity(), CardIdVerifyActivity.class);
            startActivity(intent);
            return false;
        }
        return true;
    }


    public void setTitle(String t) {
        // Each toolbar helper expects its ids to exist in the layout from setRootViewId, because
        // findViewById is used without a null check.
        TextView title = (TextView) rootView.findViewById(R.id.tb_title);
        title.setText(t);
    }

    public void setTitleBgColor(int color) {
        Toolbar tb = (Toolbar) rootView.findViewById(R.id.tb);
        tb.setBackgroundColor(color);
    }

    /**
     * Clicks on the container go to the subclass's onClick, with v.getId() equal to the container
     * id (left_iv_click here), not the id of the inner icon or text.
     */
    public void setLeftIvClick() {
        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.left_iv_click);
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(this);

    }

    public void setLeftIvClick(int bgSrc) {
        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.left_iv_click);
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(this);
        ImageView iv = (ImageView) rootView.findViewById(R.id.left_iv);
        iv.setImageResource(bgSrc);
    }

    public void setLeftTvClick(String tvSrc) {
        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.left_tv_click);
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(this);
        TextView tv = (TextView) rootView.findViewById(R.id.left_tv);
        tv.setText(tvSrc);
    }

    public void setRightIvClick(int bgSrc) {
        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.right_iv_click);
        layout.setVisibility(View.VISIBLE);
        ImageView iv = (ImageView) rootView.findViewById(R.id.right_iv);
        iv.setImageResource(bgSrc);
        layout.setOnClickListener(this);
    }

    public void setRightTvClick(String tvSrc) {
        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.right_tv_click);
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(this);
        TextView tv = (TextView) rootView.findViewById(R.id.right_tv);
        tv.setText(tvSrc);
    }

    /**
     * Same as the one-argument version, but also shows the right_tv_iv icon next to the text and
     * sets its image.
     */
    public void setRightTvClick(String tvSrc, int bgSrc) {
        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.right_tv_click);
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(this);
        TextView tv = (TextView) rootView.findViewById(R.id.right_tv);
        tv.setText(tvSrc);
        ImageView iv = (ImageView) rootView.findViewById(R.id.right_tv_iv);
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(bgSrc);
    }

    /**
     * Asset page shown in the layout's webView while a request runs.
     */
    String urlLoading = "file:///android_asset/html/loading.html";
    private WebView webViewLoading;

    public void showH5Loding() {
        // The loading page is looked up and loaded once for each root view, then reused; later
        // calls only make it visible again.
        if (webViewLoading == null) {
            webViewLoading = (WebView) rootView.findViewById(R.id.webView);
            webViewLoading.getSettings().setDomStorageEnabled(true);// 支持domStorage
            webViewLoading.loadUrl(urlLoading);
        }
        webViewLoading.setVisibility(View.VISIBLE);
    }

    public void closeH5Loding() {
        // Calling close before show is harmless, because the view is only looked up on the first
        // show in a root view.
        if (webViewLoading != null) {
            webViewLoading.setVisibility(View.GONE);
        }
    }
}
