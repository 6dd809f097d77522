/*
 * Forwards each scroll of a NestedScrollView to one listener as the new vertical offset; the
 * listener interface declared here is reused by the list and plain scroll views in the same
 * package.
 */
package com.android.base.lhr.base.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView that reports its vertical scroll offset on every scroll, so a screen can fade
 * its top bar in as the content moves up.
 */
public class ChangeTopNestScrollView extends NestedScrollView {

    public interface ChangeTop {
        /** @param scrollY the current vertical scroll offset in pixels */
        void changeTop(int scrollY);
    }

    private ChangeTop lis;

    public ChangeTopNestScrollView(Context context) {
        super(context);
    }

    public ChangeTopNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeTopNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLis(ChangeTop lis) {
        this.lis = lis;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first so the view's own scroll handling is done before the listener sees t,
        // the new scrollY; with no listener set, scrolls are handled as usual and nothing is
        // reported.
        super.onScrollChanged(l, t, oldl, oldt);
        if (lis != null) {
            lis.changeTop(t);
        }
    }
}
