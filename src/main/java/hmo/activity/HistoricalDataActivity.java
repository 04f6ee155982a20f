/*
 * Shows the user's step history as a bar chart that scrolls sideways and can be switched between
 * day, week and month views. initView sets up the chart and loads the day view. Each period
 * checkbox updates the type and str_period fields and then asks StepControllerApi for data again.
 * On the UI thread the response is stored in bean, its totals fill the text views, and its
 * StepDate list becomes one bar per entry. Tapping a bar finds the same entry in bean by its x
 * index and shows that entry's steps and distance.
 */
package hmo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfStepHistory;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.StepControllerApi;
import cn.evlenia.api.StepDate;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.base.BaseActivity;
import hmo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HistoricalDataActivity extends BaseActivity implements OnChartValueSelectedListener {
    /**
     * Picks the step label in getHistoricalData and the no-data text in dialogNoGs; only "user" is
     * assigned in this class.
     */
    private String str_subject = "user";
    /**
     * Holds "day", "week" or "month". onClick keeps it in step with type, and it is read when a
     * response arrives to size the visible window.
     */
    private String str_period = "day";
    private CheckBox cb_day;
    private CheckBox cb_week;
    private CheckBox cb_month;
    private TextView tv_day;
    private TextView tv_week;
    private TextView tv_month;
    private TextView tv_steps;
    private TextView tv_step_number;
    private LinearLayout layout_lc;
    private TextView tv_lc;
    private BarChart mChart;
    /**
     * 0 means day, 1 week and 2 month; the query sends this field, not the period string.
     */
    private int type = 0;
    /**
     * Holds the last response whose code was 200. It is null until the first one arrives, and then
     * onValueSelected's lookups throw and are caught.
     */
    private BaseResponseModelOfStepHistory bean;

    /**
     * Built during construction from BaseApplication.headers, so there is one client per activity
     * instance.
     */
    private StepControllerApi api = new StepControllerApi(BaseApplication.headers);

    @Override
    public int setRootViewId() {
        return R.layout.activity_bar_chart;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        cb_month = (CheckBox) findViewById(R.id.cb_month);
        cb_week = (CheckBox) findViewById(R.id.cb_week);
        cb_day = (CheckBox) findViewById(R.id.cb_day);
        tv_day = (TextView) findViewById(R.id.tv_day);
        tv_week = (TextView) findViewById(R.id.tv_week);
        tv_month = (TextView) findViewById(R.id.tv_month);
        // The checkboxes report to this activity's onClick, which keeps only one of them checked.
        cb_day.setOnClickListener(this);
        cb_week.setOnClickListener(this);
        cb_month.setOnClickListener(this);
        tv_steps = (TextView) findViewById(R.id.tv_steps);
        tv_step_number = (TextView) findViewById(R.id.tv_step_number);
        layout_lc = (LinearLayout) findViewById(R.id.layout_lc);
        tv_lc = (TextView) findViewById(R.id.tv_lc);
        mChart = (BarChart) findViewById(R.id.barChart);
        // The chart is set up before the first request so the data that comes back is drawn with
        // these settings.
        intBarChart();
        // The first load uses the defaults "user" and "day" with type 0, which matches cb_day.
        getHistoricalData(str_subject, str_period);
    }

    /**
     * With dragging on and scaling off, the user can pan across the bars but not zoom. Both Y axes
     * and the legend are hidden, so only the bars and the date labels along the bottom appear.
     */
    private void intBarChart() {
        mChart.setDescription("");
        mChart.setNoDataTextDescription("");
        // Empty texts keep the chart blank while the first request runs; setBarChartData puts in a
        // message when the list is empty.
        mChart.setNoDataText("");
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);
        // Sends bar taps to onValueSelected.
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawBarShadow(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        xAxis.setTextColor(getResources().getColor(R.color.font_color_a8a8aa));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = mChart.getAxisLeft();
        // The hidden left axis still sets the value range, and starting at zero keeps bar heights
        // in proportion to step counts.
        leftAxis.setStartAtZero(true);
        leftAxis.setDrawGridLines(false);  // 若显示，则背景边线显示

        mChart.getAxisRight().setEnabled(false);
        mChart.getAxisLeft().setEnabled(false);
        mChart.getLegend().setEnabled(false);  // 是否显示Legend
    }

    /**
     * Adds a dashed white horizontal line at y = num on the left axis; for example, 8000 draws the
     * line at 8000 steps. Each call adds another line rather than replacing one, and the dash is
     * 10 on and 10 off with phase 10.
     */
    private void setLimitLine(int num) {
        YAxis leftAxis = mChart.getAxisLeft();
        LimitLine ll = new LimitLine(num, "");
        ll.enableDashedLine(10f, 10f, 10f);
        ll.setLineColor(Color.WHITE);
        ll.setLineWidth(0.1f);
        leftAxis.addLimitLine(ll);
    }


    @Override
    public void initTitle() {
        setTitle("历史数据");
        setLeftIvClick("返回");
    }

    /**
     * Each period button fixes the checkbox look, then sets type and str_period, then sends the
     * request. type must be set before getHistoricalData runs, because the request reads the field
     * and not the arguments.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cb_day:
                switchCheckBox(1);
                type = 0;
                str_period = "day";
                getHistoricalData(str_subject, str_period);
                break;
            case R.id.cb_week:
                switchCheckBox(2);
                type = 1;
                str_period = "week";
                getHistoricalData(str_subject, str_period);
                break;
            case R.id.cb_month:
                switchCheckBox(3);
                type = 2;
                str_period = "month";
                getHistoricalData(str_subject, str_period);
                break;
            // This is the back view set up by setLeftIvClick in initTitle.
            case R.id.left_iv_click://返回
                finish();
                break;
        }
    }

    /**
     * Makes the three checkboxes act like a radio group: the chosen one is checked with a black
     * label, and the other two are unchecked with gray labels. This is needed because a CheckBox
     * click toggles its own state, so tapping the box that is already checked would otherwise
     * uncheck it. Values outside 1–3 change nothing.
     */
    private void switchCheckBox(int i) {
        switch (i) {
            case 1:
                cb_day.setChecked(true);
                cb_week.setChecked(false);
                cb_month.setChecked(false);

                tv_day.setTextColor(Color.BLACK);
                tv_week.setTextColor(getResources().getColor(R.color.font_color_a8a8aa));
                tv_month.setTextColor(getResources().getColor(R.color.font_color_a8a8aa));
                break;
            case 2:
                cb_day.setChecked(false);
                cb_week.setChecked(true);
                cb_month.setChecked(false);

                tv_day.setTextColor(getResources().getColor(R.color.font_color_a8a8aa));
                tv_week.setTextColor(Color.BLACK);
                tv_month.setTextColor(getResources().getColor(R.color.font_color_a8a8aa));
                break;
            case 3:
                cb_day.setChecked(false);
                cb_week.setChecked(false);
                cb_month.setChecked(true);

                tv_day.setTextColor(getResources().getColor(R.color.font_color_a8a8aa));
                tv_week.setTextColor(getResources().getColor(R.color.font_color_a8a8aa));
                tv_month.setTextColor(Color.BLACK);
                break;
        }
    }

    /**
     * h.getXIndex() is the position in the StepDate list, because setBarChartData builds entry i
     * from element i; tapping the third bar reads get(2). The two try blocks are separate, so a
     * failed step lookup still lets distance update, and a null bean only logs.
     */
    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        try {
            tv_step_number.setText(bean.getData().getStepDate().get(h.getXIndex()).getStep() + "");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        try {
            tv_lc.setText(bean.getData().getStepDate().get(h.getXIndex()).getDistance() + "");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The labels keep the values of the last tapped bar.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * For "user", "day" shows plain steps and "week" or "month" shows a daily average; any other
     * period leaves the label unchanged. Any other subject shows a per-person daily average. After
     * that, type is sent in an asynchronous request.
     */
    private void getHistoricalData(String subject, String period) {
        if (subject.equals("user")) {
            if (period.equals("day")) {
                tv_steps.setText("步数");
            } else if (period.equals("week") || period.equals("month")) {
                tv_steps.setText("日均步数");
            }
        } else {
            tv_steps.setText("日人均步数");
        }
        try {
            // Only onSuccess is overridden here, and views are touched only inside runOnUiThread.
            api.querydataUsingGETAsync(type, new DefaultApiCallback<BaseResponseModelOfStepHistory>() {
                @Override
                public void onSuccess(final BaseResponseModelOfStepHistory baseResponseModelOfStepHistory, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The code is read from the response model itself, so the data is
                            // drawn only when that model reports 200.
                            if (baseResponseModelOfStepHistory.getHttpCode() == 200) {
                                // Clearing first removes the previous period's bars, so an empty
                                // or null list leaves no stale bars behind.
                                mChart.clear();
                                bean = baseResponseModelOfStepHistory;
                                // The totals stay on screen until the user taps a bar.
                                tv_step_number.setText(baseResponseModelOfStepHistory.getData().getStep() + "");
                                tv_lc.setText(baseResponseModelOfStepHistory.getData().getDistance() + "");
                                // Passes the str_period field as it stands when the response is
                                // handled.
                                setBarChartData(baseResponseModelOfStepHistory.getData().getStepDate(), str_period);
                            } else if (baseResponseModelOfStepHistory.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                            } else {
                                ToastUtils.show(HistoricalDataActivity.this, baseResponseModelOfStepHistory.getMsg());
                            }

                        }
                    });

                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list leaves the chart as it was cleared. An empty list only changes the no-data text,
     * which the cleared chart then shows.
     */
    private void setBarChartData(List<StepDate> chartBean, String str_period) {
        if (chartBean != null) {
            ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();  // Bar
            if (chartBean.size() == 0) { // 若数据为空，则显示暂无数据
                mChart.setNoDataText("暂无历史数据!");
            } else {
                for (int i = 0; i < chartBean.size(); i++) {
                    int val1 = chartBean.get(i).getStep();
                    // The x index i ties each bar both to list element i and to date label i.
                    yVals1.add(new BarEntry(val1, i));
                }

                ArrayList<String> xVals = new ArrayList<String>();
                for (int i = 0; i < chartBean.size(); i++) {
                    xVals.add(chartBean.get(i).getDate());
                }

                BarDataSet set1 = new BarDataSet(yVals1, "Data Set");  //设置Bar的背景色
                // Every bar gets one translucent white colour given in ARGB form; bar values are
                // hidden and bar spacing is 5 percent.
                int[] mColors = new int[]{Color.parseColor("#55ffffff")};
                set1.setColors(mColors);
                set1.setDrawValues(false);
                set1.setBarSpacePercent(5f);  // 柱子间距
                ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();  // Bar
                dataSets.add(set1);  // Bar
                // BarData matches labels to entries by index, and both lists come from chartBean
                // so they are the same length.
                BarData data = new BarData(xVals, dataSets);
                mChart.setData(data);

                // Setting the maximum and minimum to the same number fixes the window width: 9
                // bars for day, 5 for week, and 3 for month or any other period. For example, 30
                // daily entries show 9 at a time and the rest are reached by dragging.
                if (str_period.equals("day")) {
                    mChart.setVisibleXRangeMaximum(9); // 设置一屏显示的数字
                    mChart.setVisibleXRangeMinimum(9); // 设置一屏显示的数字
                } else if (str_period.equals("week")) {
                    mChart.setVisibleXRangeMaximum(5); // 设置一屏显示的数字
                    mChart.setVisibleXRangeMinimum(5); // 设置一屏显示的数字
                } else {
                    mChart.setVisibleXRangeMaximum(3); // 设置一屏显示的数字
                    mChart.setVisibleXRangeMinimum(3); // 设置一屏显示的数字
                }
                // An x far past any index scrolls the window to the right end, so the last entries
                // in the list show first.
                mChart.moveViewToX(1000000); // 设置默认展示坐标轴右侧
                // The bars grow upward over 2500 ms.
                mChart.animateY(2500);  // 动画时间
            }
        }
    }

    /**
     * For "company" and "department" this sets the same no-data message; any other subject,
     * including "user", leaves the text unchanged.
     */
    public void dialogNoGs() {
        if (str_subject.equals("company")) {
            mChart.setNoDataText("您还没有创建或加入任何公司！");
        } else if (str_subject.equals("department")) {
            mChart.setNoDataText("您还没有创建或加入任何公司！");
        }
    }

}
