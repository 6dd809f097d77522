/*
 * Fetches one physical test report from the "inspection/detail" endpoint and fills a large layout
 * of TextViews with its figures. onCreate builds a lenient Gson, binds every view with
 * ButterKnife, reads the report id from the intent and sends a GET with request id 1. The JSON
 * that reaches Success is parsed by that Gson into HealDetailBean and written field by field in
 * tosetView. Zero values are generally treated as missing and shown blank, while nullable metric
 * groups are skipped when absent. mGson and the view bindings must exist before any response is
 * handled, which is why onCreate sets them up before sending the request.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 体测报告  ---  详情页
 */

public class HealDetailActivity extends NetWorkBaseActivity {

	/**
	 * Report id read from the "id" intent extra in onCreate; it is sent as the "inspectionID"
	 * query parameter only when the user is logged in.
	 */
	private String id;

	/**
	 * requestId is ignored: onCreate sends only request 1, so any successful response is treated
	 * as the report detail.
	 */
	@Override
	protected void Success(int requestId, JSONObject json) {
		tosetView(json);
	}

	/**
	 * Turns the fastjson object back into text and parses it with mGson, so the Integer and String
	 * adapters from createGson are used. If the report carries no infobean, nothing is written and
	 * the layout keeps its default texts.
	 */
	private void tosetView(JSONObject jsonObject) {
		HealDetailBean healDetailBean = mGson.fromJson(jsonObject.toString(), HealDetailBean.class);
		HealDetailBean.InfobeanBean infobean = healDetailBean.getInfobean();
		if (infobean != null) {
			mName.setText("姓名: " + infobean.getName());
			// A sex value of 0 shows 男; any other value, including an unexpected one, shows 女.
			mSex.setText("性别: " + (infobean.getSex() == 0 ? "男" : "女"));
			mAge.setText("年龄: " + infobean.getAge());
			// Zero is taken to mean "not measured": the label stays but the number is blank. The
			// same zero-to-blank rule is used for most numeric fields below.
			mHeightCm.setText("身高: " + ((infobean.getHeightCm() != 0) ? String.valueOf(infobean.getHeightCm()) : ""));
			mAddress.setText("地址: " + ((infobean.getAddress() != null) ? infobean.getAddress() : ""));
			// Weight fills two views, the labelled one in the header and the bare number in
			// mWeightKg.
			if (infobean.getWeightKg() != null) {
				mWeight.setText("体重: " + ((infobean.getWeightKg().getValue() != 0) ? String.valueOf(infobean.getWeightKg().getValue()) : ""));
				mWeightKg.setText(((infobean.getWeightKg().getValue() != 0) ? String.valueOf(infobean.getWeightKg().getValue()) : ""));
			}
			// creationDate is treated as epoch milliseconds and formatted in the device's default
			// time zone.
			Date d = new Date();
			d.setTime(infobean.getCreationDate());  //毫秒数
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			mTime.setText("体测时间: " + sdf.format(d));

			// Composition blocks share one pattern: value (blank when 0), the standard range as
			// "min~max", and the evaluation text. When a group is null its three views are left
			// untouched.
			if (infobean.getWaterContent() != null) {
				mWaterContent.setText(((infobean.getWaterContent().getValue() != 0) ? String.valueOf(infobean.getWaterContent().getValue()) : ""));
				mWaterContentM.setText(infobean.getWaterContent().getMinStandardVal() + "~" + infobean.getWaterContent().getMaxStandardVal());
				mWaterContentE.setText(infobean.getWaterContent().getEvaluate());
			}
			if (infobean.getProteinContent() != null) {
				mProteinContent.setText(((infobean.getProteinContent().getValue() != 0) ? String.valueOf(infobean.getProteinContent().getValue()) : ""));
				mProteinContentM.setText(infobean.getProteinContent().getMinStandardVal() + "~" + infobean.getProteinContent().getMaxStandardVal());
				mProteinContentE.setText(infobean.getProteinContent().getEvaluate());
			}
			if (infobean.getMineralSaltContent() != null) {
				mMineralSaltContent.setText(((infobean.getMineralSaltContent().getValue() != 0) ? String.valueOf(infobean.getMineralSaltContent().getValue()) : ""));
				mMineralSaltContentM.setText(infobean.getMineralSaltContent().getMinStandardVal() + "~" + infobean.getMineralSaltContent().getMaxStandardVal());
				mMineralSaltContentE.setText(infobean.getMineralSaltContent().getEvaluate());
			}
			// Fat content is written to mFatContent1 here and again to mFatContent further down,
			// so both views show the same value.
			if (infobean.getFatContent() != null) {
				mFatContent1.setText(((infobean.getFatContent().getValue() != 0) ? String.valueOf(infobean.getFatContent().getValue()) : ""));
				mFatContentM.setText(infobean.getFatContent().getMinStandardVal() + "~" + infobean.getFatContent().getMaxStandardVal());
				mFatContentE.setText(infobean.getFatContent().getEvaluate());
			}
			if (infobean.getBMI() != null) {
				mBMI.setText(((infobean.getBMI().getValue() != 0) ? String.valueOf(infobean.getBMI().getValue()) : ""));
				mBmiM.setText(infobean.getBMI().getMinStandardVal() + "~" + infobean.getBMI().getMaxStandardVal());
				mBmiE.setText(infobean.getBMI().getEvaluate());
			}
			if (infobean.getBodyFatRate() != null) {
				// Body fat rate and its range are stored as fractions and rendered as percentages
				// through BFB; for example, a min of 0.1 and a max of 0.2 show as "10.0%~20.0%".
				mBodyFatRate.setText(((infobean.getBodyFatRate().getValue() != 0) ? BFB(infobean.getBodyFatRate().getValue()) : ""));
				mBodyFatRateM.setText(BFB(infobean.getBodyFatRate().getMinStandardVal()) + "~" + BFB(infobean.getBodyFatRate().getMaxStandardVal()));
				mBodyFatRateE.setText(infobean.getBodyFatRate().getEvaluate());
			}
			// Fitness test blocks show value, evaluation and level. The level goes through
			// String.valueOf without the zero check, so a level of 0 appears as "0" rather than
			// blank.
			if (infobean.getReactionTime() != null) {
				mReactionTime.setText(((infobean.getReactionTime().getValue() != 0) ? String.valueOf(infobean.getReactionTime().getValue()) : ""));
				mReactionTimeE.setText(infobean.getReactionTime().getEvaluate());
				mReactionTimeL.setText(String.valueOf(infobean.getReactionTime().getLevel()));
			}
			if (infobean.getGripPowerKg() != null) {
				mGripPowerKg.setText(((infobean.getGripPowerKg().getValue() != 0) ? String.valueOf(infobean.getGripPowerKg().getValue()) : ""));
				mGripPowerKgE.setText(infobean.getGripPowerKg().getEvaluate());
				mGripPowerKgL.setText(String.valueOf(infobean.getGripPowerKg().getLevel()));
			}

			if (infobean.getSitAndReachCms() != null) {
				mSitAndReachCms.setText(((infobean.getSitAndReachCms().getValue() != 0) ? String.valueOf(infobean.getSitAndReachCms().getValue()) : ""));
				mSitAndReachCmsE.setText(infobean.getSitAndReachCms().getEvaluate());
				mSitAndReachCmsL.setText(String.valueOf(infobean.getSitAndReachCms().getLevel()));
			}
			if (infobean.getSingleStandTime() != null) {
				mSingleStandTime.setText(((infobean.getSingleStandTime().getValue() != 0) ? String.valueOf(infobean.getSingleStandTime().getValue()) : ""));
				mSingleStandTimeE.setText(infobean.getSingleStandTime().getEvaluate());
				mSingleStandTimeL.setText(String.valueOf(infobean.getSingleStandTime().getLevel()));
			}
			if (infobean.getUpAndDown() != null) {
				mUpAndDown.setText(((infobean.getUpAndDown().getValue() != 0) ? String.valueOf(infobean.getUpAndDown().getValue()) : ""));
				mUpAndDownE.setText(infobean.getUpAndDown().getEvaluate());
				mUpAndDownL.setText(String.valueOf(infobean.getUpAndDown().getLevel()));
			}
			if (infobean.getVerticalJumpHigh() != null) {
				mVerticalJumpHigh.setText(((infobean.getVerticalJumpHigh().getValue() != 0) ? String.valueOf(infobean.getVerticalJumpHigh().getValue()) : ""));
				mVerticalJumpHighE.setText(infobean.getVerticalJumpHigh().getEvaluate());
				mVerticalJumpHighL.setText(String.valueOf(infobean.getVerticalJumpHigh().getLevel()));
			}
			if (infobean.getVitalCapacity() != null) {
				mVitalCapacity.setText(((infobean.getVitalCapacity().getValue() != 0) ? String.valueOf(infobean.getVitalCapacity().getValue()) : ""));
				mVitalCapacityE.setText(infobean.getVitalCapacity().getEvaluate());
				mVitalCapacityL.setText(String.valueOf(infobean.getVitalCapacity().getLevel()));
			}

			// Only the step test time uses the zero-to-blank rule; the action count and the three
			// recovery heart rates are printed as they are, so zeros appear as "0".
			mStepsTimeSecs.setText((infobean.getStepsTimeSecs() == 0) ? "" : String.valueOf(infobean.getStepsTimeSecs()));
			mStepsactiontimes.setText(infobean.getStepsActionTimes() + "");
			mStepsHeartRate0.setText("第一次恢复期心率:" + infobean.getStepsHeartRate0());
			mStepsHeartRate1.setText("第二次恢复期心率:" + infobean.getStepsHeartRate1());
			mStepsHeartRate2.setText("第三次恢复期心率:" + infobean.getStepsHeartRate2());


			// Blood pressure groups show a value and a range but no evaluation; the overall grade
			// comes from bloodPressureLevel instead.
			if (infobean.getSystolicPressure() != null) {
				mSystolicPressure.setText(((infobean.getSystolicPressure().getValue() != 0) ? String.valueOf(infobean.getSystolicPressure().getValue()) : ""));
				mSystolicPressureM.setText(infobean.getSystolicPressure().getMinStandardVal() + "~" + infobean.getSystolicPressure().getMaxStandardVal());
			}
			if (infobean.getDiastolicPressure() != null) {
				mDiastolicPressure.setText(((infobean.getDiastolicPressure().getValue() != 0) ? String.valueOf(infobean.getDiastolicPressure().getValue()) : ""));
				mDiastolicPressureM.setText(infobean.getDiastolicPressure().getMinStandardVal() + "~" + infobean.getDiastolicPressure().getMaxStandardVal());
			}
			mBloodPressureLevel.setText(infobean.getBloodPressureLevel());
			if (infobean.getPeaceHeartRate() != null) {
				mPeaceHeartRate.setText(((infobean.getPeaceHeartRate().getValue() != 0) ? String.valueOf(infobean.getPeaceHeartRate().getValue()) : ""));
				mPeaceHeartRateM.setText(infobean.getPeaceHeartRate().getMinStandardVal() + "~" + infobean.getPeaceHeartRate().getMaxStandardVal());
				mPeaceHeartRateE.setText(infobean.getPeaceHeartRate().getEvaluate());
			}

			// Score and total score are printed without the zero check.
			mScore.setText("得分: " + infobean.getScore());
			mTotalScore.setText("总分: " + infobean.getTotalScore());
			mPhysiologicalAge.setText("您的生理年龄为: " + ((infobean.getPhysiologicalAge() != 0) ? String.valueOf(infobean.getPhysiologicalAge()) : ""));
			mPhysiologicalMsg.setText(infobean.getPhysiologicalMsg());

			// Segmental fat masses, then muscle masses, each blank when 0.
			mLtArmFatKg.setText((infobean.getLtArmFatKg() != 0) ? String.valueOf(infobean.getLtArmFatKg()) : "");
			mRtArmFatKg.setText((infobean.getRtArmFatKg() != 0) ? String.valueOf(infobean.getRtArmFatKg()) : "");
			mTorsoFatKg.setText((infobean.getTorsoFatKg() != 0) ? String.valueOf(infobean.getTorsoFatKg()) : "");
			mLtLegFatKg.setText((infobean.getLtLegFatKg() != 0) ? String.valueOf(infobean.getLtLegFatKg()) : "");
			mRtLegFatKg.setText((infobean.getRtLegFatKg() != 0) ? String.valueOf(infobean.getRtLegFatKg()) : "");

			mLtArmMuscleKg.setText((infobean.getLtArmMuscleKg() != 0) ? String.valueOf(infobean.getLtArmMuscleKg()) : "");
			mRtArmMuscleKg.setText((infobean.getRtArmMuscleKg() != 0) ? String.valueOf(infobean.getRtArmMuscleKg()) : "");
			mTorsoMuscleKg.setText((infobean.getTorsoMuscleKg() != 0) ? String.valueOf(infobean.getTorsoMuscleKg()) : "");
			mLtLegMuscleKg.setText((infobean.getLtLegMuscleKg() != 0) ? String.valueOf(infobean.getLtLegMuscleKg()) : "");
			mRtLegMuscleKg.setText((infobean.getRtLegMuscleKg() != 0) ? String.valueOf(infobean.getRtLegMuscleKg()) : "");

			// Segment fat rates are fractions like the body fat rate and pass through BFB, for
			// example 0.253 becomes "25.3%".
			if (infobean.getLeftUpperFatRate() != null) {
				mLeftUpperFatRate.setText((infobean.getLeftUpperFatRate().getValue() != 0) ? BFB(infobean.getLeftUpperFatRate().getValue()) : "");
			}

			if (infobean.getRightUpperFatRate() != null) {
				mRightUpperFatRate.setText((infobean.getRightUpperFatRate().getValue() != 0) ? BFB(infobean.getRightUpperFatRate().getValue()) : "");
			}

			if (infobean.getTorsoFatRate() != null) {
				mTorsoFatRate.setText((infobean.getTorsoFatRate().getValue() != 0) ? BFB(infobean.getTorsoFatRate().getValue()) : "");
			}

			if (infobean.getLeftLowerFatRate() != null) {
				mLeftLowerFatRate.setText((infobean.getLeftLowerFatRate().getValue() != 0) ? BFB(infobean.getLeftLowerFatRate().getValue()) : "");
			}

			if (infobean.getRightLowerFatRate() != null) {
				mRightLowerFatRate.setText((infobean.getRightLowerFatRate().getValue() != 0) ? BFB(infobean.getRightLowerFatRate().getValue()) : "");
			}
			// bodyType is 1-based: 1 maps to index 0 (消瘦型) and 5 maps to index 4 (健康匀称型). The int
			// cast drops any fraction, and values of 0 or below leave the view unchanged. The code
			// relies on bodyType staying within the nine entries of str.
			String[] str = {"消瘦型", "低脂肪型", "运动员型", "肌肉不足型", "健康匀称型", "超重肌肉型", "隐性肥胖型", "脂肪过多型", "肥胖型"};
			if (infobean.getBodyType() > 0) {
				mBodyType.setText(str[(int) infobean.getBodyType() - 1]);
			}

			mTargetWeightKg.setText((infobean.getTargetWeightKg() != 0) ? String.valueOf(infobean.getTargetWeightKg()) : "");
			mSuggAdjustWeightKg.setText((infobean.getSuggAdjustWeightKg() != 0) ? String.valueOf(infobean.getSuggAdjustWeightKg()) : "");

			// Second use of the fat content group, for the weight-control section; it repeats the
			// null check because the earlier block may have been skipped.
			if (infobean.getFatContent() != null) {
				mFatContent.setText((infobean.getFatContent().getValue() != 0) ? String.valueOf(infobean.getFatContent().getValue()) : "");
			}
			mStandardFatKg.setText((infobean.getStandardFatKg() != 0) ? String.valueOf(infobean.getStandardFatKg()) : "");
			mSuggAdjustFatKg.setText((infobean.getSuggAdjustFatKg() != 0) ? String.valueOf(infobean.getSuggAdjustFatKg()) : "");

			if (infobean.getMuscleKg() != null) {
				mMuscleKg.setText((infobean.getMuscleKg().getValue() != 0) ? String.valueOf(infobean.getMuscleKg().getValue()) : "");
			}
			mStandardMuscleKg.setText((infobean.getStandardMuscleKg() != 0) ? String.valueOf(infobean.getStandardMuscleKg()) : "");
			mSuggAdjustMuscleKg.setText((infobean.getSuggAdjustMuscleKg() != 0) ? String.valueOf(infobean.getSuggAdjustMuscleKg()) : "");

			mDailyConsumeKcal.setText((infobean.getDailyConsumeKcal() != 0) ? String.valueOf(infobean.getDailyConsumeKcal()) : "");
			mBasicMetabolizeKcal.setText((infobean.getBasicMetabolizeKcal() != 0) ? String.valueOf(infobean.getBasicMetabolizeKcal()) : "");
			// isEmpty() assumes healthAdvice is non-null. StringDefaultAdapter turns a JSON null
			// into "", so a null advice hides the section instead of showing an empty box.
			if (!infobean.getHealthAdvice().isEmpty()) {
				mLlHealthAdvice.setVisibility(View.VISIBLE);
				mTvHealthAdvice.setText(infobean.getHealthAdvice());
			} else {
				mLlHealthAdvice.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Empty handler: on a failed request the layout keeps its default texts.
	 */
	@Override
	protected void Failed(int requestId, int errorCode) {

	}

	/**
	 * Empty handler: exceptions are ignored as well, and the screen stays in its unfilled state.
	 */
	@Override
	protected void Exception(int requestId, String errorMsg) {

	}

	@Override
	public Integer setCustomerViewId() {
		return R.layout.activity_heal_detail;
	}

	@Override
	public LToolBar setToolBar() {
		// Toolbar with a back-arrow icon, the title 体测报告 and an empty right-hand text.
		return new LToolBar(this, R.mipmap.arrow_back, "体测报告", "");
	}

	/**
	 * Left empty, so the base class has no way to refetch this screen.
	 */
	@Override
	public void reloadData() {

	}

	/**
	 * Gson used only by tosetView; it is built in onCreate before the request is sent.
	 */
	private Gson mGson;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before the request so that a response never finds mGson unset; the views are
		// bound for the same reason.
		mGson = createGson();
		ButterKnife.bind(this);
		id = getIntent().getStringExtra("id");

		// okHttpActionHelper is inherited from the base activity; here it is set to the
		// HealTestHttp singleton.
		okHttpActionHelper = HealTestHttp.getInstance();
		HashMap<String, String> params = new HashMap<>();
		// When the user is not logged in, params stays empty but the request is still sent.
		if (MyApplication.getInstance().isLogin())
			params.put("inspectionID", id);
		// Request id 1 is the only id this screen uses, so Success does not need to tell responses
		// apart.
		okHttpActionHelper.get(1, "inspection/detail", params, this);
	}

	/**
	 * DecimalFormat's percent pattern multiplies by 100 and keeps one decimal, so 0.1234 becomes
	 * "12.3%". A new formatter is created on every call.
	 */
	private String BFB(double bfb) {
		DecimalFormat df = new DecimalFormat("0.0%");
		return df.format(bfb);
	}

	/**
	 * The adapters are registered for the boxed Integer and for String only. Primitive int fields
	 * keep Gson's default handling, and any nulls in them fall back to Java defaults.
	 */
	public Gson createGson() {
		GsonBuilder gsonBuilder = new GsonBuilder();

		gsonBuilder.registerTypeAdapter(Integer.class, new IntegerDefaultAdapter());
		gsonBuilder.registerTypeAdapter(String.class, new StringDefaultAdapter());

		return gsonBuilder.create();
	}

	/**
	 * 将无法解析为数字的值解析为0
	 */
	public static class IntegerDefaultAdapter extends TypeAdapter<Integer> {

		/**
		 * Writes the number as a JSON string, so 5 becomes "5". A null Integer becomes the text
		 * "null", because String.valueOf receives an Object.
		 */
		@Override
		public void write(JsonWriter out, Integer value) throws IOException {
			out.value(String.valueOf(value));
		}

		/**
		 * A JSON null gives 0. nextString also accepts number tokens, so 12 and "12" both give 12.
		 * Text such as "12.5" or "" fails Integer.valueOf and also gives 0. The token has already
		 * been consumed by then, so the reader stays aligned.
		 */
		@Override
		public Integer read(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return 0;
			}
			try {
				String result = in.nextString();
				return Integer.valueOf(result);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			return 0;
		}
	}

	/**
	 * 将json中的null解析为空字符串
	 */
	public static class StringDefaultAdapter extends TypeAdapter<String> {

		/**
		 * A null value is written as a JSON null, not as an empty string.
		 */
		@Override
		public void write(JsonWriter out, String value) throws IOException {
			out.value(value);
		}

		/**
		 * A JSON null gives "". Number tokens are returned as their text, so 42 becomes "42".
		 */
		@Override
		public String read(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return "";
			}
			return in.nextString();
		}
	}

	/**
	 * Every view field below is filled by ButterKnife.bind in onCreate and stays null before that
	 * call.
	 */
	@BindView(R.id.name)
	TextView mName;
	@BindView(R.id.sex)
	TextView mSex;
	@BindView(R.id.age)
	TextView mAge;
	@BindView(R.id.time)
	TextView mTime;
	@BindView(R.id.heightCm)
	TextView mHeightCm;
	@BindView(R.id.weight)
	TextView mWeight;
	@BindView(R.id.address)
	TextView mAddress;
	@BindView(R.id.waterContent)
	TextView mWaterContent;
	@BindView(R.id.waterContent_m)
	TextView mWaterContentM;
	@BindView(R.id.waterContent_e)
	TextView mWaterContentE;
	@BindView(R.id.proteinContent)
	TextView mProteinContent;
	@BindView(R.id.proteinContent_m)
	TextView mProteinContentM;
	@BindView(R.id.proteinContent_e)
	TextView mProteinContentE;
	@BindView(R.id.mineralSaltContent)
	TextView mMineralSaltContent;
	@BindView(R.id.mineralSaltContent_m)
	TextView mMineralSaltContentM;
	@BindView(R.id.mineralSaltContent_e)
	TextView mMineralSaltContentE;
	/**
	 * mFatContent is filled in the weight-control section; the composition table uses
	 * mFatContent1, which is bound further down.
	 */
	@BindView(R.id.fatContent)
	TextView mFatContent;
	@BindView(R.id.fatContent_m)
	TextView mFatContentM;
	@BindView(R.id.fatContent_e)
	TextView mFatContentE;
	@BindView(R.id.BMI)
	TextView mBMI;
	@BindView(R.id.bmi_m)
	TextView mBmiM;
	@BindView(R.id.bmi_e)
	TextView mBmiE;
	@BindView(R.id.bodyFatRate)
	TextView mBodyFatRate;
	@BindView(R.id.bodyFatRate_m)
	TextView mBodyFatRateM;
	@BindView(R.id.bodyFatRate_e)
	TextView mBodyFatRateE;
	@BindView(R.id.reactionTime)
	TextView mReactionTime;
	@BindView(R.id.reactionTime_e)
	TextView mReactionTimeE;
	@BindView(R.id.reactionTime_l)
	TextView mReactionTimeL;
	@BindView(R.id.gripPowerKg)
	TextView mGripPowerKg;
	@BindView(R.id.gripPowerKg_e)
	TextView mGripPowerKgE;
	@BindView(R.id.gripPowerKg_l)
	TextView mGripPowerKgL;
	@BindView(R.id.sitAndReachCms)
	TextView mSitAndReachCms;
	@BindView(R.id.sitAndReachCms_e)
	TextView mSitAndReachCmsE;
	@BindView(R.id.sitAndReachCms_l)
	TextView mSitAndReachCmsL;
	@BindView(R.id.singleStandTime)
	TextView mSingleStandTime;
	@BindView(R.id.singleStandTime_e)
	TextView mSingleStandTimeE;
	@BindView(R.id.singleStandTime_l)
	TextView mSingleStandTimeL;
	@BindView(R.id.upAndDown)
	TextView mUpAndDown;
	@BindView(R.id.upAndDown_e)
	TextView mUpAndDownE;
	@BindView(R.id.upAndDown_l)
	TextView mUpAndDownL;
	@BindView(R.id.verticalJumpHigh)
	TextView mVerticalJumpHigh;
	@BindView(R.id.verticalJumpHigh_e)
	TextView mVerticalJumpHighE;
	@BindView(R.id.verticalJumpHigh_l)
	TextView mVerticalJumpHighL;
	@BindView(R.id.vitalCapacity)
	TextView mVitalCapacity;
	@BindView(R.id.vitalCapacity_e)
	TextView mVitalCapacityE;
	@BindView(R.id.vitalCapacity_l)
	TextView mVitalCapacityL;
	@BindView(R.id.stepsTimeSecs)
	TextView mStepsTimeSecs;
	/**
	 * Receives the step test action count, which is shown even when 0.
	 */
	@BindView(R.id.stepsactiontimes)
	TextView mStepsactiontimes;
	@BindView(R.id.stepsHeartRate0)
	TextView mStepsHeartRate0;
	@BindView(R.id.stepsHeartRate1)
	TextView mStepsHeartRate1;
	@BindView(R.id.stepsHeartRate2)
	TextView mStepsHeartRate2;
	@BindView(R.id.systolicPressure)
	TextView mSystolicPressure;
	@BindView(R.id.systolicPressure_m)
	TextView mSystolicPressureM;
	@BindView(R.id.diastolicPressure)
	TextView mDiastolicPressure;
	@BindView(R.id.diastolicPressure_m)
	TextView mDiastolicPressureM;
	@BindView(R.id.bloodPressureLevel)
	TextView mBloodPressureLevel;
	@BindView(R.id.peaceHeartRate)
	TextView mPeaceHeartRate;
	@BindView(R.id.peaceHeartRate_m)
	TextView mPeaceHeartRateM;
	@BindView(R.id.peaceHeartRate_e)
	TextView mPeaceHeartRateE;
	/**
	 * The id is capitalised (R.id.Score), unlike the others; it must match the layout exactly.
	 */
	@BindView(R.id.Score)
	TextView mScore;
	@BindView(R.id.totalScore)
	TextView mTotalScore;
	@BindView(R.id.physiologicalAge)
	TextView mPhysiologicalAge;
	@BindView(R.id.physiologicalMsg)
	TextView mPhysiologicalMsg;
	@BindView(R.id.ltArmFatKg)
	TextView mLtArmFatKg;
	@BindView(R.id.rtArmFatKg)
	TextView mRtArmFatKg;
	@BindView(R.id.torsoFatKg)
	TextView mTorsoFatKg;
	@BindView(R.id.ltLegFatKg)
	TextView mLtLegFatKg;
	@BindView(R.id.rtLegFatKg)
	TextView mRtLegFatKg;
	@BindView(R.id.ltArmMuscleKg)
	TextView mLtArmMuscleKg;
	@BindView(R.id.rtArmMuscleKg)
	TextView mRtArmMuscleKg;
	@BindView(R.id.torsoMuscleKg)
	TextView mTorsoMuscleKg;
	@BindView(R.id.ltLegMuscleKg)
	TextView mLtLegMuscleKg;
	@BindView(R.id.rtLegMuscleKg)
	TextView mRtLegMuscleKg;
	@BindView(R.id.leftUpperFatRate)
	TextView mLeftUpperFatRate;
	@BindView(R.id.rightUpperFatRate)
	TextView mRightUpperFatRate;
	@BindView(R.id.torsoFatRate)
	TextView mTorsoFatRate;
	@BindView(R.id.leftLowerFatRate)
	TextView mLeftLowerFatRate;
	@BindView(R.id.rightLowerFatRate)
	TextView mRightLowerFatRate;
	/**
	 * Filled only when bodyType is positive, so it otherwise keeps its layout text.
	 */
	@BindView(R.id.bodyType)
	TextView mBodyType;
	@BindView(R.id.targetWeightKg)
	TextView mTargetWeightKg;
	@BindView(R.id.suggAdjustWeightKg)
	TextView mSuggAdjustWeightKg;
	@BindView(R.id.fatContent1)
	TextView mFatContent1;
	@BindView(R.id.standardFatKg)
	TextView mStandardFatKg;
	@BindView(R.id.suggAdjustFatKg)
	TextView mSuggAdjustFatKg;
	@BindView(R.id.muscleKg)
	TextView mMuscleKg;
	@BindView(R.id.standardMuscleKg)
	TextView mStandardMuscleKg;
	@BindView(R.id.suggAdjustMuscleKg)
	TextView mSuggAdjustMuscleKg;
	@BindView(R.id.dailyConsumeKcal)
	TextView mDailyConsumeKcal;
	@BindView(R.id.basicMetabolizeKcal)
	TextView mBasicMetabolizeKcal;
	/**
	 * Holds the advice text; it is shown only together with mLlHealthAdvice.
	 */
	@BindView(R.id.tv_healthAdvice)
	TextView mTvHealthAdvice;
	/**
	 * Bare weight number, filled with the same value as mWeight but without the label.
	 */
	@BindView(R.id.weightKg)
	TextView mWeightKg;
	/**
	 * Container for the health advice, set to VISIBLE or GONE depending on whether the advice text
	 * is empty.
	 */
	@BindView(R.id.ll_healthAdvice)
	LinearLayout mLlHealthAdvice;
}
