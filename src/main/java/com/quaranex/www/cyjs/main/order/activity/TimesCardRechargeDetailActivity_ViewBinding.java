/*
 * Connects TimesCardRechargeDetailActivity's annotated fields to views in its layout: the
 * constructor finds each required view by id and casts it into the matching field, and unbind
 * nulls them all. No click listeners are attached here, because the activity sets the header row's
 * listener itself once the order detail arrives.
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

public class TimesCardRechargeDetailActivity_ViewBinding implements Unbinder {
  private TimesCardRechargeDetailActivity target;

  @UiThread
  public TimesCardRechargeDetailActivity_ViewBinding(TimesCardRechargeDetailActivity target) {
    // The decor view is the search root, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimesCardRechargeDetailActivity_ViewBinding(TimesCardRechargeDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the layout lacks the id or holds a
    // view of another type, so layout changes must keep all ten ids and their types.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircularImage.class);
    target.venueNameTv = Utils.findRequiredViewAsType(source, R.id.venueNameTv, "field 'venueNameTv'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.orderNameTv, "field 'orderNameTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
    target.paymentTypeTv = Utils.findRequiredViewAsType(source, R.id.paymentTypeTv, "field 'paymentTypeTv'", TextView.class);
    target.cardRechargeTv = Utils.findRequiredViewAsType(source, R.id.cardRechargeTv, "field 'cardRechargeTv'", TextView.class);
    target.cardTimesTv = Utils.findRequiredViewAsType(source, R.id.cardTimesTv, "field 'cardTimesTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimesCardRechargeDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.ivHead = null;
    target.venueNameTv = null;
    target.llTop = null;
    target.orderNameTv = null;
    target.orderNoTv = null;
    target.createTimeTv = null;
    target.paymentTypeTv = null;
    target.cardRechargeTv = null;
    target.cardTimesTv = null;
    target.orderStatusTv = null;
  }
}
