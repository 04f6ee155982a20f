/*
 * Checks tab 4's list, read from the FourFragment singleton's ListView: four menu rows, followed
 * by the user's own check-ins. row builds a new row view, and tap clicks a view in it and returns
 * what the main activity started, so MainActivity has to be open with tab 4 shown before either is
 * used.
 */
package hmo.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.quatelor.tj.hmo.R;
import hmo.Harness;
import hmo.activity.GaoXyActivity;
import hmo.activity.JbxActivity;
import hmo.activity.JieYanActivity;
import hmo.activity.LoginActivity;
import hmo.activity.MainActivity;
import hmo.activity.NewAddDkActivity;
import hmo.activity.TangNbActivity;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Tab 4 shows the stand-in's health menu and the user's own check-ins; tiles open their screens. */
public class FourFragmentTest extends Harness {
    MainActivity main;

    View row(int position) {
        ListView lv = FourFragment.getInstance().getView().findViewById(R.id.lv);
        return lv.getAdapter().getView(position, null, lv);
    }

    Intent tap(View row, int id) {
        row.findViewById(id).performClick();
        // Pops the next started intent, or null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void menuTilesAndOwnCheckInsOpenTheirScreens() {
        main = start(MainActivity.class);
        click(main, R.id.layout_fragement_four);
        // Signed out, a menu tile starts LoginActivity.
        assertEquals("signed out: sign in first", LoginActivity.class.getName(), tap(row(0), R.id.iv).getComponent().getClassName());

        signIn("13800000011");
        // Adds a check-in named 早睡 before tab 4 is shown again, so it appears after the menu rows.
        NewAddDkActivity add = start(NewAddDkActivity.class);
        type(add, R.id.et_value, "早睡");
        click(add, R.id.right_tv_click);
        click(main, R.id.layout_fragement_four);
        List<Class<?>> screens = List.of(JbxActivity.class, JieYanActivity.class, GaoXyActivity.class, TangNbActivity.class);
        // Menu rows 0 to 3 each show their header, only row 3 has the add button, and each tile
        // opens its screen with an id of its position plus one.
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, row(i).findViewById(R.id.rl_top).getVisibility());
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, row(i).findViewById(R.id.iv_add).getVisibility());
            Intent open = tap(row(i), R.id.iv);
            assertEquals(screens.get(i).getName(), open.getComponent().getClassName());
            assertEquals(i + 1, open.getLongExtra("id", 0));
        }
        assertEquals(NewAddDkActivity.class.getName(), tap(row(3), R.id.iv_add).getComponent().getClassName());
        // Row 4 is the added check-in: no header, its title in tv_two, and tapping it passes that
        // title and a positive id.
        View own = row(4);
        assertEquals(View.GONE, own.findViewById(R.id.rl_top).getVisibility());
        assertEquals("早睡", text(own, R.id.tv_two));
        Intent free = tap(own, R.id.rl_other_two);
        assertEquals("早睡", free.getStringExtra("title"));
        assertTrue(free.getLongExtra("id", 0) > 0);
    }
}
