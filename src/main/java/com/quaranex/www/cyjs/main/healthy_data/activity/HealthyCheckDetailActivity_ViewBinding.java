/*
 * Connects each TextView field of HealthyCheckDetailActivity to the view with the matching id, and
 * clears those fields again on unbind. The one-argument constructor searches from the window's
 * decor view. The two-argument constructor looks up every id under the given root, failing at once
 * if one is missing or is not a TextView. An instance binds one activity exactly once and may be
 * unbound once; a second unbind throws.
 */
package com.quaranex.www.cyjs.main.healthy_data.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

public class HealthyCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to record that the bindings
   * were cleared.
   */
  private HealthyCheckDetailActivity target;

  @UiThread
  public HealthyCheckDetailActivity_ViewBinding(HealthyCheckDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it. The content view must already be set when this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyCheckDetailActivity_ViewBinding(HealthyCheckDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent, naming the field
    // from the quoted text. It also casts the view, failing if the view is not a TextView.
    target.tvRecodeNum = Utils.findRequiredViewAsType(source, R.id.tv_recode_num, "field 'tvRecodeNum'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // Bound like the others even though the activity fills it from its intent rather than from the
    // server reply.
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvBo = Utils.findRequiredViewAsType(source, R.id.tv_bo, "field 'tvBo'", TextView.class);
    target.tvSystolic = Utils.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tvSystolic'", TextView.class);
    target.tvDistilic = Utils.findRequiredViewAsType(source, R.id.tv_distilic, "field 'tvDistilic'", TextView.class);
    target.tvPulse = Utils.findRequiredViewAsType(source, R.id.tv_pulse, "field 'tvPulse'", TextView.class);
    target.tvBloodSugar = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar, "field 'tvBloodSugar'", TextView.class);
    target.tvBloodSugarType = Utils.findRequiredViewAsType(source, R.id.tv_blood_sugar_type, "field 'tvBloodSugarType'", TextView.class);
    target.tvUs = Utils.findRequiredViewAsType(source, R.id.tv_us, "field 'tvUs'", TextView.class);
    target.tvChol = Utils.findRequiredViewAsType(source, R.id.tv_chol, "field 'tvChol'", TextView.class);
    target.tvEcg = Utils.findRequiredViewAsType(source, R.id.tv_ecg, "field 'tvEcg'", TextView.class);
    target.tvFateRate = Utils.findRequiredViewAsType(source, R.id.tv_fate_rate, "field 'tvFateRate'", TextView.class);
    target.tvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'tvFat'", TextView.class);
    target.tvExceptFat = Utils.findRequiredViewAsType(source, R.id.tv_except_fat, "field 'tvExceptFat'", TextView.class);
    target.tvWaterRate = Utils.findRequiredViewAsType(source, R.id.tv_water_rate, "field 'tvWaterRate'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
    target.tvMinerals = Utils.findRequiredViewAsType(source, R.id.tv_minerals, "field 'tvMinerals'", TextView.class);
    target.tvProtein = Utils.findRequiredViewAsType(source, R.id.tv_protein, "field 'tvProtein'", TextView.class);
    target.tvFic = Utils.findRequiredViewAsType(source, R.id.tv_fic, "field 'tvFic'", TextView.class);
    target.tvFoc = Utils.findRequiredViewAsType(source, R.id.tv_foc, "field 'tvFoc'", TextView.class);
    target.tvMuscle = Utils.findRequiredViewAsType(source, R.id.tv_muscle, "field 'tvMuscle'", TextView.class);
    target.tvBasicMetaBolism = Utils.findRequiredViewAsType(source, R.id.tv_basic_meta_bolism, "field 'tvBasicMetaBolism'", TextView.class);
    target.tvViscera = Utils.findRequiredViewAsType(source, R.id.tv_viscera, "field 'tvViscera'", TextView.class);
    target.tvMuscleRate = Utils.findRequiredViewAsType(source, R.id.tv_muscle_rate, "field 'tvMuscleRate'", TextView.class);
    target.tvTemprerature = Utils.findRequiredViewAsType(source, R.id.tv_temprerature, "field 'tvTemprerature'", TextView.class);
    target.tvWaist = Utils.findRequiredViewAsType(source, R.id.tv_waist, "field 'tvWaist'", TextView.class);
    target.tvHip = Utils.findRequiredViewAsType(source, R.id.tv_hip, "field 'tvHip'", TextView.class);
    target.tvWhr = Utils.findRequiredViewAsType(source, R.id.tv_whr, "field 'tvWhr'", TextView.class);
    target.tvFatAdjust = Utils.findRequiredViewAsType(source, R.id.tv_fat_adjust, "field 'tvFatAdjust'", TextView.class);
    target.tvWeightAdjust = Utils.findRequiredViewAsType(source, R.id.tv_weight_adjust, "field 'tvWeightAdjust'", TextView.class);
    target.tvMuscleAdjust = Utils.findRequiredViewAsType(source, R.id.tv_muscle_adjust, "field 'tvMuscleAdjust'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvIdealWeight = Utils.findRequiredViewAsType(source, R.id.tv_ideal_weight, "field 'tvIdealWeight'", TextView.class);
    // After this line every view field declared in the activity is non-null, which the activity's
    // Success relies on when it calls setText.
    target.tvBmc = Utils.findRequiredViewAsType(source, R.id.tv_bmc, "field 'tvBmc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so a second call
    // reaches the null check and throws instead of running again.
    HealthyCheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity holds no view references, so its fields must not be used after
    // unbind; setText on any of them would fail.
    target.tvRecodeNum = null;
    target.tvCompanyName = null;
    target.tvRecordTime = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvBmi = null;
    target.tvBo = null;
    target.tvSystolic = null;
    target.tvDistilic = null;
    target.tvPulse = null;
    target.tvBloodSugar = null;
    target.tvBloodSugarType = null;
    target.tvUs = null;
    target.tvChol = null;
    target.tvEcg = null;
    target.tvFateRate = null;
    target.tvFat = null;
    target.tvExceptFat = null;
    target.tvWaterRate = null;
    target.tvWater = null;
    target.tvMinerals = null;
    target.tvProtein = null;
    target.tvFic = null;
    target.tvFoc = null;
    target.tvMuscle = null;
    target.tvBasicMetaBolism = null;
    target.tvViscera = null;
    target.tvMuscleRate = null;
    target.tvTemprerature = null;
    target.tvWaist = null;
    target.tvHip = null;
    target.tvWhr = null;
    target.tvFatAdjust = null;
    target.tvWeightAdjust = null;
    target.tvMuscleAdjust = null;
    target.tvScore = null;
    target.tvIdealWeight = null;
    // Each of the activity's view fields is cleared, matching the set assigned in the constructor.
    target.tvBmc = null;
  }
}
