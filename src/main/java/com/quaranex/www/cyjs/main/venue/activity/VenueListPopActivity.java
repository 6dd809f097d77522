/*
 * Fills a paged, refreshable list of venues for the current city using the list base class.
 * beforeCreate sets the request helper and the servlet the base class requests from. afterCreate
 * installs the adapter and starts the first load. getRequestMap supplies the parameters that each
 * request sends.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.adapter.VenueListAdapter2;
import com.quaranex.www.cyjs.main.venue.entity.VenueListVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The venues of the map screen as a list, nearest first; a row opens the venue's page.
 */
public class VenueListPopActivity extends RefreshListActivity<VenueListVo> {

    @Override
    public void beforeCreate() {
        // Set in beforeCreate so they are in place before the base class builds the screen and
        // makes any request.
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.changguagList;
    }

    @Override
    public void afterCreate() {
        adapter = new VenueListAdapter2(this);
        // The adapter must exist before initAdapter is called, and the first load starts only
        // after both.
        initAdapter(0, 2);
        initData();
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "场馆列表", "");
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> params = LUtil.getLoginRequestMap(false);
        params.put("cityID", MyApplication.getInstance().myCityInfo.getCityID() + "");
        params.put("sortBy", "0");
        // Location is sent only when both coordinates are above zero. Otherwise the request goes
        // without it.
        if (MyApplication.getInstance().locInfo.lon > 0 && MyApplication.getInstance().locInfo.lat > 0) {
            params.put("latitude", MyApplication.getInstance().locInfo.lat + "");
            params.put("longitude", MyApplication.getInstance().locInfo.lon + "");
        }
        return params;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
