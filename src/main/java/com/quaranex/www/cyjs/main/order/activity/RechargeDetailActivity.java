/*
 * Shows the details of one wallet recharge order, identified by the "orderNo" intent extra. init
 * binds the views and stores the extra and the shared HTTP helper, and getData depends on both
 * being set. Each onResume sends a detail request under request code 1. Success routes that code's
 * "infobean" payload into doWalletDetail, which fills the header, text rows and status colours. It
 * also turns the toolbar's right button into a pay shortcut or clears it.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.models.CardBagReqInfo;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.card.utils.PayUtil;
import com.quaranex.www.cyjs.main.card.utils.PaymentStatusDict;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.entity.WalletDetailInfo;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;

import java.util.HashMap;

public class RechargeDetailActivity extends RechangeCardBaseActivity {
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.ivHead)
    CircularImage ivHead;
    @BindView(R.id.venueNameTv)
    TextView venueNameTv;
    @BindView(R.id.orderNameTv)
    TextView orderNameTv;
    @BindView(R.id.orderNoTv)
    TextView orderNoTv;
    @BindView(R.id.createTimeTv)
    TextView createTimeTv;
    @BindView(R.id.paymentTypeTv)
    TextView paymentTypeTv;
    @BindView(R.id.orderAmountTv)
    TextView orderAmountTv;
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;
    @BindView(R.id.payStatusTv)
    TextView payStatusTv;


    /**
     * Taken from the launching intent and sent unchanged as the request's "orderNo" parameter; it
     * is null when the extra is absent.
     */
    public String orderNo;

    @Override
    public void init() {
        // Binding comes first, so the view fields are filled before any response can reach
        // doWalletDetail.
        ButterKnife.bind(this);
        okHttpActionHelper = MainHttpHelper.getInstance();
        orderNo=getIntent().getStringExtra("orderNo");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in init reloads the order each time the screen returns to the
        // foreground, for example after coming back from PaySelect2Activity, so the status and the
        // pay button match the server.
        getData();
    }

    private void getData() {
        showProgress();
        HashMap<String,String> map= LUtil.getLoginRequestMap(true);
        map.put("orderNo",orderNo);
        // Request code 1 is what Success switches on to pick the WalletDetailInfo parsing branch.
        okHttpActionHelper.get(1,"order/app/wallet/detail",
                map,this);
    }

    @Override
    protected void Success(int what, JSONObject json) {
        // Responses with any other request code are ignored.
        switch (what){
            case 1:
                // Gives null when "infobean" is missing, and doWalletDetail then returns without
                // touching the views.
                WalletDetailInfo walletDetailInfo=json.getObject("infobean",WalletDetailInfo.class);
                doWalletDetail(walletDetailInfo);
                break;
        }
    }

    private void doWalletDetail(final WalletDetailInfo walletDetailInfo){
        if(walletDetailInfo==null){
            return;
        }
        // The logo value is a path appended to a fixed base address before the image is loaded
        // into the round header view.
        GlideUtils.loadPic(this,"http://static.example/app/"+walletDetailInfo.getQuaranexLogo(),ivHead);
        venueNameTv.setText(walletDetailInfo.getSellerName());
        orderNameTv.setText(walletDetailInfo.getOrderDesc());
        orderNoTv.setText(walletDetailInfo.getOrderNo());
        // The pattern shows month, day, hour and minute with Chinese month and day markers and no
        // year.
        createTimeTv.setText(LUtil.getTime(walletDetailInfo.getCreateTime(),"MM月dd日HH:mm"));
        paymentTypeTv.setText(PayUtil.getPayStatus(walletDetailInfo.getPaymentType()));
        // The amount goes through keep2Double and then gets the yuan suffix "元".
        orderAmountTv.setText(WayUtils.keep2Double(walletDetailInfo.getTotalAmount())+"元");
        orderStatusTv.setText(AllUtil.getByCode(walletDetailInfo.getOrderStatus()));
        // The status entry's textColor is a colour resource id, and it is applied to both the
        // status and the amount so the two always share one colour.
        AllUtil allUtil=AllUtil.get(walletDetailInfo.getOrderStatus());
        orderStatusTv.setTextColor(getBaseContext().getResources().getColor(allUtil.textColor));
        orderAmountTv.setTextColor(getBaseContext().getResources().getColor(allUtil.textColor));
        payStatusTv.setText(PaymentStatusDict.getPaymentStatusName(walletDetailInfo.getPaymentStatus()));
        // Status 0 is the only case that adds a pay button; other statuses clear the button and
        // its listener, so a button added earlier does not stay after a later refresh.
        if(walletDetailInfo.getOrderStatus()==0){
            toolBar.setRightBtn("付款");
            toolBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click handler captures the response object, so it sends the orderNo
                    // returned by the server, not the field read from the intent.
                    Intent intent = new Intent(RechargeDetailActivity.this,PaySelect2Activity.class);
                    intent.putExtra("orderNo",walletDetailInfo.getOrderNo());
                    startActivity(intent);
                }
            });
        }else{
            toolBar.setRightBtn("");
            toolBar.setRightClickListener(null);
        }
    }

    /**
     * Failures and exceptions are left empty, so the previously shown details stay on screen.
     */
    @Override
    protected void Failed(int what, int errorType) {

    }

    @Override
    protected void Exception(int what, String exception) {

    }

    @Override
    public void onActionException(int what, String exception) {

    }

    @Override
    public void onActionFailed(int what, int errorType) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.recharge_order_detail;
    }

    @Override
    public LToolBar setToolBar() {
        // Back arrow, title "订单详情" and an empty right button; doWalletDetail replaces the right
        // button once data arrives.
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }

    /**
     * Reached through the click listener that the binding class puts on the llTop row.
     */
    @OnClick(R.id.llTop)
    public void onClick() {
        CardBagReqInfo cardBagReqInfo = new CardBagReqInfo();
        cardBagReqInfo.showtype = 1;
        cardBagReqInfo.venueid = 0;
    }

}
