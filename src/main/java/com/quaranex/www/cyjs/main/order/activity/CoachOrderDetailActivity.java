/*
 * Shows one coach course order, found by the order number passed in the "orderNo" extra. onCreate
 * binds the views and makes the activity their click listener. Every onResume, and every
 * reloadData, posts request 1 to "order/coach/course/detail". Success hands the "infobean" object
 * to doCoachDetail, which fills the views and keeps verifyCode and coachID for onClick. It also
 * chooses the toolbar's right button from the order status. Until the first response arrives, both
 * click paths find null fields and do nothing. Failures and exceptions are ignored, so the screen
 * keeps whatever it last showed.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.card.utils.PayUtil;
import com.quaranex.www.cyjs.main.card.utils.PaymentStatusDict;
import com.quaranex.www.cyjs.main.coach.activity.CoachDetailActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.BaseActivity_popWindow;
import com.quaranex.www.cyjs.main.order.entity.CoachOrderDetailVo;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;

import java.util.HashMap;

/**
 * 教练课程订单详情：订单信息、核销码二维码，按订单状态给出付款、退款或退款进度
 */
public class CoachOrderDetailActivity extends BaseActivity_popWindow {

    /**
     * Bound by findViewById in onCreate and filled only by doCoachDetail.
     */
    ImageView ivHead;
    TextView venueNameTv;
    TextView orderNameTv;
    TextView orderNoTv;
    TextView createTimeTv;
    TextView paymentTypeTv;
    TextView payStatusTv;
    TextView orderNum;
    TextView orderAmountTv;
    TextView orderPayAmountTv;
    TextView orderStatusTv;
    TextView verfiyCodeTv;

    /**
     * Sent unchanged as the "orderNo" parameter of every detail request. It is null when the extra
     * is missing.
     */
    public String orderNo;
    /**
     * Set from each detail response. A null or empty code means a tap on the code button shows no
     * popup.
     */
    String verifyCode;
    /**
     * Null until a response arrives, so a tap on the header row does nothing before then.
     */
    Integer coachID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderNo = getIntent().getStringExtra("orderNo");
        // Has to be set before onResume calls initData. The lifecycle always runs onCreate first,
        // so that order holds.
        okHttpActionHelper = MainHttpHelper.getInstance();
        ivHead = findViewById(R.id.ivHead);
        venueNameTv = findViewById(R.id.venueNameTv);
        orderNameTv = findViewById(R.id.orderNameTv);
        orderNoTv = findViewById(R.id.orderNoTv);
        createTimeTv = findViewById(R.id.createTimeTv);
        paymentTypeTv = findViewById(R.id.paymentTypeTv);
        payStatusTv = findViewById(R.id.payStatusTv);
        orderNum = findViewById(R.id.orderNum);
        orderAmountTv = findViewById(R.id.orderAmountTv);
        orderPayAmountTv = findViewById(R.id.orderPayAmountTv);
        orderStatusTv = findViewById(R.id.orderStatusTv);
        verfiyCodeTv = findViewById(R.id.verfiyCodeTv);
        // Both the code button and the header row go through this class's onClick, told apart by
        // view id.
        verfiyCodeTv.setOnClickListener(this);
        findViewById(R.id.llTop).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back from the pay or refund screens shows the new
        // status.
        initData();
    }

    private void initData() {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        // Action id 1 is the only id Success acts on.
        okHttpActionHelper.post(1, "order/coach/course/detail", map, this);
    }

    @Override
    public void onClick(View v) {
        // Calls the base class first so it still sees every click.
        super.onClick(v);
        if (v.getId() == R.id.llTop) {
            if (coachID != null) {
                startActivity(new Intent(this, CoachDetailActivity.class).putExtra("coachId", coachID.intValue()));
            }
        } else if (v.getId() == R.id.verfiyCodeTv) {
            if (verifyCode != null && !verifyCode.equals("")) {
                // Turns the stored code into a view with QRCodeView and shows that view in a popup
                // from showPopupWindow.
                showPopupWindow(v, QRCodeView(verifyCode));
            }
        }
    }

    @Override
    protected void Success(int action, JSONObject json) {
        if (action == 1) {
            // If the response has no "infobean", this passes null and doCoachDetail leaves the
            // screen as it was.
            doCoachDetail(json.getObject("infobean", CoachOrderDetailVo.class));
        }
    }

    private void doCoachDetail(final CoachOrderDetailVo info) {
        // A null body returns before any field changes, so verifyCode and coachID keep their old
        // values.
        if (info == null) {
            return;
        }
        GlideUtils.loadPicWithHead(this, "http://oss.example/app/" + info.getCoachImg(), ivHead);
        venueNameTv.setText(info.getCoachName());
        orderNameTv.setText(info.getOrderTitle());
        orderNoTv.setText(info.getOrderNo());
        createTimeTv.setText(StrUtil.getTimeStrByTimestamp(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
        paymentTypeTv.setText(PayUtil.getPayStatus(info.getPaymentType()));
        payStatusTv.setText(PaymentStatusDict.getPaymentStatusName(info.getPaymentStatus()));
        // A quantity of 3 shows as "X3".
        orderNum.setText("X" + info.getPurchaseQuantity());
        // The total and the amount paid are formatted by keep2Double, and "元" is added after each.
        orderAmountTv.setText(WayUtils.keep2Double(info.getTotalAmount()) + "元");
        orderPayAmountTv.setText(WayUtils.keep2Double(info.getPaymentAmount()) + "元");
        // Kept for onClick. The popup reads this stored value, not the response.
        verifyCode = info.getVerifyCode();
        coachID = info.getCoachID();

        // The AllUtil for this status gives the label, its colour and cancelButtonVisible, which
        // picks the button.
        AllUtil allUtil = AllUtil.get(info.getOrderStatus());
        orderStatusTv.setText(allUtil.name);
        orderStatusTv.setTextColor(getResources().getColor(allUtil.textColor));
        // 只有待使用(4)的订单能出示核销码
        boolean canVerify = info.getOrderStatus() == 4;
        // A disabled view gets no clicks, so the QR popup can open only for status 4.
        verfiyCodeTv.setEnabled(canVerify);
        verfiyCodeTv.setBackgroundResource(canVerify ? R.color.maincolor : R.color._c4c3c2);
        // Status 0 gets "付款", which opens PaySelect2Activity. Any other status with
        // cancelButtonVisible gets "退款", which opens ApplyRefundsActivity.
        if (allUtil.cancelButtonVisible) {
            if (info.getOrderStatus() == 0) {
                toolBar.setRightBtn("付款");
                // Each response sets a new listener. It captures that response's info, so the
                // order number sent is always the latest one.
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(CoachOrderDetailActivity.this, PaySelect2Activity.class)
                                .putExtra("orderNo", info.getOrderNo()));
                    }
                });
            } else {
                toolBar.setRightBtn("退款");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(CoachOrderDetailActivity.this, ApplyRefundsActivity.class)
                                .putExtra("orderNo", info.getOrderNo()));
                    }
                });
            }
        } else if (info.getOrderStatus() == 3 || (info.getOrderStatus() >= 10 && info.getOrderStatus() <= 13)) {
            // Statuses 3 and 10 through 13 get a progress button that opens RefundDetailsActivity.
            // For example, status 11 lands here.
            toolBar.setRightBtn("进度");
            toolBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(CoachOrderDetailActivity.this, RefundDetailsActivity.class)
                            .putExtra("orderNo", info.getOrderNo()));
                }
            });
        } else {
            // Empty text for every other status.
            toolBar.setRightBtn("");
        }
    }

    /**
     * Errors are silent. The progress indicator and the old data are left as they are.
     */
    @Override
    protected void Failed(int action, int errorCode) {
    }

    @Override
    protected void Exception(int action, String e) {
    }

    @Override
    public void notify(Object obj) {
    }

    @Override
    public void reloadData() {
        // Sends the same request as onResume.
        initData();
    }

    @Override
    public Integer setCustomerViewId() {
        // The base class inflates this layout.
        return R.layout.course_order_detail;
    }

    @Override
    public LToolBar setToolBar() {
        // Back arrow, the title "订单详情" and no right-button text until a response sets it.
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }
}
