/*
 * Binds HealAdressActivity's list field to R.id.lv in the activity's window, and throws if that
 * view is missing or is not a ListView. unbind clears the field and drops the activity reference.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class HealAdressActivity_ViewBinding implements Unbinder {
  private HealAdressActivity target;

  @UiThread
  public HealAdressActivity_ViewBinding(HealAdressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealAdressActivity_ViewBinding(HealAdressActivity target, View source) {
    this.target = target;

    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealAdressActivity target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLv = null;
  }
}
