/*
 * Tests MainActivity's five tabs, the double back press that exits, and the cashier and home
 * requests handled in onNewIntent. TABS, BOXES and LABELS hold each tab's click area, check box
 * and label at the same index, so one loop can check that only the tapped tab is checked and
 * coloured. visible() finds the single shown fragment and fails the test if two are shown.
 */
package hmo.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.quatelor.tj.hmo.R;
import hmo.Harness;
import hmo.activity.pay.CashierActivity;
import hmo.fragment.FiveFragment;
import hmo.fragment.FourFragment;
import hmo.fragment.OneFragment;
import hmo.fragment.ThreeFragment;
import hmo.fragment.TwoFragment;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's tabs, a tab tapped again, back twice, and requests arriving through onNewIntent. */
public class MainActivityTest extends Harness {
    /**
     * Index i in TABS, BOXES and LABELS belongs to the same tab, 0 to 4.
     */
    static final int[] TABS = {R.id.layout_fragement_one, R.id.layout_fragement_two, R.id.layout_fragement_three, R.id.layout_fragement_four, R.id.layout_fragement_five};
    static final int[] BOXES = {R.id.cb_fragement_one, R.id.cb_fragement_two, R.id.cb_fragement_three, R.id.cb_fragement_four, R.id.cb_fragement_five};
    static final int[] LABELS = {R.id.tv_fragement_one, R.id.tv_fragement_two, R.id.tv_fragement_three, R.id.tv_fragement_four, R.id.tv_fragement_five};

    @Test
    public void tabsHighlightOneAtATimeAndATabTappedAgainRefreshes() {
        MainActivity main = start(MainActivity.class);
        // Six taps: all five tabs, then tab 0 again through step % 5, which brings back
        // OneFragment.
        Class<?>[] shown = {OneFragment.class, TwoFragment.class, ThreeFragment.class, FourFragment.class, FiveFragment.class, OneFragment.class};
        for (int step = 0; step < shown.length; step++) {
            int tab = step % TABS.length;
            click(main, TABS[tab]);
            assertEquals(shown[step], visible(main).getClass());
            for (int i = 0; i < TABS.length; i++) {
                assertEquals(i == tab, ((CheckBox) main.findViewById(BOXES[i])).isChecked());
                int colour = ((TextView) main.findViewById(LABELS[i])).getCurrentTextColor();
                // The selected label uses color_f36f40; every other label uses color_87919c.
                assertEquals(main.getResources().getColor(i == tab ? R.color.color_f36f40 : R.color.color_87919c), colour);
            }
        }
        assertSame("back on home, the first fragment is shown again", OneFragment.getInstance(), visible(main));

        click(main, R.id.layout_fragement_three);
        ListView list = (ListView) visible(main).getView().findViewById(R.id.lv);
        // Selecting row 9 of the first 10 rows reaches the bottom and loads a second page, 12 rows
        // in all; tapping the shown tab again reloads it from page one, back to 10 rows.
        list.setSelection(9);
        settle();
        assertEquals("scrolled to the bottom, the second page follows", 12, list.getAdapter().getCount());
        list.setSelection(0);
        settle();
        click(main, R.id.layout_fragement_three);
        assertEquals("tapped again, the tab reloads from its first page", 10, list.getAdapter().getCount());
    }

    @Test
    public void backOnceHintsAndTwiceWithinTwoSecondsCloses() {
        MainActivity main = start(MainActivity.class);
        back(main);
        assertEquals("再按一次退出App", toast());
        assertFalse(main.isFinishing());

        int toasts = ShadowToast.shownToastCount();
        // With exitTime set 3 s back, back neither closes the screen nor toasts.
        ReflectionHelpers.setField(main, "exitTime", System.currentTimeMillis() - 3000);
        back(main);
        assertFalse("2 to 5 s after the last press: the timer restarts without a hint", main.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // With exitTime set 6 s back, the press counts as a first one again: the hint toast shows,
        // and an immediate second press closes the screen.
        ReflectionHelpers.setField(main, "exitTime", System.currentTimeMillis() - 6000);
        back(main);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void cashierAndHomeRequestsArriveThroughOnNewIntent() {
        // control() keeps the controller so that newIntent can deliver intents to the running
        // activity.
        ActivityController<MainActivity> controller = control(MainActivity.class, new Intent(app, MainActivity.class));
        MainActivity main = controller.get();
        click(main, R.id.layout_fragement_five);

        // A cashier request with id 1001 starts CashierActivity carrying that id, and the fifth
        // tab stays shown.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("onActivityCashier", true).putExtra("id", 1001L));
        Intent cashier = shadowOf(main).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(1001L, cashier.getLongExtra("id", 0));
        assertTrue(visible(main) instanceof FiveFragment);

        // A home request switches to the first tab and checks its box.
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("onActivityHome", true));
        settle();
        assertTrue(visible(main) instanceof OneFragment);
        assertTrue(((CheckBox) main.findViewById(R.id.cb_fragement_one)).isChecked());
    }

    /**
     * Sends only a back key-down event, with no key-up.
     */
    static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Returns the one visible fragment, or null if none is visible; null entries are skipped, and
     * a second visible fragment fails the test.
     */
    public static Fragment visible(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isVisible()) {
                assertNull("one fragment at a time", shown);
                shown = f;
            }
        }
        return shown;
    }
}
