/*
 * Builds an options picker with two sex labels and stores it in pvOptionsSex. Its selection writes
 * the chosen label into the given TextView. The caller must show the picker.
 */
package hmo.utils;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class SelectSexUtils {

    public static OptionsPickerView pvOptionsSex;

    /**
     * 性别选择
     *
     * @param ctx      上下文
     * @param tv_sex   textView
     */
    public static void selectSex(final Context ctx, final TextView tv_sex) {

        //选项选择器
        pvOptionsSex = new OptionsPickerView<String>(
                ctx);
        final List<String> sex = new ArrayList<String>();
        sex.add(0, "男");
        sex.add(1, "女");
        pvOptionsSex.setPicker((ArrayList) sex);
        pvOptionsSex.setTitle("选择性别");
        pvOptionsSex.setCyclic(false);
        pvOptionsSex.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes the two-element list, where 0 gives 男 and 1 gives 女.
                tv_sex.setText(sex.get(options1));
            }
        });
    }
}
