/*
 * Shows one times-card recharge order: on every resume it requests the order with a GET, using the
 * number from the launching intent. The reply reaches Success under action id 1 and fills the card
 * image, names, time, payment type, price, recharge count and status. Setup runs in the base
 * class's init hook rather than in onCreate. The header row has no tap handler until a reply has
 * been shown; after that it opens the card's own detail page.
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
import com.quaranex.www.cyjs.main.card.act.TimesCardDetailActivity;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.card.utils.PayUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.entity.TimesRechargeCardDetailInfo;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;

import java.util.HashMap;

/**
 * 计次卡充值订单详情
 */
public class TimesCardRechargeDetailActivity extends RechangeCardBaseActivity {
    @BindView(R.id.ivHead)
    CircularImage ivHead;
    @BindView(R.id.venueNameTv)
    TextView venueNameTv;
    /**
     * Order number from the launching intent, sent as orderNo on each detail request.
     */
    public String orderNo;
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
    @BindView(R.id.cardTimesTv)
    TextView cardTimesTv;
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.times_rechange_card_order_detail;
    }

    @Override
    public void init() {
        // Binding has to come first so the response handler finds its views.
        ButterKnife.bind(this);
        orderNo = getIntent().getStringExtra("orderNo");
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume keeps the page current after the user comes back from the card
        // detail page it opens.
        initData();
    }

    private void initData() {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        // Unlike the ticket screen this detail call is a GET; action id 1 is the only case Success
        // handles.
        okHttpActionHelper.get(1, "card/times/order/detail", map, this);
    }

    @Override
    public void reloadData() {

    }


    @Override
    protected void Success(int action, JSONObject resultObj) {
        switch (action) {
            case 1:
                doTimesRecharCardDetail(resultObj.getObject("infobean", TimesRechargeCardDetailInfo.class));
                break;
        }
    }

    @Override
    protected void Failed(int action, int falseState) {

    }

    @Override
    protected void Exception(int action, String message) {

    }

    private void doTimesRecharCardDetail(final TimesRechargeCardDetailInfo timesRechargeCardDetailInfo) {
        // A missing infobean leaves the page as it was, including without a header tap handler.
        if (timesRechargeCardDetailInfo == null)
            return;

        // Only the logo's relative path comes from the server; it is appended to the fixed image
        // prefix.
        String imageUrl = "http://images.example/app/" + timesRechargeCardDetailInfo.getCardLogo();
        GlideUtils.loadPic(this, imageUrl, ivHead);
        venueNameTv.setText(timesRechargeCardDetailInfo.getCardName());
        orderNameTv.setText(timesRechargeCardDetailInfo.getOrderDesc());
        orderNoTv.setText(timesRechargeCardDetailInfo.getOrderNo());


        String stTime = StrUtil.getTimeStrByTimestamp(timesRechargeCardDetailInfo.getCreateTime(), "yyyy-MM-dd HH:mm");
        createTimeTv.setText(stTime);
        paymentTypeTv.setText(PayUtil.getPayStatus(timesRechargeCardDetailInfo.getPaymentType()));

        cardRechargeTv.setText(WayUtils.keep2Double(timesRechargeCardDetailInfo.getSellingPrice()) + "元");
        // Recharge count with the 次 suffix, so 10 times shows as 10次.
        cardTimesTv.setText(timesRechargeCardDetailInfo.getRechargeTimes() + "次");


        orderStatusTv.setText(AllUtil.getByCode(timesRechargeCardDetailInfo.getOrderStatus()));
        // When the status code has no AllUtil entry, the text still comes from getByCode but both
        // views keep their layout colours.
        AllUtil status = AllUtil.get(timesRechargeCardDetailInfo.getOrderStatus());
        if (status != null) {
            orderStatusTv.setTextColor(getBaseContext().getResources().getColor(status.textColor));
            // The price takes the status colour too, so it matches the status label.
            cardRechargeTv.setTextColor(getBaseContext().getResources().getColor(status.textColor));
        }


        // Set on every successful load, replacing the previous listener, so the card id passed on
        // is always the one from the latest reply.
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TimesCardRechargeDetailActivity.this, TimesCardDetailActivity.class).putExtra("cardId", timesRechargeCardDetailInfo.getCardID());
                startActivity(intent);
            }
        });
    }

}
