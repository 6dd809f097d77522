/*
 * Wires FundMainActivity's list, withdraw button, three amount labels and two containers to its
 * layout. It also gives the withdraw button a click handler that calls onClick. The view that
 * received the listener is kept in a field so unbind can detach it. unbind nulls every bound field
 * and may run only once.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class FundMainActivity_ViewBinding implements Unbinder {

    private FundMainActivity target;

    /**
     * Holds the withdraw button so unbind can still remove its listener after the target's fields
     * are cleared.
     */
    private View view2131298395;

    @UiThread
    public FundMainActivity_ViewBinding(FundMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public FundMainActivity_ViewBinding(final FundMainActivity target, View source) {
        this.target = target;

        target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", RecyclerView.class);
        View view;
        // The button is looked up once and serves both as the withdrawCommit field and as the
        // click source.
        view = Utils.findRequiredView(source, R.id.withdrawCommit, "field 'withdrawCommit' and method 'onClick'");
        target.withdrawCommit = Utils.castView(view, R.id.withdrawCommit, "field 'withdrawCommit'", TextView.class);
        view2131298395 = view;
        // DebouncingOnClickListener drops a second tap delivered in the same main-thread pass, so
        // a quick double tap opens the withdraw screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.totalFund = Utils.findRequiredViewAsType(source, R.id.totalFund, "field 'totalFund'", TextView.class);
        target.canCashFund = Utils.findRequiredViewAsType(source, R.id.canCashFund, "field 'canCashFund'", TextView.class);
        target.frozenFund = Utils.findRequiredViewAsType(source, R.id.frozenFund, "field 'frozenFund'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FundMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshList = null;
        target.withdrawCommit = null;
        target.totalFund = null;
        target.canCashFund = null;
        target.frozenFund = null;
        target.container = null;
        target.mainContainer = null;

        // The listener is detached through the saved view, because target.withdrawCommit has
        // already been nulled above.
        view2131298395.setOnClickListener(null);
        view2131298395 = null;
    }
}
