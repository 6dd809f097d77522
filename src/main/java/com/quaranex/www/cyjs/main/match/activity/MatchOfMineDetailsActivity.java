/*
 * Shows the signed-in user's own view of one match. Every time the screen becomes visible it
 * requests "match/mymatch" with the match ID as a path segment. The response fills the match name
 * and photo, the sign-up status, the registered team block and the order list. The team block and
 * the members button are hidden when the response has no team. Clicks copy the invite code, open
 * the member list for the whole match, or open the sign-up screen with matchID and gameID. gameID
 * comes from the intent or, when that was 0, from the response.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LSpreadListView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.hjq.toast.ToastUtils;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.MatchOfMineDetailsOrderAdapter;
import com.quaranex.www.cyjs.main.match.info.MatchOfMyCenterInfo;
import com.quaranex.www.cyjs.main.match.info.MatchTeamSummaryMessageInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的赛事详情：赛事、报名状态、自己的队伍(邀请码可复制)和报名订单；
 * 可去管理队伍成员，或继续为分项赛报名。
 */
public class MatchOfMineDetailsActivity extends NetWorkBaseActivity implements View.OnClickListener {
    /**
     * Read from the intent; a missing extra gives 0, which is still sent as the path segment.
     */
    Long matchID;
    /**
     * 0 means not yet known; Success fills it from the response, and the value is kept across
     * later resumes.
     */
    Long gameID;

    ImageView ivMatchPhoto;
    TextView tvMatchName;
    TextView tvSignStatus;
    LinearLayout llTeam;
    TextView tvUnitName;
    TextView tvLeaderName;
    TextView tvLeaderTel;
    TextView tvInviteCode;
    TextView tvCopy;
    LSpreadListView lvOrders;
    TextView tvNoOrder;
    TextView tvMembers;
    TextView tvApply;

    /**
     * The adapter is built over this same list instance, so it must be changed in place
     * (clear/addAll) and then notified; a new list would never reach the adapter.
     */
    private final List<MatchOfMyCenterInfo.OrderInfoFoMyCener> orders = new ArrayList<>();
    private MatchOfMineDetailsOrderAdapter orderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchID = getIntent().getLongExtra("matchID", 0);
        gameID = getIntent().getLongExtra("gameID", 0);
        ivMatchPhoto = (ImageView) findViewById(R.id.iv_match_photo);
        tvMatchName = (TextView) findViewById(R.id.tv_match_name);
        tvSignStatus = (TextView) findViewById(R.id.tv_sign_status);
        llTeam = (LinearLayout) findViewById(R.id.ll_team);
        tvUnitName = (TextView) findViewById(R.id.tv_unit_name);
        tvLeaderName = (TextView) findViewById(R.id.tv_leader_name);
        tvLeaderTel = (TextView) findViewById(R.id.tv_leader_tel);
        tvInviteCode = (TextView) findViewById(R.id.tv_invite_code);
        tvCopy = (TextView) findViewById(R.id.tv_copy);
        lvOrders = (LSpreadListView) findViewById(R.id.lv_orders);
        tvNoOrder = (TextView) findViewById(R.id.tv_no_order);
        tvMembers = (TextView) findViewById(R.id.tv_members);
        tvApply = (TextView) findViewById(R.id.tv_apply);
        orderAdapter = new MatchOfMineDetailsOrderAdapter(this, orders);
        lvOrders.setAdapter(orderAdapter);
        tvCopy.setOnClickListener(this);
        tvMembers.setOnClickListener(this);
        tvApply.setOnClickListener(this);
    }

    /**
     * 从成员或报名页回来时状态可能变了，每次显示都重新取
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.match_of_mine_details;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "赛事详情", "");
    }

    private void getData() {
        showProgress();
        ArrayList<String> path = new ArrayList<>();
        path.add(matchID + "");
        // Request code 1 is the only code Success handles. For matchID 42 the URL gets the single
        // path segment "42".
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        MatchHttpHelper.getInstance().get(1, "match/mymatch", path, map, this);
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        // Other request codes and responses without infobean are ignored, so the screen keeps
        // whatever it showed before.
        if (requestCode != 1 || result.getJSONObject("infobean") == null) {
            return;
        }
        MatchOfMyCenterInfo info = JSON.parseObject(result.getJSONObject("infobean").toString(), MatchOfMyCenterInfo.class);
        if (info.getMatchVo() != null) {
            tvMatchName.setText(info.getMatchVo().getMatchName());
            GlideUtils.loadPic(this, info.getMatchVo().getMatchPhoto(), ivMatchPhoto);
            // The response only fills gameID when the intent gave 0. A gameID supplied by the
            // caller is never overwritten.
            if (gameID == 0 && info.getMatchVo().getGameID() != null) {
                gameID = info.getMatchVo().getGameID();
            }
        }
        tvSignStatus.setText(info.isSignStatus() ? "报名成功" : "未完成报名");
        MatchTeamSummaryMessageInfo.RegisterTeam team = info.getRegisterTeamVo();
        if (team == null) {
            llTeam.setVisibility(View.GONE);
            tvMembers.setVisibility(View.GONE);
        } else {
            llTeam.setVisibility(View.VISIBLE);
            tvMembers.setVisibility(View.VISIBLE);
            // An empty or null unit name is shown as "无" rather than a blank field.
            tvUnitName.setText(TextUtils.isEmpty(team.getUnitName()) ? "无" : team.getUnitName());
            tvLeaderName.setText(team.getName());
            tvLeaderTel.setText(team.getTel());
            tvInviteCode.setText(team.getInviteCode());
        }
        // Clearing first keeps orders from an earlier resume from piling up. A null order list
        // leaves the list empty, which shows the no-order text.
        orders.clear();
        if (info.getOrderInfoVo() != null) {
            orders.addAll(info.getOrderInfoVo());
        }
        tvNoOrder.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever tvInviteCode currently shows, so the result depends on a
                // response with a team having been applied.
                cmb.setText(tvInviteCode.getText().toString());
                ToastUtils.show("已复制");
                break;
            case R.id.tv_members:
                // 成员页把 gameID 当作分项赛过滤，这里看的是整个赛事的成员，所以只给 matchID
                startActivity(new Intent(this, MatchOfMyMemberListActivity.class).putExtra("matchID", matchID));
                break;
            case R.id.tv_apply:
                // gameID is sent as it stands, which is 0 if neither the intent nor any response
                // supplied one.
                startActivity(new Intent(this, MatchTeamsListActivity2.class)
                        .putExtra("matchID", matchID).putExtra("gameID", gameID));
                break;
        }
    }

    @Override
    public void successInit(int requestCode) {
        super.successInit(requestCode);
        // Hides the progress indicator that getData showed before the request.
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
