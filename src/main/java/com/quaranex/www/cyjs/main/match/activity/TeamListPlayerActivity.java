/*
 * Shows the members of one team as a paged list, using the inherited refresh-list fields and
 * callbacks for paging plus a second request for role data. The team id and toolbar title arrive
 * as intent extras, and getRequestMap adds the id to every page request. Each successful page
 * response triggers a role request under code 11. The role list that request returns is handed to
 * the adapter, and the adapter is then redrawn so its rows can use the roles.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.TeamListPlayerAdapter;
import com.quaranex.www.cyjs.main.match.info.RoleInfo;
import com.quaranex.www.cyjs.main.match.info.TeamListPlayerInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;
import com.quaranex.www.cyjs.main.match.utils.MatchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamListPlayerActivity extends RefreshListActivity<TeamListPlayerInfo> {
    Long teamID;
    String title;
    /**
     * Stays null until the first code-11 response with a non-null infobean arrives.
     */
    List<RoleInfo> roleInfos;//各个角色信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void beforeCreate() {
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent, so the page requests would then carry teamID
        // "0".
        teamID = intent.getLongExtra("teamID", 0);
        title = intent.getStringExtra("title");
        okHttpActionHelper = new MatchHttpHelper();
        servlet = "leaderMember";
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    public void afterCreate() {
        // Called before the adapter is built; whatever it downloads is kept by MatchUtils, not by
        // this activity.
        MatchUtils.downDict();
        adapter = new TeamListPlayerAdapter(this);
        initAdapter(0, 0);
        toolBar.setTitle(title);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(TeamListPlayerActivity.this);
            }
        });
        initData();
    }

    /**
     * Uses request code 11 so Success can tell the role response apart from page responses.
     */
    private void initRole() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        okHttpActionHelper.get(11, "leaderMember/role", map, this);
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("teamID", teamID + "");
        return map;
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        // The inherited handling runs first for every code, so page responses are still processed
        // before the role logic below.
        super.Success(requestCode, result);
        // Every other success, including each later page and refresh, sends a fresh role request.
        // The role response itself does not, which stops the chain after one round.
        if (requestCode != 11) {
            initRole();
        }
        if (requestCode == 11) {
            JSONArray infobean = result.getJSONArray("infobean");
            // A missing array leaves the previous role list and the adapter untouched.
            if (infobean != null) {
                roleInfos = JSON.parseArray(infobean.toJSONString(), RoleInfo.class);
                ((TeamListPlayerAdapter) adapter).setRoleInfos(roleInfos);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
