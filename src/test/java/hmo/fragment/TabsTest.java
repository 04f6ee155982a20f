/*
 * Exercises three tabs of MainActivity against the harness's back end: the home tiles, the paged
 * insurance list with pull-to-refresh and its pages, and the me tab's hospital page, service call
 * and update check. Opened pages are checked through next, which pops the main activity's next
 * started intent, and assertPage, which compares the target class and the url and title extras.
 * The last test holds each request in an OkHttp interceptor until its screen is destroyed, to show
 * that late answers cause no crash.
 */
package hmo.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import cn.evlenia.api.Configuration;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.quatelor.tj.hmo.R;
import com.squareup.okhttp.Interceptor;
import hmo.Harness;
import hmo.activity.CardIdVerifyActivity;
import hmo.activity.H5Activity;
import hmo.activity.H5NoTitleActivity;
import hmo.activity.LoginActivity;
import hmo.activity.MainActivity;
import hmo.activity.WenDoctorActivity;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home, insurance and me tabs against the stand-in (and tabs 2 and 4 left before an answer). */
public class TabsTest extends Harness {
    /**
     * Base address of the web pages the tiles open.
     */
    static final String PAGES = "http://localhost:8080/h5/";

    @Test
    public void homeTilesAskSignInThenIdNumberThenOpenTheirPages() {
        MainActivity main = start(MainActivity.class);
        for (int tile : new int[] {R.id.iv_tj, R.id.iv_service, R.id.iv_zd}) {
            click(main, tile);
            // Signed out, every tile starts LoginActivity.
            assertEquals("signed out", LoginActivity.class.getName(), next(main).getComponent().getClassName());
        }

        signIn("13900000401");
        // Pops one queued start so that later next calls see only starts from the taps that
        // follow.
        next(main);
        click(main, R.id.iv_zd);
        Activity verify = follow(main);
        // With no ID number on file, the diagnosis tile first asks for one.
        assertTrue("no ID number at the stand-in yet", verify instanceof CardIdVerifyActivity);
        type(verify, R.id.et_card_id, "11010119900307451X");
        click(verify, R.id.tv_sure);
        // After a valid number the verify screen closes, and the tiles then open their pages
        // directly.
        assertTrue(verify.isFinishing());

        click(main, R.id.iv_tj);
        assertPage(next(main), H5NoTitleActivity.class, PAGES + "medical.html", null);
        click(main, R.id.iv_zd);
        assertPage(next(main), H5NoTitleActivity.class, PAGES + "diag.html", null);
        click(main, R.id.iv_service);
        assertEquals(WenDoctorActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void insuranceTabPagesRefreshesAndOpensProductsAndConsultPages() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_fragement_three);
        ListView lv = (ListView) ThreeFragment.getInstance().getView().findViewById(R.id.lv);
        // The first page holds 10 products.
        assertEquals(10, lv.getAdapter().getCount());
        // Scrolling to the last row loads page 2, which adds 2 rows for 12 in all.
        lv.setSelection(9);
        settle();
        assertEquals("the second and last page", 12, lv.getAdapter().getCount());
        lv.setSelection(0);
        settle();
        SwipeRefreshLayout pull = (SwipeRefreshLayout) ThreeFragment.getInstance().getView().findViewById(R.id.sr_layout);
        pull.setRefreshing(true); // the pull gesture's end: the spinner shows and the listener is told
        // The listener field is private, so reflection calls it the way a finished pull would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        // Up to 500 rounds, waiting until the count moves off 12.
        for (int i = 0; i < 500 && lv.getAdapter().getCount() == 12; i++) {
            settle(); // the listener hands the reload to the main thread from a thread of its own
        }
        assertEquals("pulled, the list starts again from page 1", 10, lv.getAdapter().getCount());
        // The reload stops the spinner when it is done.
        assertFalse(pull.isRefreshing());

        lv.performItemClick(null, 1, 1);
        assertPage(next(main), H5Activity.class, PAGES + "insurance2.html", "重大疾病险");
        // Row 0 needs sign-in; row 1 did not.
        lv.performItemClick(null, 0, 0);
        assertEquals("this product asks for sign-in first", LoginActivity.class.getName(), next(main).getComponent().getClassName());

        click(main, R.id.iv_h5);
        assertPage(next(main), H5Activity.class, PAGES + "consult.html", "智能保险师");
        click(main, R.id.iv_h5_two);
        assertPage(next(main), H5Activity.class, PAGES + "consult-chat.html", "智能保险师");
        click(main, R.id.iv_service_msg);
        // Signed out, the consult chat starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void consultChatSignsInWithTheAccountMadeOnFirstUse() {
        // The chat is signed out, so the chat sign-in seen at the end comes from tapping
        // iv_service_msg.
        ReflectionHelpers.setField(ChatClient.getInstance(), "currentUser", null);
        signIn("13900000402");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_fragement_three);
        click(main, R.id.iv_service_msg);
        Intent chat = next(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("kefu_hmotj", chat.getStringExtra(ChatActivity.EXTRA_IM_NUMBER));
        // This chat uses the hmotj_queue queue, unlike the ask-doctor screen.
        assertEquals("hmotj_queue", chat.getStringExtra(ChatActivity.EXTRA_QUEUE));
        assertTrue(ChatClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void meTabOpensOrgPageCallsServiceNumberAndChecksForUpdates() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.layout_fragement_five);
        click(main, R.id.rl_hospital);
        assertPage(next(main), H5Activity.class, PAGES + "introduct.html", "我的医院");

        click(main, R.id.rl_phone);
        // Without the permission, the tap only requests CALL_PHONE.
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertNull("no call dialog before the permission", ShadowDialog.getLatestDialog());
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(main, R.id.rl_phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("拨打电话4008001234", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_note));
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        // The call starts with ACTION_CALL on the number the dialog showed.
        Intent call = next(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());

        click(main, R.id.rl_updata);
        // The update check first requests WRITE_EXTERNAL_STORAGE.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, R.id.rl_updata);
        dialog = ShadowDialog.getLatestDialog();
        // The back end offers 1.1.0; confirming opens its APK link with ACTION_VIEW.
        assertEquals("发现新版本1.1.0", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        Intent download = next(main);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://localhost:8080/download/hmo-1.1.0.apk", download.getDataString());

        // With the installed versionCode raised to 2, the same check reports no update: a toast,
        // and assertSame shows no new dialog opened.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        click(main, R.id.rl_updata);
        assertEquals("the installed version is the newest", "已是最新版本", toast());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void answersArrivingAfterTheHomeScreenClosedAreDropped() throws Exception {
        signIn("13900000403");
        ReflectionHelpers.setField(FiveFragment.getInstance(), "bean", null);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Collects exceptions from any thread, so a crash in a late callback fails the final
        // assertion instead of being lost.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        List<Interceptor> interceptors = Configuration.getDefaultApiClient().getHttpClient().interceptors();
        try {
            // Each entry is the taps that make one screen send a request: a home tile, tabs 2 to
            // 4, and the me tab followed by its hospital row.
            int[][] asks = {{R.id.iv_tj}, {R.id.layout_fragement_two}, {R.id.layout_fragement_three}, {R.id.layout_fragement_four}, {R.id.layout_fragement_five, R.id.rl_hospital}};
            for (int[] taps : asks) {
                ActivityController<MainActivity> home = control(MainActivity.class, new Intent(app, MainActivity.class));
                CountDownLatch asked = new CountDownLatch(1);
                CompletableFuture<Void> answer = new CompletableFuture<>();
                // Records that the request went out, then blocks that network thread until answer
                // completes.
                Interceptor hold = chain -> {
                    asked.countDown();
                    answer.join();
                    return chain.proceed(chain.request());
                };
                interceptors.add(hold);
                for (int id : taps) {
                    home.get().findViewById(id).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // Waits up to 5 seconds for the request to reach the interceptor; the screen is
                // destroyed while the request is held.
                assertTrue(asked.await(5, TimeUnit.SECONDS));
                home.pause().stop().destroy();
                // Removed before the release so later requests are not held; the held request
                // carries on through chain.proceed.
                interceptors.remove(hold);
                answer.complete(null);
                // Runs the main-thread work the late answer posts, with no live screen left.
                settle();
            }
            // Gives background threads time to reach the handler.
            Thread.sleep(50);
            assertEquals("the user left: the answer has no screen to go to", List.of(), crashes);
        } finally {
            // Restores the handler even when an assertion failed.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A null title asserts that the intent carries no title extra.
     */
    static void assertPage(Intent intent, Class<?> type, String url, String title) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }
}
