/*
 * Sets the refresh spinner to one fixed color whenever the layout is built, from code or from XML.
 */
package com.android.base.lhr.base.widget.lview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container of the list screens, spinning in the app's blue.
 */
public class LSwipeRefreshLayout extends SwipeRefreshLayout {

    public LSwipeRefreshLayout(Context context) {
        // Chains to the two-argument constructor so both paths apply the color.
        this(context, null);
    }

    public LSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(Color.parseColor("#1d9df4"));
    }
}
