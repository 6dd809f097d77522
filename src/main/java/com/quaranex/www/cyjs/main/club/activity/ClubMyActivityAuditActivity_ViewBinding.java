/*
 * Fills four TextView fields of the activity from source. No click listeners are set, so unbind
 * only has to null those fields and the target. unbind may run once per binding.
 */
package com.quaranex.www.cyjs.main.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quaranex.www.cyjs.R;

/**
 * ButterKnife binding for ClubMyActivityAuditActivity: finds its bound views and sends their clicks to it.
 */
public class ClubMyActivityAuditActivity_ViewBinding implements Unbinder {
  private ClubMyActivityAuditActivity target;


  @UiThread
  public ClubMyActivityAuditActivity_ViewBinding(final ClubMyActivityAuditActivity target, View source) {
    this.target = target;

    View view;
    target.tvFakeHint = Utils.findRequiredViewAsType(source, R.id.tv_fake_hint, "field 'tvFakeHint'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubMyActivityAuditActivity target = this.target;
    // Calling unbind twice throws; the target is nulled first so the binding counts as cleared
    // before its fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFakeHint = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvPhone = null;
  }
}
