/*
 * Lists the team members registered for one match, identified by matchID and optionally gameID
 * from the launching intent. Pages of ten are fetched with request code 1; pull-to-refresh resets
 * to page 1, while either load-more path advances pageNum. Success rebuilds or extends mInfos,
 * which the adapter shows. A long press asks for confirmation and sends a delete with request code
 * 2; the reply removes the row at delPosition. A "MemberTag" broadcast with Member_type 1 triggers
 * a refresh. The toolbar button opens the history screen and the add button opens the member
 * editor, both using leaderMemberCommon from the latest list reply.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.MatchOfMyMemberAdapter;
import com.quaranex.www.cyjs.main.match.info.LeaderMemberWithGameInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;
import com.quaranex.www.cyjs.main.match.view.RecyclerItemClickListener;
import com.quaranex.www.cyjs.main.match.view.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchOfMyMemberListActivity extends NetWorkBaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener, View.OnClickListener {

    LinearLayout headerLayout;
    TextView textTv;
    LinearLayout addMemberLayout;
    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    MatchOfMyMemberAdapter mAdapter;

    MatchHttpHelper matchHttpHelper;

    /**
     * Backing list shared with the adapter; every change is made in place.
     */
    private ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> mInfos = new ArrayList<>();
    /**
     * Replaced on every successful list reply; stays null until the first one.
     */
    private LeaderMemberWithGameInfo.LeaderMemberCommon leaderMemberCommon;
    private int pageNum = 1;
    /**
     * Position of the most recently confirmed deletion, read when the delete reply arrives.
     */
    private int delPosition=0;

    /**
     * 默认数量
     */
    private int pageSize = 10;
    Long matchID,gameID;
    MemberReceiver memberReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MatchOfMyMemberListActivity.this, MatchOfHistoryMemberListActivity.class);
                intent.putExtra("matchID",matchID);
                // leaderMemberCommon is set only by a successful list reply, so a tap before that
                // does nothing.
                if (leaderMemberCommon == null) {
                    return;
                }
                intent.putExtra("leaderID",leaderMemberCommon.getLeaderID());
                intent.putExtra("gameID",leaderMemberCommon.getGameID());
                startActivity(intent);
            }
        });
        matchHttpHelper = MatchHttpHelper.getInstance();
        HelpUtils.downDict("CertificateTypeDict");
        initView();
        setListener();
        // The Thread serves only as a Runnable for post; its run executes on the main thread.
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
            }
        }));
        // onRefresh only posts its work, so the adapter and receiver below are set up before the
        // request is sent.
        onRefresh();
        initAdapter();
        initReceiver();
    }
    /**
     * Listens for "MemberTag" broadcasts while the activity exists; onDestroy unregisters it.
     */
    private void initReceiver(){
        memberReceiver=new MemberReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("MemberTag");
        registerReceiver(memberReceiver,intentFilter);
    }

    protected void initView() {
        // Missing extras default to 0; a gameID of 0 leaves subitemMatchID out of the list
        // request.
        matchID=getIntent().getLongExtra("matchID",0);
        gameID=getIntent().getLongExtra("gameID",0);
        headerLayout = (LinearLayout) findViewById(R.id.headerLayout);
        textTv = (TextView) findViewById(R.id.textTv);
        addMemberLayout = (LinearLayout) findViewById(R.id.addMemberLayout);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.match_refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemLongClick(View view, final int position) {
                new LMessageAlert(MatchOfMyMemberListActivity.this).showDialog(null, LMessageAlert.showMessage("温馨提示", "确定删除该成员信息吗？"), new LDialogAlert.TwoBtnListener() {
                    @Override
                    public void left() {
                        // The position is saved before the request so that the code 2 reply knows
                        // which row to drop.
                        delPosition=position;
                        ArrayList<String> list=new ArrayList<>();
                        // The delete request carries the member ID and then the match ID, as
                        // strings.
                        list.add(mInfos.get(position).getMemberID()+"");
                        list.add(matchID+"");
                        HashMap<String, String> data = LUtil.getLoginRequestMap(true);
                        matchHttpHelper.delete(2,"leaderMember",list,data,MatchOfMyMemberListActivity.this);
                    }
                    @Override
                    public void right() {

                    }
                }, 2, false);
            }
            @Override
            public void onItemClick(View view, int position) {

            }
        }));
        addMemberLayout.setOnClickListener(this);
    }

    private void initAdapter() {
        // Load-more can come from the adapter's own listener or from RefreshLayout.onLoad; both
        // increment pageNum and send the next request.
        mAdapter = new MatchOfMyMemberAdapter(this,mInfos);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setLoading(false);
                        pageNum++;
                        initData();
                    }
                });
            }
        }, mRecyclerView);
    }

    private void setListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    private void initData() {
        HashMap<String, String> data = LUtil.getLoginRequestMap(true);
        data.put("matchID", matchID + "");
        data.put("pageNum", pageNum + "");
        data.put("pageSize", pageSize + "");
        // Only a positive gameID narrows the list to that sub-item.
        if(gameID>0){
            data.put("subitemMatchID",gameID+"");
        }
        matchHttpHelper.get(1, "leaderMember/leaderMember", data, this);

    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.addMemberLayout){
            Intent intent=new Intent(MatchOfMyMemberListActivity.this,MatchEditMemberInfoActivity.class);
            // Passes whatever leaderMemberCommon holds, which is null if no list reply has arrived
            // yet.
            intent.putExtra("leaderMemberCommon",leaderMemberCommon);
            startActivity(intent);
        }
    }

    /**
     * Request errors and failure replies are ignored; the list and delPosition are left unchanged.
     */
    @Override
    protected void Exception(int requestCode, String tip) {

    }

    @Override
    protected void Failed(int requestCode, int errCode) {

    }

    @Override
    protected void Success(int requestCode, JSONObject data) {
        switch (requestCode){
            case 1:
                JSONObject infobean;
                infobean = data.getJSONObject("infobean");
                // infobean is read as a single object holding the leader data and the member page.
                LeaderMemberWithGameInfo leaderMemberWithGameInfo = (JSON.parseObject(infobean.toString(), LeaderMemberWithGameInfo.class));
                leaderMemberCommon = leaderMemberWithGameInfo.getLeaderMemberCommonVo();

                List<LeaderMemberWithGameInfo.TeamMemberSummary> list = null;
                if (leaderMemberWithGameInfo.getTeamMemberSummaryVoList() != null) {
                    list = leaderMemberWithGameInfo.getTeamMemberSummaryVoList();
                }
                // Page 1 replaces the list and later pages append to it; a missing member list
                // adds nothing.
                if (pageNum == 1) {
                    mInfos.clear();
                }
                if (list != null) {
                    mInfos.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // setNewData receives the same mInfos instance the adapter already holds.
                mAdapter.setNewData(mInfos);
                // The text view is shown only when at least one member is listed.
                if (mInfos.size() > 0) {
                    textTv.setVisibility(View.VISIBLE);
                } else {
                    textTv.setVisibility(View.GONE);
                }
                // A short page ends load-more, for example 7 rows with pageSize 10, and so does a
                // missing list.
                if (list == null || list.size() < pageSize) {
                    mAdapter.loadMoreEnd();
                }
                break;
            case 2:
                // Removes the row only after the server reply, using the position saved when the
                // dialog was confirmed.
                mInfos.remove(delPosition);
                mAdapter.notifyDataSetChanged();
                mAdapter.setNewData(mInfos);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoad() {
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setLoading(false);
                pageNum++;
                initData();
            }
        }));
    }

    @Override
    public void onRefresh() {
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                initData();
                // The refreshing indicator is cleared as soon as the request is sent, without
                // waiting for the reply.
                mRefreshLayout.setRefreshing(false);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(memberReceiver);
    }

    @Override
    public void reloadData() {

    }

    class MemberReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("MemberTag")) {
                // Only Member_type 1 triggers a refresh; other values and a missing extra, which
                // reads as 0, are ignored.
                int type=intent.getIntExtra("Member_type",0);
                if(type==1){
                    onRefresh();
                }
            }
        }
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.match_of_my_member_list;
    }

    @Override
    public LToolBar setToolBar() {
        // The empty left text, the title and the history icon go to the toolbar; the icon's click
        // is handled in onCreate.
        return new LToolBar(this, "", "我的伙伴", R.mipmap.event_btn_history);
    }
}
