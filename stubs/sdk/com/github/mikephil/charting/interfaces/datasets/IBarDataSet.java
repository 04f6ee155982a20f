// Stand-in for MPAndroidChart 2.x IBarDataSet: what the stand-in BarChart reads from a set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getYVals();

    String getLabel();

    int getColor(int index);

    /** Share of each x slot left empty beside the bars, 0 to 1. */
    float getBarSpace();

    boolean isDrawValuesEnabled();
}
