// Stand-in for MPAndroidChart 2.x BarChart: a View that draws the bars it is given and selects the bar under a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class BarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty by default, so a chart with no data shows nothing, where MPAndroidChart shows "No
     * chart data available."
     */
    private String mNoDataText = "";
    private boolean mTouchEnabled = true;
    private OnChartValueSelectedListener mListener;
    private BarData mData;
    private Highlight mHighlight;
    private float mDownX;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The stand-in draws no description, so there is nothing to keep. */
    public void setDescription(String desc) {
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    /** The stand-in draws only the no-data text, so there is nothing to keep. */
    public void setNoDataTextDescription(String text) {
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** The stand-in shows every bar at once and never scrolls, so there is nothing to switch. */
    public void setDragEnabled(boolean enabled) {
    }

    /** This stand-in never zooms, so there is nothing to switch. */
    public void setPinchZoom(boolean enabled) {
    }

    /** This stand-in never zooms, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mListener = l;
    }

    /** The stand-in draws no shadows, so there is nothing to switch. */
    public void setDrawBarShadow(boolean enabled) {
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void setData(BarData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    /** The stand-in shows every bar at once, so the range is not kept. */
    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    /** The stand-in shows every bar at once, so the range is not kept. */
    public void setVisibleXRangeMinimum(float minXRange) {
    }

    /** The stand-in shows every bar at once, so there is nowhere to move. */
    public void moveViewToX(float xIndex) {
    }

    /** The stand-in draws the bars at full height at once. */
    public void animateY(int durationMillis) {
    }

    /** The width of one x slot: the x values share the view's width. */
    private float slotWidth() {
        return (float) getWidth() / Math.max(1, mData.getXVals().size());
    }

    /** Draws each bar in its x slot, as high as its share of the largest value, the selected one darkened. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        List<IBarDataSet> sets = mData.getDataSets();
        float max = 0;
        for (IBarDataSet set : sets) {
            for (BarEntry e : set.getYVals()) {
                max = Math.max(max, e.getVal());
            }
        }
        float scale = max > 0 ? getHeight() / max : 0;
        float slot = slotWidth();
        for (int s = 0; s < sets.size(); s++) {
            for (BarEntry e : sets.get(s).getYVals()) {
                float left = e.getXIndex() * slot + slot / 20;
                float top = getHeight() - e.getVal() * scale;
                mPaint.setColor(sets.get(s).getColor());
                canvas.drawRect(left, top, left + slot * 0.9f, getHeight(), mPaint);
                if (mHighlight != null && mHighlight.getXIndex() == e.getXIndex() && mHighlight.getDataSetIndex() == s) {
                    mPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(left, top, left + slot * 0.9f, getHeight(), mPaint);
                }
            }
        }
    }

    /** A tap (lifted near where it went down) selects; nothing drags. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - mDownX) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            select(event.getX());
        }
        return true;
    }

    /** Selects the first set's bar in the x slot under the tap and tells the listener; an empty slot selects nothing. */
    private void select(float x) {
        // Tapping the selected bar selects it again, while MPAndroidChart clears the selection and
        // calls onNothingSelected.
        int xIndex = (int) Math.floor(x / slotWidth());
        List<IBarDataSet> sets = mData.getDataSets();
        BarEntry entry = null;
        mHighlight = null;
        for (int s = 0; s < sets.size() && entry == null; s++) {
            for (BarEntry e : sets.get(s).getYVals()) {
                if (e.getXIndex() == xIndex) {
                    entry = e;
                    mHighlight = new Highlight(xIndex, s);
                }
            }
        }
        invalidate();
        if (mListener == null) {
            return;
        }
        if (entry == null) {
            mListener.onNothingSelected();
        } else {
            mListener.onValueSelected(entry, mHighlight.getDataSetIndex(), mHighlight);
        }
    }
}
