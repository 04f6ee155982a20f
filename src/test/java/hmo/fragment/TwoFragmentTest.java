/*
 * Drives the home screen's second tab through the Harness helpers and checks its service list. An
 * OkHttp interceptor added to the shared API client either counts requests to the service list
 * endpoint or fails the page-2 request. Paging is therefore judged both by the rows shown and by
 * what went over the network. Rows are then tapped to open ServiceDescActivity screens, whose
 * fields and tabs are read back.
 */
package hmo.fragment;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import cn.evlenia.api.Configuration;
import com.quatelor.tj.hmo.R;
import com.squareup.okhttp.Interceptor;
import hmo.Harness;
import hmo.app.Constant;
import hmo.activity.MainActivity;
import hmo.activity.ServiceDescActivity;
import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Tab 2 lists the org's services (11 enabled: two pages), pages on scrolling to the end, refreshes on a pull; a tap opens the service. */
public class TwoFragmentTest extends Harness {
    @Test
    public void pagesUpToTheLastPageAndRefreshes() throws Exception {
        AtomicInteger listCalls = new AtomicInteger();
        // Counts every request to the service list endpoint made through the default API client,
        // whatever its page, and passes it on unchanged.
        Interceptor counter = chain -> {
            if (chain.request().urlString().contains("/hMservice/hMserviceList")) listCalls.incrementAndGet();
            return chain.proceed(chain.request());
        };
        Configuration.getDefaultApiClient().getHttpClient().interceptors().add(counter);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_fragement_two);
        ListView lv = main.findViewById(R.id.lv);
        assertEquals(10, lv.getCount());
        // Takes a baseline once the first page is in, so the later checks count only the requests
        // that scrolling causes.
        int calls = listCalls.get();

        scrollToEnd(lv);
        assertEquals("page 2 appended", 11, lv.getCount());
        assertEquals(calls + 1, listCalls.get());
        // Page 2 holds a single row, so a second scroll to the end must send no further request.
        scrollToEnd(lv);
        assertEquals("no request past the last page", calls + 1, listCalls.get());

        lv.setSelection(0);
        settle();
        pull((SwipeRefreshLayout) main.findViewById(R.id.sr_layout));
        // The count is 10, not 21, because the refresh replaces the rows with page 1 rather than
        // appending it.
        assertEquals("a pull reloads page 1", 10, lv.getCount());
        scrollToEnd(lv);
        assertEquals("and paging starts again", 11, lv.getCount());
    }

    @Test
    public void aNextPageThatFailsKeepsTheRowsLoaded() {
        Interceptor noNetwork = chain -> {
            // Throwing IOException from the interceptor makes only the page-2 call fail as if
            // offline, while page 1 still loads.
            if (chain.request().urlString().contains("page=2")) throw new IOException("no network");
            return chain.proceed(chain.request());
        };
        Configuration.getDefaultApiClient().getHttpClient().interceptors().add(noNetwork);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_fragement_two);
        ListView lv = main.findViewById(R.id.lv);
        scrollToEnd(lv);
        assertEquals(Constant.ERROR_MSG, toast());
        // The 10 rows of page 1 stay, and the list, not the empty view, is the one shown.
        assertEquals(10, lv.getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.sr_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.sr_empty).getVisibility());
    }

    @Test
    public void tapOpensServiceWithItsTabs() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_fragement_two);
        ListView lv = main.findViewById(R.id.lv);

        ServiceDescActivity insured = open(main, lv, 0);
        assertEquals("家庭健康守护套餐", text(insured, R.id.tb_title));
        assertEquals("299元/年起", text(insured, R.id.tv_money));
        assertEquals("立即购买", text(insured, R.id.tv_go_buy));
        click(insured, R.id.rb_two);
        assertEquals(View.VISIBLE, insured.findViewById(R.id.layout_page_two).getVisibility());
        assertEquals(View.GONE, insured.findViewById(R.id.layout_page_one).getVisibility());
        ListView projects = insured.findViewById(R.id.sLv);
        // getView with a null convertView builds each project row directly, so its money text can
        // be read without laying out the list.
        assertEquals("its insurance projects", 2, projects.getAdapter().getCount());
        assertEquals("10-50万", text(projects.getAdapter().getView(0, null, projects), R.id.tv_money));
        assertEquals("100元/天", text(projects.getAdapter().getView(1, null, projects), R.id.tv_money));
        assertEquals("18-60周岁", text(insured, R.id.tv_ageScope));
        assertEquals("1年", text(insured, R.id.tv_deadline));

        // Row 2's service has only the first tab, so its second radio button is hidden.
        ServiceDescActivity plain = open(main, lv, 2);
        assertEquals(View.GONE, plain.findViewById(R.id.rb_two).getVisibility());
        assertEquals("服务介绍", text(plain, R.id.rb_one));
        assertEquals("580元", text(plain, R.id.tv_money));

        ServiceDescActivity offShelf = open(main, lv, 3);
        assertEquals("已下架", text(offShelf, R.id.tv_go_buy));
        while (shadowOf(offShelf).getNextStartedActivity() != null) ;
        click(offShelf, R.id.tv_go_buy);
        assertNull("an off-shelf service cannot be bought", shadowOf(offShelf).getNextStartedActivity());
    }

    private ServiceDescActivity open(Activity main, ListView lv, int position) {
        // Passes a null view and uses the position as the row id too; the cast below fails if
        // follow yields any other activity.
        lv.performItemClick(null, position, position);
        return (ServiceDescActivity) follow(main);
    }

    private static void scrollToEnd(ListView lv) {
        // Going to row 0 first makes the selection change on every call, so the list scrolls to
        // its end afresh even when it already ended on the last row.
        lv.setSelection(0);
        settle();
        lv.setSelection(lv.getCount() - 1);
        settle();
    }

    /** What a pull-down hands on once its spinner is out: the layout's refresh listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener field is private, so it is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Shows the spinner first, the state a real pull leaves the layout in before the listener
        // runs.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Settles until the spinner is cleared, but stops after 100 rounds so a refresh that never
        // ends returns instead of hanging; the row-count assertion then decides.
        for (int i = 0; i < 100 && layout.isRefreshing(); i++) settle();
    }
}
