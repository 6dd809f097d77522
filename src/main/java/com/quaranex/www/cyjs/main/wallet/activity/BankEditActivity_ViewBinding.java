/*
 * Connects BankEditActivity's four EditText fields to views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view. unbind nulls the fields and may
 * be called only once.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class BankEditActivity_ViewBinding implements Unbinder {

    private BankEditActivity target;

    @UiThread
    public BankEditActivity_ViewBinding(BankEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public BankEditActivity_ViewBinding(BankEditActivity target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing or the view is not
        // an EditText.
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
        target.telEt = Utils.findRequiredViewAsType(source, R.id.telEt, "field 'telEt'", EditText.class);
        target.bankEt = Utils.findRequiredViewAsType(source, R.id.bankEt, "field 'bankEt'", EditText.class);
        target.bankNoEt = Utils.findRequiredViewAsType(source, R.id.bankNoEt, "field 'bankNoEt'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BankEditActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameEt = null;
        target.telEt = null;
        target.bankEt = null;
        target.bankNoEt = null;
    }
}
