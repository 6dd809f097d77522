/*
 * Binds the recharge-detail activity's header image, top layout and order text fields to views
 * found by resource id under a root view, and clears those fields again on unbind. The
 * one-argument constructor searches the activity's window decor view; unbind may run only once.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

public class MonthsCardRechargeDetailActivity_ViewBinding implements Unbinder {
  private MonthsCardRechargeDetailActivity target;

  @UiThread
  public MonthsCardRechargeDetailActivity_ViewBinding(MonthsCardRechargeDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be attached
    // when this constructor runs, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthsCardRechargeDetailActivity_ViewBinding(MonthsCardRechargeDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is mandatory: findRequiredViewAsType throws, naming the quoted field, when the
    // id is missing under the root or the view is not of the given class.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircularImage.class);
    target.venueNameTv = Utils.findRequiredViewAsType(source, R.id.venueNameTv, "field 'venueNameTv'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.orderNameTv, "field 'orderNameTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
    target.paymentTypeTv = Utils.findRequiredViewAsType(source, R.id.paymentTypeTv, "field 'paymentTypeTv'", TextView.class);
    target.cardRechargeTv = Utils.findRequiredViewAsType(source, R.id.cardRechargeTv, "field 'cardRechargeTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
    target.cardTimeTv = Utils.findRequiredViewAsType(source, R.id.cardTimeTv, "field 'cardTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthsCardRechargeDetailActivity target = this.target;
    // Clearing this.target right after the check is what makes a second unbind throw instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the inflated views; code that reads
    // these fields after unbind sees null.
    target.ivHead = null;
    target.venueNameTv = null;
    target.llTop = null;
    target.orderNameTv = null;
    target.orderNoTv = null;
    target.createTimeTv = null;
    target.paymentTypeTv = null;
    target.cardRechargeTv = null;
    target.orderStatusTv = null;
    target.cardTimeTv = null;
  }
}
