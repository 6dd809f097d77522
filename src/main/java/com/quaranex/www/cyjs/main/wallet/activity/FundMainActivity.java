/*
 * Shows a club's asset totals with a paged list of fund records, and opens the withdrawal or
 * record detail screens. initData posts request 100, which returns both the totals and the first
 * page. Scrolling to the end triggers loadData, which posts request 200 for the next page, and
 * Success routes each response by its request code. pagerIndex, isLoading and hasData are shared
 * between these paths: a refresh resets them, a load-more advances the page, and every reply or
 * error clears isLoading. A placeholder replaces the list when the first page is empty.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.base.receiver.BaseReceiver;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.ConfirmOrderActivity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.wallet.adapter.FundRecordMainListAdapter;
import com.quaranex.www.cyjs.main.wallet.info.Fund;
import com.quaranex.www.cyjs.main.wallet.info.FundRecord;
import com.quaranex.www.cyjs.main.wallet.view.MyOccupying;

import java.util.HashMap;
import java.util.List;

/**
 * 提现页面
 */
public class FundMainActivity extends NetWorkBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshList)
    RecyclerView refreshList;
    @BindView(R.id.withdrawCommit)
    TextView withdrawCommit;
    @BindView(R.id.totalFund)
    TextView totalFund;
    @BindView(R.id.canCashFund)
    TextView canCashFund;
    @BindView(R.id.frozenFund)
    TextView frozenFund;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.mainContainer)
    LinearLayout mainContainer;

    /**
     * Empty-state placeholder. initOccupy adds it to container, and changeSimpleLayout toggles it.
     */
    MyOccupying occupying;

    public static final String receiverTag = "FundMainActivity";
    /**
     * Registered under receiverTag in init. onDestroy unregisters it, so init must have run first.
     */
    BaseReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        // The adapter and the placeholder must exist before initData, because the response
        // handlers write into both.
        initRecycler();
        initOccupy();
        stopProgress();
        initData();
        receiver = LUtil.initReceiver(this, receiverTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_withdraw_main;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "提现", "");
    }

    private void initOccupy() {
        occupying = new MyOccupying(this);
        occupying.reset(R.mipmap.club_bg_placeholder, "暂无记录", "",
                null, 0, 0, View.GONE);
        // Hidden until the first page turns out to be empty.
        occupying.setVisibility(View.GONE);
        occupying.setPadding(0, Util.DimenTrans.dip2px(this, 50.0F), 0, 0);
        // Index 0 places the placeholder first in the FrameLayout's child order, so it is drawn
        // beneath views already there.
        container.addView(occupying, 0);
    }

    double price = -5;
    FundRecordMainListAdapter adapter;

    private void initRecycler() {
        refreshList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new FundRecordMainListAdapter(this);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posted to the list's queue so the decision runs outside the adapter's callback.
                // A new page is fetched only when no request is in flight and the last page was
                // full; otherwise the adapter is told loading has ended.
                refreshList.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isLoading && hasData) {
                            loadData();
                        } else {
                            adapter.loadMoreEnd(true);
                        }
                    }
                });
            }
        }, refreshList);
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FundRecord fundRecord = (FundRecord) adapter.getItem(position);
                // Business type 0 opens the order confirmation for the record's order number, and
                // type 1 opens the withdrawal detail screen. Any other type does nothing.
                if (fundRecord.getBusinessType() == 0)
                    startActivity(new Intent(FundMainActivity.this, ConfirmOrderActivity.class).putExtra("orderNo", fundRecord.getOrderNo()));
                else if (fundRecord.getBusinessType() == 1)
                    startActivity(new Intent(FundMainActivity.this, WithdrawSetbacks.class).putExtra("orderNo", fundRecord.getOrderNo()));
            }
        });
        refreshList.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Page counter. initData resets it to 1 because the first page arrives with the request 100
     * reply, so the first load-more asks for page 2.
     */
    int pagerIndex = 1;
    int pagerSize = 10;//每页最大10个
    /**
     * Set when a request is sent and cleared by Success, Exception and Failed. It keeps load-more
     * requests from overlapping.
     */
    boolean isLoading = false;//是否正在下拉加载
    /**
     * Becomes false once a page returns fewer than pagerSize records; for example, 7 records with
     * pagerSize 10 stops further loading.
     */
    boolean hasData = true;//是否有数据

    public void initData() {
        isLoading = true;
        pagerIndex = 1;
        hasData = true;
        // Re-enables load-more, which an earlier last page may have turned off.
        adapter.setEnableLoadMore(true);
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        okHttpActionHelper.post(100, ParamsUtils.clubAssetGet, map, FundMainActivity.this);
    }

    private void loadData() {
        // The page number is advanced before the request, so the number sent is the page being
        // asked for.
        pagerIndex++;
        isLoading = true;
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageSize", "" + pagerSize);
        map.put("pageNum", "" + pagerIndex);
        okHttpActionHelper.post(200, ParamsUtils.clubAssetRecordList, map, FundMainActivity.this);
    }

    @OnClick(R.id.withdrawCommit)
    public void onClick() {
        startActivity(new Intent(this, WithdrawPreviewActivity.class));
    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        // Cleared for every request code before dispatch, so any reply unlocks the next load-more.
        isLoading = false;
        switch (requestCode) {
            case 100://刷新
                setData(response.getJSONObject("infobean"));
                break;
            case 200://加载数据
                setLoadData(response);
                break;
            case 1:
                break;
        }
    }

    private void setLoadData(JSONObject response) {
        //加载数据
        JSONArray datas = response.getJSONArray("infobean");
        if (datas != null) {
            List<FundRecord> list = JSON.parseArray(datas.toJSONString(), FundRecord.class);
            // Exactly pagerSize records, for example 10 of 10, keeps hasData true. One more
            // request may then be made, and an empty page ends loading.
            if (list != null && list.size() >= pagerSize)
                hasData = true;
            else
                hasData = false;
            adapter.closeLoad(list, hasData);
        }
    }

    private void setData(JSONObject data) {
        if (data == null) return;
        // Totals are formatted with keep2Double. The summary block is made visible only once a
        // Fund object arrives, so it keeps its initial state if clubAsset is missing.
        Fund fund = data.getObject("clubAsset", Fund.class);
        if (fund != null) {
            //资金信息
            totalFund.setText(LUtil.keep2Double(fund.getTotalAsset()));
            canCashFund.setText(LUtil.keep2Double(fund.getCanCashAsset()));
            frozenFund.setText(LUtil.keep2Double(fund.getFrozenAsset()));
            mainContainer.setVisibility(View.VISIBLE);
        }
        JSONArray datas = data.getJSONArray("records");
        // A missing records array leaves the list and hasData as they were. An empty array shows
        // the placeholder.
        if (datas != null) {
            List<FundRecord> list = JSON.parseArray(datas.toJSONString(), FundRecord.class);
            if (list != null && list.size() > 0) {
                // Both branches show the list and differ only in hasData: 3 records sets it false,
                // and 10 records sets it true.
                if (list.size() < pagerSize) {
                    hasData = false;
                    changeSimpleLayout(occupying, refreshList, 1);
                } else {
                    hasData = true;
                    changeSimpleLayout(occupying, refreshList, 1);
                }
            } else {
                hasData = false;
                changeSimpleLayout(occupying, refreshList, 0);
            }
            // Replaces any earlier pages, so a refresh starts the list over.
            adapter.setNewData(list);
        }
    }

    /**
     * 设置占位界面和主布局
     *
     * @param type =1，主布局，正常
     *             =0，占位
     */
    public void changeSimpleLayout(View occupying, View refreshList, int type) {
        // Any type other than 0 or 1 leaves both views unchanged.
        switch (type) {
            case 0:
                refreshList.setVisibility(View.GONE);
                if (occupying != null)
                    occupying.setVisibility(View.VISIBLE);
                break;
            case 1:
                refreshList.setVisibility(View.VISIBLE);
                if (occupying != null)
                    occupying.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void Exception(int requestCode, String error) {
        // Errors only clear the loading flag, so another load-more can be attempted; no message is
        // shown here.
        isLoading = false;
    }

    @Override
    protected void Failed(int requestCode, int errorId) {
        isLoading = false;
    }

    @Override
    public void reloadData() {

    }
}
