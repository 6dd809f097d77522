/*
 * Lists the user's wallet transactions page by page: pull-to-refresh reloads from the first page
 * and the load gesture appends the next one. onCreate does its work only for a logged-in user; it
 * binds views and listeners, shows the refresh spinner, queues the first-page request and creates
 * the adapter over the shared wInfo list. Each request sends pageNum and pageSize. Success either
 * replaces wInfo (page 1) or appends to it, then toggles the empty-state view and notifies the
 * adapter.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.match.view.RefreshLayout;
import com.quaranex.www.cyjs.main.wallet.adapter.WalletAccountDetailsAdapter;
import com.quaranex.www.cyjs.main.wallet.info.WalletAccountTransactionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 账户明细
 */
public class WalletAccountDetailsActivity extends NetWorkBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        RefreshLayout.OnLoadListener {

    private ListView lvList;
    RefreshLayout mRefreshLayout;
    WalletAccountDetailsAdapter mAdapter;
    RelativeLayout vNoData;
    /**
     * The backing list is owned by this activity and handed to the adapter in initAdapter; Success
     * changes it in place, so the adapter sees the rows after notifyDataSetChanged.
     */
    private List<WalletAccountTransactionInfo> wInfo = new ArrayList<>();
    /**
     * Page index starting at 1; onRefresh resets it and onLoad increments it before each request.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the user is not logged in, no view is bound and no request is made.
        if (MyApplication.getInstance().isLogin(WalletAccountDetailsActivity.this)) {
            initView();
            setListener();
            // View.post runs the Runnable's run method on the UI thread after onCreate returns;
            // the Thread object is never started and serves only as a Runnable.
            mRefreshLayout.post(new Thread(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(true);
                }
            }));
            // onRefresh also posts its work, so the request goes out after initAdapter below has
            // set mAdapter, which Success relies on.
            onRefresh();
            initAdapter();
        }
    }

    protected void initView() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        vNoData = (RelativeLayout) findViewById(R.id.vNoData);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.transaction_refreshLayout);
        lvList = (ListView) findViewById(R.id.lvList);
    }

    private void initAdapter() {
        mAdapter = new WalletAccountDetailsAdapter(this, wInfo);
        lvList.setAdapter(mAdapter);
    }

    private void initData() {
        HashMap<String, String> p = LUtil.getLoginRequestMap(true);
        // Numbers are sent as strings; for the third page the map carries pageNum "3" and pageSize
        // "10".
        p.put("pageNum", "" + pageNum);
        p.put("pageSize", "" + pageSize);
        okHttpActionHelper.post(1, "wallet/transaction/list", p, this);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.wallet_account_details_list;
    }

    @Override
    public LToolBar setToolBar() {
        LToolBar tb = new LToolBar(this, R.mipmap.arrow_back, "账户明细", "");
        return tb;
    }

    @Override
    protected void Success(int flag, JSONObject result) {
        switch (flag) {
            case 1:
                JSONArray infobean = result.getJSONArray("infobean");
                // consumeList stays null when infobean is missing, so nothing is appended, but the
                // page-1 clear below still applies.
                List<WalletAccountTransactionInfo> consumeList = null;
                if (infobean != null) {
                    consumeList = JSON.parseArray(infobean.toJSONString(), WalletAccountTransactionInfo.class);
                }
                // Page 1 replaces the list so a refresh does not duplicate earlier rows; any later
                // page appends.
                if (pageNum == 1) {
                    wInfo.clear();
                }
                if (consumeList != null) {
                    wInfo.addAll(consumeList);
                }
                // Checks the whole accumulated list, so an empty later page keeps the existing
                // rows and the empty view stays hidden.
                checkNoData(wInfo);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Shows vNoData only when the list is empty; does nothing if the layout has no vNoData view.
     */
    protected void checkNoData(List<?> list) {
        if (vNoData != null) {
            if (list.size() > 0) {
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void Failed(int flag, int resultCode) {
    }

    @Override
    protected void Exception(int flag, String msg) {
    }

    private void setListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                // Resetting pageNum before initData is what makes Success clear wInfo instead of
                // appending.
                pageNum = 1;
                initData();
                // The spinner is hidden as soon as the request is sent, not when the reply
                // arrives.
                mRefreshLayout.setRefreshing(false);
            }
        }));
    }

    /**
     * 加载
     */
    @Override
    public void onLoad() {
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setLoading(false);
                // Incremented before the request, so Success sees a value above 1 and appends;
                // from page 1, one load asks for page 2.
                pageNum++;
                initData();
            }
        }));
    }
}
