/*
 * Binds each match to a list row: its photo loaded through GlideUtils, its name, and a status icon
 * chosen by GameStatus from the match status. Tapping the photo opens MatchMainActivity for that
 * match, passing its id as the "matchID" extra.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.match.activity.MatchMainActivity;
import com.quaranex.www.cyjs.main.match.info.MatchListTwoInfo;
import com.quaranex.www.cyjs.main.match.utils.GameStatus;

public class MatchListTwoAdapter extends LBaseAdapter<MatchListTwoInfo> {

    /**
     * Context kept here for image loading and for starting the match screen from the click
     * listener.
     */
    Context mContext;

    public MatchListTwoAdapter(Context mContext) {
        super(mContext, R.layout.item_match_list_two, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MatchListTwoInfo entity) {
        GlideUtils.loadPic(mContext, entity.getMatchPhoto(), (ImageView) helper.getView(R.id.matchIvImg));
        helper.setText(R.id.matchTvName, entity.getMatchName())
                .setImageResource(R.id.matchIvStatus, GameStatus.getMarchImg(entity.getMatchStatus()))
                .setOnClickListener(R.id.matchIvImg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The match id travels as the "matchID" extra; the listener captures this
                        // row's entity, so each row opens its own match.
                        mContext.startActivity(new Intent(mContext, MatchMainActivity.class)
                                .putExtra("matchID", entity.getMatchID()));
                    }
                })
        ;
    }
}
