/*
 * Subclass of CycleViewPagerPoint that adds nothing; both constructors pass straight to the base,
 * so code and XML can use it under this name.
 */
package com.quaranex.www.cyjs.main.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.android.base.lhr.base.widget.cycleview.CycleViewPagerPoint;

/**
 * The home page's banner with its row of points; it works as the base library's
 * CycleViewPagerPoint.
 */
public class CycleViewPagerPointWithHome extends CycleViewPagerPoint {

    public CycleViewPagerPointWithHome(Context context) {
        super(context);
    }

    public CycleViewPagerPointWithHome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
