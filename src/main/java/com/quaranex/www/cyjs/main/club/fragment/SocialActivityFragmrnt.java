/*
 * Shows one club's activities in a two-column grid, fetched from the activity list by club ID
 * endpoint, and opens the activity detail screen on tap. The club comes from setClubID, and
 * getRequestMap reads it each time it builds a request, so the ID has to be set before any request
 * map is built.
 */
package com.quaranex.www.cyjs.main.club.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.club.ClubHttpHelper;
import com.quaranex.www.cyjs.main.club.activity.ClubActivityDetailActivity;
import com.quaranex.www.cyjs.main.club.adapter.SocialActivityAdapter;
import com.quaranex.www.cyjs.main.club.entity.ClubActivityInfo;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class SocialActivityFragmrnt extends RefreshListFragment<ClubActivityInfo> {

    /**
     * Null until setClubID runs; a null value is still put under the clubID key, since HashMap
     * accepts null values.
     */
    String clubID;

    public void setClubID(String clubID) {
        this.clubID = clubID;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("clubID", clubID);
        return map;
    }

    @Override
    public void afterCreate() {
        adapter = new SocialActivityAdapter(getActivity());
        adapter.setOnItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the callback adapter's data list.
                ClubActivityInfo data = ((SocialActivityAdapter) adapter).getData().get(position);
                startActivity(new Intent(getActivity(), ClubActivityDetailActivity.class).putExtra(ClubActivityDetailActivity.ACTIVITYID, "" + data.getActivityID()));
            }
        });
        // The GridLayoutManager with span count 2 is passed as the third argument, so items sit
        // two per row.
        initAdapter(0, 0, new GridLayoutManager(getContext(), 2));
        initData();
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = ClubHttpHelper.getInstance();
        servlet = NetAddressUtils.clubActivityClubActivityListByClubID;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

}
