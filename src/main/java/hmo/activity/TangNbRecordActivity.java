/*
 * Shows a person's blood-sugar records in a list that grows one page at a time. initView wires the
 * adapter and scroll listener and requests page 1. onScroll asks for the next page once the last
 * row's bottom edge reaches the list's bottom edge, but only while the onScroll flag is true. The
 * flag, the page counter and mList are shared between onScroll and the request callbacks, which
 * run their work on the UI thread. Each successful page is appended to mList, and the whole list
 * is handed back to the adapter.
 */
package hmo.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfPageOfDiabetesMessage;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.DiabetesControllerApi;
import cn.evlenia.api.DiabetesMessage;

import com.quatelor.tj.hmo.R;

import hmo.adapter.TangNbRecordAdapter;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;
import hmo.view.ScrollViewListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Blood-sugar records, page by page; the next page loads when the list is scrolled to its bottom.
 */
public class TangNbRecordActivity extends BaseActivity implements AbsListView.OnScrollListener {

    private ScrollViewListView slv;
    private TangNbRecordAdapter adapter;
    /**
     * Gate for scroll-triggered loading. It is cleared before each such request, set again when an
     * answer arrives, and left false once the last page has loaded.
     */
    private Boolean onScroll = true;
    /**
     * Number of the next page to request. It starts at 1 and grows by one after each page with a
     * 200 code.
     */
    private int page = 1;
    /**
     * Every record loaded so far, in page order. The adapter is given this same list object on
     * each refresh.
     */
    private List<DiabetesMessage> mList = new ArrayList<>();

    /**
     * Built on the shared header map, so requests carry whatever session that map holds when they
     * are sent.
     */
    private DiabetesControllerApi api = new DiabetesControllerApi(BaseApplication.headers);

    @Override
    public int setRootViewId() {
        return R.layout.activity_tangnb_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        slv = (ScrollViewListView) findViewById(R.id.sLv);
        adapter = new TangNbRecordAdapter(this);
        slv.setAdapter(adapter);
        slv.setOnScrollListener(this);
        page = 1;
        getData();
    }

    @Override
    public void initTitle() {
        setTitle("血糖连续记录");
        setLeftIvClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_iv_click:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the adapter's last item is at least partly on screen: first 10 + visible 5 ==
        // total 15.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            View lastVisibleItemView = slv.getChildAt(slv.getChildCount() - 1);
            // getChildAt returns null when the list has no children. The bottom must equal the
            // list height exactly, so a last row that is only partly shown does not load more.
            if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == slv.getHeight() && onScroll) {
                Log.d("ListView", "##### 滚动到底部 ######");
                onScroll = false;
                getData();
            }
        }
    }

    public void getData() {
        try {
            showH5Loding();
            api.queryUsingGETAsync(page + "", new DefaultApiCallback<BaseResponseModelOfPageOfDiabetesMessage>() {
                @Override
                public void onSuccess(final BaseResponseModelOfPageOfDiabetesMessage result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // UI changes in the callback are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getHttpCode() == 200) {
                                LogUtils.net(result.toString());
                                onScroll = true;
                                // On the last page the gate stays closed. With pages = 3, loading
                                // page 3 sets onScroll false, and page still becomes 4.
                                if (page == result.getData().getPages()) {
                                    onScroll = false;
                                }
                                page++;
                                // Records are appended, so earlier pages stay in the list above
                                // the new ones.
                                mList.addAll(result.getData().getRecords());
                                adapter.onRefresh(mList);
                            } else if (result.getHttpCode() == 401) {
                                // A 401 signs the user out through clearUserMsg and closes this
                                // screen. The return leaves before closeH5Loding runs.
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                                return;
                            } else {
                                ToastUtils.show(TangNbRecordActivity.this, result.getMsg());
                            }
                            closeH5Loding();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(TangNbRecordActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                            // The page counter is unchanged after a failure, so the next bottom
                            // scroll requests the same page again.
                            onScroll = true;
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }
}
