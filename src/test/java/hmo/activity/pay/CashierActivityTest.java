/*
 * Pays a newly stored order through CashierActivity, by WeChat and by Alipay. The setup saves a
 * service order through the generated API client, takes its id from the async callback after
 * settle, and opens the cashier with the same extras the app sends. The pay SDKs report unpaid
 * unless setPaidForTest switches them to paid, so tests try the unpaid path first and then the
 * paid one on the same cashier.
 */
package hmo.activity.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.evlenia.api.BaseResponseModelOfCheckstand;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HMserviceControllerApi;
import cn.evlenia.api.HMserviceOrder;
import cn.evlenia.api.HMserviceUserBFR;
import cn.evlenia.api.OrderNoInsBean;
import cn.evlenia.api.VoOrder;
import com.alipay.sdk.app.PayTask;
import com.quatelor.tj.hmo.R;
import com.quatelor.tj.hmo.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import hmo.Harness;
import hmo.activity.OrderDescActivity;
import hmo.activity.OrderSuccessActivity;
import hmo.app.BaseApplication;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Pay an order at the cashier by WeChat or Alipay; the stand-ins answer unpaid unless the test sets paid. */
public class CashierActivityTest extends Harness {
    /**
     * Opened afresh for each test by openCashier.
     */
    CashierActivity cashier;

    /** Signs in and stores an order for service 3 (580 yuan), then opens its cashier as the app does. */
    @Before
    public void openCashier() throws Exception {
        signIn("13900000008");
        HMserviceOrder order = new HMserviceOrder();
        order.setServiceId(3L);
        order.setHealthybeanFee(0);
        order.setSettlementTotalFee(58000);
        HMserviceUserBFR person = new HMserviceUserBFR();
        person.setName("张三");
        person.setCardNo("110105198001011234");
        person.setIsUsual(0);
        OrderNoInsBean body = new OrderNoInsBean();
        body.setHMserviceOrder(order);
        body.setHMserviceUserBFR(person);
        // The callback runs off the test thread, so the id is handed back through an
        // AtomicReference.
        AtomicReference<Long> id = new AtomicReference<>();
        new HMserviceControllerApi(BaseApplication.headers).saveOrderNoInsUsingPOSTAsync(body, new DefaultApiCallback<BaseResponseModelOfCheckstand>() {
            @Override
            public void onSuccess(BaseResponseModelOfCheckstand result, int statusCode, Map<String, List<String>> headers) {
                id.set(result.getData().getId());
            }
        });
        // Waits for the save to answer before the id is read.
        settle();
        cashier = start(CashierActivity.class, new Intent(app, CashierActivity.class)
                .putExtra("id", id.get()).putExtra("title", "中老年体检套餐").putExtra("price", 580.0));
        while (shadowOf(cashier).getNextStartedActivity() != null) ;
    }

    @Test
    public void weChatUnpaidThenPaidShowsTheOrder() {
        click(cashier, R.id.goto_wx);
        Activity entry = follow(cashier);
        assertTrue(entry instanceof WXPayEntryActivity);
        // With the SDK unpaid, the WeChat entry screen closes and starts nothing.
        assertTrue("unpaid: the pay entry closes", entry.isFinishing());
        assertNull("and no success screen", shadowOf(entry).getNextStartedActivity());

        WXAPIFactory.setPaidForTest(true);
        click(cashier, R.id.goto_wx);
        // Paid: the cashier starts the entry screen, and the entry screen starts the success
        // screen.
        Activity success = follow(follow(cashier));
        assertTrue(success instanceof OrderSuccessActivity);
        click(success, R.id.tv_look_order);
        Intent detail = shadowOf(success).getNextStartedActivity();
        assertEquals(OrderDescActivity.class.getName(), detail.getComponent().getClassName());
        VoOrder shown = (VoOrder) detail.getSerializableExtra("voOrder");
        assertEquals("中老年体检套餐", shown.getTitle());
        // The detail carries the order as a VoOrder whose cashFee is 58000, 100 times the 580.0
        // price.
        assertEquals(58000, shown.getCashFee().intValue());
        // The detail's id extra is the string form of BaseApplication.order_id.
        assertEquals(String.valueOf(BaseApplication.order_id), detail.getStringExtra("id"));
    }

    @Test
    public void alipayUnpaidThenPaid() {
        ShadowToast.reset();
        click(cashier, R.id.goto_zfb);
        // Alipay answers off the main thread, so up to 100 settle rounds are spent waiting for the
        // toast.
        for (int i = 0; i < 100 && toast() == null; i++) settle();
        assertEquals("支付已取消", toast());
        assertNull(shadowOf(cashier).getNextStartedActivity());

        PayTask.setPaidForTest(true);
        click(cashier, R.id.goto_zfb);
        // Same wait on the paid path, peeking so that follow can still take the intent.
        for (int i = 0; i < 100 && shadowOf(cashier).peekNextStartedActivity() == null; i++) settle();
        assertTrue(follow(cashier) instanceof OrderSuccessActivity);
    }

    @Test
    public void alipayRefusalWithOnlyAMessageIsShown() {
        // An answer holding only message: the cashier shows it as a toast and keeps the web view
        // hidden.
        answer("/pay/payOrderByZFB", body -> "{\"message\":\"订单不存在\"}");
        click(cashier, R.id.goto_zfb);
        assertEquals("订单不存在", toast());
        assertEquals(View.GONE, cashier.findViewById(R.id.webView).getVisibility());
    }

    @Test
    public void leavingAsksFirst() {
        // The back arrow asks before leaving, warning that the order is cancelled after 30
        // minutes.
        click(cashier, R.id.left_iv_click);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("离开收银台,30分钟后您的订单将被取消,请确定是否离开", ((TextView) ask.findViewById(R.id.tv_dialog_note)).getText().toString());
        ask.findViewById(R.id.tv_dialog_cancel).performClick();
        assertFalse("继续支付 stays", cashier.isFinishing());

        // The back key asks again in a new dialog, and confirming finishes the cashier.
        cashier.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(ask, again);
        again.findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue("确定离开 leaves", cashier.isFinishing());
    }
}
