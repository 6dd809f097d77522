/*
 * Shows a user's sports hobbies as a list, with each entry's sport type id turned into a display
 * name.
 */
package com.quaranex.www.cyjs.main.sport.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.main.sport.entity.SportCircleInfoVo;

public class SportTypeAdapter extends LBaseAdapter<SportCircleInfoVo.SportsHobbyListVosBean> {
    public SportTypeAdapter(Context context) {
        super(context, R.layout.item_sport_circle_info_sport_type, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, SportCircleInfoVo.SportsHobbyListVosBean item) {
        // HelpUtils.getMapSportTypeById turns the numeric sport type into the label shown.
        holder.setText(R.id.tv_name, HelpUtils.getMapSportTypeById(item.getSportType()));


    }
}
