/*
 * Binds HealListActivity's single ListView field from the window or from a given root view, and
 * nulls it on unbind. R.id.lv must be a ListView or construction throws, and unbind may run only
 * once.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class HealListActivity_ViewBinding implements Unbinder {
    private HealListActivity target;

    @UiThread
    public HealListActivity_ViewBinding(HealListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealListActivity_ViewBinding(HealListActivity target, View source) {
        this.target = target;

        target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealListActivity target = this.target;
        // A repeated unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLv = null;
    }
}
