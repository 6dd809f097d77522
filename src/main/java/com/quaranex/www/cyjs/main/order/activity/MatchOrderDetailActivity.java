/*
 * Shows one match sign-up order, found by the order number passed in the "orderNo" extra. onCreate
 * binds the views and attaches a vertical RecyclerView whose adapter will hold the teams. onResume
 * and reloadData post request 1 to "order/match/detail". Success hands the "infobean" object to
 * doMatchDetail. That method fills the text, shows the match item and the team leader when
 * present, and gives the team groups to the adapter. It then sets the toolbar's right button from
 * the order status, with the same pay, refund and progress rules as the coach order screen.
 * Failures and exceptions change nothing.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.card.utils.PayUtil;
import com.quaranex.www.cyjs.main.card.utils.PaymentStatusDict;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.adapter.MatchOrderDetailAdapter;
import com.quaranex.www.cyjs.main.order.entity.MatchOrderDetailInfo;
import com.quaranex.www.cyjs.main.order.entity.RegisterTeamInfo;
import com.quaranex.www.cyjs.main.order.entity.SubitemMatchApplyInfo;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;

import java.util.HashMap;

/**
 * 比赛报名订单详情：比赛、报名项目、领队和各队队员，按订单状态给出付款、退款或退款进度
 */
public class MatchOrderDetailActivity extends NetWorkBaseActivity {

    /**
     * Bound by findViewById in onCreate and written only by doMatchDetail.
     */
    ImageView ivHead;
    TextView matchNameTv;
    TextView orderNameTv;
    TextView orderNoTv;
    TextView createTimeTv;
    TextView subitemNameTv;
    TextView leaderTv;
    TextView unitNameTv;
    TextView paymentTypeTv;
    TextView payStatusTv;
    TextView orderAmountTv;
    TextView orderPayAmountTv;
    TextView orderStatusTv;
    /**
     * Vertical list of the teams' members, filled from getGroupVo on each response.
     */
    RecyclerView teamRv;
    MatchOrderDetailAdapter adapter;

    /**
     * Sent unchanged as "orderNo" in every detail request. It is null when the extra is missing.
     */
    public String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderNo = getIntent().getStringExtra("orderNo");
        // Set before the first initData, which the lifecycle runs in onResume after this.
        okHttpActionHelper = MainHttpHelper.getInstance();
        ivHead = findViewById(R.id.ivHead);
        matchNameTv = findViewById(R.id.matchNameTv);
        orderNameTv = findViewById(R.id.orderNameTv);
        orderNoTv = findViewById(R.id.orderNoTv);
        createTimeTv = findViewById(R.id.createTimeTv);
        subitemNameTv = findViewById(R.id.subitemNameTv);
        leaderTv = findViewById(R.id.leaderTv);
        unitNameTv = findViewById(R.id.unitNameTv);
        paymentTypeTv = findViewById(R.id.paymentTypeTv);
        payStatusTv = findViewById(R.id.payStatusTv);
        orderAmountTv = findViewById(R.id.orderAmountTv);
        orderPayAmountTv = findViewById(R.id.orderPayAmountTv);
        orderStatusTv = findViewById(R.id.orderStatusTv);
        teamRv = findViewById(R.id.teamRv);
        teamRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MatchOrderDetailAdapter(this);
        // The adapter starts empty. Each response replaces its data through setNewData.
        teamRv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the status is current after returning from the pay or
        // refund screens.
        initData();
    }

    private void initData() {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        // Action id 1 ties this request to the branch in Success.
        okHttpActionHelper.post(1, "order/match/detail", map, this);
    }

    @Override
    protected void Success(int action, JSONObject json) {
        if (action == 1) {
            // A missing "infobean" gives null, which doMatchDetail ignores.
            doMatchDetail(json.getObject("infobean", MatchOrderDetailInfo.class));
        }
    }

    private void doMatchDetail(final MatchOrderDetailInfo info) {
        if (info == null) {
            // Null leaves every view, the team list and the toolbar as they were.
            return;
        }
        // The photo URL is the fixed prefix plus matchPhoto. Uses plain loadPic, where the coach
        // screen uses loadPicWithHead.
        GlideUtils.loadPic(this, "http://oss.example/app/" + info.getMatchPhoto(), ivHead);
        matchNameTv.setText(info.getMatchName());
        orderNameTv.setText(info.getOrderTitle());
        orderNoTv.setText(info.getOrderNo());
        createTimeTv.setText(StrUtil.getTimeStrByTimestamp(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
        SubitemMatchApplyInfo subitem = info.getSubitemMatchApplyVo();
        // With no match item in the response, the field is blanked rather than left showing the
        // old name.
        subitemNameTv.setText(subitem == null ? "" : subitem.getSubitemMatchName());
        RegisterTeamInfo leader = info.getRegisterTeamVo();
        // Name and phone are joined with two spaces, for example "Li  138…". Both leader fields
        // are blank when there is no leader.
        leaderTv.setText(leader == null ? "" : leader.getName() + "  " + leader.getTel());
        unitNameTv.setText(leader == null ? "" : leader.getUnitName());
        paymentTypeTv.setText(PayUtil.getPayStatus(info.getPaymentType()));
        payStatusTv.setText(PaymentStatusDict.getPaymentStatusName(info.getPaymentStatus()));
        // Amounts go through keep2Double, and "元" is added after each.
        orderAmountTv.setText(WayUtils.keep2Double(info.getTotalAmount()) + "元");
        orderPayAmountTv.setText(WayUtils.keep2Double(info.getPaymentAmount()) + "元");
        // Replaces the whole team list with this response's groups.
        adapter.setNewData(info.getGroupVo());

        // Its name, textColor and cancelButtonVisible drive the status label and the toolbar
        // button below.
        AllUtil allUtil = AllUtil.get(info.getOrderStatus());
        orderStatusTv.setText(allUtil.name);
        orderStatusTv.setTextColor(getResources().getColor(allUtil.textColor));
        // A visible cancel button means either unpaid (status 0, "付款") or refundable (any other
        // status, "退款").
        if (allUtil.cancelButtonVisible) {
            if (info.getOrderStatus() == 0) {
                toolBar.setRightBtn("付款");
                // The listener captures this response's info, and a later response replaces it.
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MatchOrderDetailActivity.this, PaySelect2Activity.class)
                                .putExtra("orderNo", info.getOrderNo()));
                    }
                });
            } else {
                toolBar.setRightBtn("退款");
                // Opens ApplyRefundsActivity for this order.
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MatchOrderDetailActivity.this, ApplyRefundsActivity.class)
                                .putExtra("orderNo", info.getOrderNo()));
                    }
                });
            }
        } else if (info.getOrderStatus() == 3 || (info.getOrderStatus() >= 10 && info.getOrderStatus() <= 13)) {
            // Statuses 3 and 10 through 13 already have a refund under way, so the button shows
            // its progress instead. For example, status 12 lands here.
            toolBar.setRightBtn("进度");
            toolBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MatchOrderDetailActivity.this, RefundDetailsActivity.class)
                            .putExtra("orderNo", info.getOrderNo()));
                }
            });
        } else {
            // Every other status shows no button text.
            toolBar.setRightBtn("");
        }
    }

    /**
     * Network errors are ignored, and the last shown data stays.
     */
    @Override
    protected void Failed(int action, int errorCode) {
    }

    @Override
    protected void Exception(int action, String e) {
    }

    @Override
    public void reloadData() {
        // Same request as the one made on resume.
        initData();
    }

    @Override
    public Integer setCustomerViewId() {
        // The base class inflates this layout.
        return R.layout.match_order_detail;
    }

    @Override
    public LToolBar setToolBar() {
        // Back arrow and the title "订单详情". The right button starts empty.
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }
}
