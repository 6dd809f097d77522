/*
 * Shows a refreshable list of evaluations for one coach. beforeCreate reads the coach id from the
 * launching intent and sets the HTTP helper, the coachEvaluate address and the empty-state image
 * and text. afterCreate then creates the adapter, calls initAdapter(0, 5) and loads data. Each
 * list request carries the login map plus the stored coach id.
 */
package com.quaranex.www.cyjs.main.coach.activity;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivityWithBottom;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach.adapter.CoachEvaluateListAdapter;
import com.quaranex.www.cyjs.main.coach.entity.CoachEvaluateInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CoachEvaluateLIstActivity extends RefreshListActivityWithBottom<CoachEvaluateInfo> {
    /**
     * Intent extra key under which callers pass the coach id.
     */
    public static String COACHID = "COACHID";

    /**
     * Starts empty and is replaced in beforeCreate; it becomes null if the extra is absent.
     */
    String coachId = "";

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String,String> map = LUtil.getLoginRequestMap(true);
        // Uses the coachId read in beforeCreate, so it reflects that value only once beforeCreate
        // has run.
        map.put("coachID", coachId);
        return map;
    }

    @Override
    public void afterCreate() {
        adapter = new CoachEvaluateListAdapter(this);
        initAdapter(0, 5);
        initData();
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void beforeCreate() {
        coachId = getIntent().getStringExtra(COACHID);
        okHttpActionHelper = new MainHttpHelper();
        servlet = NetAddressUtils.coachEvaluate;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "教练评价", "");
    }
}
