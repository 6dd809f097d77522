/*
 * Wires ClubActivity's back view. It finds tv_back in the source view, stores it in the target's
 * field and attaches a debounced listener that calls onViewClicked. unbind clears the field and
 * the listener, and it may run only once.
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

public class ClubActivity_ViewBinding implements Unbinder {
  private ClubActivity target;

  private View viewTvBack;

  @UiThread
  public ClubActivity_ViewBinding(ClubActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubActivity_ViewBinding(final ClubActivity target, View source) {
    this.target = target;

    View view;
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
    ClubActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;

    viewTvBack.setOnClickListener(null);
    // The listener is removed first, so the view no longer holds a callback into the activity.
    viewTvBack = null;
  }
}
