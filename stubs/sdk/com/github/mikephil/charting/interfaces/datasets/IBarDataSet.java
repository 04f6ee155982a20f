// Stand-in for MPAndroidChart 2.x IBarDataSet: what the stand-in BarChart reads from a set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getYVals();

    /** The one colour all bars of the set are drawn in. */
    int getColor();
}
