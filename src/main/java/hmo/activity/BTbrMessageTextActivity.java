/*
 * Shows read-only details of one person linked to an order. The person arrives as a serializable
 * intent extra, either bbrMsg or bfrMsg, along with the order detail and a screen title. Fields
 * are filled from whichever object is present. If both are present, the bfr values overwrite the
 * bbr ones and the email row is hidden. The card-type label comes from matching the person's
 * numeric card type against the codes in the order's card list.
 */
package hmo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evlenia.api.HMserviceInsUserBBR;
import cn.evlenia.api.HMserviceUserBFR;
import cn.evlenia.api.OrderDetail;

import com.quatelor.tj.hmo.R;

import hmo.base.BaseActivity;

public class BTbrMessageTextActivity extends BaseActivity {

    private RelativeLayout rl_email;
    private TextView tv_card_type;
    private TextView tv_sex;
    private TextView tv_birth;
    private TextView tv_name;
    private TextView tv_car_num;
    private TextView tv_phone;
    private TextView tv_email;

    private HMserviceInsUserBBR bbr;
    private HMserviceUserBFR bfr;
    private OrderDetail orderDetail;

    @Override
    public int setRootViewId() {
        return R.layout.activity_b_tbr_message_text;
    }

    @Override
    public void initView(Bundle savedInstanceState) {


        // Each extra is read in its own try, so a failed cast of one still lets the others load; a
        // missing extra simply yields null.
        try {
            orderDetail = (OrderDetail) getIntent().getSerializableExtra("orderDetail");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            bbr = (HMserviceInsUserBBR) getIntent().getSerializableExtra("bbrMsg");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            bfr = (HMserviceUserBFR) getIntent().getSerializableExtra("bfrMsg");
        } catch (Exception e) {
            e.printStackTrace();
        }


        rl_email = (RelativeLayout) findViewById(R.id.rl_email);
        tv_card_type = (TextView) findViewById(R.id.tv_card_type);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_birth = (TextView) findViewById(R.id.tv_birth);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_car_num = (TextView) findViewById(R.id.tv_car_num);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_email = (TextView) findViewById(R.id.tv_email);

        try {
            if (bbr != null) {
                tv_name.setText(bbr.getName());
                // Sex 0 shows 女, and any other value shows 男; for example, both 1 and 2 display 男.
                tv_sex.setText(bbr.getSex() == 0 ? "女" : "男");
                tv_birth.setText(bbr.getBirthday());
                tv_car_num.setText(bbr.getCardNo());
                tv_phone.setText(bbr.getMobile());
                tv_email.setText(bbr.getEmail());
            }

            // If bbr is null and the list is not empty, the lookup throws and the exception is
            // caught here. The bfr block below still runs.
            for (int x = 0; x < orderDetail.getCardList().size(); x++) {
                // The int card type is turned into a string to compare with each code, so type 3
                // matches code "3". The loop has no break, so the last matching entry sets the
                // label.
                if (orderDetail.getCardList().get(x).getCode().equals(bbr.getCardType() + "")) {
                    tv_card_type.setText(orderDetail.getCardList().get(x).getName() + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (bfr != null) {
                tv_name.setText(bfr.getName());
                tv_sex.setText(bfr.getSex() == 0 ? "女" : "男");
                tv_birth.setText(bfr.getBirthday());
                tv_car_num.setText(bfr.getCardNo());
                tv_phone.setText(bfr.getMobile());
                // The bfr object supplies no email, so its row is hidden instead of being left
                // blank.
                rl_email.setVisibility(View.GONE);
            }
            for (int x = 0; x < orderDetail.getCardList().size(); x++) {
                if (orderDetail.getCardList().get(x).getCode().equals(bfr.getCardType() + "")) {
                    tv_card_type.setText(orderDetail.getCardList().get(x).getName() + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void initTitle() {
        // The title comes from the caller's extra and is null if the caller did not set it.
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        setLeftIvClick();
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
