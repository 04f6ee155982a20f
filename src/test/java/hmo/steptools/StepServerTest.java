/*
 * Each test gets a step-counter sensor registered with the shadow SensorManager and a created
 * StepServer. That server's binder answers every bindService to StepServer, so the app and the
 * tests share one service instance until restartServer replaces it. walk delivers cumulative
 * since-boot readings to the registered listeners. waitMinute moves the main looper's clock on a
 * minute so timed uploads can run. stepsAtBackEnd reads the stored count back through the
 * generated API client. The counts asserted are differences between readings, with the first
 * reading taken as the base.
 */
package hmo.steptools;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.ListView;

import com.quatelor.tj.hmo.R;
import cn.evlenia.api.BaseResponseModelOfReturnStepShow;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.StepControllerApi;
import hmo.Harness;
import hmo.activity.MainActivity;
import hmo.app.BaseApplication;
import hmo.fragment.FourFragment;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The step service counts the day's steps, hands them to the open steps screen and uploads them. */
public class StepServerTest extends Harness {
    private SensorManager sensors;
    private Sensor counter;
    private ServiceController<StepServer> server;

    /** A device with a step counter; the step service runs on it and is what the app binds. */
    @Before
    public void stepCounter() {
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // addSensor lets getDefaultSensor(TYPE_STEP_COUNTER) find this sensor.
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        restartServer();
    }

    private void restartServer() {
        // Destroys the previous instance before a new one is created, modelling a restart of the
        // service.
        if (server != null) server.destroy();
        server = Robolectric.buildService(StepServer.class).create();
        // Maps the StepServer component to the new binder, so later bindService calls for it
        // connect to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StepServer.class),
                server.get().onBind(new Intent()));
    }

    /** The sensor reports the steps since the device started. */
    private void walk(int sinceBoot) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                .setValues(new float[] {sinceBoot}).setTimestamp(System.nanoTime()).build());
        settle();
    }

    private static void waitMinute() {
        // Advances the looper clock by one minute and runs the tasks due by then, such as a timed
        // upload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        settle();
    }

    private int stepsAtBackEnd() {
        // The value stays -1 if onSuccess never runs, so a failed read fails the assertion instead
        // of passing as 0.
        final int[] step = {-1};
        try {
            new StepControllerApi(BaseApplication.headers).showUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfReturnStepShow>() {
                @Override
                public void onSuccess(BaseResponseModelOfReturnStepShow result, int statusCode, Map<String, List<String>> headers) {
                    step[0] = result.getData().getStep();
                }
            });
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Lets the asynchronous callback deliver before the slot is read.
        settle();
        return step[0];
    }

    @Test
    public void stepsReachTheOpenStepsScreenAndBackEnd() {
        signIn("13800000021");
        MainActivity main = start(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        click(main, R.id.layout_fragement_four);
        ListView menu = FourFragment.getInstance().getView().findViewById(R.id.lv);
        menu.getAdapter().getView(0, null, menu).findViewById(R.id.iv).performClick();
        Activity jbx = follow(main);
        // 5000 is the base, so 5001 then means 1 step, 6000 means 1000 and 21000 means 16000.
        walk(5000);
        walk(5001);
        assertEquals("1", digits(jbx, R.id.layout_jbx_num_div));
        assertEquals("none for 1 step", "0.0", text(jbx, R.id.tv_km));
        walk(6000);
        assertEquals("1000", digits(jbx, R.id.layout_jbx_num_div));
        assertEquals("km cut to 4 characters", "0.70", text(jbx, R.id.tv_km));
        walk(21000);
        assertEquals("16000", digits(jbx, R.id.layout_jbx_num_div));
        // 16000 steps give 11.2 km, the same 0.7 km per 1000 steps as at 1000.
        assertEquals("11.2", text(jbx, R.id.tv_km));
        waitMinute();
        // After a minute the whole 16000 has reached the back end.
        assertEquals(16000, stepsAtBackEnd());
    }

    @Test
    public void countKeptAcrossRestartsAndStartsAfreshEachDay() {
        walk(5000);
        walk(5300);
        // 5000 is the base and 5300 gives 300. The new instance goes on from the stored base, so
        // 5400 gives 400. Then 50, below the last reading, is taken as a reboot and added: 400 +
        // 50 = 450.
        restartServer();
        walk(5400);
        walk(50);
        assertEquals("a restart of the service keeps the count; a device restart starts the sensor at 0", 450,
                app.getSharedPreferences("step", Context.MODE_PRIVATE).getInt("step", -1));

        String yesterday = LocalDate.now(ZoneId.of("Asia/Shanghai")).minusDays(1).toString();
        // Marks the stored count as yesterday's in the Asia/Shanghai zone, so the next reading
        // starts a new day.
        app.getSharedPreferences("step", Context.MODE_PRIVATE).edit().putString("day", yesterday).commit();
        signIn("13800000022");
        // 80 - 50 = 30 new steps, the only ones counted for today.
        walk(80);
        waitMinute();
        assertEquals("only the steps since the day changed count for today", 30, stepsAtBackEnd());
    }

    @Test
    public void uploadsOnlyWhenSignedInAndAtMostOnceAMinute() {
        walk(5000);
        walk(5200);
        waitMinute();
        // 5000 as base and 5200 give 200 steps, but while signed out no upload is logged under
        // net_jbx_log.
        assertTrue("nothing is sent while signed out", ShadowLog.getLogsForTag("net_jbx_log").isEmpty());

        signIn("13800000023");
        // 5300 gives 300 for the day, uploaded in full once the minute has passed.
        walk(5300);
        waitMinute();
        assertEquals("the whole day's count is sent", 300, stepsAtBackEnd());
        walk(5500);
        // 500 is counted but not sent before the next minute passes.
        assertEquals(300, stepsAtBackEnd());
        waitMinute();
        assertEquals(500, stepsAtBackEnd());
        waitMinute();
        // Two uploads are logged, 300 and then 500; the third minute sends nothing.
        assertEquals("no upload while the count stands still", 2, ShadowLog.getLogsForTag("net_jbx_log").size());
    }

    @Test
    public void bootStartsBothServicesAndGuardRestartsDroppedStepService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle();
        assertEquals(StepServer.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent guard = shadowOf(app).getNextStartedService();
        assertEquals(GuardService.class.getName(), guard.getComponent().getClassName());

        // Creates GuardService with the intent the boot sent and delivers its start command with
        // flags 0 and start id 1.
        Robolectric.buildService(GuardService.class, guard).create().startCommand(0, 1);
        settle();
        List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
        // Takes the last bound connection as the guard's and reports StepServer as dropped; the
        // guard must then start StepServer again.
        bound.get(bound.size() - 1).onServiceDisconnected(new ComponentName(app, StepServer.class));
        assertEquals(StepServer.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
