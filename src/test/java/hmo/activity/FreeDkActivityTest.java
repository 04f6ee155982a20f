/*
 * Tests the user's own check-in items: adding one with its input checks, opening it from the
 * fourth tab's list, checking in on two days, undoing today's check-in, paging the month calendar
 * and deleting the item. today comes from the device date, and at() fixes the back end's clock at
 * noon Shanghai time on a given date, so the app and the back end agree on which day it is. A
 * second test opens a check-in screen while signed out.
 */
package hmo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.quatelor.tj.hmo.R;
import hmo.Harness;
import hmo.fragment.FourFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;

import static org.junit.Assert.*;

/** Own check-ins, added from tab 4, with their month calendar, streak and delete. */
public class FreeDkActivityTest extends Harness {
    /** The device's date (the app's months come from it), as the stand-in's today at noon. */
    final LocalDate today = LocalDate.now();

    /**
     * Noon in Asia/Shanghai is 04:00 UTC on the same date, so the clock's day is the same in
     * either zone.
     */
    void at(LocalDate day) {
        backEnd.store.clock = Clock.fixed(day.atTime(12, 0).atZone(ZoneId.of("Asia/Shanghai")).toInstant(), ZoneOffset.UTC);
    }

    /**
     * Calendar cells start at the 1st with no leading blanks: day d is adapter position d - 1,
     * e.g. the 15th is position 14.
     */
    static View cell(Activity a, LocalDate day) {
        GridView grid = a.findViewById(R.id.gv_rili);
        return grid.getAdapter().getView(day.getDayOfMonth() - 1, null, grid);
    }

    @Test
    public void addCheckInMarkDaysAndDelete() {
        // The account is created on yesterday's date, so the first check-in below falls on
        // yesterday.
        at(today.minusDays(1));
        signIn("13800000016");
        Activity add = start(NewAddDkActivity.class);
        // A single space counts as empty.
        type(add, R.id.et_value, " ");
        click(add, R.id.right_tv_click);
        assertEquals("打卡事项不能为空", toast());
        type(add, R.id.et_value, "喝!");
        assertEquals("a symbol typed second is taken out", "喝", text(add, R.id.et_value));
        type(add, R.id.et_value, "喝水");
        click(add, R.id.right_tv_click);
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());

        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_fragement_four);
        ListView lv = FourFragment.getInstance().getView().findViewById(R.id.lv);
        // Row 4 of the fourth tab's list is the newly added item; its rl_other_two area opens that
        // item's check-in screen.
        lv.getAdapter().getView(4, null, lv).findViewById(R.id.rl_other_two).performClick();
        Activity dk = follow(main);
        assertEquals("喝水", text(dk, R.id.tb_title));
        click(dk, R.id.tv_ok);
        assertEquals("1", text(dk, R.id.tv_continue));

        // Checking in on the next day raises the streak and the total to 2. Today's cell gets
        // icon_lite_blue and a red round background; another day of the month (the 1st, or the 2nd
        // when today is the 1st) has no background.
        at(today);
        click(dk, R.id.tv_ok);
        assertEquals("2", text(dk, R.id.tv_continue));
        assertEquals("2", text(dk, R.id.tv_leiji));
        assertEquals(month(today), text(dk, R.id.tv_rili_month));
        assertEquals(R.drawable.icon_lite_blue, image(cell(dk, today).findViewById(R.id.iv_lite)));
        assertEquals(R.drawable.round_red_bg, image(cell(dk, today).findViewById(R.id.tv_day)));
        LocalDate other = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        assertEquals(0, image(cell(dk, other).findViewById(R.id.tv_day)));
        // Day labels may carry a leading zero, which is removed before comparing.
        assertEquals(String.valueOf(other.getDayOfMonth()), text(cell(dk, other), R.id.tv_day).replaceFirst("^0", ""));

        // tv_no undoes today's check-in: the marker turns red and both counts fall back to 1.
        click(dk, R.id.tv_no);
        assertEquals(R.drawable.icon_lite_red, image(cell(dk, today).findViewById(R.id.iv_lite)));
        assertEquals("1", text(dk, R.id.tv_continue));
        assertEquals("1", text(dk, R.id.tv_leiji));

        // The calendar does not move past the current month, and its right arrow is gray there;
        // twelve steps back, at this month a year ago, the arrow is red again.
        click(dk, R.id.layout_rili_right);
        assertEquals("no month after this one", month(today), text(dk, R.id.tv_rili_month));
        assertEquals(R.drawable.icon_gray_right, image(dk.findViewById(R.id.tv_nex_month)));
        for (int i = 0; i < 12; i++) {
            click(dk, R.id.layout_rili_left);
        }
        assertEquals("this month a year back is not now", R.drawable.icon_red_right, image(dk.findViewById(R.id.tv_nex_month)));
        click(dk, R.id.layout_rili_left);
        // Thirteen months back, the grid has one cell per day of that month and no marked days.
        LocalDate before = today.minusMonths(13);
        assertEquals(month(before), text(dk, R.id.tv_rili_month));
        assertEquals(before.lengthOfMonth(), ((GridView) dk.findViewById(R.id.gv_rili)).getAdapter().getCount());
        assertEquals(0, image(cell(dk, before).findViewById(R.id.tv_day)));
        for (int i = 0; i < 13; i++) {
            click(dk, R.id.layout_rili_right);
        }
        assertEquals(month(today), text(dk, R.id.tv_rili_month));
        assertEquals(R.drawable.icon_gray_right, image(dk.findViewById(R.id.tv_nex_month)));

        // Delete asks first. Dismissing leaves the screen open; confirming deletes the item,
        // toasts, closes the screen, and brings the fourth tab's list back to four rows.
        click(dk, R.id.right_tv_click);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确认删除打卡？", text(ask.getWindow().getDecorView(), R.id.tv_dialog_note));
        ask.findViewById(R.id.tv_dialog_confirm).performClick(); // "取消"
        settle();
        assertFalse(dk.isFinishing());
        click(dk, R.id.right_tv_click);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick(); // "确定"
        settle();
        assertEquals("删除成功", toast());
        assertTrue(dk.isFinishing());
        click(main, R.id.layout_fragement_four);
        assertEquals(4, lv.getAdapter().getCount());
    }

    @Test
    public void checkInBeforeAMonthLoadedSendsNothing() {
        // Started without signing in, so the month request gets a sign-in prompt; tapping check-in
        // afterwards leaves the loading view hidden.
        Activity dk = start(FreeDkActivity.class, new Intent(app, FreeDkActivity.class).putExtra("id", 1L));
        assertEquals("signed out: no month", "请先登录", toast());
        click(dk, R.id.tv_ok);
        assertEquals(View.GONE, dk.findViewById(R.id.webView).getVisibility());
    }

    /**
     * The month title as the calendar shows it: two-digit month plus 月, e.g. March gives 03月.
     */
    static String month(LocalDate day) {
        return String.format("%02d月", day.getMonthValue());
    }
}
