/*
 * Lists weight history as ExerciseThreapyHistoryInfo rows through WeightHistoryAdapter in the
 * inherited RefreshListFragment. It sends "type" "1" to the same medicineHistory servlet as the
 * other history fragments. beforeCreate fills the helper, servlet and empty-state fields, and
 * afterCreate attaches the adapter and starts loading.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.fragment;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.adapter.WeightHistoryAdapter;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class WeighttHistoryFragmrnt extends RefreshListFragment<ExerciseThreapyHistoryInfo> {
    /**
     * Adds paging, the token and "type" "1" to the login map. pageIndex is written to both pageNo
     * and pageNum, so page 5 sends "5" under each key.
     */
    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNo", pageIndex + "");
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("token", MyApplication.getInstance().getToken());
        map.put("type", "1");
        return map;
    }
    /**
     * Assigning the adapter before initAdapter and initData leaves the inherited field set when
     * they are called.
     */
    @Override
    public void afterCreate() {
        adapter = new WeightHistoryAdapter(getActivity());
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
