/*
 * Wires an order detail screen's fields and its two action buttons to the views of its layout. The
 * accept and refuse buttons are looked up as plain views, cast to Button, and given click
 * listeners that forward to the activity's onClick, which tells them apart by view id. The binder
 * keeps those two views so unbind can detach the listeners after nulling every field; a second
 * unbind throws.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  /**
   * Held only so unbind can remove the click listeners attached in the constructor.
   */
  private View btnOkView;
  private View btnCancerView;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Binds against the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final so the anonymous listeners below can call its onClick.
   */
  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing button reports everything that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener ignores taps that arrive before the main thread has processed the
    // previous one, so a quick double tap does not post the accept request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancer, "field 'btnCancer' and method 'onClick'");
    target.btnCancer = Utils.castView(view, R.id.btn_cancer, "field 'btnCancer'", Button.class);
    btnCancerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views need no listeners and are looked up and type-checked in one call each.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.vPage = Utils.findRequiredViewAsType(source, R.id.v_page, "field 'vPage'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above.
    this.target = null;

    target.btnOk = null;
    target.btnCancer = null;
    target.llBottom = null;
    target.tvName = null;
    target.tvStudent = null;
    target.tvTel = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.vPage = null;
    target.tvNumber = null;
    target.tvPayTime = null;
    target.tvAllPrice = null;
    target.tvPaymentStatus = null;
    target.tvPaymentType = null;

    // Detaching the listeners drops their reference to the activity, which they captured as
    // target.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancerView.setOnClickListener(null);
    btnCancerView = null;
  }
}
