package hmo.steptools;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import cn.evlenia.api.BaseResponseModelOfReturnStepShow;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.StepControllerApi;
import hmo.Harness;
import hmo.activity.MainActivity;
import hmo.app.BaseApplication;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 10, job 21: the step service counts the day's steps, hands them to the home screen and uploads them. */
public class StepServerTest extends Harness {
    private SensorManager sensors;
    private Sensor counter;
    private ServiceController<StepServer> server;

    /** A device with a step counter; the step service runs on it and is what the app binds. */
    @Before
    public void stepCounter() {
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        restartServer();
    }

    private void restartServer() {
        if (server != null) server.destroy();
        server = Robolectric.buildService(StepServer.class).create();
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        settle();
    }

    private int stepsAtBackEnd() {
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
        settle();
        return step[0];
    }

    @Test
    public void stepsReachHomeScreenAndBackEnd() {
        signIn("13800000021");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        settle();
        final List<String> shown = new ArrayList<>();
        MainActivity.registerCallback(new MainActivity.ICallback() {
            public void stepsChanged(String value) { shown.add(value); }
            public void distanceChanged(String value) { shown.add(value); }
            public void caloriesChanged(String value) { shown.add(value); }
        });
        walk(5000);
        walk(5001);
        walk(6000);
        walk(21000);
        assertEquals("steps, km cut to 4 characters (none for 1 step), kcal", List.of("0", "0.0", "0", "1", "0.0", "0",
                "1000", "0.70", "36", "16000", "11.2", "588"), shown);
        waitMinute();
        assertEquals(16000, stepsAtBackEnd());
        MainActivity.registerCallback(null);
        main.pause().stop().destroy(); // its tab fragments are shared, so no other home screen may hold them
    }

    @Test
    public void countKeptAcrossRestartsAndStartsAfreshEachDay() {
        walk(5000);
        walk(5300);
        restartServer();
        walk(5400);
        walk(50);
        assertEquals("a restart of the service keeps the count; a device restart starts the sensor at 0", 450,
                app.getSharedPreferences("step", Context.MODE_PRIVATE).getInt("step", -1));

        String yesterday = LocalDate.now(ZoneId.of("Asia/Shanghai")).minusDays(1).toString();
        app.getSharedPreferences("step", Context.MODE_PRIVATE).edit().putString("day", yesterday).commit();
        signIn("13800000022");
        walk(80);
        waitMinute();
        assertEquals("only the steps since the day changed count for today", 30, stepsAtBackEnd());
    }

    @Test
    public void uploadsOnlyWhenSignedInAndAtMostOnceAMinute() {
        walk(5000);
        walk(5200);
        waitMinute();
        assertTrue("nothing is sent while signed out", ShadowLog.getLogsForTag("net_jbx_log").isEmpty());

        signIn("13800000023");
        walk(5300);
        waitMinute();
        assertEquals("the whole day's count is sent", 300, stepsAtBackEnd());
        walk(5500);
        assertEquals(300, stepsAtBackEnd());
        waitMinute();
        assertEquals(500, stepsAtBackEnd());
        waitMinute();
        assertEquals("no upload while the count stands still", 2, ShadowLog.getLogsForTag("net_jbx_log").size());
    }

    @Test
    public void bootStartsBothServicesAndGuardRestartsDroppedStepService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle();
        assertEquals(StepServer.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent guard = shadowOf(app).getNextStartedService();
        assertEquals(GuardService.class.getName(), guard.getComponent().getClassName());

        Robolectric.buildService(GuardService.class, guard).create().startCommand(0, 1);
        settle();
        List<ServiceConnection> bound = shadowOf(app).getBoundServiceConnections();
        bound.get(bound.size() - 1).onServiceDisconnected(new ComponentName(app, StepServer.class));
        assertEquals(StepServer.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
