/*
 * Binds a TourismMainActivity to its views. The constructor looks up each view by id under a root
 * view, which defaults to the window's decor view, and stores it in the activity's fields. It also
 * sends clicks on three views to the activity's single onClick method. unbind reverses this: it
 * clears the fields, detaches the listeners, and throws if it is called a second time.
 */
package com.quaranex.www.cyjs.main.sport_tourism.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.base.lhr.base.widget.ChangeTopNestScrollView;
import com.android.base.lhr.base.widget.cycleview.CycleViewPagerPoint;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

public class TourismMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value is how unbind detects bindings that
   * were already cleared.
   */
  private TourismMainActivity target;

  /**
   * These views are kept here only so unbind can detach their click listeners; of the three, only
   * llRecommend is also stored in a field of the activity.
   */
  private View llRecommendView;
  private View ivTourismListView;
  private View ivMoreWayListView;

  @UiThread
  public TourismMainActivity_ViewBinding(TourismMainActivity target) {
    // The window's decor view serves as the search root, so any id in the activity's content can
    // be found; the layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourismMainActivity_ViewBinding(final TourismMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that names the field if the id is missing or the
    // view has the wrong type, so a layout change shows up at bind time instead of as a null
    // later.
    target.vBanner = Utils.findRequiredViewAsType(source, R.id.v_banner, "field 'vBanner'", CycleViewPagerPoint.class);
    target.rvTourismRecommend = Utils.findRequiredViewAsType(source, R.id.rv_tourism_recommend, "field 'rvTourismRecommend'", RecyclerView.class);
    target.rvTourismRankList = Utils.findRequiredViewAsType(source, R.id.rv_tourism_rank_list, "field 'rvTourismRankList'", RecyclerView.class);
    target.rvTourismMoreWay = Utils.findRequiredViewAsType(source, R.id.rv_tourism_more_way, "field 'rvTourismMoreWay'", RecyclerView.class);
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.v_toolbar, "field 'vToolbar'", LToolBar.class);
    target.vNestScroll = Utils.findRequiredViewAsType(source, R.id.v_nest_scroll, "field 'vNestScroll'", ChangeTopNestScrollView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.ivWeatherIcon = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon, "field 'ivWeatherIcon'", ImageView.class);
    target.tvWeatherState = Utils.findRequiredViewAsType(source, R.id.tv_weather_state, "field 'tvWeatherState'", TextView.class);
    target.tvWeatherTemp = Utils.findRequiredViewAsType(source, R.id.tv_weather_temp, "field 'tvWeatherTemp'", TextView.class);
    target.tvRecommendPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price, "field 'tvRecommendPrice'", TextView.class);
    target.ivRecommendImg = Utils.findRequiredViewAsType(source, R.id.iv_recommend_img, "field 'ivRecommendImg'", ImageView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The view is looked up once and used twice: it is cast into the activity field and it
    // receives the click listener; the description covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onClick'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    llRecommendView = view;
    // All three listeners forward to the same target.onClick, which must tell the sources apart by
    // the clicked view's id; the debouncing base class drops a click that arrives while an earlier
    // one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The activity has no field for this view; only a click listener is attached to it.
    view = Utils.findRequiredView(source, R.id.iv_tourism_list, "method 'onClick'");
    ivTourismListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_way_list, "method 'onClick'");
    ivMoreWayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is set
    // to null.
    TourismMainActivity target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBanner = null;
    target.rvTourismRecommend = null;
    target.rvTourismRankList = null;
    target.rvTourismMoreWay = null;
    target.vToolbar = null;
    target.vNestScroll = null;
    target.tvCityName = null;
    target.ivWeatherIcon = null;
    target.tvWeatherState = null;
    target.tvWeatherTemp = null;
    target.tvRecommendPrice = null;
    target.ivRecommendImg = null;
    target.tvRecommendTitle = null;
    target.llContainer = null;
    target.llRecommend = null;

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // activity.
    llRecommendView.setOnClickListener(null);
    llRecommendView = null;
    ivTourismListView.setOnClickListener(null);
    ivTourismListView = null;
    ivMoreWayListView.setOnClickListener(null);
    ivMoreWayListView = null;
  }
}
