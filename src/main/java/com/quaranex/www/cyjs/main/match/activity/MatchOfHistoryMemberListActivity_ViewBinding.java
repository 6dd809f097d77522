/*
 * Binds the five views of the history-member activity, and releases them. The constructor looks up
 * each id under the root view and assigns it to the activity's field. unbind nulls the same
 * fields, so the activity must not touch them afterwards.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.view.RefreshLayout;

public class MatchOfHistoryMemberListActivity_ViewBinding implements Unbinder {
    private MatchOfHistoryMemberListActivity target;

    @UiThread
    public MatchOfHistoryMemberListActivity_ViewBinding(MatchOfHistoryMemberListActivity target) {
        // With only the activity given, the lookup starts at its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchOfHistoryMemberListActivity_ViewBinding(MatchOfHistoryMemberListActivity target, View source) {
        this.target = target;

        // Any missing id or wrong view type throws here, before initView can use the views.
        target.vPage = Utils.findRequiredViewAsType(source, R.id.vPage, "field 'vPage'", LinearLayout.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The refresh layout is this module's own RefreshLayout type, which gives the activity
        // both refresh and load-more callbacks.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.match_refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchOfHistoryMemberListActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vPage = null;
        target.searchEt = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.vNoData = null;
    }
}
