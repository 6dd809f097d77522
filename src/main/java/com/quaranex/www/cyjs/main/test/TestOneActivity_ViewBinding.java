/*
 * Binds TestOneActivity's three views in the order club, activity, back. Each is found in the
 * source view, cast to TextView and stored on the target. Each also gets a debounced listener that
 * passes the clicked view to onViewClicked, which tells them apart by id. The views are kept in
 * private fields so unbind can remove their listeners. unbind clears the target's fields, then the
 * listeners, and throws on a second call.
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

public class TestOneActivity_ViewBinding implements Unbinder {
  private TestOneActivity target;

  private View viewTvClub;

  private View viewTvActivity;

  private View viewTvBack;

  @UiThread
  public TestOneActivity_ViewBinding(TestOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestOneActivity_ViewBinding(final TestOneActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup; the private fields keep the lasting references.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_club, "field 'tvClub' and method 'onViewClicked'");
    target.tvClub = Utils.castView(view, R.id.tv_club, "field 'tvClub'", TextView.class);
    viewTvClub = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not start
    // the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so the shared handler can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity, "field 'tvActivity' and method 'onViewClicked'");
    target.tvActivity = Utils.castView(view, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    viewTvActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second call throws before touching the views, which are already
    // null by then.
    this.target = null;

    target.tvClub = null;
    target.tvActivity = null;
    target.tvBack = null;

    // Every listener attached in the constructor is removed here, one per stored view.
    viewTvClub.setOnClickListener(null);
    viewTvClub = null;
    viewTvActivity.setOnClickListener(null);
    viewTvActivity = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
