/*
 * Looks up the five views of CoachAuthActivity by resource ID and stores them in its bound fields,
 * then clears those fields on unbind. The one-argument constructor uses the window's decor view as
 * the search root.
 */
package com.quaranex.www.cyjs.main.coach.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class CoachAuthActivity_ViewBinding implements Unbinder {
  private CoachAuthActivity target;

  @UiThread public CoachAuthActivity_ViewBinding(CoachAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public CoachAuthActivity_ViewBinding(CoachAuthActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is of another type, and the quoted field
    // name goes into that error message.
    target.ivIdAuthIcon =
        Utils.findRequiredViewAsType(source, R.id.iv_id_auth_icon, "field 'ivIdAuthIcon'",
            ImageView.class);
    target.ivIdAuthOk =
        Utils.findRequiredViewAsType(source, R.id.iv_id_auth_ok, "field 'ivIdAuthOk'",
            ImageView.class);
    target.ivQualificationAuthIcon =
        Utils.findRequiredViewAsType(source, R.id.iv_qualification_auth_icon,
            "field 'ivQualificationAuthIcon'", ImageView.class);
    target.ivQualificationAuthOk =
        Utils.findRequiredViewAsType(source, R.id.iv_qualification_auth_ok,
            "field 'ivQualificationAuthOk'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    CoachAuthActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdAuthIcon = null;
    target.ivIdAuthOk = null;
    target.ivQualificationAuthIcon = null;
    target.ivQualificationAuthOk = null;
    target.tvMsg = null;
  }
}
