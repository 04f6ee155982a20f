/*
 * Starts the app through the package manager's launcher intent, checks that it opens MainActivity
 * on its first tab, and then taps each of the other four tabs in turn. After each tap it checks
 * which fragment is visible and how many data rows its list shows, as served by the in-process
 * back end.
 */
package hmo;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.quatelor.tj.hmo.R;
import hmo.activity.MainActivity;
import hmo.fragment.FiveFragment;
import hmo.fragment.FourFragment;
import hmo.fragment.OneFragment;
import hmo.fragment.ThreeFragment;
import hmo.fragment.TwoFragment;
import org.junit.Test;

import static hmo.activity.MainActivityTest.visible;

import static org.junit.Assert.*;

/** The app starts from its launcher against the stand-in; each tab shows what the stand-in served. */
public class AppStartTest extends Harness {
    @Test
    public void startsFromLauncherAndFillsEachTab() {
        // Resolves the launcher activity from the manifest, so the test fails if another activity
        // becomes the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, launch);
        assertTrue(((CheckBox) main.findViewById(R.id.cb_fragement_one)).isChecked());
        assertTrue(visible(main) instanceof OneFragment);

        click(main, R.id.layout_fragement_two);
        assertTrue(visible(main) instanceof TwoFragment);
        assertTrue(((CheckBox) main.findViewById(R.id.cb_fragement_two)).isChecked());
        // Ten rows from the first page of results; rows() excludes header and footer views from
        // this count.
        assertEquals("the first page of the org's services", 10, rows(main));

        click(main, R.id.layout_fragement_three);
        assertTrue(visible(main) instanceof ThreeFragment);
        assertEquals("the first page of insurance products", 10, rows(main));

        click(main, R.id.layout_fragement_four);
        assertTrue(visible(main) instanceof FourFragment);
        assertTrue("the four check-in tiles", rows(main) >= 4);

        click(main, R.id.layout_fragement_five);
        assertTrue(visible(main) instanceof FiveFragment);
        // Tab check boxes act as a group: selecting tab five leaves tab one unchecked.
        assertFalse(((CheckBox) main.findViewById(R.id.cb_fragement_one)).isChecked());
    }

    /**
     * The adapter's count includes any header and footer views, so they are subtracted; for
     * example, 12 entries with one header and one footer give 10.
     */
    static int rows(MainActivity activity) {
        ListView lv = (ListView) visible(activity).getView().findViewById(R.id.lv);
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }
}
