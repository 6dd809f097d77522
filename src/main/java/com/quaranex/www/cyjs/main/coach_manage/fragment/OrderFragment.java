/*
 * beforeCreate gives the base list fragment its helper, its servlet and the empty-state picture
 * and text. afterCreate builds the adapter, sets up paging and loads the first data. Every list
 * request adds orderStatusType, read from the fragment's arguments.
 */
package com.quaranex.www.cyjs.main.coach_manage.fragment;

import android.os.Bundle;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.coach_manage.adapter.OrderListAdapter;
import com.quaranex.www.cyjs.main.coach_manage.entity.OrderInfo;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One tab of the coach's course orders: 0 all, 1 paid, 2 to be taught, 3 refunds, 4 completed
 * (the menu order of OrderListActivity); the tab index is sent as orderStatusType.
 */
public class OrderFragment extends RefreshListFragment<OrderInfo> {
    private static final String TYPE = "type";

    /**
     * The framework needs a no-argument constructor to recreate the fragment. The type therefore
     * lives in the arguments bundle, which is kept across recreation, rather than in a field.
     */
    public OrderFragment() {
    }

    public OrderFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        setArguments(bundle);
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        // With no arguments the type is 0, so all orders are requested; new OrderFragment(3) sends
        // "3".
        map.put("orderStatusType", "" + (getArguments() == null ? 0 : getArguments().getInt(TYPE)));
        return map;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = CoachHttpHelper.getInstance();
        servlet = NetAddressUtils.coachCourseOrderList;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    public void afterCreate() {
        adapter = new OrderListAdapter(getActivity());
        initAdapter(0, 10);
        initData();
    }
}
