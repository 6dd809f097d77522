/*
 * Binds one blood-oxygen history record to a list row: the date label and the oxygen value,
 * colored by a single threshold.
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

public class BloodOxygenHistoryAdapter extends LBaseAdapter<ExerciseThreapyHistoryInfo> {

    public BloodOxygenHistoryAdapter(Context context) {
        super(context, R.layout.item_blood_oxygen_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseThreapyHistoryInfo item) {
        // The record time is divided by 1000 before LUtil.getTime formats it with the pattern
        // M-dd; each adapter here formats the date the same way.
        helper.setText(R.id.tv_time, LUtil.getTime(item.getRecordTime() / 1000, "M-dd"));

        TextView tv_blood_oxygen = ((TextView) helper.getView(R.id.tv_blood_oxygen));
        helper.setText(R.id.tv_blood_oxygen, item.getBloodOxygen() + "");

        // Values of 95 or below get grey #797979 and anything above gets #fb7c55, e.g. 95 stays
        // grey while 96 is highlighted; both branches set a color, so a reused row never keeps the
        // previous item's color.
        if (item.getBloodOxygen() <= 95) {
            tv_blood_oxygen.setTextColor(Color.parseColor("#797979"));
        } else {
            tv_blood_oxygen.setTextColor(Color.parseColor("#fb7c55"));
        }
    }

}
