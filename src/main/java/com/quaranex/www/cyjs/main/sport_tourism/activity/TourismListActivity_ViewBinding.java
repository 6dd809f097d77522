/*
 * Fills the list activity's container and toolbar fields from the view tree and clears them again
 * in unbind. No listeners are attached.
 */
package com.quaranex.www.cyjs.main.sport_tourism.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

public class TourismListActivity_ViewBinding implements Unbinder {
    private TourismListActivity target;

    @UiThread
    public TourismListActivity_ViewBinding(TourismListActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TourismListActivity_ViewBinding(TourismListActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing or the view has
        // another type.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.vToolbar = Utils.findRequiredViewAsType(source, R.id.v_toolbar, "field 'vToolbar'", LToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TourismListActivity target = this.target;
        // A second unbind throws, because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainer = null;
        target.vToolbar = null;
    }
}
