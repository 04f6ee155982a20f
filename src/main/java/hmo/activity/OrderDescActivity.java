/*
 * Shows one order's details. It first fills the summary rows from a VoOrder passed in the
 * launching intent. When the user is logged in, it then fetches the full OrderDetail by the
 * intent's id. That detail decides whether the insurance rows or the service rows show, and it
 * reveals a row for each person tied to the order. The intent's orderType picks which status
 * banner shows. Click handlers open follow-up screens with the fetched detail, or open the cashier
 * with the summary's title and price, so most of them depend on the fetch having stored
 * orderDetail.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfOrderDetail;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HMserviceControllerApi;
import cn.evlenia.api.OrderDetail;
import cn.evlenia.api.VoOrder;

import com.quatelor.tj.hmo.R;

import hmo.activity.pay.CashierActivity;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.DataTools;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class OrderDescActivity extends BaseActivity {
    /**
     * Status code read from the intent. The values 1 to 4 each show one status banner in initView;
     * 0 (the default when the extra is absent) or any other value shows none.
     */
    private int orderType = 0;
    private TextView tv_pay;
    private LinearLayout layout_ins_status, layout_ins_time, layout_service_time;
    private LinearLayout layout_order_msg;
    private TextView tv_ins_status, tv_ins_time, tv_service_time;
    private TextView tv_order_number, tv_order_name, tv_order_price, tv_order_time, tv_ins_name;
    /**
     * Order id kept as a string. getData and the pay button both parse it with Long.parseLong, so
     * it has to hold a decimal long.
     */
    private String id;
    /**
     * Summary supplied by the caller. It fills the number, title, price and date rows, and it also
     * supplies the pay button's title and price.
     */
    private VoOrder voOrder;
    /**
     * Built once per activity from BaseApplication.headers as they stand when the activity is
     * created.
     */
    private HMserviceControllerApi api = new HMserviceControllerApi(BaseApplication.headers);
    /**
     * Null until getData gets a 200 response. It is written only inside the UI-thread runnable of
     * that callback.
     */
    private OrderDetail orderDetail;
    private LinearLayout layout_wating_pay, layout_complete, layout_wating_, layout_wating_cancel;
    private RelativeLayout rl_b_service;
    private RelativeLayout rl_btbr;
    private LinearLayout layout_tbr;
    private TextView tv_tbr, tv_btbr, tv_b_service_name;

    @Override
    public int setRootViewId() {
        return R.layout.activity_order_desc;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        orderType = getIntent().getIntExtra("orderType", 0);
        id = getIntent().getStringExtra("id");
        voOrder = (VoOrder) getIntent().getSerializableExtra("voOrder");
        tv_pay = (TextView) findViewById(R.id.tv_pay);
        tv_pay.setOnClickListener(this);

        layout_ins_status = (LinearLayout) findViewById(R.id.layout_ins_status);
        layout_ins_time = (LinearLayout) findViewById(R.id.layout_ins_time);
        layout_service_time = (LinearLayout) findViewById(R.id.layout_service_time);
        layout_order_msg = (LinearLayout) findViewById(R.id.layout_order_msg);
        tv_ins_status = (TextView) findViewById(R.id.tv_ins_status);
        tv_ins_time = (TextView) findViewById(R.id.tv_ins_time);
        tv_service_time = (TextView) findViewById(R.id.tv_service_time);
        tv_order_number = (TextView) findViewById(R.id.tv_order_num);
        tv_order_name = (TextView) findViewById(R.id.tv_order_name);
        tv_order_price = (TextView) findViewById(R.id.tv_order_price);
        tv_order_time = (TextView) findViewById(R.id.tv_order_time);
        tv_ins_name = (TextView) findViewById(R.id.tv_ins_name);
        layout_wating_pay = (LinearLayout) findViewById(R.id.layout_wating_pay);
        layout_complete = (LinearLayout) findViewById(R.id.layout_complete);
        layout_wating_ = (LinearLayout) findViewById(R.id.layout_wating_);
        layout_wating_cancel = (LinearLayout) findViewById(R.id.layout_wating_cancel);
        // Cases 1 and 4 also hide the order message block, while cases 2 and 3 only reveal their
        // banner.
        if (orderType == 1) {
            //待支付
            layout_wating_pay.setVisibility(View.VISIBLE);
            tv_pay.setVisibility(View.VISIBLE);
            layout_order_msg.setVisibility(View.GONE);
        } else if (orderType == 2) {
            //待审核
            layout_wating_.setVisibility(View.VISIBLE);
        } else if (orderType == 3) {
            //已完成
            layout_complete.setVisibility(View.VISIBLE);
        } else if (orderType == 4) {
            //已取消
            layout_wating_cancel.setVisibility(View.VISIBLE);
            layout_order_msg.setVisibility(View.GONE);
        }
        findViewById(R.id.rl_service_name).setOnClickListener(this);
        layout_tbr = (LinearLayout) findViewById(R.id.layout_tbr);
        rl_btbr = (RelativeLayout) findViewById(R.id.rl_btbr);
        rl_b_service = (RelativeLayout) findViewById(R.id.rl_b_service);
        layout_tbr.setOnClickListener(this);
        rl_btbr.setOnClickListener(this);
        rl_b_service.setOnClickListener(this);
        tv_tbr = (TextView) findViewById(R.id.tv_tbr_name);
        tv_btbr = (TextView) findViewById(R.id.tv_btbr_name);
        tv_b_service_name = (TextView) findViewById(R.id.tv_b_service_name);


        // When onActivityLogin returns false, no detail is fetched, so orderDetail stays null and
        // the detail rows keep their layout state.
        if (onActivityLogin()) {
            getData();
        }
        // Any exception in this block, such as a missing voOrder or a cash fee that does not
        // parse, is caught and printed. Rows already set keep their new text and the rest keep the
        // layout's text.
        try {
            tv_order_number.setText(voOrder.getId() + "");
            tv_order_name.setText(voOrder.getTitle() + "");
            // cashFee is read as a count of hundredths. For example, a fee of 1250 becomes the
            // text "1250", parses to 1250.0 and shows as 12.5.
            Double s = Double.parseDouble(voOrder.getCashFee() + "") / 100;
            tv_order_price.setText(s + "");
            // The creation time is passed to DataTools.dataformat as its toString text together
            // with the pattern yyyy-MM-dd.
            tv_order_time.setText(DataTools.dataformat(voOrder.getCreatetime().toString(), "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initTitle() {
        setTitle("订单详情");
        setLeftIvClick();
    }

    /**
     * The detail-based rows read orderDetail, which stays null until getData succeeds. The rows
     * that depend on the response are hidden in the layout until then; rl_service_name is not, so
     * it does nothing until then.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_service_name:
                if (orderDetail == null) {
                    break;
                }
                intent = new Intent(OrderDescActivity.this, ServiceDescActivity.class);
                intent.putExtra("serviceId", orderDetail.getServiceId());
                startActivity(intent);
                break;
            case R.id.rl_b_service:
                // Each person screen receives both its single person record and the whole
                // orderDetail.
                intent = new Intent(OrderDescActivity.this, BTbrMessageTextActivity.class);
                intent.putExtra("title", "被服务人信息");
                intent.putExtra("bfrMsg", orderDetail.getHMserviceUserBFR());
                intent.putExtra("orderDetail", orderDetail);
                startActivity(intent);
                break;
            case R.id.rl_btbr:
                intent = new Intent(OrderDescActivity.this, BTbrMessageTextActivity.class);
                intent.putExtra("title", "被保险人信息");
                intent.putExtra("bbrMsg", orderDetail.getHMserviceInsUserBBR());
                intent.putExtra("orderDetail", orderDetail);
                startActivity(intent);
                break;
            case R.id.layout_tbr:
                intent = new Intent(OrderDescActivity.this, TbrMessageTextActivity.class);
                intent.putExtra("tbrMsg", orderDetail.getHMserviceInsUserTBR());
                intent.putExtra("orderDetail", orderDetail);
                startActivity(intent);
                break;
            case R.id.tv_pay:
                intent = new Intent(OrderDescActivity.this, CashierActivity.class);
                // The price is derived the same way as the displayed price, cash fee divided by
                // 100, but is sent as a double rather than text. The id is sent as a long.
                intent.putExtra("id", Long.parseLong(id));
                intent.putExtra("title", voOrder.getTitle() + "");
                intent.putExtra("price", Double.parseDouble(voOrder.getCashFee() + "") / 100);
                startActivity(intent);
                break;
            // The back arrow in the title bar closes this screen.
            case R.id.left_iv_click:
                finish();
                break;
        }
    }

    /**
     * Fetches the order detail for id and applies it on the UI thread. The loading indicator shown
     * here is closed in every branch of both callbacks once a response or failure arrives.
     */
    private void getData() {
        try {
            showH5Loding();
            // The id is parsed into the long that the API call takes.
            Long ins_id = Long.parseLong(id);
            api.getOrderDetailUsingGETAsync(ins_id, new DefaultApiCallback<BaseResponseModelOfOrderDetail>() {
                @Override
                public void onSuccess(final BaseResponseModelOfOrderDetail resure, int statusCode, Map<String, List<String>> responseHeaders) {
                    // The callback's thread is not assumed to be the UI thread, so every view
                    // change and the orderDetail write are posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A 401 clears the stored user data and closes this screen;
                            // closeH5Loding still runs at the end of the runnable.
                            if (resure.getHttpCode().intValue() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                            } else if (resure.getHttpCode().intValue() == 200) {
                                orderDetail = resure.getData();
                                // A served person (BFR) marks a service order, which shows the
                                // service time and hides the insurance status and time rows.
                                // Without one, the insurance rows show and the service time row is
                                // hidden.
                                if (resure.getData().getHMserviceUserBFR() != null) {
                                    layout_ins_status.setVisibility(View.GONE);
                                    layout_ins_time.setVisibility(View.GONE);
                                    tv_service_time.setText(resure.getData().getOrderServiceTime());
                                } else {
                                    layout_service_time.setVisibility(View.GONE);
                                    int orderState = resure.getData().getOrderState();
                                    // orderState 1 shows 已承保 and 2 shows 已过期. Any other value, for
                                    // example 0, falls through to 待审核.
                                    tv_ins_status.setText(orderState == 1 ? "已承保" : orderState == 2 ? "已过期" : "待审核");
                                    tv_ins_time.setText(resure.getData().getOrderServiceTime());
                                }
                                tv_ins_name.setText(resure.getData().getServiceName());

                                // Each of the three person rows is revealed only when its record
                                // is present, so an order can show any combination of them, each
                                // prefixed with its label.
                                if (resure.getData().getHMserviceUserBFR() != null) {
                                    rl_b_service.setVisibility(View.VISIBLE);
                                    tv_b_service_name.setText("被服务人:   " + resure.getData().getHMserviceUserBFR().getName());
                                }
                                if (resure.getData().getHMserviceInsUserBBR() != null) {
                                    rl_btbr.setVisibility(View.VISIBLE);
                                    tv_btbr.setText("被保险人:   " + resure.getData().getHMserviceInsUserBBR().getName());
                                }
                                if (resure.getData().getHMserviceInsUserTBR() != null) {
                                    layout_tbr.setVisibility(View.VISIBLE);
                                    tv_tbr.setText("投保人:       " + resure.getData().getHMserviceInsUserTBR().getName());
                                }
                            } else {
                                // Any code other than 200 or 401 shows the server's message.
                                ToastUtils.show(OrderDescActivity.this, resure.getMsg());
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
                            // Request failures show the shared generic error text instead of a
                            // server message.
                            ToastUtils.show(OrderDescActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            // If the call cannot be started, the exception is only printed.
            e.printStackTrace();
        }
    }
}
