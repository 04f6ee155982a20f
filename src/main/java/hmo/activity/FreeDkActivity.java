/*
 * Shows a month calendar of check-ins for one custom check-in item, identified by the "id" extra.
 * getDataShow loads a month from DefineControllerApi and stores the reply in bean. It then updates
 * the month label, the streak and total counters and the grid adapter, and moves mDate to the
 * month the server returned. Previous and next navigation derive the target month from mDate. The
 * two answer buttons post a check-in through FreeCardType, which needs bean and then reloads the
 * month. The title-bar action deletes the item.
 */
package hmo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfReturnDefineShow;
import cn.evlenia.api.BaseResponseModelOfobject;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.DefineControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.adapter.GvRiliAdapter;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.DataTools;
import hmo.utils.DialogTools;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;
import hmo.view.MyGridView;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class FreeDkActivity extends BaseActivity {

    /**
     * The month currently shown. It starts at today and only changes when a month reply succeeds,
     * so navigation is always relative to the last loaded month.
     */
    private Date mDate = new Date();
    private TextView tv_continue, tv_leiji, tv_rili_month;
    private ImageView tv_nex_month;
    private MyGridView gv_rili;
    private GvRiliAdapter adapter;
    private LinearLayout layout_rili_right;
    /**
     * Shared by all three requests, and built once from the application headers when the activity
     * is created.
     */
    private DefineControllerApi api = new DefineControllerApi(BaseApplication.headers);
    /**
     * The last month reply, kept even when its code is not 200. FreeCardType reads the streak from
     * it.
     */
    BaseResponseModelOfReturnDefineShow bean;
    /**
     * Defaults to 0 when the launching intent carries no "id" extra.
     */
    private Long id;

    @Override
    public int setRootViewId() {
        return R.layout.activity_free_dk;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must be read before getDataShow below, since the request sends this id.
        id = getIntent().getLongExtra("id", 0);
        tv_continue = (TextView) findViewById(R.id.tv_continue);
        tv_leiji = (TextView) findViewById(R.id.tv_leiji);
        tv_nex_month = (ImageView) findViewById(R.id.tv_nex_month);
        layout_rili_right = (LinearLayout) findViewById(R.id.layout_rili_right);
        layout_rili_right.setOnClickListener(this);
        initRili();
        String date = DataTools.formatDate(mDate, "yyyy-MM");
        getDataShow(date);
    }

    /**
     * Blocks moving past the current month. When the loaded month matches today's year and month,
     * the right arrow turns gray and its click listener is removed. Otherwise it turns red and the
     * listener is restored. For example, stepping back one month from the current month re-enables
     * the arrow.
     */
    private void formateToday(Date date) {
        Date curdate = new Date();
        if (date.getYear() == curdate.getYear() && date.getMonth() == curdate.getMonth()) {
            tv_nex_month.setBackgroundResource(R.drawable.icon_gray_right);
            layout_rili_right.setOnClickListener(null);
        } else {
            tv_nex_month.setBackgroundResource(R.drawable.icon_red_right);
            layout_rili_right.setOnClickListener(this);
        }
    }

    /**
     * Sets up the listeners, the month label and the grid adapter. This runs before the first
     * getDataShow so the reply has views to fill.
     */
    private void initRili() {
        findViewById(R.id.layout_rili_left).setOnClickListener(this);
        findViewById(R.id.tv_no).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        tv_rili_month = (TextView) findViewById(R.id.tv_rili_month);
        gv_rili = (MyGridView) findViewById(R.id.gv_rili);
        adapter = new GvRiliAdapter(this);
        gv_rili.setAdapter(adapter);
    }

    @Override
    public void initTitle() {
        // The title comes from the launching intent.
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        setLeftIvClick();
        setRightTvClick("删除打卡");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_iv_click:
                finish();
                break;
            case R.id.right_tv_click:
                // The dialog gets the two button labels. delCard runs from its dialoCancel
                // callback, while dialoConfirm does nothing.
                new DialogTools(this, "", "确认删除打卡？", "取消", "确定") {
                    @Override
                    public void dialoConfirm() {

                    }

                    @Override
                    public void dialoCancel() {
                        delCard();
                    }
                };
                break;
            case R.id.layout_rili_left:
                // The request uses "yyyy-MM"; mDate itself changes only when the reply arrives.
                Date lastDate = DataTools.getLastDate(mDate);
                String lastMonthStr = DataTools.formatDate(lastDate, "yyyy-MM");
                getDataShow(lastMonthStr);
                break;
            case R.id.layout_rili_right:
                Date nextDate = DataTools.getNextDate(mDate);
                String nextMonthStr = DataTools.formatDate(nextDate, "yyyy-MM");
                getDataShow(nextMonthStr);
                break;
            case R.id.tv_no:
                // Type 1 is sent for tv_no and type 2 for tv_ok.
                FreeCardType(1);
                break;
            case R.id.tv_ok:
                FreeCardType(2);
                break;
            default:
                break;
        }
    }


    /**
     * Deletes the item by id. The server's message is always shown, and the screen closes only on
     * 200.
     */
    private void delCard() {

        try {
            showH5Loding();
            api.deleteUsingPOSTAsync(id, new DefaultApiCallback<BaseResponseModelOfobject>() {
                @Override
                public void onSuccess(final BaseResponseModelOfobject result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(FreeDkActivity.this, result.getMsg());
                            if (result.getHttpCode() == 200) {
                                finish();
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
                            closeH5Loding();
                            ToastUtils.show(FreeDkActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }

    }


    /**
     * Fetches one month for this item and shows the loading indicator, which both callbacks close.
     */
    private void getDataShow(String date) {
        try {
            showH5Loding();
            api.showUsingGETAsync(this.id, date, new DefaultApiCallback<BaseResponseModelOfReturnDefineShow>() {
                @Override
                public void onSuccess(final BaseResponseModelOfReturnDefineShow result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bean = result;
                            LogUtils.net(result.toString());
                            if (result.getHttpCode() == 200) {
                                try {
                                    // The server month is normalised to "yyyy-MM-dd". Element [1]
                                    // after splitting on "-" is the two-digit MM field, so the
                                    // label keeps any leading zero before 月.
                                    String month = DataTools.dataformat(result.getData().getMonth().toString(), "yyyy-MM-dd");
                                    tv_rili_month.setText(month.split("-")[1] + "月");
                                    Date date = DataTools.parseDate(month, "yyyy-MM-dd");
                                    // This update is what prev/next navigation relies on, and
                                    // formateToday then re-evaluates the right arrow.
                                    mDate = date;
                                    formateToday(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Each counter sits in its own try so that a failure in one does
                                // not stop the other or the grid refresh.
                                try {
                                    tv_continue.setText(result.getData().getContinuenumber());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    tv_leiji.setText(result.getData().getTotalnumber());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // This refresh runs even if the month or counter updates above
                                // threw.
                                adapter.onRefresh(result.getData().getReturnDate());
                            } else {
                                ToastUtils.show(FreeDkActivity.this, result.getMsg());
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
                            ToastUtils.show(FreeDkActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a check-in answer together with the current streak, then reloads the month the server
     * reports.
     */
    private void FreeCardType(int type) {
        // Without a loaded month there is no streak value to send, so the call returns before the
        // loading indicator is shown.
        if (bean == null || bean.getData() == null) {
            return; // no month loaded yet, so no streak to send
        }
        try {
            showH5Loding();
            // The streak is sent as an int parsed from the stored reply's string.
            int lianx = Integer.parseInt(bean.getData().getContinuenumber());
            api.showcardUsingPOSTAsync(type, lianx, id, null, new DefaultApiCallback<BaseResponseModelOfReturnDefineShow>() {
                @Override
                public void onSuccess(final BaseResponseModelOfReturnDefineShow result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getHttpCode() == 200) {
                                // The reload passes a "yyyy-MM-dd" string, while navigation passes
                                // "yyyy-MM". getDataShow shows its own loading indicator, and the
                                // one from this request is closed right after.
                                String month = DataTools.dataformat(result.getData().getMonth().toString(), "yyyy-MM-dd");
                                getDataShow(month);
                            } else {
                                ToastUtils.show(FreeDkActivity.this, result.getMsg());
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
                            closeH5Loding();
                            ToastUtils.show(FreeDkActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }
}
