/*
 * Shows a tab per measurement kind and a two-column list of past readings. load sets the current
 * kind, clears the list, sets the column heads and requests that kind's history. Answers are
 * turned into date and value rows by transform. The type field marks the current kind, so an
 * answer that arrives after the user has switched tabs is dropped. The intent picks the tab
 * checked first.
 */
package com.talvatia.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talvatia.R;
import com.talvatia.bean.BaseResponse;
import com.talvatia.bean.BloodPressureTransform;
import com.talvatia.bean.CommonHistroyReponse;
import com.talvatia.cont.Common;
import com.talvatia.manager.AccountManager;
import com.talvatia.net.HTCallback;
import com.talvatia.net.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 历史记录: the user's past readings of one kind, chosen on the tabs (the Common.TYPE extra picks the
 * first), as rows of date and up to two values.
 */
public class HistoryRecordActivity extends BaseUiActivity {
    /**
     * TABS and TYPES are parallel: tab i shows TYPES[i], so both arrays must keep the same order
     * and length.
     */
    private static final int[] TABS = {R.id.rb_blood_pressure, R.id.rb_blood_sugar, R.id.rb_blood_oxygen, R.id.rb_ecg,
            R.id.rb_temperature, R.id.rb_bmi, R.id.rb_whr};
    private static final int[] TYPES = {Common.BLOOD_PRESSURE, Common.BLOOD_SUGAR, Common.BLOOD_OXYGEN, Common.ECG,
            Common.TEMPERATURE, Common.HEIGHT_WEIGHT, Common.WAIST_HIP};

    TextView tvHeadMid, tvHeadRight, tvEmpty;
    ListView lv;
    RecordAdapter adapter;
    /**
     * Kind of the most recent load; the callbacks compare against it to drop stale answers.
     */
    int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_history_record);
        tvHeadMid = (TextView) findViewById(R.id.tv_head_mid);
        tvHeadRight = (TextView) findViewById(R.id.tv_head_right);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        lv = (ListView) findViewById(R.id.lv);
        adapter = new RecordAdapter(this);
        lv.setAdapter(adapter);
        RadioGroup rg = (RadioGroup) findViewById(R.id.rg_type);
        // A missing extra starts on blood pressure.
        int first = getIntent().getIntExtra(Common.TYPE, Common.BLOOD_PRESSURE);
        // A code not in TYPES checks no tab and loads nothing until the user picks one.
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == first) {
                rg.check(TABS[i]);
                load(first);
            }
        }
        // Set after the first tab is checked: check() tells a listener more than once.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId) {
                        // Tab ids not in TABS load nothing.
                        load(TYPES[i]);
                    }
                }
            }
        });
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("历史记录");
    }

    /**
     * Clears the rows and the empty hint before the request, so the old kind's rows never show
     * under the new headings.
     */
    void load(final int type) {
        this.type = type;
        String[] heads = heads(type);
        tvHeadMid.setText(heads[0]);
        tvHeadRight.setText(heads[1]);
        tvEmpty.setVisibility(View.GONE);
        adapter.setData(new ArrayList<BloodPressureTransform>());
        HttpHelper.getInstance().getHistory(AccountManager.getInstance().getUserId(), type)
                .enqueue(new HTCallback<List<CommonHistroyReponse>>() {
                    @Override
                    public void setEmpty() {
                        // Same guard as setDate: an empty answer for a tab already left must not
                        // show the hint over another kind.
                        if (type == HistoryRecordActivity.this.type) {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void setDate(Response<BaseResponse<List<CommonHistroyReponse>>> response) {
                        // An answer for a tab left meanwhile is dropped.
                        if (type == HistoryRecordActivity.this.type) {
                            adapter.setData(transform(type, response.body().getData()));
                        }
                    }
                });
    }

    /** Column titles of the two values of a kind. */
    static String[] heads(int type) {
        // An empty head leaves the right column blank for one-value kinds; the default also covers
        // WAIST_HIP and unknown codes.
        switch (type) {
            case Common.BLOOD_PRESSURE: return new String[]{"收缩压(mmHg)", "舒张压(mmHg)"};
            case Common.BLOOD_SUGAR: return new String[]{"血糖(mmol/L)", "时段"};
            case Common.BLOOD_OXYGEN: return new String[]{"血氧(%)", ""};
            case Common.ECG: return new String[]{"心率(次/分)", ""};
            case Common.TEMPERATURE: return new String[]{"体温(℃)", ""};
            case Common.HEIGHT_WEIGHT: return new String[]{"身高(cm)", "体重(kg)"};
            default: return new String[]{"腰围(cm)", "臀围(cm)"};
        }
    }

    /** One row per record: its day, then the kind's values (blood sugar's second is its time slot). */
    static List<BloodPressureTransform> transform(int type, List<CommonHistroyReponse> records) {
        List<BloodPressureTransform> rows = new ArrayList<>();
        for (CommonHistroyReponse r : records) {
            String mid;
            // Starts empty, so one-value kinds keep a blank right column.
            String right = "";
            switch (type) {
                case Common.BLOOD_PRESSURE:
                    mid = r.getSystolicPressure();
                    right = r.getDiastolicPressure();
                    break;
                case Common.BLOOD_SUGAR:
                    mid = r.getBloodSugar();
                    // Blood sugar's second column is its time slot, not a second number.
                    right = slot(r.getBloodSugarType());
                    break;
                case Common.BLOOD_OXYGEN:
                    mid = r.getBloodOxygen();
                    break;
                case Common.ECG:
                    mid = r.getEcg();
                    break;
                case Common.TEMPERATURE:
                    mid = r.getTemperature();
                    break;
                case Common.HEIGHT_WEIGHT:
                    mid = r.getHeight();
                    right = r.getWeight();
                    break;
                default:
                    mid = r.getWaistCircum();
                    right = r.getHipCircum();
                    break;
            }
            // The row's date is the record's recordTime as the service gives it.
            rows.add(new BloodPressureTransform(r.getRecordTime(), mid, right));
        }
        return rows;
    }

    /** "1" to "7" name the slots of DataInputActivity.SLOTS; anything else shows as given. */
    static String slot(String sugarType) {
        // "2" maps to SLOTS[1], 早餐后; "8", "02" or text fail the pattern and are shown as given,
        // and null shows as empty.
        if (sugarType != null && sugarType.matches("[1-7]")) {
            return DataInputActivity.SLOTS[Integer.parseInt(sugarType) - 1];
        }
        return sugarType == null ? "" : sugarType;
    }

    static class RecordAdapter extends BaseAdapter {
        private final Context context;
        /**
         * setData swaps in the given list itself, so the caller must not change it afterwards.
         */
        private List<BloodPressureTransform> rows = new ArrayList<>();

        RecordAdapter(Context context) {
            this.context = context;
        }

        void setData(List<BloodPressureTransform> rows) {
            this.rows = rows;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public BloodPressureTransform getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position serves as the id, since rows carry no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // Inflated only when there is no recycled view; a reused view has all three texts
                // overwritten below.
                view = LayoutInflater.from(context).inflate(R.layout.module_item_history_record, parent, false);
            }
            ((TextView) view.findViewById(R.id.tv_date)).setText(rows.get(position).getDate());
            ((TextView) view.findViewById(R.id.tv_num_mid)).setText(rows.get(position).getNumMid());
            ((TextView) view.findViewById(R.id.tv_num_right)).setText(rows.get(position).getNumRight());
            return view;
        }
    }
}
