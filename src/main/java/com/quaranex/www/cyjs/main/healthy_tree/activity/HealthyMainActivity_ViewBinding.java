/*
 * Connects HealthyMainActivity to its layout. The constructor finds six image views by id, stores
 * each in the activity's field, and gives each one a debouncing listener that forwards the tap to
 * the activity's onClick. It also keeps its own reference to each view so unbind can later detach
 * those listeners. unbind clears the activity's fields and the listeners and can succeed only
 * once, because a second call finds target null and throws.
 */
package com.quaranex.www.cyjs.main.healthy_tree.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class HealthyMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null to mark the binding as cleared.
   */
  private HealthyMainActivity target;

  /**
   * Each of these fields keeps a clicked view so unbind can detach its listener after the
   * activity's matching field has been nulled.
   */
  private View viewPhysicalTesting;

  private View viewBack;

  private View viewRight;

  private View viewTestReport;

  private View viewHealthGuidance;

  private View viewExercisePrescription;

  @UiThread
  public HealthyMainActivity_ViewBinding(HealthyMainActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyMainActivity_ViewBinding(final HealthyMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this field and method description,
    // when the id is not found. castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_healthy_trees_btn_physical_testing, "field 'ivHealthyTreesBtnPhysicalTesting' and method 'onClick'");
    target.ivHealthyTreesBtnPhysicalTesting = Utils.castView(view, R.id.iv_healthy_trees_btn_physical_testing, "field 'ivHealthyTreesBtnPhysicalTesting'", ImageView.class);
    viewPhysicalTesting = view;
    // The debouncing listener ignores a tap that arrives while an earlier tap is still being
    // handled on the main thread, which helps keep a quick double tap from starting the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_healthy_trees_btn_test_report, "field 'ivHealthyTreesBtnTestReport' and method 'onClick'");
    target.ivHealthyTreesBtnTestReport = Utils.castView(view, R.id.iv_healthy_trees_btn_test_report, "field 'ivHealthyTreesBtnTestReport'", ImageView.class);
    viewTestReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_healthy_trees_btn_health_guidance, "field 'ivHealthyTreesBtnHealthGuidance' and method 'onClick'");
    target.ivHealthyTreesBtnHealthGuidance = Utils.castView(view, R.id.iv_healthy_trees_btn_health_guidance, "field 'ivHealthyTreesBtnHealthGuidance'", ImageView.class);
    viewHealthGuidance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_healthy_trees_btn_exercise_prescription, "field 'ivHealthyTreesBtnExercisePrescription' and method 'onClick'");
    target.ivHealthyTreesBtnExercisePrescription = Utils.castView(view, R.id.iv_healthy_trees_btn_exercise_prescription, "field 'ivHealthyTreesBtnExercisePrescription'", ImageView.class);
    viewExercisePrescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewRight = view;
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
    HealthyMainActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, because this.target was set to null above.
    target.ivHealthyTreesBtnPhysicalTesting = null;
    target.ivHealthyTreesBtnTestReport = null;
    target.ivHealthyTreesBtnHealthGuidance = null;
    target.ivHealthyTreesBtnExercisePrescription = null;
    target.ivBack = null;
    target.ivRight = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    viewPhysicalTesting.setOnClickListener(null);
    viewPhysicalTesting = null;
    viewTestReport.setOnClickListener(null);
    viewTestReport = null;
    viewHealthGuidance.setOnClickListener(null);
    viewHealthGuidance = null;
    viewExercisePrescription.setOnClickListener(null);
    viewExercisePrescription = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
