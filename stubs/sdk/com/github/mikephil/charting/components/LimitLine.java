// Stand-in for MPAndroidChart 2.x LimitLine: the stand-in BarChart draws no limit lines, so its looks are not kept.
package com.github.mikephil.charting.components;

public class LimitLine {
    public LimitLine(float limit, String label) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setLineColor(int color) {
    }

    public void setLineWidth(float width) {
    }
}
