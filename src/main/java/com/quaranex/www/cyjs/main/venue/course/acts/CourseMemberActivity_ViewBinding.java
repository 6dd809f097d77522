/*
 * Binds CourseMemberActivity's recycler and refresh-layout fields to views looked up by ID. The
 * lookup root is either the activity window's decor view or a given root view. unbind clears the
 * fields, and it can only run once.
 */
package com.quaranex.www.cyjs.main.venue.course.acts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class CourseMemberActivity_ViewBinding implements Unbinder {
    private CourseMemberActivity target;

    @UiThread
    public CourseMemberActivity_ViewBinding(CourseMemberActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseMemberActivity_ViewBinding(CourseMemberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the ID is missing or the
        // view has another type.
        target.memBerRecycler = Utils.findRequiredViewAsType(source, R.id.memBerRecycler, "field 'memBerRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseMemberActivity target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.memBerRecycler = null;
        target.refreshLayout = null;
    }
}
