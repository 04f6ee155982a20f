/*
 * Lists the user's orders page by page from getListVoUsingPOSTAsync and counts their remaining
 * time down once a second. initView resets paging and loads page 1. onScroll asks for the next
 * page when the list is dragged fully to its bottom, and the onScroll flag keeps a second request
 * from starting while one is pending or after the last page. Each successful load appends to
 * mList, refreshes the adapter and restarts the handler's tick loop, which lowers each order's
 * seconds and redraws. Tapping a row opens that order's detail screen.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import hmo.adapter.WatingPayAdapter;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WatingPayActivity extends BaseActivity implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {


    private ListView lv;
    private WatingPayAdapter adapter;
    /**
     * Load gate. It is false while a page request is pending or once the last page has arrived. It
     * becomes true again after a response that is not the last page, or after a failure.
     */
    private Boolean onScroll=true;
    /**
     * Next page to request, starting at 1 and sent as a string. It rises by one after each page
     * answered with code 200.
     */
    private int page=1;
    private OrdBaseOrderControllerApi api=new OrdBaseOrderControllerApi(BaseApplication.headers);
    /**
     * Every record loaded so far, in page order. The adapter, the countdown handler and item
     * clicks all index into this one list.
     */
    private List<VoOrder> mList=new ArrayList<>();




    @Override
    public int setRootViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        lv = (ListView) findViewById(R.id.lv);
        adapter = new WatingPayAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setOnScrollListener(this);
        // Resets paging before the first load, so page 1 is requested and nothing from before
        // remains in the list.
        page = 1;
        mList.clear();
        postData();

    }

    @Override
    public void initTitle() {
        setTitle("待付款");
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
        // The top-of-list branch only logs; loading happens only in the bottom branch.
        if (firstVisibleItem == 0) {
            View firstVisibleItemView = lv.getChildAt(0);
            if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                Log.d("ListView", "##### 滚动到顶部 #####");
            }
        } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
            View lastVisibleItemView = lv.getChildAt(lv.getChildCount() - 1);
            if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == lv.getHeight()) {
                // Clearing the flag before the request stops repeated scroll callbacks from
                // sending the same page twice.
                if(onScroll){
                    Log.d("ListView", "##### 滚动到底部 ######");
                    onScroll=false;
                    postData();
                }
            }
        }
    }

    private void postData() {
        try {
            // Stops any running tick loop, so the one started after this load is the only one. Two
            // loops would count down twice per second.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            api.getListVoUsingPOSTAsync("0", page+"", new DefaultApiCallback<BaseResponseModelOfPageOfVoOrder>() {
                @Override
                public void onSuccess(BaseResponseModelOfPageOfVoOrder result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(result.toString());
                            if(result.getData()==null){
                                ToastUtils.show(WatingPayActivity.this, Constant.ERROR_MSG);
                                finish();
                                // A 200 without data has no page to read; other codes go on to
                                // their own handling below.
                                if(result.getHttpCode()==200){
                                    return;
                                }
                            }
                            onScroll=true;
                            if(result.getHttpCode()==200){
                                // With 3 pages in total, loading page 3 clears the flag, and it
                                // stays cleared. Page still rises to 4, but no further request is
                                // sent.
                                if(page==result.getData().getPages()){
                                    onScroll=false;
                                }
                                page++;
                                mList.addAll(result.getData().getRecords());
                                adapter.onRefresh(mList);
                                // Starts the countdown. Each tick posts the next one a second
                                // later, so the loop runs until postData or onDestroy removes it.
                                handler.sendEmptyMessage(1);
                            }else if(result.getHttpCode()==401){
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                            }else{
                                ToastUtils.show(WatingPayActivity.this, result.getMsg());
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
                            ToastUtils.show(WatingPayActivity.this, Constant.ERROR_MSG);
                            // Reopens the gate without raising page, so the same page is asked for
                            // again on the next scroll to the bottom.
                            onScroll=true;
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }


    public Handler handler=new Handler(){
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 1:
                    for(int index=0;index<mList.size();index++){
                        VoOrder listBean=mList.get(index);
                        // Each tick subtracts 1000 and stores the result only if it is still
                        // positive. 2500 becomes 1500, then 500, and 500 then stays unchanged.
                        Long time=listBean.getSeconds()-1000L;
                        if(time>0){
                            mList.get(index).setSeconds(time);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    handler.sendEmptyMessageDelayed(1,1000);
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so the loop does not run on after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the detail only when onActivityLogin() returns true. Position maps straight into
        // mList because the adapter was given that same list.
        if(onActivityLogin()){
            Intent intent=new Intent(this,OrderDescActivity.class);
            intent.putExtra("orderType",1);
            intent.putExtra("id",mList.get(position).getId());
            intent.putExtra("voOrder",mList.get(position));
            startActivity(intent);
        }
    }
}
