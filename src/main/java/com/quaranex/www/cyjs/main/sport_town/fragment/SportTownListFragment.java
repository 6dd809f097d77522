package com.quaranex.www.cyjs.main.sport_town.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.quaranex.www.cyjs.base.fragment.RefreshListFragmentNoFresh;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport_town.adapter.SportTownListAdapter;
import com.quaranex.www.cyjs.main.sport_town.entity.SportTownInfo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Two-column grid of sport towns; the request goes through CommunityHttpHelper with the servlet
 * set in beforeCreate.
 */
public class SportTownListFragment extends RefreshListFragmentNoFresh<SportTownInfo> {

    @Override
    public void initRecycler() {
        // Span count 2 here should match the second argument passed to initAdapter.
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void afterCreate() {
        adapter = new SportTownListAdapter(getActivity());
        // Adapter must exist before initAdapter is called, since the base class wires it to the
        // list.
        initAdapter(0, 2);
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        return null;
    }

    @Override
    public void beforeCreate() {
        // Helper and servlet are set before creation so the base class can build its first
        // request.
        okHttpActionHelper = CommunityHttpHelper.getInstance();
        servlet = ParamsUtils.communityDynamicDynamicDetailByLikeNum;
    }

    /**
     * Currently does nothing with the province ID; the list is not reloaded.
     */
    public void refreshByProvince(String provinceID) {

    }
}
