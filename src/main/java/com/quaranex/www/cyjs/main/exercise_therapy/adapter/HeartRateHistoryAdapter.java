/*
 * Fills a heart-rate history row with the date and the value from getEcg, colored by a fixed band.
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

public class HeartRateHistoryAdapter extends LBaseAdapter<ExerciseThreapyHistoryInfo> {

    public HeartRateHistoryAdapter(Context context) {
        super(context, R.layout.item_heart_rate_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseThreapyHistoryInfo item) {
        helper.setText(R.id.tv_time, LUtil.getTime(item.getRecordTime() / 1000, "M-dd"));

        // The view is fetched once up front because both the value branch and the null branch set
        // its color.
        TextView tv_heart_rate = ((TextView) helper.getView(R.id.tv_heart_rate));
        // A null value clears the text and resets the color of this view for this item.
        if (item.getEcg() != null) {
            helper.setText(R.id.tv_heart_rate, item.getEcg() + "");
            // 60 to 100 inclusive is grey #797979; 59 or 101 turns #fb7c55.
            if (item.getEcg() >= 60 && item.getEcg() <= 100) {
                tv_heart_rate.setTextColor(Color.parseColor("#797979"));
            } else {
                tv_heart_rate.setTextColor(Color.parseColor("#fb7c55"));
            }
        } else {
            helper.setText(R.id.tv_heart_rate, "");
            // Resetting to grey here keeps a reused row from carrying over the highlight of an
            // earlier out-of-band item.
            tv_heart_rate.setTextColor(Color.parseColor("#797979"));
        }
    }
}
