/*
 * Fills a temperature history row with the date and the temperature, colored by a fixed band.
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

public class TemperatureHistoryAdapter extends LBaseAdapter<ExerciseThreapyHistoryInfo>{

    public TemperatureHistoryAdapter(Context context) {
        super(context, R.layout.item_temperature_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseThreapyHistoryInfo item) {
        helper.setText(R.id.tv_time, LUtil.getTime(item.getRecordTime() / 1000, "M-dd"));

        TextView tv_temperature = ((TextView) helper.getView(R.id.tv_temperature));
        // The text is the value's string form from concatenation, e.g. 36.5 shows as "36.5".
        helper.setText(R.id.tv_temperature, item.getTemperature() + "");

        // 36.0 to 37.0 inclusive is grey #797979, so 37.0 stays grey and 37.1 turns #fb7c55; both
        // branches set a color, so a reused row never keeps an earlier item's color.
        if (item.getTemperature() >= 36.0 && item.getTemperature() <= 37.0) {
            tv_temperature.setTextColor(Color.parseColor("#797979"));
        } else {
            tv_temperature.setTextColor(Color.parseColor("#fb7c55"));
        }
    }
}
