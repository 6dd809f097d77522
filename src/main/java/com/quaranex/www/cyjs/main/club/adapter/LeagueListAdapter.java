/*
 * Binds each League to a row with the club name, club description and logo image, using the same
 * row layout for every item.
 */
package com.quaranex.www.cyjs.main.club.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.club.entity.League;

public class LeagueListAdapter extends LBaseAdapter<League> {
    public LeagueListAdapter(Context context) {
        super(context, R.layout.item_fragment_leaguelist_item, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, League item) {
        helper.setText(R.id.tv_name, item.getClubName());
        helper.setText(R.id.tv_content, item.getClubDesc());
        ImageView imageView = helper.getView(R.id.iv_main);
        // club_bg_head_portrait is passed to GlideUtils as the extra image resource for the logo.
        GlideUtils.loadPic(mContext,item.getLogoImg(),imageView,R.mipmap.club_bg_head_portrait);
    }
}
