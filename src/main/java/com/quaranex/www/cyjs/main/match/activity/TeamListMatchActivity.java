/*
 * Shows a paged, refreshable list of the sub-events of one match, built on RefreshListActivity.
 * beforeCreate reads the match id and sets the HTTP helper, the servlet name "subitemMatch" and
 * the empty-state image and text. afterCreate attaches TeamListMatchAdapter and starts loading.
 * Every page request carries the page position, the page size and the match id.
 */
package com.quaranex.www.cyjs.main.match.activity;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.TeamListMatchAdapter;
import com.quaranex.www.cyjs.main.match.info.TeamListMatchInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 名单公示：赛事的各个分项赛；点一项看它的参赛队伍，再点队伍看队员
 */
public class TeamListMatchActivity extends RefreshListActivity<TeamListMatchInfo> {
    Long matchID;

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "名单公示", "");
    }

    @Override
    public void beforeCreate() {
        // Without a "matchID" extra the id becomes 0, and that 0 is sent unchanged with every page
        // request.
        matchID = getIntent().getLongExtra("matchID", 0);
        okHttpActionHelper = MatchHttpHelper.getInstance();
        servlet = "subitemMatch";
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    public void afterCreate() {
        adapter = new TeamListMatchAdapter(this);
        initAdapter(0, 0);
        initData();
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        // pageIndex and pageSize are inherited from the base list screen; they are sent as decimal
        // strings.
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("matchID", matchID + "");
        return map;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
