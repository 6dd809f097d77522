/*
 * Shows each sub-match as a name tile whose styling tells whether it can be chosen.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.info.SubitemMatchApplyInfo;

public class MatchTeamsListAdapter2 extends LBaseAdapter<SubitemMatchApplyInfo> {

    public MatchTeamsListAdapter2(Context context) {
        super(context, R.layout.match_teams_item, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SubitemMatchApplyInfo item) {
        helper.setText(R.id.teamNameTv,item.getSubitemMatchName());

        //状态为10时显示为可选样式,否则为不可选样式
        if (item.getSubitemMatchStatus() == 10){
            helper.getView(R.id.teamNameTv).setBackgroundResource(R.drawable.match_bg_shape);
            helper.setTextColor(R.id.teamNameTv, mContext.getResources().getColor(R.color._1d1d26));
        } else {
            helper.getView(R.id.teamNameTv).setBackgroundResource(R.drawable.match_bg_shape_unable);
            helper.setTextColor(R.id.teamNameTv, mContext.getResources().getColor(R.color._939393));
        }
    }

}
