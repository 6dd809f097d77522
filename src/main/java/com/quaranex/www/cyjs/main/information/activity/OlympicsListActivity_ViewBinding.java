/*
 * Connects OlympicsListActivity to its layout using ButterKnife's Unbinder contract. It fills the
 * llContainer field with the LinearLayout whose id is ll_container, and unbind sets that field
 * back to null.
 */
package com.quaranex.www.cyjs.main.information.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class OlympicsListActivity_ViewBinding implements Unbinder {
    private OlympicsListActivity target;

    @UiThread
    public OlympicsListActivity_ViewBinding(OlympicsListActivity target) {
        // Views are looked up in the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OlympicsListActivity_ViewBinding(OlympicsListActivity target, View source) {
        this.target = target;

        // ButterKnife fails here if the view is missing or is not a LinearLayout.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OlympicsListActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
    }
}
