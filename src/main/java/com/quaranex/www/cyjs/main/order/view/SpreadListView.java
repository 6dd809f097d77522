/*
 * Extends ListView so that it measures to the full height of all its rows instead of a scrolled
 * viewport, which lets it sit inside another scrolling container; only the height spec is changed.
 */
package com.quaranex.www.cyjs.main.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * @说明 重写OnMeasure方法
 * @备注 重写OnMeasure方法，使ListView可以适应ScrollView
 */
public class SpreadListView extends ListView {
    public SpreadListView(Context context) {
        super(context);
    }

    public SpreadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpreadListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 keeps the size inside a MeasureSpec's size bits, whose top two
        // bits hold the mode; with AT_MOST, ListView measures its children and takes their total
        // height.
        int mExpandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, mExpandSpec);
    }
}
