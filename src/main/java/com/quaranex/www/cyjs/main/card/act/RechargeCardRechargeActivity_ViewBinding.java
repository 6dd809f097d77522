/*
 * Attaches RechargeCardRechargeActivity's annotated fields and its confirm-button handler to views
 * in its layout, and detaches them again. The constructor fails with the quoted field name if a
 * required view is missing or has the wrong type. unbind clears everything once and throws on a
 * repeat call.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

public class RechargeCardRechargeActivity_ViewBinding implements Unbinder {
  private RechargeCardRechargeActivity target;

  private View btnOKView;

  @UiThread
  public RechargeCardRechargeActivity_ViewBinding(RechargeCardRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCardRechargeActivity_ViewBinding(final RechargeCardRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", LToolBar.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.moneyList = Utils.findRequiredViewAsType(source, R.id.moneyList, "field 'moneyList'", RecyclerView.class);
    // btnOK is both a bound field and a click target, so the view is found once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onClick'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", TextView.class);
    btnOKView = view;
    // Debouncing collapses a rapid double tap into one onClick, which helps avoid duplicate order
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCardRechargeActivity target = this.target;
    // target is nulled just below, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvNo = null;
    target.llName = null;
    target.tvPrice = null;
    target.moneyList = null;
    target.btnOK = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    btnOKView.setOnClickListener(null);
    btnOKView = null;
  }
}
