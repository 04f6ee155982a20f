/*
 * A form for entering the name of a new custom check-in item and saving it on the server. initView
 * attaches a text watcher that checks the most recently typed character and removes it unless it
 * is a digit, an ASCII letter or a common CJK ideograph. Tapping the right title text sends the
 * non-blank input through saveUsingPOSTAsync while a loading view is shown. The callback runs on
 * the UI thread and closes the screen after a 200 or 401 reply; for any other code it shows the
 * server message.
 */
package hmo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfstring;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.DefineControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewAddDkActivity extends BaseActivity {

    private EditText et_value;
    /**
     * Created once per activity instance from the shared BaseApplication.headers and used only by
     * addCard.
     */
    private DefineControllerApi api = new DefineControllerApi(BaseApplication.headers);

    @Override
    public int setRootViewId() {
        // 设置布局
        return R.layout.activity_new_add;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        et_value = findViewById(R.id.et_value);
        //监听内容变化
        et_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                // edt就是输入框中的内容
                String txt = edt.toString();
                int length = txt.length();
                // Everything except the last character; an empty text gives an empty prefix
                // instead of substring(0, -1) throwing. For "ab3" the prefix is "ab".
                String prefix = txt.substring(0, length == 0 ? 0 : length - 1); // 去掉最后一个字符后的内容
                String end = "";
                // A single-character prefix means the text is two characters long, so end is its
                // second character. For "a!" end is "!".
                if (prefix.length() == 1) {
                    end = txt.substring(1);
                } else {
                    // Removes every occurrence of prefix, so end is the last character only
                    // while prefix does not also appear inside it. For "aa" prefix is "a" and end
                    // becomes "".
                    end = txt.replace(prefix, ""); // 最新输入的内容
                }
                //定义正则表达式，数字、英文字母、汉字
                Pattern p_number = Pattern.compile("[0-9]*");
                // With matches(), "[0-9]*" also accepts an empty string, so an empty end always
                // counts as allowed and nothing is removed, as in the "aa" case above or after the
                // field is cleared.
                Matcher number = p_number.matcher(end);
                // The letter and Chinese patterns have no quantifier, so each matches an end of
                // exactly one character; a multi-character end passes only if it is all digits.
                Pattern p_abc = Pattern.compile("[a-zA-Z]");
                Matcher abc = p_abc.matcher(end);
                Pattern p_chinese = Pattern.compile("[\u4e00-\u9fa5]");
                Matcher chinese = p_chinese.matcher(end);
                //是数字、英文字母或汉字时为true，否则为false
                boolean allowed = number.matches() || abc.matches() || chinese.matches();
                // Every occurrence of end in txt is removed, not only the last one. For "a!b!" the
                // prefix is "a!b", end is "!", and the field becomes "ab".
                if (!allowed) {
                    try {
                        LogUtils.net(txt);
                        // setText fires afterTextChanged again with the shortened text, which is
                        // checked the same way. For "ab" the prefix is "a", end is "b", and the
                        // text is accepted.
                        et_value.setText(txt.replace(end, ""));
                        // Moves the cursor to the end of the rewritten text so that typing
                        // continues after the last kept character.
                        et_value.setSelection(et_value.getText().toString().length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void initTitle() {
        // 初始化标题
        setLeftIvClick();
        setTitle("新增自定义打卡");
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
                String value = et_value.getText().toString();
                // The trim is used only to reject blank input; the untrimmed value is what gets
                // sent.
                if (!value.trim().isEmpty()) {
                    addCard(value);
                } else {
                    ToastUtils.show(this, "打卡事项不能为空");
                }
                break;
        }
    }

    /**
     * 新增打卡
     */
    private void addCard(String cardName) {
        try {
            // The loading view is closed again in both onSuccess and onFailure.
            showH5Loding();
            api.saveUsingPOSTAsync(cardName, new DefaultApiCallback<BaseResponseModelOfstring>() {
                @Override
                public void onSuccess(BaseResponseModelOfstring result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // Toasts, finish and the loading view are handled through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getHttpCode() == 200) {
                                // A non-blank data string from the server is shown as a toast; a
                                // blank one is skipped and the screen still closes.
                                if (!result.getData().trim().isEmpty()) {
                                    ToastUtils.show(NewAddDkActivity.this, result.getData());
                                }
                                finish();
                            } else if (result.getHttpCode() == 401) {
                                // On 401 the stored user data is cleared and the screen closes
                                // without a toast.
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                            } else {
                                ToastUtils.show(NewAddDkActivity.this, result.getMsg());
                            }
                            closeH5Loding();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // The base callback's failure handling runs before the generic error toast is
                    // posted.
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeH5Loding();
                            ToastUtils.show(NewAddDkActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

}
