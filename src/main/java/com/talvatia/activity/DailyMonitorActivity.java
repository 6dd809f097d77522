/*
 * Loads the user's latest report each time the screen resumes and fills one text per measurement
 * kind from it. It writes a verdict next to each value when the service gives one. The clickable
 * rows map through two parallel arrays to a kind code, which is passed to DataInputActivity.
 * Readings saved there appear here on return.
 */
package com.talvatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.talvatia.R;
import com.talvatia.bean.BaseResponse;
import com.talvatia.bean.DailyMonitorReportResponse;
import com.talvatia.cont.Common;
import com.talvatia.manager.AccountManager;
import com.talvatia.net.HTCallback;
import com.talvatia.net.HttpHelper;

import retrofit2.Response;

/**
 * 日常监测: the user's latest self-measured readings, one row per kind; a row opens the input
 * screen for that kind. The readings reload each time the screen shows again.
 */
public class DailyMonitorActivity extends BaseUiActivity implements View.OnClickListener {
    /**
     * ROWS and TYPES are parallel: the row at index i opens the input screen for TYPES[i], so both
     * arrays must keep the same order and length.
     */
    private static final int[] ROWS = {R.id.ll_blood_pressure, R.id.ll_blood_sugar, R.id.ll_blood_oxygen, R.id.ll_ecg,
            R.id.ll_temperature, R.id.ll_bmi, R.id.ll_whr};
    private static final int[] TYPES = {Common.BLOOD_PRESSURE, Common.BLOOD_SUGAR, Common.BLOOD_OXYGEN, Common.ECG,
            Common.TEMPERATURE, Common.HEIGHT_WEIGHT, Common.WAIST_HIP};

    TextView tvTime, tvBloodPressure, tvBloodSugar, tvBloodOxygen, tvEcg, tvTemperature, tvBmi, tvWhr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_daily_monitor);
        tvTime = (TextView) findViewById(R.id.tv_create_time);
        tvBloodPressure = (TextView) findViewById(R.id.tv_blood_pressure);
        tvBloodSugar = (TextView) findViewById(R.id.tv_blood_sugar);
        tvBloodOxygen = (TextView) findViewById(R.id.tv_blood_oxygen);
        tvEcg = (TextView) findViewById(R.id.tv_ecg);
        tvTemperature = (TextView) findViewById(R.id.tv_temperature);
        tvBmi = (TextView) findViewById(R.id.tv_bmi);
        tvWhr = (TextView) findViewById(R.id.tv_whr);
        for (int row : ROWS) {
            findViewById(row).setOnClickListener(this);
        }
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("日常监测");
    }

    @Override
    protected void onResume() {
        super.onResume();
        HttpHelper.getInstance().getDailyReport(AccountManager.getInstance().getUserId())
                .enqueue(new HTCallback<DailyMonitorReportResponse>() {
                    @Override
                    public void setEmpty() {
                        // An empty answer only changes the time line; the value texts keep
                        // whatever the layout shows.
                        tvTime.setText("还没有监测记录，点击下方项目开始录入");
                    }

                    @Override
                    public void setDate(Response<BaseResponse<DailyMonitorReportResponse>> response) {
                        show(response.body().getData());
                    }
                });
    }

    /**
     * Fills only kinds present in the report; a null kind leaves that row's text from the layout
     * or from an earlier load untouched.
     */
    void show(DailyMonitorReportResponse report) {
        tvTime.setText("最近记录：" + report.getCreateTime());
        if (report.getRecordSelfPressure() != null) {
            // Systolic 120 and diastolic 80 with no result give "120/80 mmHg".
            tvBloodPressure.setText(line(report.getRecordSelfPressure().getSystolicPressure() + "/"
                    + report.getRecordSelfPressure().getDiastolicPressure() + " mmHg", report.getRecordSelfPressure().getResult()));
        }
        if (report.getRecordSelfSugar() != null) {
            // Only the before-breakfast value is shown, whichever slot the latest sugar reading
            // was taken in.
            tvBloodSugar.setText(line("空腹 " + report.getRecordSelfSugar().getBreakfastBefore() + " mmol/L",
                    report.getRecordSelfSugar().getResult()));
        }
        if (report.getRecordSelfOxygen() != null) {
            tvBloodOxygen.setText(line(report.getRecordSelfOxygen().getBloodOxygen() + " %", report.getRecordSelfOxygen().getResult()));
        }
        if (report.getRecordSelfEcg() != null) {
            tvEcg.setText(line(report.getRecordSelfEcg().getEcg() + " 次/分", report.getRecordSelfEcg().getResult()));
        }
        if (report.getRecordSelfTemperature() != null) {
            tvTemperature.setText(line(report.getRecordSelfTemperature().getTemperature() + " ℃",
                    report.getRecordSelfTemperature().getResult()));
        }
        if (report.getRecordSelfBmi() != null) {
            tvBmi.setText(line(report.getRecordSelfBmi().getHeight() + " cm / " + report.getRecordSelfBmi().getWeight() + " kg",
                    report.getRecordSelfBmi().getResult()));
        }
        if (report.getRecordSelfWhr() != null) {
            tvWhr.setText(line(report.getRecordSelfWhr().getWaistCircum() + " cm / " + report.getRecordSelfWhr().getHipCircum() + " cm",
                    report.getRecordSelfWhr().getResult()));
        }
    }

    /** The value, then the service's verdict on it when there is one. */
    private static String line(String value, String result) {
        // Two spaces separate the value from the verdict; a null result leaves the value as it is.
        return result == null ? value : value + "  " + result;
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view's id with each entry in ROWS and sends the TYPES entry at the
        // same index as Common.TYPE; a view whose id is not in ROWS starts nothing.
        for (int i = 0; i < ROWS.length; i++) {
            if (ROWS[i] == v.getId()) {
                startActivity(new Intent(this, DataInputActivity.class).putExtra(Common.TYPE, TYPES[i]));
            }
        }
    }
}
