/*
 * Binds the ten views of the recharge order detail screen to the activity's fields, then clears
 * them on unbind. Unlike the recharge screen's binding, it attaches no listeners: the top row's
 * click handler is set later by the activity itself.
 */
package com.quaranex.www.cyjs.main.card.act;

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
    // Uses the decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimesCardRechargeDetailActivity_ViewBinding(TimesCardRechargeDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails at bind time
    // rather than later as a null field.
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
    // The null check makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its view references once unbound.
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
