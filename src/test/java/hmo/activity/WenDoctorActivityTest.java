/*
 * Checks WenDoctorActivity's doctor list and its sign-in to the chat client, whose state lives in
 * the ChatClient singleton and is reset before each test through reflection. Tests read that
 * singleton's currentUser and listeners fields directly, create accounts through it, and use done
 * to record whether an asynchronous call succeeded.
 */
package hmo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.quatelor.tj.hmo.R;
import hmo.Harness;
import hmo.app.BaseApplication;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Ask a doctor, with the chat stand-in's sign-in. */
public class WenDoctorActivityTest extends Harness {
    /** A new process: nobody signed in to the chat yet. */
    @Before
    public void chatSignedOut() {
        // Clearing currentUser makes isLoggedInBefore start out false, so any chat sign-in seen
        // later comes from the screen.
        ReflectionHelpers.setField(ChatClient.getInstance(), "currentUser", null);
    }

    @Test
    public void listsDoctorsMakesTheChatAccountOnFirstUseAndOpensTheChat() {
        signIn("13900000191");
        WenDoctorActivity ask = start(WenDoctorActivity.class);
        ListView lv = (ListView) ask.findViewById(R.id.lv);
        assertEquals(2, lv.getAdapter().getCount());
        android.view.View row = lv.getAdapter().getView(1, null, new FrameLayout(ask));
        assertEquals("李医生", text(row, R.id.tv_name));
        assertEquals("内分泌科副主任医师", text(row, R.id.tv_note));
        row.performClick();
        // Tapping a row opens a details dialog headed by that doctor's name.
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(text(details.getWindow().getDecorView(), R.id.tv_name).startsWith("李医生"));

        assertTrue(ChatClient.getInstance().isLoggedInBefore());
        boolean[] made = {false};
        // Signing in with the back end's account name (the phone number plus _hmotj) and its
        // password succeeds only if the screen created that account.
        ChatClient.getInstance().login("13900000191_hmotj", "hmo123456", done(made));
        assertTrue("the account was made with the back end's name and password", made[0]);

        // tv_star opens the chat on the 问医 queue, which is also passed as the chat title.
        click(ask, R.id.tv_star);
        Intent chat = shadowOf(ask).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("kefu_hmotj", chat.getStringExtra(ChatActivity.EXTRA_IM_NUMBER));
        assertEquals("问医", chat.getStringExtra(ChatActivity.EXTRA_QUEUE));
        assertEquals("问医", chat.getBundleExtra(ChatActivity.EXTRA_BUNDLE).getString("title"));
    }

    @Test
    public void refusedChatSignInClosesOnStartAndSignedOutClosesAtOnce() {
        // With no app sign-in, the screen finishes as soon as it starts.
        WenDoctorActivity signedOut = start(WenDoctorActivity.class);
        assertTrue(signedOut.isFinishing());

        // The account is created first with another password, so the screen's sign-in fails, and
        // because the name is taken it cannot create the account either.
        ChatClient.getInstance().createAccount("13900000192_hmotj", "another", done(new boolean[1]));
        signIn("13900000192");
        WenDoctorActivity ask = start(WenDoctorActivity.class);
        assertFalse("the existing account's password differs: no sign-in, no new account", ChatClient.getInstance().isLoggedInBefore());
        click(ask, R.id.tv_star);
        assertEquals("请稍后重试", toast());
        assertTrue(ask.isFinishing());
        // The failure only closes the screen; the app's own sign-in headers stay.
        assertFalse(BaseApplication.headers.isEmpty());
    }

    @Test
    public void eachDisconnectSignsInAgainWithOneListenerThatLeavesWithTheScreen() {
        signIn("13900000193");
        List<ChatClient.ConnectionListener> listeners = ReflectionHelpers.getField(ChatClient.getInstance(), "listeners");
        // The count before the screen starts, so the screen's own listener sits at index before.
        int before = listeners.size();
        ActivityController<WenDoctorActivity> ask = control(WenDoctorActivity.class, new Intent(app, WenDoctorActivity.class));
        for (int i = 0; i < 2; i++) {
            assertEquals(before + 1, listeners.size());
            ReflectionHelpers.setField(ChatClient.getInstance(), "currentUser", null);
            // Clearing currentUser first makes the disconnect a lost sign-in; each round the
            // listener has to sign in again.
            listeners.get(before).onDisconnected(207); // the chat service removed the sign-in
            settle();
            assertTrue(ChatClient.getInstance().isLoggedInBefore());
        }
        // Two reconnects added no second listener, and destroying the screen removes its one.
        assertEquals(before + 1, listeners.size());
        ask.pause().stop().destroy();
        assertEquals(before, listeners.size());
    }

    /**
     * Success sets ok[0]; errors and progress leave it alone, so false reads as failure. Callers
     * read the flag right after the call, which relies on the chat client reporting before it
     * returns.
     */
    static Callback done(boolean[] ok) {
        return new Callback() {
            @Override
            public void onSuccess() {
                ok[0] = true;
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
    }
}
