/*
 * Shows finished results for one sub-match, split into division tabs, with paging, pull-to-refresh
 * and expandable rows. getData reloads from page 1 with request code 1 and replaces the list.
 * getData_load appends the next page with code 2, and open fetches one row's details with code
 * 1000. Success dispatches on these codes, and rollBackLoad undoes the page step only when a
 * code-2 request fails. pageIndex, hasData, isLoading, doPosition and subitemMatchDivision are
 * shared by these paths: a full reload resets them, and load-more only runs while hasData is true
 * and isLoading is false.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.TimeMatchCompleteAdapter;
import com.quaranex.www.cyjs.main.match.iinterface.TimeMatchInterface;
import com.quaranex.www.cyjs.main.match.info.ScoreCurrentCompleteInfo;
import com.quaranex.www.cyjs.main.match.info.ScoreCurrentWithTitleCompleteInfo;
import com.quaranex.www.cyjs.main.match.info.TimeMatchCompleteDetailInfo;
import com.quaranex.www.cyjs.main.match.info.TimeMatchLiveInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TimeMatchCompleteActivity extends NetWorkBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TimeMatchInterface {

    Long subitemMatchID;
    String subitemMatchName;
    @BindView(R.id.matchCompleteLl)
    LinearLayout matchCompleteLl;
    @BindView(R.id.vNoData)
    RelativeLayout vNoData;
    @BindView(R.id.timeMatchCompleteRv)
    RecyclerView timeMatchCompleteRv;
    @BindView(R.id.timeMatchCompleteSrl)
    SwipeRefreshLayout timeMatchCompleteSrl;
    TimeMatchCompleteAdapter adapter;

    /**
     * Starts at 1 for the first load. A code-1 response rebuilds the tab row only while this value
     * is 1.
     */
    Integer subitemMatchDivision = 1;
    /**
     * Read from the title part of each code-1 response and passed on to the adapter.
     */
    int rankRules = 0;
    /**
     * One-based; getData resets it to 1 and getData_load steps it up by one.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Turns false once a page comes back shorter than pageSize or empty, which blocks further
     * load-more requests.
     */
    boolean hasData = true;
    /**
     * True while a page request is in flight, so onLoadMoreRequested does not send a second one.
     */
    boolean isLoading = false;

    /**
     * Row whose detail request is pending; -1 means none, and a code-1000 response is ignored
     * while it is -1.
     */
    int doPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound views; otherwise those fields
        // would still be null.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_time_match_complete;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "", "");
    }

    protected void initView() {
        Intent intent = getIntent();
        subitemMatchID = intent.getLongExtra("subitemMatchID", 0);
        subitemMatchName = intent.getStringExtra("subitemMatchName");
        toolBar.setTitle(subitemMatchName);
        timeMatchCompleteSrl.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new TimeMatchCompleteAdapter(this);
        timeMatchCompleteRv.setLayoutManager(manager);
        timeMatchCompleteRv.setHasFixedSize(true);
        timeMatchCompleteRv.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, timeMatchCompleteRv);
        adapter.setTimeMatchInterface(this);
        // The first load uses the default division 1.
        getData(subitemMatchDivision);
    }

    private void getData(Integer subitemMatchDivision) {
        isLoading = true;
        // All paging state is reset and the list emptied, so a refresh or tab change starts from
        // page 1. Clearing doPosition also drops any detail response that arrives afterwards.
        pageIndex = 1;
        hasData = true;
        doPosition = -1;
        adapter.setEnableLoadMore(true);
        adapter.setNewData(new ArrayList());
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("subitemMatchDivision", subitemMatchDivision + "");
        map.put("subitemMatchID", subitemMatchID + "");
        // Code 1 marks a full reload, which Success answers by replacing the list and possibly
        // rebuilding the tabs.
        MatchHttpHelper.getInstance().get(1, "scoreCurrent/complete", map, this);
    }

    /**
     * Increments pageIndex before sending. With pageSize 10, the second call asks for items 11 to
     * 20. A failed request rolls the index back.
     */
    private void getData_load(int subitemMatchDivision) {
        isLoading = true;
        pageIndex++;
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("subitemMatchDivision", subitemMatchDivision + "");
        map.put("subitemMatchID", subitemMatchID + "");
        Log.i("AAA", "map====" + map);
        // Code 2 tells Success to append this page instead of replacing the list.
        MatchHttpHelper.getInstance().get(2, "scoreCurrent/complete", map, this);
    }

    private void addTitle(ArrayList<TimeMatchLiveInfo> scoreListVoForApps) {
        // Old tabs are removed first, so repeated code-1 responses do not stack a second row.
        matchCompleteLl.removeAllViews();
        for (int i = 0; i < scoreListVoForApps.size(); i++) {
            // Captured by the click listener, so changeTitle walks exactly the tabs built in this
            // loop.
            int size = scoreListVoForApps.size();
            TimeMatchLiveInfo timeMatchLiveInfo = scoreListVoForApps.get(i);
            View view = getLayoutInflater().inflate(R.layout.time_item_live_match_ll, matchCompleteLl, false);
            LinearLayout matchLiveLl = view.findViewById(R.id.matchLiveLl);
            TextView matchLiveTv = view.findViewById(R.id.matchLiveTv);
            View matchLiveV = view.findViewById(R.id.matchLiveV);
            matchLiveTv.setText(timeMatchLiveInfo.getSubitemMatchName());

            final int index = i;
            // The first tab starts highlighted with the accent colour and a visible underline. The
            // others use the main colour with an invisible underline that still keeps its space.
            if (i == 0) {
                matchLiveTv.setTextColor(LColorUtil._1d9df4);
                matchLiveV.setVisibility(View.VISIBLE);
            } else {
                matchLiveTv.setTextColor(LColorUtil.mainColor);
                matchLiveV.setVisibility(View.INVISIBLE);
            }
            matchLiveLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tab's own division goes straight to getData. The field is updated
                    // afterwards, so later refreshes and load-more requests use the new division.
                    changeTitle(index, size);
                    getData(timeMatchLiveInfo.getSubitemMatchDivision());
                    subitemMatchDivision = timeMatchLiveInfo.getSubitemMatchDivision();
                }
            });
            matchCompleteLl.addView(view);
        }
    }

    /**
     * Highlights the child at index and resets every other child among the first size children;
     * the row must still hold the tabs built by addTitle.
     */
    private void changeTitle(int index, int size) {
        for (int s = 0; s < size; s++) {
            View childAt = matchCompleteLl.getChildAt(s);
            TextView matchLiveTv = childAt.findViewById(R.id.matchLiveTv);
            View matchLiveV = childAt.findViewById(R.id.matchLiveV);
            if (index == s) {
                matchLiveTv.setTextColor(LColorUtil._1d9df4);
                matchLiveV.setVisibility(View.VISIBLE);
            } else {
                matchLiveTv.setTextColor(LColorUtil.mainColor);
                matchLiveV.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    protected void Success(int requestCode, JSONObject result) {
        isLoading = false;
        // Both flags are cleared for every request code, so the refresh spinner also stops on a
        // detail response.
        timeMatchCompleteSrl.setRefreshing(false);
        switch (requestCode) {
            case 1:
                JSONObject infobean = result.getJSONObject("infobean");
                if (infobean != null) {
                    ScoreCurrentWithTitleCompleteInfo info = JSON.parseObject(infobean.toString(), ScoreCurrentWithTitleCompleteInfo.class);

                    // The rank rules reach the adapter before the rows are set, for every code-1
                    // response.
                    rankRules = info.getScoreCurrentTitleVoForApp().getRankRules();
                    adapter.setRankRules(rankRules);
                    if (subitemMatchDivision == 1) {
                        addTitle(info.getScoreDivisionVoList());
                    }

                    if (info.getScoreCurrentVo() != null && info.getScoreCurrentVo().size() > 0) {
                        // A page shorter than pageSize is treated as the last. With pageSize 10, 7
                        // rows give hasData false; exactly 10 rows keep it true, and the next
                        // load-more may return an empty page.
                        if (info.getScoreCurrentVo().size() < pageSize) {
                            vNoData.setVisibility(View.GONE);
                            hasData = false;
                            adapter.setNewData(info.getScoreCurrentVo());
                        } else {
                            vNoData.setVisibility(View.GONE);
                            hasData = true;
                            adapter.setNewData(info.getScoreCurrentVo());

                        }
                    } else {
                        // An empty or absent list shows the no-data view and stops load-more; the
                        // adapter keeps the empty list getData set.
                        vNoData.setVisibility(View.VISIBLE);
                        hasData = false;
                    }
                    adapter.closeLoad(hasData);
                } else {
                    // A missing infobean shows the no-data view but leaves hasData as getData set
                    // it.
                    vNoData.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                JSONObject infobean2 = result.getJSONObject("infobean");
                // Without an infobean nothing changes here beyond the flags already cleared above.
                if (infobean2 != null) {
                    ScoreCurrentWithTitleCompleteInfo info = JSON.parseObject(infobean2.toString(), ScoreCurrentWithTitleCompleteInfo.class);
                    // A page without a result list is taken as the last one.
                    if (info.getScoreCurrentVo() == null) {
                        hasData = false;
                        adapter.closeLoad(hasData);
                        break;
                    }
                    // Same rule as a full load: for example, 4 rows on page 3 end paging.
                    if (info.getScoreCurrentVo().size() < pageSize) {
                        hasData = false;
                    } else {
                        hasData = true;
                    }
                    adapter.closeLoad(info.getScoreCurrentVo(), hasData);
                }
                break;

            case 1000:
                //推开详情
                if (doPosition != -1) {
                    JSONArray objects = result.getJSONArray("infobean");
                    List<TimeMatchCompleteDetailInfo> detailInfos = JSON.parseArray(objects.toJSONString(), TimeMatchCompleteDetailInfo.class);
                    ((ScoreCurrentCompleteInfo) adapter.getItem(doPosition)).setTimeMatchCompleteDetailInfos(detailInfos);
                    adapter.getItem(doPosition).setOpen(true);
                    adapter.notifyItemChanged(doPosition);
                    // Reset so a second code-1000 response without a new open call is ignored.
                    doPosition = -1;
                }
                break;
        }
    }

    @Override
    protected void Exception(int requestCode, String error) {
        rollBackLoad(requestCode);
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {
        rollBackLoad(requestCode);
    }

    /**
     * Only load-more failures are rolled back; a failed full reload or detail request leaves the
     * state as it was.
     */
    private void rollBackLoad(int requestCode) {
        if (requestCode == 2) {
            // Undoes the increment made in getData_load, so a retry asks for the same page. A
            // failed page 3 sets pageIndex back to 2, and the next attempt sends 3 again.
            pageIndex--;
            isLoading = false;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void successInit(int requestCode) {
        super.successInit(requestCode);
        // Hides the progress shown by open and clears the loading and refresh state.
        stopProgress();
        isLoading = false;
        timeMatchCompleteSrl.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Reloads from page 1 with the currently selected division.
        getData(subitemMatchDivision);
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs later from the view's message queue on the UI thread and reads hasData
        // and isLoading at that moment.
        timeMatchCompleteRv.post(new Runnable() {
            @Override
            public void run() {
                if (hasData && !isLoading) {
                    getData_load(subitemMatchDivision);//加载数据
                }
            }
        });
    }

    @Override
    public void open(int position, ScoreCurrentCompleteInfo itemData) {
        // A null item expands the row at once without a request. Otherwise the details are fetched
        // first, and the row opens in Success under code 1000.
        if (itemData == null) {
            adapter.getItem(position).setOpen(true);
            adapter.notifyItemChanged(position);
        } else {
            showProgress();
            HashMap<String, String> map = LUtil.getLoginRequestMap(false);
            map.put("subitemMatchID", itemData.getSubitemMatchID() + "");
            map.put("teamLeftID", itemData.getTeamLeftID() + "");
            map.put("teamRightID", itemData.getTeamRightID() + "");
            MatchHttpHelper.getInstance().get(1000, "scoreCurrent/complete/detail", map, this);
            // Stored after the request is sent. If open is called again before the response
            // arrives, the later position wins.
            doPosition = position;
        }
    }

    @Override
    public void close(int position) {
        // Only clears the row's open flag and redraws it; details fetched earlier stay attached to
        // the item.
        adapter.getItem(position).setOpen(false);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void reloadData() {

    }
}
