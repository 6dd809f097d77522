/*
 * Lists the announcements of one match as a paged, refreshable list on top of RefreshListActivity.
 * beforeCreate sets up the request helper, the "announcement" servlet and the empty-state image
 * and text. afterCreate attaches the adapter and starts loading, and getRequestMap supplies the
 * page and match id for each request.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.os.Bundle;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.MatchMessageListAdapter;
import com.quaranex.www.cyjs.main.match.info.MatchMessageListInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 赛事公告
 */
public class MatchMessageListActivity extends RefreshListActivity<MatchMessageListInfo> {
    Long matchID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterCreate() {
        adapter = new MatchMessageListAdapter(this);
        initAdapter(0, 0);
        initData();
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "赛事公告", "");
    }

    @Override
    public void beforeCreate() {
        // Defaults to 0 when the intent lacks the extra, and is sent as a string in every request.
        matchID = getIntent().getLongExtra("matchID", 0);
        okHttpActionHelper = new MatchHttpHelper();
        servlet = "announcement";
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        // pageIndex and pageSize are kept by the base class, which advances them while paging.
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
