// Stand-in for MPAndroidChart 2.x XAxis: the stand-in BarChart draws no x labels, so their placing is not kept.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    public void setPosition(XAxisPosition pos) {
    }

    public void setSpaceBetweenLabels(int characters) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
