/*
 * Runs a keyword venue search against the same venue/list path as the venue list, showing results
 * through a HotVenueAdapter with a placeholder image and text when nothing comes back. Unlike
 * VenueListFragment, it sends fixed city, district and sort values, and it takes the keyword from
 * the base class field rather than from a host activity.
 */
package com.quaranex.www.cyjs.main.venue.fragment;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.adapter.HotVenueAdapter;
import com.quaranex.www.cyjs.main.venue.entity.VenueListVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class VenueSearchFragment extends RefreshListFragment<VenueListVo> {


    public VenueSearchFragment() {
        super();

    }

    @Override
    public void reloadData() {

    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        // Passes true where the venue list passes false.
        HashMap<String, String> params = LUtil.getLoginRequestMap(
                 true);

        params.put("cityID", "1488");
        params.put("districtCode", "1495");
        params.put("sortBy", "0");
        if (MyApplication.getInstance().locInfo.lon > 0 && MyApplication
                .getInstance().locInfo.lat > 0) {
            params.put("latitude", MyApplication.getInstance().locInfo.lat + "");
            params.put("longitude", MyApplication.getInstance().locInfo.lon + "");
        }
        // This is put even when keyword is null, since HashMap accepts null values.
        params.put("keyword", keyword);
        return params;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void afterCreate() {

        adapter = new HotVenueAdapter(getActivity());
        initAdapter(5, 10);
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.changguagList;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        // getResources needs the fragment to be attached to a context, so beforeCreate must run
        // after attachment.
        emptyString = getResources().getString(R.string.empty_data);
    }
}
