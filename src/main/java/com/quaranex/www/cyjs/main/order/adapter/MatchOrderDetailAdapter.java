/*
 * Shows one row per GroupInfo, with the team name above a nested vertical RecyclerView. That inner
 * list shows the team's members through MatchOrderPlayerAdapter, which receives the member list of
 * each group.
 */
package com.quaranex.www.cyjs.main.order.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.order.entity.GroupInfo;

public class MatchOrderDetailAdapter extends LBaseAdapter<GroupInfo> {

    Context context;

    public MatchOrderDetailAdapter(Context c) {
        super(c, R.layout.match_order_detail_adapter, null);
        this.context = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfo item) {
        helper.setText(R.id.teamTvName, item.getTeamCommonVo().getTeamName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        RecyclerView rv = helper.getView(R.id.teamRvPlayer);
        // A new layout manager and a new inner adapter are made on every bind, so a recycled row
        // always shows the member list of its current group.
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        MatchOrderPlayerAdapter adapter = new MatchOrderPlayerAdapter(context);
        rv.setAdapter(adapter);
        adapter.setNewData(item.getTeamSummaryMessageVoList());
    }
}
