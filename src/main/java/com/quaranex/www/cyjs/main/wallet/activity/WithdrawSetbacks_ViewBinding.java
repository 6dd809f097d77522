/*
 * Links WithdrawSetbacks' seven view fields to the views in its layout, with no click handling.
 * The one-argument constructor searches the activity window's decor view. Each lookup throws at
 * once if a view is missing or of the wrong type. unbind nulls every field and may run only once.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class WithdrawSetbacks_ViewBinding implements Unbinder {
    private WithdrawSetbacks target;

    @UiThread
    public WithdrawSetbacks_ViewBinding(WithdrawSetbacks target) {
        // The decor view is the root of the whole window, so every id is looked up from there.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawSetbacks_ViewBinding(WithdrawSetbacks target, View source) {
        this.target = target;

        target.setbacksList = Utils.findRequiredViewAsType(source, R.id.setbacksList, "field 'setbacksList'", RecyclerView.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", LinearLayout.class);
        target.amountBankLogo = Utils.findRequiredViewAsType(source, R.id.amountBankLogo, "field 'amountBankLogo'", ImageView.class);
        target.amountBankName = Utils.findRequiredViewAsType(source, R.id.amountBankName, "field 'amountBankName'", TextView.class);
        // The "amount" id goes into amountTv, and "rl_time" into createTime; the field names don't
        // match the ids.
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountTv'", TextView.class);
        target.userAccount = Utils.findRequiredViewAsType(source, R.id.userAccount, "field 'userAccount'", TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'createTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WithdrawSetbacks target = this.target;
        // A second call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setbacksList = null;
        target.mainContainer = null;
        target.amountBankLogo = null;
        target.amountBankName = null;
        target.amountTv = null;
        target.userAccount = null;
        target.createTime = null;
    }
}
