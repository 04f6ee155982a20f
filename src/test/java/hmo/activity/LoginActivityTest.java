/*
 * Tests sign-in by phone number and SMS code. It covers registering a new number, saving the
 * session to shared preferences and restoring it in the application's onCreate, the order of input
 * checks with the resend countdown, and the identity check screen that also takes an ID card
 * number. Sent codes are read back from the back end's store with lastCode, and main-looper time
 * is advanced with idleFor to run the 60-second countdown.
 */
package hmo.activity;

import android.os.Looper;
import android.view.View;

import com.quatelor.tj.hmo.R;
import hmo.Harness;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.utils.SharedPreferencesUtil;
import hmo.view.TimeButton;
import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Sign in / register by SMS code; the session survives a restart. */
public class LoginActivityTest extends Harness {
    @Test
    public void registersSignsInAndKeepsTheSessionAcrossRestarts() {
        // signIn registers the new number; the session lands in the shared request headers and is
        // also saved under APP_SEESION.
        LoginActivity login = signIn("13800000001");
        assertTrue("registered and closed", login.isFinishing());
        String session = BaseApplication.headers.get("session");
        assertNotNull(session);
        assertEquals(session, SharedPreferencesUtil.getInstance(app).restoreSerializable(Constant.APP_SEESION));

        // Clearing the headers and rerunning onCreate works like a restart: the saved session
        // comes back, and cardNo is reset to an empty string.
        BaseApplication.headers.clear();
        BaseApplication.cardNo = "x";
        app.onCreate();
        assertEquals("restored after restart", session, BaseApplication.headers.get("session"));
        assertEquals("", BaseApplication.cardNo);

        // The same number signs in again and gets a different session.
        login = signIn("13800000001");
        assertTrue("a known phone signs in rather than registering again", login.isFinishing());
        assertNotEquals(session, BaseApplication.headers.get("session"));
    }

    @Test
    public void checksPhoneAndCodeAndCountsDown() {
        LoginActivity login = start(LoginActivity.class);
        TimeButton code = (TimeButton) login.findViewById(R.id.tv_code);
        // The phone is checked first, empty and then with 10 digits; both the code button and the
        // sure button check it.
        click(login, R.id.tv_code);
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_phone, "1380000000");
        click(login, R.id.tv_sure);
        assertEquals("请检查您手机号", toast());

        // An 11-digit number the back end refuses: the error message shows and the loading view is
        // hidden.
        type(login, R.id.et_phone, "23800000002");
        click(login, R.id.tv_code);
        assertEquals("no code for a number the back end refuses", Constant.ERROR_MSG, toast());
        assertEquals(View.GONE, login.findViewById(R.id.webView).getVisibility());
        // 61 seconds pass, longer than the 60-second countdown, before the next code request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.tv_code);
        assertEquals("验证码已发送", toast());
        assertFalse(code.isEnabled());
        assertEquals("60秒后重新获取", code.getText().toString());
        // A 3-digit code fails the screen's own check. A 4-digit code that differs from the sent
        // one (0001 if the real code is 0000, else 0000) is rejected by the back end and leaves no
        // session.
        type(login, R.id.et_coding, "123");
        click(login, R.id.tv_sure);
        assertEquals("请检查您的验证码", toast());
        String right = backEnd.store.lastCode("13800000002");
        type(login, R.id.et_coding, right.equals("0000") ? "0001" : "0000");
        click(login, R.id.tv_sure);
        assertEquals("验证码错误", toast());
        assertFalse(login.isFinishing());
        assertTrue(BaseApplication.headers.isEmpty());

        // After another 61 seconds the countdown has ended, and the button is enabled again with
        // its first label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(code.isEnabled());
        assertEquals("获取验证码", code.getText().toString());
    }

    @Test
    public void identityCheckAsksForIdAndCodeThenRegistersAndStoresTheId() {
        // The ID is checked first: missing, then a 14-character number, then a valid 18-character
        // one with a code that was never requested.
        LoginIdActivity check = start(LoginIdActivity.class);
        type(check, R.id.et_phone, "13800000003");
        type(check, R.id.et_coding, "1234");
        click(check, R.id.tv_sure);
        assertEquals("请输入身份证号", toast());
        type(check, R.id.et_card_id, "11010549123100");
        click(check, R.id.tv_sure);
        assertEquals("请输入正确的身份证号", toast());
        type(check, R.id.et_card_id, "11010519491231002X");
        click(check, R.id.tv_sure);
        assertEquals("请获取验证码", toast());

        // With the real code, the screen registers the number, saves the session and sends the ID,
        // which the account info screen then shows.
        click(check, R.id.tv_code);
        assertEquals("验证码已发送", toast());
        type(check, R.id.et_coding, backEnd.store.lastCode("13800000003"));
        click(check, R.id.tv_sure);
        assertTrue("registered, sent the ID and closed", check.isFinishing());
        assertNotNull("registered and signed in", BaseApplication.headers.get("session"));
        assertEquals(BaseApplication.headers.get("session"),
                SharedPreferencesUtil.getInstance(app).restoreSerializable(Constant.APP_SEESION));
        assertEquals("11010519491231002X", text(start(AccountInfoMessageActivity.class), R.id.tv_number));
    }
}
