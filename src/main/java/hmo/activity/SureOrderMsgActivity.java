/*
 * Shows a read-only summary of an order that earlier screens assembled, then submits it. initView
 * reads the service response, the order and up to three person records from the launching Intent
 * as Serializable extras, and initLv fills the service and person fields from them. Whether
 * bfrBean arrived decides the whole screen. With bfrBean, the insurance rows and rl_syr are hidden
 * and the confirm button posts through saveOrderNoIns. Without it, the insurance fields are filled
 * from bean and saveOrderWithIns is used. Both submissions show a loader, handle the reply on the
 * UI thread and, on body code 200, open MainActivity with the order details.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfCheckstand;
import cn.evlenia.api.BaseResponseModelOfHMservice;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HMserviceControllerApi;
import cn.evlenia.api.HMserviceInsUserBBR;
import cn.evlenia.api.HMserviceInsUserTBR;
import cn.evlenia.api.HMserviceOrder;
import cn.evlenia.api.HMserviceUserBFR;
import cn.evlenia.api.OrderNoInsBean;
import cn.evlenia.api.OrderWithIns;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.bean.OrderBean;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class SureOrderMsgActivity extends BaseActivity {
    /**
     * These views are bound in initLv, and initTbr and initBtbr write into them, so each group
     * must be bound before the method that fills it runs.
     */
    private LinearLayout layout_tbr,layout_bz_line,layout_bz_name;
    private TextView tv_sure,tv_card_name,tv_card_type,tv_sex,tv_birth,et_car_num,et_phone,tv_service_name,tv_service_pice,tv_bz_name,tv_bz_time;
    private TextView tv_b_card_name,tv_b_card_type,tv_b_sex,tv_b_birth,et_b_syr,et_b_car_num,et_b_phone,tv_bfr_title;
    /**
     * One API client per activity, built from the shared application headers and used by both
     * submit methods.
     */
    private HMserviceControllerApi api = new HMserviceControllerApi(BaseApplication.headers);
    /**
     * Service response from the previous screen; initLv reads its data name and price without a
     * check, so this extra must be supplied.
     */
    private BaseResponseModelOfHMservice bean;
    /**
     * The order and person records come from extras and stay null when an extra is absent or its
     * cast fails. A non-null bfrBean selects the no-insurance layout and request everywhere.
     */
    private HMserviceOrder orderBean;
    private HMserviceInsUserTBR tbrBean;
    private HMserviceInsUserBBR btbrBean;
    private HMserviceUserBFR bfrBean;
    private RelativeLayout rl_syr;
    @Override
    public int setRootViewId() {
        return R.layout.activity_sure_order_msg;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tv_bfr_title=findViewById(R.id.tv_bfr_title);
        tv_sure=findViewById(R.id.tv_sure);
        // The activity is its own click listener, and onClick routes by view id.
        tv_sure.setOnClickListener(this);
        // Each extra is read in its own try, so a failed cast leaves only that field null and the
        // remaining reads still happen.
        try {
            bean = (BaseResponseModelOfHMservice) getIntent().getSerializableExtra("bean");
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            orderBean = (HMserviceOrder) getIntent().getSerializableExtra("hMserviceOrder");
        }catch (Exception e){
            e.printStackTrace();
        }
        try {

            tbrBean = (HMserviceInsUserTBR) getIntent().getSerializableExtra("tbrBean");
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            btbrBean = (HMserviceInsUserBBR) getIntent().getSerializableExtra("btbrBean");
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            bfrBean = (HMserviceUserBFR) getIntent().getSerializableExtra("bfrBean");
        }catch (Exception e){
            e.printStackTrace();
        }

        // Runs after every extra is read, because those fields decide which rows are shown and
        // filled.
        initLv();
    }
    private void initLv() {
        layout_tbr=findViewById(R.id.layout_tbr);
        tv_card_name=findViewById(R.id.tv_card_name);
        tv_card_type=findViewById(R.id.tv_card_type);
        tv_sex=findViewById(R.id.tv_sex);
        tv_birth=findViewById(R.id.tv_birth);
        et_car_num=findViewById(R.id.et_car_num);
        et_phone=findViewById(R.id.et_phone);

        layout_bz_line=findViewById(R.id.layout_bz_line);
        layout_bz_name=findViewById(R.id.layout_bz_name);
        tv_service_name=findViewById(R.id.tv_service_name);
        tv_service_pice=findViewById(R.id.tv_service_pice);
        tv_bz_name=findViewById(R.id.tv_bz_name);
        tv_bz_time=findViewById(R.id.tv_bz_time);


        tv_service_name.setText(bean.getData().getName());
        // Appending an empty string turns the price into its text form for setText, whatever
        // numeric type the getter returns.
        tv_service_pice.setText(bean.getData().getPrice()+"");
        // With bfrBean, both insurance rows are hidden and left unfilled. Otherwise they get the
        // deadline and name of the service's insurance. If that getter chain throws, for example
        // when there is no insurance object, any row not yet set keeps its layout text.
        if(bfrBean!=null){
            layout_bz_line.setVisibility(View.GONE);
            layout_bz_name.setVisibility(View.GONE);
        }else{
            try {
                tv_bz_time.setText(bean.getData().getHMserviceInsurance().getDeadline());
                tv_bz_name.setText(bean.getData().getHMserviceInsurance().getName());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Must come after the tbr views above are bound, since initTbr writes into them.
        initTbr();


        tv_b_card_name=findViewById(R.id.tv_b_card_name);
        tv_b_card_type=findViewById(R.id.tv_b_card_type);
        tv_b_sex=findViewById(R.id.tv_b_sex);
        tv_b_birth=findViewById(R.id.tv_b_birth);
        et_b_syr=findViewById(R.id.et_b_syr);
        et_b_car_num=findViewById(R.id.et_b_car_num);
        et_b_phone=findViewById(R.id.et_b_phone);
        rl_syr=findViewById(R.id.rl_syr);

        // Must come after the tv_b_ views and rl_syr just above are bound.
        initBtbr();

    }

    private void initTbr() {
        // With no tbrBean, the whole tbr block is hidden. Otherwise its fields are copied in, with
        // the card type label taken from the separate cardType extra instead of from the bean.
        if(tbrBean==null){
            layout_tbr.setVisibility(View.GONE);
        }else{
            tv_card_name.setText(tbrBean.getName());
            tv_card_type.setText(getIntent().getStringExtra("cardType"));
            // Sex code 0 shows 女 and any other value shows 男, so both 1 and an unexpected 2
            // display 男.
            tv_sex.setText(tbrBean.getSex()==0?"女":"男");
            tv_birth.setText(tbrBean.getBirthday());
            et_car_num.setText(tbrBean.getCardNo());
            et_phone.setText(tbrBean.getMobile());
        }
    }

    private void initBtbr() {
        // The card type label comes from the b_cardType extra on both branches below.
        tv_b_card_type.setText(getIntent().getStringExtra("b_cardType"));
        // Without bfrBean, the lower block is filled from btbrBean, which is read without a check,
        // so the btbrBean extra must be supplied in that case.
        if(bfrBean==null){
            tv_b_card_name.setText(btbrBean.getName());
            tv_b_birth.setText(btbrBean.getBirthday());
            tv_b_sex.setText( btbrBean.getSex()==0?"女":"男");
            et_b_car_num.setText(btbrBean.getCardNo());
            et_b_phone.setText(btbrBean.getMobile());
            // The et_b_syr field repeats the same person's name.
            et_b_syr.setText(btbrBean.getName());
        }else{
            // On the bfr branch, the block is retitled and the rl_syr row is hidden after the
            // fields are filled.
            tv_bfr_title.setText("被服务人信息");
            tv_b_card_name.setText(bfrBean.getName());
            tv_b_birth.setText(bfrBean.getBirthday());
            tv_b_sex.setText( bfrBean.getSex()==0?"女":"男");
            et_b_car_num.setText(bfrBean.getCardNo());
            et_b_phone.setText(bfrBean.getMobile());
            et_b_syr.setText(bfrBean.getName());
            rl_syr.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTitle() {
        setTitle("确认订单信息");
        setLeftIvClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_sure://确认
                // Uses the same bfrBean test as the layout, so the request matches what the user
                // saw: the order with its two insured-person records, or the order with bfrBean
                // alone.
                if(bfrBean==null){
                    postHasInsData();
                }else{
                    postNInsData();
                }
                break;
            case R.id.left_iv_click://返回
                finish();
                break;
            default:
                break;
        }
    }
    //带保单提交
    private void postHasInsData() {
        // Packs btbrBean, tbrBean and orderBean into one body; any of them may be null if its
        // extra was missing.
        OrderWithIns orderWithIns=new OrderWithIns();

        orderWithIns.setHMserviceInsUserBBR(btbrBean);
        orderWithIns.setHMserviceInsUserTBR(tbrBean);
        orderWithIns.setHMserviceOrder(orderBean);


        // The loader is closed in both callbacks once the reply has been handled on the UI thread.
        showH5Loding();
        try {
            // The callbacks wrap their work in runOnUiThread, so toasts, view changes and
            // startActivity run on the main thread.
            api.saveOrderWithInsUsingPOSTAsync(orderWithIns, new DefaultApiCallback<BaseResponseModelOfCheckstand>() {
                @Override
                public void onSuccess(final BaseResponseModelOfCheckstand checkstand, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success is judged by the httpCode field inside the body, not by the
                            // statusCode argument; any other code shows the server's message.
                            if(checkstand.getHttpCode()==200){
                                OrderBean bean=new OrderBean();
                                bean.setId(checkstand.getData().getId());
                                bean.setTitle(checkstand.getData().getTitle());
                                bean.setOrderNo(checkstand.getData().getOrderNo());
                                bean.setPrice(checkstand.getData().getPrice());
                                ToastUtils.show(SureOrderMsgActivity.this,"成功");
                                Intent intent = new Intent(SureOrderMsgActivity.this, MainActivity.class);
                                // MainActivity receives a true onActivityCashier flag plus the
                                // order id, title and price. These values are read straight from
                                // the response, not from the OrderBean above.
                                intent.putExtra("onActivityCashier",true);
                                intent.putExtra("id", checkstand.getData().getId());
                                intent.putExtra("title", checkstand.getData().getTitle());
                                // The price is converted to a double and divided by 100 before it
                                // is sent, so 1999 becomes 19.99.
                                intent.putExtra("price", checkstand.getData().getPrice().doubleValue()/100);
                                startActivity(intent);

                            }else {
                                ToastUtils.show(SureOrderMsgActivity.this,checkstand.getMsg());
                            }
                            closeH5Loding();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // Network or API failures close the loader and show the shared generic error
                    // text, not any server message.
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeH5Loding();
                            ToastUtils.show(SureOrderMsgActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            // An ApiException thrown while starting the call is only logged, and the user sees no
            // toast.
            e.printStackTrace();
        }
    }
    //不带保单提交
    private void postNInsData() {
        // The body holds only the order and bfrBean; no tbr or btbr record is sent on this path.
        OrderNoInsBean orderNoInsBean=new OrderNoInsBean();
        orderNoInsBean.setHMserviceOrder(orderBean);
        orderNoInsBean.setHMserviceUserBFR(bfrBean);
        showH5Loding();
        try {
            api.saveOrderNoInsUsingPOSTAsync(orderNoInsBean, new DefaultApiCallback<BaseResponseModelOfCheckstand>() {
                @Override
                public void onSuccess(final BaseResponseModelOfCheckstand result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(result.getHttpCode()==200){

                                OrderBean bean=new OrderBean();
                                bean.setId(result.getData().getId());
                                bean.setTitle(result.getData().getTitle());
                                bean.setOrderNo(result.getData().getOrderNo());
                                bean.setPrice(result.getData().getPrice());
                                ToastUtils.show(SureOrderMsgActivity.this,"成功");
                                Intent intent = new Intent(SureOrderMsgActivity.this, MainActivity.class);

                                intent.putExtra("onActivityCashier",true);
                                // Unlike the insured path, these extras are read back from the
                                // OrderBean built just above.
                                intent.putExtra("id", bean.getId());
                                intent.putExtra("title", bean.getTitle());
                                // Same scaling as the insured path: the price is divided by 100 as
                                // a double, so 500 becomes 5.0.
                                intent.putExtra("price", bean.getPrice().doubleValue()/100);

                                startActivity(intent);

                            }else {
                                ToastUtils.show(SureOrderMsgActivity.this,result.getMsg());
                            }
                            closeH5Loding();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeH5Loding();
                            ToastUtils.show(SureOrderMsgActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }
}
