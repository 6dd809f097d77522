/*
 * Shows each team as an item_team_list row with its name, and tapping the name opens
 * TeamListPlayerActivity for that team. The adapter passes null as its initial data to the base
 * class and keeps the constructor's context for starting the activity.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.activity.TeamListPlayerActivity;
import com.quaranex.www.cyjs.main.match.info.TeamListTeamInfo;

public class TeamListTeamAdapter extends LBaseAdapter<TeamListTeamInfo>{

    Context context;
    public TeamListTeamAdapter(Context context) {
        super(context, R.layout.item_team_list, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamListTeamInfo item) {
        helper.setText(R.id.item_team_tv,item.getTeamName());
        helper.setOnClickListener(R.id.item_team_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item captured at bind time supplies the "teamID" extra and the team name as
                // "title", so the next screen gets the team whose name was tapped.
                context.startActivity(new Intent(context, TeamListPlayerActivity.class)
                        .putExtra("teamID",item.getTeamID())
                        .putExtra("title",item.getTeamName()));
            }
        });
    }
}
