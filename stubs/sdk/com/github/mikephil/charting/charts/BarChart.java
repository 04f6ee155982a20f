// Stand-in for MPAndroidChart 2.x BarChart: a View that draws the bars it is given, scrolls by drag and selects the bar under a tap.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.List;

public class BarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mFormat = new DecimalFormat("0.#");
    private final RectF mContent = new RectF();
    private String mDescription = "";
    private String mNoDataText = "";
    private String mNoDataTextDescription = "";
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mDrawBarShadow = false;
    private OnChartValueSelectedListener mListener;
    private BarData mData;
    private Highlight mHighlight;
    private float mVisibleMax = Float.MAX_VALUE;
    private float mVisibleMin = 0;
    /** The x index at the left edge; moveViewToX and dragging move it. */
    private float mLeftX = 0;
    private float mPhaseY = 1f;
    private float mDownX;
    private float mLastX;
    private boolean mDragged;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setDescription(String desc) {
        mDescription = desc;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setNoDataTextDescription(String text) {
        mNoDataTextDescription = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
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

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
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
        mLeftX = 0;
        invalidate();
    }

    /** At most this many x values fill the width. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleMax = maxXRange;
        moveViewToX(mLeftX);
    }

    /** At least this many x slots fill the width, even with fewer values. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleMin = minXRange;
        moveViewToX(mLeftX);
    }

    /** Puts x index xIndex at the left edge, kept within the data. */
    public void moveViewToX(float xIndex) {
        mLeftX = Math.max(0, Math.min(xIndex, xCount() - visibleRange()));
        invalidate();
    }

    /** Grows the bars from the base line over the given milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                mPhaseY = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private int xCount() {
        return mData == null ? 0 : mData.getXVals().size();
    }

    private float visibleRange() {
        return Math.max(1, Math.max(mVisibleMin, Math.min(xCount(), mVisibleMax)));
    }

    private float text() {
        return mPaint.getTextSize();
    }

    /** Sets mContent to the bar area: the view less the room for labels, legend and description. */
    private void layoutContent() {
        float pad = text() / 2;
        mContent.set(pad, pad, getWidth() - pad, getHeight() - pad);
        if (mLegend.isEnabled() || !mDescription.isEmpty()) {
            mContent.bottom -= text() + pad;
        }
        if (mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            mContent.bottom -= text() + pad;
        } else if (mXAxis.isEnabled()) {
            mContent.top += text() + pad;
        }
        String widest = mFormat.format(yMax());
        if (mAxisLeft.isEnabled()) {
            mContent.left += mPaint.measureText(widest) + pad;
        }
        if (mAxisRight.isEnabled()) {
            mContent.right -= mPaint.measureText(widest) + pad;
        }
    }

    private float yMin() {
        return mAxisLeft.isStartAtZeroEnabled() ? Math.min(0, mData.getYMin()) : mData.getYMin();
    }

    /** The data maximum plus 10% room above the highest bar. */
    private float yMax() {
        if (mData == null) {
            return 0;
        }
        float min = yMin();
        float max = mData.getYMax();
        return max > min ? max + (max - min) * 0.1f : min + 1;
    }

    private float yPos(float value) {
        return mContent.bottom - (value - yMin()) / (yMax() - yMin()) * mContent.height();
    }

    private float slotWidth() {
        return mContent.width() / visibleRange();
    }

    private float xPos(float xIndex) {
        return mContent.left + (xIndex - mLeftX) * slotWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        if (xCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            canvas.drawText(mNoDataTextDescription, getWidth() / 2f, getHeight() / 2f + text() * 1.5f, mPaint);
            return;
        }
        layoutContent();
        float slot = slotWidth();
        List<IBarDataSet> sets = mData.getDataSets();
        drawXAxis(canvas, slot);
        drawYAxis(canvas, mAxisLeft, mContent.left, Paint.Align.RIGHT, -text() / 4);
        drawYAxis(canvas, mAxisRight, mContent.right, Paint.Align.LEFT, text() / 4);
        canvas.save();
        canvas.clipRect(mContent);
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            float space = slot * set.getBarSpace();
            float barWidth = (slot - space) / sets.size();
            float base = yPos(Math.max(0, yMin()));
            for (int i = 0; i < set.getYVals().size(); i++) {
                BarEntry e = set.getYVals().get(i);
                float left = xPos(e.getXIndex()) + space / 2 + s * barWidth;
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mContent.top, left + barWidth, mContent.bottom, mPaint);
                }
                float top = yPos(e.getVal() * mPhaseY);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), left + barWidth, Math.max(top, base), mPaint);
                if (mHighlight != null && mHighlight.getXIndex() == e.getXIndex() && mHighlight.getDataSetIndex() == s) {
                    mPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(left, Math.min(top, base), left + barWidth, Math.max(top, base), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(Color.BLACK);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(mFormat.format(e.getVal()), left + barWidth / 2, top - 2, mPaint);
                }
            }
        }
        canvas.restore();
        drawLimitLines(canvas);
        float line = getHeight() - text() / 2;
        if (mLegend.isEnabled()) {
            float x = text() / 2;
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (IBarDataSet set : sets) {
                mPaint.setColor(set.getColor(0));
                canvas.drawRect(x, line - text() * 0.8f, x + text() * 0.8f, line, mPaint);
                mPaint.setColor(Color.BLACK);
                canvas.drawText(set.getLabel(), x + text(), line, mPaint);
                x += text() * 2 + mPaint.measureText(set.getLabel());
            }
        }
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription, getWidth() - text() / 2, line, mPaint);
    }

    private void drawLimitLines(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        for (LimitLine l : mAxisLeft.getLimitLines()) {
            float y = yPos(l.getLimit());
            mPaint.setColor(l.getLineColor());
            mPaint.setStrokeWidth(l.getLineWidth() * getResources().getDisplayMetrics().density);
            mPaint.setPathEffect(l.getDashPathEffect());
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (LimitLine l : mAxisLeft.getLimitLines()) {
            mPaint.setColor(l.getLineColor());
            canvas.drawText(l.getLabel(), mContent.right, yPos(l.getLimit()) - 4, mPaint);
        }
    }

    /** Draws every (spaceBetweenLabels + 1)-th x label under (or over) its slot, with the axis line. */
    private void drawXAxis(Canvas canvas, float slot) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? mContent.bottom : mContent.top;
        float labelY = bottom ? axisY + text() * 1.2f : axisY - text() / 2;
        mPaint.setColor(mXAxis.getAxisLineColor());
        canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mPaint);
        mPaint.setTextAlign(Paint.Align.CENTER);
        List<String> labels = mData.getXVals();
        for (int i = 0; i < labels.size(); i += mXAxis.getSpaceBetweenLabels() + 1) {
            float x = xPos(i + 0.5f);
            if (x < mContent.left || x > mContent.right) {
                continue;
            }
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            float half = mPaint.measureText(labels.get(i)) / 2;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                x = Math.max(mContent.left + half, Math.min(x, mContent.right - half));
            }
            mPaint.setColor(mXAxis.getTextColor());
            canvas.drawText(labels.get(i), x, labelY, mPaint);
        }
    }

    /** Draws the axis line at x and the bottom, middle and top values, with grid lines if enabled. */
    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float labelOffset) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setColor(axis.getAxisLineColor());
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        mPaint.setTextAlign(align);
        for (int i = 0; i <= 2; i++) {
            float value = yMin() + (yMax() - yMin()) * i / 2;
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(mContent.left, yPos(value), mContent.right, yPos(value), mPaint);
            }
            mPaint.setColor(axis.getTextColor());
            canvas.drawText(mFormat.format(value), x + labelOffset, yPos(value) + text() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || xCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragged = true;
                }
                if (mDragged && mDragEnabled) {
                    layoutContent();
                    moveViewToX(mLeftX - (event.getX() - mLastX) / slotWidth());
                }
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    performClick();
                    select(event.getX());
                }
                break;
        }
        return true;
    }

    /** Selects the bar in the x slot under the tap and tells the listener; an empty slot selects nothing. */
    private void select(float x) {
        layoutContent();
        float slotPos = (x - mContent.left) / slotWidth() + mLeftX;
        int xIndex = (int) Math.floor(slotPos);
        List<IBarDataSet> sets = mData.getDataSets();
        BarEntry entry = null;
        int s = 0;
        if (x >= mContent.left && x <= mContent.right && !sets.isEmpty()) {
            float space = sets.get(0).getBarSpace();
            s = (int) ((slotPos - xIndex - space / 2) / ((1 - space) / sets.size()));
            s = Math.max(0, Math.min(s, sets.size() - 1));
            for (BarEntry e : sets.get(s).getYVals()) {
                if (e.getXIndex() == xIndex) {
                    entry = e;
                }
            }
        }
        mHighlight = entry == null ? null : new Highlight(xIndex, s);
        invalidate();
        if (mListener == null) {
            return;
        }
        if (entry == null) {
            mListener.onNothingSelected();
        } else {
            mListener.onValueSelected(entry, s, mHighlight);
        }
    }
}
