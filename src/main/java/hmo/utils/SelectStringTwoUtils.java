package hmo.utils;

import InterfaceListenter.SelectOptionsListenter;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column picker over a list of texts; the caller shows pvOptions.
 */
public class SelectStringTwoUtils {

    public OptionsPickerView pvOptions;

    public void select(Context ctx, TextView tv, List<String> items, String title) {
        select(ctx, tv, items, title, null);
    }

    /**
     * Puts the picked text into tv, then hands it to the listener when one is given.
     */
    public void select(Context ctx, final TextView tv, final List<String> items, String title, final SelectOptionsListenter listenter) {
        // Each call builds a new picker and replaces pvOptions.
        pvOptions = new OptionsPickerView<String>(ctx);
        // items must really be an ArrayList; any other List throws ClassCastException here.
        pvOptions.setPicker((ArrayList) items);
        pvOptions.setTitle(title);
        // The list stops at its ends instead of wrapping round.
        pvOptions.setCyclic(false);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only the first column is used; options1 indexes items.
                tv.setText(items.get(options1));
                if (listenter != null) {
                    listenter.onRefresh(items.get(options1));
                }
            }
        });
    }
}
