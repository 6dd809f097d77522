/*
 * Connects WalletDepositActivity to its layout. The constructor looks up six views by id, stores
 * them in the activity's fields, and hooks withdrawPreviewCommit and addBankCard to the activity's
 * onClick, which tells them apart by view id. unbind reverses this once, clearing the fields and
 * both listeners.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class WalletDepositActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private WalletDepositActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131298396;

  private View view2131296315;

  @UiThread
  public WalletDepositActivity_ViewBinding(WalletDepositActivity target) {
    // With no explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDepositActivity_ViewBinding(final WalletDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.cashMoney = Utils.findRequiredViewAsType(source, R.id.cashMoney, "field 'cashMoney'", EditText.class);
    target.canCashMoney = Utils.findRequiredViewAsType(source, R.id.canCashMoney, "field 'canCashMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawPreviewCommit, "field 'withdrawPreviewCommit' and method 'onClick'");
    target.withdrawPreviewCommit = Utils.castView(view, R.id.withdrawPreviewCommit, "field 'withdrawPreviewCommit'", TextView.class);
    view2131298396 = view;
    // The debouncing listener drops a click that follows too closely on the previous one, so a
    // fast double tap on submit does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addBankCard, "field 'addBankCard' and method 'onClick'");
    target.addBankCard = Utils.castView(view, R.id.addBankCard, "field 'addBankCard'", LinearLayout.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankList = Utils.findRequiredViewAsType(source, R.id.bankList, "field 'bankList'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashMoney = null;
    target.canCashMoney = null;
    target.withdrawPreviewCommit = null;
    target.addBankCard = null;
    target.bankList = null;
    target.container = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131298396.setOnClickListener(null);
    view2131298396 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
