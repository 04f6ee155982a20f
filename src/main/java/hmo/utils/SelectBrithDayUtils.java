/*
 * Builds a year-month-day TimePickerView and stores it in pvTime. Its selection writes the date as
 * yyyy-MM-dd into a TextView. No method here shows the picker, so callers must call selectTime and
 * then show pvTime themselves.
 */
package hmo.utils;

import InterfaceListenter.SelectViewOptionsListenter;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelectBrithDayUtils {

    /**
     * All variants share this field. Each selectTime call replaces it, so only the most recently
     * built picker is kept.
     */
    public static TimePickerView pvTime;

    /**
     * 时间选择
     *
     * @param ctx 上下文
     */
    public static void selectTime(final Context ctx, final TextView tv_birth) {
        //时间选择器
        pvTime = new TimePickerView(ctx,
                TimePickerView.Type.YEAR_MONTH_DAY);
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Years run from 100 before the current year up to the current year, and the picker opens
        // on today.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 100,
                calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setTitle("选择日期");
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Only dates strictly before now are accepted. A later date in the current year
                // shows a toast and leaves the text unchanged.
                if (date.before(new Date())) {
                    tv_birth.setText(getTime(date));
                } else {
                    ToastUtils.show(ctx, "请选择正确日期");
                }
            }
        });
    }

    /**
     * 时间选择
     *
     * @param ctx 上下文
     */
    public static void selectTime(final Context ctx, final TextView tv_birth, final SelectViewOptionsListenter optionsListenter) {
        //时间选择器
        pvTime = new TimePickerView(ctx,
                TimePickerView.Type.YEAR_MONTH_DAY);
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR) - 100,
                calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setTitle("选择日期");
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tv_birth.setText(getTime(date));
                optionsListenter.onRefresh(getTime(date), tv_birth);
            }
        });
    }

    /**
     * 时间选择
     *
     * @param ctx 上下文
     */
    public static void selectTime(Context ctx, final TextView tv_birth, int start, int end) {
        //时间选择器
        pvTime = new TimePickerView(ctx,
                TimePickerView.Type.YEAR_MONTH_DAY);
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        // start and end count back from the current year Y: start 18 and end 60 give the range
        // Y-60 to Y-18. This variant accepts any selected date.
        pvTime.setRange(calendar.get(Calendar.YEAR) - end,
                calendar.get(Calendar.YEAR) - start);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setTitle("选择日期");
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tv_birth.setText(getTime(date));
            }
        });
    }

    /**
     * 将日期 转化为 对应字符串
     *
     * @param date 日期
     * @return yyyy-MM-dd
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
