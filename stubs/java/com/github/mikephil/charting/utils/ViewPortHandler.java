// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size and the rectangle left for the
// plot once axis labels and legend have their room.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private float mChartWidth;
    private float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        // Leaves the content rectangle as it is; MPAndroidChart refits it to the new size here.
        mChartHeight = height;
    }

    /** Offsets are the room kept free on each side of the chart. */
    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, mChartWidth - right, mChartHeight - bottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }
}
