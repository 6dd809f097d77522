/*
 * Loads the towns of one province into a two-column grid. beforeCreate sets the HTTP helper and
 * servlet, and afterCreate then builds the adapter and click handler. afterCreate fetches data
 * only if a province id is already stored. refreshByProvince stores a new id and refetches, but
 * only once the adapter exists. Each request is the login request map with provinceID added.
 */
package com.quaranex.www.cyjs.main.sport_town.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragmentNoFresh;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.sport_town.activity.SportTownMainListActivity;
import com.quaranex.www.cyjs.main.sport_town.activity.TownDetailActivity;
import com.quaranex.www.cyjs.main.sport_town.adapter.SportTownListAdapter;
import com.quaranex.www.cyjs.main.sport_town.entity.SportTownInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Two-column grid of one province's sport towns; the request goes through MainHttpHelper with the
 * servlet set in beforeCreate. A tap opens the town's detail.
 */
public class SportTownListFragment extends RefreshListFragmentNoFresh<SportTownInfo> {
    /**
     * Null until refreshByProvince supplies an id; while it is null, afterCreate makes no request.
     */
    String provinceID;

    @Override
    public void initRecycler() {
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void afterCreate() {
        adapter = new SportTownListAdapter(getActivity());
        initAdapter(0, 2);
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field; its item at the tapped position is the
                // SportTownInfo bound in that cell.
                SportTownInfo town = (SportTownInfo) adapter.getItem(position);
                startActivity(new Intent(getActivity(), TownDetailActivity.class).putExtra("townID", town.getTownID()));
            }
        });
        // Skips the first load when no province has been chosen yet, so this path never sends a
        // null provinceID.
        if (provinceID != null) initData();
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        // Starts from the shared login request map, then adds the province that the towns are
        // filtered by.
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("provinceID", provinceID);
        return map;
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        // The servlet name comes from a static field on the list activity rather than being
        // defined here.
        servlet = SportTownMainListActivity.sportTownTownList;
    }

    /**
     * Shows the towns of this province; before the list is built the id is kept for its first load.
     */
    public void refreshByProvince(String provinceID) {
        this.provinceID = provinceID;
        // Before afterCreate, adapter is null, so the id is only stored and afterCreate does the
        // load. After that, each call reloads at once.
        if (adapter != null) initData();
    }
}
