/*
 * Shows the details of one venue site booking, keyed by the "orderNo" intent extra. Each onResume
 * sends request 1 for the order detail. Success parses the "infobean" object into
 * SiteOrderDetailInfo, and doSetOrderDetail fills the header, the booked slots, the insurance
 * section and the amounts, then picks the toolbar's right button and the verify-code button state
 * from the order status. doSetOrderDetail also stores venueID and orderCode, which onClick reads
 * later, so those clicks only carry data once a detail response has arrived. Request 2 handles a
 * refund reply by showing a toast and passing this activity to MyApplication.removeAct.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.card.utils.PayUtil;
import com.quaranex.www.cyjs.main.card.utils.PaymentStatusDict;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.BaseActivity_popWindow;
import com.quaranex.www.cyjs.main.order.entity.InsuranceUsersInfo;
import com.quaranex.www.cyjs.main.order.entity.SiteOrderDetailInfo;
import com.quaranex.www.cyjs.main.order.utils.InsuranceStatusUtil;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;
import com.hjq.toast.ToastUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 订单详情
 */

public class SiteOrderDetailActivity extends BaseActivity_popWindow {
    public String orderNo;  //订单编号
    /**
     * Set from getVerifyCode at the end of doSetOrderDetail and null before the first response;
     * onClick shows no QR popup while it is null or empty.
     */
    public String orderCode;  //验证码
    /**
     * Null until a detail response arrives, so tapping the header earlier sends a null "venueID"
     * extra to VenueDetailActivity.
     */
    public Integer venueID;  //场馆编号

    LinearLayout llTop;
    ImageView ivHead;
    TextView venueNameTv;
    TextView orderNameTv;
    TextView orderNoTv;
    TextView createTimeTv;
    TextView paymentTypeTv;
    TextView orderInsuranceTv;
    TextView orderTimeTv;
    LinearLayout llItems;
    TextView orderAmountTv;
    LinearLayout llInsurance;//保险view的父控件
    TextView orderStatusTv;
    TextView verfiyCodeTv;
    TextView payStatusTv;
    TextView orderPayAmountTv;
    TextView policyNoTv;
    TextView createTv;
    TextView statusTv;
    TextView startEndTimeTv;
    LinearLayout llInsuranceUsers;

    TextView tvGoToSwitchHint;//前往开启hint亮灯
    /**
     * Shown only when haveLampCtrl equals 1; in this class it is never hidden again.
     */
    LinearLayout llHintLampFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing, orderNo stays null and goes into the request map as is.
        orderNo = getIntent().getStringExtra("orderNo");

        // okHttpActionHelper must be set here because onResume, which always follows onCreate,
        // uses it to send the request.
        okHttpActionHelper = MainHttpHelper.getInstance();

        // The views must be bound before initData runs, because doSetOrderDetail writes into them
        // when the response comes back.
        initView();
    }

    protected void initView() {
        llTop = (LinearLayout) findViewById(R.id.llTop);
        ivHead = (ImageView) findViewById(R.id.ivHead);
        venueNameTv = (TextView) findViewById(R.id.venueNameTv);
        orderNameTv = (TextView) findViewById(R.id.orderNameTv);
        orderNoTv = (TextView) findViewById(R.id.orderNoTv);
        createTimeTv = (TextView) findViewById(R.id.createTimeTv);
        paymentTypeTv = (TextView) findViewById(R.id.paymentTypeTv);
        orderTimeTv = (TextView) findViewById(R.id.orderTimeTv);
        llItems = (LinearLayout) findViewById(R.id.llItems);
        orderAmountTv = (TextView) findViewById(R.id.orderAmountTv);
        orderStatusTv = (TextView) findViewById(R.id.orderStatusTv);
        verfiyCodeTv = (TextView) findViewById(R.id.verfiyCodeTv);
        payStatusTv = (TextView) findViewById(R.id.payStatusTv);
        orderPayAmountTv = (TextView) findViewById(R.id.orderPayAmountTv);
        llInsuranceUsers = (LinearLayout) findViewById(R.id.llInsuranceUsers);

        policyNoTv = (TextView) findViewById(R.id.policyNoTv);
        createTv = (TextView) findViewById(R.id.createTv);
        statusTv = (TextView) findViewById(R.id.statusTv);
        orderInsuranceTv = (TextView) findViewById(R.id.orderInsuranceTv);
        startEndTimeTv = (TextView) findViewById(R.id.startEndTimeTv);
        llInsurance = (LinearLayout) findViewById(R.id.llInsurance);//保险view的父控件

        llHintLampFlow = findViewById(R.id.ll_hint_lamp_flow);
        tvGoToSwitchHint = findViewById(R.id.tv_goto_switch_hint);
        // Underlines the hint text by setting the paint flag rather than using styled text.
        tvGoToSwitchHint.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvGoToSwitchHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Both listeners are this activity, so their clicks reach onClick, which tells them apart
        // by view id.
        verfiyCodeTv.setOnClickListener(this);

        llTop.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading again on every resume refreshes status, amounts and toolbar action after
        // returning from the pay, refund or progress screens this page opens.
        initData();
    }

    private void initData() {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        // Request id 1 sends the reply to case 1 in Success; id 2 is used for refunds.
        okHttpActionHelper.get(1, "order/venue/site/detail", map, this);
    }

    private void addInsuranceUsers(List<InsuranceUsersInfo> insurancePlans) {
        // Clearing first stops rows from piling up when each resume reloads the order.
        llInsuranceUsers.removeAllViews();
        for (int i = 0; i < insurancePlans.size(); i++) {
            InsuranceUsersInfo item = insurancePlans.get(i);
            View view = getLayoutInflater().inflate(R.layout.insurance_user_item, null);
            View dive = view.findViewById(R.id.diveline);
            TextView nameTv = view.findViewById(R.id.nameTv);
            TextView cardTv = view.findViewById(R.id.idCardTv);
            nameTv.setText(item.getName());
            cardTv.setText(item.getIdCard());
            // Hides the divider under the last row; for example, with three users rows 0 and 1
            // keep it and row 2 drops it.
            if (i == insurancePlans.size() - 1 || insurancePlans.size() == 0) {
                dive.setVisibility(View.GONE);
            }
            llInsuranceUsers.addView(view);
        }
    }

    /**
     * Groups consecutive slots that share a site name: only the first row of each run gets the
     * name label, and a separator line is shown above every run except the first. For example,
     * sites A, A, B give row 0 "A" with no line, row 1 no name with its line hidden, and row 2 "B"
     * with its line shown.
     */
    private void addItems(List<SiteOrderDetailInfo.SiteOrderDetailList> orderChilds) {
        llItems.removeAllViews();
        String siteName = "";
        for (int i = 0; i < orderChilds.size(); i++) {
            SiteOrderDetailInfo.SiteOrderDetailList item = orderChilds.get(i);
            View view = getLayoutInflater().inflate(R.layout.orderdetail_item, null);
            View vLine = view.findViewById(R.id.vLine);
            if (!siteName.equals(item.getSiteName())) {
                TextView siteNameTv = view.findViewById(R.id.siteNameTv);
                siteNameTv.setText(item.getSiteName());
                // The first group needs no separator above it, so row 0 keeps the layout's default
                // line visibility.
                if (i != 0) {
                    vLine.setVisibility(View.VISIBLE);
                }
            } else {
                vLine.setVisibility(View.GONE);
            }
            TextView siteHourTv = view.findViewById(R.id.siteHourTv);
            siteHourTv.setText(item.getSiteHour());
            TextView sitePriceTv = view.findViewById(R.id.sitePriceTv);
            // Price is formatted by StrUtil.getDoubleStr with a yuan suffix, as the totals below
            // are.
            sitePriceTv.setText(StrUtil.getDoubleStr(item.getSitePrice()) + "元");
            llItems.addView(view);
            // Remembered so the next row can tell whether it starts a new site group.
            siteName = item.getSiteName();
        }
    }

    /**
     * 单击事件监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Dispatches on view id because both clickable views registered this activity as their
        // listener.
        if (view.getId() == R.id.llTop) {
            Intent intent = new Intent(this, VenueDetailActivity.class);
            intent.putExtra("venueID", venueID);
            startActivity(intent);
        } else if (view.getId() == R.id.verfiyCodeTv) {
            if (orderCode != null && !orderCode.equals("")) {
                // QRCodeView from the base class turns the code into a view, shown in a popup
                // anchored to the tapped text.
                showPopupWindow(view, QRCodeView(orderCode));
            }
        }
    }

    /**
     * Sends request id 2 with the given order number, so its reply lands in case 2 of Success.
     */
    private void cancelOrder_refunds(String id) {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", id);
        okHttpActionHelper.get(2, "order/refund", map, this);//应该是退款的借口
    }

    @Override
    public void onActionFailed(int requestID, int responseCode) {
        // Stops the progress indicator for any request id; Failed and Exception below do nothing
        // more.
        stopProgress();
    }

    @Override
    public void onActionException(int requestID, String exception) {
        stopProgress();
    }

    @Override
    protected void Failed(int requestID, int responseCode) {
    }

    @Override
    protected void Exception(int requestID, String exception) {
    }

    @Override
    protected void Success(int requestID, JSONObject response) {
        switch (requestID) {

            case 1://获取订单详情
                JSONObject infobean = response.getJSONObject("infobean");
                Log.d("TAGDD", response.toJSONString());
                // The infobean object is turned back into JSON text and parsed into the typed
                // entity with fastjson.
                SiteOrderDetailInfo siteOrderDetailInfo = JSON.parseObject(infobean.toJSONString(), SiteOrderDetailInfo.class);
                doSetOrderDetail(siteOrderDetailInfo);//设置订单详情
                break;
            case 2://申请退款
                Log.d("tag", "退款订单成功" + response.toString());
                ToastUtils.show("申请退款成功");
                // After a refund succeeds, this activity is handed to the application's removeAct.
                MyApplication.getInstance().removeAct(this);
                break;
        }
    }

    private void doSetOrderDetail(final SiteOrderDetailInfo siteOrderDetailInfo) {
        // A null entity leaves every view as it was from the previous load.
        if (siteOrderDetailInfo == null) return;
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw.
        if (siteOrderDetailInfo.getHaveLampCtrl() != null) {
            if(siteOrderDetailInfo.getHaveLampCtrl()== 1){
                llHintLampFlow.setVisibility(View.VISIBLE);
            }
        }
        // The venue photo path is appended to a fixed media base address before Glide loads it
        // into the header image.
        GlideUtils.loadPic(this, "http://media.example/app/" + siteOrderDetailInfo.getVenuePhoto(), ivHead);
        orderNameTv.setText(siteOrderDetailInfo.getOrderDesc());
        orderNoTv.setText(siteOrderDetailInfo.getOrderNo());
        venueNameTv.setText(siteOrderDetailInfo.getVenueName());
        // createTime goes to StrUtil.getTimeStrByTimestamp, the same helper used for bookDate
        // below.
        String createTime = StrUtil.getTimeStrByTimestamp(siteOrderDetailInfo.getCreateTime(), "yyyy-MM-dd HH:mm");
        createTimeTv.setText(createTime);
        venueID = siteOrderDetailInfo.getVenueID();
        Integer status = siteOrderDetailInfo.getPaymentType();
        paymentTypeTv.setText(PayUtil.getPayStatus(status));
        orderInsuranceTv.setText(WayUtils.keep2Double(siteOrderDetailInfo.getInsuranceCosts()) + "元");
        //时间戳转换
        String week = StrUtil.getWeekOfDate(new Date(siteOrderDetailInfo.getBookDate() * 1000L), 0);
        // bookDate is handled as seconds: the week label above multiplies it by the long literal
        // 1000L to get milliseconds for Date, so the product is computed in long arithmetic.
        String orderTime = StrUtil.getTimeStrByTimestamp(siteOrderDetailInfo.getBookDate(), "yyyy-MM-dd");
        orderTimeTv.setText(orderTime + " (" + week + ")");

        // Without a site list, the previous rows in llItems stay as they were.
        if (siteOrderDetailInfo.getSiteList() != null) {
            addItems(siteOrderDetailInfo.getSiteList());
        }
        // The insurance section is shown only when the summary object is present; the user list
        // inside it is optional.
        if (siteOrderDetailInfo.getInsuredMessageSummaryVo() != null) {
            llInsurance.setVisibility(View.VISIBLE);
            if (siteOrderDetailInfo.getInsuranceUsers() != null) {
                addInsuranceUsers(siteOrderDetailInfo.getInsuranceUsers());
            }
            policyNoTv.setText(siteOrderDetailInfo.getInsuredMessageSummaryVo().getPolicyNo());
            createTv.setText(StrUtil.getTimeStrByTimestamp(siteOrderDetailInfo.getInsuredMessageSummaryVo()
                    .getCreateTime(), "yyyy-MM-dd HH:mm"));
            statusTv.setText(InsuranceStatusUtil.getInsuranceStatus(siteOrderDetailInfo.getInsuredMessageSummaryVo().getStatus()));
            // The period shows the start with month, day and time, and the end with time only,
            // joined by " - ".
            startEndTimeTv.setText(StrUtil.getTimeStrByTimestamp(siteOrderDetailInfo.getInsuredMessageSummaryVo()
                    .getStartTime(), "MM-dd HH:mm") + " - " +
                    StrUtil.getTimeStrByTimestamp(siteOrderDetailInfo.getInsuredMessageSummaryVo()
                            .getEndTime(), "HH:mm"));
            InsuranceStatusUtil insuranceStatusUtil = InsuranceStatusUtil.get(siteOrderDetailInfo.getInsuredMessageSummaryVo().getStatus());
            // The status colour changes only when the status maps to an InsuranceStatusUtil entry;
            // otherwise the text keeps its current colour.
            if (insuranceStatusUtil != null) {
                statusTv.setTextColor(getBaseContext().getResources().getColor(insuranceStatusUtil.textColor));
            }
        } else {
            llInsurance.setVisibility(View.GONE);
        }
        //获取支付状态
        Integer payStatus = siteOrderDetailInfo.getPaymentStatus();
        payStatusTv.setText(PaymentStatusDict.getPaymentStatusName(payStatus));
        orderAmountTv.setText(StrUtil.getDoubleStr(siteOrderDetailInfo.getTotalAmount()) + "元");
        orderPayAmountTv.setText(StrUtil.getDoubleStr(siteOrderDetailInfo.getPaymentAmount()) + "元");
        // AllUtil.get supplies the label, colour and cancelButtonVisible flag that pick the branch
        // below.
        AllUtil allUtil = AllUtil.get(siteOrderDetailInfo.getOrderStatus());//根据订单状态取得显示样式，然后进行处理
        orderStatusTv.setTextColor(getBaseContext().getResources().getColor(allUtil.textColor));
        orderStatusTv.setText(allUtil.name);
        // When the flag is set, status 0 gets the pay button and any other status gets the refund
        // button. When it is not set, statuses 3 and 10 to 13 get the progress button and the rest
        // get an empty label.
        if (allUtil.cancelButtonVisible) {
            if (siteOrderDetailInfo.getOrderStatus() != 0) {
                toolBar.setRightBtn("退款");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SiteOrderDetailActivity.this, ApplyRefundsActivity.class);
                        intent.putExtra("orderNo", siteOrderDetailInfo.getOrderNo());
                        startActivity(intent);
                    }
                });

                // Across all branches, the verify-code button is enabled and coloured with
                // maincolor only when the flag is set and the status is 4; every other path greys
                // it out and disables it.
                if (siteOrderDetailInfo.getOrderStatus() == 4) {
                    verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                    verfiyCodeTv.setBackgroundResource(R.color.maincolor);
                    verfiyCodeTv.setEnabled(true);
                } else {
                    verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                    verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
                    verfiyCodeTv.setEnabled(false);
                }
            } else {
                //待付款
                toolBar.setRightBtn("付款");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SiteOrderDetailActivity.this, PaySelect2Activity.class);
                        intent.putExtra("orderNo", siteOrderDetailInfo.getOrderNo());
                        startActivity(intent);
                    }
                });
                verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
                verfiyCodeTv.setEnabled(false);
            }
        } else {

            // These statuses get a button that opens RefundDetailsActivity for this order.
            if (siteOrderDetailInfo.getOrderStatus() == 3
                    || siteOrderDetailInfo.getOrderStatus() == 10
                    || siteOrderDetailInfo.getOrderStatus() == 11
                    || siteOrderDetailInfo.getOrderStatus() == 12
                    || siteOrderDetailInfo.getOrderStatus() == 13) {
                toolBar.setRightBtn("进度");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SiteOrderDetailActivity.this, RefundDetailsActivity.class);
                        intent.putExtra("orderNo", siteOrderDetailInfo.getOrderNo());
                        startActivity(intent);
                    }
                });
            } else {
                toolBar.setRightBtn("");
            }
            verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
            verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
            verfiyCodeTv.setEnabled(false);
        }
        // orderCode is stored last; onClick reads it when the verify-code text is tapped, and the
        // button is enabled only on the status 4 path.
        orderCode = siteOrderDetailInfo.getVerifyCode();//订单的验证码
    }


    @Override
    public Integer setCustomerViewId() {
        // The base activity inflates this layout as the page content.
        return R.layout.site_order_detail;
    }

    @Override
    public LToolBar setToolBar() {
        // The right button label starts empty; doSetOrderDetail replaces it once the order status
        // is known.
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }

    /**
     * These overrides only pass their calls on to BaseActivity_popWindow.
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
    protected View QRCodeView(String code) {
        return super.QRCodeView(code);
    }

    @Override
    protected void Dialog(Activity activity, String message, LDialogAlert.TwoBtnListener listener) {
        super.Dialog(activity, message, listener);
    }

    @Override
    public void notify(Object data) {

    }

    @Override
    public void reloadData() {

    }

}
