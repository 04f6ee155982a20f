// Stand-in for MPAndroidChart 2.x Legend: whether the stand-in BarChart draws each data set's colour and label.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
