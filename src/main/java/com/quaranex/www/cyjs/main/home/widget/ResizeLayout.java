/*
 * A LinearLayout subclass with no added behaviour; its code and XML constructors only call super,
 * so it lays out exactly as LinearLayout.
 */
package com.quaranex.www.cyjs.main.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The register screen's root: a LinearLayout whose size changes when the soft keyboard
 * opens or closes; its screen listens for those layout changes and slides the form.
 */
public class ResizeLayout extends LinearLayout {

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
