/*
 * Turns off scrolling on both axes for any RecyclerView using it, keeping the usual linear
 * placement of items.
 */
package com.android.base.lhr.base.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager that never scrolls: a short row of tags inside a list item or popup shows
 * what fits and leaves every touch to the item around it.
 */
public class LimitLinearManager extends LinearLayoutManager {

    public LimitLinearManager(Context context) {
        super(context);
    }

    public LimitLinearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Both axes return false whatever the orientation, so the list starts no drag or fling, and
     * items past its bounds stay out of view.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
