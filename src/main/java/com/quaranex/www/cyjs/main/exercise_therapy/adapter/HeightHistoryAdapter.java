/*
 * Fills a height history row with the date and the height value, with no coloring.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;

public class HeightHistoryAdapter extends LBaseAdapter<ExerciseThreapyHistoryInfo> {

    public HeightHistoryAdapter(Context context) {
        super(context, R.layout.item_height_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseThreapyHistoryInfo item) {
        helper.setText(R.id.tv_time, LUtil.getTime(item.getRecordTime() / 1000, "M-dd"));
        // Concatenating a null height yields the text "null", so that string is checked to show an
        // empty field instead; any other value, e.g. 170, shows as its string form.
        helper.setText(R.id.tv_height, (item.getHeight() + "").equals("null") ? "" : item.getHeight() + "");
    }
}
