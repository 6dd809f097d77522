/*
 * List of special topic groups on RefreshListFragment. beforeCreate sets MainHttpHelper and the
 * specialGroup endpoint. getRequestMap sends only the logged-in parameters. afterCreate installs a
 * SpecialTopAdapter whose taps open ImformationListActivity for the tapped group, then loads data
 * once.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.adapter.SpecialTopAdapter;
import com.quaranex.www.cyjs.main.home.entity.SpecialTopInfo;
import com.quaranex.www.cyjs.main.information.activity.ImformationListActivity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @description: 专题列表
 */

public class SpecialTopListFragment extends RefreshListFragment<SpecialTopInfo> {
    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        // No pageNum or pageSize are added, unlike MyAskFragment, so every request asks for the
        // same thing.
        HashMap<String, String> paramMap = LUtil.getLoginRequestMap(true);
        return paramMap;
    }

    @Override
    public void afterCreate() {
        adapter = new SpecialTopAdapter(getContext());
        adapter.setOnItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ImformationListActivity.class);
                // The "id" and "name" extras carry the tapped group's id and name;
                // VenueImformationFragment sends the same keys for its fixed venue lists.
                intent.putExtra("id", ((SpecialTopInfo) ((SpecialTopAdapter) adapter).getData().get(position)).getGroupID());
                intent.putExtra("name",((SpecialTopInfo) ((SpecialTopAdapter) adapter).getData().get(position)).getGroupName());
                startActivity(intent);
            }
        });
        initAdapter(1, 1);
        initData();
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.specialGroup;
    }
}
