/*
 * Keeps every CHScrollView under one root view at the same horizontal offset. A scroll in one
 * instance walks the whole view tree and moves each other instance to the same x. A freshly
 * laid-out instance copies the offset of the first other instance it finds. The following flag
 * keeps moved instances from passing the move on.
 */
package com.quaranex.www.cyjs.main.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that moves together with every other CHScrollView on its screen: the
 * header of a time table and each of its rows scroll as one. A row that comes onto the screen
 * takes the position the others have.
 */
public class CHScrollView extends HorizontalScrollView {
    /**
     * Set while another CHScrollView moves this one, so the move is not passed on again.
     */
    private boolean following;

    public CHScrollView(Context context) {
        super(context);
    }

    public CHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without this check each follower's scrollTo would raise its own onScrollChanged and walk
        // the tree again.
        if (!following) {
            moveOthers(getRootView(), l);
        }
    }

    /**
     * Once laid out (its cells measured), a row that has just come onto the screen takes the
     * position of the others.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The first other instance in tree order sets the offset; since all share one x, any of
        // them gives the same value.
        CHScrollView other = findOther(getRootView());
        if (other != null && other.getScrollX() != getScrollX()) {
            follow(other.getScrollX());
        }
    }

    private void follow(int x) {
        following = true;
        // HorizontalScrollView.scrollTo clamps x to the scrollable range, so a narrower row may
        // stop short of x.
        scrollTo(x, getScrollY());
        following = false;
    }

    private void moveOthers(View view, int x) {
        if (view instanceof CHScrollView) {
            // Views already at x are skipped. The children of any CHScrollView are never searched.
            if (view != this && view.getScrollX() != x) {
                ((CHScrollView) view).follow(x);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                moveOthers(group.getChildAt(i), x);
            }
        }
    }

    private CHScrollView findOther(View view) {
        if (view instanceof CHScrollView) {
            // An instance ends this branch of the search either way; returning null for this one
            // lets the loop move on to its siblings.
            return view != this ? (CHScrollView) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CHScrollView found = findOther(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
