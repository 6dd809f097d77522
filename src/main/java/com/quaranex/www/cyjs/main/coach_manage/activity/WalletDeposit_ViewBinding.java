/*
 * Connects a WalletDeposit to its layout in the same way. Six views are found by id and stored in
 * its fields, and ll_bank and btn_ok both forward clicks through debouncing listeners to the
 * target's onClick, which therefore has to tell them apart by view id. unbind may run once; it
 * clears the fields and detaches both listeners.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class WalletDeposit_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  private WalletDeposit target;

  private View view2131297032;

  private View view2131296406;

  @UiThread
  public WalletDeposit_ViewBinding(WalletDeposit target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDeposit_ViewBinding(final WalletDeposit target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // A view with a click method is first looked up untyped, so the same instance can be cast,
    // stored and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_bank, "field 'llBank' and method 'onClick'");
    target.llBank = Utils.castView(view, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDeposit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNumber = null;
    target.llBank = null;
    target.tvPrice = null;
    target.btnOk = null;
    target.rvCard = null;

    // Listeners are removed before the saved references are dropped.
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
  }
}
