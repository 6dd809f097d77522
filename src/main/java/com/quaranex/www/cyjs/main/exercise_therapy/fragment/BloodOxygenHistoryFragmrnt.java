/*
 * Lists ExerciseThreapyHistoryInfo records through the inherited RefreshListFragment. It differs
 * from its sibling history fragments only in its adapter class and the "type" value "3".
 * beforeCreate sets the request and empty-state fields, and afterCreate attaches the adapter and
 * loads data.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.fragment;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.adapter.BloodOxygenHistoryAdapter;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BloodOxygenHistoryFragmrnt extends RefreshListFragment<ExerciseThreapyHistoryInfo> {
    /**
     * Builds each page's parameters on top of the login request map. pageNo and pageNum both carry
     * pageIndex, so page 2 sends "2" in each.
     */
    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNo", pageIndex + "");
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("token", MyApplication.getInstance().getToken());
        map.put("type","3");
        return map;
    }
    /**
     * Assigning the adapter first means the inherited field is already set when initAdapter and
     * initData run.
     */
    @Override
    public void afterCreate() {
        adapter = new BloodOxygenHistoryAdapter(getActivity());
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
