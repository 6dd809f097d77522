/*
 * Fills a weight history row with the date and the weight value, with no coloring.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;

public class WeightHistoryAdapter extends LBaseAdapter<ExerciseThreapyHistoryInfo> {

    public WeightHistoryAdapter(Context context) {
        super(context, R.layout.item_weight_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseThreapyHistoryInfo item) {
        helper.setText(R.id.tv_time, LUtil.getTime(item.getRecordTime() / 1000, "M-dd"));
        // A null weight concatenates to the text "null", which is swapped for an empty string so
        // the field shows blank; 65.5 shows as "65.5".
        helper.setText(R.id.tv_weight, (item.getWeight() + "").equals("null") ? "" : item.getWeight() + "");
    }
}
