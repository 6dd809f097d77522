/*
 * Lists sub-matches by name, one row per MatchListInfo. Tapping a name passes its sub-match ID and
 * name to the MatchListInterfaces callback; if no callback has been set, the tap does nothing.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.iinterface.MatchListInterfaces;
import com.quaranex.www.cyjs.main.match.info.MatchListInfo;

/**
 * 时空赛事，比赛列表适配器--时空赛事子项目表
 */
public class MatchListAdapter extends LBaseAdapter<MatchListInfo> {
    Context context;
    MatchListInterfaces matchListInterfaces;

    public MatchListAdapter(Context context) {
        super(context, R.layout.time_match_item, null);
        this.context = context;
    }

    public MatchListInterfaces getMatchListInterfaces() {
        return matchListInterfaces;
    }

    public void setMatchListInterfaces(MatchListInterfaces matchListInterfaces) {
        this.matchListInterfaces = matchListInterfaces;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MatchListInfo timeMatchListInfo) {
        helper.setText(R.id.timeMatchNameTv, timeMatchListInfo.getSubitemMatchName());
        helper.setOnClickListener(R.id.timeMatchNameTv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is read when the tap happens, so a callback set after the rows are
                // bound still receives taps.
                if (matchListInterfaces != null) {
                    matchListInterfaces.startAct(timeMatchListInfo.getSubitemMatchID(), timeMatchListInfo.getSubitemMatchName());
                }
            }
        });
    }
}
