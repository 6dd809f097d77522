/*
 * Builds the query for the venue list endpoint from the filters held by a VenueList2Activity, and
 * lets the RefreshListFragment base load the results into a VenueListAdapter2. beforeCreate picks
 * the HTTP helper and the venue/list path. afterCreate sets up the adapter and starts loading.
 * getRequestMap is read when a request is built, so filter changes in the activity show up on the
 * next load.
 */
package com.quaranex.www.cyjs.main.venue.fragment;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.activity.VenueList2Activity;
import com.quaranex.www.cyjs.main.venue.adapter.VenueListAdapter2;
import com.quaranex.www.cyjs.main.venue.entity.VenueListVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class VenueListFragment extends RefreshListFragment<VenueListVo> {

    /**
     * Source of the filter keys and the keyword. getRequestMap dereferences it without a null
     * check, so it must be set by the constructor or be resolvable from the host activity.
     */
    VenueList2Activity activity;

    public VenueListFragment(VenueList2Activity activity) {
        this.activity = activity;
    }

    /**
     * When created through this constructor, activity stays null until getRequestMap takes it
     * from the host activity.
     */
    public VenueListFragment() {
        super();
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        if (activity == null && getActivity() instanceof VenueList2Activity) {
            activity = (VenueList2Activity) getActivity();
        }
        HashMap<String, String> params = LUtil.getLoginRequestMap(
               false);
        params.put("cityID", "1488");
        // Coordinates are sent only when both are above zero; otherwise the request carries no
        // location at all.
        if (MyApplication.getInstance().locInfo.lon > 0 && MyApplication
                .getInstance().locInfo.lat > 0) {
            params.put("latitude", MyApplication.getInstance().locInfo.lat + "");
            params.put("longitude", MyApplication.getInstance().locInfo.lon + "");
        }

        if (activity.keys.get("sportType") != null) {
            params.put("sportType", activity.keys.get("sportType"));
        }

        // A blank or whitespace-only keyword is skipped, but a non-blank one is sent untrimmed.
        if (activity.key != null && !activity.key.trim().equals("")) {
            params.put("keyword", activity.key);
        }
        // The default must be put before the district check so that a picked district overwrites
        // it; "-1" or no pick leaves this default in place.
        params.put("districtCode", "1495");
        // the district picked in the district tab; "-1" is the whole city
        String district = activity.keys.get(VenueList2Activity._districtCode);
        if (district != null && !district.equals("-1")) {
            params.put("districtCode", district);
        }
        if (activity.keys.get("sortBy") != null) {
            params.put("sortBy", activity.keys.get("sortBy"));
        }

        return params;
    }

    @Override
    protected ArrayList<String> getUrls() {
       return null;
    }

    @Override
    public void afterCreate() {
        adapter = new VenueListAdapter2(getActivity());
        initAdapter(0, 2);
        // Unlike VenueSearchFragment, this starts loading as soon as the adapter is set up.
        initData();
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.changguagList;
    }

    @Override
    public void reloadData() {

    }


    @Override
    public void successInit(int tag) {
        super.successInit(tag);
    }



    @Override
    public void initData() {
        super.initData();
    }
}
