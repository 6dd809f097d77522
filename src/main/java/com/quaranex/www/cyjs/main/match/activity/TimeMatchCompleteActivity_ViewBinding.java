/*
 * Connects the four view fields of TimeMatchCompleteActivity to views found by id under a root
 * view, and sets them back to null on unbind. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, so a missing view or one of another type fails while the binding is
 * built. The one-argument constructor uses the activity window's decor view as the root.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class TimeMatchCompleteActivity_ViewBinding implements Unbinder {
    private TimeMatchCompleteActivity target;

    @UiThread
    public TimeMatchCompleteActivity_ViewBinding(TimeMatchCompleteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeMatchCompleteActivity_ViewBinding(TimeMatchCompleteActivity target, View source) {
        this.target = target;

        // The quoted field description appears in the error raised when the view cannot be found
        // or cast.
        target.matchCompleteLl = Utils.findRequiredViewAsType(source, R.id.matchCompleteLl, "field 'matchCompleteLl'", LinearLayout.class);
        target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", RelativeLayout.class);
        target.timeMatchCompleteRv = Utils.findRequiredViewAsType(source, R.id.timeMatchCompleteRv, "field 'timeMatchCompleteRv'", RecyclerView.class);
        target.timeMatchCompleteSrl = Utils.findRequiredViewAsType(source, R.id.timeMatchCompleteSrl, "field 'timeMatchCompleteSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeMatchCompleteActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity's view fields are null again, so any later use of them must
        // happen before this point.
        target.matchCompleteLl = null;
        target.vNoData = null;
        target.timeMatchCompleteRv = null;
        target.timeMatchCompleteSrl = null;
    }
}
