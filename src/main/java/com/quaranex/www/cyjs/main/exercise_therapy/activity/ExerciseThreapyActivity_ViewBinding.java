/*
 * Connects ExerciseThreapyActivity to its layout for ButterKnife. The constructor finds each
 * required view by id, casts it and stores it in the activity's fields. For the eight rows it also
 * installs a debounced click listener that forwards to target.onClick. unbind reverses this: it
 * nulls the activity's fields and detaches the listeners through the private View fields.
 * ButterKnife.bind(activity) reaches the one-argument constructor, and unbind may be called only
 * once per binding.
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

public class ExerciseThreapyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null value marks the binding as already released.
   */
  private ExerciseThreapyActivity target;

  /**
   * Row views are kept here so that unbind can still remove their listeners after the activity's
   * own fields are nulled.
   */
  private View llBloodPressureView;
  private View llHeightView;
  private View llBloodSugarView;
  private View llWaistView;
  private View llWeightView;
  private View llTemperatureView;
  private View llElectrocardiogramView;
  private View llBloodOxygenView;

  @UiThread
  public ExerciseThreapyActivity_ViewBinding(ExerciseThreapyActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseThreapyActivity_ViewBinding(final ExerciseThreapyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_blood_pressure, "field 'llBloodPressure' and method 'onClick'");
    target.llBloodPressure = Utils.castView(view, R.id.ll_blood_pressure, "field 'llBloodPressure'", LinearLayout.class);
    llBloodPressureView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable post from the
    // previous click has run. A quick double tap therefore starts only one entry screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining rows repeat the same find, cast, store and listen sequence. All of them share
    // the single onClick, which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.ll_height, "field 'llHeight' and method 'onClick'");
    target.llHeight = Utils.castView(view, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
    llHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood_sugar, "field 'llBloodSugar' and method 'onClick'");
    target.llBloodSugar = Utils.castView(view, R.id.ll_blood_sugar, "field 'llBloodSugar'", LinearLayout.class);
    llBloodSugarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_waist, "field 'llWaist' and method 'onClick'");
    target.llWaist = Utils.castView(view, R.id.ll_waist, "field 'llWaist'", LinearLayout.class);
    llWaistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight, "field 'llWeight' and method 'onClick'");
    target.llWeight = Utils.castView(view, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    llWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_temperature, "field 'llTemperature' and method 'onClick'");
    target.llTemperature = Utils.castView(view, R.id.ll_temperature, "field 'llTemperature'", LinearLayout.class);
    llTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_electrocardiogram, "field 'llElectrocardiogram' and method 'onClick'");
    target.llElectrocardiogram = Utils.castView(view, R.id.ll_electrocardiogram, "field 'llElectrocardiogram'", LinearLayout.class);
    llElectrocardiogramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood_oxygen, "field 'llBloodOxygen' and method 'onClick'");
    target.llBloodOxygen = Utils.castView(view, R.id.ll_blood_oxygen, "field 'llBloodOxygen'", LinearLayout.class);
    llBloodOxygenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Text views get no listener, so they need no private field for unbind.
    target.tvFakeTitle = Utils.findRequiredViewAsType(source, R.id.tv_fake_title, "field 'tvFakeTitle'", TextView.class);
    target.tvBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure, "field 'tvBloodPressure'", TextView.class);
    target.tvBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar, "field 'tvBloodSugar'", TextView.class);
    target.tvBloodOxygen = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen, "field 'tvBloodOxygen'", TextView.class);
    target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
    target.tvElectrocardiogram = Utils.findRequiredViewAsType(source, R.id.tv_electrocardiogram, "field 'tvElectrocardiogram'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseThreapyActivity target = this.target;
    // A second call throws here instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as released even though the steps below still
    // use the local copy.
    this.target = null;

    target.llBloodPressure = null;
    target.llHeight = null;
    target.llBloodSugar = null;
    target.llWaist = null;
    target.llWeight = null;
    target.llTemperature = null;
    target.llElectrocardiogram = null;
    target.llBloodOxygen = null;
    target.tvFakeTitle = null;
    target.tvBloodPressure = null;
    target.tvBloodSugar = null;
    target.tvBloodOxygen = null;
    target.tvShape = null;
    target.tvElectrocardiogram = null;
    target.tvTemperature = null;
    target.tvDate = null;

    // Detaching the listeners stops the row views from holding the anonymous listeners, each of
    // which captures target.
    llBloodPressureView.setOnClickListener(null);
    llBloodPressureView = null;
    llHeightView.setOnClickListener(null);
    llHeightView = null;
    llBloodSugarView.setOnClickListener(null);
    llBloodSugarView = null;
    llWaistView.setOnClickListener(null);
    llWaistView = null;
    llWeightView.setOnClickListener(null);
    llWeightView = null;
    llTemperatureView.setOnClickListener(null);
    llTemperatureView = null;
    llElectrocardiogramView.setOnClickListener(null);
    llElectrocardiogramView = null;
    llBloodOxygenView.setOnClickListener(null);
    llBloodOxygenView = null;
  }
}
