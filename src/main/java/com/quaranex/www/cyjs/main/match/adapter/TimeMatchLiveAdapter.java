/*
 * Shows one ranking entry per row with the left member's name, score and team name, plus a photo
 * loaded from the media base URL. Only the left member's fields are read, and the adapter starts
 * with null data passed to the base class.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.match.info.ScoreCurrentDetailRankingInfo;

public class TimeMatchLiveAdapter extends LBaseAdapter<ScoreCurrentDetailRankingInfo>{

    Context context;
    public TimeMatchLiveAdapter(Context context) {
        super(context, R.layout.item_match_live, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreCurrentDetailRankingInfo item) {
        // Appending "" turns the score into text, so setText gets a string whatever type the
        // getter returns.
        helper.setText(R.id.itemMatchLeftPlayerName,item.getLeftMemberName())
                .setText(R.id.itemMatchLeftPlayerScore,item.getLeftScore()+"")
                .setText(R.id.itemMatchLeftPlayerTeam,item.getTeamLeftName());
        // The photo path is appended to the fixed media base, with header_no as the placeholder
        // image.
        GlideUtils.loadPic(mContext,
                "http://media.example/app/"+item.getMemberPhoto(),
                helper.getView(R.id.itemMatchLeftPlayerHeader),
                R.mipmap.header_no);
    }
}
