/*
 * Shows the details of one health check record. onCreate binds the TextViews, then initData sends
 * a GET with request code 31 to the record-detail address, passing the record id from the intent
 * plus login parameters and the token. The reply comes back through Success, which turns its
 * "infobean" object into a HealthyCheckDetail and copies each non-null value into its TextView.
 * The record time is not read from the reply but from the intent's "time" extra. The failure,
 * exception and reload callbacks are empty, so an unsuccessful request leaves the screen as laid
 * out.
 */
package com.quaranex.www.cyjs.main.healthy_data.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.healthy_data.entity.HealthyCheckDetail;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.HashMap;

public class HealthyCheckDetailActivity extends NetWorkBaseActivity {

    /**
     * Each view field below is assigned by ButterKnife.bind in onCreate and must keep its
     * annotated id, because the binder fails when an id is missing.
     */
    @BindView(R.id.tv_recode_num)
    TextView tvRecodeNum;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_bo)
    TextView tvBo;
    @BindView(R.id.tv_systolic)
    TextView tvSystolic;
    @BindView(R.id.tv_distilic)
    TextView tvDistilic;
    @BindView(R.id.tv_pulse)
    TextView tvPulse;
    @BindView(R.id.tv_blood_sugar)
    TextView tvBloodSugar;
    @BindView(R.id.tv_blood_sugar_type)
    TextView tvBloodSugarType;
    @BindView(R.id.tv_us)
    TextView tvUs;
    @BindView(R.id.tv_chol)
    TextView tvChol;
    @BindView(R.id.tv_ecg)
    TextView tvEcg;
    @BindView(R.id.tv_fate_rate)
    TextView tvFateRate;
    @BindView(R.id.tv_fat)
    TextView tvFat;
    @BindView(R.id.tv_except_fat)
    TextView tvExceptFat;
    @BindView(R.id.tv_water_rate)
    TextView tvWaterRate;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_minerals)
    TextView tvMinerals;
    @BindView(R.id.tv_protein)
    TextView tvProtein;
    @BindView(R.id.tv_fic)
    TextView tvFic;
    @BindView(R.id.tv_foc)
    TextView tvFoc;
    @BindView(R.id.tv_muscle)
    TextView tvMuscle;
    @BindView(R.id.tv_basic_meta_bolism)
    TextView tvBasicMetaBolism;
    @BindView(R.id.tv_viscera)
    TextView tvViscera;
    @BindView(R.id.tv_muscle_rate)
    TextView tvMuscleRate;
    @BindView(R.id.tv_temprerature)
    TextView tvTemprerature;
    @BindView(R.id.tv_waist)
    TextView tvWaist;
    @BindView(R.id.tv_hip)
    TextView tvHip;
    @BindView(R.id.tv_whr)
    TextView tvWhr;
    @BindView(R.id.tv_fat_adjust)
    TextView tvFatAdjust;
    @BindView(R.id.tv_weight_adjust)
    TextView tvWeightAdjust;
    @BindView(R.id.tv_muscle_adjust)
    TextView tvMuscleAdjust;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_ideal_weight)
    TextView tvIdealWeight;
    @BindView(R.id.tv_bmc)
    TextView tvBmc;

    /**
     * Null until a request-31 reply has been parsed; replaced on each such reply.
     */
    HealthyCheckDetail healthyCheckDetail;

    @Override
    protected void Success(int requestCode, JSONObject result) {
        // 31 is the request code sent by initData; replies for any other code are ignored.
        if (requestCode == 31) {
            // Assumes the reply carries an "infobean" object whose keys map onto
            // HealthyCheckDetail's properties.
            healthyCheckDetail = result.getJSONObject("infobean").toJavaObject(HealthyCheckDetail.class);
            // Each null check keeps the layout's default text for a value the reply lacks.
            // Appending "" makes a String, so setText(CharSequence) is chosen; passing a bare
            // Integer would select setText(int), which treats the number as a resource id.
            if (healthyCheckDetail.getRecordNo() != null)
                tvRecodeNum.setText(healthyCheckDetail.getRecordNo() + "");
            if (healthyCheckDetail.getCompName() != null)
                tvCompanyName.setText(healthyCheckDetail.getCompName() + "");
            if (healthyCheckDetail.getBloodSugar() != null)
                tvBloodSugar.setText(healthyCheckDetail.getBloodSugar() + "");
            if (healthyCheckDetail.getHeight() != null)
                tvHeight.setText(healthyCheckDetail.getHeight() + "");
            if (healthyCheckDetail.getWeight() != null)
                tvWeight.setText(healthyCheckDetail.getWeight() + "");
            if (healthyCheckDetail.getBmi() != null)
                tvBmi.setText(healthyCheckDetail.getBmi() + "");
            if (healthyCheckDetail.getIdealWeight() != null)
                tvIdealWeight.setText(healthyCheckDetail.getIdealWeight() + "");
            if (healthyCheckDetail.getBo() != null)
                tvBo.setText(healthyCheckDetail.getBo() + "");
            if (healthyCheckDetail.getSystolicPressure() != null)
                tvSystolic.setText(healthyCheckDetail.getSystolicPressure() + "");
            if (healthyCheckDetail.getDiastolicPressure() != null)
                tvDistilic.setText(healthyCheckDetail.getDiastolicPressure() + "");
            if (healthyCheckDetail.getPulse() != null)
                tvPulse.setText(healthyCheckDetail.getPulse() + "");
            if (healthyCheckDetail.getBloodSugar() != null)
                tvBloodSugar.setText(healthyCheckDetail.getBloodSugar() + "");
            // The null check avoids unboxing a missing type in the switch. Codes 1 to 4 map to
            // fixed labels, so a type of 2 shows "餐后血糖"; any other code clears the label.
            if (healthyCheckDetail.getBloodSugarType() != null)
                switch (healthyCheckDetail.getBloodSugarType()) {
                    case 1:
                        tvBloodSugarType.setText("空腹");
                        break;
                    case 2:
                        tvBloodSugarType.setText("餐后血糖");
                        break;
                    case 3:
                        tvBloodSugarType.setText("尿酸");
                        break;
                    case 4:
                        tvBloodSugarType.setText("随机血糖");
                        break;
                    default:
                        tvBloodSugarType.setText("");
                        break;
                }
            if (healthyCheckDetail.getUs() != null)
                tvUs.setText(healthyCheckDetail.getUs() + "");
            if (healthyCheckDetail.getChol() != null)
                tvChol.setText(healthyCheckDetail.getChol() + "");
            if (healthyCheckDetail.getEcg() != null)
                tvEcg.setText(healthyCheckDetail.getEcg() + "");
            if (healthyCheckDetail.getFatRate() != null)
                tvFateRate.setText(healthyCheckDetail.getFatRate() + "");
            if (healthyCheckDetail.getFat() != null)
                tvFat.setText(healthyCheckDetail.getFat() + "");
            if (healthyCheckDetail.getExceptFat() != null)
                tvExceptFat.setText(healthyCheckDetail.getExceptFat() + "");
            if (healthyCheckDetail.getWaterRate() != null)
                tvWaterRate.setText(healthyCheckDetail.getWaterRate() + "");
            if (healthyCheckDetail.getWater() != null)
                tvWater.setText(healthyCheckDetail.getWater() + "");
            if (healthyCheckDetail.getMinerals() != null)
                tvMinerals.setText(healthyCheckDetail.getMinerals() + "");
            if (healthyCheckDetail.getProtein() != null)
                tvProtein.setText(healthyCheckDetail.getProtein() + "");
            if (healthyCheckDetail.getFic() != null)
                tvFic.setText(healthyCheckDetail.getFic() + "");
            if (healthyCheckDetail.getFic() != null)
                tvFic.setText(healthyCheckDetail.getFic() + "");
            if (healthyCheckDetail.getFoc() != null)
                tvFoc.setText(healthyCheckDetail.getFoc() + "");
            if (healthyCheckDetail.getMuscle() != null)
                tvMuscle.setText(healthyCheckDetail.getMuscle() + "");
            if (healthyCheckDetail.getBasicMetaBolism() != null)
                tvBasicMetaBolism.setText(healthyCheckDetail.getBasicMetaBolism() + "");
            if (healthyCheckDetail.getViscera() != null) tvViscera.setText(healthyCheckDetail.getViscera() + "");
            if (healthyCheckDetail.getBmc() != null)
                tvBmc.setText(healthyCheckDetail.getBmc() + "");
            if (healthyCheckDetail.getMuscleRate() != null)
                tvMuscleRate.setText(healthyCheckDetail.getMuscleRate() + "");
            if (healthyCheckDetail.getTemperature() != null)
                tvTemprerature.setText(healthyCheckDetail.getTemperature() + "");
            if (healthyCheckDetail.getWaistLine() != null)
                tvWaist.setText(healthyCheckDetail.getWaistLine() + "");
            if (healthyCheckDetail.getHipLine() != null) tvHip.setText(healthyCheckDetail.getHipLine() + "");
            if (healthyCheckDetail.getWhr() != null) tvWhr.setText(healthyCheckDetail.getWhr() + "");
            if (healthyCheckDetail.getFatAdjust() != null)
                tvFatAdjust.setText(healthyCheckDetail.getFatAdjust() + "");
            if (healthyCheckDetail.getWeightAdjust() != null)
                tvWeightAdjust.setText(healthyCheckDetail.getWeightAdjust() + "");
            if (healthyCheckDetail.getMuscleAdjust() != null)
                tvMuscleAdjust.setText(healthyCheckDetail.getMuscleAdjust() + "");
            if (healthyCheckDetail.getHealthScore() != null) tvScore.setText(healthyCheckDetail.getHealthScore() + "");
            // Set on every request-31 reply, whatever fields the reply had; if the intent has no
            // "time" extra, getStringExtra gives null.
            tvRecordTime.setText(getIntent().getStringExtra("time"));
        }
    }

    /**
     * No error text, retry or finish happens on a failed request; the views keep their layout
     * defaults.
     */
    @Override
    protected void Failed(int requestCode, int e) {

    }

    @Override
    protected void Exception(int requestCode, String e) {

    }

    /**
     * Nothing is re-requested here; the only request is the one made from onCreate.
     */
    @Override
    public void reloadData() {

    }

    @Override
    public Integer setCustomerViewId() {
        // This layout must contain every id bound by the activity's binder, or binding throws on
        // open.
        return R.layout.activity_healthy_check__detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "档案详情", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must finish before initData so the views exist by the time the reply reaches
        // Success.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The inherited helper field is set here, before the request that uses it.
        okHttpActionHelper = MainHttpHelper.getInstance();
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        // If the intent has no "id" extra, a null value goes into the map, since HashMap accepts
        // null values.
        params.put("id", getIntent().getStringExtra("id"));
        params.put("token", MyApplication.getInstance().getToken());
        // Passes this activity as the callback, so the reply comes back through Success, Failed or
        // Exception with code 31.
        okHttpActionHelper.get(31, NetAddressUtils.medicineRecordDetail, params, this);
    }
}
