/*
 * ButterKnife fills the view fields, then initView builds label lists 60–250 and 30–150 and starts
 * the rulers at 120 and 80. Each index field follows its ruler through two paths: that ruler's
 * scroll listener, and step calls from the minus and plus buttons, which keep it in range. Commit
 * posts both displayed values with the date and type "4" under request code 31. Success answers
 * that code with a toast; Failed and Exception show nothing.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.hjq.toast.ToastUtils;
import com.xk.sanjay.rulberview.RulerWheel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 血压录入: systolic and diastolic pressure, each picked on its own ruler, posted with today's date.
 */
public class BloodPressureEntryActivity extends NetWorkBaseActivity {
    @BindView(R.id.tv_minue_systolic_pressure)
    TextView tvMinueSystolicPressure;
    @BindView(R.id.tv_record_systolic_pressure)
    TextView tvRecordSystolicPressure;
    @BindView(R.id.tv_imcrease_systolic_pressure)
    TextView tvImcreaseSystolicPressure;
    @BindView(R.id.ruler_systolic_pressure)
    RulerWheel rulerSystolicPressure;
    @BindView(R.id.tv_minue_diastolic_pressure)
    TextView tvMinueDiastolicPressure;
    @BindView(R.id.tv_record_diastolic_pressure)
    TextView tvRecordDiastolicPressure;
    @BindView(R.id.tv_imcrease_diastolic_pressure)
    TextView tvImcreaseDiastolicPressure;
    @BindView(R.id.ruler_diastolic_pressure)
    RulerWheel rulerDiastolicPressure;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /** Systolic labels "60" to "250" and diastolic labels "30" to "150"; index i is value i + min. */
    List<String> systolic;
    List<String> diastolic;
    /**
     * The index into systolic; 60 means 120.
     */
    int systolicIndex;
    /**
     * The index into diastolic; 50 means 80.
     */
    int diastolicIndex;

    @Override
    protected void Success(int reFlag, JSONObject object) {
        if (reFlag == 31) {
            ToastUtils.show("保存成功");
        }
    }

    @Override
    protected void Failed(int reFlag, int errorType) {

    }

    @Override
    protected void Exception(int reFlag, String error) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_blood_pressure_entry;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "血压录入", "历史");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must come before initView, which uses the bound fields straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The toolbar's right-hand "历史" entry opens the blood-pressure history screen.
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BloodPressureEntryActivity.this, BloodPressureHistoryActivity.class));
            }
        });
        tvRecordSystolicPressure.getPaint().setFakeBoldText(true);
        tvRecordDiastolicPressure.getPaint().setFakeBoldText(true);
        tvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));

        // values(60, 250) gives 191 labels, indices 0 to 190; values(30, 150) gives 121, indices 0
        // to 120.
        systolic = values(60, 250);
        diastolic = values(30, 150);
        // The starting index comes from the value minus the list's first value: 120 - 60 = 60, and
        // 80 - 30 = 50 below.
        systolicIndex = 120 - 60;
        diastolicIndex = 80 - 30;
        // setUp only positions the ruler and shows the value; each ruler's scroll listener is
        // added separately below.
        setUp(rulerSystolicPressure, systolic, systolicIndex, tvRecordSystolicPressure);
        setUp(rulerDiastolicPressure, diastolic, diastolicIndex, tvRecordDiastolicPressure);
        rulerSystolicPressure.setScrollingListener(new RulerWheel.OnWheelScrollListener<String>() {
            @Override
            public void onScrollingStarted(RulerWheel wheel) {
            }

            @Override
            public void onChanged(RulerWheel wheel, String oldValue, String newValue, int index) {
                systolicIndex = index;
                tvRecordSystolicPressure.setText(systolic.get(index));
            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {
            }
        });
        rulerDiastolicPressure.setScrollingListener(new RulerWheel.OnWheelScrollListener<String>() {
            @Override
            public void onScrollingStarted(RulerWheel wheel) {
            }

            @Override
            public void onChanged(RulerWheel wheel, String oldValue, String newValue, int index) {
                diastolicIndex = index;
                tvRecordDiastolicPressure.setText(diastolic.get(index));
            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {
            }
        });
    }

    /**
     * Both ends are included; if from is greater than to, the list comes back empty.
     */
    private static List<String> values(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + "");
        }
        return list;
    }

    private static void setUp(RulerWheel ruler, List<String> data, int index, TextView record) {
        ruler.setData(data);
        ruler.setDataModel(1);
        // The ruler is positioned by label text, so index must be inside data or get throws.
        ruler.setSelectedValue(data.get(index));
        record.setText(data.get(index));
    }

    /** Moves one step within 0..size-1 and keeps the ruler and the shown value on it. */
    private static int step(RulerWheel ruler, List<String> data, int index, int by, TextView record) {
        // Index 0 with by -1 gives -1, which is out of range, so 0 comes back. Index 190 of
        // systolic with by +1 gives 191 > 190, so 190 comes back.
        int next = index + by;
        if (next < 0 || next > data.size() - 1) {
            // When the step is refused, the text and the ruler are left untouched.
            return index;
        }
        record.setText(data.get(next));
        ruler.setSelectedIndex(next);
        ruler.invalidate();
        // The caller must store the returned index, since the step changes only the views and not
        // the field.
        return next;
    }

    /**
     * One method takes all five clicks; ButterKnife routes each listed id here.
     */
    @OnClick({R.id.tv_minue_systolic_pressure, R.id.tv_imcrease_systolic_pressure, R.id.tv_minue_diastolic_pressure,
            R.id.tv_imcrease_diastolic_pressure, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_minue_systolic_pressure:
                systolicIndex = step(rulerSystolicPressure, systolic, systolicIndex, -1, tvRecordSystolicPressure);
                break;
            case R.id.tv_imcrease_systolic_pressure:
                systolicIndex = step(rulerSystolicPressure, systolic, systolicIndex, 1, tvRecordSystolicPressure);
                break;
            case R.id.tv_minue_diastolic_pressure:
                diastolicIndex = step(rulerDiastolicPressure, diastolic, diastolicIndex, -1, tvRecordDiastolicPressure);
                break;
            case R.id.tv_imcrease_diastolic_pressure:
                diastolicIndex = step(rulerDiastolicPressure, diastolic, diastolicIndex, 1, tvRecordDiastolicPressure);
                break;
            case R.id.tv_commit:
                // The helper is assigned at commit time, not in onCreate.
                okHttpActionHelper = MainHttpHelper.getInstance();
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                map.put("recordTime", tvDate.getText().toString());
                map.put("type", "4");
                // Both values are sent as displayed, which match the stored indices as long as
                // every path updates both together, as the code above does.
                map.put("systolicPressure", "" + tvRecordSystolicPressure.getText());
                map.put("diastolicPressure", "" + tvRecordDiastolicPressure.getText());
                map.put("token", MyApplication.getInstance().getToken());
                // Request code 31 is the one Success checks before showing its toast.
                okHttpActionHelper.post(31, NetAddressUtils.medicineSave, map, this);
                break;
        }
    }
}
