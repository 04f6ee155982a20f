/*
 * Health screen: a list whose rows come from the health-menu API, fetched each time the fragment
 * resumes. Each answer is turned into HealthBean rows: first every health-menu entry, then every
 * "define" entry tagged with type -99. The adapter gets that list plus the index of the last menu
 * row. A single instance is shared through getInstance, and the scroll callback only logs reaching
 * the top or the bottom.
 */
package hmo.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfReturnMenu;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HealthMenuControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.adapter.FourFragmentAdapter;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseFragment;
import hmo.bean.HealthBean;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc 健康
 */
public class FourFragment extends BaseFragment implements AbsListView.OnScrollListener {
    private FourFragmentAdapter adapter;
    /**
     * The same list object is refilled on each answer and passed to the adapter each time.
     */
    private List<HealthBean> beans = new ArrayList<>();
    private ListView lv;

    private static FourFragment instance = null;

    /**
     * Double-checked creation, as in the other tab fragments: a lock is taken only while no
     * instance exists yet.
     */
    public static FourFragment getInstance() {
        if (instance == null) {
            synchronized (FourFragment.class) {
                if (instance == null) {
                    instance = new FourFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public int setRootViewId() {
        return R.layout.fragment_four;
    }

    @Override
    protected void initView(View rootView) {
        setTitle("健康");

        lv = (ListView) rootView.findViewById(R.id.lv);
        adapter = new FourFragmentAdapter(getActivity());
        lv.setAdapter(adapter);
        // The fragment itself listens for scrolling, and onScroll uses lv directly.
        lv.setOnScrollListener(this);
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching here refreshes the list every time the tab becomes visible again, not only on
        // first creation.
        getData();
    }

    public void onRefresh() {
        // Empties the list before the request is built; getData clears it again when the answer
        // arrives.
        beans.clear();
        getData();
    }

    /**
     * Index of the last health-menu row in beans, which the adapter receives with the list.
     */
    private int iv_add_postion = 0;

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Top means item 0 is first and its view starts at the list's top edge. Bottom means the
        // last item is visible, for example first 15 plus 5 visible equals 20 total, and its view
        // ends exactly at the list's height.
        if (firstVisibleItem == 0) {
            View firstVisibleItemView = lv.getChildAt(0);
            if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                Log.d("ListView", "##### 滚动到顶部 #####");
            }
        } else if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
            View lastVisibleItemView = lv.getChildAt(lv.getChildCount() - 1);
            if (lastVisibleItemView != null && lastVisibleItemView.getBottom() == lv.getHeight()) {
                Log.d("ListView", "##### 滚动到底部 ######");
            }
        }
    }


    public void getData() {
        HealthMenuControllerApi api = new HealthMenuControllerApi(BaseApplication.headers);
        // The overlay is closed by either callback, but not when the request throws before it is
        // sent.
        showH5Loding();
        try {
            api.queryUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfReturnMenu>() {
                @Override
                public void onSuccess(final BaseResponseModelOfReturnMenu baseResponseModelOfReturnMenu, int statusCode, Map<String, List<String>> responseHeaders) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(baseResponseModelOfReturnMenu.toString());
                            // Cleared as each answer arrives, so two fetches that overlap leave
                            // only the last answer's rows.
                            beans.clear();
                            // Each menu entry keeps its id, name, type and url.
                            for (int i = 0; i < baseResponseModelOfReturnMenu.getData().getHealthMenu().size(); i++) {
                                HealthBean bean = new HealthBean();
                                bean.setId(baseResponseModelOfReturnMenu.getData().getHealthMenu().get(i).getId());
                                bean.setName(baseResponseModelOfReturnMenu.getData().getHealthMenu().get(i).getName());
                                bean.setType(baseResponseModelOfReturnMenu.getData().getHealthMenu().get(i).getType());
                                bean.setUrl(baseResponseModelOfReturnMenu.getData().getHealthMenu().get(i).getUrl());
                                beans.add(bean);
                            }
                            // Worked cases: 4 menu entries give index 3, and both 1 entry and 0
                            // entries give index 0.
                            iv_add_postion = baseResponseModelOfReturnMenu.getData().getHealthMenu().size() == 0 ? 0 : baseResponseModelOfReturnMenu.getData().getHealthMenu().size() - 1;

                            for (int i = 0; i < baseResponseModelOfReturnMenu.getData().getDefine().size(); i++) {
                                HealthBean bean = new HealthBean();
                                bean.setId(baseResponseModelOfReturnMenu.getData().getDefine().get(i).getId());
                                bean.setName(baseResponseModelOfReturnMenu.getData().getDefine().get(i).getCardName());
                                // Define entries are appended after the menu rows and marked with
                                // -99 instead of a server type. They carry a card name and no url.
                                bean.setType(-99);
                                beans.add(bean);
                            }
                            // The adapter is refreshed before the overlay closes, so the new rows
                            // are in place when the list becomes visible.
                            adapter.onRefresh(beans, iv_add_postion);
                            closeH5Loding();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // On failure the previous rows stay in beans and in the adapter. Only the
                    // error toast is shown and the overlay is closed.
                    super.onFailure(e, statusCode, responseHeaders);
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(getActivity(),Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            // Request-building errors are printed and the list is left as it was.
            e.printStackTrace();
        }
        
    }


}
