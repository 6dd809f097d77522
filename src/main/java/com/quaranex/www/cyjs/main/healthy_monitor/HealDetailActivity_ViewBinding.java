/*
 * Looks up the views of the health detail screen inside a root view and writes them straight into
 * fields of HealDetailActivity, then clears those fields again on unbind. Each field goes through
 * ButterKnife's Utils.findRequiredViewAsType, which finds the view by id and casts it to the
 * expected widget class. A missing id or a wrong widget type stops binding with an exception that
 * names the field. The only state kept is the target reference, and unbind may run once after
 * construction; a second call throws.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.www.cyjs.R;

/**
 * Implements Unbinder so a caller holding the returned binding can release the view references
 * through unbind without knowing the field list.
 */
public class HealDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its marker that the
     * bindings were already cleared.
     */
    private HealDetailActivity target;

    /**
     * Uses the window's decor view as root, so the lookups search the whole window and can only
     * succeed once the content view holding every id below has been set.
     */
    @UiThread
    public HealDetailActivity_ViewBinding(HealDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns the target's fields directly, so each of them must be non-private and reachable from
     * this package; the quoted field string is used only in the error message when a lookup fails.
     */
    @UiThread
    public HealDetailActivity_ViewBinding(HealDetailActivity target, View source) {
        this.target = target;

        // Profile values of the person tested come first; a failing lookup stops construction at
        // that line, and the fields assigned on earlier lines keep their views.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
        target.mAge = Utils.findRequiredViewAsType(source, R.id.age, "field 'mAge'", TextView.class);
        target.mHeightCm = Utils.findRequiredViewAsType(source, R.id.heightCm, "field 'mHeightCm'", TextView.class);
        target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        // From here each body composition value binds three ids: the base id plus its _m and _e
        // companions. All three are required, so removing a companion from the layout breaks
        // binding even if the screen no longer shows it.
        target.mWaterContent = Utils.findRequiredViewAsType(source, R.id.waterContent, "field 'mWaterContent'", TextView.class);
        target.mWaterContentM = Utils.findRequiredViewAsType(source, R.id.waterContent_m, "field 'mWaterContentM'", TextView.class);
        target.mWaterContentE = Utils.findRequiredViewAsType(source, R.id.waterContent_e, "field 'mWaterContentE'", TextView.class);
        target.mProteinContent = Utils.findRequiredViewAsType(source, R.id.proteinContent, "field 'mProteinContent'", TextView.class);
        target.mProteinContentM = Utils.findRequiredViewAsType(source, R.id.proteinContent_m, "field 'mProteinContentM'", TextView.class);
        target.mProteinContentE = Utils.findRequiredViewAsType(source, R.id.proteinContent_e, "field 'mProteinContentE'", TextView.class);
        target.mMineralSaltContent = Utils.findRequiredViewAsType(source, R.id.mineralSaltContent, "field 'mMineralSaltContent'", TextView.class);
        target.mMineralSaltContentM = Utils.findRequiredViewAsType(source, R.id.mineralSaltContent_m, "field 'mMineralSaltContentM'", TextView.class);
        target.mMineralSaltContentE = Utils.findRequiredViewAsType(source, R.id.mineralSaltContent_e, "field 'mMineralSaltContentE'", TextView.class);
        // The base id here is fatContent1, not fatContent; fatContent is a separate view bound
        // further down to mFatContent, so the two fields hold different widgets and must not be
        // swapped.
        target.mFatContent1 = Utils.findRequiredViewAsType(source, R.id.fatContent1, "field 'mFatContent1'", TextView.class);
        target.mFatContentM = Utils.findRequiredViewAsType(source, R.id.fatContent_m, "field 'mFatContentM'", TextView.class);
        target.mFatContentE = Utils.findRequiredViewAsType(source, R.id.fatContent_e, "field 'mFatContentE'", TextView.class);
        // Resource ids are case-sensitive, so BMI, bmi_m and bmi_e must exist with exactly this
        // mixed casing in the layout.
        target.mBMI = Utils.findRequiredViewAsType(source, R.id.BMI, "field 'mBMI'", TextView.class);
        target.mBmiM = Utils.findRequiredViewAsType(source, R.id.bmi_m, "field 'mBmiM'", TextView.class);
        target.mBmiE = Utils.findRequiredViewAsType(source, R.id.bmi_e, "field 'mBmiE'", TextView.class);
        target.mBodyFatRate = Utils.findRequiredViewAsType(source, R.id.bodyFatRate, "field 'mBodyFatRate'", TextView.class);
        target.mBodyFatRateM = Utils.findRequiredViewAsType(source, R.id.bodyFatRate_m, "field 'mBodyFatRateM'", TextView.class);
        target.mBodyFatRateE = Utils.findRequiredViewAsType(source, R.id.bodyFatRate_e, "field 'mBodyFatRateE'", TextView.class);
        // This group pairs each value with _e and _l companions instead of _m and _e; each triple
        // is again required in full.
        target.mReactionTime = Utils.findRequiredViewAsType(source, R.id.reactionTime, "field 'mReactionTime'", TextView.class);
        target.mReactionTimeE = Utils.findRequiredViewAsType(source, R.id.reactionTime_e, "field 'mReactionTimeE'", TextView.class);
        target.mReactionTimeL = Utils.findRequiredViewAsType(source, R.id.reactionTime_l, "field 'mReactionTimeL'", TextView.class);
        target.mGripPowerKg = Utils.findRequiredViewAsType(source, R.id.gripPowerKg, "field 'mGripPowerKg'", TextView.class);
        target.mGripPowerKgE = Utils.findRequiredViewAsType(source, R.id.gripPowerKg_e, "field 'mGripPowerKgE'", TextView.class);
        target.mGripPowerKgL = Utils.findRequiredViewAsType(source, R.id.gripPowerKg_l, "field 'mGripPowerKgL'", TextView.class);
        target.mSitAndReachCms = Utils.findRequiredViewAsType(source, R.id.sitAndReachCms, "field 'mSitAndReachCms'", TextView.class);
        target.mSitAndReachCmsE = Utils.findRequiredViewAsType(source, R.id.sitAndReachCms_e, "field 'mSitAndReachCmsE'", TextView.class);
        target.mSitAndReachCmsL = Utils.findRequiredViewAsType(source, R.id.sitAndReachCms_l, "field 'mSitAndReachCmsL'", TextView.class);
        target.mSingleStandTime = Utils.findRequiredViewAsType(source, R.id.singleStandTime, "field 'mSingleStandTime'", TextView.class);
        target.mSingleStandTimeE = Utils.findRequiredViewAsType(source, R.id.singleStandTime_e, "field 'mSingleStandTimeE'", TextView.class);
        target.mSingleStandTimeL = Utils.findRequiredViewAsType(source, R.id.singleStandTime_l, "field 'mSingleStandTimeL'", TextView.class);
        target.mUpAndDown = Utils.findRequiredViewAsType(source, R.id.upAndDown, "field 'mUpAndDown'", TextView.class);
        target.mUpAndDownE = Utils.findRequiredViewAsType(source, R.id.upAndDown_e, "field 'mUpAndDownE'", TextView.class);
        target.mUpAndDownL = Utils.findRequiredViewAsType(source, R.id.upAndDown_l, "field 'mUpAndDownL'", TextView.class);
        target.mVerticalJumpHigh = Utils.findRequiredViewAsType(source, R.id.verticalJumpHigh, "field 'mVerticalJumpHigh'", TextView.class);
        target.mVerticalJumpHighE = Utils.findRequiredViewAsType(source, R.id.verticalJumpHigh_e, "field 'mVerticalJumpHighE'", TextView.class);
        target.mVerticalJumpHighL = Utils.findRequiredViewAsType(source, R.id.verticalJumpHigh_l, "field 'mVerticalJumpHighL'", TextView.class);
        target.mVitalCapacity = Utils.findRequiredViewAsType(source, R.id.vitalCapacity, "field 'mVitalCapacity'", TextView.class);
        target.mVitalCapacityE = Utils.findRequiredViewAsType(source, R.id.vitalCapacity_e, "field 'mVitalCapacityE'", TextView.class);
        target.mVitalCapacityL = Utils.findRequiredViewAsType(source, R.id.vitalCapacity_l, "field 'mVitalCapacityL'", TextView.class);
        // A time value plus three heart-rate ids numbered 0 to 2, with no companion ids in this
        // group.
        target.mStepsTimeSecs = Utils.findRequiredViewAsType(source, R.id.stepsTimeSecs, "field 'mStepsTimeSecs'", TextView.class);
        target.mStepsHeartRate0 = Utils.findRequiredViewAsType(source, R.id.stepsHeartRate0, "field 'mStepsHeartRate0'", TextView.class);
        target.mStepsHeartRate1 = Utils.findRequiredViewAsType(source, R.id.stepsHeartRate1, "field 'mStepsHeartRate1'", TextView.class);
        target.mStepsHeartRate2 = Utils.findRequiredViewAsType(source, R.id.stepsHeartRate2, "field 'mStepsHeartRate2'", TextView.class);
        // Systolic and diastolic values and their _m companions are bound interleaved, then one
        // level view; the order only decides which fields are already set when a lookup fails.
        target.mSystolicPressure = Utils.findRequiredViewAsType(source, R.id.systolicPressure, "field 'mSystolicPressure'", TextView.class);
        target.mDiastolicPressure = Utils.findRequiredViewAsType(source, R.id.diastolicPressure, "field 'mDiastolicPressure'", TextView.class);
        target.mSystolicPressureM = Utils.findRequiredViewAsType(source, R.id.systolicPressure_m, "field 'mSystolicPressureM'", TextView.class);
        target.mDiastolicPressureM = Utils.findRequiredViewAsType(source, R.id.diastolicPressure_m, "field 'mDiastolicPressureM'", TextView.class);
        target.mBloodPressureLevel = Utils.findRequiredViewAsType(source, R.id.bloodPressureLevel, "field 'mBloodPressureLevel'", TextView.class);
        // peaceHeartRate returns to the value, _m, _e pattern used above.
        target.mPeaceHeartRate = Utils.findRequiredViewAsType(source, R.id.peaceHeartRate, "field 'mPeaceHeartRate'", TextView.class);
        target.mPeaceHeartRateM = Utils.findRequiredViewAsType(source, R.id.peaceHeartRate_m, "field 'mPeaceHeartRateM'", TextView.class);
        target.mPeaceHeartRateE = Utils.findRequiredViewAsType(source, R.id.peaceHeartRate_e, "field 'mPeaceHeartRateE'", TextView.class);
        // The Score id starts with a capital letter while totalScore does not; they are two
        // distinct views.
        target.mScore = Utils.findRequiredViewAsType(source, R.id.Score, "field 'mScore'", TextView.class);
        target.mTotalScore = Utils.findRequiredViewAsType(source, R.id.totalScore, "field 'mTotalScore'", TextView.class);
        target.mPhysiologicalAge = Utils.findRequiredViewAsType(source, R.id.physiologicalAge, "field 'mPhysiologicalAge'", TextView.class);
        target.mPhysiologicalMsg = Utils.findRequiredViewAsType(source, R.id.physiologicalMsg, "field 'mPhysiologicalMsg'", TextView.class);
        // One view per limb or torso id for fat and muscle mass, with no companion ids.
        target.mLtArmFatKg = Utils.findRequiredViewAsType(source, R.id.ltArmFatKg, "field 'mLtArmFatKg'", TextView.class);
        target.mRtArmFatKg = Utils.findRequiredViewAsType(source, R.id.rtArmFatKg, "field 'mRtArmFatKg'", TextView.class);
        target.mTorsoFatKg = Utils.findRequiredViewAsType(source, R.id.torsoFatKg, "field 'mTorsoFatKg'", TextView.class);
        target.mLtLegFatKg = Utils.findRequiredViewAsType(source, R.id.ltLegFatKg, "field 'mLtLegFatKg'", TextView.class);
        target.mRtLegFatKg = Utils.findRequiredViewAsType(source, R.id.rtLegFatKg, "field 'mRtLegFatKg'", TextView.class);
        target.mLtArmMuscleKg = Utils.findRequiredViewAsType(source, R.id.ltArmMuscleKg, "field 'mLtArmMuscleKg'", TextView.class);
        target.mRtArmMuscleKg = Utils.findRequiredViewAsType(source, R.id.rtArmMuscleKg, "field 'mRtArmMuscleKg'", TextView.class);
        target.mTorsoMuscleKg = Utils.findRequiredViewAsType(source, R.id.torsoMuscleKg, "field 'mTorsoMuscleKg'", TextView.class);
        target.mLtLegMuscleKg = Utils.findRequiredViewAsType(source, R.id.ltLegMuscleKg, "field 'mLtLegMuscleKg'", TextView.class);
        target.mRtLegMuscleKg = Utils.findRequiredViewAsType(source, R.id.rtLegMuscleKg, "field 'mRtLegMuscleKg'", TextView.class);
        // These rate ids use left/right upper and lower naming rather than the lt/rt arm and leg
        // naming above, so they must be looked up under these exact spellings.
        target.mLeftUpperFatRate = Utils.findRequiredViewAsType(source, R.id.leftUpperFatRate, "field 'mLeftUpperFatRate'", TextView.class);
        target.mRightUpperFatRate = Utils.findRequiredViewAsType(source, R.id.rightUpperFatRate, "field 'mRightUpperFatRate'", TextView.class);
        target.mTorsoFatRate = Utils.findRequiredViewAsType(source, R.id.torsoFatRate, "field 'mTorsoFatRate'", TextView.class);
        target.mLeftLowerFatRate = Utils.findRequiredViewAsType(source, R.id.leftLowerFatRate, "field 'mLeftLowerFatRate'", TextView.class);
        target.mRightLowerFatRate = Utils.findRequiredViewAsType(source, R.id.rightLowerFatRate, "field 'mRightLowerFatRate'", TextView.class);
        // Weight, fat and muscle each bind a current value, a standard or target value, and a
        // suggested adjustment, in that order.
        target.mBodyType = Utils.findRequiredViewAsType(source, R.id.bodyType, "field 'mBodyType'", TextView.class);
        target.mWeightKg = Utils.findRequiredViewAsType(source, R.id.weightKg, "field 'mWeightKg'", TextView.class);
        target.mTargetWeightKg = Utils.findRequiredViewAsType(source, R.id.targetWeightKg, "field 'mTargetWeightKg'", TextView.class);
        target.mSuggAdjustWeightKg = Utils.findRequiredViewAsType(source, R.id.suggAdjustWeightKg, "field 'mSuggAdjustWeightKg'", TextView.class);
        target.mFatContent = Utils.findRequiredViewAsType(source, R.id.fatContent, "field 'mFatContent'", TextView.class);
        target.mStandardFatKg = Utils.findRequiredViewAsType(source, R.id.standardFatKg, "field 'mStandardFatKg'", TextView.class);
        target.mSuggAdjustFatKg = Utils.findRequiredViewAsType(source, R.id.suggAdjustFatKg, "field 'mSuggAdjustFatKg'", TextView.class);
        target.mMuscleKg = Utils.findRequiredViewAsType(source, R.id.muscleKg, "field 'mMuscleKg'", TextView.class);
        target.mStandardMuscleKg = Utils.findRequiredViewAsType(source, R.id.standardMuscleKg, "field 'mStandardMuscleKg'", TextView.class);
        target.mSuggAdjustMuscleKg = Utils.findRequiredViewAsType(source, R.id.suggAdjustMuscleKg, "field 'mSuggAdjustMuscleKg'", TextView.class);
        target.mDailyConsumeKcal = Utils.findRequiredViewAsType(source, R.id.dailyConsumeKcal, "field 'mDailyConsumeKcal'", TextView.class);
        target.mBasicMetabolizeKcal = Utils.findRequiredViewAsType(source, R.id.basicMetabolizeKcal, "field 'mBasicMetabolizeKcal'", TextView.class);
        target.mStepsactiontimes = Utils.findRequiredViewAsType(source, R.id.stepsactiontimes, "field 'mStepsactiontimes'", TextView.class);
        // The advice text is a TextView, while ll_healthAdvice is the single view here bound as
        // LinearLayout; changing that container to another view type in the layout makes this cast
        // check fail at runtime.
        target.mTvHealthAdvice = Utils.findRequiredViewAsType(source, R.id.tv_healthAdvice, "field 'mTvHealthAdvice'", TextView.class);
        target.mLlHealthAdvice = Utils.findRequiredViewAsType(source, R.id.ll_healthAdvice, "field 'mLlHealthAdvice'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the reference to a local so the fields can still be cleared after this.target is
        // nulled.
        HealDetailActivity target = this.target;
        // A repeated unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marks the binding as released before clearing, so any later unbind call hits the check
        // above.
        this.target = null;

        // Clears the fields assigned in the constructor, dropping the activity's references to its
        // views; the views themselves are untouched, and code reading these fields after unbind
        // sees null. A field bound above but missing from this list would keep its view reference.
        target.mName = null;
        target.mSex = null;
        target.mAge = null;
        target.mHeightCm = null;
        target.mWeight = null;
        target.mAddress = null;
        target.mTime = null;
        target.mWaterContent = null;
        target.mWaterContentM = null;
        target.mWaterContentE = null;
        target.mProteinContent = null;
        target.mProteinContentM = null;
        target.mProteinContentE = null;
        target.mMineralSaltContent = null;
        target.mMineralSaltContentM = null;
        target.mMineralSaltContentE = null;
        target.mFatContent1 = null;
        target.mFatContentM = null;
        target.mFatContentE = null;
        target.mBMI = null;
        target.mBmiM = null;
        target.mBmiE = null;
        target.mBodyFatRate = null;
        target.mBodyFatRateM = null;
        target.mBodyFatRateE = null;
        target.mReactionTime = null;
        target.mReactionTimeE = null;
        target.mReactionTimeL = null;
        target.mGripPowerKg = null;
        target.mGripPowerKgE = null;
        target.mGripPowerKgL = null;
        target.mSitAndReachCms = null;
        target.mSitAndReachCmsE = null;
        target.mSitAndReachCmsL = null;
        target.mSingleStandTime = null;
        target.mSingleStandTimeE = null;
        target.mSingleStandTimeL = null;
        target.mUpAndDown = null;
        target.mUpAndDownE = null;
        target.mUpAndDownL = null;
        target.mVerticalJumpHigh = null;
        target.mVerticalJumpHighE = null;
        target.mVerticalJumpHighL = null;
        target.mVitalCapacity = null;
        target.mVitalCapacityE = null;
        target.mVitalCapacityL = null;
        target.mStepsTimeSecs = null;
        target.mStepsHeartRate0 = null;
        target.mStepsHeartRate1 = null;
        target.mStepsHeartRate2 = null;
        target.mSystolicPressure = null;
        target.mDiastolicPressure = null;
        target.mSystolicPressureM = null;
        target.mDiastolicPressureM = null;
        target.mBloodPressureLevel = null;
        target.mPeaceHeartRate = null;
        target.mPeaceHeartRateM = null;
        target.mPeaceHeartRateE = null;
        target.mScore = null;
        target.mTotalScore = null;
        target.mPhysiologicalAge = null;
        target.mPhysiologicalMsg = null;
        target.mLtArmFatKg = null;
        target.mRtArmFatKg = null;
        target.mTorsoFatKg = null;
        target.mLtLegFatKg = null;
        target.mRtLegFatKg = null;
        target.mLtArmMuscleKg = null;
        target.mRtArmMuscleKg = null;
        target.mTorsoMuscleKg = null;
        target.mLtLegMuscleKg = null;
        target.mRtLegMuscleKg = null;
        target.mLeftUpperFatRate = null;
        target.mRightUpperFatRate = null;
        target.mTorsoFatRate = null;
        target.mLeftLowerFatRate = null;
        target.mRightLowerFatRate = null;
        target.mBodyType = null;
        target.mWeightKg = null;
        target.mTargetWeightKg = null;
        target.mSuggAdjustWeightKg = null;
        target.mFatContent = null;
        target.mStandardFatKg = null;
        target.mSuggAdjustFatKg = null;
        target.mMuscleKg = null;
        target.mStandardMuscleKg = null;
        target.mSuggAdjustMuscleKg = null;
        target.mDailyConsumeKcal = null;
        target.mBasicMetabolizeKcal = null;
        target.mStepsactiontimes = null;
        target.mTvHealthAdvice = null;
        // The last cleared field mirrors the last bound one; a new binding needs an entry in both
        // lists.
        target.mLlHealthAdvice = null;
    }
}
