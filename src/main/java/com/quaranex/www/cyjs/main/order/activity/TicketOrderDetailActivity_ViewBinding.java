/*
 * Wires TicketOrderDetailActivity to its layout: the constructor looks up each annotated view by
 * id, casts it into the matching field, and attaches click listeners to the verification code view
 * and the header row that forward to the activity's onClick. References to those two views are
 * kept so unbind can detach the listeners, and unbind clears every field and may run only once.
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

import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

public class TicketOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here marks the bindings as already released.
   */
  private TicketOrderDetailActivity target;

  private View verfiyCodeTvView;
  private View llTopView;

  @UiThread
  public TicketOrderDetailActivity_ViewBinding(TicketOrderDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketOrderDetailActivity_ViewBinding(final TicketOrderDetailActivity target, View source
  ) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is absent or holds another
    // view type, so a layout missing any of these views fails here rather than later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircularImage.class);
    target.venueNameTv = Utils.findRequiredViewAsType(source, R.id.venueNameTv, "field 'venueNameTv'", TextView.class);
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.orderNameTv, "field 'orderNameTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
    target.paymentTypeTv = Utils.findRequiredViewAsType(source, R.id.paymentTypeTv, "field 'paymentTypeTv'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
    target.orderAmountTv = Utils.findRequiredViewAsType(source, R.id.orderAmountTv, "field 'orderAmountTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verfiyCodeTv, "field 'verfiyCodeTv' and method 'onClick'");
    target.verfiyCodeTv = Utils.castView(view, R.id.verfiyCodeTv, "field 'verfiyCodeTv'", TextView.class);
    verfiyCodeTvView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap opens one QR popup
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.payStatusTv, "field 'payStatusTv'", TextView.class);
    // The header row is looked up and cast in two steps, like the code view, because the raw view
    // is also needed for its listener and for unbind.
    view = Utils.findRequiredView(source, R.id.llTop, "field 'llTop' and method 'onClick'");
    target.llTop = Utils.castView(view, R.id.llTop, "field 'llTop'", LinearLayout.class);
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.orderPayAmountTv = Utils.findRequiredViewAsType(source, R.id.orderPayAmountTv, "field 'orderPayAmountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketOrderDetailActivity target = this.target;
    // A second call fails loudly instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.venueNameTv = null;
    target.orderNameTv = null;
    target.orderNoTv = null;
    target.createTimeTv = null;
    target.paymentTypeTv = null;
    target.orderNum = null;
    target.orderAmountTv = null;
    target.orderStatusTv = null;
    target.verfiyCodeTv = null;
    target.payStatusTv = null;
    target.llTop = null;
    target.orderPayAmountTv = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    verfiyCodeTvView.setOnClickListener(null);
    verfiyCodeTvView = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
  }
}
