/*
 * Connects VenueList2Activity's annotated fields to the views under a given root, and sends clicks
 * on the three filter tabs to onViewClicked. The constructor does all of the lookups. unbind
 * clears the fields and the three click listeners, and it may be called only once.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class VenueList2Activity_ViewBinding implements Unbinder {
  private VenueList2Activity target;

  /**
   * Kept so unbind can remove the click listeners from the three tab layouts.
   */
  private View view2131297170;
  private View view2131297051;
  private View view2131297109;

  @UiThread
  public VenueList2Activity_ViewBinding(VenueList2Activity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueList2Activity_ViewBinding(final VenueList2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // activity fails at bind time, not at first use.
    target.rvFavourable = Utils.findRequiredViewAsType(source, R.id.rv_favourable, "field 'rvFavourable'", RecyclerView.class);
    target.rvLastOrder = Utils.findRequiredViewAsType(source, R.id.rv_last_order, "field 'rvLastOrder'", RecyclerView.class);
    target.llLastOrder = Utils.findRequiredViewAsType(source, R.id.ll_last_order, "field 'llLastOrder'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvSportType = Utils.findRequiredViewAsType(source, R.id.tv_sport_type, "field 'tvSportType'", TextView.class);
    target.ivSportTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_sport_type_icon, "field 'ivSportTypeIcon'", ImageView.class);
    // The same view is stored as the field and gets the click listener; the message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.ll_sport_type, "field 'llSportType' and method 'onViewClicked'");
    target.llSportType = Utils.castView(view, R.id.ll_sport_type, "field 'llSportType'", LinearLayout.class);
    view2131297170 = view;
    // The debouncing listener ignores clicks that come in quick succession, so one rapid double
    // tap does not open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivCity = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivCity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntelligent = Utils.findRequiredViewAsType(source, R.id.tv_intelligent, "field 'tvIntelligent'", TextView.class);
    target.ivIntelligent = Utils.findRequiredViewAsType(source, R.id.iv_intelligent, "field 'ivIntelligent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_intelligent, "field 'llIntelligent' and method 'onViewClicked'");
    target.llIntelligent = Utils.castView(view, R.id.ll_intelligent, "field 'llIntelligent'", LinearLayout.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShareSite = Utils.findRequiredViewAsType(source, R.id.ll_share_site, "field 'llShareSite'", LinearLayout.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueList2Activity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFavourable = null;
    target.rvLastOrder = null;
    target.llLastOrder = null;
    target.llContainer = null;
    target.tvSportType = null;
    target.ivSportTypeIcon = null;
    target.llSportType = null;
    target.tvCity = null;
    target.ivCity = null;
    target.llCity = null;
    target.tvIntelligent = null;
    target.ivIntelligent = null;
    target.llIntelligent = null;
    target.llShareSite = null;
    target.clContainer = null;

    // Removes the listeners so the tab views no longer point back to the activity after unbinding.
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
  }
}
