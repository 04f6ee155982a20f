package hmo;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackEnd;
import cn.evlenia.api.Configuration;
import com.alipay.sdk.app.PayTask;
import com.quatelor.tj.hmo.R;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import hmo.activity.LoginActivity;
import hmo.app.BaseApplication;
import hmo.steptools.StepServer;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the back end stand-in, as Android and the server would:
 * the stand-in in-process on a free port, the step service bound when the app binds it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    protected BackEnd backEnd;
    protected Application app;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startHost() {
        // Port 0 takes a free port, so tests never clash over one.
        backEnd = new BackEnd().start(0);
        Configuration.getDefaultApiClient().setBasePath("http://localhost:" + backEnd.port());
        // These statics keep their values between tests. Clearing them means no session or card
        // number carries over into the next test.
        BaseApplication.headers.clear();
        BaseApplication.cardNo = "";
        app = RuntimeEnvironment.getApplication();
        hostStepServer(app);
    }

    /** As Android would, hands the step service's binder to whoever binds it. */
    static void hostStepServer(Application app) {
        // Robolectric starts no bound service itself. The binder registered here is what any
        // bindService for StepServer receives.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepServer.class),
                Robolectric.setupService(StepServer.class).onBind(new Intent()));
    }

    @After
    public void stopHost() {
        // Tears down in reverse start order, each step on its own. A step the activity already
        // took throws, and the rest still run.
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> c = started.get(i);
            for (Runnable step : new Runnable[]{c::pause, c::stop, c::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException alreadyDone) {
                    // a step the activity's own code already took
                }
            }
        }
        backEnd.stop();
        // Interceptors from answer() sit on the shared client. Clearing them keeps one test's
        // edits out of the next.
        Configuration.getDefaultApiClient().getHttpClient().interceptors().clear();
        // Resets the test-only paid flags so a payment in one test does not carry into the next.
        WXAPIFactory.setPaidForTest(false);
        PayTask.setPaidForTest(false);
    }

    /** Until the test ends, the stand-in's answers on this path reach the app as the edit changes them, as another server's would. */
    protected static void answer(String path, UnaryOperator<String> edit) {
        Configuration.getDefaultApiClient().getHttpClient().interceptors().add(chain -> {
            Response r = chain.proceed(chain.request());
            // Other paths pass through untouched. On this one, the body is read once and replaced
            // by the edited text with its content type kept.
            return !chain.request().httpUrl().encodedPath().equals(path) ? r
                    : r.newBuilder().body(ResponseBody.create(r.body().contentType(), edit.apply(r.body().string()))).build();
        });
    }

    /** Lets the main looper and the network answers settle. */
    public static void settle() {
        Dispatcher dispatcher = Configuration.getDefaultApiClient().getHttpClient().getDispatcher();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Answers arrive on OkHttp threads and post back to the main looper, so idling once is not
        // enough. The loop stops after three quiet rounds in a row with no running or queued call,
        // or after 400 rounds, about 4 seconds when busy.
        for (int quiet = 0, i = 0; quiet < 3 && i < 400; i++) {
            looper.idle();
            boolean busy = dispatcher.getRunningCallCount() + dispatcher.getQueuedCallCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 10 : 2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs whatever the last answer posted.
        looper.idle();
    }

    /** Starts an activity from its intent as Android would and lets it settle. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return control(type, intent).get();
    }

    /** Like start, keeping the controller (for new intents); the activity is destroyed after the test. */
    protected <T extends Activity> ActivityController<T> control(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup, so an activity that fails during setup is still torn down.
        started.add(controller);
        controller.setup();
        settle();
        return controller;
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** The activity that the given one started last, started in turn. */
    protected Activity follow(Activity from) {
        // The given activity must have started one; a null intent ends in a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in (registering a new phone) through LoginActivity with the code the stand-in issued. */
    protected LoginActivity signIn(String phone) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_code);
        type(login, R.id.et_coding, backEnd.store.lastCode(phone));
        click(login, R.id.tv_sure);
        return login;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The drawable resource a view's background was made from, 0 for none. */
    protected static int image(View v) {
        // getCreatedFromResId is Robolectric's record of the drawable's source resource.
        return v.getBackground() == null ? 0 : shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** The number that the digit images in this row draw, e.g. the images icon_org_one, icon_org_two give "12". */
    protected String digits(Activity a, int row) {
        List<String> names = List.of("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine");
        StringBuilder s = new StringBuilder();
        ViewGroup group = a.findViewById(row);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Reads the first child's background name. The word after its last underscore gives
            // the digit: "icon_org_two" gives "two", index 2. An unknown word appends -1.
            String name = app.getResources().getResourceEntryName(image(((ViewGroup) group.getChildAt(i)).getChildAt(0)));
            s.append(names.indexOf(name.substring(name.lastIndexOf('_') + 1)));
        }
        return s.toString();
    }

    protected static String toast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
