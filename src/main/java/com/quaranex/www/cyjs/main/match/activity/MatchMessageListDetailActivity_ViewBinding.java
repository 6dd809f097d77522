/*
 * Binds the two views of the announcement detail activity, and releases them. The constructor
 * looks up each id under the given root view, which by default is the window's decor view, and
 * stores it in the activity's field. unbind clears those fields and drops the activity reference.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class MatchMessageListDetailActivity_ViewBinding implements Unbinder {
    private MatchMessageListDetailActivity target;

    @UiThread
    public MatchMessageListDetailActivity_ViewBinding(MatchMessageListDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchMessageListDetailActivity_ViewBinding(MatchMessageListDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain both views.
        target.messageListDetailWv = Utils.findRequiredViewAsType(source, R.id.messageListDetailWv, "field 'messageListDetailWv'", WebView.class);
        target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchMessageListDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageListDetailWv = null;
        target.vNoData = null;
    }
}
