// Stand-in for MPAndroidChart 2.x YAxis: the stand-in BarChart always scales bars from 0 and draws no limit lines.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public void setStartAtZero(boolean enabled) {
    }

    public void addLimitLine(LimitLine l) {
    }
}
