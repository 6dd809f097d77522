/*
 * Paged list of one month card's transactions, built on RefreshListActivity. beforeCreate sets the
 * endpoint, the card number and the HTTP helper; afterCreate installs the adapter and row tap,
 * then starts the first load. The base class calls getRequestMap for each page it fetches. Tapping
 * a purchase row opens its recharge order by order number.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.MonthsCardUseInfoListAdapter;
import com.quaranex.www.cyjs.main.card.models.MonthsCardUseInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.MonthsCardRechargeDetailActivity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 月卡使用明细，按页加载；购卡记录(交易类型 0)可进入其充值订单
 */
public class MonthsCardUseInfoListActivity extends RefreshListActivity<MonthsCardUseInfo> {

    /**
     * Stays -1 when the intent has no userCardNo; it is still sent, so the server receives "-1".
     */
    private int useCardNo = -1;

    @Override
    public void beforeCreate() {
        // Set here, before afterCreate calls initData, so the first request already has its
        // endpoint.
        servlet = ParamsUtils.cardMonthsTransactionList;
        Intent intent = getIntent();
        if (intent != null) {
            useCardNo = intent.getIntExtra("userCardNo", -1);
        }
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Override
    public void afterCreate() {
        adapter = new MonthsCardUseInfoListAdapter(this);
        initAdapter(0, 1);
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MonthsCardUseInfo info = (MonthsCardUseInfo) adapter.getItem(position);
                // Only transaction type 0 opens a detail screen; taps on other rows do nothing.
                if (info.getTransactionType() == 0) {
                    startActivity(new Intent(MonthsCardUseInfoListActivity.this, MonthsCardRechargeDetailActivity.class)
                            .putExtra("orderNo", info.getOrderNo()));
                }
            }
        });
        toolBar.setTitle("使用明细");
        initData();
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        // The map is built fresh on every call, so each page request carries the current pageIndex
        // and pageSize from the base class.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("userCardNo", useCardNo + "");
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
