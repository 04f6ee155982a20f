/*
 * Lists the orders awaiting review, page by page, and opens an order's details when its row is
 * tapped. initView empties mList, resets the page to 1 and requests the first page. onScroll
 * requests the next page when the last row's bottom edge meets the list's bottom edge and the
 * onScroll flag is true. The success callback appends each page to mList and hands that list to
 * the adapter. Row positions therefore index straight into mList, which onItemClick relies on.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfPageOfVoOrder;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.OrdBaseOrderControllerApi;
import cn.evlenia.api.VoOrder;

import com.quatelor.tj.hmo.R;

import hmo.adapter.OrderCompleteAdapter;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the orders awaiting review page by page, loading the next page when the list is scrolled
 * to its bottom edge.
 */
public class WatingReviewActivity extends BaseActivity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    private OrderCompleteAdapter adapter;
    private ListView lv;
    /**
     * Cleared before each scroll-triggered request and set again by either callback. The success
     * path clears it once more after the last page.
     */
    private Boolean onScroll = true;
    /**
     * Next page to request, sent as text. It grows by one after each page with a 200 code.
     */
    private int page = 1;
    private OrdBaseOrderControllerApi api = new OrdBaseOrderControllerApi(BaseApplication.headers);
    /**
     * Orders loaded so far; the adapter shows this same list object.
     */
    private List<VoOrder> mList = new ArrayList<>();

    @Override
    public int setRootViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        lv = (ListView) findViewById(R.id.lv);
        adapter = new OrderCompleteAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setOnScrollListener(this);
        page = 1;
        // The list is emptied before page 1 is requested, so that page's records are the first in
        // mList.
        mList.clear();
        postData();
    }

    @Override
    public void initTitle() {
        setTitle("待审核");
        setLeftIvClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_iv_click:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The details screen opens only when onActivityLogin() returns true.
        if (onActivityLogin()) {
            Intent intent = new Intent(this, OrderDescActivity.class);
            intent.putExtra("orderType", 2);
            // The adapter draws mList itself, so the tapped position picks the order shown in that
            // row.
            intent.putExtra("id", mList.get(position).getId());
            // The whole order object is passed along with its id and the order type 2.
            intent.putExtra("voOrder", mList.get(position));
            startActivity(intent);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // When the first row is at the top, the scroll is only logged.
        if (firstVisibleItem == 0) {
            View firstVisibleItemView = lv.getChildAt(0);
            if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                Log.d("ListView", "##### 滚动到顶部 #####");
            }
        } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
            View lastVisibleItemView = lv.getChildAt(lv.getChildCount() - 1);
            // The flag is tested first, so no request is made while a scroll-triggered one is
            // still pending.
            if (onScroll && lastVisibleItemView != null && lastVisibleItemView.getBottom() == lv.getHeight()) {
                Log.d("ListView", "##### 滚动到底部 ######");
                onScroll = false;
                postData();
            }
        }
    }

    /**
     * 获取订单列表
     */
    private void postData() {
        try {
            // "3" selects the orders awaiting review.
            api.getListVoUsingPOSTAsync("3", "" + page, new DefaultApiCallback<BaseResponseModelOfPageOfVoOrder>() {
                @Override
                public void onSuccess(BaseResponseModelOfPageOfVoOrder result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(result.toString());
                            // The flag reopens before the code is checked, so a 401 or an error
                            // message also re-enables scrolling.
                            onScroll = true;
                            if (result.getHttpCode() == 200) {
                                // With pages = 5, loading page 5 closes the gate for good, and
                                // page becomes 6.
                                if (page == result.getData().getPages()) {
                                    onScroll = false;
                                }
                                page += 1;
                                mList.addAll(result.getData().getRecords());
                                adapter.onRefresh(mList);
                            } else if (result.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                // A 401 clears the stored session and card number, then closes
                                // this screen.
                                finish();
                            } else {
                                ToastUtils.show(WatingReviewActivity.this, result.getMsg());
                            }
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(WatingReviewActivity.this, Constant.ERROR_MSG);
                            // The page counter is unchanged after a failure, so the next bottom
                            // scroll retries the same page.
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
