/*
 * Static third page of the service details. Only the layout is inflated: no view is bound, no data
 * is loaded and clicks do nothing.
 */
package hmo.fragment;

import android.view.View;

import com.quatelor.tj.hmo.R;

import hmo.base.BaseFragment;

/**
 * 服务详情第三个fragment
 */
public class ServiceDescThreeFragment extends BaseFragment {
    private static ServiceDescThreeFragment instance;
    /**
     * Created lazily under a class lock; every later call returns the same fragment.
     */
    public static ServiceDescThreeFragment getInstance() {
        if (instance == null) {
            synchronized (ServiceDescThreeFragment.class) {
                if (instance == null) {
                    instance = new ServiceDescThreeFragment();
                }
            }
        }
        return instance;
    }


    @Override
    public int setRootViewId() {
        return R.layout.fragment_service_desc_three;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
