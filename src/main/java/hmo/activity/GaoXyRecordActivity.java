/*
 * Shows the user's blood pressure history as a paged list, loading the next page from the blood
 * message API each time the list is scrolled fully to the bottom. page holds the number of the
 * next page to request, and mList gathers every record loaded so far. Each successful reply
 * appends its records and hands the whole list to the adapter. onScroll works as a gate. A
 * scroll-triggered load clears it, a successful reply sets it again, and it stays cleared once the
 * last page has arrived, so no further requests start. A 401 reply clears the stored user data and
 * closes the screen.
 */
package hmo.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfPageOfBloodMessage;
import cn.evlenia.api.BloodMessage;
import cn.evlenia.api.BloodMessageControllerApi;
import cn.evlenia.api.DefaultApiCallback;

import com.quatelor.tj.hmo.R;

import hmo.adapter.GxyRecordAdapter;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;
import hmo.view.ScrollViewListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GaoXyRecordActivity extends BaseActivity implements AbsListView.OnScrollListener {

    private ScrollViewListView slv;
    private GxyRecordAdapter adapter;
    private LinearLayout layout_div;
    /**
     * True means reaching the bottom may start a load. It is unboxed in the onScroll check.
     */
    private Boolean onScroll = true;
    /**
     * One-based number of the next page to fetch. It only goes up after a successful reply.
     */
    private int page = 1;
    /**
     * Grows by one page per successful reply, and the shown code never clears it.
     */
    private List<BloodMessage> mList = new ArrayList<>();

    private BloodMessageControllerApi api = new BloodMessageControllerApi(BaseApplication.headers);

    @Override
    public int setRootViewId() {
        return R.layout.activity_gaoxy_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        layout_div = (LinearLayout) findViewById(R.id.layout_div);
        slv = (ScrollViewListView) findViewById(R.id.sLv);
        adapter = new GxyRecordAdapter(this);
        slv.setAdapter(adapter);
        slv.setOnScrollListener(this);
        page = 1;
        // The first page loads without checking the onScroll gate.
        getData();
    }


    @Override
    public void initTitle() {
        setTitle("血压连续记录");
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

    //SCROLL_STATE_FLING：当前状态是手指抬离屏幕后，由于之前的惯性，屏幕在继续滚动。

    //SCROLL_STATE_IDLE：当前状态是停止滚动，屏幕停在某一位置，又称空闲状态。

    //SCROLL_STATE_TOUCH_SCROLL：当前状态是手指触屏，并滚动且未离开屏幕的阶段。
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * @param view             这是ListView对象
     * @param firstVisibleItem 这是可视区域中第一个元素的序号，从0开始，随着滚动自动变化
     * @param visibleItemCount 这是当前可视的item数量，它是随着item总数改变而改变的，不是固定值，
     * @param totalItemCount   这是当前item的总数
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        /**判断是否滚动到底部*/
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            //此时说明已经滚动到底部了
            View lastVisibleItemView = slv.getChildAt(slv.getChildCount() - 1);
            // Being at the last item is not enough: the last child view's bottom must also line up
            // with the list's height. For example, 20 items with first visible 14 and 6 visible
            // gives 14 + 6 = 20, and the load still waits until that item is fully shown. The null
            // check covers a list with no child views.
            if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == slv.getHeight() && onScroll) {
                Log.d("ListView", "##### 滚动到底部 ######");
                // The gate is cleared before the request so that the repeated onScroll callbacks
                // during the same fetch do not send duplicate requests.
                onScroll = false;
                //加载数据
                getData();
            }
        }
    }


    public void getData() {
        try {
            showH5Loding();
            api.queryUsingGETAsync(page + "", new DefaultApiCallback<BaseResponseModelOfPageOfBloodMessage>() {
                @Override
                public void onSuccess(final BaseResponseModelOfPageOfBloodMessage baseResponseModelOfPageOfBloodMessage, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success is decided by the httpCode in the reply body, not by the
                            // HTTP status passed to the callback.
                            if (baseResponseModelOfPageOfBloodMessage.getHttpCode() == 200) {
                                LogUtils.net(baseResponseModelOfPageOfBloodMessage.toString());
                                onScroll = true;
                                // Once the last page arrives the gate stays closed. For example,
                                // with pages = 3 and page = 3, onScroll ends up false and page
                                // moves to 4, so no more scroll loads happen.
                                if (page == baseResponseModelOfPageOfBloodMessage.getData().getPages()) {
                                    onScroll = false;
                                }
                                page++;
                                mList.addAll(baseResponseModelOfPageOfBloodMessage.getData().getRecords());
                                // The adapter always gets the full accumulated list, not just the
                                // new page.
                                adapter.onRefresh(mList);
                            } else if (baseResponseModelOfPageOfBloodMessage.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                                // Returns before the closeH5Loding call at the end, because the
                                // activity is finishing.
                                return;
                            } else {
                                // Here onScroll is left as it was, so if this load came from
                                // scrolling, later scrolls start no new load.
                                ToastUtils.show(GaoXyRecordActivity.this, baseResponseModelOfPageOfBloodMessage.getMsg());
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
                            ToastUtils.show(GaoXyRecordActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                            // Reopening the gate lets the next scroll to the bottom request the
                            // same page again, because page was not incremented.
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
