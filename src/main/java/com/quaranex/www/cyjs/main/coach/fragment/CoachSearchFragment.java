/*
 * Sets up RefreshListFragment to list coach search results. beforeCreate picks the HTTP helper,
 * the coachList endpoint and the image and text shown for an empty result, and afterCreate
 * installs CoachSearchAdapter before initAdapter runs. getRequestMap supplies the parameters for
 * each request.
 */
package com.quaranex.www.cyjs.main.coach.fragment;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach.adapter.CoachSearchAdapter;
import com.quaranex.www.cyjs.main.coach.entity.CoachListVo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CoachSearchFragment extends RefreshListFragment<CoachListVo> {

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        // Starts from the login parameter map and adds the current city and the search keyword;
        // the city ID comes from the application-wide city info.
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("cityID", MyApplication.getInstance().myCityInfo.getCityID() + "");
        map.put("keyword", keyword + "");
        return map;
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.coachList;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    public void afterCreate() {
        // The adapter is assigned before initAdapter, which runs right after it.
        adapter = new CoachSearchAdapter(getActivity());
        initAdapter(5, 10);
    }
}
