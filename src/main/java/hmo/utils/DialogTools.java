/*
 * Builds and shows a centred custom dialog in one of three forms, chosen by the constructor that
 * runs: text only, one confirm button, or confirm plus cancel. Each constructor stores the context
 * and at once calls the matching showDialog, so creating an instance puts the dialog on screen. A
 * concrete subclass supplies dialoConfirm and dialoCancel. The button listeners call these hooks
 * and then cancel the dialog held in select_head. All three forms inflate the same layout and
 * differ only in which of its views they fill or hide.
 */
package hmo.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatelor.tj.hmo.R;

/**
 * <p/>
 * Activity 弹出dialog
 * 弹窗
 * 两个按钮可以设置不同的颜色
 */
public abstract class DialogTools {
    /**
     * Created by the first showDialog call. Once it is set, showDialog only shows it again,
     * without rebuilding views or listeners.
     */
    private Dialog select_head = null;
    private Context cxt;

    /**
     * dialog 的 初始化（无按钮）
     *
     * @param cxt
     * @param title 标题
     * @param note  提示
     */
    public DialogTools(Context cxt, String title, String note) {

        this.cxt = cxt;
        // The dialog appears during construction, but no hook runs here; the subclass hooks run
        // only later, from button clicks.
        showDialog(title, note);

    }

    /**
     * dialog 的 初始化（一个按钮）
     *
     * @param cxt
     * @param title  标题
     * @param note   提示
     * @param button 确定按钮文字
     */
    public DialogTools(Context cxt, String title, String note, String button) {
        this.cxt = cxt;
        showDialog(title, note, button);

    }

    /**
     * dialog 的 初始化
     *
     * @param cxt
     * @param title          标题
     * @param note           提示
     * @param dialog_confirm 确定操作
     * @param dialog_cancel  取消操作
     */
    public DialogTools(Context cxt, String title, String note, String dialog_confirm, String dialog_cancel) {
        this.cxt = cxt;
        showDialog(title, note, dialog_confirm, dialog_cancel);

    }

    /**
     * 两个选项的弹框
     *
     * @param title          标题
     * @param noto           提示
     * @param dialog_confirm 确定
     * @param dialog_cancel  取消
     */
    private void showDialog(String title, String noto, String dialog_confirm, String dialog_cancel) {
        // 自定义Dialog 背景
        // 弹出框 设置
        if (select_head == null) {


            // Every form uses the infoDialog style and layout_dialog, and then hides the parts of
            // that layout it does not need.
            select_head = new Dialog(cxt, R.style.infoDialog);
            select_head.setContentView(R.layout.layout_dialog);


            // The window is centred and sized to wrap its content before it is shown.
            Window dialogWindow = select_head.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT; // 宽度
            lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            // The dialog is shown before its text views are filled, so the texts are set on views
            // that are already on screen.
            select_head.show();

            TextView tv_title = (TextView) select_head.findViewById(R.id.tv_dialog_title);
            tv_title.setText(title);
            TextView tv_dialog_note = (TextView) select_head.findViewById(R.id.tv_dialog_note);
            // title must be non-null. An empty title hides the title view and resizes the note
            // through dp2px: at density 2.0, 5.5 dp gives (int)(11.0 + 0.5) = 11, which is passed
            // to setTextSize.
            if (title.isEmpty()) {
                tv_title.setVisibility(View.GONE);
                tv_dialog_note.setTextSize(dp2px(cxt, 5.5f));
            }
            tv_dialog_note.setText(noto);

            TextView tv_dialog_confirm = (TextView) select_head.findViewById(R.id.tv_dialog_confirm);
            tv_dialog_confirm.setText(dialog_confirm);
            TextView tv_dialog_cancel = (TextView) select_head.findViewById(R.id.tv_dialog_cancel);
            tv_dialog_cancel.setText(dialog_cancel);
            // dialog_cancel must be non-null. Only the exact label 继续支付 switches colours, giving
            // cancel font_color_f79f4e and confirm font_color_ababab. Any other label gives both
            // buttons color_0a8fee.
            if (dialog_cancel.equals("继续支付")) {
                tv_dialog_cancel.setTextColor(cxt.getResources().getColor(R.color.font_color_f79f4e));
                tv_dialog_confirm.setTextColor(cxt.getResources().getColor(R.color.font_color_ababab));
            } else {
                tv_dialog_cancel.setTextColor(cxt.getResources().getColor(R.color.color_0a8fee));
                tv_dialog_confirm.setTextColor(cxt.getResources().getColor(R.color.color_0a8fee));
            }
            //获取按钮的监听事件
            tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The subclass hook runs first and the dialog is cancelled after it, so the
                    // hook runs while the dialog is still open.
                    dialoConfirm();
                    select_head.cancel();
                }
            });
            tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mirrors the confirm button: dialoCancel runs, then the dialog closes.
                    dialoCancel();
                    select_head.cancel();
                }
            });
        } else {
            // Reached only when select_head already exists. The earlier title, note and labels
            // stay, and the arguments of this call are ignored.
            select_head.show();
        }

    }

    /**
     * 一个按钮的弹框
     *
     * @param title 标题
     * @param noto  提示
     */
    private void showDialog(String title, String noto, String button) {
        // 自定义Dialog 背景
        // 弹出框 设置
        if (select_head == null) {
            select_head = new Dialog(cxt, R.style.infoDialog);
            select_head.setContentView(R.layout.layout_dialog);


            Window dialogWindow = select_head.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT; // 宽度
            lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            select_head.show();

            TextView tv_title = (TextView) select_head.findViewById(R.id.tv_dialog_title);
            tv_title.setText(title);
            TextView tv_dialog_note = (TextView) select_head.findViewById(R.id.tv_dialog_note);
            if (title.isEmpty()) {
                tv_title.setVisibility(View.GONE);
                tv_dialog_note.setTextSize(dp2px(cxt, 5.5f));
            }
            tv_dialog_note.setText(noto);
            TextView tv_dialog_confirm = (TextView) select_head.findViewById(R.id.tv_dialog_confirm);
            tv_dialog_confirm.setText(button);
            TextView tv_dialog_cancel = (TextView) select_head.findViewById(R.id.tv_dialog_cancel);
            // The one-button form hides the cancel view and the dialog_line divider and installs
            // no cancel listener, so this form never calls dialoCancel.
            tv_dialog_cancel.setVisibility(View.GONE);
            ((TextView) select_head.findViewById(R.id.dialog_line)).setVisibility(View.GONE);
            //获取按钮的监听事件
            select_head.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialoConfirm();
                    select_head.cancel();
                }
            });
        } else {
            select_head.show();
        }

    }

    /**
     * 无按钮的提示框
     *
     * @param title 标题
     * @param noto  提示
     */
    private void showDialog(String title, String noto) {
        // 自定义Dialog 背景
        // 弹出框 设置
        if (select_head == null) {
            select_head = new Dialog(cxt, R.style.infoDialog);
            select_head.setContentView(R.layout.layout_dialog);


            Window dialogWindow = select_head.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT; // 宽度
            lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT; // 高度
            dialogWindow.setAttributes(lp);
            select_head.show();

            // The text-only form hides tv_line, the layout_dialog button row and dialog_line, and
            // attaches no click listeners, so neither hook is called from it.
            TextView tv_line = (TextView) select_head.findViewById(R.id.tv_line);
            tv_line.setVisibility(View.GONE);


            TextView tv_title = (TextView) select_head.findViewById(R.id.tv_dialog_title);
            tv_title.setText(title);
            // Only this form centres the title. With an empty title, it sizes the note from 5 dp
            // rather than 5.5.
            tv_title.setGravity(Gravity.CENTER);
            TextView tv_dialog_note = (TextView) select_head.findViewById(R.id.tv_dialog_note);
            if (title.isEmpty()) {
                tv_title.setVisibility(View.GONE);
                tv_dialog_note.setTextSize(dp2px(cxt, 5f));
            }
            tv_dialog_note.setText(noto);
            LinearLayout layout_dialog = (LinearLayout) select_head.findViewById(R.id.layout_dialog);
            layout_dialog.setVisibility(View.GONE);
            TextView dialog_line = (TextView) select_head.findViewById(R.id.dialog_line);
            dialog_line.setVisibility(View.GONE);
        } else {
            select_head.show();
        }

    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        // Multiplies dp by the display density and rounds half up by adding 0.5 before the int
        // cast: 5.5 dp at density 3.0 gives 16.5 + 0.5 = 17. The result is also written to the
        // verbose log.
        float scale = context.getResources().getDisplayMetrics().density;
        int px = (int) (dpValue * scale + 0.5f);
        Log.v("--=--", px + "");
        return px;
    }

    /**
     * Called when the confirm button is tapped, before the dialog is cancelled.
     */
    public abstract void dialoConfirm();

    /**
     * Called only when the cancel button of the two-button form is tapped.
     */
    public abstract void dialoCancel();

}
