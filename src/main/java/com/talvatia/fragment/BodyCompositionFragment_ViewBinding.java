/*
 * Connects a BodyCompositionFragment's fields to views of its inflated layout and later releases
 * them. The constructor looks up each id under source, casts the view to the field's type and
 * stores it in the target's package-visible field. unbind drops the target and nulls the same
 * fields. The two lists must stay in step: a field bound in the constructor but not cleared in
 * unbind keeps its view reachable after unbinding.
 */
package com.talvatia.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvatia.R;

/**
 * Binds the views of BodyCompositionFragment (ButterKnife's generated form): every view is required,
 * so a layout without one of these ids fails here at bind time.
 */
public class BodyCompositionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and it doubles as the flag that tells unbind
   * whether the bindings were already cleared.
   */
  private BodyCompositionFragment target;

  /**
   * Runs on the UI thread with source as the root of the fragment's view, and every lookup
   * searches only below that root.
   */
  @UiThread
  public BodyCompositionFragment_ViewBinding(BodyCompositionFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field, both when the id is absent
    // and when the view isn't of the given class. So the fragment never receives a null from here.
    target.llTemperature = Utils.findRequiredViewAsType(source, R.id.ll_temperature, "field 'llTemperature'", LinearLayout.class);
    // The T8 and E3 containers are bound in pairs under separate ids, so both of each pair must
    // exist in the layout whatever is visible.
    target.llBodyCompositionT8 = Utils.findRequiredViewAsType(source, R.id.ll_body_composition_t8, "field 'llBodyCompositionT8'", LinearLayout.class);
    target.llBodyCompositionE3 = Utils.findRequiredViewAsType(source, R.id.ll_body_composition_e3, "field 'llBodyCompositionE3'", LinearLayout.class);
    target.llObesityAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_obesity_analysis, "field 'llObesityAnalysis'", LinearLayout.class);
    target.llBodyEvaluationE3 = Utils.findRequiredViewAsType(source, R.id.ll_body_evaluation_e3, "field 'llBodyEvaluationE3'", LinearLayout.class);
    target.llBodyEvaluationT8 = Utils.findRequiredViewAsType(source, R.id.ll_body_evaluation_t8, "field 'llBodyEvaluationT8'", LinearLayout.class);
    target.llBodyCompositionAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_body_composition_analysis, "field 'llBodyCompositionAnalysis'", LinearLayout.class);
    target.llStandardRangeOfBodyFatRate = Utils.findRequiredViewAsType(source, R.id.ll_standard_range_of_body_fat_rate, "field 'llStandardRangeOfBodyFatRate'", LinearLayout.class);
    target.llHealthAdvice = Utils.findRequiredViewAsType(source, R.id.ll_health_advice, "field 'llHealthAdvice'", LinearLayout.class);
    // These side texts and tvBodyBottom are cast to TextView. A layout that turns one into a
    // widget not derived from TextView fails at bind time.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvLeftBottom = Utils.findRequiredViewAsType(source, R.id.tv_left_bottom, "field 'tvLeftBottom'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightBottom = Utils.findRequiredViewAsType(source, R.id.tv_right_bottom, "field 'tvRightBottom'", TextView.class);
    target.tvBodyBottom = Utils.findRequiredViewAsType(source, R.id.tv_body_bottom, "field 'tvBodyBottom'", TextView.class);
    // The E3-suffixed values and reference texts have unsuffixed counterparts further down, such
    // as tvMetabolismValue and tvMetabolismReferenceValue. Each has its own id, so writing one
    // never changes the other.
    target.tvBodyFatValueE3 = Utils.findRequiredViewAsType(source, R.id.tv_body_fat_value_e3, "field 'tvBodyFatValueE3'", TextView.class);
    target.tvMetabolismValueE3 = Utils.findRequiredViewAsType(source, R.id.tv_metabolism_value_e3, "field 'tvMetabolismValueE3'", TextView.class);
    target.tvMetabolismValue = Utils.findRequiredViewAsType(source, R.id.tv_metabolism_value, "field 'tvMetabolismValue'", TextView.class);
    target.tvBodyFatReferenceValueE3 = Utils.findRequiredViewAsType(source, R.id.tv_body_fat_reference_value_e3, "field 'tvBodyFatReferenceValueE3'", TextView.class);
    target.tvMetabolismReferenceValueE3 = Utils.findRequiredViewAsType(source, R.id.tv_metabolism_reference_value_e3, "field 'tvMetabolismReferenceValueE3'", TextView.class);
    target.tvBodyShapeE3 = Utils.findRequiredViewAsType(source, R.id.tv_body_shape_e3, "field 'tvBodyShapeE3'", TextView.class);
    target.tvBodyQualityE3 = Utils.findRequiredViewAsType(source, R.id.tv_body_quality_e3, "field 'tvBodyQualityE3'", TextView.class);
    target.tvShapeAssess = Utils.findRequiredViewAsType(source, R.id.tv_shape_assess, "field 'tvShapeAssess'", TextView.class);
    target.tvShapeAssessE3 = Utils.findRequiredViewAsType(source, R.id.tv_shape_assess_e3, "field 'tvShapeAssessE3'", TextView.class);
    target.tvBodyFatPercentage = Utils.findRequiredViewAsType(source, R.id.tv_body_fat_percentage, "field 'tvBodyFatPercentage'", TextView.class);
    target.tvBodyFatMass = Utils.findRequiredViewAsType(source, R.id.tv_body_fat_mass, "field 'tvBodyFatMass'", TextView.class);
    target.tvMuscleMass = Utils.findRequiredViewAsType(source, R.id.tv_muscle_mass, "field 'tvMuscleMass'", TextView.class);
    target.tvBodyWaterRate = Utils.findRequiredViewAsType(source, R.id.tv_body_water_rate, "field 'tvBodyWaterRate'", TextView.class);
    target.tvInternalFatGrade = Utils.findRequiredViewAsType(source, R.id.tv_internal_fat_grade, "field 'tvInternalFatGrade'", TextView.class);
    target.tvPerfectWeight = Utils.findRequiredViewAsType(source, R.id.tv_perfect_weight, "field 'tvPerfectWeight'", TextView.class);
    // The order of these lookups doesn't matter: each reads a fixed id and writes one field, and
    // none depends on another.
    target.tvWeightE3 = Utils.findRequiredViewAsType(source, R.id.tv_weight_e3, "field 'tvWeightE3'", TextView.class);
    target.tvHeightE3 = Utils.findRequiredViewAsType(source, R.id.tv_height_e3, "field 'tvHeightE3'", TextView.class);
    target.tvWaistE3 = Utils.findRequiredViewAsType(source, R.id.tv_waist_e3, "field 'tvWaistE3'", TextView.class);
    target.tvHiplineE3 = Utils.findRequiredViewAsType(source, R.id.tv_hipline_e3, "field 'tvHiplineE3'", TextView.class);
    // Binding doesn't check that the temperature texts sit inside llTemperature, only that they
    // are somewhere under source.
    target.tvMeasureTemperature = Utils.findRequiredViewAsType(source, R.id.tv_measure_temperature, "field 'tvMeasureTemperature'", TextView.class);
    target.tvTemperatureAssess = Utils.findRequiredViewAsType(source, R.id.tv_temperature_assess, "field 'tvTemperatureAssess'", TextView.class);
    target.tvReferenceValueOfBodyTemperature = Utils.findRequiredViewAsType(source, R.id.tv_reference_value_of_body_temperature, "field 'tvReferenceValueOfBodyTemperature'", TextView.class);
    // Typed as WebView, so the layout must use WebView or a subclass at web_annual_fat_rate.
    target.webAnnualFatRate = Utils.findRequiredViewAsType(source, R.id.web_annual_fat_rate, "field 'webAnnualFatRate'", WebView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llAnnualBodyFatPercentage = Utils.findRequiredViewAsType(source, R.id.ll_annual_body_fat_percentage, "field 'llAnnualBodyFatPercentage'", LinearLayout.class);
    // If a lookup throws, the constructor stops there: fields assigned earlier stay set and every
    // field after it stays null.
    target.tvAdjustWeight = Utils.findRequiredViewAsType(source, R.id.tv_adjust_weight, "field 'tvAdjustWeight'", TextView.class);
    target.tvAdjustFat = Utils.findRequiredViewAsType(source, R.id.tv_adjust_fat, "field 'tvAdjustFat'", TextView.class);
    target.tvAdjustMuscle = Utils.findRequiredViewAsType(source, R.id.tv_adjust_muscle, "field 'tvAdjustMuscle'", TextView.class);
    // The field name tvBodyBodyWaterContent stays as spelled, because the fragment's field of that
    // exact name is what gets assigned.
    target.tvExceptFatContent = Utils.findRequiredViewAsType(source, R.id.tv_except_fat_content, "field 'tvExceptFatContent'", TextView.class);
    target.tvMuscleContent = Utils.findRequiredViewAsType(source, R.id.tv_muscle_content, "field 'tvMuscleContent'", TextView.class);
    target.tvBodyBodyWaterContent = Utils.findRequiredViewAsType(source, R.id.tv_body_body_water_content, "field 'tvBodyBodyWaterContent'", TextView.class);
    target.tvIntracellularFluidContent = Utils.findRequiredViewAsType(source, R.id.tv_intracellular_fluid_content, "field 'tvIntracellularFluidContent'", TextView.class);
    target.tvExtracellularFluidContent = Utils.findRequiredViewAsType(source, R.id.tv_extracellular_fluid_content, "field 'tvExtracellularFluidContent'", TextView.class);
    target.tvProteinContent = Utils.findRequiredViewAsType(source, R.id.tv_protein_content, "field 'tvProteinContent'", TextView.class);
    target.tvBonesContent = Utils.findRequiredViewAsType(source, R.id.tv_bones_content, "field 'tvBonesContent'", TextView.class);
    target.tvFatContent = Utils.findRequiredViewAsType(source, R.id.tv_fat_content, "field 'tvFatContent'", TextView.class);
    target.tvMetabolismReferenceValue = Utils.findRequiredViewAsType(source, R.id.tv_metabolism_reference_value, "field 'tvMetabolismReferenceValue'", TextView.class);
    // tvHealthAdvice is filled from the id tv_re_check, not from an id named after the field, so
    // renaming either side needs this line changed with it.
    target.tvHealthAdvice = Utils.findRequiredViewAsType(source, R.id.tv_re_check, "field 'tvHealthAdvice'", TextView.class);
  }

  /**
   * Call this once per binding. The fragment's view fields are null afterwards, so code that
   * touches those views after unbind gets a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared through it after this.target is set to
    // null.
    BodyCompositionFragment target = this.target;
    // A second unbind finds target null and throws, so a double release shows up at once instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding holds no reference to the fragment once unbind returns.
    this.target = null;

    // Nulls exactly the fields the constructor set, in the same order, so the old view tree isn't
    // kept reachable through the fragment.
    target.llTemperature = null;
    target.llBodyCompositionT8 = null;
    target.llBodyCompositionE3 = null;
    target.llObesityAnalysis = null;
    target.llBodyEvaluationE3 = null;
    target.llBodyEvaluationT8 = null;
    target.llBodyCompositionAnalysis = null;
    target.llStandardRangeOfBodyFatRate = null;
    target.llHealthAdvice = null;
    target.tvLeft = null;
    target.tvLeftBottom = null;
    target.tvRight = null;
    target.tvRightBottom = null;
    target.tvBodyBottom = null;
    target.tvBodyFatValueE3 = null;
    target.tvMetabolismValueE3 = null;
    target.tvMetabolismValue = null;
    target.tvBodyFatReferenceValueE3 = null;
    target.tvMetabolismReferenceValueE3 = null;
    target.tvBodyShapeE3 = null;
    target.tvBodyQualityE3 = null;
    target.tvShapeAssess = null;
    target.tvShapeAssessE3 = null;
    target.tvBodyFatPercentage = null;
    target.tvBodyFatMass = null;
    target.tvMuscleMass = null;
    target.tvBodyWaterRate = null;
    target.tvInternalFatGrade = null;
    target.tvPerfectWeight = null;
    target.tvWeightE3 = null;
    target.tvHeightE3 = null;
    target.tvWaistE3 = null;
    target.tvHiplineE3 = null;
    target.tvMeasureTemperature = null;
    target.tvTemperatureAssess = null;
    target.tvReferenceValueOfBodyTemperature = null;
    // Only the reference is dropped; nothing here stops or destroys the WebView itself.
    target.webAnnualFatRate = null;
    target.ll = null;
    target.llAnnualBodyFatPercentage = null;
    target.tvAdjustWeight = null;
    target.tvAdjustFat = null;
    target.tvAdjustMuscle = null;
    target.tvExceptFatContent = null;
    target.tvMuscleContent = null;
    target.tvBodyBodyWaterContent = null;
    target.tvIntracellularFluidContent = null;
    target.tvExtracellularFluidContent = null;
    target.tvProteinContent = null;
    target.tvBonesContent = null;
    target.tvFatContent = null;
    target.tvMetabolismReferenceValue = null;
    // The last field bound is the last one cleared, and any binding added to the constructor needs
    // its matching line here.
    target.tvHealthAdvice = null;
  }
}
