/*
 * Refund request screen. onCreate reads the order number and loads the amounts with request 1. The
 * submit button sends the reason with request 2, and Success tells the two replies apart by
 * request code. Both requests carry the login map plus orderNo. reloadData repeats only the amount
 * load.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.hjq.toast.ToastUtils;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.entity.ApplyRefundsInfo;
import com.quaranex.www.cyjs.main.utils.StrUtil;

import java.util.HashMap;

/**
 * 申请退款：先取订单的实付和可退金额，填写退款原因后提交，成功后转到退款进度
 */
public class ApplyRefundsActivity extends NetWorkBaseActivity implements View.OnClickListener {

    TextView paymentAmountTv;
    TextView refundAmountTv;
    EditText refundReasonEt;
    TextView refundSubmitBtn;

    /**
     * Comes from the "orderNo" extra. It is sent unchanged with both requests and passed on to the
     * refund progress screen.
     */
    String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before getData runs at the end of onCreate, because the first request needs it.
        orderNo = getIntent().getStringExtra("orderNo");
        okHttpActionHelper = MainHttpHelper.getInstance();
        paymentAmountTv = findViewById(R.id.paymentAmountTv);
        refundAmountTv = findViewById(R.id.refundAmountTv);
        refundReasonEt = findViewById(R.id.refundReasonEt);
        refundSubmitBtn = findViewById(R.id.refundSubmitBtn);
        refundSubmitBtn.setOnClickListener(this);
        getData();
    }

    private void getData() {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        okHttpActionHelper.post(1, "order/refund/index", map, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.refundSubmitBtn) {
            // The reason is trimmed, so one made only of spaces counts as empty and is never sent.
            String reason = refundReasonEt.getText().toString().trim();
            if (StrUtil.isEmpty(reason)) {
                ToastUtils.show("请填写退款原因");
                return;
            }
            showProgress();
            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
            map.put("orderNo", orderNo);
            map.put("refundReason", reason);
            okHttpActionHelper.post(2, "order/refund", map, this);
        }
    }

    @Override
    protected void Success(int requestCode, JSONObject json) {
        switch (requestCode) {
            case 1:
                // The amounts come from the "infobean" object; if it is absent, the two labels
                // keep their layout text.
                ApplyRefundsInfo info = json.getObject("infobean", ApplyRefundsInfo.class);
                if (info != null) {
                    paymentAmountTv.setText("¥" + StrUtil.getDoubleStr(info.getPaymentAmount()));
                    refundAmountTv.setText("¥" + StrUtil.getDoubleStr(info.getRefundAmount()));
                }
                break;
            case 2:
                ToastUtils.show("申请退款成功");
                // On success the progress screen opens for the same order, and this screen is then
                // passed to MyApplication.removeAct.
                startActivity(new Intent(this, RefundDetailsActivity.class).putExtra("orderNo", orderNo));
                MyApplication.getInstance().removeAct(this);
                break;
        }
    }

    /**
     * Failed and Exception do nothing here for either request.
     */
    @Override
    protected void Failed(int requestCode, int errorCode) {
    }

    @Override
    protected void Exception(int requestCode, String e) {
    }

    @Override
    public void reloadData() {
        // Only the amount request is repeated; a reason already typed in the field is kept.
        getData();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_apply_refunds;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "申请退款", "");
    }
}
