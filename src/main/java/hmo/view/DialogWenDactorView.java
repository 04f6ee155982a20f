/*
 * Builds and shows a centered modal dialog as soon as it is constructed. Its title is the given
 * name followed by a fixed suffix, and its body is the given note. The dialog can be dismissed
 * only through its iv_x button or through close(). The Dialog instance is cached in select_head
 * and reused whenever it is shown again.
 */
package hmo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quatelor.tj.hmo.R;

public class DialogWenDactorView {

    /**
     * Stays null until the first showDialog call, and the constructor always makes that call, so
     * close() has a dialog to cancel.
     */
    private Dialog select_head = null;
    private TextView tv_name;
    private TextView tv_note;
    private Context cxt;

    public DialogWenDactorView(Context cxt, String name, String note){
        this.cxt = cxt;
        showDialog(name, note);
    }

    private void showDialog(String name, String note){
        // Only this first-time branch fills in the text; a later call only re-shows the existing
        // dialog and ignores any new name or note.
        if(select_head==null) {
            select_head = new Dialog(cxt, R.style.infoDialog);
            select_head.setContentView(R.layout.view_wen_dactor_dialog);
            tv_name = (TextView)select_head.findViewById(R.id.tv_name);
            tv_note = (TextView)select_head.findViewById(R.id.tv_note);
            tv_name.setText(name+"的详细资料：");
            tv_note.setText(note);
            Window dialogWindow = select_head.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            select_head.show();
            // Turning off the back key and outside-touch dismissal leaves the iv_x listener and
            // close() as the only ways out.
            select_head.setCanceledOnTouchOutside(false);
            select_head.setCancelable(false);

            select_head.findViewById(R.id.iv_x).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    select_head.cancel();
                }
            });
        }else{
            select_head.show();
        }
    }

    public void close(){
        select_head.cancel();
    }
}
