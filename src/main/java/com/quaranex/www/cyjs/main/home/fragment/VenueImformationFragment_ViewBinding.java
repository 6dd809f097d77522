/*
 * Generated ButterKnife binding. The constructor looks up two labels and two layouts and stores
 * them on the fragment. It also attaches debouncing click listeners to the layouts, which forward
 * to onClick. unbind undoes all of this.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class VenueImformationFragment_ViewBinding implements Unbinder {
  private VenueImformationFragment target;

  /**
   * Kept apart from the target's fields so unbind can still remove the listeners after those
   * fields are nulled.
   */
  private View rlInsideView;
  private View rlOutsideView;

  @UiThread
  public VenueImformationFragment_ViewBinding(final VenueImformationFragment target, View source) {
    this.target = target;

    View view;
    target.tvFakeInside = Utils.findRequiredViewAsType(source, R.id.tv_fake_inside, "field 'tvFakeInside'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_inside, "field 'rlInside' and method 'onClick'");
    target.rlInside = Utils.castView(view, R.id.rl_inside, "field 'rlInside'", RelativeLayout.class);
    rlInsideView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_outside, "field 'rlOutside' and method 'onClick'");
    target.rlOutside = Utils.castView(view, R.id.rl_outside, "field 'rlOutside'", RelativeLayout.class);
    rlOutsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvFakeOutside = Utils.findRequiredViewAsType(source, R.id.tv_fake_outside, "field 'tvFakeOutside'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueImformationFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFakeInside = null;
    target.rlInside = null;
    target.rlOutside = null;
    target.tvFakeOutside = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment from the
    // views.
    rlInsideView.setOnClickListener(null);
    rlInsideView = null;
    rlOutsideView.setOnClickListener(null);
    rlOutsideView = null;
  }
}
