/*
 * Shows each TeamMemberSummaryInfo with its name and phone, and hides the divider line above the
 * first row so that dividers only separate rows.
 */
package com.quaranex.www.cyjs.main.order.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.order.entity.TeamMemberSummaryInfo;

public class MatchOrderPlayerAdapter extends LBaseAdapter<TeamMemberSummaryInfo> {

    Context context;

    public MatchOrderPlayerAdapter(Context c) {
        super(c, R.layout.match_order_player_adapter, null);
        this.context = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberSummaryInfo item) {
        helper.setText(R.id.playerTvName, item.getName())
                .setText(R.id.playerTvCall, item.getTel());
        // The else branch is needed because rows are recycled: a view that was first in the list
        // and later reused elsewhere must get its divider back.
        if (helper.getPosition() == 0) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }
    }
}
