package hmo.steptools;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 计步服务
 * Counts today's steps from the step-counter sensor, tells the registered callback each new count
 * and uploads it at most once a minute while it changes.
 */
public class StepServer extends Service implements SensorEventListener {

    /**
     * 60 * 1000 = 60,000 ms.
     */
    private static final long UPLOAD_INTERVAL = 60 * 1000;

    /**
     * The day of the count (Asia/Shanghai), the count of that day, and the last sensor reading,
     * kept so the count survives restarts of the service.
     */
    private static final String KEY_DAY = "day";
    private static final String KEY_STEP = "step";
    private static final String KEY_LAST = "last";

    private SensorManager sensorManager;
    private SharedPreferences sp;
    private IStepCallBack callBack;
    private int step;

    private Handler handler = new Handler();
    /**
     * One interval back, so the first reading can upload at once.
     */
    private long lastUpload = -UPLOAD_INTERVAL;
    private boolean uploadPending;
    private Runnable upload = new Runnable() {
        @Override
        public void run() {
            // Cleared first, so the next reading schedules the next upload.
            uploadPending = false;
            lastUpload = SystemClock.uptimeMillis();
            // step * 70 / 100000f: 10000 steps give 7.0. The upload reads step when it runs, so it
            // sends the newest count.
            SaveStepUtils.put(step, step * 70 / 100000f);
        }
    };

    private final IStepServer.Stub binder = new IStepServer.Stub() {
        @Override
        public void setCallBack(IStepCallBack cb) throws RemoteException {
            callBack = cb;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sp = getSharedPreferences("step", MODE_PRIVATE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Without a step counter no readings come and the count never changes.
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system restarts the service after killing it; the count comes back from the
        // preferences.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The sensor gives the steps since the device started. The steps since the last reading are
     * added to the day of this reading; a reading below the last one means the device restarted,
     * so all of it is new.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        int total = (int) event.values[0];
        // On the very first reading last equals total, so walked is 0 and earlier steps are not
        // counted.
        int last = sp.getInt(KEY_LAST, total);
        // Last 5000, total 5200 gives 200; after a restart total 300 is below 5000, so all 300
        // count.
        int walked = total >= last ? total - last : total;
        String today = today();
        // A new day starts from 0; before any day is saved the default is today, so the stored
        // count is used.
        int counted = today.equals(sp.getString(KEY_DAY, today)) ? sp.getInt(KEY_STEP, 0) : 0;
        step = counted + walked;
        // Day, count and reading are written in one edit, so they stay consistent with each other.
        sp.edit().putString(KEY_DAY, today).putInt(KEY_STEP, step).putInt(KEY_LAST, total).apply();
        if (callBack != null) {
            try {
                callBack.callBack(step);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (!uploadPending) {
            uploadPending = true;
            // Runs at the later of now and the last upload plus 60 s: last upload at 100,000 ms
            // uptime and a reading at 130,000 gives 160,000.
            handler.postAtTime(upload, Math.max(SystemClock.uptimeMillis(), lastUpload + UPLOAD_INTERVAL));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static String today() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The day changes at midnight in Asia/Shanghai, whatever the device's time zone.
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date());
    }

    @Override
    public void onDestroy() {
        // Unregistered and the pending upload removed, so nothing runs after the service is gone.
        sensorManager.unregisterListener(this);
        handler.removeCallbacks(upload);
        super.onDestroy();
    }
}
