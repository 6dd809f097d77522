/*
 * Binds HealTimeActivity's mLv field to the list view with id lv and clears it again on unbind.
 * The one-argument constructor searches the activity's whole window decor view. unbind works only
 * once because it nulls the target before releasing the field.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class HealTimeActivity_ViewBinding implements Unbinder {
  private HealTimeActivity target;

  @UiThread
  public HealTimeActivity_ViewBinding(HealTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealTimeActivity_ViewBinding(HealTimeActivity target, View source) {
    this.target = target;

    // Throws if no view with id lv exists or if that view is not a ListView.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealTimeActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLv = null;
  }
}
