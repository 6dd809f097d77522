// Stand-in for MPAndroidChart's IAxisValueFormatter: makes an axis label's text from its value.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
