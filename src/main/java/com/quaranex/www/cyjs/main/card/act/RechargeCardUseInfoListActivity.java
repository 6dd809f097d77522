/*
 * Lists the transactions of one recharge card, paging through the card transaction-list endpoint
 * by card number. beforeCreate sets the endpoint, reads userCardNo (defaulting to -1) and assigns
 * the HTTP helper. afterCreate installs the adapter, item-click routing and title, then loads
 * data. getRequestMap supplies the card number plus the base class's current page index and size
 * for each request. A new intent arriving at the running screen swaps in its card number and
 * reloads.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.RechargeCardUseInfoListAdapter;
import com.quaranex.www.cyjs.main.card.models.RechargeCardUseInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.RefundDetailsActivity;
import com.quaranex.www.cyjs.main.order.utils.MyHelpUtils;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class RechargeCardUseInfoListActivity extends RefreshListActivity<RechargeCardUseInfo> {

    /**
     * -1 stands for no card number; it is sent as "-1" if no intent supplies one.
     */
    private int useCardNo = -1;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A new intent without the extra resets the card number to -1 rather than keeping the
            // old one.
            useCardNo = intent.getIntExtra("userCardNo", -1);
        }
        initData();
    }

    @Override
    public void afterCreate() {
        adapter = new RechargeCardUseInfoListAdapter(this);
        initAdapter(0, 1);

        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                RechargeCardUseInfo item = (RechargeCardUseInfo) baseQuickAdapter.getItem(i);
                // transaction type 2 is a refund
                if (item.getTransactionType() == 2) {
                    // Refund rows, type 2, open the refund detail screen by order number and skip
                    // the generic routing below.
                    startActivity(new Intent(RechargeCardUseInfoListActivity.this, RefundDetailsActivity.class)
                            .putExtra("orderNo", item.getOrderNo()));
                    return;
                }

                // All other rows are routed by their order type and order number through
                // MyHelpUtils.
                MyHelpUtils.jumpToDetails(item.getOrderType(), item.getOrderNo(), RechargeCardUseInfoListActivity.this);
            }
        });

        toolBar.setTitle("使用明细");
        initData();
    }

    @Override
    public void beforeCreate() {
        // servlet names the endpoint the base class requests, together with the map from
        // getRequestMap.
        servlet = ParamsUtils.venueRechargeCardTransactionList;

        Intent intent = getIntent();
        if (intent != null) {
            useCardNo = intent.getIntExtra("userCardNo", -1);
        }
        okHttpActionHelper = MainHttpHelper.getInstance();
    }


    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("userCardNo", "" + useCardNo);
        // pageIndex and pageSize are read on every call, so each request carries the base class's
        // current paging position.
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        return map;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

}
