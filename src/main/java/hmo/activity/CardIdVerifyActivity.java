/*
 * Lets the signed-in user submit their ID card number for verification. initView wires the confirm
 * button, and onClick checks the input locally before update posts it through
 * SysUserControllerApi. The asynchronous reply is handled on the UI thread. A 401 reply sends the
 * user to the login screen, and a 200 reply clears the cached card number and closes the screen.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfModelMap;
import cn.evlenia.api.DefaultApiCallback;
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

public class CardIdVerifyActivity extends BaseActivity {

    private EditText et_card_id;

    /**
     * Supplies the layout that BaseActivity inflates for this screen.
     */
    @Override
    public int setRootViewId() {
        return R.layout.activity_card_id_verify;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        et_card_id = (EditText) findViewById(R.id.et_card_id);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }


    /**
     * Sets the title and enables the left back icon, whose clicks reach onClick as left_iv_click.
     */
    @Override
    public void initTitle() {
        setTitle("身份验证");
        setLeftIvClick();
    }

    /**
     * Calls super first so BaseActivity can handle shared clicks, then handles back and confirm.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_iv_click:
                finish();
                break;
            case R.id.tv_sure:
                String cardId = et_card_id.getText().toString();
                // The empty check comes first so a blank field gets its own prompt rather than the
                // format error.
                if (cardId.isEmpty()) {
                    ToastUtils.show(this, "请输入身份证号");
                } else {
                    // Accepts either the 15-character or the 18-character ID format. For example,
                    // a 17-character entry fails both checks and shows the format toast. The text
                    // is sent exactly as typed, with no trimming.
                    if (RegexUtils.isIDCard15(cardId) || RegexUtils.isIDCard18(cardId)) {
                        update(cardId);
                    } else {
                        ToastUtils.show(this, "请输入正确的身份证号");
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sends the card number using the application-wide headers; the result arrives later in the
     * callback, not as a return value.
     */
    private void update(String cardNo) {

        SysUserControllerApi api = new SysUserControllerApi(BaseApplication.headers);
        try {
            api.updateCurCardNoUsingPOSTAsync(cardNo, new DefaultApiCallback<BaseResponseModelOfModelMap>() {
                @Override
                public void onSuccess(final BaseResponseModelOfModelMap result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // runOnUiThread is used because the reply touches activity state and may start
                    // or finish activities.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On 401 the stored user data is cleared and login is opened, but this
                            // screen stays open. Codes other than 401 and 200 do nothing here.
                            if (result.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                startActivity(new Intent(CardIdVerifyActivity.this, LoginActivity.class));
                            } else if (result.getHttpCode() == 200) {
                                // Clears both the in-memory card number and the persisted one
                                // under APP_CARD_NO, so later reads of either see the same value.
                                BaseApplication.cardNo = "";
                                SharedPreferencesUtil.getInstance(CardIdVerifyActivity.this).saveSerializable(Constant.APP_CARD_NO, "");
                                finish();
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
                            closeH5Loding();
                            ToastUtils.show(CardIdVerifyActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            // Only an exception thrown while building or sending the request lands here; it is
            // logged and no toast is shown.
            e.printStackTrace();
        }
    }
}
