/*
 * Screen where the user types one blood-sugar reading and saves it. The save action in the title
 * bar reads the text and rejects an empty entry or a value outside 1.0 to 33.3. Otherwise it posts
 * the value through DiabetesControllerApi, together with continuenumber taken from the launching
 * intent. The API callbacks arrive off the UI thread, so both outcomes switch back with
 * runOnUiThread to toast and close the loading overlay, and success also finishes the screen.
 */
package hmo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfReturnBloodCard;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.DiabetesControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * Manual entry of one blood-sugar value (mmol/L) for the diabetes check-in.
 */
public class TangNbInputActivity extends BaseActivity {

    private EditText et_blood_sugar;
    /**
     * Built with the application-wide header map, so its requests carry the same custom headers as
     * the rest of the app.
     */
    private DiabetesControllerApi api = new DiabetesControllerApi(BaseApplication.headers);

    /**
     * Sent with every saved reading.
     */
    private int continuenumber;

    @Override
    public int setRootViewId() {
        return R.layout.activity_tangnb_input;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        et_blood_sugar = (EditText) findViewById(R.id.et_blood_sugar);
        // Defaults to 0 when the launching intent has no continuenumber extra.
        continuenumber = getIntent().getIntExtra("continuenumber", 0);
    }

    @Override
    public void initTitle() {
        setTitle("手动输入");
        setLeftIvClick();
        // The right-hand text button is the save action handled under right_tv_click below.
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
                String bloodSugar = et_blood_sugar.getText().toString();
                double value;
                try {
                    value = Double.parseDouble(bloodSugar);
                } catch (NumberFormatException e) {
                    value = 0; // an entry that does not parse, such as a lone ".", is out of range
                }
                // The empty check comes before the range check, so a blank field gets the
                // enter-a-value prompt instead of the range message, even though value is 0 then.
                if (bloodSugar.isEmpty()) {
                    ToastUtils.show(TangNbInputActivity.this, "请输入血糖");
                } else if (value < 1.0 || value > 33.3) {
                    ToastUtils.show(TangNbInputActivity.this, "血糖的输入范围：1.0-33.3");
                } else {
                    // The raw text is passed on, not the parsed double, and is parsed again as a
                    // float there.
                    inputData(bloodSugar);
                }
                break;
        }
    }

    private void inputData(String bloodSugar) {
        // The overlay stays up until one of the callbacks below closes it.
        showH5Loding();
        try {
            // Float.parseFloat accepts the same text that Double.parseDouble already accepted, so
            // it does not throw at this point.
            api.saveUsingPOSTAsync(Float.parseFloat(bloodSugar), continuenumber
                    , new DefaultApiCallback<BaseResponseModelOfReturnBloodCard>() {
                        @Override
                        public void onSuccess(final BaseResponseModelOfReturnBloodCard baseResponseModelOfReturnBloodCard, int statusCode, Map<String, List<String>> responseHeaders) {
                            // UI calls must run on the main thread, while this callback does not.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A reply without data shows its msg instead.
                                    ToastUtils.show(TangNbInputActivity.this, baseResponseModelOfReturnBloodCard.getData() == null ? baseResponseModelOfReturnBloodCard.getMsg() : baseResponseModelOfReturnBloodCard.getData().getMessage());
                                    // The screen is finished right after the toast, then the
                                    // overlay is closed.
                                    finish();
                                    closeH5Loding();
                                }
                            });
                        }

                        @Override
                        public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                            // The parent handling runs first on the callback's thread, before the
                            // UI work is posted.
                            super.onFailure(e, statusCode, responseHeaders);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A fixed error message is shown in place of the exception's
                                    // own text.
                                    ToastUtils.show(TangNbInputActivity.this, Constant.ERROR_MSG);
                                    closeH5Loding();
                                }
                            });
                        }
                    });
        } catch (ApiException e) {
            // An error while building the request is only printed to the log; no toast is shown.
            e.printStackTrace();
        }
    }
}
