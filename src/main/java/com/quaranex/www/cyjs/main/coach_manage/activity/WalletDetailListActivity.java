/*
 * Shows the wallet transaction list as a paged RefreshListActivity. beforeCreate points the base
 * class at the transaction-list endpoint through the coach HTTP helper and sets the empty-state
 * image and text. afterCreate creates the adapter and then calls initAdapter(10,1) and initData,
 * and getRequestMap supplies the parameters for each page request.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.coach_manage.adapter.WalletDetailListAdapter;
import com.quaranex.www.cyjs.main.coach_manage.entity.WalletDetailBean;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 资金明细
 */

public class WalletDetailListActivity extends RefreshListActivity<WalletDetailBean> {


    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
        // pageIndex and pageSize are read on every call, so each request carries the page the base
        // class is currently on.
        loginRequestMap.put("pageNum",""+pageIndex);
        loginRequestMap.put("pageSize",""+pageSize);
        return loginRequestMap;
    }

    @Override
    public void afterCreate() {
        // Created before initAdapter and initData, which run next.
        adapter = new WalletDetailListAdapter(this);
        toolBar.setTitle("钱包明细");
        initAdapter(10,1);
        initData();
    }

    @Override
    public LToolBar setToolBar() {
        LToolBar toolBar = new LToolBar(this, R.mipmap.arrow_back, "钱包明细", "");
        return toolBar;
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = CoachHttpHelper.getInstance();
        servlet = NetAddressUtils.transcationList;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);

    }
}
