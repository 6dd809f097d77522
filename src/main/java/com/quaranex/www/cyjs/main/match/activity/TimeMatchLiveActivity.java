/*
 * Shows a paged ranking list for one sub-match, opened with an ID and name passed as Intent
 * extras, above a row of division tabs that is rebuilt from each first-page response. initView
 * wires pull-to-refresh and the adapter's load-more callback, then getData asks for page one with
 * request id 1, while getData_load asks for the next page with id 2. Success routes each response
 * by that id. The fields pageIndex, hasData and isLoading are shared by the request methods, the
 * callbacks and the failure rollback. They keep a load-more from starting while a request is
 * pending or after the last page.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.TimeMatchLiveAdapter;
import com.quaranex.www.cyjs.main.match.info.RankingInfo;
import com.quaranex.www.cyjs.main.match.info.TimeMatchLiveInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeMatchLiveActivity extends NetWorkBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.matchLiveLl)
    LinearLayout matchLiveLl;
    @BindView(R.id.timeMatchLiveRv)
    RecyclerView timeMatchLiveRv;
    @BindView(R.id.timeMatchLiveSrl)
    SwipeRefreshLayout timeMatchLiveSrl;
    @BindView(R.id.vNoData)
    RelativeLayout vNoData;

    TimeMatchLiveAdapter adapter;

    /**
     * The sub-match whose ranking is shown, read from the "subitemMatchID" extra; it is 0 when the
     * extra is absent.
     */
    Long subitemMatchID;
    String subitemMatchName;
    /**
     * The division currently shown. It starts at 1, is compared with each division's value to pick
     * the highlighted tab, and is reused by refresh and load-more.
     */
    Integer subitemMatchDivision = 1;
    /**
     * The 1-based page number sent as pageNum. getData resets it to 1, getData_load advances it,
     * and rollBackLoad steps it back when a load-more fails.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Becomes false once a page returns fewer than pageSize rows, which stops onLoadMoreRequested
     * from asking for more.
     */
    boolean hasData = true;
    /**
     * Set when a request starts; cleared by Success, by successInit, and by rollBackLoad for
     * failed load-more requests.
     */
    boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_time_match_live;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "", "");
    }

    protected void initView() {
        Intent i = getIntent();
        subitemMatchID = i.getLongExtra("subitemMatchID", 0);
        subitemMatchName = i.getStringExtra("subitemMatchName");
        toolBar.setTitle(subitemMatchName);
        timeMatchLiveSrl.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new TimeMatchLiveAdapter(this);
        timeMatchLiveRv.setLayoutManager(layoutManager);
        timeMatchLiveRv.setHasFixedSize(true);
        timeMatchLiveRv.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested as the list scrolls
        // to its end.
        adapter.setOnLoadMoreListener(this, timeMatchLiveRv);
        // The first request uses division 1, the field's starting value.
        getData(subitemMatchDivision);
    }

    /**
     * Resetting pageIndex and hasData here lets a refresh or a tab switch start paging over from
     * page one. Request id 1 makes Success replace the rows and rebuild the tabs.
     */
    private void getData(int subitemMatchDivision) {
        isLoading = true;
        pageIndex = 1;
        hasData = true;
        // Re-enables load-more in case an earlier short last page closed it.
        adapter.setEnableLoadMore(true);
        // Each request starts from the shared request map from LUtil, with the paging and match
        // keys added on top.
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        map.put("subitemMatchDivision", "" + subitemMatchDivision);
        map.put("subitemMatchID", "" + subitemMatchID);
        MatchHttpHelper.getInstance().get(1, "scoreCurrent/ranking", map, this);
    }

    /**
     * Request id 2 makes Success treat the result as a further page. For example, after page 1
     * this sends pageNum 2; if that request fails, rollBackLoad returns pageIndex to 1, so the
     * next try asks for page 2 again.
     */
    private void getData_load(int subitemMatchDivision) {
        isLoading = true;
        pageIndex = pageIndex + 1;
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        map.put("subitemMatchDivision", "" + subitemMatchDivision);
        map.put("subitemMatchID", "" + subitemMatchID);
        MatchHttpHelper.getInstance().get(2, "scoreCurrent/ranking", map, this);
    }

    /**
     * Rebuilds the division tabs from scratch on every first-page response; the tab of the current
     * division is drawn as selected.
     */
    private void addTitle(ArrayList<TimeMatchLiveInfo> da) {
        matchLiveLl.removeAllViews();
        for (int i = 0; i < da.size(); i++) {
            // These are copied into final locals so the click listener can use them.
            final int finalI = i;
            final int size = da.size();
            final TimeMatchLiveInfo info = da.get(i);
            View view = getLayoutInflater().inflate(R.layout.time_item_live_match_ll, matchLiveLl, false);
            LinearLayout ll = view.findViewById(R.id.matchLiveLl);
            TextView matchLiveTv = view.findViewById(R.id.matchLiveTv);
            View matchLiveV = view.findViewById(R.id.matchLiveV);
            matchLiveTv.setText(info.getSubitemMatchName());
            // equals compares Integer values, so the highlighted tab is chosen by division number
            // rather than by reference.
            if (subitemMatchDivision.equals(info.getSubitemMatchDivision())) {
                matchLiveTv.setTextColor(LColorUtil._636363);
                matchLiveV.setVisibility(View.VISIBLE);
            } else {
                matchLiveTv.setTextColor(LColorUtil.mainColor);
                matchLiveV.setVisibility(View.INVISIBLE);
            }
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tab click first restyles the existing tabs in place, then loads page one
                    // of that division. It then stores that division as current, so refresh,
                    // load-more and the next tab rebuild all use it.
                    changeTitle(finalI, size);
                    getData(info.getSubitemMatchDivision());
                    subitemMatchDivision = info.getSubitemMatchDivision();
                }
            });
            matchLiveLl.addView(view);
        }
    }

    /**
     * 改变标题
     */
    private void changeTitle(int position, int sizeLl) {
        // Walks the first sizeLl children of matchLiveLl, so the tab row must still hold at least
        // that many children built by addTitle.
        for (int n = 0; n < sizeLl; n++) {
            View v = matchLiveLl.getChildAt(n);
            TextView tv = v.findViewById(R.id.matchLiveTv);
            View line = v.findViewById(R.id.matchLiveV);
            if (n == position) {
                tv.setTextColor(LColorUtil._1d9df4);
                line.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(LColorUtil.mainColor);
                line.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void Success(int id, JSONObject obj) {
        // Any success ends the pending state and hides the refresh spinner, whichever request it
        // answers.
        isLoading = false;
        timeMatchLiveSrl.setRefreshing(false);
        JSONObject json;
        switch (id) {
            case 1:
                json = obj.getJSONObject("infobean");
                if (json != null) {
                    // The "infobean" object is parsed into RankingInfo, which carries both the
                    // division tabs and the ranking rows.
                    RankingInfo rankingInfo = JSON.parseObject(json.toString(), RankingInfo.class);
                    addTitle(rankingInfo.getSubitemMatchDivisionVoList());
                    if (rankingInfo.getScoreCurrentDetailRanking() != null && rankingInfo.getScoreCurrentDetailRanking().size() > 0) {
                        // A first page shorter than pageSize is also the last one. With pageSize
                        // 10, a page of 7 rows is shown and hasData becomes false.
                        if (rankingInfo.getScoreCurrentDetailRanking().size() < pageSize) {
                            vNoData.setVisibility(View.GONE);
                            hasData = false;
                            adapter.setNewData(rankingInfo.getScoreCurrentDetailRanking());
                        } else {
                            vNoData.setVisibility(View.GONE);
                            hasData = true;
                            adapter.setNewData(rankingInfo.getScoreCurrentDetailRanking());
                        }
                    } else {
                        // An empty first page shows the no-data view and clears the previous rows
                        // from the adapter.
                        vNoData.setVisibility(View.VISIBLE);
                        hasData = false;
                        adapter.setNewData(null);
                    }
                    // The paging outcome is handed to the adapter after its rows have been set.
                    adapter.closeLoad(hasData);
                } else {
                    // With no infobean, the no-data view appears, but the tabs, rows and hasData
                    // are left as they were.
                    vNoData.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                json = obj.getJSONObject("infobean");
                if (json != null) {
                    RankingInfo rankingInfo = JSON.parseObject(json.toString(), RankingInfo.class);
                    // A load-more response without a ranking list ends paging.
                    if (rankingInfo.getScoreCurrentDetailRanking() == null) {
                        hasData = false;
                        adapter.closeLoad(hasData);
                        break;
                    }
                    // The same page-size rule applies as on the first page: exactly 10 rows keep
                    // paging on, while 9 end it.
                    if (rankingInfo.getScoreCurrentDetailRanking().size() < pageSize) {
                        hasData = false;
                    } else {
                        hasData = true;
                    }
                    // The new rows are passed to the adapter's closeLoad together with hasData.
                    adapter.closeLoad(rankingInfo.getScoreCurrentDetailRanking(), hasData);
                }
                break;
        }
    }

    @Override
    public void successInit(int type) {
        // Besides the base behaviour, this stops the progress indicator and clears the loading and
        // refreshing state.
        super.successInit(type);
        stopProgress();
        isLoading = false;
        timeMatchLiveSrl.setRefreshing(false);
    }

    @Override
    protected void Exception(int id, String msg) {
        rollBackLoad(id);
    }

    @Override
    protected void Failed(int id, int code) {
        rollBackLoad(id);
    }

    /**
     * Only load-more requests (id 2) are rolled back here. pageIndex returns to the last page that
     * loaded, and the adapter is put into its load-more failure state.
     */
    private void rollBackLoad(int id) {
        if (id == 2) {
            pageIndex--;
            isLoading = false;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void reloadData() {

    }


    @Override
    public void onLoadMoreRequested() {
        // The check runs in a post to the RecyclerView, so hasData and isLoading are read after
        // the current pass. This prevents a second page request while one is pending, or after the
        // last page.
        timeMatchLiveRv.post(new Runnable() {
            @Override
            public void run() {
                if (hasData && !isLoading) {
                    getData_load(subitemMatchDivision);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page one of the division currently selected.
        getData(subitemMatchDivision);
    }
}
