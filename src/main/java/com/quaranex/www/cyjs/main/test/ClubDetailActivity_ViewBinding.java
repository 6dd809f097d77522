/*
 * Wires ClubDetailActivity's back view. It looks up tv_back, casts it to TextView, stores it on
 * the target and keeps a private reference for later cleanup. A debounced click calls
 * onViewClicked. unbind nulls the field, removes the listener, and throws if it is called again.
 */
package com.quaranex.www.cyjs.main.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class ClubDetailActivity_ViewBinding implements Unbinder {
  private ClubDetailActivity target;

  private View viewTvBack;

  @UiThread
  public ClubDetailActivity_ViewBinding(ClubDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubDetailActivity_ViewBinding(final ClubDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no tv_back.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any views, so a repeated call stops at the null check above.
    this.target = null;

    target.tvBack = null;

    viewTvBack.setOnClickListener(null);
    // Dropping the stored view, after removing its listener, leaves no reference back to the
    // activity.
    viewTvBack = null;
  }
}
