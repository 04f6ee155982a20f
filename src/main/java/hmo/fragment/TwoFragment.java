/*
 * Shows a paged list of services from the HMservice API, appending one page per request, and opens
 * ServiceDescActivity with the tapped row's id. Loads start from initData, from either
 * pull-to-refresh view (a worker thread posts message 1 to handler, which resets to page 1), from
 * onRefresh when nothing is loaded, and from onScroll when the last row is fully in view. page,
 * mBeans and the onScroll flag are shared by all these paths, and getListData's callback updates
 * them on the UI thread, then sends message 2 to stop both spinners. sr_layout holds the list and
 * sr_empty the empty text, and every handled response shows sr_empty when mBeans is empty.
 */
package hmo.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfPageOfHMservice;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HMservice;
import cn.evlenia.api.HMserviceControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.activity.ServiceDescActivity;
import hmo.adapter.TwoFragmentAdapter;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseFragment;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TwoFragment extends BaseFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    /**
     * The single shared fragment that getInstance returns.
     */
    private static TwoFragment instance;
    private ListView lv;
    private TwoFragmentAdapter adapter;
    private SwipeRefreshLayout sr_layout;
    private SwipeRefreshLayout sr_empty;
    private TextView tv_empty;

    /**
     * Message 1 restarts the list from page 1 and fetches it, and message 2 stops the spinners on
     * both refresh layouts. The Handler uses the looper of the thread that builds the fragment, so
     * messages posted from the refresh threads are handled there, not on those threads.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                page = 1;
                mBeans.clear();
                getListData();
            } else if (msg.what == 2) {
                sr_layout.setRefreshing(false);
                sr_empty.setRefreshing(false);
            }
            return false;
        }
    });

    /**
     * Creates the shared instance lazily; the second null check inside the lock keeps two threads
     * that both saw null from creating two fragments.
     */
    public static TwoFragment getInstance() {
        if (instance == null) {
            synchronized (TwoFragment.class) {
                if (instance == null) {
                    instance = new TwoFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public int setRootViewId() {
        return R.layout.fragment_two;
    }

    @Override
    protected void initView(View rootView) {
        setTitle("服务");
        sr_layout = (SwipeRefreshLayout) rootView.findViewById(R.id.sr_layout);
        sr_empty = (SwipeRefreshLayout) rootView.findViewById(R.id.sr_empty);
        tv_empty = (TextView) rootView.findViewById(R.id.tv_empty);

        tv_empty.setText("您还没有服务信息哦");

        // Both layouts need a listener because only one is visible at a time: sr_layout when rows
        // exist, sr_empty otherwise.
        sr_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Message 1 makes the handler reset page and mBeans before calling
                        // getListData, so a pull always reloads from the first page.
                        handler.sendEmptyMessage(1);
                    }
                }).start();
            }
        });

        // Same reset as sr_layout, for a pull on the empty view.
        sr_empty.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(1);
                    }
                }).start();
            }
        });

        lv = (ListView) rootView.findViewById(R.id.lv);
        adapter = new TwoFragmentAdapter(getActivity());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setOnScrollListener(this);
    }

    @Override
    protected void initData() {
        // Starts from page 1 with an empty list, so a repeated initData does not append to old
        // rows.
        page = 1;
        mBeans.clear();
        /**
         * 网络请求  加载数据
         */
        getListData();


    }

    /**
     * Reloads only while nothing is loaded; when rows are already shown it does nothing, and page
     * and mBeans stay as they are.
     */
    public void onRefresh() {
        if (mBeans.size() == 0) {
            page = 1;
            mBeans.clear();
            /**
             * 网络请求  加载数据
             */
            getListData();

        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            Intent intent = new Intent(getActivity(), ServiceDescActivity.class);
            // position indexes mBeans directly, which lines up because the adapter is given mBeans
            // after each load. An out-of-range position throws, is caught below, and the tap does
            // nothing.
            intent.putExtra("serviceId", mBeans.get(position).getId());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Gate for bottom-of-list loading. It is cleared when onScroll starts a load or when the last
     * page arrives, and set again when a response for the awaited page, or a failure, is handled.
     */
    private Boolean onScroll = true;
    /**
     * Next page to request, counting from 1; it advances only after a 200 response.
     */
    private int page = 1;
    /**
     * All rows loaded so far, in page order; the adapter is refreshed with this list.
     */
    private List<HMservice> mBeans = new ArrayList<>();

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //滚动到顶部
        if (firstVisibleItem == 0) {
            // Reaching the top is only logged, and only once the first child's top edge is at 0.
            View firstVisibleItemView = lv.getChildAt(0);
            if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                Log.d("ListView", "##### 滚动到顶部 #####");
            }
            //滚动到底部
        } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
            // Reached only when firstVisibleItem is not 0, since this is the else of the top
            // check, so a list whose rows all fit on screen loads no more here. Example:
            // totalItemCount 20, firstVisibleItem 14, visibleItemCount 6 sum to 20, so the last
            // row is in view.
            View lastVisibleItemView = lv.getChildAt(lv.getChildCount() - 1);
            // The last child's bottom must equal the list height, so a last row that shows only in
            // part does not count.
            if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == lv.getHeight()) {
                if (onScroll) {
                    Log.d("ListView", "##### 滚动到底部 ######");

                    // Cleared before the request so that further scroll events while it is pending
                    // don't start more loads of the same page.
                    onScroll = false;

                    /**
                     * 网络请求  加载数据
                     */
                    getListData();

                }
            }
        }
    }

    /**
     * Fetches the current page and appends it to mBeans. The page counter moves forward only after
     * a successful response with code 200. An answer for a page that is no longer the one awaited,
     * because the list was reloaded meanwhile, is dropped.
     */
    private void getListData() {
        showH5Loding();
        // The page this request is for, compared with page when the answer arrives; a reload that
        // resets page to 1 makes an older answer for, say, page 3 mismatch and be dropped.
        final int requested = page;
        HMserviceControllerApi api = new HMserviceControllerApi(BaseApplication.headers);
        try {
            api.hMserviceListUsingGETAsync(Constant.ID_ENCODE, page + "", new DefaultApiCallback<BaseResponseModelOfPageOfHMservice>() {
                @Override
                public void onSuccess(final BaseResponseModelOfPageOfHMservice baseResponseModelOfPageOfHMservice, int statusCode, Map<String, List<String>> responseHeaders) {
                    // With the fragment detached there is no activity to run UI work on, so the
                    // answer is ignored.
                    if (getActivity() == null) {
                        return;
                    }
                    // Every read or write of page, mBeans and the views happens on the UI thread,
                    // which keeps it in step with onScroll and the handler.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(baseResponseModelOfPageOfHMservice.toString());
                            // A dropped answer returns before onScroll is set and before the
                            // loading view is closed or the spinners are stopped.
                            if (requested != page) {
                                return;
                            }
                            onScroll = true;

                            // With no data body the page stays the same. The generic error is
                            // shown, and the empty view appears only when no rows were loaded
                            // before.
                            if (baseResponseModelOfPageOfHMservice.getData() == null) {
                                ToastUtils.show(getActivity(), Constant.ERROR_MSG);
                                closeH5Loding();
                                if (mBeans.size() == 0) {
                                    sr_layout.setVisibility(View.GONE);
                                    sr_empty.setVisibility(View.VISIBLE);
                                }
                                handler.sendEmptyMessage(2);
                            } else {
                                if (baseResponseModelOfPageOfHMservice.getHttpCode() == 200) {
                                    // Once the last page arrives, bottom loading stops. Example:
                                    // pages 3 and page 3 clears onScroll, and page becomes 4.
                                    if (page == baseResponseModelOfPageOfHMservice.getData().getPages()) {
                                        onScroll = false;
                                    }

                                    page = page + 1;
                                    // Rows are appended, not replaced, so earlier pages stay in
                                    // the list.
                                    mBeans.addAll(baseResponseModelOfPageOfHMservice.getData().getRecords());
                                    adapter.onRefresh(mBeans);
                                } else {
                                    // A non-200 code shows the server's message; page and mBeans
                                    // stay unchanged, so the next load asks for the same page.
                                    ToastUtils.show(getActivity(), baseResponseModelOfPageOfHMservice.getMsg());
                                }

                                // Shows the list when it has rows and the empty view otherwise, on
                                // both the 200 and the non-200 path.
                                if (mBeans.size() > 0) {
                                    sr_layout.setVisibility(View.VISIBLE);
                                    sr_empty.setVisibility(View.GONE);
                                } else {
                                    sr_layout.setVisibility(View.GONE);
                                    sr_empty.setVisibility(View.VISIBLE);
                                }

                                closeH5Loding();
                                handler.sendEmptyMessage(2);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // The parent callback runs first, before the UI update is scheduled.
                    super.onFailure(e, statusCode, responseHeaders);
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(getActivity(), Constant.ERROR_MSG);
                            closeH5Loding();

                            // Turned back on so the user can retry by scrolling or pulling down.
                            // The page number is unchanged, and rows already loaded stay shown.
                            onScroll = true;
                            if (mBeans.size() == 0) {
                                sr_layout.setVisibility(View.GONE);
                                sr_empty.setVisibility(View.VISIBLE);
                            }

                            handler.sendEmptyMessage(2);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            // An ApiException thrown while issuing the call is only printed.
            e.printStackTrace();
        }
    }
}
