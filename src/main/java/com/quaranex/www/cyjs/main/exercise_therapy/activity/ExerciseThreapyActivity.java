/*
 * Shows a daily-monitoring summary screen. On creation it binds the layout views, writes today's
 * date, and sends one GET request with id 31 that carries the login parameters and the token. When
 * the reply for id 31 reaches Success, its "infobean" object is mapped to ExerciseThreapyAsyInfo.
 * coverView then writes six labelled text blocks: blood pressure, blood sugar, blood oxygen,
 * height and weight, heart rate, and temperature. Tapping any of eight measurement rows opens the
 * matching entry screen, and failed or errored requests are ignored.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyAsyInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class ExerciseThreapyActivity extends NetWorkBaseActivity {

	/**
	 * Eight clickable measurement rows, wired to onClick. These fields are package-visible because
	 * the binding class assigns them directly. They are null before ButterKnife.bind and again
	 * after unbind.
	 */
	@BindView(R.id.ll_blood_pressure)
	LinearLayout llBloodPressure;
	@BindView(R.id.ll_height)
	LinearLayout llHeight;
	@BindView(R.id.ll_blood_sugar)
	LinearLayout llBloodSugar;
	@BindView(R.id.ll_waist)
	LinearLayout llWaist;
	@BindView(R.id.ll_weight)
	LinearLayout llWeight;
	@BindView(R.id.ll_temperature)
	LinearLayout llTemperature;
	@BindView(R.id.ll_electrocardiogram)
	LinearLayout llElectrocardiogram;
	@BindView(R.id.ll_blood_oxygen)
	LinearLayout llBloodOxygen;
	/**
	 * Its Paint gets simulated bold in initView.
	 */
	@BindView(R.id.tv_fake_title)
	TextView tvFakeTitle;
	/**
	 * Result blocks that coverView overwrites in full on each successful id-31 reply.
	 */
	@BindView(R.id.tv_blood_pressure)
	TextView tvBloodPressure;
	@BindView(R.id.tv_blood_sugar)
	TextView tvBloodSugar;
	@BindView(R.id.tv_blood_oxygen)
	TextView tvBloodOxygen;
	@BindView(R.id.tv_shape)
	TextView tvShape;
	@BindView(R.id.tv_electrocardiogram)
	TextView tvElectrocardiogram;
	@BindView(R.id.tv_temperature)
	TextView tvTemperature;
	@BindView(R.id.tv_date)
	TextView tvDate;
	/**
	 * Last parsed reply, null until the first id-31 success and replaced on each later one.
	 * coverView dereferences it without a check, so coverView must run only after it is assigned.
	 */
	ExerciseThreapyAsyInfo exerciseThreapyAsyInfo;

	@Override
	protected void Success(int what, JSONObject obj) {
		// what is the request id given in initData. Only 31 is handled, and any other id falls
		// through with no effect.
		switch (what) {
			case 31:
				// fastjson maps the reply's "infobean" object onto the entity, and the views are
				// then redrawn from it.
				exerciseThreapyAsyInfo = obj.getJSONObject("infobean").toJavaObject(ExerciseThreapyAsyInfo.class);
				coverView();
				break;
		}
	}

	/**
	 * Each block starts with a label and appends a value only when both the section object and
	 * that field are non-null. A missing reading therefore shows the label with nothing after it,
	 * never the text "null".
	 */
	private void coverView() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("收缩压(mmHg):");
		if (exerciseThreapyAsyInfo.getRecordSelfPressure() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfPressure().getSystolicPressure() != null)
				stringBuffer.append(exerciseThreapyAsyInfo.getRecordSelfPressure().getSystolicPressure());
		}
		// No separator precedes this label. Systolic 120 and diastolic 80 therefore render on one
		// line as the first label, 120, the second label, 80, followed by a newline and the result
		// line.
		stringBuffer.append("舒张压(mmHg):");
		if (exerciseThreapyAsyInfo.getRecordSelfPressure() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfPressure().getDiastolicPressure() != null)
				stringBuffer.append(exerciseThreapyAsyInfo.getRecordSelfPressure().getDiastolicPressure());
		}
		stringBuffer.append("\n");
		stringBuffer.append("检查结果:");
		if (exerciseThreapyAsyInfo.getRecordSelfPressure() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfPressure().getResult() != null)
				stringBuffer.append(exerciseThreapyAsyInfo.getRecordSelfPressure().getResult());
		}

		tvBloodPressure.setText(stringBuffer.toString());

		StringBuffer stringBuffer1 = new StringBuffer();
		// Seven readings follow, each written as label, value, then the meal-time suffix and a
		// newline. For example, 5.6 before breakfast gives the mmol/L label, 5.6, then the fasting
		// suffix. A result line closes the block.
		stringBuffer1.append("血糖(mmol/L):");
		if (exerciseThreapyAsyInfo.getRecordSelfSugar() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfSugar().getBreakfastBefore() != null)
				stringBuffer1.append(exerciseThreapyAsyInfo.getRecordSelfSugar().getBreakfastBefore());

		}
		stringBuffer1.append("早餐前空腹\n");
		stringBuffer1.append("血糖(mmol/L):");
		if (exerciseThreapyAsyInfo.getRecordSelfSugar() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfSugar().getBreakfastAfter() != null)
				stringBuffer1.append(exerciseThreapyAsyInfo.getRecordSelfSugar().getBreakfastAfter());
		}
		stringBuffer1.append("早餐后\n");
		stringBuffer1.append("血糖(mmol/L):");
		if (exerciseThreapyAsyInfo.getRecordSelfSugar() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfSugar().getLunchBefore() != null)
				stringBuffer1.append(exerciseThreapyAsyInfo.getRecordSelfSugar().getLunchBefore());
		}
		stringBuffer1.append("午餐前\n");
		stringBuffer1.append("血糖(mmol/L):");
		if (exerciseThreapyAsyInfo.getRecordSelfSugar() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfSugar().getLunchAfter() != null)
				stringBuffer1.append(exerciseThreapyAsyInfo.getRecordSelfSugar().getLunchAfter());
		}
		stringBuffer1.append("午餐后\n");
		stringBuffer1.append("血糖(mmol/L):");
		if (exerciseThreapyAsyInfo.getRecordSelfSugar() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfSugar().getDinnerBefore() != null)
				stringBuffer1.append(exerciseThreapyAsyInfo.getRecordSelfSugar().getDinnerBefore());
		}
		stringBuffer1.append("晚餐前\n");
		stringBuffer1.append("血糖(mmol/L):");
		if (exerciseThreapyAsyInfo.getRecordSelfSugar() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfSugar().getDinnerAfter() != null)
				stringBuffer1.append(exerciseThreapyAsyInfo.getRecordSelfSugar().getDinnerAfter());
		}
		stringBuffer1.append("晚餐后\n");
		stringBuffer1.append("血糖(mmol/L):");
		if (exerciseThreapyAsyInfo.getRecordSelfSugar() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfSugar().getSleepBefore() != null)
				stringBuffer1.append(exerciseThreapyAsyInfo.getRecordSelfSugar().getSleepBefore());
		}
		stringBuffer1.append("睡前\n");
		stringBuffer1.append("检查结果");
		if (exerciseThreapyAsyInfo.getRecordSelfSugar() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfSugar().getResult() != null)
				stringBuffer1.append(exerciseThreapyAsyInfo.getRecordSelfSugar().getResult());
		}
		tvBloodSugar.setText(stringBuffer1.toString());

		StringBuffer stringBuffer2 = new StringBuffer();
		stringBuffer2.append("血氧(%):");
		if (exerciseThreapyAsyInfo.getRecordSelfOxygen() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfOxygen().getBloodOxygen() != null)
				stringBuffer2.append(exerciseThreapyAsyInfo.getRecordSelfOxygen().getBloodOxygen());
		}
		stringBuffer2.append("\n").append("检查结果:");
		if (exerciseThreapyAsyInfo.getRecordSelfOxygen() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfOxygen().getResult() != null)
				stringBuffer2.append(exerciseThreapyAsyInfo.getRecordSelfOxygen().getResult());
		}
		tvBloodOxygen.setText(stringBuffer2.toString());

		StringBuffer stringBuffer3 = new StringBuffer();
		// Height and weight share one line, like the pressure pair, and both come from the same
		// BMI section.
		stringBuffer3.append("身高(cm):");
		if (exerciseThreapyAsyInfo.getRecordSelfBmi() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfBmi().getHeight() != null)
				stringBuffer3.append(exerciseThreapyAsyInfo.getRecordSelfBmi().getHeight());

		}
		stringBuffer3.append("体重(kg):");
		if (exerciseThreapyAsyInfo.getRecordSelfBmi() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfBmi().getWeight() != null)
				stringBuffer3.append(exerciseThreapyAsyInfo.getRecordSelfBmi().getWeight());
		}
		stringBuffer3.append("\n").append("检查结果:");
		if (exerciseThreapyAsyInfo.getRecordSelfBmi() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfBmi().getResult() != null)
				stringBuffer3.append(exerciseThreapyAsyInfo.getRecordSelfBmi().getResult());
		}
		tvShape.setText(stringBuffer3.toString());

		StringBuffer stringBuffer4 = new StringBuffer();
		// The heart-rate value is read from the Ecg section's getEcg.
		stringBuffer4.append("心率(bmp):");
		if (exerciseThreapyAsyInfo.getRecordSelfEcg() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfEcg().getEcg() != null)
				stringBuffer4.append(exerciseThreapyAsyInfo.getRecordSelfEcg().getEcg());
		}
		stringBuffer4.append("\n").append("检查结果:");
		if (exerciseThreapyAsyInfo.getRecordSelfEcg() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfEcg().getResult() != null)
				stringBuffer4.append(exerciseThreapyAsyInfo.getRecordSelfEcg().getResult());
		}
		tvElectrocardiogram.setText(stringBuffer4.toString());

		StringBuffer stringBuffer5 = new StringBuffer();
		stringBuffer5.append("体温(℃):");
		if (exerciseThreapyAsyInfo.getRecordSelfTemperature() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfTemperature().getTemperature() != null)
				stringBuffer5.append(exerciseThreapyAsyInfo.getRecordSelfTemperature().getTemperature());
		}
		stringBuffer5.append("\n").append("检查结果:");
		if (exerciseThreapyAsyInfo.getRecordSelfTemperature() != null) {
			if (exerciseThreapyAsyInfo.getRecordSelfTemperature().getResult() != null)
				stringBuffer5.append(exerciseThreapyAsyInfo.getRecordSelfTemperature().getResult());
		}
		tvTemperature.setText(stringBuffer5.toString());
	}

	/**
	 * Nothing happens on failure, so the text views and exerciseThreapyAsyInfo keep whatever they
	 * held before.
	 */
	@Override
	protected void Failed(int what, int info) {

	}

	@Override
	protected void Exception(int what, String info) {

	}

	@Override
	public Integer setCustomerViewId() {
		// Layout for this screen. The binding class searches the window's decor view for its ids,
		// so binding works only once this layout is in place.
		return R.layout.activity_exercise_threapy;
	}

	@Override
	public LToolBar setToolBar() {
		// Toolbar with a back-arrow icon, a title and an empty second string.
		return new LToolBar(this, R.mipmap.arrow_back, "日常监控", "");
	}

	/**
	 * Empty, so data is fetched only from onCreate through initData.
	 */
	@Override
	public void reloadData() {

	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// super runs first, then bind, so the views exist before initView and coverView touch
		// them. The request is sent last.
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		initView();
		initData();
	}

	private void initData() {
		// Assigns the inherited helper before it is used. The map from getLoginRequestMap(true)
		// then gets the current token under "token".
		okHttpActionHelper = MainHttpHelper.getInstance();
		HashMap<String, String> map = LUtil.getLoginRequestMap(true);
		map.put("token", MyApplication.getInstance().getToken());
		// Id 31 must match the case in Success. Passing this makes the activity the receiver of
		// the reply.
		okHttpActionHelper.get(31, NetAddressUtils.medicineAnalysis, map, this);

	}

	private void initView() {
		// Formats the device clock with the default time zone and locale into year-month-day with
		// dashes.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
		tvDate.setText(df.format(new Date(System.currentTimeMillis())));
		tvFakeTitle.getPaint().setFakeBoldText(true);
	}

	/**
	 * Every id listed here must also be given a listener in the binding constructor, which
	 * forwards each click to this method.
	 */
	@OnClick({R.id.ll_blood_pressure, R.id.ll_height, R.id.ll_blood_sugar, R.id.ll_waist, R.id.ll_weight, R.id.ll_temperature, R.id.ll_electrocardiogram, R.id.ll_blood_oxygen})
	public void onClick(View view) {
		// Each row opens its own entry activity with no extras. Readings saved there do not show
		// here until onCreate runs again, because nothing refetches when this screen returns.
		switch (view.getId()) {
			case R.id.ll_blood_pressure:
				startActivity(new Intent(ExerciseThreapyActivity.this, BloodPressureEntryActivity.class));
				break;
			case R.id.ll_height:
				startActivity(new Intent(ExerciseThreapyActivity.this, HeightEntryActivity.class));
				break;
			case R.id.ll_weight:
				startActivity(new Intent(ExerciseThreapyActivity.this, WeightEntryActivity.class));
				break;
			case R.id.ll_blood_sugar:
				startActivity(new Intent(ExerciseThreapyActivity.this, BloodSugarEntryActivity.class));
				break;
			case R.id.ll_waist:
				startActivity(new Intent(ExerciseThreapyActivity.this, WaistEntryActivity.class));
				break;
			case R.id.ll_electrocardiogram:
				startActivity(new Intent(ExerciseThreapyActivity.this, HeartRateEntryActivity.class));
				break;
			case R.id.ll_temperature:
				startActivity(new Intent(ExerciseThreapyActivity.this, TemperatureEntryActivity.class));
				break;
			case R.id.ll_blood_oxygen:
				startActivity(new Intent(ExerciseThreapyActivity.this, BloodOxygenEntryActivity.class));
				break;
		}
	}

}
