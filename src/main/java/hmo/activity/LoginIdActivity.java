/*
 * Runs an identity check in which the user enters a phone number, an ID card number and a code
 * sent to that phone. Requesting the code starts the countdown button and stores the server's
 * account flag in account. Confirming validates all three inputs and uses that flag to choose
 * registration or login. Both sign-in paths store the returned session and card number in
 * preferences and in BaseApplication, then send the entered ID card number through updateCardNo.
 * The screen finishes only when that last call returns code 200, so a code must be requested
 * before confirming.
 */
package hmo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfMapOfstringAndstring;
import cn.evlenia.api.BaseResponseModelOfModelMap;
import cn.evlenia.api.BaseResponseModelOfVoLogin;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.LoginControllerApi;
import cn.evlenia.api.SysUserControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.RegexUtils;
import hmo.utils.SharedPreferencesUtil;
import hmo.utils.ToastUtils;
import hmo.view.TimeButton;

import java.util.List;
import java.util.Map;

/**
 * Identity check screen: validates the phone number, ID card number and code, then registers or
 * logs in depending on the account state held in account, sends the ID card number and closes.
 */
public class LoginIdActivity extends BaseActivity  {

    private EditText et_phone, et_card_id, et_coding;
    private TimeButton tv_code;

    /**
     * Shared client for the code, login and register calls; updateCardNo builds its own client
     * with headers instead of using this one.
     */
    LoginControllerApi api = new LoginControllerApi();
    /**
     * Flag set by getPhoneCode from the server's "account" entry: -1 means no code has been
     * fetched yet, 0 sends confirmation to postRegister and 1 to Login, and any other value makes
     * the confirm click do nothing.
     */
    private int account = -1;
    /** The ID card number confirmed last, sent once the sign-in succeeds. */
    private String cardId;

    @Override
    public int setRootViewId() {
        return R.layout.activity_login_id;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_card_id = (EditText) findViewById(R.id.et_card_id);
        et_coding = (EditText) findViewById(R.id.et_coding);
        tv_code = (TimeButton) findViewById(R.id.tv_code);
        // This activity is the listener for both buttons, so their clicks arrive in onClick below,
        // which tells them apart by view id.
        tv_code.setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void initTitle() {
        setTitle("身份验证");
        setLeftIvClick();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The phone text is read once, before the switch, so the code and confirm branches check
        // the same value; beyond emptiness only its length is checked, so any 11 characters pass.
        String phone = et_phone.getText().toString();
        switch (v.getId()) {
            case R.id.left_iv_click:
                finish();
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
                // The countdown starts before the request is sent, so it runs even if the request
                // later fails.
                tv_code.star();
                getPhoneCode(phone);
                break;
            case R.id.tv_sure:
                // Kept in a field rather than a local because the login and register callbacks
                // read it later, when they pass it to updateCardNo.
                cardId = et_card_id.getText().toString();
                String coding = et_coding.getText().toString();
                if (phone.isEmpty()) {
                    ToastUtils.show(this, "请输入手机号");
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtils.show(this, "请检查您手机号");
                    return;
                }
                // As in CardIdVerifyActivity: either the 15- or the 18-character form.
                if (cardId.isEmpty()) {
                    ToastUtils.show(this, "请输入身份证号");
                    return;
                }
                if (!RegexUtils.isIDCard15(cardId) && !RegexUtils.isIDCard18(cardId)) {
                    ToastUtils.show(this, "请输入正确的身份证号");
                    return;
                }
                // The code must be exactly 4 characters; its content is not checked here.
                if (coding.length() != 4) {
                    ToastUtils.show(this, "请检查您的验证码");
                    return;
                }
                // account still at -1 means getPhoneCode has not succeeded yet, so the user is
                // told to request a code first.
                if (account == 0) {
                    postRegister(phone, coding);
                } else if (account == 1) {
                    Login(phone, coding);
                } else if (account == -1) {
                    ToastUtils.show(this, "请获取验证码");
                }
                break;
        }
    }


    /**
     * 验证码获取
     * @param phone
     */
    private void getPhoneCode(String phone) {
        // Asks the server to send a code to phone. On success the response's data map supplies the
        // "account" flag that onClick later uses, and the server's message is shown. A null data
        // object or a failed call only shows the generic error and leaves account unchanged. An
        // ApiException thrown while setting up the call is printed and shows nothing to the user.
        try {
            api.getVerCodeUsingPOSTAsync(Constant.ID_ENCODE, phone, new DefaultApiCallback<BaseResponseModelOfMapOfstringAndstring>() {
                @Override
                public void onSuccess(final BaseResponseModelOfMapOfstringAndstring result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // Results are posted with runOnUiThread because they show toasts and change
                    // state read by click handling, which belong on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getData() == null) {
                                ToastUtils.show(LoginIdActivity.this, Constant.ERROR_MSG);
                            } else {
                                // The flag arrives as a string in the data map and is parsed to an
                                // int here.
                                account = Integer.parseInt(result.getData().get("account"));
                                ToastUtils.show(LoginIdActivity.this, result.getMsg());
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
                            ToastUtils.show(LoginIdActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录
     * @param phone
     */
    private void Login(String phone, String authCode) {
        // Logs in with the phone and code. On HTTP code 200 the session goes both to preferences,
        // so it persists, and to BaseApplication for the running process. The card number is
        // stored the same two ways. The entered cardId is then sent through updateCardNo. Any
        // other code shows the server's message and leaves the screen open.
        try {
            api.loginUsingPOSTAsync(phone, authCode, Constant.ID_ENCODE, new DefaultApiCallback<BaseResponseModelOfVoLogin>() {
                public void onSuccess(final BaseResponseModelOfVoLogin result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            switch (result.getHttpCode()) {
                                case 200:
                                    String session = result.getData().getSession();
                                    SharedPreferencesUtil.getInstance(LoginIdActivity.this).saveSerializable(Constant.APP_SEESION, session);
                                    BaseApplication.getInstance().putSession(session);

                                    // A null card number is stored as an empty string, so this
                                    // path never hands null to preferences or BaseApplication.
                                    String cardNo = result.getData().getCardNo() == null ? "" : result.getData().getCardNo();
                                    SharedPreferencesUtil.getInstance(LoginIdActivity.this).saveSerializable(Constant.APP_CARD_NO, cardNo);
                                    BaseApplication.getInstance().putCardNo(cardNo);
                                    // This is the last step of sign-in; the screen stays open
                                    // until this call succeeds.
                                    updateCardNo(cardId);
                                    break;
                                default:
                                    ToastUtils.show(LoginIdActivity.this, result.getMsg());
                            }
                        }
                    });
                }

                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(LoginIdActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }





    /**
     * Registers a new account with the phone and code. The response is handled exactly as in
     * Login: session and card number are stored, then updateCardNo is called. A change to one path
     * usually needs the same change in the other.
     */
    private void postRegister(String phone, String authCode) {
        try {
            api.reginHMOUsingPOSTAsync(phone, authCode, Constant.ID_ENCODE, new DefaultApiCallback<BaseResponseModelOfVoLogin>() {
                public void onSuccess(final BaseResponseModelOfVoLogin result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            switch (result.getHttpCode()) {
                                case 200:
                                    String session = result.getData().getSession();
                                    SharedPreferencesUtil.getInstance(LoginIdActivity.this).saveSerializable(Constant.APP_SEESION, session);
                                    BaseApplication.getInstance().putSession(session);

                                    String cardNo = result.getData().getCardNo() == null ? "" : result.getData().getCardNo();
                                    SharedPreferencesUtil.getInstance(LoginIdActivity.this).saveSerializable(Constant.APP_CARD_NO, cardNo);
                                    BaseApplication.getInstance().putCardNo(cardNo);
                                    updateCardNo(cardId);
                                    break;
                                default:
                                    ToastUtils.show(LoginIdActivity.this, result.getMsg());
                            }
                        }
                    });
                }

                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(LoginIdActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /** Sends the ID card number for the user just signed in, as CardIdVerifyActivity does, and closes on success. */
    private void updateCardNo(String cardNo) {
        // A separate client is created here from BaseApplication.headers, read at call time, after
        // the sign-in callback has already stored the session.
        SysUserControllerApi api = new SysUserControllerApi(BaseApplication.headers);
        try {
            api.updateCurCardNoUsingPOSTAsync(cardNo, new DefaultApiCallback<BaseResponseModelOfModelMap>() {
                @Override
                public void onSuccess(final BaseResponseModelOfModelMap result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only code 200 finishes the screen. Any other code keeps it open with
                            // the server's message, and pressing confirm again repeats the whole
                            // sign-in.
                            if (result.getHttpCode() == 200) {
                                finish();
                            } else {
                                ToastUtils.show(LoginIdActivity.this, result.getMsg());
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
                            ToastUtils.show(LoginIdActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }
}
