/*
 * Same reporting as the nested variant, but for a plain ScrollView, using the listener interface
 * declared in ChangeTopNestScrollView.
 */
package com.android.base.lhr.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll offset on every scroll, so a screen can fade its
 * top bar in as the content moves up.
 */
public class ChangeTopScrollView extends ScrollView {

    private ChangeTopNestScrollView.ChangeTop lis;

    public ChangeTopScrollView(Context context) {
        super(context);
    }

    public ChangeTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeTopScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLis(ChangeTopNestScrollView.ChangeTop lis) {
        this.lis = lis;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // t is the new scrollY after super has handled the change; it is passed on as is, so 0
        // means the content is at its top.
        super.onScrollChanged(l, t, oldl, oldt);
        if (lis != null) {
            lis.changeTop(t);
        }
    }
}
