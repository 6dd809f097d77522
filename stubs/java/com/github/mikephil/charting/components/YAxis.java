// Stand-in for MPAndroidChart's YAxis: a vertical value axis on the left or right of the plot.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The axis a data set's values are measured against. */
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mSide;

    public YAxis(AxisDependency side) {
        mSide = side;
    }

    public AxisDependency getAxisDependency() {
        return mSide;
    }
}
