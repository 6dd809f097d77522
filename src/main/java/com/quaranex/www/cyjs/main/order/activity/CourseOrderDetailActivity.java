/*
 * Shows a venue course order named by the "orderNo" intent extra. Each onResume posts action 1 to
 * "order/venue/course/order_detail", and Success passes the "infobean" object to doCourseDetail.
 * That method fills the views found in initView, stores the verify code and venue id, and sets the
 * toolbar button and the verify-code view from the order status. Tapping the top block opens
 * VenueDetailActivity with the stored venue id. Tapping the enabled code view shows a popup built
 * from the stored code by QRCodeView. Action 2, sent by cancelOrder_refunds to "order/refund",
 * shows a toast on success and removes this activity through MyApplication.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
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
import com.quaranex.www.cyjs.main.order.entity.CourseDetailInfo;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class CourseOrderDetailActivity extends BaseActivity_popWindow{

    ImageView ivHead;
    TextView orderNameTv;
    TextView orderNoTv;
    TextView venueNameTv;
    TextView createTimeTv;
    TextView paymentTypeTv;
    TextView orderAmountTv;
    TextView orderStatusTv;
    TextView verfiyCodeTv;
    LinearLayout llTop;
    TextView orderNum;
    TextView payStatusTv, orderPayAmountTv;
    /**
     * Read once in onCreate and sent with every detail request.
     */
    public String orderNo;
    /**
     * Null until the first detail response arrives, so tapping the code view before that does
     * nothing.
     */
    public String orderCode;
    /**
     * Null until a detail response arrives; until then it is passed as the "venueID" extra
     * unchanged.
     */
    public Integer venueID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderNo = getIntent().getStringExtra("orderNo");
        // The helper must be set before onResume, because initData posts through it.
        okHttpActionHelper = MainHttpHelper.getInstance();
        initView();
    }
    protected void initView() {
        // The content view holding these ids must already be in place; otherwise each lookup
        // returns null and setting the listeners below throws.
        ivHead = (ImageView) findViewById(R.id.ivHead);
        venueNameTv = (TextView) findViewById(R.id.venueNameTv);
        orderNameTv = (TextView) findViewById(R.id.orderNameTv);
        orderNoTv = (TextView) findViewById(R.id.orderNoTv);
        createTimeTv = (TextView) findViewById(R.id.createTimeTv);
        paymentTypeTv = (TextView) findViewById(R.id.paymentTypeTv);
        orderAmountTv = (TextView) findViewById(R.id.orderAmountTv);
        orderStatusTv = (TextView) findViewById(R.id.orderStatusTv);
        verfiyCodeTv = (TextView) findViewById(R.id.verfiyCodeTv);
        orderNum = (TextView) findViewById(R.id.orderNum);
        payStatusTv = (TextView) findViewById(R.id.payStatusTv);
        orderPayAmountTv = (TextView) findViewById(R.id.orderPayAmountTv);
        llTop = (LinearLayout) findViewById(R.id.llTop);
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CourseOrderDetailActivity.this,VenueDetailActivity.class);
                intent.putExtra("venueID",venueID);
                startActivity(intent);
            }
        });
        verfiyCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty code shows no popup.
                if (orderCode!=null&&!orderCode.equals("")){
                    showPopupWindow(v,QRCodeView(orderCode));
                }
            }
        });
    }

    @Override
    protected void Exception(int action, String errorMsg) {

    }

    @Override
    protected void Failed(int action, int errorType) {

    }

    @Override
    public void reloadData() {

    }

    private void initData(){
        showProgress();
        // Starts from LUtil's login request map and adds orderNo to it.
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        params.put("orderNo", orderNo);
        // Action code 1 is handled by the first case in Success.
        okHttpActionHelper.post(1, "order/venue/course/order_detail", params, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings back the current status after the payment, refund or
        // venue screens.
        initData();
    }

    private void cancelOrder_refunds(String orderNo) {
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        params.put("orderNo", orderNo);
        // Action code 2 is handled by the refund case in Success.
        okHttpActionHelper.post(2, "order/refund", params, this);
    }

    @Override
    protected void Success(int action, JSONObject jsonObject) {
        // The progress indicator stops 500 ms after any successful response, whatever the action.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopProgress();
            }
        }, 500);
        // Action codes other than 1 and 2 are ignored.
        switch (action) {
            case 1:
                CourseDetailInfo info = jsonObject.getObject("infobean", CourseDetailInfo.class);
                doCourseDetail(info);
                break;
            case 2: //退款
                Log.d("tag", "退款订单成功" + jsonObject.toString());
                ToastUtils.show("申请退款成功");
                MyApplication.getInstance().removeAct(this);
                break;
        }
    }

    private void doCourseDetail(final CourseDetailInfo courseDetailInfo) {
        // With no detail, the views and the stored code and venue id keep their previous values.
        if (courseDetailInfo == null) {
            return;
        }
        String imgUrl = "http://oss.example/app/" + courseDetailInfo.getImg();
        GlideUtils.loadPicWithHead(this, imgUrl, ivHead);
        venueNameTv.setText(courseDetailInfo.getVenueName());
        orderNameTv.setText(courseDetailInfo.getOrderTitle());//订单名称
        orderNoTv.setText(courseDetailInfo.getOrderNo());
        // The creation time is narrowed to int before formatting as yyyy-MM-dd HH:mm; a null value
        // throws when it is unboxed.
        createTimeTv.setText(StrUtil.getTimeStrByTimestamp(courseDetailInfo.getCreateTime().intValue(), "yyyy-MM-dd HH:mm"));
        // Stored for the QR popup that opens when verfiyCodeTv is tapped.
        orderCode = courseDetailInfo.getVerifyCode();
        venueID = courseDetailInfo.getVenueID();
        orderAmountTv.setText(WayUtils.keep2Double(courseDetailInfo.getTotalAmount()) + "元");
        orderPayAmountTv.setText(WayUtils.keep2Double(courseDetailInfo.getPaymentAmount()) + "元");

        orderNum.setText("X" + courseDetailInfo.getPurchaseQuantity());
        // The payment status name comes from PaymentStatusDict, while the payment type below is
        // mapped separately through PayUtil.
        payStatusTv.setText(PaymentStatusDict.getPaymentStatusName(courseDetailInfo.getPaymentStatus()));


        Integer payStatus = courseDetailInfo.getPaymentType();
        String status = PayUtil.getPayStatus(payStatus);
        paymentTypeTv.setText(status);

        // The same AllUtil entry supplies the status label, its text color and the
        // cancelButtonVisible flag.
        AllUtil allUtil = AllUtil.get(courseDetailInfo.getOrderStatus());
        //状态
        orderStatusTv.setTextColor(getBaseContext().getResources().getColor(allUtil.textColor));
        orderStatusTv.setText(allUtil.name);
        if (allUtil.cancelButtonVisible) {
            // Among cancellable statuses, any status other than 0 offers a refund request.
            if (courseDetailInfo.getOrderStatus() != 0) {
                toolBar.setRightBtn("退款");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CourseOrderDetailActivity.this, ApplyRefundsActivity.class);
                        intent.putExtra("orderNo", courseDetailInfo.getOrderNo());
                        startActivity(intent);
                    }
                });
                // Within the refund branch, only status 4 enables the code view with the main
                // color; every other status greys it out.
                if (courseDetailInfo.getOrderStatus() == 4) {//可以核销
                    verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                    verfiyCodeTv.setBackgroundResource(R.color.maincolor);
                    verfiyCodeTv.setEnabled(true);
                } else {
                    verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                    verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
                    verfiyCodeTv.setEnabled(false);
                }
            } else {
                // Status 0 offers payment, and the code stays disabled because the order is
                // unpaid.
                toolBar.setRightBtn("付款");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CourseOrderDetailActivity.this, PaySelect2Activity.class);
                        intent.putExtra("orderNo", courseDetailInfo.getOrderNo());

                        startActivity(intent);
                    }
                });
                verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
                verfiyCodeTv.setEnabled(false);
            }
        } else {
            // Statuses 3 and 10 to 13 show refund progress; the other non-cancellable statuses get
            // an empty button label.
            if (courseDetailInfo.getOrderStatus() == 3 || courseDetailInfo.getOrderStatus() == 10 || courseDetailInfo.getOrderStatus() == 11 || courseDetailInfo.getOrderStatus() == 12 || courseDetailInfo.getOrderStatus() == 13) {
                toolBar.setRightBtn("进度");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CourseOrderDetailActivity.this, RefundDetailsActivity.class);
                        intent.putExtra("orderNo",courseDetailInfo.getOrderNo());
                        startActivity(intent);
                    }
                });
            } else {
                toolBar.setRightBtn("");
            }
            // Every non-cancellable status leaves the code view grey and disabled.
            verfiyCodeTv.setTextColor(getBaseContext().getResources().getColor(R.color.white));
            verfiyCodeTv.setBackgroundResource(R.color._c4c3c2);
            verfiyCodeTv.setEnabled(false);
        }
    }

    @Override
    public void notify(Object notifyObj) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.course_order_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }

    @Override
    protected void showPopupWindow(View anchorView, View bottomPopupView) {
        super.showPopupWindow(anchorView, bottomPopupView);
    }

    @Override
    protected void disMissPopupWindow() {
        super.disMissPopupWindow();
    }

    @Override
    protected View QRCodeView(String verifyCode) {
        return super.QRCodeView(verifyCode);
    }
}
