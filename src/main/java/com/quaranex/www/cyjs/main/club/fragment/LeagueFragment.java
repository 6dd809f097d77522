/*
 * Lists clubs from the club list endpoint in a refreshable list and opens the club detail screen
 * for the tapped entry, passing its club ID as a String extra. Setup follows the other club lists:
 * beforeCreate sets the HTTP helper, endpoint and empty-state image and text, and afterCreate
 * creates the adapter, attaches the tap handler, then calls initAdapter and initData.
 */
package com.quaranex.www.cyjs.main.club.fragment;

import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.club.ClubHttpHelper;
import com.quaranex.www.cyjs.main.club.activity.ClubDetailActivity;
import com.quaranex.www.cyjs.main.club.adapter.LeagueListAdapter;
import com.quaranex.www.cyjs.main.club.entity.League;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class LeagueFragment extends RefreshListFragment<League> {

    @Override
    protected HashMap<String, String> getRequestMap() {
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    public void afterCreate() {
        adapter = new LeagueListAdapter(getActivity());
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped League from the adapter handed to the callback, at the clicked
                // position.
                League item = ((LeagueListAdapter) adapter).getData().get(position);
                startActivity(new Intent(getActivity(), ClubDetailActivity.class).putExtra(ClubDetailActivity.CLUBID, "" + item.getClubID()));
            }
        });
        // Unlike the activity list, both arguments are 0 here.
        initAdapter(0, 0);
        initData();
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = ClubHttpHelper.getInstance();
        servlet = NetAddressUtils.clubClubList;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
