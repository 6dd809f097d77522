/*
 * ButterKnife binding for MatchOfMineListActivity: the constructor looks up three required views
 * by id in the given root, defaulting to the window's decor view, and assigns them to the
 * activity's fields. unbind clears those fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.view.RefreshLayout;

public class MatchOfMineListActivity_ViewBinding implements Unbinder {
  private MatchOfMineListActivity target;

  @UiThread
  public MatchOfMineListActivity_ViewBinding(MatchOfMineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchOfMineListActivity_ViewBinding(MatchOfMineListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", RelativeLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lvList, "field 'lvList'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.match_refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchOfMineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vNoData = null;
    target.lvList = null;
    target.mRefreshLayout = null;
  }
}
