// Stand-in for MPAndroidChart 2.x AxisBase: the stand-in BarChart draws no axes, so their looks are not kept.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    public void setEnabled(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setAxisLineColor(int color) {
    }
}
