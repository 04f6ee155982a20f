// Stand-in for MPAndroidChart 2.x Legend: the stand-in BarChart draws no legend, so switching it does nothing.
package com.github.mikephil.charting.components;

public class Legend {
    public void setEnabled(boolean enabled) {
    }
}
