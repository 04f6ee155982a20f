/*
 * Drives the purchase flow screen by screen against the in-process back end. buy() opens a
 * service's page and taps buy, follow() starts whatever screen each tap launched, and fillPerson,
 * pick and pickDate fill forms and dialogs. confirm() hands the order back through the open home
 * screen to the cashier. In these tests service 3 goes straight to the beneficiary form, service 1
 * shows a health notice before the price calculator, and service 2 opens the calculator with no
 * sex choice. answer() rewrites one path's replies to reach the refusal and missing-data branches.
 */
package hmo.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.evlenia.api.BaseResponseModelOfHMservice;
import cn.evlenia.api.Configuration;
import cn.evlenia.api.HMserviceInsuranceProject;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatelor.tj.hmo.R;
import hmo.Harness;
import hmo.activity.pay.CashierActivity;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Buy a service without and with insurance, through to the cashier. */
public class BuyServiceTest extends Harness {
    /**
     * Every test signs in with this number; Harness starts a fresh back end before each test, so
     * it registers anew each time.
     */
    static final String PHONE = "13900000006";

    @Test
    public void buysServiceWithoutInsurance() {
        // The controller is kept so that confirm() can deliver the app's return intent to this
        // same running MainActivity.
        ActivityController<MainActivity> home = control(MainActivity.class, new Intent(app, MainActivity.class));
        signIn(PHONE);
        Activity bfr = buy(3);
        assertTrue(bfr instanceof BfrMessageActivity);
        // The ID is a six-digit region, an eight-digit birth date and four more digits; the 17th
        // character is 3, which is odd, so the form fills in 男 by itself.
        fillPerson(bfr, "张三", "110105" + idBirth(LocalDate.now().minusYears(40)) + "1234", "13912345678");
        assertEquals("男", text(bfr, R.id.tv_sex));
        click(bfr, R.id.tv_next);

        Activity sure = follow(bfr);
        assertEquals("中老年体检套餐", text(sure, R.id.tv_service_name));
        assertEquals("张三", text(sure, R.id.tv_b_card_name));
        assertEquals("身份证", text(sure, R.id.tv_b_card_type));
        Activity cashier = confirm(home, sure);
        assertEquals("中老年体检套餐", text(cashier, R.id.tv_name));
        assertEquals("580.0", text(cashier, R.id.tv_price));
        assertEquals("1001", text(cashier, R.id.tv_pay_order_num));
    }

    @Test
    public void buysServiceWithInsurance() {
        ActivityController<MainActivity> home = control(MainActivity.class, new Intent(app, MainActivity.class));
        signIn(PHONE);
        // Service 1 first shows the health notice; tapping tv_no moves on to the price calculator.
        Activity told = buy(1);
        assertEquals("被保险人目前身体健康，无重大疾病。", text(told, R.id.tv_note));
        click(told, R.id.tv_no);

        Activity calc = follow(told);
        LocalDate birth = LocalDate.now().minusYears(30);
        pickDate(calc, R.id.tv_brithday, birth);
        click(calc, R.id.cb_man);
        pick(amountRow(calc, 0), 2);
        assertEquals("60 × 30万/10万", "180.0", text(calc, R.id.tv_z_pirce));
        click(calc, R.id.tv_next);

        Activity tbr = follow(calc);
        assertTrue(tbr instanceof TbrMessageActivity);
        fillPerson(tbr, "李四", "110105" + idBirth(birth) + "1234", "13912345678");
        // Relation item 0 makes the policyholder the insured person, which is why the next screen
        // is already filled with 李四.
        pick(tbr.findViewById(R.id.tv_about), 0);
        click(tbr, R.id.tv_next);

        Activity btbr = follow(tbr);
        assertEquals("the policyholder is the insured person", "李四", text(btbr, R.id.et_name));
        type(btbr, R.id.et_email, "lisi@example.com");
        click(btbr, R.id.tv_next);

        Activity sure = follow(btbr);
        assertEquals("综合意外保障", text(sure, R.id.tv_bz_name));
        assertEquals("李四", text(sure, R.id.tv_card_name));
        Activity cashier = confirm(home, sure);
        assertEquals("家庭健康守护套餐", text(cashier, R.id.tv_name));
        // The cashier shows the price the back end calculated for the order, not the 180.0 the
        // calculator screen displayed.
        assertEquals("the stand-in's calculate: 60 for a man at the least amount", "60.0", text(cashier, R.id.tv_price));
    }

    @Test
    public void pricesBySexAmountAndSubProjects() {
        signIn(PHONE);
        Activity told = buy(1);
        click(told, R.id.tv_no);
        Activity calc = follow(told);
        assertEquals("no sex chosen: the men's sub-projects", "60.0", total(calc));
        assertEquals("a range project shows its scope and adds nothing", "100元/天", ((android.widget.TextView) amountRow(calc, 1)).getText().toString());
        click(calc, R.id.cb_woman);
        assertEquals("50.0", total(calc));
        pick(amountRow(calc, 0), 4);
        assertEquals("50 × 50万/10万", "250.0", total(calc));
        click(calc, R.id.cb_man);
        // Switching sex rebuilds the amount rows, which discards the amount picked for the woman.
        assertEquals("rows rebuilt at the least amount", "60.0", total(calc));

        calc = buy(2);
        // Service 2 does not ask for sex, so its sex selector is hidden.
        assertEquals(View.GONE, calc.findViewById(R.id.layout_sex).getVisibility());
        assertEquals("a sub-project for either sex", "80.0", total(calc));
        pick(amountRow(calc, 0), 2);
        assertEquals("80 × 6万/2万", "240.0", total(calc));
    }

    @Test
    public void ageLimitsInDaysAndYears() {
        signIn(PHONE);
        Activity calc = buy(2);
        LocalDate today = LocalDate.now();
        // The lower limit is counted in days and is inclusive at 30. The upper limit is counted in
        // whole years: the 18th birthday is refused, and the day before it is accepted.
        assertFalse("least 30 days", accepts(calc, today.minusDays(29)));
        assertTrue(accepts(calc, today.minusDays(30)));
        assertFalse("most 17 years", accepts(calc, today.minusYears(18)));
        assertTrue(accepts(calc, today.minusYears(18).plusDays(1)));

        Activity told = buy(1);
        click(told, R.id.tv_no);
        calc = follow(told);
        // Service 1's lower limit is inclusive at exactly 18 years.
        assertFalse("least 18 years", accepts(calc, today.minusYears(18).plusDays(1)));
        assertTrue(accepts(calc, today.minusYears(18)));
    }

    @Test
    public void beneficiaryFormChecks() {
        signIn(PHONE);
        Activity bfr = buy(3);
        // The checks run in a fixed order, and each step fixes one field so that the next refusal
        // message appears.
        assertEquals("请输入被服务人姓名", refused(bfr));
        type(bfr, R.id.et_name, "张!");
        assertEquals("a symbol after the first character is dropped", "张", text(bfr, R.id.et_name));
        type(bfr, R.id.et_name, "张三");
        assertEquals("请选择您的证件类型", refused(bfr));
        pick(bfr.findViewById(R.id.tv_card_type), 1);
        assertEquals("请输入您的证件号码", refused(bfr));
        // Card type item 1 is not an ID card, so sex and birth date cannot be derived and must be
        // picked by hand.
        type(bfr, R.id.et_car_num, "E12345678");
        assertEquals("another card type: sex and birth date are picked", "请选择您的性别", refused(bfr));
        pick(bfr.findViewById(R.id.tv_sex), 1);
        assertEquals("请选择您的出生日期", refused(bfr));

        // Back on the ID card type, sex is derived from the number and the picker refuses with a
        // toast.
        pick(bfr.findViewById(R.id.tv_card_type), 0);
        click(bfr, R.id.tv_sex);
        assertEquals("性别由身份证号计算不可修改", toast());
        // Seventeen digits fail the length check, and month 13 on the next line fails the date
        // check.
        type(bfr, R.id.et_car_num, "11010519800101123");
        assertEquals("证件号码填写错误", refused(bfr));
        type(bfr, R.id.et_car_num, "110105198013011234");
        assertEquals("请输入正确的身份证号", refused(bfr));
        // The 17th character is 2, which is even, so the form shows 女, and the birth date comes
        // from characters 7 to 14.
        type(bfr, R.id.et_car_num, "110105198001011224");
        assertEquals("an even sex digit", "女", text(bfr, R.id.tv_sex));
        assertEquals("1980-01-01", text(bfr, R.id.tv_birth));
        assertEquals("请输入您的手机号", refused(bfr));
        // Ten digits fail, and so do eleven digits that begin with 12.
        type(bfr, R.id.et_phone, "1391234567");
        assertEquals("手机号填写错误", refused(bfr));
        type(bfr, R.id.et_phone, "12912345678");
        assertEquals("手机号填写错误", refused(bfr));
    }

    @Test
    public void chargesTheServicePriceToTheCent() {
        ActivityController<MainActivity> home = control(MainActivity.class, new Intent(app, MainActivity.class));
        signIn(PHONE);
        BaseResponseModelOfHMservice service = (BaseResponseModelOfHMservice) buy(3).getIntent().getSerializableExtra("bean");
        // 16.8f is not exact in binary floating point, so this checks that the price still reaches
        // the cashier as 16.8.
        service.getData().setPrice(16.8f);
        Activity bfr = start(BfrMessageActivity.class, new Intent(app, BfrMessageActivity.class).putExtra("bean", service));
        fillPerson(bfr, "张三", "110105198001011234", "13912345678");
        click(bfr, R.id.tv_next);
        assertEquals("16.8", text(confirm(home, follow(bfr)), R.id.tv_price));
    }

    @Test
    public void screensWaitForTheirLists() {
        signIn(PHONE);
        // The intents are captured while the back end still answers, so they can be replayed after
        // it becomes unreachable.
        Intent toBfr = buy(3).getIntent();
        Activity tbr = policyholder();
        click(tbr, R.id.tv_next);
        Intent toBtbr = shadowOf(tbr).getNextStartedActivity();

        Configuration.getDefaultApiClient().setBasePath("http://localhost:1"); // from here on no answer comes
        ServiceDescActivity desc = start(ServiceDescActivity.class, new Intent(app, ServiceDescActivity.class).putExtra("serviceId", 3L));
        click(desc, R.id.tv_go_buy);
        // Without a loaded service, the buy tap starts nothing.
        assertNull("no service yet: buy waits", shadowOf(desc).getNextStartedActivity());
        // Taps that open list pickers before their lists have loaded must not fail, and next must
        // not move on.
        click(start(BfrMessageActivity.class, toBfr), R.id.tv_card_type);
        ActivityController<TbrMessageActivity> unloaded = control(TbrMessageActivity.class, tbr.getIntent());
        click(unloaded.get(), R.id.tv_card_type);
        click(unloaded.get(), R.id.tv_about);
        type(unloaded.get(), R.id.et_name, "李四");
        click(unloaded.get(), R.id.tv_next);
        assertNull(shadowOf(unloaded.get()).getNextStartedActivity());
        // Destroyed here so that only one TbrMessageActivity is live; Harness ignores steps that
        // have already run when it tears down.
        unloaded.pause().stop().destroy();
        Activity btbr = start(BtbrMessageActivity.class, toBtbr);
        // The card type label defaults to 身份证 even though the type list never loaded.
        assertEquals("身份证", text(btbr, R.id.tv_card_type));
        click(btbr, R.id.tv_card_type);
        click(btbr, R.id.tv_next);
        assertNull(shadowOf(btbr).getNextStartedActivity());
    }

    @Test
    public void refusedPriceIsShown() {
        signIn(PHONE);
        Activity tbr = policyholder();
        click(tbr, R.id.tv_next);
        Activity btbr = follow(tbr);
        type(btbr, R.id.et_email, "lisi@example.com");
        // Replaces the calculate reply with a 400 body, so the refusal comes through the app's
        // normal error path.
        answer("/hMservice/calculate", body -> "{\"httpCode\":400,\"msg\":\"被保险人超出年龄范围\"}");
        click(btbr, R.id.tv_next);
        assertEquals("被保险人超出年龄范围", toast());
        // A refused price keeps the web view hidden and shows the server's message as a toast.
        assertEquals(View.GONE, btbr.findViewById(R.id.webView).getVisibility());
    }

    @Test
    public void eachProjectKeepsItsOwnRow() {
        signIn(PHONE);
        BaseResponseModelOfHMservice service = (BaseResponseModelOfHMservice) buy(1).getIntent().getSerializableExtra("bean");
        List<HMserviceInsuranceProject> projects = service.getData().getHMserviceInsurance().getHMserviceInsuranceProjectList();
        // With sex not asked, each project gets one row, so two projects give two rows.
        service.getData().setIsNeedSex(0);
        Activity calc = start(ServiceMoneyCalculateActivity.class, new Intent(app, ServiceMoneyCalculateActivity.class).putExtra("bean", service));
        ViewGroup rows = calc.findViewById(R.id.layout_div);
        assertEquals("sex not asked: one row a project, whatever its sub-projects", 2, rows.getChildCount());
        assertEquals("100元/天", text(rows.getChildAt(1), R.id.tv_div_value));

        service.getData().setIsNeedSex(1);
        projects.get(0).getHMserviceInsuranceProSubproList().remove(0); // the first project is for women only now
        calc = start(ServiceMoneyCalculateActivity.class, new Intent(app, ServiceMoneyCalculateActivity.class).putExtra("bean", service));
        assertEquals("a man: no row for the women's project", "100元/天", text(((ViewGroup) calc.findViewById(R.id.layout_div)).getChildAt(0), R.id.tv_div_value));
        // A man has only the per-day project left, and that project adds nothing, so the total is
        // 0.0 until the woman's project is chosen.
        assertEquals("0.0", total(calc));
        click(calc, R.id.cb_woman);
        assertEquals("50.0", total(calc));
    }

    @Test
    public void serviceFlaggedInsuredWithoutItsPolicyIsBoughtWithout() {
        signIn(PHONE);
        // Removes the insurance object from the service reply, leaving the insured flag in place.
        answer("/hMservice/hMservice", body -> {
            JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
            answer.getAsJsonObject("data").remove("hMserviceInsurance");
            return answer.toString();
        });
        // Missing policy data sends the purchase straight to the beneficiary form instead of the
        // health notice.
        assertTrue(buy(1) instanceof BfrMessageActivity);
    }

    /** Buys service 1 for a man of 30 as far as the policyholder's screen, filled in for the insured person. */
    Activity policyholder() {
        // The calculator's defaults are kept, so the price is the man's price at the lowest
        // amount.
        Activity told = buy(1);
        click(told, R.id.tv_no);
        Activity calc = follow(told);
        LocalDate birth = LocalDate.now().minusYears(30);
        pickDate(calc, R.id.tv_brithday, birth);
        click(calc, R.id.tv_next);
        Activity tbr = follow(calc);
        fillPerson(tbr, "李四", "110105" + idBirth(birth) + "1234", "13912345678");
        pick(tbr.findViewById(R.id.tv_about), 0);
        return tbr;
    }

    /** Taps next on a form that must refuse; returns the message shown. */
    static String refused(Activity form) {
        while (shadowOf(form).getNextStartedActivity() != null) ;
        // The loop above drains intents started earlier, so a null after this tap means this tap
        // started nothing.
        click(form, R.id.tv_next);
        assertNull(shadowOf(form).getNextStartedActivity());
        return toast();
    }

    /** Picks the insured person's birth date and taps next; true when the next screen opens. */
    static boolean accepts(Activity calc, LocalDate birth) {
        while (shadowOf(calc).getNextStartedActivity() != null) ;
        // Clears the last toast so that a message from an earlier try cannot pass for this one.
        ShadowToast.reset();
        pickDate(calc, R.id.tv_brithday, birth);
        click(calc, R.id.tv_next);
        if (shadowOf(calc).getNextStartedActivity() != null) {
            // An accepted date must open the next screen without showing any message.
            assertNull(toast());
            return true;
        }
        assertEquals("被保险人超出年龄范围。", toast());
        return false;
    }

    static String total(Activity calc) {
        return text(calc, R.id.tv_z_pirce);
    }

    /** Opens the service's page and taps buy. */
    Activity buy(long serviceId) {
        // serviceId is sent as a long extra; the screen that opens next depends on the service.
        ServiceDescActivity desc = start(ServiceDescActivity.class, new Intent(app, ServiceDescActivity.class).putExtra("serviceId", serviceId));
        click(desc, R.id.tv_go_buy);
        return follow(desc);
    }

    /** Confirms the order; the app hands the stored order to the open home screen, which opens the cashier. */
    Activity confirm(ActivityController<MainActivity> home, Activity sure) {
        click(sure, R.id.tv_sure);
        assertEquals("成功", toast());
        Intent toHome = shadowOf(sure).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toHome.getComponent().getClassName());
        // Hands the intent to the existing activity through onNewIntent; settle() then lets it
        // load the order and start the cashier.
        home.newIntent(toHome);
        settle();
        Activity cashier = follow(home.get());
        assertTrue(cashier instanceof CashierActivity);
        return cashier;
    }

    /** Fills a person's form (Bfr, Tbr) with an ID card. */
    static void fillPerson(Activity form, String name, String id, String phone) {
        type(form, R.id.et_name, name);
        // Card type item 0 is the ID card, shown later as 身份证.
        pick(form.findViewById(R.id.tv_card_type), 0);
        type(form, R.id.et_car_num, id);
        type(form, R.id.et_phone, phone);
    }

    static View amountRow(Activity calc, int row) {
        // Returns the value view of the row at that index in layout_div, which is the view that
        // opens the amount picker.
        return ((ViewGroup) calc.findViewById(R.id.layout_div)).getChildAt(row).findViewById(R.id.tv_div_value);
    }

    /** Opens a list picker from the view and chooses the item. */
    static void pick(View view, int item) {
        view.performClick();
        settle();
        // Chooses from the most recent alert dialog, which is the one the click just opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        settle();
    }

    static void pickDate(Activity activity, int id, LocalDate day) {
        click(activity, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0 to 11 while LocalDate's run from 1 to 12, so one is
        // subtracted.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // Calling the positive button handler directly fires the date-set listener, just as
        // tapping OK would.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        settle();
    }

    static String idBirth(LocalDate day) {
        // BASIC_ISO_DATE gives eight digits, year then month then day, which fill characters 7 to
        // 14 of an 18-digit ID.
        return day.format(DateTimeFormatter.BASIC_ISO_DATE);
    }
}
