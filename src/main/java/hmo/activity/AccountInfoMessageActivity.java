/*
 * Shows the signed-in user's account and ID card number, and offers two actions: changing or
 * unbinding the card, and logging out. Each time the screen resumes, it fetches the current user
 * with the shared session headers. The result is kept in bean and handed to the card screen.
 * Logout posts to the server; on success it resets the in-memory headers and card number, blanks
 * their saved copies, and closes. Both calls show a loading overlay and hide it in their success
 * and failure callbacks.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModel;
import cn.evlenia.api.BaseResponseModelOfSysUser;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.LoginControllerApi;
import cn.evlenia.api.SysUser;
import cn.evlenia.api.SysUserControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.LogUtils;
import hmo.utils.SharedPreferencesUtil;
import hmo.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountInfoMessageActivity extends BaseActivity {

    private TextView tv_phone;
    private TextView tv_number;
    private TextView tv_logout;

    /**
     * Stays null until the first successful fetch, and each later fetch replaces it.
     */
    private SysUser bean;


    @Override
    public int setRootViewId() {
        return R.layout.activity_account_info_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tv_phone = (TextView) findViewById(R.id.tv_phone);


        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_logout = (TextView) findViewById(R.id.tv_logout);

        // Clicks go to this activity's onClick override, which passes them to the base class
        // before switching on the view id.
        tv_logout.setOnClickListener(this);
        findViewById(R.id.rl_number).setOnClickListener(this);

    }

    @Override
    public void initTitle() {
        setTitle("账户信息");
        setLeftIvClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back from the card screen reloads the phone
        // and card number.
        getData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        Intent intent ;
        switch (v.getId()){

            case R.id.rl_number://更换，解绑身份证
                intent =new Intent(this,UpdateCardIdActivity.class);
                // Passes the user from the most recent successful fetch; the extra is null if no
                // fetch has succeeded yet.
                intent.putExtra("userBean",bean);
                startActivity(intent);

                break;

            case R.id.tv_logout://退出
                Logout();
                break;
            case R.id.left_iv_click://返回
                finish();
                break;
        }

    }


    private void getData(){
        SysUserControllerApi sysUserControllerApi = new SysUserControllerApi(BaseApplication.headers);
        showH5Loding();
        try {
            sysUserControllerApi.currentUserUsingPOSTAsync( null, new DefaultApiCallback<BaseResponseModelOfSysUser>() {
                @Override
                public void onSuccess(final BaseResponseModelOfSysUser result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // Views are touched only inside runOnUiThread, which is needed whenever the
                    // callback arrives on a background thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            LogUtils.net(result.getMsg());
                            // The check uses the httpCode inside the response body, not the
                            // statusCode argument. A 401 there clears the stored user through the
                            // application object and leaves the screen.
                            if (result.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                            } else if (result.getHttpCode() == 200) {
                                bean=result.getData();
                                // Each field has its own try, so a failure while setting the phone
                                // does not stop the card number from being shown.
                                try {
                                    tv_phone.setText(bean.getAccount());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    tv_number.setText(bean.getCardNo());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // For body codes other than 200 and 401, the views keep their previous
                            // text and only the overlay is hidden.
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
                            ToastUtils.show(AccountInfoMessageActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });

                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }


    private void Logout(){
        LoginControllerApi loginControllerApi = new LoginControllerApi(BaseApplication.headers);
        showH5Loding();
        try {
            loginControllerApi.logoutUsingPOSTAsync( new DefaultApiCallback<BaseResponseModel>() {
                @Override
                public void onSuccess(final BaseResponseModel result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getHttpCode() == 200) {
                                // Later API objects built from BaseApplication.headers now start
                                // with an empty header map, so they carry no session.
                                BaseApplication.headers = new HashMap<>();
                                // The saved session and card number are overwritten with empty
                                // strings rather than removed.
                                SharedPreferencesUtil.getInstance(AccountInfoMessageActivity.this).saveSerializable(Constant.APP_SEESION, "");
                                BaseApplication.cardNo = "";
                                SharedPreferencesUtil.getInstance(AccountInfoMessageActivity.this).saveSerializable(Constant.APP_CARD_NO, "");
                                // For any body code other than 200, the screen stays open and only
                                // the overlay is hidden.
                                finish();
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
                            ToastUtils.show(AccountInfoMessageActivity.this, Constant.ERROR_MSG);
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
