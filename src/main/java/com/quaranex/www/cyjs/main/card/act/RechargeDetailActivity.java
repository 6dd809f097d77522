/*
 * Shows one wallet recharge order whose number arrives in the launching intent under "orderNo".
 * Each time the screen resumes it posts a detail request under id 1, and the reply's "infobean"
 * object fills the logo, seller, description, number, time, payment type, amount, status and
 * payment status views. The order status code chooses both the status label and the colour shared
 * by the status and amount texts, and it decides whether the toolbar offers a pay button. The pay
 * button opens the payment selection screen for this order, and tapping the top row opens the
 * wallet screen. The failure and exception callbacks do nothing.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.models.CardBagReqInfo;
import com.quaranex.www.cyjs.main.card.models.WalletDetailInfo;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.card.utils.PayUtil;
import com.quaranex.www.cyjs.main.card.utils.PaymentStatusDict;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.wallet.activity.Wallet2Activity;

import java.util.HashMap;

public class RechargeDetailActivity extends NetWorkBaseActivity {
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
    @BindView(R.id.orderAmountTv)
    TextView orderAmountTv;
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;
    @BindView(R.id.payStatusTv)
    TextView payStatusTv;

    /**
     * Read once in init from the "orderNo" extra. If the extra is absent this is null, and it goes
     * into the request map as it is.
     */
    public String orderNo;
    int isPay = -1;
    @Override
    public Integer setCustomerViewId() {
        return R.layout.recharge_order_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情","");
    }
    /**
     * Runs from onCreate after super.onCreate. It binds the views and reads orderNo, and both are
     * in place before the first onResume calls getData.
     */
    public void init() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        ButterKnife.bind(this);
        orderNo= getIntent().getStringExtra("orderNo");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the order on each resume means that coming back from the payment screen
        // refreshes the status, colours and pay button.
        getData();
    }
    private void getData() {
        showProgress();
        // Builds the login request map and adds the order number. Id 1 is what routes the reply to
        // case 1 in Success.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo",orderNo);
        okHttpActionHelper.post(1, "order/app/wallet/detail", map, this);
    }
    @Override
    protected void Success(int id, JSONObject data) {
        switch (id) {
            case 1:
                // A reply without "infobean" gives null here, and doWalletDetail then returns
                // without touching the views.
                WalletDetailInfo walletDetailInfo = data.getObject("infobean", WalletDetailInfo.class);
                doWalletDetail(walletDetailInfo);
                break;

        }
    }

    @Override
    protected void Failed(int id, int errorCode) {

    }

    @Override
    protected void Exception(int id, String exceptionInfo) {

    }

    private void doWalletDetail(final WalletDetailInfo walletDetailInfo){
        if (walletDetailInfo==null)
            return;
        // The logo path is appended to a fixed base address, and header_no is passed as the
        // default image.
        GlideUtils.loadPic(this,"http://oss.example/app/"+walletDetailInfo.getQuaranexLogo(),ivHead, R.mipmap.header_no);
        venueNameTv.setText(walletDetailInfo.getSellerName());
        orderNameTv.setText(walletDetailInfo.getOrderDesc());
        orderNoTv.setText(walletDetailInfo.getOrderNo());
        createTimeTv.setText(LUtil.getTime(walletDetailInfo.getCreateTime(),"MM月dd日HH:mm"));
        paymentTypeTv.setText(PayUtil.getPayStatus(walletDetailInfo.getPaymentType()));
        // The amount is formatted by keep2Double and the 元 suffix is appended.
        orderAmountTv.setText(LUtil.keep2Double(walletDetailInfo.getTotalAmount())+"元");
        orderStatusTv.setText(AllUtil.getByCode(walletDetailInfo.getOrderStatus()));
        // The same order status code chooses the colour resource used on the next two lines, so
        // the status and the amount always share one colour.
        AllUtil statusStyle = AllUtil.get(walletDetailInfo.getOrderStatus());
        orderStatusTv.setTextColor(getBaseContext().getResources().getColor(statusStyle.textColor));
        orderAmountTv.setTextColor(getBaseContext().getResources().getColor(statusStyle.textColor));
        payStatusTv.setText(PaymentStatusDict.getPaymentStatusName(walletDetailInfo.getPaymentStatus()));
        // The pay button is only added for status 0 and cleared otherwise, so a later refresh with
        // another status drops it.
        if(walletDetailInfo.getOrderStatus()==0){
            toolBar.setRightBtn("付款");
            toolBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the final walletDetailInfo, so it always opens payment
                    // for the order from the latest response.
                    Intent intent =  new Intent(RechargeDetailActivity.this, PaySelect2Activity.class);
                    intent.putExtra("orderNo",walletDetailInfo.getOrderNo());
                    startActivity(intent);
                }
            });
        } else {
            toolBar.setRightBtn("");
            toolBar.setRightClickListener(null);
        }
    }
    @OnClick({R.id.llTop})
    public void onClick() {
        // Sends the wallet screen a fixed request object with showtype 1 and venueid 0 under the
        // key "CardBagReqInfo".
        CardBagReqInfo mCardBagReqInfo=new CardBagReqInfo();
        mCardBagReqInfo.showtype =1;
        mCardBagReqInfo.venueid = 0;
        Intent intent=new Intent(RechargeDetailActivity.this, Wallet2Activity.class);
        intent.putExtra("CardBagReqInfo", mCardBagReqInfo);
        startActivity(intent);
    }

    @Override
    public void Close() {
        // After the base close, this activity is removed from the application's activity list.
        super.Close();
        MyApplication.getInstance().removeAct(this);
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void onActionException(int action, String obj) {

    }

    @Override
    public void onActionFailed(int action, int status) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
