/*
 * Shows a policyholder read-only, taken from the "tbrMsg" extra. The certificate type name is
 * looked up by code in the card list of the optional "orderDetail" extra.
 */
package hmo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.evlenia.api.CodeItemBean;
import cn.evlenia.api.HMserviceInsUserTBR;
import cn.evlenia.api.OrderDetail;

import com.quatelor.tj.hmo.R;

import hmo.base.BaseActivity;

/**
 * @desc 投保人信息
 */

public class TbrMessageTextActivity extends BaseActivity {

    private TextView tv_name;
    private TextView tv_car_num;
    private TextView tv_phone;
    private TextView tv_card_type;
    private TextView tv_sex;
    private TextView tv_birth;
    private TextView tv_email;
    private OrderDetail orderDetail;
    private HMserviceInsUserTBR tbr;

    @Override
    public int setRootViewId() {
        return R.layout.activity_tbr_message_text;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        try {
            // A bad cast or other failure is printed here, and orderDetail stays null, which skips
            // the certificate-type lookup below.
            orderDetail = (OrderDetail) getIntent().getSerializableExtra("orderDetail");
        } catch (Exception e) {
            e.printStackTrace();
        }

        tbr = (HMserviceInsUserTBR) getIntent().getSerializableExtra("tbrMsg");

        tv_card_type = (TextView) findViewById(R.id.tv_card_type);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_birth = (TextView) findViewById(R.id.tv_birth);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_car_num = (TextView) findViewById(R.id.tv_car_num);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_email= (TextView) findViewById(R.id.tv_email);

        // With no "tbrMsg" extra, every field keeps its layout text.
        if(tbr!=null){
            tv_name.setText(tbr.getName());
            tv_car_num.setText(tbr.getCardNo());
            // 0 shows "女", and any other value shows "男".
            tv_sex.setText(tbr.getSex() == 0 ? "女" : "男");
            tv_birth.setText(tbr.getBirthday());
            tv_phone.setText(tbr.getMobile());
        }

        if (tbr != null && orderDetail != null) {
            // The int card type is compared as a string, for example 2 against "2". The last match
            // wins, and with no match the layout text remains.
            for (int i = 0; i < orderDetail.getCardList().size(); i++) {
                if (orderDetail.getCardList().get(i).getCode().equals("" + tbr.getCardType())) {
                    tv_card_type.setText("" + orderDetail.getCardList().get(i).getName());
                }
            }
        }
    }


    @Override
    public void initTitle() {
        setTitle("投保人信息");
        setLeftIvClick("返回");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.left_iv_click:
                finish();
                break;
        }

    }
}
