/*
 * Asks the input method manager, with no flags, to hide the soft keyboard for the window that the
 * given view belongs to.
 */
package hmo.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 隐藏键盘
 */
public class HideSoftUtils {

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager inputmanger = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
