/*
 * Looks up the four views the activity reads by id and stores them in its fields; unbind clears
 * them again. The one-argument constructor searches the activity's window decor view. unbind works
 * once: a second call finds no target and throws IllegalStateException.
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

public class TimeMatchLiveActivity_ViewBinding implements Unbinder {
  private TimeMatchLiveActivity target;

  @UiThread
  public TimeMatchLiveActivity_ViewBinding(TimeMatchLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeMatchLiveActivity_ViewBinding(TimeMatchLiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or is of another type, and names the
    // field in its message.
    target.matchLiveLl = Utils.findRequiredViewAsType(source, R.id.matchLiveLl, "field 'matchLiveLl'", LinearLayout.class);
    target.timeMatchLiveRv = Utils.findRequiredViewAsType(source, R.id.timeMatchLiveRv, "field 'timeMatchLiveRv'", RecyclerView.class);
    target.timeMatchLiveSrl = Utils.findRequiredViewAsType(source, R.id.timeMatchLiveSrl, "field 'timeMatchLiveSrl'", SwipeRefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeMatchLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchLiveLl = null;
    target.timeMatchLiveRv = null;
    target.timeMatchLiveSrl = null;
    target.vNoData = null;
  }
}
