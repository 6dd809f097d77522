/*
 * Connects FreeTicketOrderDetailActivity to its layout. Each view annotated with @BindView is
 * looked up by id in a source view and stored in the matching activity field. Utils throws if a
 * required view is missing or has the wrong type. verfiyCodeTv and llTop also get debouncing click
 * listeners that forward to the activity's onClick. unbind reverses all of this once: it nulls
 * every field and detaches the two listeners.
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

public class FreeTicketOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared.
   */
  private FreeTicketOrderDetailActivity target;

  /**
   * Kept alongside llTopView so unbind can remove the click listeners it attached.
   */
  private View verfiyCodeTvView;

  private View llTopView;

  @UiThread
  public FreeTicketOrderDetailActivity_ViewBinding(FreeTicketOrderDetailActivity target) {
    // Uses the window's decor view as the source, so views anywhere in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeTicketOrderDetailActivity_ViewBinding(final FreeTicketOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircularImage.class);
    target.venueNameTv = Utils.findRequiredViewAsType(source, R.id.venueNameTv, "field 'venueNameTv'", TextView.class);
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.orderNameTv, "field 'orderNameTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
    target.paymentTypeTv = Utils.findRequiredViewAsType(source, R.id.paymentTypeTv, "field 'paymentTypeTv'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
    target.orderAmountTv = Utils.findRequiredViewAsType(source, R.id.orderAmountTv, "field 'orderAmountTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
    // The view is fetched once and then cast, so the same instance both fills the field and
    // receives the click listener; the description names both uses in any error.
    view = Utils.findRequiredView(source, R.id.verfiyCodeTv, "field 'verfiyCodeTv' and method 'onClick'");
    target.verfiyCodeTv = Utils.castView(view, R.id.verfiyCodeTv, "field 'verfiyCodeTv'", TextView.class);
    verfiyCodeTvView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onClick is not run several times for
    // one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.payStatusTv, "field 'payStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTop, "field 'llTop' and method 'onClick'");
    target.llTop = Utils.castView(view, R.id.llTop, "field 'llTop'", LinearLayout.class);
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.orderPayAmountTv = Utils.findRequiredViewAsType(source, R.id.orderPayAmountTv, "field 'orderPayAmountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeTicketOrderDetailActivity target = this.target;
    // A second unbind call fails here rather than dereferencing the cleared views.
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

    // Removing the listeners drops the views' references to the anonymous listener classes, which
    // in turn hold the activity.
    verfiyCodeTvView.setOnClickListener(null);
    verfiyCodeTvView = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
  }
}
