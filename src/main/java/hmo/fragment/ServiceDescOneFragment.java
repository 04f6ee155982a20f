/*
 * Static first page of the service details. Only the layout is inflated: no view is bound, no data
 * is loaded and clicks do nothing.
 */
package hmo.fragment;

import android.view.View;

import com.quatelor.tj.hmo.R;

import hmo.base.BaseFragment;

/**
 * 服务详情第一个fragment
 */
public class ServiceDescOneFragment extends BaseFragment {
    private static ServiceDescOneFragment instance;

    /**
     * Created lazily under a class lock; every later call returns the same fragment.
     */
    public static ServiceDescOneFragment getInstance() {
        if (instance == null) {
            synchronized (ServiceDescOneFragment.class) {
                if (instance == null) {
                    instance = new ServiceDescOneFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public int setRootViewId() {
        return R.layout.fragment_service_desc_one;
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
