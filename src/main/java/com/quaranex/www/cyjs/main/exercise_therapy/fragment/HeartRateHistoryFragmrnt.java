/*
 * Lists heart rate history, "type" "2", as ExerciseThreapyHistoryInfo rows through
 * HeartRateHistoryAdapter in the inherited RefreshListFragment. It is otherwise identical to the
 * other history fragments. beforeCreate configures the request target and empty state, and
 * afterCreate attaches the adapter and loads data.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.fragment;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.adapter.HeartRateHistoryAdapter;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HeartRateHistoryFragmrnt extends RefreshListFragment<ExerciseThreapyHistoryInfo> {
    /**
     * Each request copies pageIndex into both pageNo and pageNum and pageSize into pageSize, all
     * as strings. The request then adds the current token and "type" "2".
     */
    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNo", pageIndex + "");
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("token", MyApplication.getInstance().getToken());
        map.put("type", "2");
        return map;
    }

    /**
     * The adapter is stored before initAdapter(0, 0) and initData() run, so both see the assigned
     * field.
     */
    @Override
    public void afterCreate() {
        adapter = new HeartRateHistoryAdapter(getActivity());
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
