/*
 * Generated ButterKnife binder that sets CityListActivity's city RecyclerView and side bar from
 * the view tree, using the decor view when no root is given. unbind nulls both fields and throws
 * on a second call.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LSideBar;
import com.quaranex.www.cyjs.R;

public class CityListActivity_ViewBinding implements Unbinder {
  private CityListActivity target;

  @UiThread
  public CityListActivity_ViewBinding(CityListActivity target) {
    // The decor view must already hold the content layout, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityListActivity_ViewBinding(CityListActivity target, View source) {
    this.target = target;

    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.sbSideBar = Utils.findRequiredViewAsType(source, R.id.sb_side_bar, "field 'sbSideBar'", LSideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListActivity target = this.target;
    // target is cleared after the first unbind, so calling it again is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCity = null;
    target.sbSideBar = null;
  }
}
