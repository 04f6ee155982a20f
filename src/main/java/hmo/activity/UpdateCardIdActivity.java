/*
 * Edits the current user's ID number. It loads the user from the "userBean" extra, checks the
 * number on save, and posts it to the server. On a 200 response it clears the cached card number
 * in memory and in preferences, then closes.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfModelMap;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.SysUser;
import cn.evlenia.api.SysUserControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.RegexUtils;
import hmo.utils.SharedPreferencesUtil;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class UpdateCardIdActivity extends BaseActivity {


    private EditText et_card_id;
    private SysUser bean;

    @Override
    public int setRootViewId() {
        return R.layout.activity_update_card_id;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        et_card_id = (EditText) findViewById(R.id.et_card_id);

        bean = (SysUser) getIntent().getSerializableExtra("userBean");
        // A missing "userBean" extra makes this throw, which is only printed. The field then
        // starts empty.
        try {
            et_card_id.setText(bean.getCardNo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initTitle() {
        setTitle("修改身份证");
        setLeftIvClick();
        setRightTvClick("保存");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.left_iv_click:
                finish();
                break;
            case R.id.right_tv_click:

                // An empty value shows one toast. A value that passes either the 15- or 18-digit
                // ID regex is sent. Anything else shows the format toast.
                String cardNo = et_card_id.getText().toString();
                if (cardNo.isEmpty()) {
                    ToastUtils.show(this, "请输入身份证号");
                } else if (RegexUtils.isIDCard15(cardNo) || RegexUtils.isIDCard18(cardNo)) {

                    // The in-memory user is updated before the request, whatever the server
                    // answers.
                    bean.setCardNo(cardNo);
                    update(cardNo);
                } else {
                    ToastUtils.show(this, "请输入正确的身份证号");
                }
                break;
        }

    }

    //修改身份证号
    private void update(String cardNo) {
        // A new client is built for each save, using the header map as it is at that moment.
        SysUserControllerApi api = new SysUserControllerApi(BaseApplication.headers);
        try {
            api.updateCurCardNoUsingPOSTAsync(cardNo, new DefaultApiCallback<BaseResponseModelOfModelMap>() {
                @Override
                public void onSuccess(final BaseResponseModelOfModelMap result, int statusCode, Map<String, List<String>> responseHeaders) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The code comes from the response body. A 401 clears the stored user
                            // and opens the login screen, without finishing this one.
                            if (result.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                startActivity(new Intent(UpdateCardIdActivity.this, LoginActivity.class));
                            } else {
                                if (result.getHttpCode() == 200) {
                                    // On success the cached card number is cleared rather than set
                                    // to the new value, both in memory and in preferences. Any
                                    // code other than 401 or 200 does nothing visible.
                                    BaseApplication.cardNo = "";
                                    SharedPreferencesUtil.getInstance(UpdateCardIdActivity.this).saveSerializable(Constant.APP_CARD_NO, "");
                                    finish();
                                }
                            }
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);

                    // On a network or API failure, the generic error message is shown on the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeH5Loding();
                            ToastUtils.show(UpdateCardIdActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            // Only a synchronous failure while issuing the request is caught here, and it is just
            // printed.
            e.printStackTrace();
        }
    }
}
