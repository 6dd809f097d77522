/*
 * Shows one month-card recharge order, found by the order number passed in the "orderNo" extra.
 * init binds the views with ButterKnife and sets the request helper. onResume and reloadData then
 * send GET request 1 to MONTHS_ORDER_DETAIL. Success parses "infobean" as
 * MonthsRechargeCardDetailInfo and hands it to doMonthsRechargeDetail. That method fills the card,
 * price, duration and status, and sets the top row to open the card's own detail page. Errors
 * change nothing.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.act.MonthsCardDetailActivity;
import com.quaranex.www.cyjs.main.card.models.MonthsRechargeCardDetailInfo;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.card.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.card.utils.PayUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.utils.StrUtil;

import java.util.HashMap;

/**
 * 月卡充值订单详情；点卡片一栏进入这张月卡
 */
public class MonthsCardRechargeDetailActivity extends RechangeCardBaseActivity {
    /**
     * ButterKnife binds these in init. They stay null until that call.
     */
    @BindView(R.id.ivHead)
    CircularImage ivHead;
    @BindView(R.id.venueNameTv)
    TextView venueNameTv;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.orderNameTv)
    TextView orderNameTv;
    @BindView(R.id.orderNoTv)
    TextView orderNoTv;
    @BindView(R.id.createTimeTv)
    TextView createTimeTv;
    @BindView(R.id.paymentTypeTv)
    TextView paymentTypeTv;
    @BindView(R.id.cardRechargeTv)
    TextView cardRechargeTv;
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;
    @BindView(R.id.cardTimeTv)
    TextView cardTimeTv;

    /**
     * Read from the extra in init and sent as the only order parameter.
     */
    public String orderNo;

    @Override
    public void init() {
        // Has to run before any response, because doMonthsRechargeDetail writes to these bound
        // fields.
        ButterKnife.bind(this);
        orderNo = getIntent().getStringExtra("orderNo");
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning to the screen shows the current status.
        initData();
    }

    private void initData() {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        // Unlike the coach and match screens, this one uses GET.
        okHttpActionHelper.get(1, ParamsUtils.MONTHS_ORDER_DETAIL, map, this);
    }

    @Override
    protected void Success(int action, JSONObject json) {
        if (action == 1) {
            // A missing "infobean" gives null, which the next method ignores.
            doMonthsRechargeDetail(json.getObject("infobean", MonthsRechargeCardDetailInfo.class));
        }
    }

    private void doMonthsRechargeDetail(final MonthsRechargeCardDetailInfo info) {
        if (info == null) {
            // A null body leaves the screen and the top row's listener as they were.
            return;
        }
        // Shows header_no as the fallback image.
        GlideUtils.loadPic(this, "http://oss.example/app/" + info.getCardLogo(), ivHead, R.mipmap.header_no);
        venueNameTv.setText(info.getCardName());
        orderNameTv.setText(info.getOrderDesc());
        orderNoTv.setText(info.getOrderNo());
        createTimeTv.setText(StrUtil.getTimeStrByTimestamp(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
        paymentTypeTv.setText(PayUtil.getPayStatus(info.getPaymentType()));
        // The price shows with two decimals and "元", for example "30.00元".
        cardRechargeTv.setText(LUtil.keep2Double(info.getSellingPrice()) + "元");
        // -1 个月表示永久有效
        cardTimeTv.setText(info.getRechargeMonths() != null && info.getRechargeMonths() == -1
                ? "永久有效" : info.getRechargeMonths() + "个月");
        // Label text comes from getByCode. Colour comes from get, which can return null.
        orderStatusTv.setText(AllUtil.getByCode(info.getOrderStatus()));
        AllUtil allUtil = AllUtil.get(info.getOrderStatus());
        // With no matching AllUtil, both texts keep their layout colour.
        if (allUtil != null) {
            orderStatusTv.setTextColor(getResources().getColor(allUtil.textColor));
            // The price takes the status colour as well as the label.
            cardRechargeTv.setTextColor(getResources().getColor(allUtil.textColor));
        }
        // Set on each response, so the row opens the card from the latest data. Before any
        // response the row has no listener.
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MonthsCardRechargeDetailActivity.this, MonthsCardDetailActivity.class)
                        .putExtra("cardId", info.getCardID()));
            }
        });
    }

    /**
     * Failures are ignored.
     */
    @Override
    protected void Failed(int action, int errorCode) {
    }

    @Override
    protected void Exception(int action, String e) {
    }

    @Override
    public void reloadData() {
        // Same GET as on resume.
        initData();
    }

    @Override
    public Integer setCustomerViewId() {
        // The base class inflates this layout.
        return R.layout.months_rechange_card_order_detail;
    }

    @Override
    public LToolBar setToolBar() {
        // Back arrow and the title "订单详情".
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }
}
