/*
 * Fills a waist history row with the date and the waist circumference, with no coloring.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;

public class WaistHistoryAdapter extends LBaseAdapter<ExerciseThreapyHistoryInfo> {

    public WaistHistoryAdapter(Context context) {
        super(context, R.layout.item_waist_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseThreapyHistoryInfo item) {
        helper.setText(R.id.tv_time, LUtil.getTime(item.getRecordTime() / 1000, "M-dd"));
        // The text is whatever string concatenation yields for the value, e.g. 80 shows as "80";
        // the text color is never set here, so it stays as the view has it.
        helper.setText(R.id.tv_waist, item.getWaistCircum() + "");
    }
}
