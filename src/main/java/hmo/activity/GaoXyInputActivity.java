/*
 * Collects one blood pressure reading (high pressure, low pressure and heart rate) typed by the
 * user and sends it to the blood message API. initView finds the three fields and reads
 * continuenumber from the launching intent. The right title button reaches onClick, which checks
 * each field for emptiness and range and passes all three strings to inputData only when every
 * check passes. inputData shows a loading view and posts the values asynchronously. Its callbacks
 * switch to the UI thread, then either toast the reply and close the screen, or toast a generic
 * error and leave the form open.
 */
package hmo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfReturnBloodCard;
import cn.evlenia.api.BloodMessageControllerApi;
import cn.evlenia.api.DefaultApiCallback;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class GaoXyInputActivity extends BaseActivity {

    private EditText et_height, et_diya, et_heart;
    /**
     * Built once per activity from the application-wide BaseApplication.headers, and used for the
     * single save call.
     */
    private BloodMessageControllerApi api = new BloodMessageControllerApi(BaseApplication.headers);

    /**
     * Passed unchanged with every save request.
     */
    private int continuenumber;

    @Override
    public int setRootViewId() {
        return R.layout.activity_gaoxy_input;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        et_height = (EditText) findViewById(R.id.et_height);
        et_diya = (EditText) findViewById(R.id.et_diya);
        et_heart = (EditText) findViewById(R.id.et_heart);
        // Falls back to 0 when the launching intent carries no "continuenumber" extra.
        continuenumber = getIntent().getIntExtra("continuenumber", 0);
    }

    @Override
    public void initTitle() {
        setTitle("手动输入");
        setLeftIvClick();
        // The right text view works as the save button; its clicks arrive in onClick as
        // right_tv_click.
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
                String high = et_height.getText().toString();
                String low = et_diya.getText().toString();
                String heart = et_heart.getText().toString();
                // Checks run in a fixed order (high, low, heart) and only the first failure is
                // shown. For example, with high "300", 300 > 255 gives the range toast, and low
                // and heart are not looked at.
                if (high.isEmpty()) {
                    ToastUtils.show(GaoXyInputActivity.this, "请输入高压");
                } else if (Double.parseDouble(high) < 70 || Double.parseDouble(high) > 255) {
                    ToastUtils.show(GaoXyInputActivity.this, "高压的输入范围：70-255");
                } else if (low.isEmpty()) {
                    ToastUtils.show(GaoXyInputActivity.this, "请输入低压");
                } else if (Double.parseDouble(low) < 30 || Double.parseDouble(low) > 160) {
                    ToastUtils.show(GaoXyInputActivity.this, "低压的输入范围：30-160");
                } else if (heart.isEmpty()) {
                    ToastUtils.show(GaoXyInputActivity.this, "请输入心率");
                } else if (Double.parseDouble(heart) < 20 || Double.parseDouble(heart) > 250) {
                    ToastUtils.show(GaoXyInputActivity.this, "心率的输入范围：20-250");
                } else {
                    // The values stay strings here; inputData turns them into ints.
                    inputData(high, low, heart);
                }
                break;
        }
    }

    private void inputData(String high, String low, String heart) {
        showH5Loding();
        try {
            // The API takes low pressure first, then high, then heart rate and continuenumber, so
            // keep this order if the signature changes.
            api.saveUsingPOSTAsync(Integer.parseInt(low), Integer.parseInt(high), Integer.parseInt(heart), continuenumber
                    , new DefaultApiCallback<BaseResponseModelOfReturnBloodCard>() {
                        @Override
                        public void onSuccess(final BaseResponseModelOfReturnBloodCard baseResponseModelOfReturnBloodCard, int statusCode, Map<String, List<String>> responseHeaders) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A reply without data shows its msg instead.
                                    ToastUtils.show(GaoXyInputActivity.this, baseResponseModelOfReturnBloodCard.getData() == null ? baseResponseModelOfReturnBloodCard.getMsg() : baseResponseModelOfReturnBloodCard.getData().getMessage());
                                    // The screen closes after any successful reply, whether or not
                                    // it carried data.
                                    finish();
                                    closeH5Loding();
                                }
                            });
                        }

                        @Override
                        public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                            // The base callback's handling runs first, then the UI thread shows
                            // the error.
                            super.onFailure(e, statusCode, responseHeaders);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The activity stays open on failure, so the typed values
                                    // remain and the user can save again.
                                    ToastUtils.show(GaoXyInputActivity.this, Constant.ERROR_MSG);
                                    closeH5Loding();
                                }
                            });
                        }
                    });
        } catch (ApiException e) {
            // An ApiException thrown while building or sending the call is only printed, and no
            // toast is shown.
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
