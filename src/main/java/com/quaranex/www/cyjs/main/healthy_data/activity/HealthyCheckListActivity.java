/*
 * Shows the user's health records as a paged, refreshable list and opens the detail screen for a
 * tapped record. The base list activity drives the loading. beforeCreate supplies the request
 * helper, the servlet address and the empty-state image and text. afterCreate installs the adapter
 * and starts the first load, and getRequestMap supplies the parameters for each page request. Each
 * row's id and record time travel to HealthyCheckDetailActivity as intent extras.
 */
package com.quaranex.www.cyjs.main.healthy_data.activity;

import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.healthy_data.adapter.HealthyCheckAdapter;
import com.quaranex.www.cyjs.main.healthy_data.entity.HealthyCheckInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HealthyCheckListActivity extends RefreshListActivity<HealthyCheckInfo> {
    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "健康档案", "");
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = NetAddressUtils.medicineRecordList;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    public void afterCreate() {
        adapter = new HealthyCheckAdapter(this);
        adapter.setOnItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The adapter passed in is the HealthyCheckAdapter built just above, so the cast
                // holds and position indexes its current data list.
                HealthyCheckInfo info = (HealthyCheckInfo) ((HealthyCheckAdapter) quickAdapter).getData().get(position);
                // The int id is sent as a String, so id 42 becomes the extra "42"; the record time
                // is passed unchanged.
                startActivity(new Intent(HealthyCheckListActivity.this, HealthyCheckDetailActivity.class)
                        .putExtra("id", "" + info.getId())
                        .putExtra("time", info.getRecordTime()));
            }
        });
        initAdapter(1, 1);
        initData();
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        // Starts from the shared login parameter map and adds paging fields from the base class.
        // With pageIndex 2 and pageSize 10 the map gains pageNo "2" and pageSize "10", plus the
        // current token.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNo", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("token", MyApplication.getInstance().getToken());
        return map;
    }
}
