/*
 * Shows the details of one order whose number arrives in the "orderNo" intent extra. Each time the
 * screen resumes, initData requests "venue/idle/order/detail" with request type 1. The reply
 * reaches Success, which parses the "infobean" object into FreeOrderDetailInfo and passes it to
 * doTicketDetail. doTicketDetail fills the views and, from the order status, sets up the toolbar's
 * right button and the verification code view. The verifyCode and venueID fields it stores are
 * read later by onClick to open a QR code popup or the venue detail screen.
 */
package com.quaranex.www.cyjs.main.order.activity;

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
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.card.utils.PaymentStatusDict;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.BaseActivity_popWindow;
import com.quaranex.www.cyjs.main.order.entity.FreeOrderDetailInfo;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class FreeTicketOrderDetailActivity extends BaseActivity_popWindow {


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
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.orderAmountTv)
    TextView orderAmountTv;
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;
    @BindView(R.id.verfiyCodeTv)
    TextView verfiyCodeTv;
    @BindView(R.id.payStatusTv)
    TextView payStatusTv;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    /**
     * Filled in doTicketDetail and null until a detail reply arrives; onClick shows the QR popup
     * only when it is non-null and non-empty.
     */
    String verifyCode;
    @BindView(R.id.orderPayAmountTv)
    TextView orderPayAmountTv;


    /**
     * Filled from the loaded order and sent as the "venueID" extra when llTop is tapped; still
     * null if tapped before the detail loads.
     */
    public Integer venueID;
    public String orderNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent i = getIntent();
        // Read once here and sent as the "orderNo" parameter of every detail request; a missing
        // extra leaves it null.
        orderNo = i.getStringExtra("orderNo");
        // Must be assigned here, because onCreate runs before onResume and initData uses the
        // helper.
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume instead of onCreate refreshes the details each time the user
        // returns, for example from the payment or refund screens opened by the toolbar button.
        initData();
    }

    private void initData() {

        showProgress();
        HashMap<String, String> m = LUtil.getLoginRequestMap(true);
        m.put("orderNo", orderNo);
        // Request type 1 is what Success uses to send the reply to doTicketDetail.
        okHttpActionHelper.get(1, "venue/idle/order/detail", m, this);
    }

    /**
     * 取消订单
     */
    private void cancelOrder_refunds(String orderNo) {
        HashMap<String, String> m = LUtil.getLoginRequestMap(true);
        m.put("orderNo", orderNo);
        okHttpActionHelper.post(1, "order/refund", m, this);
    }


    @Override
    public void onActionFailed(int requestType, int statusCode) {
        // Only the progress indicator is cleared; the views keep whatever the last successful load
        // put in them.
        stopProgress();
    }

    @Override
    public void onActionException(int requestType, String msg) {
        stopProgress();
    }

    @Override
    protected void Failed(int requestType, int resultCode) {

    }

    @Override
    protected void Exception(int requestType, String errMessage) {

    }

    @Override
    protected void Success(int requestType, JSONObject content) {
        // The request type picks the handler: 1 renders the order detail, and 2 shows a success
        // toast and removes this activity through MyApplication.
        switch (requestType) {
            case 1:
                // getObject yields null when "infobean" is absent, and doTicketDetail then returns
                // without touching the views.
                FreeOrderDetailInfo ticketOrderDetailInfo = content.getObject("infobean", FreeOrderDetailInfo.class);
                doTicketDetail(ticketOrderDetailInfo);
                break;
            case 2:
                ToastUtils.show("申请退款成功");
                MyApplication.getInstance().removeAct(this);
                break;
        }
    }

    private void doTicketDetail(final FreeOrderDetailInfo ticketOrderDetailInfo) {
        if (ticketOrderDetailInfo==null){
            return;
        }
        // The venue image name is inserted into the format string to build a full URL before Glide
        // loads it into the round head image.
        GlideUtils.loadPic(this, String.format("http://static.example/app/%s", ticketOrderDetailInfo.getVenueImg()), ivHead);
        venueNameTv.setText(ticketOrderDetailInfo.getVenueName());
        orderNameTv.setText(ticketOrderDetailInfo.getOrderTitle());
        orderNoTv.setText(ticketOrderDetailInfo.getOrderNo());
        String timeStrByTimestamp = StrUtil.getTimeStrByTimestamp(ticketOrderDetailInfo.getCreateTime(), "yyyy-MM-dd HH:mm");
        createTimeTv.setText(timeStrByTimestamp);
        verifyCode = ticketOrderDetailInfo.getVerifyCode();
        venueID = ticketOrderDetailInfo.getVenueID();
        payStatusTv.setText(PaymentStatusDict.getPaymentStatusName(ticketOrderDetailInfo.getPaymentStatus()));
        paymentTypeTv.setText(ticketOrderDetailInfo.getPaymentTypeName());
        // Both amounts go through WayUtils.keep2Double and get the "元" (yuan) suffix appended.
        orderAmountTv.setText(WayUtils.keep2Double(ticketOrderDetailInfo.getTotalAmount()) + "元");
        orderPayAmountTv.setText(WayUtils.keep2Double(ticketOrderDetailInfo.getPaymentAmount()) + "元");

        orderStatusTv.setText(AllUtil.getByCode(ticketOrderDetailInfo.getOrderStatus()));
        // The AllUtil entry for the status supplies the text colour, the display name and
        // cancelButtonVisible; its name is the text that finally remains on orderStatusTv.
        AllUtil allUtil = AllUtil.get(ticketOrderDetailInfo.getOrderStatus());

        orderStatusTv.setTextColor(getBaseContext().getResources().getColor(allUtil.textColor));
        orderStatusTv.setText(allUtil.name);

        // Example: a status whose entry shows the cancel button and equals 4 gets a "退款" (refund)
        // button that opens ApplyRefundsActivity, plus an enabled verification code view. Status 0
        // with that flag gets "付款" (pay), which opens PaySelect2Activity instead.
        if (allUtil.cancelButtonVisible){
            if(ticketOrderDetailInfo.getOrderStatus()!=0) {
                toolBar.setRightBtn("退款");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(FreeTicketOrderDetailActivity.this, ApplyRefundsActivity.class);
                        i.putExtra("orderNo", ticketOrderDetailInfo.getOrderNo());
                        startActivity(i);
                    }
                });
                // Status 4 is the only case where the code view is enabled, in white on the main
                // colour, so tapping it can open the QR popup.
                if (ticketOrderDetailInfo.getOrderStatus()==4){
                    verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                    verfiyCodeTv.setBackgroundResource(R.color.maincolor);
                    verfiyCodeTv.setEnabled(true);
                }else {
                    verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                    verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
                    verfiyCodeTv.setEnabled(false);
                }
            }else {
                toolBar.setRightBtn("付款");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(FreeTicketOrderDetailActivity.this, PaySelect2Activity.class);
                        i.putExtra("orderNo", ticketOrderDetailInfo.getOrderNo());
                        startActivity(i);
                    }
                });
                // Before payment the code view is disabled, so no QR code can be shown.
                verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
                verfiyCodeTv.setEnabled(false);
            }
        }else {
            // When the cancel button is hidden, statuses 3 and 10 to 13 get a "进度" (progress)
            // button that opens RefundDetailsActivity; every other status gets an empty label.
            if (ticketOrderDetailInfo.getOrderStatus() == 3 ||
                    ticketOrderDetailInfo.getOrderStatus() == 10 ||
                    ticketOrderDetailInfo.getOrderStatus() == 11 ||
                    ticketOrderDetailInfo.getOrderStatus() == 12 ||
                    ticketOrderDetailInfo.getOrderStatus() == 13
            ) {
                toolBar.setRightBtn("进度");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(FreeTicketOrderDetailActivity.this, RefundDetailsActivity.class);
                        i.putExtra("orderNo", ticketOrderDetailInfo.getOrderNo());
                        startActivity(i);
                    }
                });
            } else {
                toolBar.setRightBtn("");
            }
            // In this branch the code view is disabled for every status.
            verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
            verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
            verfiyCodeTv.setEnabled(false);
        }
    }

    @Override
    public Integer setCustomerViewId() {
        // Layout that the base class inflates for this screen; it must contain every view id bound
        // above.
        return R.layout.ticket_order_detail;
    }

    @Override
    public LToolBar setToolBar() {
        // Toolbar with a back arrow, the title "订单详情" (order details) and an empty right button
        // that doTicketDetail fills in later.
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }

    /**
     * The popup and QR overrides only delegate to BaseActivity_popWindow.
     */
    @Override
    protected void showPopupWindow(View view, View contentView) {
        super.showPopupWindow(view, contentView);
    }

    @Override
    protected void disMissPopupWindow() {
        super.disMissPopupWindow();
    }

    @Override
    protected View QRCodeView(String verifyCode) {
        return super.QRCodeView(verifyCode);
    }

    @Override
    public void reloadData() {

    }

    @Override
    @OnClick({R.id.verfiyCodeTv, R.id.llTop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verfiyCodeTv:
                // The empty-string check also covers orders whose detail carries no verification
                // code.
                if (verifyCode != null && !verifyCode.equals("")) {
                    showPopupWindow(view, QRCodeView(verifyCode));
                }
                break;
            case R.id.llTop:
                Intent i = new Intent(this, VenueDetailActivity.class);
                // Before the detail has loaded, this passes a null venueID.
                i.putExtra("venueID", venueID);
                startActivity(i);
                break;
            default:
                break;
        }
    }


    @Override
    public void notify(Object who) {

    }
}
