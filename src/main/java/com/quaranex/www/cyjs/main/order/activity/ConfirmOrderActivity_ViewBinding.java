/*
 * Binds ConfirmOrderActivity's view fields to views found under a source view and routes clicks on
 * confirm_ll_activity to the activity's onClick. unbind clears those fields and the listener
 * again. The constructor must run once per activity instance, and unbind may be called only once
 * afterwards, because a second call throws.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View confirmLlActivityView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // With no source given, the window's decor view is used, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name when the id is missing or the view has another
    // type.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.confirm_iv_header, "field 'ivHeader'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.confirm_tv_message, "field 'tvMessage'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.confirm_tv_date, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.confirm_tv_price, "field 'tvPrice'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.confirm_tv_person, "field 'tvPerson'", TextView.class);
    target.confirmRvPerson = Utils.findRequiredViewAsType(source, R.id.confirm_rv_person, "field 'confirmRvPerson'", RecyclerView.class);
    target.confirmSv = Utils.findRequiredViewAsType(source, R.id.confirmSv, "field 'confirmSv'", ScrollView.class);
    target.confirmTvId = Utils.findRequiredViewAsType(source, R.id.confirm_tv_id, "field 'confirmTvId'", TextView.class);
    target.confirmTvAmount = Utils.findRequiredViewAsType(source, R.id.confirm_tv_amount, "field 'confirmTvAmount'", TextView.class);
    // The same view both fills confirmLlActivity and receives the click handler, so it is found
    // once and cast afterwards.
    view = Utils.findRequiredView(source, R.id.confirm_ll_activity, "field 'confirmLlActivity' and method 'onClick'");
    target.confirmLlActivity = Utils.castView(view, R.id.confirm_ll_activity, "field 'confirmLlActivity'", LinearLayout.class);
    confirmLlActivityView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.tvPrice = null;
    target.tvPerson = null;
    target.confirmRvPerson = null;
    target.confirmSv = null;
    target.confirmTvId = null;
    target.confirmTvAmount = null;
    target.confirmLlActivity = null;

    // Removing the listener stops the view from still calling back into the unbound activity.
    confirmLlActivityView.setOnClickListener(null);
    confirmLlActivityView = null;
  }
}
