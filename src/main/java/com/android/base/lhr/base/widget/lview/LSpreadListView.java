/*
 * Replaces the parent's height limit with a huge AT_MOST one, so the list measures all its rows
 * and reports their combined height.
 */
package com.android.base.lhr.base.widget.lview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView that measures tall enough for all its rows, so it can sit inside a ScrollView.
 */
public class LSpreadListView extends ListView {

    public LSpreadListView(Context context) {
        super(context);
    }

    public LSpreadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LSpreadListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits the 30 size bits of a MeasureSpec; the mode bits stay free
        // for AT_MOST, and the given heightMeasureSpec is dropped.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
