package com.quaranex.www.cyjs.main.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.lview.LSideBar;
import com.quaranex.www.cyjs.R;

public class CityListInAllActivity_ViewBinding implements Unbinder {
  private CityListInAllActivity target;

  @UiThread
  public CityListInAllActivity_ViewBinding(CityListInAllActivity target) {
    // Finding the views depends on the window content being set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityListInAllActivity_ViewBinding(CityListInAllActivity target, View source) {
    this.target = target;

    // A missing or mistyped view makes the bind throw.
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.sbSideBar = Utils.findRequiredViewAsType(source, R.id.sb_side_bar, "field 'sbSideBar'", LSideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListInAllActivity target = this.target;
    // Calling unbind twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are cleared last, after the activity reference is released.
    target.rvCity = null;
    target.sbSideBar = null;
  }
}
