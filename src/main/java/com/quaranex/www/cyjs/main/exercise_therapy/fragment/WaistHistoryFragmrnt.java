/*
 * Lists waist history as ExerciseThreapyHistoryInfo rows with WaistHistoryAdapter in a
 * RefreshListFragment, sending "type" "7" to the shared medicineHistory servlet. Everything else
 * matches the sibling history fragments. beforeCreate sets request and empty-state fields, and
 * afterCreate attaches the adapter and loads data.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.fragment;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.adapter.WaistHistoryAdapter;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class WaistHistoryFragmrnt extends RefreshListFragment<ExerciseThreapyHistoryInfo> {
    /**
     * Extends the login request map with paging values, the token and "type" "7". pageNo and
     * pageNum carry the same pageIndex, so page 2 gives "2" for both.
     */
    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNo", pageIndex + "");
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("token", MyApplication.getInstance().getToken());
        map.put("type", "7");
        return map;
    }

    @Override
    public void afterCreate() {
        adapter = new WaistHistoryAdapter(getActivity());
        initAdapter(0, 0);
        initData();
    }

    /**
     * getResources() requires the fragment to be attached, so this setup cannot run before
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
