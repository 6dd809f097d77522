/*
 * Connects BankCardEditActivity's five EditText fields to views found by ID, and sets them back to
 * null in unbind.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class BankCardEditActivity_ViewBinding implements Unbinder {
  private BankCardEditActivity target;

  @UiThread
  public BankCardEditActivity_ViewBinding(BankCardEditActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardEditActivity_ViewBinding(BankCardEditActivity target, View source) {
    this.target = target;

    // Each lookup fails with the given field description if the view is missing or has another
    // type.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.telEt, "field 'telEt'", EditText.class);
    target.bankEt = Utils.findRequiredViewAsType(source, R.id.bankEt, "field 'bankEt'", EditText.class);
    target.bankNoEt = Utils.findRequiredViewAsType(source, R.id.bankNoEt, "field 'bankNoEt'", EditText.class);
    // The bankBelongEt field is filled from the view with ID bankBeLoneEt.
    target.bankBelongEt = Utils.findRequiredViewAsType(source, R.id.bankBeLoneEt, "field 'bankBelongEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardEditActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.telEt = null;
    target.bankEt = null;
    target.bankNoEt = null;
    target.bankBelongEt = null;
  }
}
