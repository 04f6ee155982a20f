/*
 * Drives the order lists and order detail end to end against the harness's local HTTP back end,
 * whose store clock each test pins so countdowns, cancellations and policy dates come out the same
 * on every run. Orders are created by posting JSON straight to the back end and marked paid
 * through the store's payNotify, so the app only reads them. post sends the session header held in
 * BaseApplication.headers, so each test signs in before it creates orders. Each test then opens a
 * list activity, reads its ListView rows through the adapter, taps rows to follow into the detail,
 * and checks fields and visibilities there.
 */
package hmo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import cn.evlenia.api.VoOrder;
import com.quatelor.tj.hmo.R;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import hmo.Harness;
import hmo.activity.pay.CashierActivity;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The order lists from tab 5 and an order's detail. */
public class OrderListsTest extends Harness {
    /**
     * Every test builds on this instant; 04:00 UTC is noon in Asia/Shanghai, so the pay date
     * worked out in the detail test is the same calendar day as now in UTC.
     */
    private final Instant now = Instant.parse("2030-06-15T04:00:00Z");

    @Before
    public void fixClock() {
        // Runs before each test so orders are stamped at now; tests move time later by swapping in
        // another fixed clock.
        backEnd.store.clock = Clock.fixed(now, ZoneOffset.UTC);
    }

    @Test
    public void listsOrdersFromTabFiveAndOpensTheirDetail() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_fragement_five);
        click(main, R.id.layout_wating_pay);
        // While signed out, tapping the unpaid list starts LoginActivity instead of the list.
        assertEquals("not signed in: sign-in first", LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        signIn("13800000009");
        // One unpaid service order and one paid insurance order, so the unpaid list then holds
        // only the first and the completed list only the second.
        long unpaid = order(false);
        pay(order(true));

        click(main, R.id.layout_wating_pay);
        Activity list = follow(main);
        assertEquals("中老年体检套餐", text(row(list, 0), R.id.tv_title));
        assertEquals("200.0元", text(row(list, 0), R.id.tv_price));
        // The order was made at now and the clock has not moved, so 30:00 remains; the tick that
        // runs on load takes it to 29:59 before the first read.
        assertEquals("the first tick runs on loading", "29:59", text(row(list, 0), R.id.tv_time));
        tick();
        assertEquals("29:58", text(row(list, 0), R.id.tv_time));

        // Row 0 opens the unpaid order's detail, which still offers the pay button.
        Activity desc = open(list, 0);
        assertEquals(String.valueOf(unpaid), text(desc, R.id.tv_order_num));
        assertEquals("中老年体检套餐", text(desc, R.id.tv_ins_name));
        assertEquals(View.VISIBLE, desc.findViewById(R.id.tv_pay).getVisibility());
        assertEquals("被服务人:   王五", text(desc, R.id.tv_b_service_name));
        click(desc, R.id.rl_b_service);
        Activity person = follow(desc);
        assertEquals("王五", text(person, R.id.tv_name));
        assertEquals("身份证", text(person, R.id.tv_card_type));
        click(desc, R.id.rl_service_name);
        assertEquals(ServiceDescActivity.class.getName(), shadowOf(desc).getNextStartedActivity().getComponent().getClassName());
        click(desc, R.id.tv_pay);
        Activity cashier = follow(desc);
        assertTrue(cashier instanceof CashierActivity);
        // The cashier receives the same order number the detail showed.
        assertEquals(String.valueOf(unpaid), text(cashier, R.id.tv_pay_order_num));

        // The completed tab lists only the paid insurance order, whose policy is still awaiting
        // review right after payment.
        click(main, R.id.layout_complete);
        list = follow(main);
        assertEquals(1, rows(list));
        desc = open(list, 0);
        assertEquals("家庭健康守护套餐", text(desc, R.id.tv_ins_name));
        assertEquals("待审核", text(desc, R.id.tv_ins_status));
        // rl_btbr leads to the insured person and layout_tbr to the policy holder, matching the
        // BBR and TBR names posted by order.
        click(desc, R.id.rl_btbr);
        assertEquals("张三", text(follow(desc), R.id.tv_name));
        click(desc, R.id.layout_tbr);
        person = follow(desc);
        assertTrue(person instanceof TbrMessageTextActivity);
        assertEquals("李四", text(person, R.id.tv_name));
    }

    @Test
    public void countdownShowsMinutesAndSecondsAndStopsAtItsEnd() {
        signIn("13800000010");
        long id = order(false);
        // 28 min 57.5 s after ordering leaves 62.5 s; the load tick takes that to 61.5 s, shown
        // truncated as 01:01, and the next tick to 60.5 s, shown as 01:00.
        backEnd.store.clock = Clock.fixed(now.plus(Duration.ofMinutes(28).plusMillis(57_500)), ZoneOffset.UTC);
        Activity list = start(WatingPayActivity.class);
        assertEquals("01:01", text(row(list, 0), R.id.tv_time));
        tick();
        assertEquals("01:00", text(row(list, 0), R.id.tv_time));
        // 62 more ticks would pass zero by about 2 s, so the display has to hold at 00:00.
        for (int i = 0; i < 62; i++) tick();
        assertEquals("the countdown stops, never negative", "00:00", text(row(list, 0), R.id.tv_time));

        // Exactly 30 minutes after ordering, the order counts as cancelled: the unpaid list is
        // empty and the cancelled list has it.
        backEnd.store.clock = Clock.fixed(now.plus(Duration.ofMinutes(30)), ZoneOffset.UTC);
        assertEquals("run out: no longer unpaid", 0, rows(start(WatingPayActivity.class)));
        Activity cancelled = start(OrderCancelActivity.class);
        assertEquals(1, rows(cancelled));
        Activity desc = open(cancelled, 0);
        assertEquals(String.valueOf(id), text(desc, R.id.tv_order_num));
        // A cancelled order's detail shows layout_wating_cancel and hides the pay button.
        assertEquals(View.VISIBLE, desc.findViewById(R.id.layout_wating_cancel).getVisibility());
        assertEquals(View.GONE, desc.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void eachListShowsItsOwnStatus() {
        signIn("13800000011");
        // Two orders are paid at now and two more are left unpaid at now; then the clock moves an
        // hour and one more is made. The hour cancels the two unpaid ones, which leaves one
        // unpaid, two completed and two cancelled, and of the paid orders only the insurance one
        // awaits review.
        long insured = order(true), service = order(false);
        pay(insured);
        pay(service);
        order(false);
        order(true);
        backEnd.store.clock = Clock.fixed(now.plus(Duration.ofHours(1)), ZoneOffset.UTC);
        long open = order(true);

        Activity unpaid = start(WatingPayActivity.class);
        assertEquals(1, rows(unpaid));
        // id taps the row and reads the id extra of the detail it starts, so this checks that the
        // one row is the order made after the clock moved.
        assertEquals(String.valueOf(open), id(unpaid, 0));
        assertEquals(2, rows(start(OrderCompleteActivity.class)));
        assertEquals(2, rows(start(OrderCancelActivity.class)));
        Activity review = start(WatingReviewActivity.class);
        assertEquals("paid insurance orders awaiting review", 1, rows(review));
        assertEquals(String.valueOf(insured), id(review, 0));
        assertEquals(View.VISIBLE, open(review, 0).findViewById(R.id.layout_wating_).getVisibility());
    }

    @Test
    public void detailShowsTheThreeStatesAndTheServicePeriod() {
        signIn("13800000012");
        pay(order(true));
        pay(order(false));
        // The pay date taken as the app's local day in Asia/Shanghai.
        LocalDate paid = now.atZone(ZoneId.of("Asia/Shanghai")).toLocalDate();
        Activity list = start(OrderCompleteActivity.class);
        Activity desc = open(list, 0);
        // Position 0 is the service order, paid second; its detail shows a 90-day period from the
        // pay date and hides the policy status.
        assertEquals("a service order: its period, no policy state", paid + "至" + paid.plusDays(90), text(desc, R.id.tv_service_time));
        assertEquals(View.GONE, desc.findViewById(R.id.layout_ins_status).getVisibility());

        desc = open(list, 1);
        assertEquals("待审核", text(desc, R.id.tv_ins_status));
        // The insurance order's period runs 365 days from the pay date.
        assertEquals(paid + "至" + paid.plusDays(365), text(desc, R.id.tv_ins_time));
        assertEquals(View.GONE, desc.findViewById(R.id.layout_service_time).getVisibility());
        // Two days later the status reads 已承保; 366 days later, past the 365-day end, it reads 已过期.
        // Each reading opens a new detail after the clock change.
        backEnd.store.clock = Clock.fixed(now.plus(Duration.ofDays(2)), ZoneOffset.UTC);
        assertEquals("已承保", text(open(list, 1), R.id.tv_ins_status));
        backEnd.store.clock = Clock.fixed(now.plus(Duration.ofDays(366)), ZoneOffset.UTC);
        assertEquals("已过期", text(open(list, 1), R.id.tv_ins_status));
    }

    @Test
    public void screensWithoutTheOrderDataStay() {
        VoOrder shown = new VoOrder();
        shown.setId("1001");
        // Started directly with a VoOrder but with nobody signed in.
        Activity desc = start(OrderDescActivity.class, new Intent(app, OrderDescActivity.class)
                .putExtra("orderType", 1).putExtra("id", "1001").putExtra("voOrder", shown));
        while (shadowOf(desc).getNextStartedActivity() != null) ;
        click(desc, R.id.rl_service_name);
        assertNull("not signed in, so no detail: nothing to open", shadowOf(desc).getNextStartedActivity());

        signIn("13800000013");
        // A success answer carrying no data: the list shows Constant.ERROR_MSG and finishes
        // instead of showing rows.
        answer("/ordBaseOrder/getListVo", body -> "{\"httpCode\":200,\"msg\":\"操作成功\"}");
        Activity list = start(WatingPayActivity.class);
        assertEquals(Constant.ERROR_MSG, toast());
        assertTrue(list.isFinishing());
    }

    // ---- helpers: orders are made through the stand-in's HTTP API and marked paid in its store ----

    private long order(boolean insured) {
        // Insurance orders post an insured person (BBR) and a policy holder (TBR) to
        // saveOrderWithIns, service orders post a served person (BFR) to saveOrderNoIns; the
        // service fee 20000 appears as 200.0元 in the unpaid list.
        String body = insured
                ? "{\"hMserviceOrder\":{\"serviceId\":1,\"insId\":101,\"settlementTotalFee\":35800,\"healthybeanFee\":0},"
                + "\"hMserviceInsUserBBR\":{\"name\":\"张三\",\"cardNo\":\"110101199001011234\",\"cardType\":1,\"sex\":1},"
                + "\"hMserviceInsUserTBR\":{\"name\":\"李四\",\"cardNo\":\"110101196001011234\",\"cardType\":1,\"sex\":0}}"
                : "{\"hMserviceOrder\":{\"serviceId\":3,\"settlementTotalFee\":20000,\"healthybeanFee\":0},"
                + "\"hMserviceUserBFR\":{\"name\":\"王五\",\"cardNo\":\"110101197001011234\",\"cardType\":1,\"sex\":1}}";
        String answer = post("/hMservice/saveOrder" + (insured ? "WithIns" : "NoIns"), body);
        // The greedy leading .* makes the group capture the last "id": digits in the answer; if
        // there is none, the string is left whole and parseLong throws, failing the test.
        return Long.parseLong(answer.replaceAll(".*\"id\":(\\d+).*", "$1"));
    }

    private void pay(long id) {
        // Marks the order paid in the back end's store without going through the cashier.
        backEnd.store.payNotify(id);
    }

    private String post(String path, String json) {
        Request request = new Request.Builder().url("http://localhost:" + backEnd.port() + path)
                .header("session", BaseApplication.headers.get("session"))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try {
            // A blocking call on the test thread; an IOException becomes an AssertionError so the
            // test fails with its cause.
            return new OkHttpClient().newCall(request).execute().body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void tick() {
        // Advances the main looper's clock by one second and runs what falls due, which is one
        // countdown step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int rows(Activity list) {
        return ((ListView) list.findViewById(R.id.lv)).getAdapter().getCount();
    }

    private static View row(Activity list, int position) {
        ListView lv = list.findViewById(R.id.lv);
        // A null convertView makes the adapter build a new row, so the texts reflect the adapter's
        // current data.
        return lv.getAdapter().getView(position, null, lv);
    }

    private static String id(Activity list, int position) {
        ListView lv = list.findViewById(R.id.lv);
        // Reading the intent consumes it, so a later check of started activities does not see it
        // again.
        lv.performItemClick(null, position, position);
        return shadowOf(list).getNextStartedActivity().getStringExtra("id");
    }

    /** Taps a row and starts the detail it opens. */
    private Activity open(Activity list, int position) {
        ListView lv = list.findViewById(R.id.lv);
        lv.performItemClick(null, position, position);
        return follow(list);
    }
}
