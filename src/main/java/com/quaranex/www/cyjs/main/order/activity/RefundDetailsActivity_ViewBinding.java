/*
 * Connects RefundDetailsActivity's annotated fields to views found by id under a root view. It
 * also routes clicks on the apply button to the activity's onClick. unbind nulls every field,
 * detaches that one listener and refuses a second call. A missing or wrongly typed view fails at
 * construction, with the field name in the error.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private RefundDetailsActivity target;

    /**
     * Kept on its own so the listener can be removed after target.refundApplyBtn has been set to
     * null.
     */
    private View refundApplyBtnView;

    @UiThread
    public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.refundIvHeader = Utils.findRequiredViewAsType(source, R.id.refundIvHeader, "field 'refundIvHeader'", CircularImage.class);
        target.refundNameTv = Utils.findRequiredViewAsType(source, R.id.refundNameTv, "field 'refundNameTv'", TextView.class);
        target.refundPriceTv = Utils.findRequiredViewAsType(source, R.id.refundPriceTv, "field 'refundPriceTv'", TextView.class);
        target.refundTimeTv = Utils.findRequiredViewAsType(source, R.id.refundTimeTv, "field 'refundTimeTv'", TextView.class);
        target.refundRvProess = Utils.findRequiredViewAsType(source, R.id.refundRvProess, "field 'refundRvProess'", RecyclerView.class);
        // The description names both the field and its click method, so a missing button reports
        // both.
        view = Utils.findRequiredView(source, R.id.refundApplyBtn, "field 'refundApplyBtn' and method 'onClick'");
        target.refundApplyBtn = Utils.castView(view, R.id.refundApplyBtn, "field 'refundApplyBtn'", TextView.class);
        refundApplyBtnView = view;
        // The debouncing listener ignores rapid repeat taps, which stops one tap from opening
        // ApplyRefundsActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.refundWayTv = Utils.findRequiredViewAsType(source, R.id.refundWayTv, "field 'refundWayTv'", TextView.class);
        target.refundCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.refundCreateTimeTv, "field 'refundCreateTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundDetailsActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refundIvHeader = null;
        target.refundNameTv = null;
        target.refundPriceTv = null;
        target.refundTimeTv = null;
        target.refundRvProess = null;
        target.refundApplyBtn = null;
        target.refundWayTv = null;
        target.refundCreateTimeTv = null;

        // Removing the listener releases the button's reference to the activity.
        refundApplyBtnView.setOnClickListener(null);
        refundApplyBtnView = null;
    }
}
