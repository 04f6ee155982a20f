// Stand-in for the Hyphenate helpdesk chat screen: a plain screen showing whom the chat talks to.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChatActivity extends Activity {
    public static final String EXTRA_IM_NUMBER = "imNumber";
    public static final String EXTRA_QUEUE = "queue";
    public static final String EXTRA_BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
        String title = bundle == null ? null : bundle.getString("title");
        TextView view = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(18);
        view.setText((title == null ? "" : title + "\n")
                + "客服: " + getIntent().getStringExtra(EXTRA_IM_NUMBER)
                + "\n技能组: " + getIntent().getStringExtra(EXTRA_QUEUE));
        setContentView(view);
    }
}
