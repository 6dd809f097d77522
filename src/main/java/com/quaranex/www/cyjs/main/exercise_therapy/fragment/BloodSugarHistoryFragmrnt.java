/*
 * Fills a RefreshListFragment with ExerciseThreapyHistoryInfo rows for "type" "5", drawn through
 * BloodSugarHistoryAdapter. Apart from that value and that adapter, it matches the other history
 * fragments. beforeCreate sets the HTTP helper, servlet and empty view, and afterCreate binds the
 * adapter and loads data.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.fragment;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.adapter.BloodSugarHistoryAdapter;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BloodSugarHistoryFragmrnt extends RefreshListFragment<ExerciseThreapyHistoryInfo> {
    /**
     * Starts from the login map and adds paging, the application token and "type". pageNo and
     * pageNum hold the same pageIndex string, so page 3 sends "3" in both.
     */
    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNo", pageIndex + "");
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("token", MyApplication.getInstance().getToken());
        map.put("type", "5");
        return map;
    }

    @Override
    public void afterCreate() {
        adapter = new BloodSugarHistoryAdapter(getActivity());
        initAdapter(0, 0);
        initData();
    }

    /**
     * getResources() on a fragment needs it to be attached to a context, so this must run after
     * attachment.
     */
    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = NetAddressUtils.medicineHistory;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

}
