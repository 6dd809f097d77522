/*
 * Shows the score table for one match, split into divisions. Each request to
 * "scoreIntegral/complete" sends the match ID and the current division, which starts at 1. The
 * first response that carries a division list builds a row of tabs once. Tapping a tab highlights
 * it, stores its division and requests again. Every response sets the toolbar title and replaces
 * the adapter's data, showing the no-data view when there is nothing to list.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.MatchScoreAdapter;
import com.quaranex.www.cyjs.main.match.info.ScoreIntegralDivisionInfo;
import com.quaranex.www.cyjs.main.match.info.ScoreIntegralLastShowInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 积分榜：赛事主分项的各小组积分排名。上方是组别标签，点一个组别就按它重新取积分。
 */
public class MatchScoreListActivity extends NetWorkBaseActivity {
    Long matchID;
    /**
     * 当前组别；第一次请求用 1，回来的组别标签只在这时建一次
     */
    Integer subitemMatchDivision = 1;
    /**
     * Set the first time the tabs are built. Later responses then leave the tabs alone, so a
     * refetch does not rebuild them and move the highlight back to the first tab.
     */
    boolean titleAdded = false;

    LinearLayout matchScoreLl;
    RecyclerView matchScoreRv;
    RelativeLayout vNoData;
    MatchScoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchID = getIntent().getLongExtra("matchID", 0);
        matchScoreLl = (LinearLayout) findViewById(R.id.matchScoreLl);
        matchScoreRv = (RecyclerView) findViewById(R.id.matchScoreRv);
        vNoData = (RelativeLayout) findViewById(R.id.vNoData);
        matchScoreRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MatchScoreAdapter(this);
        matchScoreRv.setAdapter(adapter);
        // The data is fetched only here and on tab taps. Returning to the screen does not refresh
        // it.
        getData();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_match_score_list;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "积分榜", "");
    }

    private void getData() {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("matchID", matchID + "");
        // Reads the field at call time. After tapping a tab whose division is 3, the request
        // carries subitemMatchDivision "3".
        map.put("subitemMatchDivision", subitemMatchDivision + "");
        MatchHttpHelper.getInstance().get(1, "scoreIntegral/complete", map, this);
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        if (requestCode != 1) {
            return;
        }
        JSONObject infobean = result.getJSONObject("infobean");
        // A missing infobean counts as no data. The list is emptied but the tabs and the title
        // stay as they were.
        ScoreIntegralLastShowInfo info = infobean == null ? null : JSON.parseObject(infobean.toString(), ScoreIntegralLastShowInfo.class);
        if (info == null) {
            adapter.setNewData(new ArrayList());
            vNoData.setVisibility(View.VISIBLE);
            return;
        }
        if (info.getScoreIntegralCompleteTitleVo() != null) {
            // The toolbar title is replaced with the sub-item name from the response, overriding
            // "积分榜".
            toolBar.setTitle(info.getScoreIntegralCompleteTitleVo().getSubitemMatchName());
        }
        if (!titleAdded && info.getScoreDivisionVoList() != null) {
            // The flag is set before the tabs are built, so a later response cannot build them a
            // second time.
            titleAdded = true;
            addTitle(info.getScoreDivisionVoList());
        }
        // Both a null and an empty summary list fall through to the no-data view with an empty
        // adapter.
        if (info.getScoreIntegralCompleteSummaryVo() != null && info.getScoreIntegralCompleteSummaryVo().size() > 0) {
            vNoData.setVisibility(View.GONE);
            adapter.setNewData(info.getScoreIntegralCompleteSummaryVo());
        } else {
            vNoData.setVisibility(View.VISIBLE);
            adapter.setNewData(new ArrayList());
        }
    }

    private void addTitle(final ArrayList<ScoreIntegralDivisionInfo> divisions) {
        // Removes any existing children so the row holds exactly one tab per division, in list
        // order.
        matchScoreLl.removeAllViews();
        for (int i = 0; i < divisions.size(); i++) {
            final ScoreIntegralDivisionInfo division = divisions.get(i);
            View view = getLayoutInflater().inflate(R.layout.time_item_live_match_ll, matchScoreLl, false);
            ((TextView) view.findViewById(R.id.matchLiveTv)).setText(division.getSubitemMatchName());
            // Copied into a final local so each listener keeps its own position. selectTitle
            // relies on tab positions matching the list order.
            final int index = i;
            view.findViewById(R.id.matchLiveLl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight moves at once. The division must be stored before getData,
                    // because getData reads the field when it builds the request.
                    selectTitle(index);
                    subitemMatchDivision = division.getSubitemMatchDivision();
                    getData();
                }
            });
            matchScoreLl.addView(view);
        }
        // The first tab starts highlighted. With an empty list there are no children, and this
        // changes nothing.
        selectTitle(0);
    }

    /**
     * 选中的组别蓝字加下划线，其余主色字
     */
    private void selectTitle(int index) {
        for (int i = 0; i < matchScoreLl.getChildCount(); i++) {
            View child = matchScoreLl.getChildAt(i);
            ((TextView) child.findViewById(R.id.matchLiveTv)).setTextColor(i == index ? LColorUtil._1d9df4 : LColorUtil.mainColor);
            // INVISIBLE rather than GONE keeps the underline's space, so tabs keep their height
            // when the selection moves.
            child.findViewById(R.id.matchLiveV).setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void successInit(int requestCode) {
        super.successInit(requestCode);
        stopProgress();
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {
    }

    @Override
    protected void Exception(int requestCode, String error) {
    }

    @Override
    public void reloadData() {
    }
}
