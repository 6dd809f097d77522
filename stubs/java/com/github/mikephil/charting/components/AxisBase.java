// Stand-in for MPAndroidChart's AxisBase: what an axis draws (line, grid, labels), how many labels
// it aims for and how their text is made.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true;
    protected int mGridColor = Color.GRAY;
    protected int mAxisLineColor = Color.GRAY;
    protected boolean mGranularityEnabled = false;
    /** Smallest step between two labels while granularity is on. */
    protected float mGranularity = 1f;
    protected int mLabelCount = 6;
    protected IAxisValueFormatter mFormatter;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    /** Kept between 2 and 25 labels. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mFormatter;
    }

    /** A label's text: from the set formatter, else the value with as many decimals as the step needs. */
    public String formatLabel(float value, float step) {
        if (mFormatter != null) {
            return mFormatter.getFormattedValue(value, this);
        }
        int decimals = step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step));
        StringBuilder pattern = new StringBuilder("0");
        for (int i = 0; i < decimals; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }

    /**
     * The step between labels for a range: range / (labelCount - 1) rounded up to 1, 2 or 5 times
     * a power of ten, and not under the granularity when that is on.
     */
    public float labelStep(float min, float max) {
        // MPAndroidChart divides the range by the label count itself, not by one less. It also
        // rounds only a leading digit above 5 up to 10, so its steps and labels can differ from
        // these.
        double raw = (max - min) / (double) (mLabelCount - 1);
        if (mGranularityEnabled && raw < mGranularity) {
            raw = mGranularity;
        }
        if (raw <= 0) {
            return mGranularityEnabled ? mGranularity : 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double nice = norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }
}
