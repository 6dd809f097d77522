/*
 * Binds HealthQrCodeActivity's mPayErCodeIv field to the image view with id payErCodeIv and clears
 * the field on unbind. The one-argument constructor looks up the view through the activity
 * window's decor view.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class HealthQrCodeActivity_ViewBinding implements Unbinder {
  private HealthQrCodeActivity target;

  @UiThread
  public HealthQrCodeActivity_ViewBinding(HealthQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthQrCodeActivity_ViewBinding(HealthQrCodeActivity target, View source) {
    this.target = target;

    // Throws if no view with id payErCodeIv exists or if that view is not an ImageView.
    target.mPayErCodeIv = Utils.findRequiredViewAsType(source, R.id.payErCodeIv, "field 'mPayErCodeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthQrCodeActivity target = this.target;
    // The target is nulled before the field is cleared, so calling unbind again throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayErCodeIv = null;
  }
}
