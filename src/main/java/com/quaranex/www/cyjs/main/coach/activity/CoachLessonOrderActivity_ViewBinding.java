/*
 * Binds CoachLessonOrderActivity's view fields to views found by id under a root view, and routes
 * clicks on the minus, plus, coupon and commit views to onViewClicked through debouncing
 * listeners. Those four views are also kept in fields so unbind can detach their listeners. unbind
 * nulls every bound field and the target, and may run once; a second call throws.
 */
package com.quaranex.www.cyjs.main.coach.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class CoachLessonOrderActivity_ViewBinding implements Unbinder {
  private CoachLessonOrderActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewTvDel;

  private View viewTvAdd;

  private View viewLlCoupon;

  private View viewTvCommit;

  @UiThread
  public CoachLessonOrderActivity_ViewBinding(CoachLessonOrderActivity target) {
    // Uses the activity window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachLessonOrderActivity_ViewBinding(final CoachLessonOrderActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The view is found once and serves both the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    viewTvDel = view;
    // The debouncing listener ignores repeated taps that come in quickly, so a double tap on minus
    // sends one preview request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    viewLlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachLessonOrderActivity target = this.target;
    // Guards against a second unbind, since the target and fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so this binding no longer holds the activity.
    this.target = null;

    target.tvName = null;
    target.tvCoachName = null;
    target.tvAddress = null;
    target.tvPrice = null;
    target.tvDel = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.llCount = null;
    target.tvCouponNum = null;
    target.llCoupon = null;
    target.etPhone = null;
    target.tvTotal = null;
    target.tvCommit = null;
    target.llBottom = null;

    // Each listener is detached because the anonymous listener holds the target, which would
    // otherwise stay reachable from the view.
    viewTvDel.setOnClickListener(null);
    viewTvDel = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewLlCoupon.setOnClickListener(null);
    viewLlCoupon = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
