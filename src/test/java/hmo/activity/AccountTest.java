/*
 * Drives the account screens after a real sign-in through Harness. The ID card is rejected when
 * empty or malformed and accepted in 15-digit and 18-digit forms, and each accepted card is read
 * back on the account screen. Signing out clears the session headers and the stored session. A
 * session the server no longer knows clears the user and leads to LoginActivity.
 */
package hmo.activity;

import android.app.Activity;
import android.content.Intent;

import com.quatelor.tj.hmo.R;
import cn.evlenia.api.SysUser;
import hmo.Harness;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.utils.SharedPreferencesUtil;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Account and ID card, verification, sign out, and the 401 path. */
public class AccountTest extends Harness {
    @Test
    public void showsAccountChangesIdCardAndSignsOut() {
        signIn("13800000011");
        Activity account = start(AccountInfoMessageActivity.class);
        assertEquals("13800000011", text(account, R.id.tv_phone));
        // A newly registered user has no ID card yet, so the field is empty.
        assertEquals("", text(account, R.id.tv_number));

        click(account, R.id.rl_number);
        Activity update = follow(account);
        type(update, R.id.et_card_id, "");
        click(update, R.id.right_tv_click);
        assertEquals("请输入身份证号", toast());
        // Eighteen characters of the right shape, but the birth date's month is 13, so it is
        // refused on content rather than length.
        type(update, R.id.et_card_id, "110105194913310021");
        click(update, R.id.right_tv_click);
        assertEquals("no such month", "请输入正确的身份证号", toast());
        // A trailing X is accepted as the final character; the screen finishes only after the
        // update succeeds.
        type(update, R.id.et_card_id, "11010519491231002X");
        click(update, R.id.right_tv_click);
        assertTrue(update.isFinishing());

        account = start(AccountInfoMessageActivity.class);
        assertEquals("11010519491231002X", text(account, R.id.tv_number));
        click(account, R.id.tv_logout);
        assertTrue(account.isFinishing());
        assertTrue(BaseApplication.headers.isEmpty());
        // Signing out leaves the stored session as an empty string rather than removing it.
        assertEquals("", SharedPreferencesUtil.getInstance(app).restoreSerializable(Constant.APP_SEESION));

        // After sign-out there are no session headers, so the server refuses the update and the
        // app opens LoginActivity.
        update = start(UpdateCardIdActivity.class, new Intent(app, UpdateCardIdActivity.class).putExtra("userBean", new SysUser()));
        type(update, R.id.et_card_id, "110105491231002");
        click(update, R.id.right_tv_click);
        assertEquals("signed out: asks for sign-in", LoginActivity.class.getName(),
                shadowOf(update).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verifiesIdCard() {
        signIn("13800000012");
        Activity verify = start(CardIdVerifyActivity.class);
        click(verify, R.id.tv_sure);
        assertEquals("请输入身份证号", toast());
        // Fourteen digits fit neither the 15-digit nor the 18-digit form.
        type(verify, R.id.et_card_id, "11010549123100");
        click(verify, R.id.tv_sure);
        assertEquals("请输入正确的身份证号", toast());
        type(verify, R.id.et_card_id, "110105491231002");
        click(verify, R.id.tv_sure);
        assertTrue(verify.isFinishing());

        Activity account = start(AccountInfoMessageActivity.class);
        assertEquals("110105491231002", text(account, R.id.tv_number));
    }

    @Test
    public void unknownSessionClearsTheUserAndAsksForSignIn() {
        // Any session value the server does not recognise triggers the 401 path.
        BaseApplication.headers.put("session", "gone");
        BaseApplication.cardNo = "110105491231002";
        Activity account = start(AccountInfoMessageActivity.class);
        // The account screen closes itself as soon as its user request is refused, and it also
        // clears the cached ID card number.
        assertTrue(account.isFinishing());
        assertTrue(BaseApplication.headers.isEmpty());
        assertEquals("", BaseApplication.cardNo);

        // The same refusal on a submit, rather than on load, also clears the headers and opens
        // sign-in.
        BaseApplication.headers.put("session", "gone");
        Activity verify = start(CardIdVerifyActivity.class);
        type(verify, R.id.et_card_id, "110105491231002");
        click(verify, R.id.tv_sure);
        assertTrue(BaseApplication.headers.isEmpty());
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
