/*
 * Connects RechargeDetailActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the llTop row to the activity's onClick. unbind reverses all of it: it nulls
 * every field, detaches the listener and marks the binding as spent. Any missing or wrongly typed
 * view fails at construction with the field name in the error.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

public class RechargeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, and null afterwards marks that this binding was already
     * cleared.
     */
    private RechargeDetailActivity target;

    /**
     * Kept on its own so unbind can still detach the listener after target.llTop has been set to
     * null.
     */
    private View llTopView;

    @UiThread
    public RechargeDetailActivity_ViewBinding(RechargeDetailActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeDetailActivity_ViewBinding(final RechargeDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircularImage.class);
        target.venueNameTv = Utils.findRequiredViewAsType(source, R.id.venueNameTv, "field 'venueNameTv'", TextView.class);
        // The description names both the field and the method, so an error for a missing llTop
        // mentions both uses.
        view = Utils.findRequiredView(source, R.id.llTop, "field 'llTop' and method 'onClick'");
        target.llTop = Utils.castView(view, R.id.llTop, "field 'llTop'", LinearLayout.class);
        llTopView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.orderNameTv, "field 'orderNameTv'", TextView.class);
        target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
        target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.createTimeTv, "field 'createTimeTv'", TextView.class);
        target.paymentTypeTv = Utils.findRequiredViewAsType(source, R.id.paymentTypeTv, "field 'paymentTypeTv'", TextView.class);
        target.orderAmountTv = Utils.findRequiredViewAsType(source, R.id.orderAmountTv, "field 'orderAmountTv'", TextView.class);
        target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
        target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.payStatusTv, "field 'payStatusTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeDetailActivity target = this.target;
        // Unbinding twice is an error, not a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.venueNameTv = null;
        target.llTop = null;
        target.orderNameTv = null;
        target.orderNoTv = null;
        target.createTimeTv = null;
        target.paymentTypeTv = null;
        target.orderAmountTv = null;
        target.orderStatusTv = null;
        target.payStatusTv = null;

        // Removing the listener stops the row from holding a reference to the activity through the
        // anonymous class.
        llTopView.setOnClickListener(null);
        llTopView = null;
    }
}
