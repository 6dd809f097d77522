/*
 * Records at construction whether the popup was made MATCH_PARENT high and, for such popups on API
 * 24 and later, resizes it just before each one-argument showAsDropDown.
 */
package com.android.base.lhr.base.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow whose showAsDropDown opens below the anchor on Android 7 and later too: there a
 * popup made MATCH_PARENT high would cover the whole screen, anchor included, so its height is
 * cut to the space left under the anchor each time it drops down.
 */
public class FixPopupWindow extends PopupWindow {
    private final boolean fillsScreen;

    public FixPopupWindow(View contentView, int width, int height) {
        this(contentView, width, height, false);
    }

    public FixPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        // Fixed here; a later setHeight does not change it, so the cut depends only on the height
        // given to the constructor.
        fillsScreen = height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (fillsScreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visible = new Rect();
            anchor.getGlobalVisibleRect(visible);
            // Screen height minus the anchor's visible bottom: a 1920 px screen with the anchor
            // ending at 300 gives 1620.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - visible.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
