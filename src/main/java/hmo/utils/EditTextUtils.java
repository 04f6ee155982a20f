/*
 * Attaches a watcher that, after each edit, checks the last character of the EditText's text. It
 * deletes that character when it is not a digit, an ASCII letter or a CJK ideograph in the range
 * U+4E00 to U+9FA5.
 */
package hmo.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框过滤表情
 */
public class EditTextUtils {
    /**
     * 过滤输入框
     *
     * @param et_name
     */
    public static void setEdInput(final EditText et_name) {
        et_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String edt = s.toString();
                int lastIndex = 0;
                int length = edt.length();
                if (length != 0) {
                    lastIndex = edt.length() - 1;
                }
                // prefix is all but the last character. For empty text, lastIndex stays 0, so
                // prefix and end are both empty; the digit pattern matches an empty end, so
                // nothing is removed.
                String prefix = edt.substring(0, lastIndex);
                String end = null;
                // When the text is two characters long, the second character is tested.
                if (prefix.length() == 1) {
                    // Two-character text needs substring because replace removes every copy of the
                    // prefix: for aa, removing a would leave an empty string.
                    end = edt.substring(lastIndex);
                } else {
                    end = edt.replace(prefix, "");
                }

                Pattern p_number = Pattern.compile("[0-9]*");
                Matcher number = p_number.matcher(end);

                Pattern p_abc = Pattern.compile("[a-zA-Z]");
                Matcher abc = p_abc.matcher(end);

                Pattern p_chinese = Pattern.compile("[\u4e00-\u9fa5]");
                Matcher chinese = p_chinese.matcher(end);
                // When end passes none of the three patterns, every occurrence of it is removed
                // and the cursor moves to the end, so ab! becomes ab. setText then fires the
                // watcher again on the shorter text.
                if (!number.matches() && !abc.matches() && !chinese.matches()) {
                    try {
                        LogUtils.net(edt);
                        et_name.setText(edt.replace(end, ""));
                        et_name.setSelection(et_name.getText().toString().length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
