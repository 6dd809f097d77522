/*
 * Shows blood pressure history as ExerciseThreapyHistoryInfo rows in a RefreshListFragment. It
 * posts to the same medicineHistory servlet as the other history fragments and is told apart only
 * by "type" "4" and its BloodPressureHistoryAdapter. beforeCreate fills the request and
 * empty-state fields, and afterCreate wires the adapter and loads data.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.fragment;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.adapter.BloodPressureHistoryAdapter;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BloodPressureHistoryFragmrnt extends RefreshListFragment<ExerciseThreapyHistoryInfo> {
    /**
     * Both page keys take pageIndex, and pageSize and the token are added as strings. With
     * pageIndex 1 and pageSize 10, the map gets "1", "1", "10".
     */
    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNo", pageIndex + "");
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("token", MyApplication.getInstance().getToken());
        map.put("type", "4");
        return map;
    }

    /**
     * The adapter must be set before initAdapter(0, 0) is called, because the inherited field is
     * read afterwards.
     */
    @Override
    public void afterCreate() {
        adapter = new BloodPressureHistoryAdapter(getActivity());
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
