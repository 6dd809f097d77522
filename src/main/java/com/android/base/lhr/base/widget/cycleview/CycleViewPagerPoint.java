/*
 * Adds nothing of its own; both constructors pass straight to CycleViewPager, so it keeps the
 * point indicator.
 */
package com.android.base.lhr.base.widget.cycleview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The banner with a row of points, as the list and news headers declare it; it works as
 * CycleViewPager.
 */
public class CycleViewPagerPoint extends CycleViewPager {

    public CycleViewPagerPoint(Context context) {
        super(context);
    }

    public CycleViewPagerPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
