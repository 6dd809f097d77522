/*
 * Connects the blood-pressure entry screen's layout to the activity's fields. The constructor
 * looks up ten views by id and stores them in the activity. It also attaches click listeners to
 * the five tappable views, and each of them forwards to the activity's single onClick(View). This
 * binder keeps its own references to those five views only so that unbind can later remove their
 * listeners. Binding must happen after the activity's layout is set, and unbind may run only once,
 * after which the activity's view fields are null.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;
import com.xk.sanjay.rulberview.RulerWheel;

public class BloodPressureEntryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call sees this and throws.
   */
  private BloodPressureEntryActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the other four view fields below
   * serve the same purpose.
   */
  private View viewTvMinueSystolicPressure;

  private View viewTvImcreaseSystolicPressure;

  private View viewTvMinueDiastolicPressure;

  private View viewTvImcreaseDiastolicPressure;

  private View viewTvCommit;

  /**
   * Uses the window's decor view as the search root, so it finds views anywhere in the activity's
   * content, which must already be inflated.
   */
  @UiThread
  public BloodPressureEntryActivity_ViewBinding(BloodPressureEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodPressureEntryActivity_ViewBinding(final BloodPressureEntryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is missing
    // from the layout, and castView throws if the view is not a TextView, so a layout change fails
    // at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_minue_systolic_pressure, "field 'tvMinueSystolicPressure' and method 'onClick'");
    target.tvMinueSystolicPressure = Utils.castView(view, R.id.tv_minue_systolic_pressure, "field 'tvMinueSystolicPressure'", TextView.class);
    viewTvMinueSystolicPressure = view;
    // The debouncing listener drops a repeated click that arrives before the main thread resets
    // it, so a fast double tap calls onClick once; the clicked view is passed on so the activity
    // can tell the five buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views and the two rulers get no listener and so need no extra field in this
    // binder.
    target.tvRecordSystolicPressure = Utils.findRequiredViewAsType(source, R.id.tv_record_systolic_pressure, "field 'tvRecordSystolicPressure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_imcrease_systolic_pressure, "field 'tvImcreaseSystolicPressure' and method 'onClick'");
    target.tvImcreaseSystolicPressure = Utils.castView(view, R.id.tv_imcrease_systolic_pressure, "field 'tvImcreaseSystolicPressure'", TextView.class);
    viewTvImcreaseSystolicPressure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rulerSystolicPressure = Utils.findRequiredViewAsType(source, R.id.ruler_systolic_pressure, "field 'rulerSystolicPressure'", RulerWheel.class);
    view = Utils.findRequiredView(source, R.id.tv_minue_diastolic_pressure, "field 'tvMinueDiastolicPressure' and method 'onClick'");
    target.tvMinueDiastolicPressure = Utils.castView(view, R.id.tv_minue_diastolic_pressure, "field 'tvMinueDiastolicPressure'", TextView.class);
    viewTvMinueDiastolicPressure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRecordDiastolicPressure = Utils.findRequiredViewAsType(source, R.id.tv_record_diastolic_pressure, "field 'tvRecordDiastolicPressure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_imcrease_diastolic_pressure, "field 'tvImcreaseDiastolicPressure' and method 'onClick'");
    target.tvImcreaseDiastolicPressure = Utils.castView(view, R.id.tv_imcrease_diastolic_pressure, "field 'tvImcreaseDiastolicPressure'", TextView.class);
    viewTvImcreaseDiastolicPressure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rulerDiastolicPressure = Utils.findRequiredViewAsType(source, R.id.ruler_diastolic_pressure, "field 'rulerDiastolicPressure'", RulerWheel.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first makes any later unbind call fail fast
    // with the exception below.
    BloodPressureEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's references lets the views be garbage collected even if the activity
    // object outlives them.
    target.tvMinueSystolicPressure = null;
    target.tvRecordSystolicPressure = null;
    target.tvImcreaseSystolicPressure = null;
    target.rulerSystolicPressure = null;
    target.tvMinueDiastolicPressure = null;
    target.tvRecordDiastolicPressure = null;
    target.tvImcreaseDiastolicPressure = null;
    target.rulerDiastolicPressure = null;
    target.tvDate = null;
    target.tvCommit = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    viewTvMinueSystolicPressure.setOnClickListener(null);
    viewTvMinueSystolicPressure = null;
    viewTvImcreaseSystolicPressure.setOnClickListener(null);
    viewTvImcreaseSystolicPressure = null;
    viewTvMinueDiastolicPressure.setOnClickListener(null);
    viewTvMinueDiastolicPressure = null;
    viewTvImcreaseDiastolicPressure.setOnClickListener(null);
    viewTvImcreaseDiastolicPressure = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
