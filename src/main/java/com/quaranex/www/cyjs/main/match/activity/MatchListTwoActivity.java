/*
 * Shows a paged, refreshable list from the "match" servlet for one game, whose id, type and name
 * arrive as intent extras. beforeCreate reads those extras and sets up the helper, and afterCreate
 * sets the toolbar title to the name and loads the list. Every page request sends the id and type
 * along with the page number and size.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.MatchListTwoAdapter;
import com.quaranex.www.cyjs.main.match.info.MatchListTwoInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchListTwoActivity extends RefreshListActivity<MatchListTwoInfo> {
    Long gameID;
    Integer gameType;
    String gameName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterCreate() {
        adapter = new MatchListTwoAdapter(this);
        initAdapter(7, 0);
        toolBar.setTitle(gameName);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(MatchListTwoActivity.this);
            }
        });
        initData();
    }

    @Override
    public void beforeCreate() {
        Intent intent = getIntent();
        // Missing extras fall back to 0, so requests then send "0" for gameID or gameType; a
        // missing name leaves gameName null.
        gameID = intent.getLongExtra("gameID", 0);
        gameType = intent.getIntExtra("gameType", 0);
        gameName = intent.getStringExtra("gameName");
        // A new helper instance is created here, while MatchListOneActivity uses the shared
        // getInstance() one.
        okHttpActionHelper = new MatchHttpHelper();
        servlet = "match";
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }


    @Override
    protected HashMap<String, String> getRequestMap() {
        showProgress();
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(false);
        requestMap.put("gameID", "" + gameID);
        requestMap.put("gameType", "" + gameType);
        requestMap.put("pageNum", "" + pageIndex);
        requestMap.put("pageSize", "" + pageSize);
        return requestMap;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }


}
