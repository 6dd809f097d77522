/*
 * Shows score tables grouped by draw group. Each row prints the group code and holds a vertical
 * RecyclerView whose MatchScoreItemAdapter lists that group's team results. A footer view appears
 * only under the final row.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.info.ScoreIntegralCompleteSummaryInfo;

public class MatchScoreAdapter extends LBaseAdapter<ScoreIntegralCompleteSummaryInfo> {

    Context context;

    public MatchScoreAdapter(Context context) {
        super(context, R.layout.item_match_score, null);

        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, ScoreIntegralCompleteSummaryInfo item) {
        holder.setText(R.id.itemMatchScoreTeamNameTv, item.getDrawGroupCode());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.itemMatchScoreTeamRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A new inner adapter is built on every bind, so a recycled row never keeps the previous
        // group's entries.
        MatchScoreItemAdapter mTeamAdapter = new MatchScoreItemAdapter(context);
        recyclerView.setAdapter(mTeamAdapter);

        mTeamAdapter.setNewData(item.getScoreIntegralDetailList());
        // With 3 groups, positions 0 and 1 hide matchBottom and position 2 shows it. Both branches
        // are set because the holder may be recycled.
        if (getItemCount() - 1 == holder.getPosition()) {
            holder.setVisible(R.id.matchBottom, true);
        } else {
            holder.setVisible(R.id.matchBottom, false);
        }

    }


}
