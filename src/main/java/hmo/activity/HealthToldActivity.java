/*
 * Shows the health notification text from a service response, passed in the intent's "bean" extra,
 * and lets the user answer with yes or no buttons. The yes button and the title back arrow simply
 * close the screen. The no button forwards the same bean to ServiceMoneyCalculateActivity when the
 * response holds insurance data, and the other branches go to TbrMessageActivity or
 * BfrMessageActivity.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.evlenia.api.BaseResponseModelOfHMservice;

import com.quatelor.tj.hmo.R;

import hmo.base.BaseActivity;

public class HealthToldActivity extends BaseActivity {

    private TextView tv_note, tv_yes, tv_no;
    private BaseResponseModelOfHMservice bean;

    @Override
    public int setRootViewId() {
        return R.layout.activity_health_told;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initView reads through getData().getHMserviceInsurance() straight away, so the extra
        // must be present and hold both data and insurance.
        bean = (BaseResponseModelOfHMservice) getIntent().getSerializableExtra("bean");
        tv_note = (TextView) findViewById(R.id.tv_note);
        tv_yes = (TextView) findViewById(R.id.tv_yes);
        tv_no = (TextView) findViewById(R.id.tv_no);
        // Both answer buttons use this activity as their listener, so their clicks come through
        // onClick.
        tv_yes.setOnClickListener(this);
        tv_no.setOnClickListener(this);
        tv_note.setText(bean.getData().getHMserviceInsurance().getHealthNotification());

    }

    @Override
    public void initTitle() {
        setTitle("健康告知");
        setLeftIvClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_iv_click:
                finish();
                break;
            // Answering yes only closes this screen and opens nothing new.
            case R.id.tv_yes:
                finish();
                break;
            case R.id.tv_no:
                if (bean.getData().getHMserviceInsurance() != null) {
                    Intent intent = new Intent(HealthToldActivity.this, ServiceMoneyCalculateActivity.class);
                    // The whole response is forwarded under the same "bean" key, so the next
                    // screen reads it the same way this one does.
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                } else {
                    if (bean.getData().getHMserviceInsurance().getIsNeedHealthNotification() == 1) {//投保人
                        Intent intent = new Intent(HealthToldActivity.this, TbrMessageActivity.class);
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(HealthToldActivity.this, BfrMessageActivity.class);
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    }
                }
                break;
        }
    }
}
