/*
 * Confirmation screen shown after an order is placed. One button fetches the order whose id is
 * stored in BaseApplication.order_id and opens OrderDescActivity on it as a completed order.
 * Another button returns to MainActivity with a home flag. The back key also leads to MainActivity
 * instead of the previous screen.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfOrdBaseOrder;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.OrdBaseOrderControllerApi;
import cn.evlenia.api.VoOrder;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class OrderSuccessActivity extends BaseActivity {
    @Override
    public int setRootViewId() {
        return R.layout.activity_order_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.tv_look_order).setOnClickListener(this);
        findViewById(R.id.tv_home).setOnClickListener(this);
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_look_order:
                getOrder();
                break;
            case R.id.tv_home:
                Intent intent = new Intent(OrderSuccessActivity.this, MainActivity.class);
                // Only this path sets onActivityHome; the back key path below starts MainActivity
                // without it.
                intent.putExtra("onActivityHome", true);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(OrderSuccessActivity.this, MainActivity.class);
            startActivity(intent);
            finish();

            // For the back key, this screen finishes and false is returned without calling super.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取订单
     */
    private void getOrder() {
        // A new client is built on each tap from the current BaseApplication.headers.
        OrdBaseOrderControllerApi api = new OrdBaseOrderControllerApi(BaseApplication.headers);
        try {
            showH5Loding();
            // order_id is read from shared application state, so it has to be set before this
            // button is tapped.
            api.detailUsingPOSTAsync(BaseApplication.order_id, new DefaultApiCallback<BaseResponseModelOfOrdBaseOrder>() {
                @Override
                public void onSuccess(final BaseResponseModelOfOrdBaseOrder baseResponseModelOfOrdBaseOrder, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A 401 clears the stored user data and opens LoginActivity, while
                            // this screen stays open.
                            if (baseResponseModelOfOrdBaseOrder.getHttpCode().intValue() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                startActivity(new Intent(OrderSuccessActivity.this, LoginActivity.class));
                            } else if (baseResponseModelOfOrdBaseOrder.getHttpCode().intValue() == 200) {
                                Intent intent = new Intent(OrderSuccessActivity.this, OrderDescActivity.class);
                                // orderType 3 makes OrderDescActivity show its completed banner.
                                intent.putExtra("orderType", 3);
                                // The intent id comes from getId(), and OrderDescActivity fetches
                                // and pays with it. The VoOrder's id comes from getId_() and only
                                // fills the displayed order number.
                                intent.putExtra("id", baseResponseModelOfOrdBaseOrder.getData().getId() + "");
                                VoOrder voOrder = new VoOrder();
                                voOrder.setId(baseResponseModelOfOrdBaseOrder.getData().getId_() + "");
                                voOrder.setTitle(baseResponseModelOfOrdBaseOrder.getData().getTitle());
                                voOrder.setCashFee(baseResponseModelOfOrdBaseOrder.getData().getCashFee());
                                voOrder.setCreatetime(baseResponseModelOfOrdBaseOrder.getData().getCreateTime());
                                // OrderDescActivity reads this VoOrder back with
                                // getSerializableExtra.
                                intent.putExtra("voOrder", voOrder);
                                startActivity(intent);

                            } else {
                                // Any code other than 200 or 401 shows the server's message.
                                ToastUtils.show(OrderSuccessActivity.this, baseResponseModelOfOrdBaseOrder.getMsg());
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
                            // On failure the loading indicator is closed and the shared generic
                            // error text is shown.
                            closeH5Loding();
                            ToastUtils.show(OrderSuccessActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }

    }
}
