/*
 * Binds ClubDetailSportTypeAdapter's four divider fields with Butterknife. The constructor finds
 * each view by id inside the given source view. unbind clears the same fields and can run only
 * once.
 */
package com.quaranex.www.cyjs.main.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class ClubDetailSportTypeAdapter_ViewBinding implements Unbinder {
  private ClubDetailSportTypeAdapter target;

  @UiThread
  public ClubDetailSportTypeAdapter_ViewBinding(ClubDetailSportTypeAdapter target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field if the id is not found in
    // source.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    target.vRight = Utils.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDetailSportTypeAdapter target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTop = null;
    target.vLeft = null;
    target.vRight = null;
    target.vBottom = null;
  }
}
