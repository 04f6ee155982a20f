/*
 * Shows the order list for status "2" under the title 已取消, loading it one page at a time as the
 * user scrolls. The fields page, mList and onScroll are shared between onScroll and the postData
 * callbacks. initView resets them and requests page 1. Reaching the bottom requests the next page
 * only while onScroll is true, which stops overlapping requests and stops after the last page.
 * Tapping a row opens OrderDescActivity with orderType 4, the order id and the VoOrder itself.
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

import hmo.adapter.OrderCancelAdapter;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderCancelActivity extends BaseActivity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    private OrderCancelAdapter adapter;
    private ListView lv;

    /**
     * True when another page may be requested. It is false while a request is in flight and after
     * the last page has arrived.
     */
    private Boolean onScroll = true;
    /**
     * The next page number to request. It starts at 1 and grows only after a 200 response.
     */
    private int page = 1;
    private OrdBaseOrderControllerApi api = new OrdBaseOrderControllerApi(BaseApplication.headers);
    /**
     * Holds the records of every page loaded so far, in list order, so a row position in
     * onItemClick indexes straight into it.
     */
    private List<VoOrder> mList = new ArrayList<>();

    @Override
    public int setRootViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        lv = findViewById(R.id.lv);
        adapter = new OrderCancelAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setOnScrollListener(this);

        // Resets paging before the first request so the list always starts from page 1 with no old
        // records.
        page = 1;
        mList.clear();
        postData();
    }

    @Override
    public void initTitle() {
        // 初始化标题
        setTitle("已取消");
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
        // The detail screen opens only when onActivityLogin() returns true.
        if (onActivityLogin()) {
            Intent intent = new Intent(this, OrderDescActivity.class);
            intent.putExtra("orderType", 4);
            intent.putExtra("id", mList.get(position).getId());
            intent.putExtra("voOrder", mList.get(position));
            startActivity(intent);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Reaching the top is only logged and triggers no reload.
        if (firstVisibleItem == 0) {
            View firstVisibleItemView = lv.getChildAt(0);
            if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                Log.d("ListView", "##### 滚动到顶部 #####");
            }
        } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // The bottom is reached when the first visible index plus the visible count equals the
            // total; for example, 5 + 5 == 10 means row 9 is on screen. The last child must also
            // sit flush with the list's bottom edge.
            View lastVisibleItemView = lv.getChildAt(lv.getChildCount() - 1);
            // onScroll为false时正在加载或已到最后一页
            if (onScroll && lastVisibleItemView != null && lastVisibleItemView.getBottom() == lv.getHeight()) {
                Log.d("ListView", "##### 滚动到底部 ######");
                // Cleared before the request so the repeated onScroll calls during the same fling
                // do not start more requests.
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
            // "2" selects the status and the page number is sent as a string, for example "3".
            api.getListVoUsingPOSTAsync("2", "" + page, new DefaultApiCallback<BaseResponseModelOfPageOfVoOrder>() {
                @Override
                public void onSuccess(BaseResponseModelOfPageOfVoOrder result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(result.toString());
                            // Re-enabled first and then disabled again if this was the last page.
                            // With 3 pages, the reply for page 3 leaves onScroll false and page at
                            // 4.
                            onScroll = true;
                            if (result.getHttpCode() == 200) {
                                if (page == result.getData().getPages()) {
                                    onScroll = false;
                                }
                                page += 1;
                                mList.addAll(result.getData().getRecords());
                                // The adapter always receives the whole accumulated list, not only
                                // the new page.
                                adapter.onRefresh(mList);
                            } else if (result.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                // A 401 reply clears the stored user data and closes the list.
                                finish();
                            } else {
                                ToastUtils.show(OrderCancelActivity.this, result.getMsg());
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
                            ToastUtils.show(OrderCancelActivity.this, Constant.ERROR_MSG);
                            // Re-enabled without advancing page, so the next scroll to the bottom
                            // retries the same page.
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
