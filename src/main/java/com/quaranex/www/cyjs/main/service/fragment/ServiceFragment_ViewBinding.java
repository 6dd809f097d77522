/*
 * Wires ServiceFragment's eight image views. For each id, the constructor looks up the view in the
 * inflated layout and casts it into the fragment's matching field. It keeps its own reference to
 * the view and installs a debouncing click listener that forwards to the fragment's onClick. The
 * constructor runs on the UI thread once the layout exists. unbind reverses every step and may be
 * called only once.
 */
package com.quaranex.www.cyjs.main.service.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is cleared in unbind, and a null value marks the bindings as already
   * released.
   */
  private ServiceFragment target;

  /**
   * Each of these fields keeps the raw view so unbind can remove its listener after the fragment's
   * own field has been nulled.
   */
  private View venueFitnessView;

  private View socialGuidanceView;

  private View athleticEventsView;

  private View nationalInformationView;

  private View sportsMedicineView;

  private View sportsTourismView;

  private View sportsTownView;

  private View clubActivitiesView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent from the layout,
    // so a layout that drops an id fails at bind time rather than later with a null.
    view = Utils.findRequiredView(source, R.id.iv_venue_fitness, "field 'ivVenueFitness' and method 'onClick'");
    // castView checks that the found view is an ImageView and fails with the field name in the
    // message otherwise.
    target.ivVenueFitness = Utils.castView(view, R.id.iv_venue_fitness, "field 'ivVenueFitness'", ImageView.class);
    venueFitnessView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, across all such listeners, so a quick double tap or two buttons tapped together
    // trigger only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_social_guidance, "field 'ivSocialGuidance' and method 'onClick'");
    target.ivSocialGuidance = Utils.castView(view, R.id.iv_social_guidance, "field 'ivSocialGuidance'", ImageView.class);
    socialGuidanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_athletic_events, "field 'ivAthleticEvents' and method 'onClick'");
    target.ivAthleticEvents = Utils.castView(view, R.id.iv_athletic_events, "field 'ivAthleticEvents'", ImageView.class);
    athleticEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_national_information, "field 'ivNationalInformation' and method 'onClick'");
    target.ivNationalInformation = Utils.castView(view, R.id.iv_national_information, "field 'ivNationalInformation'", ImageView.class);
    nationalInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same steps for sports medicine, whose click leads to a network request rather than an
    // immediate screen change.
    view = Utils.findRequiredView(source, R.id.iv_sports_medicine, "field 'ivSportsMedicine' and method 'onClick'");
    target.ivSportsMedicine = Utils.castView(view, R.id.iv_sports_medicine, "field 'ivSportsMedicine'", ImageView.class);
    sportsMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sports_town, "field 'ivSportsTown' and method 'onClick'");
    target.ivSportsTown = Utils.castView(view, R.id.iv_sports_town, "field 'ivSportsTown'", ImageView.class);
    sportsTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sports_tourism, "field 'ivSportsTourism' and method 'onClick'");
    target.ivSportsTourism = Utils.castView(view, R.id.iv_sports_tourism, "field 'ivSportsTourism'", ImageView.class);
    sportsTourismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_club_activities, "field 'ivClubActivities' and method 'onClick'");
    target.ivClubActivities = Utils.castView(view, R.id.iv_club_activities, "field 'ivClubActivities'", ImageView.class);
    clubActivitiesView = view;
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
    ServiceFragment target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the teardown, so the check above trips on any repeat
    // call.
    this.target = null;

    // Nulling the fragment's fields stops it from holding the views after they are released.
    target.ivVenueFitness = null;
    target.ivSocialGuidance = null;
    target.ivAthleticEvents = null;
    target.ivNationalInformation = null;
    target.ivSportsMedicine = null;
    target.ivSportsTown = null;
    target.ivSportsTourism = null;
    target.ivClubActivities = null;

    // Listeners are removed through the kept views, since the fragment's fields are already null
    // at this point.
    venueFitnessView.setOnClickListener(null);
    venueFitnessView = null;
    socialGuidanceView.setOnClickListener(null);
    socialGuidanceView = null;
    athleticEventsView.setOnClickListener(null);
    athleticEventsView = null;
    nationalInformationView.setOnClickListener(null);
    nationalInformationView = null;
    sportsMedicineView.setOnClickListener(null);
    sportsMedicineView = null;
    sportsTownView.setOnClickListener(null);
    sportsTownView = null;
    sportsTourismView.setOnClickListener(null);
    sportsTourismView = null;
    clubActivitiesView.setOnClickListener(null);
    clubActivitiesView = null;
  }
}
