/*
 * Connects MapVenueActivity to its layout. It looks up fourteen views by id under a root view, by
 * default the window decor view, and stores each one in the activity's matching field. Nine of
 * those views are wired through debouncing listeners to the activity's single onViewClicked. The
 * clicked views are also kept here, so that unbind can detach their listeners after nulling the
 * fields, and unbind may run only once.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quaranex.www.cyjs.R;

public class MapVenueActivity_ViewBinding implements Unbinder {
  private MapVenueActivity target;

  /**
   * Views that were given click listeners, kept only so that unbind can remove those listeners.
   */
  private View searchClick;
  private View cityClick;
  private View sportClick;
  private View fitnessClick;
  private View arrowBackClick;
  private View selectClick;
  private View titleRightSportClick;
  private View venueOutsideClick;
  private View venueInsideClick;

  @UiThread
  public MapVenueActivity_ViewBinding(MapVenueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapVenueActivity_ViewBinding(final MapVenueActivity target, View source) {
    this.target = target;

    View view;
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
    // findRequiredView fails, with this description in its message, when the id is absent;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchClick = view;
    // Every wired view calls the same onViewClicked with the clicked view, so that method must
    // tell the nine views apart by the view it receives. DebouncingOnClickListener suppresses a
    // second click that arrives before the first has been processed on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to TextView like the other text fields; castView fails if the layout puts another type
    // under this id.
    view = Utils.findRequiredView(source, R.id.iv_sport, "field 'ivSport' and method 'onViewClicked'");
    target.ivSport = Utils.castView(view, R.id.iv_sport, "field 'ivSport'", TextView.class);
    sportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in a single step.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_fitness, "field 'ivFitness' and method 'onViewClicked'");
    target.ivFitness = Utils.castView(view, R.id.iv_fitness, "field 'ivFitness'", TextView.class);
    fitnessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the only wired view cast to ImageView.
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'arrowBack' and method 'onViewClicked'");
    target.arrowBack = Utils.castView(view, R.id.arrow_back, "field 'arrowBack'", ImageView.class);
    arrowBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    selectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right_sport, "field 'tvTitleRightSport' and method 'onViewClicked'");
    target.tvTitleRightSport = Utils.castView(view, R.id.tv_title_right_sport, "field 'tvTitleRightSport'", TextView.class);
    titleRightSportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_venue_outside, "field 'tvVenueOutside' and method 'onViewClicked'");
    target.tvVenueOutside = Utils.castView(view, R.id.tv_venue_outside, "field 'tvVenueOutside'", TextView.class);
    venueOutsideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_venue_inside, "field 'tvVenueInside' and method 'onViewClicked'");
    target.tvVenueInside = Utils.castView(view, R.id.tv_venue_inside, "field 'tvVenueInside'", TextView.class);
    venueInsideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapVenueActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvMap = null;
    target.tvSearch = null;
    target.tvCity = null;
    target.ivSport = null;
    target.rlv = null;
    target.llContent = null;
    target.viewpager = null;
    target.ivFitness = null;
    target.arrowBack = null;
    target.tvTitle = null;
    target.tvSelect = null;
    target.tvTitleRightSport = null;
    target.tvVenueOutside = null;
    target.tvVenueInside = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep the activity reachable.
    searchClick.setOnClickListener(null);
    searchClick = null;
    cityClick.setOnClickListener(null);
    cityClick = null;
    sportClick.setOnClickListener(null);
    sportClick = null;
    fitnessClick.setOnClickListener(null);
    fitnessClick = null;
    arrowBackClick.setOnClickListener(null);
    arrowBackClick = null;
    selectClick.setOnClickListener(null);
    selectClick = null;
    titleRightSportClick.setOnClickListener(null);
    titleRightSportClick = null;
    venueOutsideClick.setOnClickListener(null);
    venueOutsideClick = null;
    venueInsideClick.setOnClickListener(null);
    venueInsideClick = null;
  }
}
