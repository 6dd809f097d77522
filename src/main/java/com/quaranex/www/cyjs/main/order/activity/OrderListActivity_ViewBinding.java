/*
 * Binds OrderListActivity's tab labels, underlines, tab layouts and fragment container to views
 * found by id. It also attaches a click listener to each of the four tab layouts that forwards the
 * click to the activity's onClick. Those layout views are also kept in fields of this class, so
 * unbind can detach the listeners after it has cleared the activity's fields; unbind may run only
 * once.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * These references are kept apart from the target's fields because unbind nulls the target's
   * fields first but still needs these views to remove their click listeners.
   */
  private View orderAllLayoutView;
  private View orderNoPayLayoutView;
  private View orderNoUseLayoutView;
  private View orderBackLayoutView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.orderAllText = Utils.findRequiredViewAsType(source, R.id.orderAllText, "field 'orderAllText'", TextView.class);
    target.orderAllLine = Utils.findRequiredView(source, R.id.orderAllLine, "field 'orderAllLine'");
    // One lookup serves both the field and the click binding. The message names both, so a missing
    // id reports that the onClick wiring failed too. castView then checks that the view is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.orderAllLayout, "field 'orderAllLayout' and method 'onClick'");
    target.orderAllLayout = Utils.castView(view, R.id.orderAllLayout, "field 'orderAllLayout'", LinearLayout.class);
    orderAllLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted to
    // the main thread has run, so a fast double tap normally reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target directly, so it keeps calling this activity after
        // this.target is cleared, until unbind removes the listener.
        target.onClick(v);
      }
    });
    target.orderNoPayText = Utils.findRequiredViewAsType(source, R.id.orderNoPayText, "field 'orderNoPayText'", TextView.class);
    target.orderNoPayLine = Utils.findRequiredView(source, R.id.orderNoPayLine, "field 'orderNoPayLine'");
    view = Utils.findRequiredView(source, R.id.orderNoPayLayout, "field 'orderNoPayLayout' and method 'onClick'");
    target.orderNoPayLayout = Utils.castView(view, R.id.orderNoPayLayout, "field 'orderNoPayLayout'", LinearLayout.class);
    orderNoPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orderNoUseText = Utils.findRequiredViewAsType(source, R.id.orderNoUseText, "field 'orderNoUseText'", TextView.class);
    target.orderNoUseLine = Utils.findRequiredView(source, R.id.orderNoUseLine, "field 'orderNoUseLine'");
    view = Utils.findRequiredView(source, R.id.orderNoUseLayout, "field 'orderNoUseLayout' and method 'onClick'");
    target.orderNoUseLayout = Utils.castView(view, R.id.orderNoUseLayout, "field 'orderNoUseLayout'", LinearLayout.class);
    orderNoUseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orderBackText = Utils.findRequiredViewAsType(source, R.id.orderBackText, "field 'orderBackText'", TextView.class);
    target.orderBackLine = Utils.findRequiredView(source, R.id.orderBackLine, "field 'orderBackLine'");
    view = Utils.findRequiredView(source, R.id.orderBackLayout, "field 'orderBackLayout' and method 'onClick'");
    target.orderBackLayout = Utils.castView(view, R.id.orderBackLayout, "field 'orderBackLayout'", LinearLayout.class);
    orderBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Container is the parent whose id changeFragment uses when adding tab fragments.
    target.Container = Utils.findRequiredViewAsType(source, R.id.Container, "field 'Container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // Taking target into a local and clearing the field makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderAllText = null;
    target.orderAllLine = null;
    target.orderAllLayout = null;
    target.orderNoPayText = null;
    target.orderNoPayLine = null;
    target.orderNoPayLayout = null;
    target.orderNoUseText = null;
    target.orderNoUseLine = null;
    target.orderNoUseLayout = null;
    target.orderBackText = null;
    target.orderBackLine = null;
    target.orderBackLayout = null;
    target.Container = null;

    // Removing the listeners drops the references the views hold to the activity through target.
    // Each listener view is then released.
    orderAllLayoutView.setOnClickListener(null);
    orderAllLayoutView = null;
    orderNoPayLayoutView.setOnClickListener(null);
    orderNoPayLayoutView = null;
    orderNoUseLayoutView.setOnClickListener(null);
    orderNoUseLayoutView = null;
    orderBackLayoutView.setOnClickListener(null);
    orderBackLayoutView = null;
  }
}
