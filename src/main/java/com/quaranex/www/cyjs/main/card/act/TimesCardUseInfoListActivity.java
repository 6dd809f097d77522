/*
 * Lists the usage records of one times card, page by page, through the shared refresh-list base.
 * The card number comes from the "userCardNo" intent extra, both at creation and on a new intent.
 * The next fetch then uses that number. Tapping a row whose transaction type is 0 opens that
 * order's recharge detail page.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.TimesCardUseInfoListAdapter;
import com.quaranex.www.cyjs.main.card.models.TimesCardUseInfo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TimesCardUseInfoListActivity extends RefreshListActivity<TimesCardUseInfo> {


    /**
     * -1 marks a card number that was not supplied, and it is sent as "-1" in that case.
     */
    private int useCardNo = -1;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A new intent replaces the card number and refetches, so a reused instance shows the
            // newly requested card.
            useCardNo = intent.getIntExtra("userCardNo", -1);
        }
        initData();
    }

    @Override
    public void afterCreate() {
        adapter = new TimesCardUseInfoListAdapter(this);
        initAdapter(0, 1);
        //每一行具体的详细 点击跳入到具体订单的详细页面
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TimesCardUseInfo info = (TimesCardUseInfo) adapter.getItem(position);
                // Only type 0 rows open a detail page; taps on any other type do nothing.
                if(info.getTransactionType() == 0){

                    startActivity(new Intent(TimesCardUseInfoListActivity.this,
                            TimesCardRechargeDetailActivity.class)
                            .putExtra("orderNo",info.getOrderNo()));
                }

            }
        });
        toolBar.setTitle("使用明细");
        initData();
    }

    @Override
    public void beforeCreate() {
        // Sets the endpoint and card number before afterCreate calls initData, which needs both.
        servlet = ParamsUtils.cardTimesTransactionList;
        Intent intent = getIntent();
        if (intent != null) {
            useCardNo = intent.getIntExtra("userCardNo", -1);
        }
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("userCardNo", useCardNo + "");
        // pageIndex and pageSize come from the base class and drive paging.
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");

        return map;
    }

    @Override
    protected ArrayList<String> getUrls() {
        // Returns null here, supplying no extra URL list to the base class.
        return null;
    }


}
