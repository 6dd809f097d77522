/*
 * Binds the blood-sugar entry screen's eight views into the activity's fields. Clicks on the
 * commit, minus, plus and time-period views are routed to the activity's onClick(View), which
 * tells them apart by id. The binder's four view fields exist so unbind can detach those
 * listeners. unbind clears everything once and throws if it is called again.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;
import com.xk.sanjay.rulberview.RulerWheel;

public class BloodSugarEntryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private BloodSugarEntryActivity target;

  private View viewTvCommit;

  private View viewTvMinue;

  private View viewTvImcrease;

  private View viewLlTimePeriod;

  @UiThread
  public BloodSugarEntryActivity_ViewBinding(BloodSugarEntryActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodSugarEntryActivity_ViewBinding(final BloodSugarEntryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // absent or, for typed lookups, the view has a different class.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minue, "field 'tvMinue' and method 'onClick'");
    target.tvMinue = Utils.castView(view, R.id.tv_minue, "field 'tvMinue'", TextView.class);
    viewTvMinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_imcrease, "field 'tvImcrease' and method 'onClick'");
    target.tvImcrease = Utils.castView(view, R.id.tv_imcrease, "field 'tvImcrease'", TextView.class);
    viewTvImcrease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ruler = Utils.findRequiredViewAsType(source, R.id.ruler, "field 'ruler'", RulerWheel.class);
    target.tvTimePeriod = Utils.findRequiredViewAsType(source, R.id.tv_time_period, "field 'tvTimePeriod'", TextView.class);
    // The time-period row is bound as a LinearLayout; a layout that changes its type fails at this
    // step.
    view = Utils.findRequiredView(source, R.id.ll_time_period, "field 'llTimePeriod' and method 'onClick'");
    target.llTimePeriod = Utils.castView(view, R.id.ll_time_period, "field 'llTimePeriod'", LinearLayout.class);
    viewLlTimePeriod = view;
    // Debouncing ignores a second click that arrives before the main thread resets the listener,
    // so a quick double tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar, "field 'tvBloodSugar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before anything else so a repeated unbind throws instead of touching
    // the views again.
    BloodSugarEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.tvCommit = null;
    target.tvMinue = null;
    target.tvImcrease = null;
    target.ruler = null;
    target.tvTimePeriod = null;
    target.llTimePeriod = null;
    target.tvBloodSugar = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvMinue.setOnClickListener(null);
    viewTvMinue = null;
    viewTvImcrease.setOnClickListener(null);
    viewTvImcrease = null;
    viewLlTimePeriod.setOnClickListener(null);
    viewLlTimePeriod = null;
  }
}
