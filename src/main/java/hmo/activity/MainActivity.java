/*
 * Hosts the main screen, where five tab buttons switch between five fragments inside
 * fragment_container, and step counts from a bound step service are turned into display strings.
 * Each tab's fragment is created on first selection, stored in fragments under its index 0 to 4,
 * and afterwards shown or hidden rather than recreated; index is the requested tab and
 * currentTabIndex the one on screen. On creation the activity also checks for a local account of
 * the app's type and opens AuthenticatorActivity when none exists. Steps arrive from StepServer
 * through a callback, pass through handler to the main thread, and onstep sends steps, distance
 * and calories to the single static listener.
 */
package hmo.activity;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quatelor.tj.hmo.R;

import hmo.activity.pay.CashierActivity;
import hmo.base.BaseActivity;
import hmo.fragment.FiveFragment;
import hmo.fragment.FourFragment;
import hmo.fragment.OneFragment;
import hmo.fragment.ThreeFragment;
import hmo.fragment.TwoFragment;
import hmo.keepAlive.authenticator.AuthenticatorActivity;
import hmo.steptools.GuardService;
import hmo.steptools.IStepCallBack;
import hmo.steptools.IStepServer;
import hmo.steptools.StepServer;
import hmo.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {
    private FragmentTransaction fragmentTransaction;

    private OneFragment oneFragment;
    private TwoFragment twoFragment;
    private ThreeFragment threeFragment;
    private FourFragment fourFragment;
    private FiveFragment fiveFragment;

    private TextView tvOne, tvTwo, tvThree, tvFour, tvFive;

    private CheckBox cbOne, cbTwo, cbThree, cbFour, cbFive;
    /**
     * index is set before switchTabbar and switchFragment are called; currentTabIndex starts at -1
     * so the first switch finds no fragment to hide.
     */
    public int index = 0;
    public int currentTabIndex = -1;
    private Map<Integer, Fragment> fragments;

    private final static String TAG = "MainActivity";
    private boolean isBound = false;
    /**
     * Static, so one listener serves every instance of this activity, and registerCallback
     * replaces any earlier one.
     */
    private static ICallback mCallback;
    private float mDistance = 0;
    private double mCalories = 0;
    private static final int REQUEST_GET_ACCOUNTS = 1;
    /**
     * Multiplier used only in onstep's calorie formula.
     */
    private static double IMPERIAL_RUNNING_FACTOR = 0.75031498;
    private static String[] PERMISSIONS_ACCOUNTS = {
            android.Manifest.permission.GET_ACCOUNTS
    };

    @Override
    public int setRootViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The tab views must be found before switchOneFragment runs, and the fragments map must
        // exist before it stores tab 0, so these calls keep this order.
        initTabbar();
        CheckAccount();

        setupService();
        fragments = new HashMap<>();
        switchOneFragment();
    }

    @Override
    public void initTitle() {
    }

    /**
     * Handles intents delivered to an instance that is already running. The two flags are checked
     * independently, so one intent can both open CashierActivity, with all its extras copied, and
     * return to the first tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getBooleanExtra("onActivityCashier", false)) {
            Intent cashierIntent = new Intent(this, CashierActivity.class);
            cashierIntent.putExtras(intent.getExtras());
            startActivity(cashierIntent);
        }
        if (intent.getBooleanExtra("onActivityHome", false)) {
            switchOneFragment();
        }
    }

    /**
     * 检查账户
     */
    private void CheckAccount() {
        // Without GET_ACCOUNTS this only requests the permission, and onRequestPermissionsResult
        // calls this method again once it is granted. With the permission it looks up accounts of
        // the app's type and opens AuthenticatorActivity when there are none. If the permission is
        // denied, nothing more happens.
        AccountManager mAccountManager = AccountManager.get(this);
        // Request the accounts permission if it has not been granted yet
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_ACCOUNTS, REQUEST_GET_ACCOUNTS);
        } else {
            Account[] accounts = mAccountManager.getAccountsByType("com.quatelor.tj.hmo.hmo_tj");
            if (accounts.length == 0) {
                //如果没有该类型的账户，就跳转到认证界面
                Intent intent = new Intent(this, AuthenticatorActivity.class);
                startActivity(intent);
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the accounts request is handled here; the boot-completed request from setupService
        // uses code 0, so its result is ignored.
        if (requestCode == REQUEST_GET_ACCOUNTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CheckAccount();
        }
    }

    /**
     * Caches the five check boxes and labels for switchTabbar and makes each tab's layout send
     * clicks to onClick.
     */
    void initTabbar() {
        cbOne = (CheckBox) findViewById(R.id.cb_fragement_one);
        cbTwo = (CheckBox) findViewById(R.id.cb_fragement_two);
        cbThree = (CheckBox) findViewById(R.id.cb_fragement_three);
        cbFour = (CheckBox) findViewById(R.id.cb_fragement_four);
        cbFive = (CheckBox) findViewById(R.id.cb_fragement_five);

        tvOne = (TextView) findViewById(R.id.tv_fragement_one);
        tvTwo = (TextView) findViewById(R.id.tv_fragement_two);
        tvThree = (TextView) findViewById(R.id.tv_fragement_three);
        tvFour = (TextView) findViewById(R.id.tv_fragement_four);
        tvFive = (TextView) findViewById(R.id.tv_fragement_five);

        findViewById(R.id.layout_fragement_one).setOnClickListener(this);
        findViewById(R.id.layout_fragement_two).setOnClickListener(this);
        findViewById(R.id.layout_fragement_three).setOnClickListener(this);
        findViewById(R.id.layout_fragement_four).setOnClickListener(this);
        findViewById(R.id.layout_fragement_five).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_fragement_one:
                switchOneFragment();
                break;
            case R.id.layout_fragement_two:
                // Tabs two to four create their fragment on the first tap and register it in
                // fragments. A later tap, even on the tab already showing, calls onRefresh on the
                // existing fragment instead.
                index = 1;
                if (twoFragment == null) {
                    twoFragment = TwoFragment.getInstance();
                    fragments.put(index, twoFragment);
                } else {
                    twoFragment.onRefresh();
                }
                switchTabbar(index);
                switchFragment();
                break;
            case R.id.layout_fragement_three:
                index = 2;
                if (threeFragment == null) {
                    threeFragment = ThreeFragment.getInstance();
                    fragments.put(index, threeFragment);
                } else {
                    threeFragment.onRefresh();
                }
                switchTabbar(index);
                switchFragment();
                break;
            case R.id.layout_fragement_four:


                index = 3;
                if (fourFragment == null) {
                    fourFragment = FourFragment.getInstance();
                    fragments.put(index, fourFragment);
                } else {
                    fourFragment.onRefresh();
                }
                switchTabbar(index);
                switchFragment();
                break;
            case R.id.layout_fragement_five:
                index = 4;
                // The fifth tab is created once and only shown again on later taps; it gets no
                // refresh.
                if (fiveFragment == null) {
                    fiveFragment = FiveFragment.getInstance();
                    fragments.put(index, fiveFragment);
                }
                switchTabbar(index);
                switchFragment();
                break;

        }
    }

    /**
     * Tab 0 is reached from the first tab button, from initView and from an onActivityHome intent.
     * Its fragment is created once, replacing any map entry under 0, and is never refreshed here.
     */
    void switchOneFragment() {
        index = 0;
        if (oneFragment == null) {
            oneFragment = OneFragment.getInstance();
            try {
                fragments.remove(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragments.put(index, oneFragment);
        }
        switchTabbar(index);
        switchFragment();
    }

    /**
     * Checks only the box at index and gives its label the highlight colour, with the other four
     * in the plain colour; an index outside 0 to 4 changes nothing.
     */
    public void switchTabbar(int index) {
        switch (index) {
            case 0:
                cbOne.setChecked(true);
                cbTwo.setChecked(false);
                cbThree.setChecked(false);
                cbFour.setChecked(false);
                cbFive.setChecked(false);

                tvOne.setTextColor(getResources().getColor(R.color.color_f36f40));
                tvTwo.setTextColor(getResources().getColor(R.color.color_87919c));
                tvThree.setTextColor(getResources().getColor(R.color.color_87919c));
                tvFour.setTextColor(getResources().getColor(R.color.color_87919c));
                tvFive.setTextColor(getResources().getColor(R.color.color_87919c));
                break;
            case 1:
                cbOne.setChecked(false);
                cbTwo.setChecked(true);
                cbThree.setChecked(false);
                cbFour.setChecked(false);
                cbFive.setChecked(false);

                tvOne.setTextColor(getResources().getColor(R.color.color_87919c));
                tvTwo.setTextColor(getResources().getColor(R.color.color_f36f40));
                tvThree.setTextColor(getResources().getColor(R.color.color_87919c));
                tvFour.setTextColor(getResources().getColor(R.color.color_87919c));
                tvFive.setTextColor(getResources().getColor(R.color.color_87919c));
                break;
            case 2:
                cbOne.setChecked(false);
                cbTwo.setChecked(false);
                cbThree.setChecked(true);
                cbFour.setChecked(false);
                cbFive.setChecked(false);

                tvOne.setTextColor(getResources().getColor(R.color.color_87919c));
                tvTwo.setTextColor(getResources().getColor(R.color.color_87919c));
                tvThree.setTextColor(getResources().getColor(R.color.color_f36f40));
                tvFour.setTextColor(getResources().getColor(R.color.color_87919c));
                tvFive.setTextColor(getResources().getColor(R.color.color_87919c));
                break;

            case 3:
                cbOne.setChecked(false);
                cbTwo.setChecked(false);
                cbThree.setChecked(false);
                cbFour.setChecked(true);
                cbFive.setChecked(false);

                tvOne.setTextColor(getResources().getColor(R.color.color_87919c));
                tvTwo.setTextColor(getResources().getColor(R.color.color_87919c));
                tvThree.setTextColor(getResources().getColor(R.color.color_87919c));
                tvFour.setTextColor(getResources().getColor(R.color.color_f36f40));
                tvFive.setTextColor(getResources().getColor(R.color.color_87919c));
                break;
            case 4:
                cbOne.setChecked(false);
                cbTwo.setChecked(false);
                cbThree.setChecked(false);
                cbFour.setChecked(false);
                cbFive.setChecked(true);

                tvOne.setTextColor(getResources().getColor(R.color.color_87919c));
                tvTwo.setTextColor(getResources().getColor(R.color.color_87919c));
                tvThree.setTextColor(getResources().getColor(R.color.color_87919c));
                tvFour.setTextColor(getResources().getColor(R.color.color_87919c));
                tvFive.setTextColor(getResources().getColor(R.color.color_f36f40));
                break;
        }
    }

    /**
     * 切换fragment
     */
    public void switchFragment() {

        // Does nothing when the requested tab is already on screen. If the target was added
        // before, the current fragment is hidden and the target shown. Otherwise the target is
        // added, and the current fragment is hidden if one exists. On the first call
        // currentTabIndex is -1, which has no map entry, so the fragment is simply added.
        if (currentTabIndex != index) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (fragments.get(index).isAdded()) {
                fragmentTransaction
                        .hide(fragments.get(currentTabIndex))
                        .show(fragments.get(index))
                        .commit();
            } else {
                if (fragments.get(currentTabIndex) == null) {
                    fragmentTransaction.add(R.id.fragment_container, fragments.get(index)).commit();
                } else {
                    fragmentTransaction.add(R.id.fragment_container, fragments.get(index)).hide(fragments.get(currentTabIndex)).show(fragments.get(index)).commit();
                }
            }
        }
        // Updated even when nothing changed, so it always matches the last requested tab.
        currentTabIndex = index;
    }


    private MyServiceConn conn;

    /**
     * Starts StepServer and GuardService so they run on their own, then also binds StepServer so
     * onServiceConnected can register the step callback. isBound records whether binding
     * succeeded, so onDestroy unbinds only in that case.
     */
    public void setupService() {
        // use this to start and trigger a service
        Intent i = new Intent(this, StepServer.class);
        startService(i);

        Intent j = new Intent(this, GuardService.class);
        startService(j);

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECEIVE_BOOT_COMPLETED)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_BOOT_COMPLETED}, 0);
        }

        Intent intent = new Intent(this, StepServer.class);
        conn = new MyServiceConn();
        isBound = bindService(intent, conn, BIND_AUTO_CREATE);


    }

    private class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // The binder is cast to IStepServer and given a callback that wraps each step count in
            // a message with what 0; handler then runs onstep with it on the main thread.
            IStepServer server = (IStepServer) service;
            try {
                server.setCallBack(new IStepCallBack() {
                    @Override
                    public void callBack(int step) throws RemoteException {
                        Message msg = Message.obtain();
                        msg.what = 0;
                        msg.obj = step;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public IBinder asBinder() {
                        return null;
                    }
                });
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }


    }

    /**
     * Created without a Looper argument while the activity is being constructed, so it handles
     * messages on the main thread. It ignores msg.what and unboxes msg.obj as the step count.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onstep((int) msg.obj);
        }
    };

    private long exitTime = 0;

    /**
     * Every back press goes to exit and is consumed, so the default back handling never finishes
     * the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A press more than 2000 ms after the recorded time only records the time, and shows the hint
     * only when more than 5000 ms have passed. A press within 2000 ms cancels the toast and
     * finishes. For example, presses at 0 s (with exitTime still 0, long ago) and 1.5 s finish the
     * activity. Presses at 0 s and 3 s only reset the time, the second without a hint, so a third
     * press before 5 s finishes.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            if (System.currentTimeMillis() - exitTime > 5000) {
                ToastUtils.show(getApplicationContext(), "再按一次退出App");
            }
            exitTime = System.currentTimeMillis();
        } else {
            ToastUtils.cancelToast();
            finish();
        }
    }

    public static void registerCallback(ICallback cb) {
        mCallback = cb;
    }

    public interface ICallback {
        public void stepsChanged(String value);

        public void distanceChanged(String value);

        public void caloriesChanged(String value);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only if bindService reported success, and clears the flag afterwards.
        if (isBound) {
            unbindService(conn);
            isBound = false;
        }
    }

    private String stepvalue;
    private String mDistanceValue;
    private String mCaloriesValue;

    /**
     * Distance is steps times 70 divided by 100000. Calories are steps times 70 times
     * IMPERIAL_RUNNING_FACTOR times 70 divided by 100000, truncated to an int. For 1000 steps,
     * distance is 70000 / 100000 = 0.7, and calories are 70000 × 0.000525220486 ≈ 36.77, shown as
     * "36".
     */
    private void onstep(int CURRENT_SETP) {
        stepvalue = String.valueOf(CURRENT_SETP);
        mDistance = (float) ((CURRENT_SETP * 70) / 100000.0);
        mCalories = (CURRENT_SETP * 70) * ((IMPERIAL_RUNNING_FACTOR * 70.0d) / 100000.0d);
        mCaloriesValue = String.valueOf((int) mCalories);
        // Zero or negative distance and a count of exactly 1 show "0.0". Otherwise 1.0E-6 is added
        // before the float is turned into text and cut to its first four characters, so a distance
        // of 0.7 is shown as "0.70".
        if (mDistance <= 0 || CURRENT_SETP == 1) {
            mDistanceValue = "0.0";
        } else {
            mDistanceValue = ("" + (mDistance + 1.0E-6f)).substring(0, 4);
        }

        // Values are computed even when no listener is registered, but they are only sent when one
        // is.
        if (mCallback != null) {
            mCallback.stepsChanged(stepvalue);
            mCallback.distanceChanged(mDistanceValue);
            mCallback.caloriesChanged(mCaloriesValue);
        }



    }

}
