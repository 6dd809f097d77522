/*
 * Builds the input form from the kind code in the intent. readings(type) gives one or two Reading
 * entries, and each one fills a row of label, unit, text field and ruler. The ruler and the
 * plus/minus steps share the same list of allowed value strings. Commit checks each shown field,
 * sends the values with user, kind, date and, for blood sugar, the slot, and then closes. It first
 * shows the service's advice when there is some.
 */
package com.talvatia.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.talvatia.R;
import com.talvatia.bean.BaseResponse;
import com.talvatia.bean.CommonHealthData;
import com.talvatia.cont.Common;
import com.talvatia.manager.AccountManager;
import com.talvatia.net.HTCallback;
import com.talvatia.net.HttpHelper;
import com.xk.sanjay.rulberview.RulerWheel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Records one self-measured reading of the kind in the Common.TYPE extra: one value (blood sugar,
 * blood oxygen, heart rate, temperature) or two (blood pressure, height and weight, waist and hip),
 * each typed or picked on a ruler. Blood sugar also asks for its time slot. The service answers with
 * health advice, shown before the screen closes.
 */
public class DataInputActivity extends BaseUiActivity {
    /**
     * Index i is slot i + 1 as sent in bloodSugarType; HistoryRecordActivity.slot reads the same
     * table back, so the order must stay in step.
     */
    static final String[] SLOTS = {"早餐前", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡前"};

    @BindView(R.id.first_et_num) EditText firstEtNum;
    @BindView(R.id.first_tv_des_unit) TextView firstTvDesUnit;
    @BindView(R.id.first_ruler) RulerWheel firstRuler;
    @BindView(R.id.first_tv_des) TextView firstTvDes;
    @BindView(R.id.second_et_num) EditText secondEtNum;
    @BindView(R.id.second_tv_des_unit) TextView secondTvDesUnit;
    @BindView(R.id.second_ruler) RulerWheel secondRuler;
    @BindView(R.id.second_tv_des) TextView secondTvDes;
    @BindView(R.id.second_ll) LinearLayout secondLL;
    @BindView(R.id.rl_choose_hour) RelativeLayout rlChooseHour;
    @BindView(R.id.tv_choose_date) TextView tvChooseDate;
    @BindView(R.id.tv_choose_hour) TextView tvChooseHour;

    /**
     * Must be read before setContentView, because BaseUiActivity calls setTitle from there and
     * title(type) uses it.
     */
    int type;
    /**
     * Index 0 drives the first input row and index 1 the second; a second entry exists only for
     * blood pressure, height and weight, and waist and hip.
     */
    Reading[] readings;
    /** Blood sugar's slot, 1 (早餐前) to 7 (睡前). */
    int sugarType = 1;

    /** One value to enter: label, unit, request key and ruler range; with decimals 1 the range is in tenths. */
    static final class Reading {
        final String label, unit, key;
        final int min, start;
        final List<String> values = new ArrayList<>();

        Reading(String label, String unit, String key, int min, int max, int start, int decimals) {
            this.label = label;
            this.unit = unit;
            this.key = key;
            this.min = min;
            this.start = start;
            // Lists every allowed value as text from min to max; with decimals 1, i = 56 gives 56
            // / 10 = 5 and 56 % 10 = 6, so "5.6".
            for (int i = min; i <= max; i++) {
                values.add(decimals == 0 ? String.valueOf(i) : i / 10 + "." + i % 10);
            }
        }

        /** Null when a value is given, else what to tell the user. */
        String check(String text) {
            // Only emptiness is checked: a number outside the ruler's range or text that is not a
            // number is sent as typed.
            return text.isEmpty() ? "请输入" + label : null;
        }
    }

    static String title(int type) {
        switch (type) {
            case Common.BLOOD_PRESSURE: return "血压";
            case Common.BLOOD_SUGAR: return "血糖";
            case Common.BLOOD_OXYGEN: return "血氧";
            case Common.ECG: return "心率";
            case Common.TEMPERATURE: return "体温";
            case Common.HEIGHT_WEIGHT: return "身高体重";
            // The default also covers WAIST_HIP and any code not listed.
            default: return "腰臀围";
        }
    }

    static Reading[] readings(int type) {
        switch (type) {
            case Common.BLOOD_PRESSURE:
                return new Reading[]{new Reading("收缩压", "mmHg", "systolicPressure", 60, 250, 120, 0),
                        new Reading("舒张压", "mmHg", "diastolicPressure", 30, 150, 80, 0)};
            case Common.BLOOD_SUGAR:
                // In tenths: 10 to 300 means "1.0" to "30.0" mmol/L, starting at "5.6".
                return new Reading[]{new Reading("血糖", "mmol/L", "bloodSugar", 10, 300, 56, 1)};
            case Common.BLOOD_OXYGEN:
                return new Reading[]{new Reading("血氧", "%", "bloodOxygen", 70, 100, 98, 0)};
            case Common.ECG:
                return new Reading[]{new Reading("心率", "次/分", "ecg", 40, 180, 75, 0)};
            case Common.TEMPERATURE:
                // In tenths: 350 to 420 means "35.0" to "42.0" ℃, starting at "36.5".
                return new Reading[]{new Reading("体温", "℃", "temperature", 350, 420, 365, 1)};
            case Common.HEIGHT_WEIGHT:
                return new Reading[]{new Reading("身高", "cm", "height", 100, 220, 170, 0),
                        new Reading("体重", "kg", "weight", 30, 150, 60, 0)};
            default:
                return new Reading[]{new Reading("腰围", "cm", "waistCircum", 50, 150, 80, 0),
                        new Reading("臀围", "cm", "hipCircum", 60, 160, 95, 0)};
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to blood pressure.
        type = getIntent().getIntExtra(Common.TYPE, Common.BLOOD_PRESSURE);
        readings = readings(type);
        setContentView(R.layout.module_activity_data_input);
        // Binding must follow setContentView, since the bound views live in that layout.
        ButterKnife.bind(this);
        // recordTime is today's date as yyyy-MM-dd in the device's default time zone.
        tvChooseDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        setUp(readings[0], firstTvDes, firstTvDesUnit, firstEtNum, firstRuler);
        if (readings.length > 1) {
            setUp(readings[1], secondTvDes, secondTvDesUnit, secondEtNum, secondRuler);
        } else {
            secondLL.setVisibility(View.GONE);
        }
        // Only blood sugar shows the slot picker, starting at sugarType 1, which is SLOTS[0].
        if (type == Common.BLOOD_SUGAR) {
            tvChooseHour.setText(SLOTS[sugarType - 1]);
        } else {
            rlChooseHour.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText(title(type) + "录入");
    }

    private void setUp(final Reading reading, TextView des, TextView unit, final EditText number, RulerWheel ruler) {
        des.setText(reading.label);
        unit.setText(reading.unit);
        // start is in ruler units, so subtracting min gives its list index: for systolic pressure,
        // 120 - 60 = 60, and index 60 holds "120".
        String start = reading.values.get(reading.start - reading.min);
        number.setText(start);
        ruler.setData(reading.values);
        ruler.setDataModel(1);
        ruler.setSelectedValue(start);
        ruler.setScrollingListener(new RulerWheel.OnWheelScrollListener<String>() {
            @Override
            public void onScrollingStarted(RulerWheel wheel) {
            }

            @Override
            public void onChanged(RulerWheel wheel, String oldValue, String newValue, int index) {
                // Moving the ruler overwrites the typed text; index lines up with values because
                // setData was given the same list.
                number.setText(reading.values.get(index));
            }

            @Override
            public void onScrollingFinished(RulerWheel wheel) {
            }
        });
    }

    /** One step from the typed value (or the ruler's, when the text is no value of it), kept in range. */
    private void step(Reading reading, EditText number, RulerWheel ruler, int by) {
        // Typed text that matches an allowed value wins over the ruler position: for blood sugar
        // "5.6" is index 46, so +1 gives "5.7". Text not in the list, such as "5.65" or empty,
        // falls back to the ruler's index.
        int index = reading.values.indexOf(number.getText().toString().trim());
        int next = (index < 0 ? ruler.getSelectedIndex() : index) + by;
        // A step past either end does nothing, leaving both the text and the ruler as they were.
        if (next < 0 || next >= reading.values.size()) {
            return;
        }
        number.setText(reading.values.get(next));
        ruler.setSelectedIndex(next);
        // Redraws the ruler after its selection is moved from code.
        ruler.invalidate();
    }

    void rl_choose_hour() {
        new AlertDialog.Builder(this).setTitle("测量时段").setItems(SLOTS, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is 0-based, so adding 1 keeps sugarType in 1 to 7 and in step with SLOTS.
                sugarType = which + 1;
                tvChooseHour.setText(SLOTS[which]);
            }
        }).show();
    }

    void first_iv_reduce() {
        step(readings[0], firstEtNum, firstRuler, -1);
    }

    void firest_iv_add() {
        step(readings[0], firstEtNum, firstRuler, 1);
    }

    /**
     * readings[1] exists only for two-value kinds, the only ones whose second row is visible.
     */
    void second_iv_reduce() {
        step(readings[1], secondEtNum, secondRuler, -1);
    }

    void second_iv_add() {
        step(readings[1], secondEtNum, secondRuler, 1);
    }

    void tv_right() {
        // Opens the history screen on the same kind's tab.
        startActivity(new Intent(this, HistoryRecordActivity.class).putExtra(Common.TYPE, type));
    }

    void btn_commit() {
        // Only the first readings.length fields are read, so the hidden second field is ignored
        // for one-value kinds.
        EditText[] numbers = {firstEtNum, secondEtNum};
        HashMap<String, String> fields = new HashMap<>();
        for (int i = 0; i < readings.length; i++) {
            String text = numbers[i].getText().toString().trim();
            String problem = readings[i].check(text);
            // Stops at the first empty field with its message, and nothing is sent.
            if (problem != null) {
                ToastUtils.show(problem);
                return;
            }
            // Values go out as the typed text, for example "120" under systolicPressure.
            fields.put(readings[i].key, text);
        }
        fields.put("userId", AccountManager.getInstance().getUserId());
        fields.put("type", String.valueOf(type));
        fields.put("recordTime", tvChooseDate.getText().toString());
        if (type == Common.BLOOD_SUGAR) {
            fields.put("bloodSugarType", String.valueOf(sugarType));
        }
        HttpHelper.getInstance().saveHealthData(fields).enqueue(new HTCallback<CommonHealthData>() {
            @Override
            public void setEmpty() {
                // An empty answer counts as saved with no advice: a toast, then the screen closes.
                ToastUtils.show("保存成功");
                finish();
            }

            @Override
            public void setDate(Response<BaseResponse<CommonHealthData>> response) {
                // Not cancelable, so the screen closes only through 确定 after the advice has been
                // shown.
                new AlertDialog.Builder(DataInputActivity.this).setTitle("健康建议")
                        .setMessage(response.body().getData().getHealthSuggest())
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).show();
            }
        });
    }
}
