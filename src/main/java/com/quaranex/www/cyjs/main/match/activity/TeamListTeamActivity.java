/*
 * Shows the teams of one sub-match as a paged list, using the inherited refresh-list fields and
 * callbacks. The sub-match id and toolbar title come from intent extras. getRequestMap adds the id
 * to each page request beside the inherited page number and size. Tapping the toolbar's left
 * control removes this activity through the application-wide activity registry.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.TeamListTeamAdapter;
import com.quaranex.www.cyjs.main.match.info.TeamListTeamInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class TeamListTeamActivity extends RefreshListActivity<TeamListTeamInfo> {
    Long subitemMatchID;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void beforeCreate() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing; the request then carries subitemMatchID "0".
        subitemMatchID = intent.getLongExtra("subitemMatchID", 0);
        title = intent.getStringExtra("title");
        okHttpActionHelper = new MatchHttpHelper();
        servlet = "team";
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    public void afterCreate() {
        adapter = new TeamListTeamAdapter(this);
        initAdapter(0, 0);
        toolBar.setTitle(title);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(TeamListTeamActivity.this);
            }
        });
        initData();
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        // The Long is appended as its decimal text, so an id of 15 is sent as "15".
        map.put("subitemMatchID", subitemMatchID + "");
        return map;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
