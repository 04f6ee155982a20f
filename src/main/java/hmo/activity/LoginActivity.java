/*
 * Signs a user in or registers them using a phone number and a four-digit SMS code. Requesting a
 * code through tv_code sends the phone number and stores the "account" value from the reply.
 * Pressing tv_sure then registers when that value is "0" and logs in otherwise, so a new account
 * is registered only if the code request came first. Both login and registration save the returned
 * session and card number to shared preferences and to BaseApplication, then close the screen.
 * Failures and non-200 replies show a toast and keep the screen open.
 */
package hmo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfMapOfstringAndstring;
import cn.evlenia.api.BaseResponseModelOfVoLogin;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.LoginControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.LogUtils;
import hmo.utils.SharedPreferencesUtil;
import hmo.utils.ToastUtils;
import hmo.view.TimeButton;

import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    private TimeButton tv_code;
    private EditText et_phone;
    /**
     * Created without the BaseApplication headers that the other screens pass in.
     */
    LoginControllerApi api = new LoginControllerApi();
    private EditText et_coding;
    /**
     * Set only by getPhoneCode from the code reply. Its initial "-1" makes tv_sure log in, and
     * only "0" routes to registration.
     */
    private String account="-1";

    @Override
    public int setRootViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        et_phone = (EditText) findViewById(R.id.et_phone);
        tv_code = (TimeButton) findViewById(R.id.tv_code);
        et_coding = (EditText) findViewById(R.id.et_coding);
        tv_code.setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }


    @Override
    public void initTitle() {
        setTitle("登录");
        setLeftIvClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Read on every click, including the back arrow, although only the two buttons use it.
        final String phone = et_phone.getText().toString();

        switch (v.getId()) {
            case R.id.tv_sure:
                if (phone.isEmpty()) {
                    ToastUtils.show(this, "请输入手机号");
                    return;
                }
                // Exactly 11 characters are required, so a 10- or 12-character entry stops here
                // with a toast.
                if (phone.length() != 11) {
                    ToastUtils.show(this, "请检查您手机号");
                    return;
                }
                String code = et_coding.getText().toString();
                // Exactly 4 characters are required, and an empty code fails this same check.
                if (code.length() != 4) {
                    ToastUtils.show(this, "请检查您的验证码");
                    return;
                }
                // account reflects the most recent code request, so registration is chosen only
                // when that reply said "0".
                if (account.equals("0")) {
                    postRegister(phone, code);
                } else {
                    Login( phone, code);
                }
                break;
            case R.id.tv_code:
                if (phone.isEmpty()) {
                    ToastUtils.show(this, "请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtils.show(this, "请检查您手机号");
                    return;
                }
                // star() on the TimeButton is called before the request is sent, however the
                // request ends.
                tv_code.star();
                getPhoneCode(phone);
                break;
            case R.id.left_iv_click:
                finish();
                break;
        }
    }

    /**
     * Logs in with the phone, the code and Constant.ID_ENCODE. On 200 it stores the session and
     * then the card number, each in both shared preferences and BaseApplication, and finishes;
     * other codes toast the server message. The overlay opened at the start is closed on every
     * callback path.
     */
    private void Login(final String phone, final String code) {
        showH5Loding();
        try {
            api.loginUsingPOSTAsync( phone, code, Constant.ID_ENCODE, new DefaultApiCallback<BaseResponseModelOfVoLogin>() {
                @Override
                public void onSuccess(final BaseResponseModelOfVoLogin result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getHttpCode() == 200) {
                                LogUtils.net(result.toString());
                                String session = result.getData().getSession();
                                // The session goes to both preferences and BaseApplication, and
                                // postRegister repeats both steps identically.
                                SharedPreferencesUtil.getInstance(LoginActivity.this).saveSerializable(Constant.APP_SEESION, session);
                                BaseApplication.getInstance().putSession(session);
                                // A null card number is stored as an empty string, so both stores
                                // get a non-null value.
                                String cardNo= result.getData().getCardNo()==null?"":result.getData().getCardNo();
                                SharedPreferencesUtil.getInstance(LoginActivity.this).saveSerializable(Constant.APP_CARD_NO,cardNo);
                                BaseApplication.getInstance().putCardNo(cardNo);
                                finish();
                            }else {
                                ToastUtils.show(LoginActivity.this, result.getMsg());
                            }
                            // Runs for both branches, so the overlay closes after any reply.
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
                            ToastUtils.show(LoginActivity.this, Constant.ERROR_MSG);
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
     * Registers with the same arguments as Login and handles the reply the same way, including
     * storing the session and card number, but does not log the result.
     */
    private void postRegister(String phone,String code) {
        showH5Loding();
        try {
            api.reginHMOUsingPOSTAsync( phone,code ,Constant.ID_ENCODE, new DefaultApiCallback<BaseResponseModelOfVoLogin>() {
                @Override
                public void onSuccess(final BaseResponseModelOfVoLogin result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getHttpCode() == 200) {
                                String session = result.getData().getSession();
                                SharedPreferencesUtil.getInstance(LoginActivity.this).saveSerializable(Constant.APP_SEESION, session);
                                BaseApplication.getInstance().putSession(session);
                                String cardNo= result.getData().getCardNo()==null?"":result.getData().getCardNo();
                                SharedPreferencesUtil.getInstance(LoginActivity.this).saveSerializable(Constant.APP_CARD_NO,cardNo);
                                BaseApplication.getInstance().putCardNo(cardNo);
                                finish();
                            }else {
                                ToastUtils.show(LoginActivity.this, result.getMsg());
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
                            ToastUtils.show(LoginActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });

                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }

    }


    private void getPhoneCode(String phone) {
        showH5Loding();
        try {
            // Here Constant.ID_ENCODE comes before the phone, unlike the login and register calls,
            // where it follows the phone and code.
            api.getVerCodeUsingPOSTAsync(Constant.ID_ENCODE, phone,new DefaultApiCallback<BaseResponseModelOfMapOfstringAndstring>(){
                @Override
                public void onSuccess(final BaseResponseModelOfMapOfstringAndstring result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A reply without data shows the generic error and leaves the account
                            // unchanged.
                            if (result.getData() == null) {
                                ToastUtils.show(LoginActivity.this, Constant.ERROR_MSG);
                                closeH5Loding();
                            }else {
                                LogUtils.net(result.toString());
                                // Overwrites the value from any earlier request, so the last reply
                                // decides between login and registration.
                                account = result.getData().get("account");
                                ToastUtils.show(LoginActivity.this, result.getMsg());
                                closeH5Loding();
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
                            ToastUtils.show(LoginActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
        }
    }
}
