/*
 * Links WithdrawPreviewActivity's view fields to the views in its layout, and sends clicks on the
 * submit and add-card views to its onClick. The one-argument constructor binds against the
 * activity window's decor view. unbind nulls the fields and detaches both click listeners.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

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

public class WithdrawPreviewActivity_ViewBinding implements Unbinder {
    private WithdrawPreviewActivity target;

    private View viewWithdrawPreviewCommit;
    private View viewAddBankCard;

    @UiThread
    public WithdrawPreviewActivity_ViewBinding(WithdrawPreviewActivity target) {
        // The decor view is the root of the activity's whole window, so every id is searched
        // there.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawPreviewActivity_ViewBinding(final WithdrawPreviewActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type throws at once; the text names the field that
        // failed.
        view = Utils.findRequiredView(source, R.id.withdrawPreviewCommit, "field 'withdrawPreviewCommit' and method 'onClick'");
        target.withdrawPreviewCommit = Utils.castView(view, R.id.withdrawPreviewCommit, "field 'withdrawPreviewCommit'", TextView.class);
        // The view is kept so unbind can detach its listener after the field itself is nulled.
        viewWithdrawPreviewCommit = view;
        // Both listeners call the same onClick, which tells the two apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addBankCard, "field 'addBankCard' and method 'onClick'");
        target.addBankCard = Utils.castView(view, R.id.addBankCard, "field 'addBankCard'", LinearLayout.class);
        viewAddBankCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bankList = Utils.findRequiredViewAsType(source, R.id.bankList, "field 'bankList'", RecyclerView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.cashMoney = Utils.findRequiredViewAsType(source, R.id.cashMoney, "field 'cashMoney'", EditText.class);
        target.canCashMoney = Utils.findRequiredViewAsType(source, R.id.canCashMoney, "field 'canCashMoney'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WithdrawPreviewActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.withdrawPreviewCommit = null;
        target.addBankCard = null;
        target.bankList = null;
        target.container = null;
        target.cashMoney = null;
        target.canCashMoney = null;

        // Removing the listeners drops the views' references back to the activity.
        viewWithdrawPreviewCommit.setOnClickListener(null);
        viewWithdrawPreviewCommit = null;
        viewAddBankCard.setOnClickListener(null);
        viewAddBankCard = null;
    }
}
