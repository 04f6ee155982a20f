package hmo.utils.zfbpay;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;

import hmo.activity.OrderSuccessActivity;
import hmo.base.BaseActivity;
import hmo.utils.ToastUtils;

import java.util.Map;

/**
 * Base of the cashier: pays an order string signed by the server with Alipay.
 */
public abstract class Payment1Activity extends BaseActivity {

    /**
     * Runs the Alipay payment off the UI thread, then opens the order-success screen on
     * resultStatus "9000" or tells the user it was cancelled ("6001") or failed.
     */
    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until the payment ends, so it runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(Payment1Activity.this).payV2(orderInfo, true);
                // Back on the UI thread to start the screen or show a toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        // Only "9000" counts as paid; every other status, null included, falls
                        // through to failure unless it is "6001".
                        if ("9000".equals(status)) {
                            startActivity(new Intent(Payment1Activity.this, OrderSuccessActivity.class));
                        } else if ("6001".equals(status)) {
                            ToastUtils.show(Payment1Activity.this, "支付已取消");
                        } else {
                            ToastUtils.show(Payment1Activity.this, "支付失败");
                        }
                    }
                });
            }
        }).start();
    }
}
