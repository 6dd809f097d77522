/*
 * Shows the user's submitted feedback as a refreshable list loaded from feedbackLifeList with
 * login parameters, and opens FeedbackCreateActivity from the toolbar's right button. beforeCreate
 * sets the HTTP helper, endpoint and empty-state image and text. afterCreate then creates the
 * adapter, sets up paging and loads. onResume loads again, so the list is refreshed on return from
 * the create screen.
 */
package com.quaranex.www.cyjs.main.feedback.activity;

import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.feedback.adapter.MySuggestAdapter;
import com.quaranex.www.cyjs.main.feedback.entity.MySuggestInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MySuggestList extends RefreshListActivity<MySuggestInfo> {

    @Override
    protected HashMap<String, String> getRequestMap() {
        // Each page request starts from the login parameter map.
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    public void afterCreate() {
        adapter = new MySuggestAdapter(this);
        initAdapter(1, 10);
        initData();
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create screen is opened without expecting a result; the refresh in onResume
                // picks up new entries.
                startActivity(new Intent(MySuggestList.this, FeedbackCreateActivity.class));
            }
        });
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = NetAddressUtils.feedbackLifeList;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "我的意见", "提出意见");
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
