package hmo.app;

import android.app.Activity;
import android.app.Application;

import hmo.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the signed-in state (session header and card number), restores it from the preferences at
 * start, and keeps the activities that exit() closes.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate; null before the application is created.
     */
    private static BaseApplication instance;

    /**
     * Handed by reference to every controller API, so it is only changed in place; it holds only
     * the session, and an empty map means signed out.
     */
    public static Map<String, String> headers = new HashMap<>();

    public static String cardNo = "";

    public static Long order_id;

    private List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(this);
        // clearUserMsg stores an empty string, which is read here as signed out, so no session
        // header is added.
        String session = (String) sp.restoreSerializable(Constant.APP_SEESION);
        if (session != null && !session.isEmpty()) {
            putSession(session);
        }
        String no = (String) sp.restoreSerializable(Constant.APP_CARD_NO);
        // cardNo is never null after start.
        cardNo = no == null ? "" : no;
    }

    public void putSession(String session) {
        // Replaces any earlier session in the shared map that every controller API holds.
        headers.put("session", session);
    }

    public void putCardNo(String no) {
        cardNo = no;
    }

    /**
     * Signs out on a 401: forgets the session and card number in memory and in the preferences.
     */
    public void clearUserMsg() {
        headers.clear();
        cardNo = "";
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(this);
        // An empty string is stored instead of removing the key; onCreate reads it as signed out.
        sp.saveSerializable(Constant.APP_SEESION, "");
        sp.saveSerializable(Constant.APP_CARD_NO, "");
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every registered activity.
     */
    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Cleared so finished activities are not kept or finished again.
        activities.clear();
    }
}
