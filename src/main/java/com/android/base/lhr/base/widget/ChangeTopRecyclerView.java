/*
 * Keeps a running vertical offset for a RecyclerView, whose scroll callback gives only per-scroll
 * deltas, and passes it to the shared ChangeTop listener after each scroll.
 */
package com.android.base.lhr.base.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that adds up how far its content has scrolled vertically and reports that offset
 * on every scroll, so a screen can fade its top bar in as the list moves up.
 */
public class ChangeTopRecyclerView extends RecyclerView {

    private ChangeTopNestScrollView.ChangeTop lis;
    /**
     * Sum of dy since the list was last at its top, never below 0.
     */
    private int scrolledY;

    public ChangeTopRecyclerView(Context context) {
        super(context);
    }

    public ChangeTopRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeTopRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLis(ChangeTopNestScrollView.ChangeTop lis) {
        this.lis = lis;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // A list back at its top always reports 0, whatever the running sum says.
        scrolledY = canScrollVertically(-1) ? Math.max(0, scrolledY + dy) : 0;
        // Example: scrolls of dy 40 and then 30 report 40 and 70; once no upward scroll is left
        // the report is 0.
        if (lis != null) {
            lis.changeTop(scrolledY);
        }
    }
}
