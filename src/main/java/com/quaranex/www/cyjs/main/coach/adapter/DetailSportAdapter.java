/*
 * Displays each sport type string as given; entries must already be readable names because no id
 * lookup happens here.
 */
package com.quaranex.www.cyjs.main.coach.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;

public class DetailSportAdapter extends LBaseAdapter<String> {
    public DetailSportAdapter(Context context) {
        super(context, R.layout.item_coach_detail_sport_type,null);
    }

    @Override protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_value,item);
    }
}
