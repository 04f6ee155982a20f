// Stand-in for MPAndroidChart 2.x BarDataSet: a list of bars drawn in one colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> mYVals;
    private int mColor = Color.rgb(140, 234, 255);

    public BarDataSet(List<BarEntry> yVals, String label) {
        // The label is dropped, while the library keeps it for the legend.
        mYVals = yVals;
    }

    @Override
    public List<BarEntry> getYVals() {
        return mYVals;
    }

    /** The stand-in draws every bar in the first colour. */
    public void setColors(int[] colors) {
        mColor = colors[0];
    }

    @Override
    public int getColor() {
        return mColor;
    }

    /** The stand-in draws no values over the bars, so there is nothing to switch. */
    public void setDrawValues(boolean enabled) {
    }

    /** The stand-in keeps a fixed gap between bars. */
    public void setBarSpacePercent(float percent) {
    }
}
