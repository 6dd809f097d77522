/*
 * Fills one standings line per team with rank, name, wins, losses and win score, and draws a
 * divider under every line except the last.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.info.ScoreIntegralCompleteInfo;

public class MatchScoreItemAdapter extends LBaseAdapter<ScoreIntegralCompleteInfo> {

    Context context;

    public MatchScoreItemAdapter(Context context) {
        super(context, R.layout.item_match_score_player, null);

        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, ScoreIntegralCompleteInfo item) {

        // noTv nameTv winNumTv lostNumTv scoreTv lineV
        holder.setText(R.id.noTv, item.getRank() + "")
                .setText(R.id.nameTv, item.getTeamName() + "")
                .setText(R.id.winNumTv, item.getWinNum() + "")
                .setText(R.id.lostNumTv, item.getFailNum() + "")
                .setText(R.id.scoreTv, item.getWinScore() + "");

        // For 4 teams, positions 0 to 2 show lineV and position 3 hides it.
        if (getItemCount() - 1 == holder.getPosition()) {
            holder.setVisible(R.id.lineV, false);
        } else {
            holder.setVisible(R.id.lineV, true);
        }

    }


}
