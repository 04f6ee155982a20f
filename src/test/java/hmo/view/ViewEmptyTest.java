/*
 * Runs both forms of ViewEmpty.setEmpty on a fresh ListView inside a FrameLayout. It then checks
 * where the empty view ends up and which view shows.
 */
package hmo.view;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.quatelor.tj.hmo.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

/** The empty state of a list: both forms put it in the list's layout, where it shows while the list is empty. */
@RunWith(RobolectricTestRunner.class)
public class ViewEmptyTest {
    @Test
    public void theEmptyViewShowsInTheListsLayout() {
        Context ctx = RuntimeEnvironment.getApplication();
        for (int form = 0; form < 2; form++) {
            // Builds a new layout and list on each pass, so the second form is not judged on the
            // first one's empty view.
            FrameLayout layout = new FrameLayout(ctx);
            ListView lv = new ListView(ctx);
            layout.addView(lv);
            // Resource id 0 is never inflated, because the adapter has no items.
            lv.setAdapter(new ArrayAdapter<String>(ctx, 0));
            if (form == 0) {
                ViewEmpty.setEmpty(ctx, lv);
            } else {
                ViewEmpty.setEmpty(ctx, lv, R.drawable.bg_four_big);
            }
            assertSame(layout, lv.getEmptyView().getParent());
            assertEquals(View.VISIBLE, lv.getEmptyView().getVisibility());
            // With an empty adapter and an empty view set, AdapterView hides the list itself.
            assertEquals(View.GONE, lv.getVisibility());
        }
    }
}
