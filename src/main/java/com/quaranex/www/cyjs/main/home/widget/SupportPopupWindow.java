/*
 * FixPopupWindow under the app's own name; both constructors pass the content view, size and,
 * optionally, focusability straight to the base class.
 */
package com.quaranex.www.cyjs.main.home.widget;

import android.view.View;

import com.android.base.lhr.base.widget.FixPopupWindow;

/**
 * The app's popup window: the base library's FixPopupWindow, which keeps a full-height popup
 * below its anchor when it drops down.
 */
public class SupportPopupWindow extends FixPopupWindow {

    public SupportPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public SupportPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
