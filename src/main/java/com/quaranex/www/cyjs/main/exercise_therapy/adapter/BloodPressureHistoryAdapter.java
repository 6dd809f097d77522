/*
 * Fills a blood-pressure history row with the date and the systolic and diastolic readings,
 * coloring each reading on its own by whether it lies inside a fixed band.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;

public class BloodPressureHistoryAdapter extends LBaseAdapter<ExerciseThreapyHistoryInfo> {

    public BloodPressureHistoryAdapter(Context context) {
        super(context, R.layout.item_blood_pressure_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseThreapyHistoryInfo item) {
        helper.setText(R.id.tv_time, LUtil.getTime(item.getRecordTime() / 1000, "M-dd"));

        TextView tvSystolicPressure = (TextView) helper.getView(R.id.tv_systolic_pressure);
        tvSystolicPressure.setText(item.getSystolicPressure() + "");
        // Systolic readings from 90 to 140 inclusive are grey; 89 or 141 turn #fb7c55. Each branch
        // sets a color, so a reused row never keeps an earlier item's color.
        if (item.getSystolicPressure() < 90 || item.getSystolicPressure() > 140) {
            tvSystolicPressure.setTextColor(Color.parseColor("#fb7c55"));
        } else {
            tvSystolicPressure.setTextColor(Color.parseColor("#797979"));
        }

        TextView tvDistolicPressure = (TextView) helper.getView(R.id.tv_distolic_pressure);
        tvDistolicPressure.setText(item.getDiastolicPressure() + "");
        // The diastolic band is 60 to 90 inclusive and is checked independently, so one row can
        // show a highlighted 150 beside a grey 80.
        if (item.getDiastolicPressure() < 60 || item.getDiastolicPressure() > 90) {
            tvDistolicPressure.setTextColor(Color.parseColor("#fb7c55"));
        } else {
            tvDistolicPressure.setTextColor(Color.parseColor("#797979"));
        }
    }
}
