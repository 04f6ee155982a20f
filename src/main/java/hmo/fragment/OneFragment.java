/*
 * Home tab with three image buttons: physical exam, doctor-and-medicine service and diagnosis. A
 * tap runs up to two chained asynchronous requests. getData fetches the organization record and
 * caches it in bean, then getCardNum checks the current user's real-name status and, for a
 * verified and enabled user, opens either a web page whose URL comes from bean or the doctor
 * screen. Each request shows a loading indicator and posts its answer to the UI thread. A 401
 * answer clears the stored user data and opens the login screen, and other non-200 codes show the
 * server message.
 */
package hmo.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfHealthUser;
import cn.evlenia.api.BaseResponseModelOfSysOrgnaizationExt;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HealthReportControllerApi;
import cn.evlenia.api.SysOrgnaizationExt;
import cn.evlenia.api.SysOrgnaizationExtControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.activity.CardIdVerifyActivity;
import hmo.activity.H5NoTitleActivity;
import hmo.activity.LoginActivity;
import hmo.activity.WenDoctorActivity;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseFragment;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class OneFragment extends BaseFragment {
    /**
     * Single shared object handed out by getInstance, so bean stays cached for as long as that
     * object lives.
     */
    private static OneFragment instance;
    private ImageView iv_tj, iv_zd, iv_service;
    /**
     * Organization record filled by getData from a 200 answer; until then it is null. getCardNum
     * reads the exam and diagnosis URLs from it.
     */
    private SysOrgnaizationExt bean;
    /**
     * Request codes passed from onClick through getData into getCardNum to choose which screen
     * opens at the end of the chain.
     */
    private int TYPE_TJ = 1;//体检
    private int TYPE_SERVICE = 2;//寻医问药服务
    private int TYPE_ZD = 3;//诊断

    /**
     * Creates the fragment on the first call under a class lock and returns that same object on
     * each later call.
     */
    public static OneFragment getInstance() {
        if (instance == null) {
            synchronized (OneFragment.class) {
                if (instance == null) {
                    instance = new OneFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public int setRootViewId() {
        return R.layout.fragment_one;
    }

    @Override
    protected void initView(View rootView) {
        setTitle("示例健康HMO");
        // All three buttons send their clicks to onClick.
        iv_tj = (ImageView) rootView.findViewById(R.id.iv_tj);
        iv_tj.setOnClickListener(this);

        iv_service = (ImageView) rootView.findViewById(R.id.iv_service);
        iv_service.setOnClickListener(this);

        iv_zd = (ImageView) rootView.findViewById(R.id.iv_zd);
        iv_zd.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Exam and diagnosis need bean for their URLs, so without it they fetch it first. The service
     * button needs no URL and goes straight to the user check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tj:
                if (bean != null) {
                    // With bean cached, getCardNum runs only when onActivityLogin returns true.
                    if (onActivityLogin()) {
                        getCardNum(TYPE_TJ);
                    }
                } else {
                    // No login check on this path: getData calls getCardNum straight after a 200
                    // answer, and a 401 from either request still leads to the login screen.
                    getData(TYPE_TJ);
                }
                break;

            case R.id.iv_service:
                if (onActivityLogin()) {
                    getCardNum(TYPE_SERVICE);
                }
                break;

            case R.id.iv_zd:
                if (bean != null) {
                    if (onActivityLogin()) {
                        getCardNum(TYPE_ZD);
                    }
                } else {
                    getData(TYPE_ZD);
                }
                break;
        }
    }

    /**
     * Loads the organization record into bean and then continues into getCardNum with the same
     * type, so the first tap on exam or diagnosis reaches its page without a second tap.
     */
    private void getData(final int type) {
        SysOrgnaizationExtControllerApi api = new SysOrgnaizationExtControllerApi(BaseApplication.headers);
        try {
            showH5Loding();
            api.detailUsingPOSTAsync(new DefaultApiCallback<BaseResponseModelOfSysOrgnaizationExt>() {
                @Override
                public void onSuccess(final BaseResponseModelOfSysOrgnaizationExt baseResponseModelOfSysOrgnaizationExt, int statusCode, Map<String, List<String>> responseHeaders) {
                    // Callbacks arrive off the UI thread, so all view work is posted back to the
                    // UI thread. An answer that arrives after the fragment has left its activity is
                    // dropped.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On 401 the stored user data is cleared and the login screen opened.
                            // bean stays null, so the next tap fetches the record again.
                            if (baseResponseModelOfSysOrgnaizationExt.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            } else if (baseResponseModelOfSysOrgnaizationExt.getHttpCode() == 200) {
                                bean = baseResponseModelOfSysOrgnaizationExt.getData();
                                // Any type other than TJ or SERVICE falls through to ZD. From
                                // onClick only TJ and ZD reach this point.
                                if (type == TYPE_TJ) {
                                    getCardNum(TYPE_TJ);
                                } else if (type == TYPE_SERVICE) {
                                    getCardNum(TYPE_SERVICE);
                                } else {
                                    getCardNum(TYPE_ZD);
                                }
                            } else {
                                ToastUtils.show(getActivity(), baseResponseModelOfSysOrgnaizationExt.getMsg());
                            }
                            // Reached after the 401, 200 and other-code branches alike, so the
                            // indicator shown in getData is closed whatever code came back.
                            closeH5Loding();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // Transport failure: the generic error text is shown and the indicator closed.
                    // bean is left as it was, so a later tap retries the fetch.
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

    /**
     * 检查是否实名认证，根据是否实名认证 跳转不同界面
     */
    private void getCardNum(final int type) {
        // Reads bean only for TJ and ZD. onClick calls it with those types only when bean is
        // non-null, and getData calls it right after assigning bean from a 200 answer; SERVICE may
        // run with bean null.
        HealthReportControllerApi api = new HealthReportControllerApi(BaseApplication.headers);
        try {
            showH5Loding();
            api.checkHealthUserUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfHealthUser>() {
                @Override
                public void onSuccess(final BaseResponseModelOfHealthUser baseResponseModelOfHealthUser, int statusCode, Map<String, List<String>> responseHeaders) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The whole user answer is written to the network log before it is
                            // handled.
                            LogUtils.net(baseResponseModelOfHealthUser.toString());
                            if (baseResponseModelOfHealthUser.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            } else if (baseResponseModelOfHealthUser.getHttpCode() == 200) {
                                // An empty ID number sends the user to the verification screen
                                // whatever the type, and the target opens only on a later tap.
                                if (baseResponseModelOfHealthUser.getData().getIdNO().isEmpty()) {
                                    //跳到实名认证
                                    startActivity(new Intent(getActivity(), CardIdVerifyActivity.class));
                                } else {
                                    // A verified user whose enable flag is false gets the server
                                    // message instead of any screen.
                                    if (baseResponseModelOfHealthUser.getData().getEnable()) {
                                        if (type == TYPE_TJ) {
                                            Intent intent = new Intent(getActivity(), H5NoTitleActivity.class);
                                            // Exam opens the medical URL from bean in the untitled
                                            // web view; diagnosis below does the same with the
                                            // diagnosis URL.
                                            intent.putExtra("url", bean.getMedcialUrl());
                                            startActivity(intent);
                                        } else if (type == TYPE_SERVICE) {
                                            //寻医问药
                                            Intent intent = new Intent(getActivity(), WenDoctorActivity.class);
                                            startActivity(intent);
                                        } else if (type == TYPE_ZD) {
                                            //诊断
                                            Intent intent = new Intent(getActivity(), H5NoTitleActivity.class);
                                            intent.putExtra("url", bean.getDiagUrl());
                                            startActivity(intent);
                                        }
                                    } else {
                                        ToastUtils.show(getActivity(), baseResponseModelOfHealthUser.getMsg());
                                    }
                                }
                            } else {
                                // Codes other than 200 and 401 show the server message.
                                ToastUtils.show(getActivity(), baseResponseModelOfHealthUser.getMsg());
                            }
                            closeH5Loding();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // Transport failure shows the generic error text and closes the indicator
                    // opened at the start of getCardNum.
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
