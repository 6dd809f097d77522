/*
 * Shows each sub-match as an item_team_list row with its name, and tapping the name opens
 * TeamListTeamActivity for that sub-match. The adapter passes null as its initial data to the base
 * class, and the constructor's context is kept so the click handler can start the activity.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.activity.TeamListTeamActivity;
import com.quaranex.www.cyjs.main.match.info.TeamListMatchInfo;

public class TeamListMatchAdapter extends LBaseAdapter<TeamListMatchInfo>{

    Context context;
    public TeamListMatchAdapter(Context context) {
        super(context, R.layout.item_team_list, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamListMatchInfo item) {
        helper.setText(R.id.item_team_tv,item.getSubitemMatchName());
        helper.setOnClickListener(R.id.item_team_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's item when the row is bound, so the sub-match ID
                // and the name sent as "title" match the text on screen; binding the row again
                // replaces the listener.
                context.startActivity(new Intent(context, TeamListTeamActivity.class)
                        .putExtra("subitemMatchID",item.getSubitemMatchID())
                        .putExtra("title",item.getSubitemMatchName()));
            }
        });
    }
}
