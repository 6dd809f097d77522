/*
 * Binds the thirteen service entries of MoreServiceActivity to its onViewClicked handler and later
 * unbinds them. Each entry is looked up as a required view, kept in its own field and given a
 * debouncing click listener. That listener passes the tapped view through, so onViewClicked can
 * switch on its id. unbind runs once: it nulls target first, then removes every listener and
 * clears every field.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class MoreServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null target means the bindings are
   * already cleared.
   */
  private MoreServiceActivity target;

  /**
   * Each View field holds one bound entry so unbind can remove its listener; the field names
   * follow the entry ids.
   */
  private View fitnessVenueView;

  private View coachView;

  private View informationView;

  private View athleticEventsView;

  private View activityView;

  private View healthGuideView;

  private View constitutionMonitoringView;

  private View motorRecoveryView;

  private View sportsMedicineView;

  private View sportsTownView;

  private View sportsTourismView;

  private View eSportsView;

  private View communityAssociationView;

  @UiThread
  public MoreServiceActivity_ViewBinding(MoreServiceActivity target) {
    // The root is the window's decor view, so the ids can be found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreServiceActivity_ViewBinding(final MoreServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails here if the layout lacks this id, and the description string names
    // the handler in that failure.
    view = Utils.findRequiredView(source, R.id.ll_fitness_venue, "method 'onViewClicked'");
    fitnessVenueView = view;
    // The listener passes v, the tapped view, so onViewClicked can branch on its id; the
    // debouncing base ignores a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same steps repeat for each entry below: look it up, store it, and attach a listener that
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_coach, "method 'onViewClicked'");
    coachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_information, "method 'onViewClicked'");
    informationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_athletic_events, "method 'onViewClicked'");
    athleticEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "method 'onViewClicked'");
    activityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_guide, "method 'onViewClicked'");
    healthGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_constitution_monitoring, "method 'onViewClicked'");
    constitutionMonitoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_btn_motor_recovery, "method 'onViewClicked'");
    motorRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Sports medicine is bound like the others; its login check and request happen in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_sports_medicine, "method 'onViewClicked'");
    sportsMedicineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sports_town, "method 'onViewClicked'");
    sportsTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sports_tourism, "method 'onViewClicked'");
    sportsTourismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_e_sports, "method 'onViewClicked'");
    eSportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the thirteen entries; the ids bound here match the list in onViewClicked's
    // annotation.
    view = Utils.findRequiredView(source, R.id.ll_community_association, "method 'onViewClicked'");
    communityAssociationView = view;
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
    MoreServiceActivity target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is cleared before its field is nulled, since the field is this binding's only
    // reference to that view.
    fitnessVenueView.setOnClickListener(null);
    fitnessVenueView = null;
    coachView.setOnClickListener(null);
    coachView = null;
    informationView.setOnClickListener(null);
    informationView = null;
    athleticEventsView.setOnClickListener(null);
    athleticEventsView = null;
    activityView.setOnClickListener(null);
    activityView = null;
    healthGuideView.setOnClickListener(null);
    healthGuideView = null;
    constitutionMonitoringView.setOnClickListener(null);
    constitutionMonitoringView = null;
    motorRecoveryView.setOnClickListener(null);
    motorRecoveryView = null;
    sportsMedicineView.setOnClickListener(null);
    sportsMedicineView = null;
    sportsTownView.setOnClickListener(null);
    sportsTownView = null;
    sportsTourismView.setOnClickListener(null);
    sportsTourismView = null;
    eSportsView.setOnClickListener(null);
    eSportsView = null;
    communityAssociationView.setOnClickListener(null);
    communityAssociationView = null;
  }
}
