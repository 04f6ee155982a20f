/*
 * Drives the four daily check-in screens (steps, no-smoking, blood pressure, blood sugar) through
 * Robolectric against the back end the Harness base class provides, and asserts their toasts,
 * displayed digits, drawables and list rows. Every test starts signed in on day 0. at(day) moves
 * the back end's store clock by whole days, which lets streaks, once-a-day rules and history be
 * tested. Data is saved first and the screen under test is opened afterwards, because most checks
 * read what a screen shows once it has opened. Screens are opened with a menu id: 1 steps, 2
 * no-smoking, 3 blood pressure, 4 blood sugar.
 */
package hmo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.quatelor.tj.hmo.R;
import cn.evlenia.api.Configuration;
import hmo.Harness;
import hmo.app.Constant;
import hmo.steptools.SaveStepUtils;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The steps, no-smoking, blood-pressure and diabetes check-ins and their sharing. */
public class CheckInTest extends Harness {
    /** A Wednesday, noon in Asia/Shanghai: the stand-in's "today" unless a test moves it. */
    static final Instant DAY0 = Instant.parse("2024-05-15T04:00:00Z");

    /**
     * Runs before each test: the clock is fixed at day 0 before signing in, and settle() follows
     * the sign-in before any screen is opened.
     */
    @Before
    public void signedIn() {
        at(0);
        signIn("13800000008");
        settle();
    }

    /**
     * Fixes the back end store's clock at DAY0 plus whole days, in UTC (Clock.systemUTC's zone); a
     * negative day moves into the past, e.g. at(-1) is exactly 24 hours before DAY0.
     */
    void at(int day) {
        backEnd.store.clock = Clock.fixed(DAY0.plus(Duration.ofDays(day)), Clock.systemUTC().getZone());
    }

    <T extends Activity> T open(Class<T> type, long menuId) {
        // menuId is a long, so the "id" extra is stored as a long, the same type as the 1L passed
        // explicitly in the ring-animation test.
        return start(type, new Intent(app, type).putExtra("id", menuId));
    }

    /**
     * Reads the text colour of a TextView inside a list row; the tests use it to tell red cells
     * from the others.
     */
    static int color(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    /**
     * One tap at horizontal position x, sent as a down event and then an up event at the same
     * point; y is fixed at 100, inside the 500-pixel-high chart laid out below.
     */
    static void tap(View v, float x) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 100, 0));
    }

    @Test
    public void stepsShowClaimGoalAndHistory() {
        // Yesterday's 3000 steps and 2 km are saved before today's, so the history has two days;
        // settle() runs after each put, before the clock moves.
        at(-1);
        SaveStepUtils.put(3000, 2f);
        settle();
        at(0);
        SaveStepUtils.put(4500, 3.2f);
        settle();
        JbxActivity jbx = open(JbxActivity.class, 1);
        // Beans are one per full thousand steps: 4500 steps gives 4, as the claim toast below
        // checks.
        assertEquals("4500", digits(jbx, R.id.layout_jbx_num_div));
        assertEquals("目标 6000", text(jbx, R.id.tv_b_number));
        assertEquals("3.2", text(jbx, R.id.tv_km));
        click(jbx, R.id.tv_ok);
        assertEquals("领取成功，健康豆+4", toast());

        click(jbx, R.id.my_progress);
        Activity input = follow(jbx);
        assertEquals("6000", text(input, R.id.et_value));
        // The goal input is checked in order, empty first and then the 1-100000 range; a refused
        // save leaves the screen open.
        type(input, R.id.et_value, "");
        click(input, R.id.right_tv_click);
        assertEquals("请输入目标步数", toast());
        type(input, R.id.et_value, "0");
        click(input, R.id.right_tv_click);
        assertEquals("目标步数范围：1-100000", toast());
        assertFalse(input.isFinishing());
        // Twelve typed digits are cut to the first six.
        type(input, R.id.et_value, "123456789012");
        assertEquals("no more digits than an int holds", "123456", text(input, R.id.et_value));
        type(input, R.id.et_value, "8000");
        click(input, R.id.right_tv_click);
        assertEquals("保存成功", toast());
        assertTrue(input.isFinishing());
        // Reopened so the saved 8000 goal and the 4-bean balance from the claim above are shown.
        jbx = open(JbxActivity.class, 1);
        assertEquals("目标 8000", text(jbx, R.id.tv_b_number));
        assertEquals("健康豆余额：4", text(jbx, R.id.tv_jkd));

        click(jbx, R.id.layout_lishi_date);
        Activity history = follow(jbx);
        assertEquals("步数", text(history, R.id.tv_steps));
        assertEquals("4500", text(history, R.id.tv_step_number));
        BarChart chart = history.findViewById(R.id.barChart);
        // The chart needs a size before a tap position can fall on a bar.
        chart.layout(0, 0, 900, 500);
        tap(chart, 855); // the 30 day bars share the width, newest on the right: this is yesterday's
        // With 30 bars over 900 px, each bar is 30 px wide: today's spans 870-900 and yesterday's
        // 840-870, so x = 855 is the middle of yesterday's bar.
        assertEquals("3000", text(history, R.id.tv_step_number));
        assertEquals("2.0", text(history, R.id.tv_lc));
        // The week view switches the label to a daily average: (3000 + 4500) / 2 = 3750.
        click(history, R.id.cb_week);
        assertEquals("日均步数", text(history, R.id.tv_steps));
        assertEquals("3750", text(history, R.id.tv_step_number));
        click(history, R.id.cb_month);
        // The month view averages distance the same way: (2.0 + 3.2) / 2 = 2.6.
        assertEquals("2.6", text(history, R.id.tv_lc));
    }

    @Test
    public void beansAreClaimedOnceADayPerFullThousandSteps() {
        // 1500 steps is one full thousand, so one bean; a second claim on the same day is refused.
        SaveStepUtils.put(1500, 1f);
        settle();
        JbxActivity jbx = open(JbxActivity.class, 1);
        click(jbx, R.id.tv_ok);
        assertEquals("领取成功，健康豆+1", toast());
        click(jbx, R.id.tv_ok);
        assertEquals("今日健康豆已领取", toast());
        // A new day starts at 0 steps, below the 1000-step minimum, so the claim is refused until
        // 2500 steps are saved; those give 2 beans.
        at(1);
        jbx = open(JbxActivity.class, 1);
        assertEquals("0", digits(jbx, R.id.layout_jbx_num_div));
        click(jbx, R.id.tv_ok);
        assertEquals("满1000步才能领取", toast());
        SaveStepUtils.put(2500, 2f);
        settle();
        click(open(JbxActivity.class, 1), R.id.tv_ok);
        assertEquals("领取成功，健康豆+2", toast());
    }

    @Test
    public void stepsRingAnimationEndsWithTheScreen() throws InterruptedException {
        // control() keeps the ActivityController so the lifecycle can be driven by hand; the
        // screen's animation thread is already running once the screen is created.
        ActivityController<JbxActivity> jbx = control(JbxActivity.class, new Intent(app, JbxActivity.class).putExtra("id", 1L));
        assertTrue(jbx.get().thread.isAlive());
        // After pause, stop and destroy, the thread has to end by itself; join waits up to one
        // second before isAlive is checked.
        jbx.pause().stop().destroy();
        jbx.get().thread.join(1000);
        assertFalse(jbx.get().thread.isAlive());
    }

    @Test
    public void noSmokingCheckInOncePerDay() {
        // A fresh account shows a streak of 0; the first check-in raises both the streak counter
        // and the total counter to 1 and pays one bean.
        JieYanActivity jieYan = open(JieYanActivity.class, 2);
        assertEquals("0", digits(jieYan, R.id.layout_org_div));
        click(jieYan, R.id.tv_manage);
        assertEquals("打卡成功，健康豆+1", toast());
        assertEquals("1", digits(jieYan, R.id.layout_org_div));
        assertEquals("1", digits(jieYan, R.id.layout_blue_div));
        assertEquals("健康豆余额：1", text(jieYan, R.id.tv_jkd));
        // A second check-in on the same day is refused and leaves the total at 1.
        click(jieYan, R.id.tv_manage);
        assertEquals("今天已经打卡了", toast());
        assertEquals("1", digits(jieYan, R.id.layout_blue_div));

        // Points the API client at port 1 on localhost, where the reopened screen's request gets
        // no answer.
        Configuration.getDefaultApiClient().setBasePath("http://localhost:1");
        jieYan = open(JieYanActivity.class, 2);
        assertEquals("no answer: the code's message, and the loading view closes", Constant.ERROR_MSG, toast());
        assertEquals(View.GONE, jieYan.findViewById(R.id.webView).getVisibility());
    }

    @Test
    public void smokeStreakRunsAcrossDaysEarnsTheBadgeAndBreaksOnAGap() {
        JieYanActivity jieYan = open(JieYanActivity.class, 2);
        // Checks in on twenty days in a row on the same screen instance.
        for (int day = 0; day < 20; day++) {
            at(day);
            click(jieYan, R.id.tv_manage);
        }
        assertEquals("20", digits(jieYan, R.id.layout_org_div));
        // At 20 days the first slot still shows icon_jieyan_21. Day 21 swaps it for
        // icon_jieyan_21_, and the second slot shows icon_jieyan_90.
        assertEquals(R.drawable.icon_jieyan_21, image(jieYan.findViewById(R.id.iv_one)));
        at(20);
        click(jieYan, R.id.tv_manage);
        assertEquals("21", digits(jieYan, R.id.layout_org_div));
        assertEquals(R.drawable.icon_jieyan_21_, image(jieYan.findViewById(R.id.iv_one)));
        assertEquals(R.drawable.icon_jieyan_90, image(jieYan.findViewById(R.id.iv_two)));
        // Day 21 is skipped, so the check-in on day 22 restarts the streak at 1. The total keeps
        // counting to 22, and the first slot returns to icon_jieyan_21.
        at(22);
        click(jieYan, R.id.tv_manage);
        assertEquals("1", digits(jieYan, R.id.layout_org_div));
        assertEquals("22", digits(jieYan, R.id.layout_blue_div));
        assertEquals(R.drawable.icon_jieyan_21, image(jieYan.findViewById(R.id.iv_one)));
    }

    /** Enters one blood-pressure reading on a fresh input screen. */
    Activity bloodPressure(String high, String low, String heart) {
        // Each reading gets a new input screen, so nothing typed for an earlier refused entry is
        // left on it.
        Activity input = start(GaoXyInputActivity.class);
        type(input, R.id.et_height, high);
        type(input, R.id.et_diya, low);
        type(input, R.id.et_heart, heart);
        click(input, R.id.right_tv_click);
        return input;
    }

    Activity bloodSugar(String value) {
        Activity input = start(TangNbInputActivity.class);
        type(input, R.id.et_blood_sugar, value);
        click(input, R.id.right_tv_click);
        return input;
    }

    @Test
    public void valuesOutOfRangeGetTheCodesMessages() {
        // Each row holds high, low, heart rate and the expected toast. Fields are checked in that
        // order, so each case fills the earlier fields validly and breaks only the next one,
        // testing both ends of each range (70-255, 30-160, 20-250).
        String[][] cases = {{"", "", "", "请输入高压"}, {"69", "", "", "高压的输入范围：70-255"}, {"256", "", "", "高压的输入范围：70-255"},
                {"120", "", "", "请输入低压"}, {"120", "29", "", "低压的输入范围：30-160"}, {"120", "161", "", "低压的输入范围：30-160"},
                {"120", "80", "", "请输入心率"}, {"120", "80", "19", "心率的输入范围：20-250"}, {"120", "80", "251", "心率的输入范围：20-250"}};
        for (String[] c : cases) {
            assertFalse(bloodPressure(c[0], c[1], c[2]).isFinishing());
            assertEquals(c[3], toast());
        }
        // Blood sugar: empty, then just below and just above 1.0-33.3.
        for (String sugar : new String[] {"", "0.9", "33.4"}) {
            assertFalse(bloodSugar(sugar).isFinishing());
            assertEquals(sugar.isEmpty() ? "请输入血糖" : "血糖的输入范围：1.0-33.3", toast());
        }
        // The exact range ends are accepted and close the screen: 255/30/20 for blood pressure and
        // 33.3 for sugar.
        assertTrue(bloodPressure("255", "30", "20").isFinishing());
        assertTrue(bloodSugar("33.3").isFinishing());
    }

    @Test
    public void bloodPressureReadingsCountAndListPagedWithAbnormalMarked() {
        GaoXyActivity gaoXy = open(GaoXyActivity.class, 3);
        // Entered through the screen's own button rather than through bloodPressure(), so follow()
        // gets the input screen the button opened.
        click(gaoXy, R.id.tv_manage);
        Activity input = follow(gaoXy);
        type(input, R.id.et_height, "150");
        type(input, R.id.et_diya, "80");
        type(input, R.id.et_heart, "70");
        click(input, R.id.right_tv_click);
        // A high value of 150 is flagged abnormal. Only this first reading of the day pays a bean,
        // so the ten normal readings after it leave both the balance and the counter at 1.
        assertEquals("保存成功，健康豆+1，血压异常", toast());
        assertTrue(input.isFinishing());
        for (int i = 0; i < 10; i++) {
            bloodPressure("120", "80", "70");
        }
        gaoXy = open(GaoXyActivity.class, 3);
        assertEquals("1", digits(gaoXy, R.id.layout_org_div));
        assertEquals("健康豆余额：1", text(gaoXy, R.id.tv_jkd));

        click(gaoXy, R.id.iv_jl);
        // All eleven readings are listed newest first: row 0 is a normal 120/80 reading and row 10
        // is the first, abnormal one.
        ListView list = follow(gaoXy).findViewById(R.id.sLv);
        assertEquals(11, list.getAdapter().getCount());
        View normal = list.getAdapter().getView(0, null, list), abnormal = list.getAdapter().getView(10, null, list);
        assertEquals("150", text(abnormal, R.id.tv_two));
        // Only the abnormal value's cell turns red: the high column of row 10, not its low column,
        // and not the high column of a normal row.
        assertEquals(Color.RED, color(abnormal, R.id.tv_two));
        assertNotEquals(Color.RED, color(abnormal, R.id.tv_three));
        assertNotEquals(Color.RED, color(normal, R.id.tv_two));
    }

    @Test
    public void bloodSugarReadingsCountAndList() {
        TangNbActivity tangNb = open(TangNbActivity.class, 4);
        click(tangNb, R.id.tv_manage);
        Activity input = follow(tangNb);
        // A lone decimal point is refused with the range message, not the empty-input one.
        type(input, R.id.et_blood_sugar, ".");
        click(input, R.id.right_tv_click);
        assertEquals("血糖的输入范围：1.0-33.3", toast());
        type(input, R.id.et_blood_sugar, "5.6");
        click(input, R.id.right_tv_click);
        assertEquals("保存成功，健康豆+1", toast());
        // 12.5 is saved but flagged abnormal and pays no bean, because the day's bean already went
        // to 5.6.
        bloodSugar("12.5");
        assertEquals("保存成功，血糖异常", toast());
        tangNb = open(TangNbActivity.class, 4);
        assertEquals("1", digits(tangNb, R.id.layout_org_div));
        assertEquals("健康豆余额：1", text(tangNb, R.id.tv_jkd));

        click(tangNb, R.id.iv_jl);
        // The newest reading is listed first, and only the abnormal value is red.
        ListView list = follow(tangNb).findViewById(R.id.sLv);
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list), older = list.getAdapter().getView(1, null, list);
        assertEquals("12.5", text(newest, R.id.tv_two));
        assertEquals(Color.RED, color(newest, R.id.tv_two));
        assertEquals("5.6", text(older, R.id.tv_two));
        assertNotEquals(Color.RED, color(older, R.id.tv_two));
    }

    @Test
    public void shareIconsHandTheStandInsShareTextToTheShareSheet() {
        // One no-smoking check-in comes first, so the share text below has a 1-day streak to
        // report.
        click(open(JieYanActivity.class, 2), R.id.tv_manage);
        List<Class<? extends Activity>> screens = List.of(JbxActivity.class, JieYanActivity.class, GaoXyActivity.class, TangNbActivity.class);
        String[] titles = {"健步行打卡", "戒烟打卡", "血压打卡", "血糖打卡"};
        // Screens, menu ids and titles line up by index: screen i opens with id i + 1 and has to
        // share with titles[i] as the subject.
        for (int i = 0; i < 4; i++) {
            Activity screen = open(screens.get(i), i + 1);
            click(screen, R.id.right_iv_click);
            // The share icon starts a chooser, which carries the send intent in EXTRA_INTENT.
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(titles[i], send.getStringExtra(Intent.EXTRA_SUBJECT));
            // Only the no-smoking text is checked in full: the title, the 1-day streak and the
            // share page link, each on its own line.
            if (i == 1) {
                assertEquals("戒烟打卡\n我已连续戒烟1天！\nhttp://localhost:8080/h5/share2.html", send.getStringExtra(Intent.EXTRA_TEXT));
            }
        }
    }
}
