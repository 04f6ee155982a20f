/*
 * Second page of the service details. It binds a title, age-range, term and notice label plus a
 * list that sits inside a scroll view, then writes constant strings into the labels. No request is
 * made, and the list adapter gets no data here.
 */
package hmo.fragment;

import android.view.View;
import android.widget.TextView;

import com.quatelor.tj.hmo.R;

import hmo.adapter.ServiceDescTwoAdapter;
import hmo.base.BaseFragment;
import hmo.view.ScrollViewListView;

/**
 * 服务详情第二个fragment
 */
public class ServiceDescTwoFragment extends BaseFragment {
    private static ServiceDescTwoFragment instance;
    private TextView tv_top_title, tv_ageScope, tv_deadline,tv_tbxz;
    private ScrollViewListView sLv;
    private ServiceDescTwoAdapter sLvAdapter;

    /**
     * Created lazily under a class lock; every later call returns the same fragment.
     */
    public static ServiceDescTwoFragment getInstance() {
        if (instance == null) {
            synchronized (ServiceDescTwoFragment.class) {
                if (instance == null) {
                    instance = new ServiceDescTwoFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public int setRootViewId() {
        return R.layout.fragment_service_desc_two;
    }

    @Override
    protected void initView(View rootView) {
         tv_top_title= (TextView) rootView.findViewById(R.id.tv_top_title);
         tv_ageScope= (TextView) rootView.findViewById(R.id.tv_ageScope);
         tv_deadline = (TextView) rootView.findViewById(R.id.tv_deadline);
         tv_tbxz = (TextView) rootView.findViewById(R.id.tv_tbxz);
         // Only the notice label is set while binding. initData writes to the other three views
         // bound here, so it needs initView to have run first.
         tv_tbxz.setText("投保须知&保险条款");
         sLv = (ScrollViewListView) rootView.findViewById(R.id.sLv);

         // The adapter is built with the activity and attached with no records passed in.
         sLvAdapter = new ServiceDescTwoAdapter(getActivity());
         sLv.setAdapter(sLvAdapter);
    }

    @Override
    protected void initData() {
        // Title, age range and term are constant strings, not values taken from any answer.
        tv_top_title.setText("******保險服務");
        tv_ageScope.setText("0\u5d57");
        tv_deadline.setText("20-30");

    }

    @Override
    public void onClick(View v) {

    }
}
