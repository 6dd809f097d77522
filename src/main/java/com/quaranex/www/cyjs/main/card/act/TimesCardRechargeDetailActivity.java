/*
 * Shows one times-card recharge order. onCreate calls init, which binds the views and reads the
 * order number from the intent. Every onResume then sends a GET request tagged with flag 1.
 * Success passes flag 1 to doTimesRecharCardDetail, which fills the views, colors them by order
 * status and makes the top row open the card's detail page. Failed and Exception do nothing, so on
 * an error the fields keep their layout defaults.
 */
package com.quaranex.www.cyjs.main.card.act;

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
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.models.TimesRechargeCardDetailInfo;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.card.utils.PayUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.utils.StrUtil;

import java.util.HashMap;

/**
 * 计次卡充值 订单详情
 */

public class TimesCardRechargeDetailActivity extends NetWorkBaseActivity {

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
    @BindView(R.id.cardTimesTv)
    TextView cardTimesTv;
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;

    /**
     * Read from the "orderNo" extra in init and sent with each detail request; it stays null when
     * the extra is absent.
     */
    public String orderNo;//订单号

    public void init() {
        // The helper must be set before initData runs, and onCreate (which calls init) always
        // precedes onResume.
        okHttpActionHelper = MainHttpHelper.getInstance();
        ButterKnife.bind(this);
        orderNo = getIntent().getStringExtra("orderNo");
    }

    private void initData() {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        // Flag 1 is how Success recognizes this response.
        okHttpActionHelper.get(1, "card/times/order/detail", map, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume reloads the order whenever the user returns, for example from
        // the card detail page.
        initData();
    }

    @Override
    protected void Success(int flag, JSONObject jb) {
        switch (flag) {
            case 1:
                // Parses the "infobean" object; if it is missing, the handler below returns
                // without touching the views.
                doTimesRecharCardDetail(jb.getObject("infobean",TimesRechargeCardDetailInfo.class));
                break;
        }
    }

    /**
     * 处理订单详情
     * @param info
     */
    private void doTimesRecharCardDetail(final TimesRechargeCardDetailInfo info) {
        if(info == null){
            return;
        }

        // The stored logo path is appended to a fixed base URL, and header_no is the image used as
        // the placeholder.
        GlideUtils.loadPic(this, "http://oss.example/app/" + info.getCardLogo(), ivHead,
                R.mipmap.header_no);
        venueNameTv.setText(info.getCardName());
        orderNameTv.setText(info.getOrderDesc());
        orderNoTv.setText(info.getOrderNo());

        // For example, a timestamp for noon on some day is shown as "yyyy-MM-dd 12:00".
        String time = StrUtil.getTimeStrByTimestamp(info.getCreateTime(), "yyyy-MM-dd HH:mm");
        createTimeTv.setText(time);

        String payStatus = PayUtil.getPayStatus(info.getPaymentType());
        paymentTypeTv.setText(payStatus);

        // The price is kept to two decimals and followed by "元" (yuan), e.g. 30 becomes "30.00元".
        cardRechargeTv.setText(LUtil.keep2Double(info.getSellingPrice()) + "元");//卡价格

        cardTimesTv.setText(info.getRechargeTimes() + "次");//次数

        orderStatusTv.setText(AllUtil.getByCode(info.getOrderStatus()));//订单状态

        // The status object supplies a color resource; when it is null, the status and price keep
        // their layout colors.
        AllUtil allUtil = AllUtil.get(info.getOrderStatus());

        //根据订单状态设置字体颜色
        if (allUtil != null) {
            orderStatusTv.setTextColor(getBaseContext().getResources().getColor(allUtil.textColor));
            cardRechargeTv.setTextColor(getBaseContext().getResources().getColor(allUtil.textColor));
        }

        //前往卡详情
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this order's card id so the detail page knows which card to load.
                Intent intent = new Intent(TimesCardRechargeDetailActivity.this, TimesCardDetailActivity.class)
                        .putExtra("cardId", info.getCardID());
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void Close() {
        super.Close();
        // Besides the base close, removes this activity from the application's activity list.
        MyApplication.getInstance().removeAct(this);
    }


    @Override
    protected void Failed(int flag, int responseCode) {

    }

    @Override
    protected void Exception(int flag, String error) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.times_rechange_card_order_detail;
    }

    @Override
    public LToolBar setToolBar() {
        // Back arrow, the title "订单详情" (order details) and an empty right-hand text.
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }


}
