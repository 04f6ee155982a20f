/*
 * Insurance tab: a paged product list with pull-to-refresh and load-more on scroll, plus three
 * banner buttons. getData requests the page held in page, appends its records to mList and hands
 * the whole list to the adapter; reaching the last page stops further loads. The banner buttons
 * share getDataUrl, which fetches one top record and either opens one of its two web URLs or
 * starts an in-app chat. For the chat it logs into the chat client first and registers the account
 * when that login reports code 204. A Handler turns message 1 into a reload and message 2 into
 * stopping the refresh spinner.
 */
package hmo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfDiao;
import cn.evlenia.api.BaseResponseModelOfPageOfInsurance;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.Insurance;
import cn.evlenia.api.InsuranceControllerApi;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.quatelor.tj.hmo.R;

import hmo.activity.H5Activity;
import hmo.adapter.ThreeFragmentAdapter;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseFragment;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ThreeFragment extends BaseFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    /**
     * Single shared object handed out by getInstance, so mList and page persist for as long as
     * that object lives.
     */
    private static ThreeFragment instance;

    /**
     * Codes passed from onClick to getDataUrl; each one picks what is done with the fetched top
     * record.
     */
    private static int H5 = 1;
    private static int H5_TWO = 3;
    private static int SERVICE_MSG = 2;
    private SwipeRefreshLayout sr_layout;
    private ListView lv;

    private ThreeFragmentAdapter adapter;

    /**
     * All records loaded so far, in page order; item clicks index into it by list position.
     */
    private List<Insurance> mList = new ArrayList<>();
    /**
     * Message 1 resets to page 1 and reloads, and message 2 stops the refresh spinner. The Handler
     * runs these on the looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {        //刷新请求
                mList.clear();
                page = 1;
                getData();
            } else if (msg.what == 2) {     //刷新完成
                sr_layout.setRefreshing(false);
            }
            return false;
        }
    });

    /**
     * Created lazily under a class lock; every later call returns the same fragment.
     */
    public static ThreeFragment getInstance() {
        if (instance == null) {
            synchronized (ThreeFragment.class) {
                if (instance == null) {
                    instance = new ThreeFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public int setRootViewId() {
        return R.layout.fragment_three;
    }

    @Override
    protected void initView(View rootView) {
        setTitle("保险");
        sr_layout = (SwipeRefreshLayout) rootView.findViewById(R.id.sr_layout);
        sr_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The worker thread only posts message 1, so the reload itself runs on the
                // handler's looper, not on this thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(1);
                    }
                });
                thread.start();
            }
        });

        // All three banners send their clicks to onClick.
        rootView.findViewById(R.id.iv_h5).setOnClickListener(this);
        rootView.findViewById(R.id.iv_service_msg).setOnClickListener(this);
        rootView.findViewById(R.id.iv_h5_two).setOnClickListener(this);

        lv = (ListView) rootView.findViewById(R.id.lv);
        adapter = new ThreeFragmentAdapter(getActivity());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        // The scroll listener drives load-more in onScroll.
        lv.setOnScrollListener(this);
    }

    @Override
    protected void initData() {
        // Clearing the list and resetting page before getData makes the first request fetch page 1
        // into an empty list. Answers still pending are checked against page when they arrive.
        mList.clear();
        page = 1;
        getData();
    }

    /**
     * Same reset as initData and handler message 1, callable from outside the fragment.
     */
    public void onRefresh() {
        mList.clear();
        page = 1;
        getData();
    }

    @Override
    public void onClick(View v) {
        // Only the chat button requires onActivityLogin to pass; both web buttons open without it.
        switch (v.getId()) {
            case R.id.iv_h5:
                getDataUrl(H5);
                break;

            case R.id.iv_service_msg:
                if (onActivityLogin()) {
                    getDataUrl(SERVICE_MSG);
                }
                break;

            case R.id.iv_h5_two:
                getDataUrl(H5_TWO);
                break;
        }
    }


    /**
     * Chat credentials copied from the top record in getDataUrl. registUser reads these fields
     * rather than parameters, so they must be set before initLogin runs.
     */
    String username = "";
    String password = "";

    /**
     * Logs into the chat client as username joined by an underscore to Constant.ID_ENCODE, the
     * same name registUser creates. On success it opens a chat aimed at the given IM number and
     * queue, with the title passed in a bundle.
     */
    private void initLogin(String username, String password, final String imService, final String queueName) {
        ChatClient.getInstance().login(username + "_" + Constant.ID_ENCODE, password, new Callback() {
            @Override
            public void onSuccess() {
                Bundle bundle = new Bundle();
                bundle.putString("title", "精算师咨询");
                Intent intent = new IntentBuilder(getActivity())
                        .setServiceIMNumber(imService) //客服IM号
                        .setScheduleQueue(ContentFactory.createQueueIdentityInfo(queueName)) //进入技能组
                        .setBundle(bundle)
                        .build();
                startActivity(intent);
            }

            @Override
            public void onError(int code, String message) {
                // Code 204 leads to creating the account and, on success, logging in again. Other
                // error codes are ignored, so the user sees nothing.
                if (code == 204) {
                    registUser(imService, queueName);
                }
            }

            @Override
            public void onProgress(int progress, String message) {

            }
        });
    }

    /**
     * On success it calls initLogin with the username and password fields, closing the login,
     * register, login loop. A failed creation ends the chain with no message.
     */
    public void registUser(final String imService, final String queueName) {
        ChatClient.getInstance().createAccount(username + "_" + Constant.ID_ENCODE, password, new Callback() {
            @Override
            public void onSuccess() {
                initLogin(username, password, imService, queueName);
            }

            @Override
            public void onError(int code, String message) {


            }

            @Override
            public void onProgress(int progress, String message) {

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records whose enable flag is false open without a login check; enabled ones open only
        // after onActivityLogin returns true. Both open the trimmed URL with the record title.
        if (!mList.get(position).getEnable()) {
            Intent intent = new Intent(getActivity(), H5Activity.class);
            intent.putExtra("url", mList.get(position).getUrl().trim());
            intent.putExtra("title", mList.get(position).getTitle());
            startActivity(intent);
        } else {
            if (onActivityLogin()) {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", mList.get(position).getUrl().trim());
                intent.putExtra("title", mList.get(position).getTitle());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Reaching the top is only logged.
        if (firstVisibleItem == 0) {
            View firstVisibleItemView = lv.getChildAt(0);
            if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                Log.d("ListView", "##### 滚动到顶部 #####");
            }
        } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
            View lastVisibleItemView = lv.getChildAt(lv.getChildCount() - 1);
            if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == lv.getHeight() && onScroll) {
                Log.d("ListView", "##### 滚动到底部 ######");
                // Cleared before the request, so further scroll events cannot start a second load
                // while this one is pending.
                onScroll = false;
                getData();
            }
        }
    }

    /**
     * Gate for load-more: true when another page may be requested, false while a scroll-started
     * load is pending or after the last page.
     */
    private Boolean onScroll = true;
    /**
     * Next page to request, starting at 1; it advances only after a 200 answer with data.
     */
    private int page = 1;
    /**
     * Shared by getData and getDataUrl, built with the application headers when the fragment is
     * constructed.
     */
    private InsuranceControllerApi api = new InsuranceControllerApi(BaseApplication.headers);

    private void getData() {
        // An answer for a page that is no longer the one awaited, because the list was reloaded
        // meanwhile, is dropped.
        final int requested = page;
        try {
            showH5Loding();
            // The page number is sent as a string together with Constant.ID_ENCODE.
            api.pageUsingGETAsync(Constant.ID_ENCODE, page + "", new DefaultApiCallback<BaseResponseModelOfPageOfInsurance>() {
                @Override
                public void onSuccess(final BaseResponseModelOfPageOfInsurance result, int statusCode, Map<String, List<String>> responseHeaders) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(result.toString());
                            if (requested != page) {
                                return;
                            }
                            // With no data, both the loading indicator and the spinner are closed
                            // and the generic error is shown; page and mList are untouched.
                            if (result.getData() == null) {
                                closeH5Loding();
                                handler.sendEmptyMessage(2);
                                ToastUtils.show(getActivity(), Constant.ERROR_MSG);
                            } else {
                                // Reopens load-more. A non-200 answer leaves page unchanged, so
                                // the next scroll to the bottom asks for the same page again.
                                onScroll = true;
                                if (result.getHttpCode() == 200) {
                                    // Example: pages is 3 and page 3 arrives, so onScroll turns
                                    // false and page becomes 4. No later scroll loads more until a
                                    // reset sets page back to 1.
                                    if (page == result.getData().getPages()) {
                                        onScroll = false;
                                    }
                                    page++;
                                    mList.addAll(result.getData().getRecords());
                                    // The adapter receives the whole accumulated list each time,
                                    // not only the new records.
                                    adapter.onRefresh(mList);
                                } else {
                                    ToastUtils.show(getActivity(), result.getMsg());
                                }
                                closeH5Loding();
                                // Message 2 stops the pull-to-refresh spinner whether or not a
                                // pull started this load.
                                handler.sendEmptyMessage(2);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(getActivity(), Constant.ERROR_MSG);
                            closeH5Loding();
                            // After a failure, load-more is reopened so that a later scroll
                            // retries the same page.
                            onScroll = true;
                            handler.sendEmptyMessage(2);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the top record for any banner; type chooses between its URL, its H5 URL or the chat.
     */
    private void getDataUrl(final int type) {
        try {
            showH5Loding();
            api.topUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfDiao>() {
                @Override
                public void onSuccess(final BaseResponseModelOfDiao result, int statusCode, Map<String, List<String>> responseHeaders) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null data field shows the generic error and skips the httpCode
                            // check.
                            if (result.getData() == null) {
                                ToastUtils.show(getActivity(), Constant.ERROR_MSG);
                                closeH5Loding();
                            } else {
                                if (result.getHttpCode() == 200) {
                                    if (type == H5) {
                                        Intent intent = new Intent(getActivity(), H5Activity.class);
                                        intent.putExtra("url", result.getData().getUrl());
                                        intent.putExtra("title", "智能保险师");
                                        startActivity(intent);
                                    } else if (type == H5_TWO) {
                                        Intent intent = new Intent(getActivity(), H5Activity.class);
                                        intent.putExtra("url", result.getData().getH5url());
                                        intent.putExtra("title", "智能保险师");
                                        startActivity(intent);
                                    } else if (type == SERVICE_MSG) {
                                        // An existing chat login is reused. Otherwise the record's
                                        // name and password are stored in the fields and the login
                                        // chain, with registration if needed, runs before the chat
                                        // opens.
                                        if (ChatClient.getInstance().isLoggedInBefore()) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", "精算师咨询");
                                            // The chat opens only when both the queue name and the
                                            // IM number are non-empty.
                                            if (result.getData().getQueueName().isEmpty() || result.getData().getImService().isEmpty()) {
                                                ToastUtils.show(getActivity(), "");
                                            } else {
                                                Intent intent = new IntentBuilder(getActivity())
                                                        .setServiceIMNumber(result.getData().getImService()) //客服IM号
                                                        .setScheduleQueue(ContentFactory.createQueueIdentityInfo(result.getData().getQueueName())) //进入技能组
                                                        .setBundle(bundle)
                                                        .build();
                                                startActivity(intent);
                                            }
                                        } else {
                                            username = result.getData().getName();
                                            password = result.getData().getPassword();
                                            initLogin(username, password, result.getData().getImService(), result.getData().getQueueName());
                                        }
                                    }
                                } else {
                                    ToastUtils.show(getActivity(), result.getMsg());
                                }
                                // Closes the indicator after each outcome of a non-null answer,
                                // including a type that matches no branch and opens nothing.
                                closeH5Loding();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(getActivity(), Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

}
