/*
 * Shows temperature history in the inherited RefreshListFragment as ExerciseThreapyHistoryInfo
 * rows through TemperatureHistoryAdapter. Only "type" "6" and that adapter set it apart from the
 * other history fragments. beforeCreate prepares the request and empty view, and afterCreate binds
 * the adapter and loads data.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.fragment;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.adapter.TemperatureHistoryAdapter;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TemperatureHistoryFragmrnt extends RefreshListFragment<ExerciseThreapyHistoryInfo> {
    /**
     * Builds the page request on the login map. pageNo and pageNum both take pageIndex, so page 1
     * sends "1" twice, followed by pageSize, the token and "type" "6".
     */
    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNo", pageIndex + "");
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("token", MyApplication.getInstance().getToken());
        map.put("type", "6");
        return map;
    }

    /**
     * The adapter is assigned before initAdapter(0, 0) and initData() so the inherited field is
     * set when they run.
     */
    @Override
    public void afterCreate() {
        adapter = new TemperatureHistoryAdapter(getActivity());
        initAdapter(0, 0);
        initData();
    }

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
