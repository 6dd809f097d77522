/*
 * Looks up the six views of the national information layout under a root view, either a given one
 * or the activity window's decor view. Each view is cast to its widget type and stored in the
 * matching field of NationalInformationActivity. unbind clears all six fields and drops the
 * reference to the activity, after which a second call throws IllegalStateException.
 */
package com.quaranex.www.cyjs.main.information.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.cycleview.CycleViewPagerPoint;
import com.quaranex.www.cyjs.R;

public class NationalInformationActivity_ViewBinding implements Unbinder {
  private NationalInformationActivity target;

  @UiThread
  public NationalInformationActivity_ViewBinding(NationalInformationActivity target) {
    // The activity's content view must be set first, since every lookup here is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationalInformationActivity_ViewBinding(NationalInformationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, so a layout
    // change that drops or retypes one of these ids fails when binding rather than later.
    target.cppBanner = Utils.findRequiredViewAsType(source, R.id.cpp_banner, "field 'cppBanner'", CycleViewPagerPoint.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.ablAbl = Utils.findRequiredViewAsType(source, R.id.abl_abl, "field 'ablAbl'", AppBarLayout.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", ViewPager.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationalInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cppBanner = null;
    target.collapsingToolbar = null;
    target.ablAbl = null;
    target.tlTab = null;
    target.vpFragment = null;
    target.clContainer = null;
  }
}
