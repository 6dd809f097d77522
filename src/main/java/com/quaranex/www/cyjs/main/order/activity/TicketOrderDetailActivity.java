/*
 * Shows one venue ticket order: each time the screen resumes it asks the server for the order by
 * the number passed in the launching intent. It then fills the bound views from the returned
 * detail and picks the toolbar's right-hand action from the order status. Responses come back
 * through Success keyed by action id, where 1 is the detail load and 2 is a refund request. The
 * status branch also decides whether the verification code view is enabled. onClick reads the
 * verifyCode and venueID fields, which only the detail handler fills, so before the first response
 * both are still null.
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
import com.quaranex.www.cyjs.main.card.utils.PayUtil;
import com.quaranex.www.cyjs.main.card.utils.PaymentStatusDict;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.BaseActivity_popWindow;
import com.quaranex.www.cyjs.main.order.entity.TicketOrderDetailInfo;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

/**
 * 门票订单详情
 */
public class TicketOrderDetailActivity extends BaseActivity_popWindow {

    /**
     * Order number read from the launching intent in onCreate; every request sends it under the
     * key orderNo.
     */
    public String orderNo;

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
    @BindView(R.id.orderPayAmountTv)
    TextView orderPayAmountTv;



    /**
     * Venue id from the last detail response; null until one arrives, and passed to the venue
     * screen when the header row is tapped.
     */
    public Integer venueID;

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.ticket_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any response handler writes to them.
        ButterKnife.bind(this);
        orderNo = getIntent().getStringExtra("orderNo");
        // The requests below go through this helper, with this activity passed as the callback
        // that receives Success, Failed and Exception.
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not just once in onCreate, makes the page show the new status
        // after returning from the refund, payment or progress screens it opens.
        initData();
    }

    private void initData() {
        // The failure and exception callbacks below hide this indicator again.
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        // Action id 1 routes the reply to the detail case in Success.
        okHttpActionHelper.post(1, "order/venue/ticket/detail", map, this);
    }

    private void cancelOrder_refunds(String orderNo) {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        okHttpActionHelper.post(2, "order/refund", map, this);
    }

    @Override
    public void onActionFailed(int action, int failedType) {
        stopProgress();
    }

    @Override
    public void onActionException(int action, String errorString) {
        stopProgress();
    }

    public void reloadData() {

    }

    @Override
    protected void Success(int action, JSONObject resultObj) {
        // Action ids match those passed to post: 1 carries the order under the infobean key, 2
        // confirms a refund request.
        switch (action) {
            case 1:
                doTicketDetail(resultObj.getObject("infobean", TicketOrderDetailInfo.class));
                break;
            case 2:
                ToastUtils.show("申请退款成功");
                // After a refund is accepted the activity is removed through the application
                // object, so the user does not stay on the old order state.
                MyApplication.getInstance().removeAct(this);
                break;
        }
    }

    @Override
    protected void Failed(int action, int falseState) {

    }

    @Override
    protected void Exception(int action, String message) {

    }

    private void doTicketDetail(final TicketOrderDetailInfo ticketOrderDetailInfo) {
        // A missing infobean leaves every view and both stored fields as they were.
        if (ticketOrderDetailInfo == null)
            return;


        // The server supplies only the image's relative path, which is appended to this fixed
        // prefix.
        String imageUrl = "http://images.example/app/" + ticketOrderDetailInfo.getImg();
        GlideUtils.loadPic(this, imageUrl, ivHead);
        venueNameTv.setText(ticketOrderDetailInfo.getVenueName());
        orderNameTv.setText(ticketOrderDetailInfo.getOrderTitle());
        orderNoTv.setText(ticketOrderDetailInfo.getOrderNo());


        String stTime = StrUtil.getTimeStrByTimestamp(ticketOrderDetailInfo.getCreateTime(), "yyyy-MM-dd HH:mm");
        createTimeTv.setText(stTime);

        Integer paymentType = ticketOrderDetailInfo.getPaymentType();
        // Kept for onClick, which builds the QR popup from it.
        verifyCode = ticketOrderDetailInfo.getVerifyCode();
        venueID = ticketOrderDetailInfo.getVenueID();
        payStatusTv.setText(PaymentStatusDict.getPaymentStatusName(ticketOrderDetailInfo.getPaymentStatus()));
        paymentTypeTv.setText(PayUtil.getPayStatus(paymentType));

        // Quantity prefixed with X, so an order of 2 tickets shows as X2.
        orderNum.setText("X" + ticketOrderDetailInfo.getBuyQuantity());
        // keep2Double formats each amount before the yuan suffix is appended; this line shows the
        // total, the next the amount actually paid.
        orderAmountTv.setText(WayUtils.keep2Double(ticketOrderDetailInfo.getTotalAmount()) + "元");//总价 原票价
        orderPayAmountTv.setText(WayUtils.keep2Double(ticketOrderDetailInfo.getPaymentAmount()) + "元");//实付账单


        // This text is replaced a few lines below by status.name, which is what the user finally
        // sees.
        orderStatusTv.setText(AllUtil.getByCode(ticketOrderDetailInfo.getOrderStatus()));
        // The AllUtil entry for the status code supplies the colour, the label and whether the
        // cancel-side button applies.
        AllUtil status = AllUtil.get(ticketOrderDetailInfo.getOrderStatus());

        //设置颜色
        orderStatusTv.setTextColor(getBaseContext().getResources().getColor(status.textColor));
        orderStatusTv.setText(status.name);


        //按钮控制
        if (status.cancelButtonVisible) {
            // Among statuses whose entry allows the button, code 0 gets a pay button and any other
            // code a refund button. For example status 4 shows 退款 and an enabled code view, while
            // status 0 shows 付款 and a greyed, disabled one.
            if (ticketOrderDetailInfo.getOrderStatus() != 0) {
                toolBar.setRightBtn("退款");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TicketOrderDetailActivity.this, ApplyRefundsActivity.class);//退款
                        intent.putExtra("orderNo", ticketOrderDetailInfo.getOrderNo());
                        startActivity(intent);
                    }
                });

                // verfiyCode
                if (ticketOrderDetailInfo.getOrderStatus() == 4) {
                    verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                    verfiyCodeTv.setBackgroundResource(R.color.maincolor);
                    verfiyCodeTv.setEnabled(true);
                } else {
                    verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                    verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
                    verfiyCodeTv.setEnabled(false);
                }
            } else {
                toolBar.setRightBtn("付款");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TicketOrderDetailActivity.this, PaySelect2Activity.class);
                        intent.putExtra("orderNo", ticketOrderDetailInfo.getOrderNo());
                        startActivity(intent);
                    }
                });
                verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
                verfiyCodeTv.setEnabled(false);
            }


        } else {
            // These five status codes get a button to the refund progress screen; any other status
            // clears the button text.
            if(ticketOrderDetailInfo.getOrderStatus() == 3 || ticketOrderDetailInfo.getOrderStatus() == 10 || ticketOrderDetailInfo.getOrderStatus() == 11
                    || ticketOrderDetailInfo.getOrderStatus() == 12 || ticketOrderDetailInfo.getOrderStatus() == 13){
                //进度
                toolBar.setRightBtn("进度");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TicketOrderDetailActivity.this, RefundDetailsActivity.class);
                        intent.putExtra("orderNo", ticketOrderDetailInfo.getOrderNo());
                        startActivity(intent);
                    }
                });
            } else {
                toolBar.setRightBtn("");
            }


            // Outside the button-allowed statuses the code view is always greyed and disabled.
            verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
            verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
            verfiyCodeTv.setEnabled(false);
        }
    }

    @OnClick({R.id.llTop, R.id.verfiyCodeTv})
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // One handler serves both views bound through @OnClick, told apart by id.
        if (i == R.id.llTop) {
            Intent intent = new Intent(this, VenueDetailActivity.class);
            intent.putExtra("venueID", venueID);
            startActivity(intent);

        } else if (i == R.id.verfiyCodeTv) {
            // An absent or empty code opens nothing.
            if (verifyCode != null && !verifyCode.equals("")) {
                showPopupWindow(v, QRCodeView(verifyCode));
            }
        }
    }

    /**
     * Verification code from the last detail response, null until one arrives.
     */
    String verifyCode;

    @Override
    protected void showPopupWindow(View parent, View v) {
        super.showPopupWindow(parent, v);
    }

    @Override
    protected void disMissPopupWindow() {
        super.disMissPopupWindow();
    }


    @Override
    public void notify(Object data) {

    }

    @Override
    protected View QRCodeView(String vfCode) {
        return super.QRCodeView(vfCode);
    }


}
