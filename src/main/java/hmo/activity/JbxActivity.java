/*
 * Shows the day's step count as digit images, a progress ring toward the step goal, the distance
 * and a bean balance. On each resume it loads these from StepControllerApi and registers with
 * MainActivity, so live step and distance updates arrive until pause. Every new step count goes
 * through setJbxNum, which redraws the digits and sets a target percentage. A background thread
 * then counts up every 80 ms, and a Handler on the main thread moves the ring to each count. The
 * buttons send the current steps and distance in the bean request, fetch share content, open goal
 * input or open history.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfReturnStepCard;
import cn.evlenia.api.BaseResponseModelOfReturnStepShow;
import cn.evlenia.api.BaseResponseModelOfShare;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.ShareControllerApi;
import cn.evlenia.api.StepControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.AndroidPermissionsSetUtils;
import hmo.utils.IvBitmapUtils;
import hmo.utils.LogUtils;
import hmo.utils.StringUtils;
import hmo.utils.ToastUtils;
import hmo.view.ProgressView;

import java.util.List;
import java.util.Map;

public class JbxActivity extends BaseActivity implements MainActivity.ICallback {

    private TextView tv_b_number;
    private TextView tv_jkd;
    private TextView tv_km;
    private ImageView iv_jbx_quan;
    private LinearLayout layout_jbx_num_div;
    /**
     * Indexed by digit value: setJbxNum uses each parsed int as an index here, so every value must
     * be 0–9.
     */
    private int[] jbx_num_id = {R.drawable.icon_jbx_zero, R.drawable.icon_jbx_one, R.drawable.icon_jbx_two,
            R.drawable.icon_jbx_three, R.drawable.icon_jbx_four, R.drawable.icon_jbx_five,
            R.drawable.icon_jbx_six, R.drawable.icon_jbx_seven, R.drawable.icon_jbx_eight,
            R.drawable.icon_jbx_nine};
    private ProgressView mProgressView;
    /**
     * Target percentage for the ring. It is volatile because the UI thread writes it and the
     * counting thread reads it.
     */
    private volatile float baifenbi;
    /**
     * The current animation count: the thread increments it and setJbxNum resets it to 0.
     */
    private volatile int num = 0;

    private StepControllerApi api = new StepControllerApi(BaseApplication.headers);
    /**
     * Set by getData. It is the divisor for the percentage and is passed to JbxInputActivity.
     */
    private int goalStep;
    private float mile;
    private ImageView iv_bg;
    /**
     * The balance returned by getData and shown in tv_jkd.
     */
    private int bean;
    /**
     * The latest step count, from getData or the live callback; tv_ok sends it.
     */
    private int setp;

    // 每 80ms 递增进度，直到达到目标完成百分比
    Thread thread = new Thread() {
        @Override
        public void run() {
            super.run();
            // Loops until interrupted and keeps raising num past baifenbi, but messages go out
            // only while num < baifenbi. For example, a target of 50.0 sends 1 through 49, which
            // takes about 4 seconds.
            while (true) {
                try {
                    sleep(80);
                    num++;
                    Message msg = new Message();
                    // The count travels in msg.what, so handleMessage reads no shared field.
                    msg.what = num;
                    if (num < baifenbi) {
                        handler.sendMessage(msg);
                    }
                } catch (InterruptedException e) {
                    return; // interrupted by onDestroy
                }
            }
        }
    };
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch mProgressView.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mProgressView.setCurrentCount(msg.what);
        }
    };


    @Override
    public int setRootViewId() {
        return R.layout.activity_jbx;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        iv_bg = (ImageView) findViewById(R.id.iv_bg);
        IvBitmapUtils.readBitMap(this, iv_bg, R.drawable.jbx_bg);
        iv_jbx_quan = (ImageView) findViewById(R.id.iv_jbx_quan);
        IvBitmapUtils.readBitMap(this, iv_jbx_quan, R.mipmap.icon_jbx_quan);
        layout_jbx_num_div = (LinearLayout) findViewById(R.id.layout_jbx_num_div);
        tv_km = (TextView) findViewById(R.id.tv_km);
        tv_jkd = (TextView) findViewById(R.id.tv_jkd);
        tv_b_number = (TextView) findViewById(R.id.tv_b_number);
        findViewById(R.id.layout_jbgz).setOnClickListener(this);
        findViewById(R.id.layout_lishi_date).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        mProgressView = (ProgressView) findViewById(R.id.my_progress);
        // A maximum of 100 matches the percentage scale of baifenbi.
        mProgressView.setMaxCount(100);
        mProgressView.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Calling getData on every resume refreshes the goal, distance and balance, including
        // after returning from JbxInputActivity or the history screen.
        super.onResume();
        getData();
        // Registered only while in the foreground; onPause passes null so callbacks stop reaching
        // a paused screen.
        MainActivity.registerCallback(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MainActivity.registerCallback(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interrupt wakes the thread from sleep, and its catch returns, which ends the loop;
        // on a thread never started it has no effect.
        thread.interrupt();
    }

    /** The step service's live count, handed on by MainActivity. */
    @Override
    public void stepsChanged(final String value) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // value must be decimal integer text, or parseInt throws NumberFormatException. It
                // is stored so that tv_ok sends the live count.
                setp = Integer.parseInt(value);
                // Divides by the goalStep from the last getData; this is 0 before the first load
                // finishes.
                setJbxNum(value, goalStep);
            }
        });
    }

    @Override
    public void distanceChanged(final String value) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_km.setText(value);
            }
        });
    }

    /** No screen shows calories. */
    @Override
    public void caloriesChanged(String value) {
    }

    /**
     * Rebuilds the digit row from scratch: removeAllViews, then one inflated view per int from
     * StringUtils.stringToInts.
     */
    private void setJbxNum(String number, int goalstep) {
        int[] numbers = StringUtils.stringToInts(number);
        layout_jbx_num_div.removeAllViews();
        for (int i = 0; i < numbers.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_jbx_num, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_num);
            iv.setBackgroundResource(jbx_num_id[numbers[i]]);
            layout_jbx_num_div.addView(view);
        }
        // For example, "4000" with a goal of 8000 gives 50.0. Float division does not throw, so a
        // goal of 0 gives Infinity, or NaN when the step count is also 0.
        baifenbi = (Float.parseFloat(number) / goalstep) * 100;
        // Resetting num restarts the ring's count from zero for the new value.
        num = 0;
        try {
            // A Thread can be started only once, so the first call starts it and later calls throw
            // IllegalThreadStateException, which the catch prints. Meanwhile the running loop
            // picks up the new baifenbi and the reset num.
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void initTitle() {
        setTitle("健步行");
        // The right icon becomes the share button, handled under right_iv_click.
        setLeftIvClick();
        setRightIvClick(R.drawable.icon_share_w);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_ok:
                // Sends the stored setp and mile fields, not text read from the views.
                getJkdBean(setp,mile);
                break;
            case R.id.left_iv_click: //返回
                finish();
                break;
            case R.id.right_iv_click: //分享
                GetSharePost();
                break;
            case R.id.my_progress:

                Intent intent = new Intent(this, JbxInputActivity.class);
                // Passes the current goal on to the input screen.
                intent.putExtra("goalStep", goalStep);
                startActivity(intent);
                break;
            case R.id.layout_jbgz:
                // A new helper is built with this activity on each click.
                AndroidPermissionsSetUtils androidPermissionsSetUtils = new AndroidPermissionsSetUtils(this);
                androidPermissionsSetUtils.appLicationSet();
                break;
            case R.id.layout_lishi_date: // 历史数据
                Intent jbx = new Intent(this, HistoricalDataActivity.class);
                startActivity(jbx);
                break;
        }
    }

    private void getData() {
        // Both callbacks close this loading view again, except the 401 path.
        showH5Loding();
        try {
            api.showUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfReturnStepShow>() {
                @Override
                public void onSuccess(final BaseResponseModelOfReturnStepShow result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getHttpCode() == 200) {
                                LogUtils.net(result.toString());
                                // goalStep is assigned before setJbxNum below, because the
                                // percentage divides by it.
                                goalStep = result.getData().getGoalstep();
                                tv_b_number.setText("目标 " + goalStep);
                                mile = result.getData().getMile();
                                tv_km.setText(mile + "");
                                bean = result.getData().getBeannumber();
                                tv_jkd.setText("健康豆余额：" + bean);
                                setp = result.getData().getStep();
                                // The step count is turned into a decimal string, so the digits
                                // and the percentage both come from the same text.
                                setJbxNum(result.getData().getStep() + "", goalStep);
                            } else if (result.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                            } else {
                                ToastUtils.show(JbxActivity.this, result.getMsg());
                            }
                            closeH5Loding();
                        }
                    });

                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // After the base handling, a failed request shows the general
                    // Constant.ERROR_MSG.
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(JbxActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }


    private void getJkdBean(int setp, float mile) {
        try {
            showH5Loding();
            api.getbeanUsingGETAsync(setp, mile, new DefaultApiCallback<BaseResponseModelOfReturnStepCard>() {
                @Override
                public void onSuccess(final BaseResponseModelOfReturnStepCard result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Every code other than 401 shows result.getData().getMessage() and
                            // closes the loading view.
                            if(result.getHttpCode()==401){
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                            }else{
                                ToastUtils.show(JbxActivity.this, result.getData().getMessage());
                                closeH5Loding();
                            }

                        }
                    });

                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(JbxActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }


    private void GetSharePost() {
        ShareControllerApi api = new ShareControllerApi(BaseApplication.headers);
        // Takes the id from the launching Intent, or 1 when it is missing; the primitive is boxed
        // into Long.
        Long id = getIntent().getLongExtra("id", 1);

        try {
            api.shareUsingGETAsync(id, new DefaultApiCallback<BaseResponseModelOfShare>() {
                @Override
                public void onSuccess(final BaseResponseModelOfShare baseResponseModelOfShare, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(baseResponseModelOfShare.toString());

                            if (baseResponseModelOfShare.getHttpCode() == 200) {
                                // The four share fields go to umengShare in the order url, desc,
                                // title, imageUrl.
                                String url = baseResponseModelOfShare.getData().getFileurl();
                                String title = baseResponseModelOfShare.getData().getTitle();
                                String desc = baseResponseModelOfShare.getData().getDesc();
                                String imageUrl = baseResponseModelOfShare.getData().getImgurl();
                                umengShare(url, desc, title, imageUrl);
                            } else {
                                if (baseResponseModelOfShare.getHttpCode() == 401) {
                                    BaseApplication.getInstance().clearUserMsg();
                                    finish();
                                    // Returns before closeH5Loding because the screen is
                                    // finishing.
                                    return;
                                }
                                ToastUtils.show(JbxActivity.this, baseResponseModelOfShare.getMsg());
                            }
                            closeH5Loding();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(JbxActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }
}
