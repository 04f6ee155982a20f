/*
 * Checkout screen for one order. It reads the order id, title and price from the launching intent,
 * shows them, and starts a WeChat or Alipay payment when the matching row is tapped. Both payment
 * paths store the id in BaseApplication.order_id, show a loading view and call PayControllerApi
 * asynchronously. On the UI thread they read the reply as a map keyed by field name, then close
 * the loading view. The back key and the left title icon both open a leave dialog whose confirm
 * button calls BaseApplication exit. beanToMap is a standalone reflection helper that turns an
 * object's getter values into a map.
 */
package hmo.activity.pay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.PayControllerApi;

import com.quatelor.tj.hmo.R;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.utils.DialogTools;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;
import hmo.utils.zfbpay.Payment1Activity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashierActivity extends Payment1Activity {

    private RelativeLayout goto_wx;
    private RelativeLayout goto_zfb;
    private TextView tv_pay_order_num;
    private TextView tv_price;
    private TextView tv_name;
    /**
     * Created in wxpay and kept in a field so the success callback can send the PayReq through the
     * same instance; it is null until the WeChat row is first tapped.
     */
    private IWXAPI api;
    private String orderId = "";
    private String insId = "";
    /**
     * Order id from the intent extra "id". It is the value sent to both payment requests and shown
     * as the order number.
     */
    private Long id = 0l;
    private String title = "";
    private Double price = 0.0;
    private String message;
    private int code;
    private String orderInfo;

    /**
     * Besides returning the layout id, this registers the activity through
     * BaseApplication.addActivity.
     */
    @Override
    public int setRootViewId() {
        BaseApplication.getInstance().addActivity(this);
        return R.layout.activity_cashier;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Missing extras fall back to 0 for the id and 0.01 for the price. Title stays null when
        // absent, and setText(null) then leaves tv_name empty.
        id = getIntent().getLongExtra("id",0L);
        title = getIntent().getStringExtra("title");
        price = getIntent().getDoubleExtra("price", 0.01);

        goto_wx = (RelativeLayout) findViewById(R.id.goto_wx);
        goto_zfb = (RelativeLayout) findViewById(R.id.goto_zfb);
        goto_wx.setOnClickListener(this);
        goto_zfb.setOnClickListener(this);

        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_name.setText(title);

        tv_pay_order_num = (TextView) findViewById(R.id.tv_pay_order_num);
        tv_price = (TextView) findViewById(R.id.tv_price);
        // String concatenation turns the boxed numbers into text: an id of 123 shows "123", and a
        // price of 10.0 shows "10.0" because Double.toString keeps one decimal. No currency
        // formatting is applied.
        tv_pay_order_num.setText("" + id);
        tv_price.setText("" + price);
    }

    @Override
    public void initTitle() {

        setTitle("收银台");
        setLeftIvClick("");
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; the switch then acts only on this screen's three
        // ids and ignores the rest.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.goto_wx:
                // The id is stored on the application class before the request starts, so it is
                // set even when the request later fails.
                BaseApplication.order_id = id;
                wxpay(id);
                break;
            case R.id.goto_zfb:

                BaseApplication.order_id = id;
                getzfborder(id);
                break;
            // Tapping the left title icon asks for confirmation, the same as the back key.
            case R.id.left_iv_click:
                dialogShow();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted and not passed to super: the leave dialog opens instead, so this key
        // press alone does not close the screen. Other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialogShow();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void wxpay(Long id) {
        // A new IWXAPI is created and registered on every tap, replacing the previous one in the
        // api field.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        PayControllerApi payApi = new PayControllerApi(BaseApplication.headers);
        try {
            // The loading view is shown before the async call; the callbacks below close it on the
            // UI thread.
            showH5Loding();
            payApi.payOrderByWXUsingPOSTAsync(
                    id,
                    new DefaultApiCallback<Object>() {
                        @Override
                        public void onSuccess(final Object result, int statusCode, Map<String, List<String>> headers) {
                            // The reply is handled on the UI thread because the handler touches
                            // views and shows toasts.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.net(result.toString());
                                    Map<String, Object> map = (Map<String, Object>) result;
                                    // A single-entry reply is treated as an error that holds only
                                    // "message". A larger map is expected to carry "code" and, on
                                    // success, the WeChat payment fields.
                                    if (map.size() == 1) {
                                        ToastUtils.show(CashierActivity.this, map.get("message").toString());
                                        closeH5Loding();
                                    } else {
                                        // The code is compared as a double, so both "0" and "0.0"
                                        // count as success. A number parsed into a Double prints
                                        // as "0.0", which Integer.parseInt would reject.
                                        if (Double.parseDouble(map.get("code").toString()) == 0) {
                                            try {
                                                // Reply keys map onto PayReq fields: appid to appId,
                                                // mch_id to partnerId, prepay_id to prepayId,
                                                // nonce_str to nonceStr, timestamp to timeStamp,
                                                // pack to packageValue and sign to sign. A missing
                                                // key throws inside this try and is only logged, so
                                                // no request reaches WeChat and no message is shown.
                                                PayReq req = new PayReq();
                                                req.appId = map.get("appid").toString();
                                                req.partnerId = map.get("mch_id").toString();
                                                req.prepayId = map.get("prepay_id").toString();
                                                req.nonceStr = map.get("nonce_str").toString();
                                                req.timeStamp = map.get("timestamp").toString();
                                                req.packageValue = map.get("pack").toString();
                                                req.sign = map.get("sign").toString();
                                                // Hands the signed request to the WeChat app through
                                                // the instance created at the start of wxpay.
                                                api.sendReq(req);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            Toast.makeText(CashierActivity.this, map.get("message").toString(), Toast.LENGTH_SHORT).show();

                                        }
                                        closeH5Loding();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onFailure(ApiException e, int statusCode, Map<String, List<String>> headers) {
                            // The base callback runs first. Then a generic Constant.ERROR_MSG
                            // toast is shown instead of any server text.
                            super.onFailure(e, statusCode, headers);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show(CashierActivity.this, Constant.ERROR_MSG);
                                    closeH5Loding();
                                }
                            });
                        }
                    });
        } catch (ApiException e) {
            // An ApiException raised while building the request is only printed; no toast is shown
            // for it.
            e.printStackTrace();
        }

    }


    /**
     * Confirms before leaving. The message warns that the order is cancelled 30 minutes after
     * leaving the cashier. Confirming calls BaseApplication exit, and the empty cancel handler
     * leaves the user on this screen to keep paying.
     */
    private void dialogShow() {
        new DialogTools(CashierActivity.this, "", "离开收银台,30分钟后您的订单将被取消,请确定是否离开", "确定离开", "继续支付") {
            @Override
            public void dialoConfirm() {
                BaseApplication.getInstance().exit();
            }

            @Override
            public void dialoCancel() {

            }
        };


    }
    /**
     * 获取支付宝订单信息
     *
     * @param id 订单id
     */
    private void getzfborder(Long id) {
        // Asks the server for a signed Alipay order string and passes it to payV2 from the base
        // class. A reply without "code", such as one holding only "message", is shown as an error.
        PayControllerApi payApi = new PayControllerApi(BaseApplication.headers);
        try {
            showH5Loding();
            payApi.payOrderByZFBUsingPOSTAsync(id, new DefaultApiCallback<Object>() {
                @Override
                public void onSuccess(final Object result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(result.toString());
                            Map<String, Object> map = (Map<String, Object>) result;
                            Object code = map.get("code");
                            // Parsing as a double accepts both "0" and "0.0" as success. Any other
                            // number, such as "1.0", shows the server's "message" instead.
                            if (code != null && Double.parseDouble(code.toString()) == 0) {
                                Object orderInfo = map.get("orderInfo");
                                // The value is passed to payV2 as its string form, with no further
                                // processing.
                                payV2(orderInfo.toString());
                            } else {
                                Toast.makeText(CashierActivity.this, map.get("message").toString(), Toast.LENGTH_SHORT).show();
                            }
                            // Runs after both branches, so the loading view is gone once a reply
                            // has been handled.
                            closeH5Loding();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> headers) {
                    // As in wxpay, a failed request shows the generic Constant.ERROR_MSG rather
                    // than any server text.
                    super.onFailure(e, statusCode, headers);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(CashierActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a map from an object's getter values by reflection. For each field declared directly
     * on the runtime class, including private and static fields but not inherited ones, it derives
     * a getter name by capitalising the first letter, so a field prepayId is read through
     * getPrepayId(). Fields whose getter is missing, not public or throws are logged and skipped,
     * and null values are skipped too, so the map holds only non-null readable fields. Boolean
     * fields exposed as isX() are not found by this naming.
     */
    public static Map<String, Object> beanToMap(Object entity) {
        Map<String, Object> parameter = new HashMap<>();
        Field[] fields = entity.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            String fieldName = fields[i].getName();
            Object o = null;
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String getMethodName = "get" + firstLetter + fieldName.substring(1);
            Method getMethod = null;
            try {
                getMethod = entity.getClass().getMethod(getMethodName);
                o = getMethod.invoke(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (o != null) {
                parameter.put(fieldName, o);
            }
        }
        return parameter;
    }
}
