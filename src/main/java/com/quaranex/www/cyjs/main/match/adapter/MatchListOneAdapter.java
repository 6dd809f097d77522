/*
 * Shows the first level of the match list. Each row has the match photo loaded through GlideUtils,
 * the game name, and a status image that GameStatus picks from the game status. Tapping the photo
 * opens a second-level list when the game type is 1, passing the game's ID, type and name;
 * otherwise it opens the match main screen with only the game ID.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.lview.lRoundAngleImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.match.activity.MatchListTwoActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchMainActivity;
import com.quaranex.www.cyjs.main.match.info.MatchListOneInfo;
import com.quaranex.www.cyjs.main.match.utils.GameStatus;

/**
 * 赛事列表（第一层）
 */
public class MatchListOneAdapter extends LBaseAdapter<MatchListOneInfo> {

    Context mContext;

    public MatchListOneAdapter(Context context) {
        super(context, R.layout.item_match_list_one, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MatchListOneInfo matchListOneInfo) {
        // The photo view in item_match_list_one must be an lRoundAngleImageView for this cast to
        // hold.
        GlideUtils.loadPic(mContext, matchListOneInfo.getPhoto(), (lRoundAngleImageView) helper.getView(R.id.matchIvImg));
        helper.setText(R.id.matchTvName, matchListOneInfo.getGameName());
        helper.setImageResource(R.id.matchIvStatus, GameStatus.getGameImg(matchListOneInfo.getGameStatus()));
        helper.setOnClickListener(R.id.matchIvImg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only type 1 leads to MatchListTwoActivity; every other type goes straight to
                // MatchMainActivity.
                if (matchListOneInfo.getGameType() == 1) {
                    mContext.startActivity(new Intent(mContext, MatchListTwoActivity.class)
                            .putExtra("gameID", matchListOneInfo.getGameID())
                            .putExtra("gameType", matchListOneInfo.getGameType())
                            .putExtra("gameName", matchListOneInfo.getGameName())
                    );
                } else {
                    mContext.startActivity(new Intent(mContext, MatchMainActivity.class)
                            .putExtra("gameID", matchListOneInfo.getGameID()));
                }
            }
        });
    }
}
