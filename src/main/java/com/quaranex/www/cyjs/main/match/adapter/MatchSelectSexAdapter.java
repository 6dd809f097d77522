/*
 * Lists CoachLevelOrSexVo choices by writing each item's name into the shared coach level/sex
 * selection row layout.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.coach.entity.CoachLevelOrSexVo;

public class MatchSelectSexAdapter extends LBaseAdapter<CoachLevelOrSexVo> {

    public MatchSelectSexAdapter(Context context) {
        super(context, R.layout.item_coach_level_sex_select, null);
    }


    @Override
    protected void convert(BaseViewHolder holder, CoachLevelOrSexVo item) {
        holder.setText(R.id.tv_text, item.getName());
    }

}
