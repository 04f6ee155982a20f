/*
 * Lets the user edit a daily step goal and send it to the server. initView fills the field with
 * the "goalStep" intent extra, or 0 when the extra is absent. Tapping the right title text reads
 * the field, rejects an empty entry with a toast and otherwise posts the parsed number through the
 * step API. The reply is handled on the UI thread: 200 closes the screen, 401 clears the stored
 * user data and closes it too, and other codes leave the screen open with the server message
 * shown.
 */
package hmo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfstring;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.StepControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class JbxInputActivity extends BaseActivity {

    /**
     * Created once with the application's shared headers and reused for every save from this
     * screen.
     */
    private StepControllerApi api = new StepControllerApi(BaseApplication.headers);
    private EditText et_value;
    private int goalStep;

    @Override
    public int setRootViewId() {
        return R.layout.activity_jbx_input;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        et_value = findViewById(R.id.et_value);
        goalStep=getIntent().getIntExtra("goalStep",0);
        // Concatenating with an empty string turns the number into text, so with no extra the
        // field starts as "0".
        et_value.setText(goalStep+"");
    }


    @Override
    public void initTitle() {
        setTitle("健步行");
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
                String step = et_value.getText().toString();
                // Only emptiness is checked here; the text is then parsed as an int before it is
                // sent.
                if (step.isEmpty()) {
                    ToastUtils.show(this, "请输入目标步数");
                    return;
                }else {
                    putGoalStep(Integer.parseInt(step));
                }
                break;
        }
    }

    private void putGoalStep(int step) {
        try {
            api.saveUsingPOSTAsync(step, new DefaultApiCallback<BaseResponseModelOfstring>() {

                @Override
                public void onSuccess(final BaseResponseModelOfstring result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // runOnUiThread moves the toast and finish() onto the UI thread, whichever
                    // thread delivers the callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(JbxInputActivity.this, result.getMsg());
                            // The toast above is shown for every code; only 200 and 401 close the
                            // screen.
                            if (result.getHttpCode()==200) {
                                finish();
                            }else if (result.getHttpCode()==401){
                                BaseApplication.getInstance().clearUserMsg();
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
                            ToastUtils.show(JbxInputActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
