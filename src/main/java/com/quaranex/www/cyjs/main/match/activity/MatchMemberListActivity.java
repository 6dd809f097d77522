/*
 * Shows a paged list of team members for one match sub-item. The user can delete a member with a
 * long press, or pick members and confirm them; confirmed members are returned as the activity
 * result after a server check. Requests go through MatchHttpHelper with an integer flag, and
 * replies come back through Success, Failed or Exception keyed by that flag: 1 is a list page, 2 a
 * delete, 3 the verify step and 11 the role list. Each list page reply also fetches roles.
 * Pull-to-refresh resets pageNum, load-more advances it, and a broadcast with receiver_tag and
 * type 1 triggers a refresh.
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.MatchMemberAdapter;
import com.quaranex.www.cyjs.main.match.info.LeaderMemberWithGameInfo;
import com.quaranex.www.cyjs.main.match.info.RoleInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;
import com.quaranex.www.cyjs.main.match.view.RecyclerItemClickListener;
import com.quaranex.www.cyjs.main.match.view.RefreshLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 成员列表
 */
public class MatchMemberListActivity extends NetWorkBaseActivity implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener, MatchMemberAdapter.CallBack, View.OnClickListener {
    RecyclerView mRecyclerView;
    RefreshLayout mRefreshLayout;
    MatchHttpHelper matchHttpHelper;
    /**
     * This same list object is passed to the adapter, so Success mutates it in place and then
     * notifies the adapter.
     */
    private ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> mInfos = new ArrayList<>();
    /**
     * Replaced as a whole by the adapter through itemClick. Read when the confirm button is
     * pressed and when the result is returned.
     */
    private ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> selectedList = new ArrayList<>();
    MatchMemberAdapter mAdapter;
    /**
     * pageNum is 1-based; load-more raises it before requesting, and a failed list request rolls
     * it back.
     */
    private int pageNum = 1, pageSize = 10;
    private LeaderMemberWithGameInfo.LeaderMemberCommon leaderMemberCommon;//领队通用信息
    LinearLayout headerLayout, addMemberLayout;
    private List<RoleInfo> roleInfos = new ArrayList<>();
    TextView textTv;
    /**
     * Index captured when a delete is confirmed. The delete reply removes this index, so mInfos
     * must not change while the request is in flight.
     */
    private int delPosition = 0;
    TextView sureTv;
    /**
     * Broadcast action this screen listens for; the int extra under receiver_type picks the
     * action, and only 1 (refresh) is handled.
     */
    public static final String receiver_tag = "MemberTag";
    public static final String receiver_type = "Member_type";
    MemberReceiver memberReceiver;
    /**
     * Both default to 0 when the starting intent lacks the extra; they are sent as strings in
     * every list request.
     */
    Long matchID, subitemMatchID;//赛事Id,小项id
    /**
     * Ids supplied by the caller through the intent, compared against the selection in
     * judgeRepate.
     */
    private ArrayList<String> selectedId = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchHttpHelper = MatchHttpHelper.getInstance();
        HelpUtils.downDict("CertificateTypeDict");
        initView();
        setListener();
        // Posted so the spinner is switched on after the layout is attached, not during onCreate.
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
            }
        }));
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MatchMemberListActivity.this, MatchOfHistoryMemberListActivity.class);
                intent.putExtra("matchID", matchID);
                // Reads leaderMemberCommon at click time; it stays null until the first list reply
                // arrives, so a tap before then does nothing.
                if (leaderMemberCommon == null) {
                    return;
                }
                intent.putExtra("gameID", leaderMemberCommon.getGameID());
                intent.putExtra("leaderID", leaderMemberCommon.getLeaderID());
                startActivity(intent);
            }
        });
        // onRefresh only posts its work, so the first request is sent after onCreate returns, by
        // which point initAdapter below has created mAdapter for the reply.
        onRefresh();
        initAdapter();
        //注册广播
        initReceiver();
    }

    /**
     * 初始化广播
     */
    private void initReceiver() {
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        memberReceiver = new MemberReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(receiver_tag);
        registerReceiver(memberReceiver, intentFilter);
    }

    protected void initView() {
        matchID = getIntent().getLongExtra("matchID", 0);
        subitemMatchID = getIntent().getLongExtra("subitemMatchID", 0);
        selectedId = getIntent().getStringArrayListExtra("selectedId");
        headerLayout = (LinearLayout) findViewById(R.id.headerLayout);
        textTv = (TextView) findViewById(R.id.textTv);
        addMemberLayout = (LinearLayout) findViewById(R.id.addMemberLayout);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.match_refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        // Only the long press acts; plain taps do nothing here, and selection comes through the
        // adapter's CallBack instead.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                new LMessageAlert(MatchMemberListActivity.this).showDialog(null, LMessageAlert.showMessage("温馨提示", "确定删除该成员信息吗？"), new LDialogAlert.TwoBtnListener() {
                    @Override
                    public void left() {
                        // The position is stored only when the user confirms, right before the
                        // delete request that Success case 2 depends on.
                        delPosition = position;
                        ArrayList<String> pathList = new ArrayList<String>();
                        // Path values are passed in order: member id first, then match id.
                        pathList.add(mInfos.get(position).getMemberID() + "");
                        pathList.add(matchID + "");
                        HashMap<String, String> RequestMap = LUtil.getLoginRequestMap(true);
                        // Flag 2 routes the reply to Success case 2, which removes delPosition
                        // locally instead of reloading.
                        matchHttpHelper.delete(2, "leaderMember", pathList, RequestMap, MatchMemberListActivity.this);
                    }

                    @Override
                    public void right() {
                    }
                }, 2, false);
            }
        }));
        sureTv = (TextView) findViewById(R.id.sureTv);
        addMemberLayout.setOnClickListener(this);
        sureTv.setOnClickListener(this);
    }

    private void initAdapter() {
        mAdapter = new MatchMemberAdapter(this, mInfos, this);
        mAdapter.setSelectedId(selectedId);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more advances the page and requests it. If the request fails, Failed or
                // Exception decrement pageNum again.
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
        // Built from the current pageNum on each call; flag 1 sends the reply to the list branch
        // of Success.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("matchID", matchID + "");
        map.put("subitemMatchID", subitemMatchID + "");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        matchHttpHelper.get(1, "leaderMember/leaderMember", map, this);
    }

    //判断是否在选择框中是否重复
    private boolean judgeRepate() {
        // Returns false and shows a toast when a selected member's id is in selectedId and the
        // role name contains "队员". Ids matched under other roles pass. Ids are compared as
        // strings: selectedId ["5"] with selected member 5 whose role name contains "队员" gives
        // false.
        if (selectedId.size() > 0) {
            for (int i = 0; i < selectedList.size(); i++) {
                for (int j = 0; j < selectedId.size(); j++) {
                    //如果选择框中此判断是否为队员角色存在跟原自定义集合中重复的id，则提示
                    if (selectedId.get(j).equals(selectedList.get(i).getMemberID() + "")) {
                        if (getRoleName(selectedList.get(i).getRoleType()).contains("队员")) {
                            ToastUtils.show("已有队员被添加到其它小队");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Linear search of roleInfos by code. It returns "" when roles are not loaded or no code
     * matches, so judgeRepate treats an unknown role as passing.
     */
    private String getRoleName(Integer roleType) {
        if (roleInfos == null) {
            return "";
        }
        for (int i = 0; i < roleInfos.size(); i++) {
            if (roleInfos.get(i).getCode() == roleType) {
                return roleInfos.get(i).getName();
            }
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addMemberLayout) {
            Intent intent = new Intent(this, MatchEditMemberInfoActivity.class);
            // Passes leaderMemberCommon as it stands, which is null until the first list reply
            // arrives.
            intent.putExtra("leaderMemberCommon", leaderMemberCommon);
            startActivity(intent);
        } else if (v.getId() == R.id.sureTv) {
            if (selectedList.size() <= 0) {
                ToastUtils.show("请选择成员");
                return;
            }
            if (!judgeRepate()) {
                return;
            }

            // Failed and Exception call stopProgress; on success the reply closes this screen with
            // the result.
            showProgress();
            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
            for (int i = 0; i < selectedList.size(); i++) {
                // Each selected id gets an indexed key: ids 7 and 9 become summaryVoList[0]=7 and
                // summaryVoList[1]=9.
                map.put("summaryVoList[" + i + "]", selectedList.get(i).getMemberID() + "");
            }
            map.put("subitemMatchID", subitemMatchID + "");
            matchHttpHelper.get(3, "leaderMember/verify", map, this);
        }
    }

    @Override
    public void itemClick(ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> selectedList) {
        // Replaces the selection rather than merging, so the adapter's list is the source of
        // truth.
        this.selectedList = selectedList;
    }

    @Override
    protected void Success(int flag, JSONObject obj) {
        switch (flag) {
            case 1:
                LeaderMemberWithGameInfo leaderMemberWithGameInfo = JSON.parseObject(obj.getJSONObject("infobean").toString(), LeaderMemberWithGameInfo.class);
                leaderMemberCommon = leaderMemberWithGameInfo.getLeaderMemberCommonVo();
                List<LeaderMemberWithGameInfo.TeamMemberSummary> list = new ArrayList<>();
                // A missing member list is treated as an empty page, which also ends paging below.
                if (leaderMemberWithGameInfo.getTeamMemberSummaryVoList() != null) {
                    list = leaderMemberWithGameInfo.getTeamMemberSummaryVoList();
                }
                // Page 1 replaces the list contents; later pages append to them.
                if (pageNum == 1) {
                    mInfos.clear();
                }
                mInfos.addAll(list);
                if (mInfos.size() > 0) {
                    textTv.setVisibility(View.VISIBLE);
                } else {
                    textTv.setVisibility(View.GONE);
                }
                HashMap<String, String> map2 = LUtil.getLoginRequestMap(false);
                // Every list page reply fetches the role list again (flag 11) so role names can be
                // shown and checked.
                matchHttpHelper.get(11, "leaderMember/role", map2, this);
                // The adapter's selection is cleared on every list reply, including load-more
                // pages.
                mAdapter.resetSelected();
                mAdapter.notifyDataSetChanged();
                mAdapter.setNewData(mInfos);
                // A page shorter than pageSize marks the end: with pageSize 10, a reply of 4 items
                // stops further load-more.
                if (list.size() < pageSize) {
                    mAdapter.loadMoreEnd();
                }
                break;
            case 2:
                mInfos.remove(delPosition);
                mAdapter.notifyDataSetChanged();
                mAdapter.setNewData(mInfos);
                break;
            case 3://验证成员是否重复
                setResult(RESULT_OK, new Intent().putExtra("memberList", selectedList));
                MyApplication.getInstance().removeAct(this);
                break;
            case 11:
                JSONArray jsonArray = obj.getJSONArray("infobean");
                if (jsonArray != null) {
                    // If infobean has no array, the roles loaded earlier are kept.
                    roleInfos = JSON.parseArray(jsonArray.toJSONString(), RoleInfo.class);
                }
                mAdapter.setRoleInfos(roleInfos);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void Failed(int flag, int errorNo) {
        stopProgress();
        // Only list requests past page 1 roll back. If page 3 fails, pageNum returns to 2 and the
        // next load asks for 3 again.
        if (flag == 1 && pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    protected void Exception(int flag, String msg) {
        stopProgress();
        // Same rollback as Failed, so an exception in a page request does not skip that page.
        if (flag == 1 && pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onLoad() {
        // Called by the refresh layout's own load gesture; it follows the same path as the
        // adapter's load-more.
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
                // Reset before the request so the reply clears mInfos instead of appending to it.
                pageNum = 1;
                initData();
                // The spinner is hidden as soon as the request is sent, not when the reply
                // arrives.
                mRefreshLayout.setRefreshing(false);
            }
        }));
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.match_member_list;
    }

    @Override
    public void reloadData() {

    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "常用信息", R.mipmap.event_btn_history);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initReceiver.
        unregisterReceiver(memberReceiver);
    }

    //广播接受者
    class MemberReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(receiver_tag)) {
                // Defaults to 0 when the extra is absent, and such broadcasts are ignored.
                int member_type = intent.getIntExtra(receiver_type, 0);
                switch (member_type) {
                    case 1:
                        //刷新页面
                        onRefresh();
                        break;
                }
            }
        }
    }
}
