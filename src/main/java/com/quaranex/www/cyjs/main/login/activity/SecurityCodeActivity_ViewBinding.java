/*
 * Binds SecurityCodeActivity's five view fields to their layout ids and clears them again on
 * unbind.
 */
package com.quaranex.www.cyjs.main.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class SecurityCodeActivity_ViewBinding implements Unbinder {
    private SecurityCodeActivity target;

    @UiThread
    public SecurityCodeActivity_ViewBinding(SecurityCodeActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecurityCodeActivity_ViewBinding(SecurityCodeActivity target, View source) {
        this.target = target;

        // Each lookup requires a view with this id and type to exist; the quoted field name labels
        // the error if it does not.
        target.changeCodeLayout = Utils.findRequiredViewAsType(source,
                R.id.changeCodeLayout, "field 'changeCodeLayout'", LinearLayout.class);
        target.securityCodeEt = Utils.findRequiredViewAsType(source,
                R.id.securityCodeEt, "field 'securityCodeEt'", EditText.class);
        target.confirmTv = Utils.findRequiredViewAsType(source,
                R.id.confirmTv, "field 'confirmTv'", TextView.class);
        target.securityCodeIv = Utils.findRequiredViewAsType(source,
                R.id.securityCodeIv, "field 'securityCodeIv'", ImageView.class);
        target.changeTv = Utils.findRequiredViewAsType(source,
                R.id.changeTv, "field 'changeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityCodeActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.changeCodeLayout = null;
        target.securityCodeEt = null;
        target.confirmTv = null;
        target.securityCodeIv = null;
        target.changeTv = null;
    }
}
