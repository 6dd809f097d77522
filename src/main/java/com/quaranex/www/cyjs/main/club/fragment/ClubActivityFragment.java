/*
 * Shows a paged, refreshable list of club activities fetched from the club activity list endpoint
 * with the login request parameters, and opens the detail screen for a tapped row. beforeCreate
 * fills the inherited HTTP helper, endpoint and empty-state fields, while afterCreate builds the
 * adapter, wires item taps, then calls initAdapter and initData.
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
import com.quaranex.www.cyjs.main.club.activity.ClubActivityDetailActivity;
import com.quaranex.www.cyjs.main.club.adapter.ClubActivityListAdapter;
import com.quaranex.www.cyjs.main.club.entity.ClubActivityInfo;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 赛事活动列表
 */
@SuppressWarnings("unchecked")
public class ClubActivityFragment extends RefreshListFragment<ClubActivityInfo> {

    @Override
    protected HashMap<String, String> getRequestMap() {
        // Passes true to the shared login map builder and adds no extra keys, unlike the per-club
        // activity list.
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    public void afterCreate() {
        adapter = new ClubActivityListAdapter(getActivity());
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter shadows the field, and position indexes that
                // adapter's current data list.
                ClubActivityInfo item = ((ClubActivityListAdapter) adapter).getData().get(position);
                // The activity ID is sent as a String extra, built by concatenating it with an
                // empty string.
                startActivity(new Intent(getActivity(), ClubActivityDetailActivity.class).putExtra(ClubActivityDetailActivity.ACTIVITYID, "" + item.getActivityID()));
            }
        });
        initAdapter(0, 10);
        initData();
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = ClubHttpHelper.getInstance();
        servlet = NetAddressUtils.clubActivityClubActivityList;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

}
