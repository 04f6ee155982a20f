/*
 * Personal-center screen whose rows open order lists, the account page, the hospital page, a
 * support call and an update check. Account, hospital and phone rows need the organization detail
 * held in bean. When bean is still null, a tap calls getData with a type code (1, 2 or 3); getData
 * fetches the detail, stores it and then repeats that tap's action on the UI thread. The phone and
 * update actions first check runtime permissions. When a permission is missing, the tap only asks
 * for it.
 */
package hmo.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfSysOrgnaization;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.SysOrgnaizationControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.activity.AccountInfoMessageActivity;
import hmo.activity.H5Activity;
import hmo.activity.LoginActivity;
import hmo.activity.OrderCancelActivity;
import hmo.activity.OrderCompleteActivity;
import hmo.activity.WatingPayActivity;
import hmo.activity.WatingReviewActivity;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseFragment;
import hmo.utils.DialogTools;
import hmo.utils.LogUtils;
import hmo.utils.PermissionsUtils;
import hmo.utils.ToastUtils;
import hmo.utils.UpdataApp.VersionUpdate;

import java.util.List;
import java.util.Map;

/**
 * @desc 个人主页
 */
public class FiveFragment extends BaseFragment {

    private BaseResponseModelOfSysOrgnaization bean;

    /**
     * A single shared instance is handed out by getInstance for the whole process.
     */
    private static FiveFragment instance = null;

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer one from creating two fragments.
     */
    public static FiveFragment getInstance() {
        if (instance == null) {
            synchronized (FiveFragment.class) {
                if (instance == null) {
                    instance = new FiveFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public int setRootViewId() {
        return R.layout.fragment_five;
    }

    @Override
    protected void initView(View rootView) {
        setTitle("个人中心");
        rootView.findViewById(R.id.rl_account_info).setOnClickListener(this);//资料
        rootView.findViewById(R.id.layout_wating_pay).setOnClickListener(this);//待付款
        rootView.findViewById(R.id.layout_wating_).setOnClickListener(this);//待评价
        rootView.findViewById(R.id.layout_complete).setOnClickListener(this);//全部订单
        rootView.findViewById(R.id.layout_cancel).setOnClickListener(this);//已取消
        rootView.findViewById(R.id.rl_hospital).setOnClickListener(this);//我的医院
        rootView.findViewById(R.id.rl_phone).setOnClickListener(this);//联系我们
        rootView.findViewById(R.id.rl_updata).setOnClickListener(this);//版本更新
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_account_info://edit
                // Without the organization detail, the tap only starts the fetch; getData(1) then
                // runs the same login check and opens the account page.
                if (bean == null) {
                    getData(1);
                } else {
                    // The account page gets the whole response object as the "bean" extra.
                    if (onActivityLogin()) {
                        Intent intent = new Intent(getActivity(), AccountInfoMessageActivity.class);
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.layout_wating_pay://待付款
                if (onActivityLogin()) {
                    Intent intent = new Intent(getActivity(), WatingPayActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.layout_complete://全部订单
                if (onActivityLogin()) {
                    Intent intent = new Intent(getActivity(), OrderCompleteActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.layout_wating_://待评价
                if (onActivityLogin()) {
                    Intent intent = new Intent(getActivity(), WatingReviewActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.layout_cancel://已取消
                if (onActivityLogin()) {
                    Intent intent = new Intent(getActivity(), OrderCancelActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_hospital://我的医院
                if (bean == null) {
                    getData(2);
                } else {
                    Intent intent = new Intent(getActivity(), H5Activity.class);
                    // Appending "" turns the introduction value into the String the url extra
                    // needs.
                    intent.putExtra("url", bean.getData().getIntroduct() + "");
                    intent.putExtra("title", "我的医院");
                    startActivity(intent);
                }
                break;
            case R.id.rl_phone://联系我们
                if (bean == null) {
                    getData(3);
                } else {
                    // When the call permission is missing, this tap only requests it.
                    // onRequestPermissionsResult does not open the dialog, so the dialog appears
                    // on a later tap.
                    if (!hasPermission(PermissionsUtils.PERMISSIONS_PHONE[0])) {
                        requestPermissions(PermissionsUtils.PERMISSIONS_PHONE, PermissionsUtils.REQUEST_EXTERNAL_PHONE);
                    } else {
                        dialogShowcall();
                    }
                }
                break;
            case R.id.rl_updata://版本更新
                // The update check runs only with storage write permission, and a new
                // VersionUpdate is made for each tap.
                if (!hasPermission(PermissionsUtils.WRITE_EXTERNAL_STORAGE[0])) {
                    requestPermissions(PermissionsUtils.WRITE_EXTERNAL_STORAGE, PermissionsUtils.REQUEST_WRITE_EXTERNAL_STORAGE);
                } else {
                    VersionUpdate update = new VersionUpdate(getActivity());
                    update.startCheckVersion();
                }
                break;
            default:
                break;
        }
    }

    private boolean hasPermission(String permission) {
        // Below API 23, permissions are granted at install, so the result is true without asking.
        // For example, SDK 22 makes canMakeSmores false and hasPermission true, while SDK 23 goes
        // on to checkSelfPermission.
        return !canMakeSmores() || ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean canMakeSmores() {
        // LOLLIPOP_MR1 is API 22, so this is true from API 23, where runtime permissions begin.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean phoneAccepted = false;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionsUtils.REQUEST_EXTERNAL_PHONE:
                // The length test covers an empty grantResults, which Android passes when the
                // permission request is interrupted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意使用call
                    phoneAccepted = true;
                }
                break;
        }
    }

    private void dialogShowcall() {
        // Callers reach this only after bean is set, since the service number is read from it.
        new DialogTools(getActivity(), "", "拨打电话" + bean.getData().getServicetel(), "取消", "呼叫") {
            @Override
            public void dialoConfirm() {
            }

            @Override
            public void dialoCancel() {
                // The dialoCancel callback places the call directly with ACTION_CALL and a tel:
                // URI built from the service number.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + bean.getData().getServicetel()));
                getActivity().startActivity(intent);
            }
        };
    }

    /**
     * type picks the follow-up once the detail arrives: 1 is the account page, 2 the hospital page
     * and 3 the support call.
     */
    private void getData(final int type) {
        showH5Loding();
        // The API object is built with the headers current at this moment, so a login made later
        // needs a new getData call to take effect.
        SysOrgnaizationControllerApi api = new SysOrgnaizationControllerApi(BaseApplication.headers);
        try {
            api.detailByidencodeUsingPOSTAsync(Constant.ID_ENCODE, new DefaultApiCallback<BaseResponseModelOfSysOrgnaization>() {
                @Override
                public void onSuccess(final BaseResponseModelOfSysOrgnaization result, int statusCode, Map<String, List<String>> responseHeaders) {

                    // When the fragment is no longer attached to an activity, the answer is
                    // dropped, because the UI-thread hop and the screens it opens need an
                    // activity.
                    if (getActivity() == null) {
                        return;
                    }
                    // Callbacks may arrive off the main thread, so all view and activity work is
                    // posted to the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(result.toString());
                            closeH5Loding();
                            // A 401 code inside the response body clears the stored user and opens
                            // login. bean stays unset, so the next tap fetches again.
                            if (result.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            } else {
                                // Stored before the action so that later taps take the direct
                                // branches in onClick. The three separate ifs test a single type
                                // value, so at most one of them runs.
                                bean = result;
                                if (type == 1) {
                                    if (onActivityLogin()) {
                                        Intent intent = new Intent(getActivity(), AccountInfoMessageActivity.class);
                                        intent.putExtra("bean", bean);
                                        startActivity(intent);
                                    }
                                }if (type == 2){
                                    Intent intent = new Intent(getActivity(), H5Activity.class);
                                    intent.putExtra("url", bean.getData().getIntroduct() + "");
                                    intent.putExtra("title", "我的医院");
                                    startActivity(intent);
                                }if (type == 3){
                                    if (!hasPermission(PermissionsUtils.PERMISSIONS_PHONE[0])) {
                                        requestPermissions(PermissionsUtils.PERMISSIONS_PHONE, PermissionsUtils.REQUEST_EXTERNAL_PHONE);
                                    } else {
                                        dialogShowcall();
                                    }
                                }
                            }
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // The failure path closes the loading overlay and shows the shared error
                    // message. bean stays null, so a later tap retries.
                    super.onFailure(e, statusCode, responseHeaders);
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeH5Loding();
                            ToastUtils.show(getActivity(), Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            // An ApiException raised while the request is being built is only printed.
            e.printStackTrace();
        }

    }


}
