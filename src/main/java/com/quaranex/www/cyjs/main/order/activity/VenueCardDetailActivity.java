/*
 * Shows the details of one venue recharge-card order. onCreate binds the views, reads the order
 * number from the launching intent and picks MainHttpHelper for requests. Every onResume posts a
 * detail request tagged 1, and Success turns the "infobean" object of the reply into a
 * VenueCardDetailInfo that doSetData writes into the views. Tapping the top row then opens the
 * detail screen of the card named in that reply. Failed and Exception are empty, so after an error
 * the views keep whatever they showed before.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.act.RechargeCardDetailActivity;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.card.utils.PayUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.entity.VenueCardDetailInfo;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;

import java.util.HashMap;

public class VenueCardDetailActivity extends NetWorkBaseActivity {
    /**
     * Read once in onCreate from the "orderNo" extra and sent unchanged with every detail request;
     * it is null when the launching intent has no such extra.
     */
    public String orderNo;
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
    @BindView(R.id.cardPresentTv)
    TextView cardPresentTv;
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound here in onCreate, which runs before onResume, so they are already
        // set when a reply reaches doSetData.
        ButterKnife.bind(this);
        orderNo = getIntent().getStringExtra("orderNo");
        // The helper must be set before onResume calls initData, because initData posts through
        // it.
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.venue_card_order_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }

    @Override
    public void reloadData() {

    }

    /**
     * Posts with tag 1, the only tag Success handles, and passes this activity as the callback
     * that receives Success, Failed or Exception.
     */
    private void initData() {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        okHttpActionHelper.post(1, "venue/rechargeCard/order/detail", map, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void Success(int tag, JSONObject response) {
        if (tag == 1) {
            VenueCardDetailInfo info = response.getObject("infobean", VenueCardDetailInfo.class);
            doSetData(info);
        }
    }

    /**
     * Fills the views from one reply; a reply with no "infobean" gives a null info and leaves the
     * screen untouched.
     */
    private void doSetData(final VenueCardDetailInfo info) {
        if (info == null) {
            return;
        }
        // The card logo field is only a path, so it is appended to a fixed CDN base address to
        // form the image URL.
        GlideUtils.loadPic(this, "http://cdn.example/app/" + info.getCardLogo(), ivHead);
        venueNameTv.setText(info.getCardName());
        orderNameTv.setText(info.getOrderDesc());
        orderNoTv.setText(info.getOrderNo());
        // The creation timestamp is formatted down to the minute, as year-month-day followed by
        // hours and minutes.
        String timeByTimestamp = StrUtil.getTimeStrByTimestamp(info.getCreateTime(), "yyyy-MM-dd HH:mm");
        createTimeTv.setText(timeByTimestamp);

        paymentTypeTv.setText(PayUtil.getPayStatus(info.getPaymentType()));
        // Both amounts go through keep2Double, and the yuan unit is appended to its result.
        cardRechargeTv.setText(WayUtils.keep2Double(info.getRechargeAmount()) + "元");
        cardPresentTv.setText(WayUtils.keep2Double(info.getGivenAmount()) + "元");
        orderStatusTv.setText(AllUtil.getByCode(info.getOrderStatus()));
        // AllUtil.get may return null for a status it does not know (the order list checks for
        // that), so the text colour is set only when a status is found.
        AllUtil allUtil = AllUtil.get(info.getOrderStatus());
        if (allUtil != null) {
            orderStatusTv.setTextColor(getBaseContext().getResources().getColor(allUtil.textColor));
        }

        // The listener is set again on every reply, so a tap always opens the card id from the
        // latest loaded info.
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(VenueCardDetailActivity.this, RechargeCardDetailActivity.class)
                        .putExtra("cardId", info.getCardID());
                startActivity(i);
            }
        });
    }

    @Override
    protected void Failed(int tag, int errorCode) {

    }

    @Override
    protected void Exception(int tag, String msg) {
    }
}
