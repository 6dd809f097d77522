/*
 * Signs the user up for one sub-event of a match. Two requests are sent at start: code 1 lists the
 * sub-events in a three-column grid, and code 11 loads the roles the team adapter shows. Picking
 * an open sub-event clears any teams and requests its summary (code 2) for the fee and the number
 * of teams already signed up. Each member list returned by the picker becomes a new team.
 * Submitting posts all teams as indexed form fields (code 3), then opens the resulting match order
 * and hands this activity to removeAct.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LSpreadListView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.MatchTeamCreateMsgConfirmAdapter;
import com.quaranex.www.cyjs.main.match.adapter.MatchTeamsListAdapter2;
import com.quaranex.www.cyjs.main.match.info.LeaderMemberWithGameInfo;
import com.quaranex.www.cyjs.main.match.info.MatchSelectedMemberInfo;
import com.quaranex.www.cyjs.main.match.info.MatchTeamSummaryMessageInfo;
import com.quaranex.www.cyjs.main.match.info.RoleInfo;
import com.quaranex.www.cyjs.main.match.info.SubitemMatchApplyInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;
import com.quaranex.www.cyjs.main.order.utils.MyHelpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分项赛报名：选一个可报名(状态 10)的分项赛，看它的报名费和已报队伍数，
 * 从常用成员里选人组成一支或几支队伍，确认后提交报名并打开生成的比赛订单。
 */
public class MatchTeamsListActivity2 extends NetWorkBaseActivity implements View.OnClickListener,
        MatchTeamCreateMsgConfirmAdapter.CallBack {
    /**
     * Request code for the member picker; onActivityResult only accepts results carrying it.
     */
    private static final int REQ_MEMBER = 100;
    /**
     * 分项赛可报名的状态
     */
    private static final long STATUS_OPEN = 10;

    Long matchID;
    Long gameID;

    RecyclerView rvSubitems;
    LinearLayout llSummary;
    TextView tvSubitemName;
    TextView tvCost;
    TextView tvJoinNum;
    LSpreadListView lvTeams;
    TextView tvAddTeam;
    TextView tvSubmit;

    MatchTeamsListAdapter2 subitemAdapter;
    MatchTeamCreateMsgConfirmAdapter teamAdapter;
    /**
     * The same list instance is given to teamAdapter, so additions and clears made here show up
     * there after a notify.
     */
    private final ArrayList<MatchSelectedMemberInfo> teams = new ArrayList<>();
    /**
     * Empty until the code 11 response arrives. Teams added before then get the empty list, then
     * receive the real roles when case 11 runs.
     */
    private List<RoleInfo> roleInfos = new ArrayList<>();
    /**
     * Null until an open sub-event is picked. Both adding a team and submitting refuse to go on
     * without it.
     */
    private SubitemMatchApplyInfo selectedSubitem;
    /**
     * Null until the code 2 response for the current sub-event arrives. Until then submit falls
     * back to the intent's gameID and sends no setTeamName.
     */
    private MatchTeamSummaryMessageInfo summary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchID = getIntent().getLongExtra("matchID", 0);
        gameID = getIntent().getLongExtra("gameID", 0);
        rvSubitems = (RecyclerView) findViewById(R.id.rv_subitems);
        llSummary = (LinearLayout) findViewById(R.id.ll_summary);
        tvSubitemName = (TextView) findViewById(R.id.tv_subitem_name);
        tvCost = (TextView) findViewById(R.id.tv_cost);
        tvJoinNum = (TextView) findViewById(R.id.tv_join_num);
        lvTeams = (LSpreadListView) findViewById(R.id.lv_teams);
        tvAddTeam = (TextView) findViewById(R.id.tv_add_team);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);

        rvSubitems.setLayoutManager(new GridLayoutManager(this, 3));
        subitemAdapter = new MatchTeamsListAdapter2(this);
        // The grid hands the tapped item to selectSubitem, which also handles a null item.
        subitemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectSubitem((SubitemMatchApplyInfo) adapter.getItem(position));
            }
        });
        rvSubitems.setAdapter(subitemAdapter);
        teamAdapter = new MatchTeamCreateMsgConfirmAdapter(this, teams, this);
        lvTeams.setAdapter(teamAdapter);
        llSummary.setVisibility(View.GONE);
        tvAddTeam.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("matchID", matchID + "");
        MatchHttpHelper.getInstance().get(1, "subitemMatch/apply", map, this);
        // The two requests are independent. Their responses may come back in either order, and
        // Success handles each by its code.
        MatchHttpHelper.getInstance().get(11, "leaderMember/role", LUtil.getLoginRequestMap(false), this);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.match_teams_list2;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "报名", "");
    }

    /**
     * 只有状态为 10 的分项赛可选；换分项赛时已组的队伍作废
     */
    void selectSubitem(SubitemMatchApplyInfo item) {
        if (item == null) {
            return;
        }
        // A null status or any value other than 10 is refused. The previous selection, teams and
        // summary are left unchanged.
        if (item.getSubitemMatchStatus() == null || item.getSubitemMatchStatus() != STATUS_OPEN) {
            ToastUtils.show("该项目暂不可报名");
            return;
        }
        selectedSubitem = item;
        // The chosen event's row is selected (match_bg_shape's selected fill), the others not.
        for (int i = 0; i < rvSubitems.getChildCount(); i++) {
            View row = rvSubitems.getChildAt(i);
            // A row that is being removed has NO_POSITION and is never selected. Other rows are
            // compared with the picked item by reference.
            int position = rvSubitems.getChildAdapterPosition(row);
            row.setSelected(position != RecyclerView.NO_POSITION && subitemAdapter.getItem(position) == item);
        }
        // Cleared so a submit made before the new summary arrives cannot send the previous
        // sub-event's gameID.
        summary = null;
        // Teams picked for the previous sub-event are dropped, because they were formed for that
        // sub-event.
        teams.clear();
        teamAdapter.notifyDataSetChanged();
        tvSubitemName.setText(item.getSubitemMatchName());
        showProgress();
        ArrayList<String> path = new ArrayList<>();
        path.add(item.getSubitemMatchID() + "");
        // Code 2 puts the sub-event's ID in the path. Its response fills the fee and team-count
        // panel.
        MatchHttpHelper.getInstance().get(2, "subitemMatch/summary", path, LUtil.getLoginRequestMap(true), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_team:
                if (selectedSubitem == null) {
                    ToastUtils.show("请选择参赛项目");
                    return;
                }
                startActivityForResult(new Intent(this, MatchMemberListActivity.class)
                        .putExtra("matchID", matchID)
                        .putExtra("subitemMatchID", selectedSubitem.getSubitemMatchID())
                        .putStringArrayListExtra("selectedId", teamAdapter.getSelectedId()), REQ_MEMBER);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 每支队伍提交名称和成员编号(逗号分隔)，如 teamVoList[0].memberIDs = "3,5"
     */
    void submit() {
        if (selectedSubitem == null) {
            ToastUtils.show("请选择参赛项目");
            return;
        }
        if (teams.isEmpty()) {
            ToastUtils.show("请添加参赛队伍");
            return;
        }
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("matchID", matchID + "");
        map.put("subitemMatchID", selectedSubitem.getSubitemMatchID() + "");
        // With a summary, gameID and setTeamName come from the server's match data. Without one,
        // only the intent's gameID is sent.
        if (summary != null && summary.getMatchCommonVo() != null) {
            map.put("gameID", summary.getMatchCommonVo().getGameID() + "");
            map.put("setTeamName", summary.getMatchCommonVo().getSetTeamName() + "");
        } else {
            map.put("gameID", gameID + "");
        }
        // The form fields are indexed by team order. For example, a second team named 队伍2 with the
        // single member 7 gives teamVoList[1].teamName "队伍2" and teamVoList[1].memberIDs "7".
        for (int i = 0; i < teams.size(); i++) {
            List<String> ids = new ArrayList<>();
            for (LeaderMemberWithGameInfo.TeamMemberSummary member : teams.get(i).getTeamMemberList()) {
                ids.add(member.getMemberID() + "");
            }
            map.put("teamVoList[" + i + "].teamName", teams.get(i).getTeamName());
            map.put("teamVoList[" + i + "].memberIDs", TextUtils.join(",", ids));
        }
        showProgress();
        // Sent as a POST under code 3. Success handles the reply by opening the order.
        MatchHttpHelper.getInstance().post(3, "leader/apply", map, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one that returns no data adds nothing.
        if (requestCode == REQ_MEMBER && resultCode == RESULT_OK && data != null) {
            ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> members =
                    (ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary>) data.getSerializableExtra("memberList");
            if (members != null && !members.isEmpty()) {
                // The new team's number is the count plus one: with two teams it is named 队伍3. The
                // members are copied into a new list rather than kept as the returned one.
                teams.add(new MatchSelectedMemberInfo("队伍" + (teams.size() + 1), new ArrayList<>(members)));
                // Passes the current roles, which may still be the initial empty list if code 11
                // has not answered yet.
                teamAdapter.setRoleInfos(roleInfos);
                teamAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 解散一支队伍后其余队伍按顺序重新编号
     */
    @Override
    public void itemDelete(ArrayList<MatchSelectedMemberInfo> teamList) {
        // Names are rebuilt from position. Deleting 队伍2 of three leaves 队伍1 and 队伍2, so the next
        // team added becomes 队伍3.
        for (int i = 0; i < teamList.size(); i++) {
            teamList.get(i).setTeamName("队伍" + (i + 1));
        }
        teamAdapter.notifyDataSetChanged();
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        switch (requestCode) {
            case 1:
                JSONArray list = result.getJSONArray("infobean");
                // A missing array shows an empty grid rather than keeping old items.
                subitemAdapter.setNewData(list == null ? new ArrayList<SubitemMatchApplyInfo>()
                        : JSON.parseArray(list.toJSONString(), SubitemMatchApplyInfo.class));
                break;
            case 2:
                JSONObject infobean = result.getJSONObject("infobean");
                if (infobean == null) {
                    // Without infobean, summary stays null, so submit uses the intent's gameID.
                    return;
                }
                summary = JSON.parseObject(infobean.toString(), MatchTeamSummaryMessageInfo.class);
                llSummary.setVisibility(View.VISIBLE);
                MatchTeamSummaryMessageInfo.SubitemMatchApply apply = summary.getSubitemMatchCommonVo();
                if (apply != null) {
                    tvSubitemName.setText(apply.getSubitemMatchName());
                    // A cost of 50 is shown as "报名费：¥50.00/队". A null cost is shown as 0.00.
                    tvCost.setText("报名费：¥" + (apply.getRegistrationCost() == null ? "0.00"
                            : String.format("%.2f", apply.getRegistrationCost())) + "/队");
                }
                // A null joined count is shown as 0.
                tvJoinNum.setText("已报名队伍：" + (summary.getJoinTeamNum() == null ? 0 : summary.getJoinTeamNum()));
                break;
            case 3:
                String message = result.getString("message");
                // The server's message is shown as a toast only when it is non-empty.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
                JSONObject order = result.getJSONObject("infobean");
                // The order screen opens only when an orderNo came back. removeAct runs in every
                // case after that.
                if (order != null && order.getString("orderNo") != null) {
                    MyHelpUtils.jumpToDetails(MyHelpUtils.Match_Order, order.getString("orderNo"), this);
                }
                MyApplication.getInstance().removeAct(this);
                break;
            case 11:
                JSONArray roles = result.getJSONArray("infobean");
                if (roles != null) {
                    // Replaces the role list and pushes it to the adapter, so teams added before
                    // the roles arrived are redrawn with them.
                    roleInfos = JSON.parseArray(roles.toJSONString(), RoleInfo.class);
                    teamAdapter.setRoleInfos(roleInfos);
                    teamAdapter.notifyDataSetChanged();
                }
                break;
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
