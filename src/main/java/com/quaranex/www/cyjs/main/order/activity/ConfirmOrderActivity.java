/*
 * Shows the detail of an activity order named by the "orderNo" intent extra. Each onResume posts
 * action 1 to "order/activity/detail", and Success passes the "infobean" object to
 * doConfirmOrderDetail, which fills the bound views, the contact list and the toolbar's right
 * button. The button's label and target screen come from the order status through AllUtil. A
 * cancellable order with status 0 leads to PaySelect2Activity, and any other cancellable order
 * leads to ApplyRefundsActivity. Statuses 3 and 10 to 13 lead to RefundDetailsActivity, and every
 * remaining status clears the label. Views are bound in onCreate, before any response can arrive.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.adapter.ConfirmOrderAdapter;
import com.quaranex.www.cyjs.main.order.entity.ComfirmOrderInfo;
import com.quaranex.www.cyjs.main.order.entity.ConfirmOrderDetailInfo;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfirmOrderActivity extends NetWorkBaseActivity {


    @BindView(R.id.confirm_iv_header)
    ImageView ivHeader;
    @BindView(R.id.confirm_tv_message)
    TextView tvMessage;
    @BindView(R.id.confirm_tv_date)
    TextView tvDate;
    @BindView(R.id.confirm_tv_price)
    TextView tvPrice;
    @BindView(R.id.confirm_tv_person)
    TextView tvPerson;
    @BindView(R.id.confirm_rv_person)
    RecyclerView confirmRvPerson;
    @BindView(R.id.confirmSv)
    ScrollView confirmSv;
    @BindView(R.id.confirm_tv_id)
    TextView confirmTvId;
    @BindView(R.id.confirm_tv_amount)
    TextView confirmTvAmount;
    @BindView(R.id.confirm_ll_activity)
    LinearLayout confirmLlActivity;
    /**
     * Read once in onCreate and sent with every detail request.
     */
    public String orderNo;
    /**
     * Set from each detail response.
     */
    Integer activityId;
    ConfirmOrderAdapter adapter;
    ArrayList<ComfirmOrderInfo> comfirmOrderInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because the delayed scroll and initView both use bound fields.
        ButterKnife.bind(this);
        // The Runnable runs on this thread's looper about 40 ms after creation and moves the
        // ScrollView to y = 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                confirmSv.scrollTo(0, 1);
            }
        }, 40);
        orderNo = getIntent().getStringExtra("orderNo");
        // The helper must be set before onResume, because getData posts through it.
        okHttpActionHelper = MainHttpHelper.getInstance();
        initView();
    }

    protected void initView() {
        confirmRvPerson.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        // The adapter starts without data and is attached to the RecyclerView only once a detail
        // response arrives.
        adapter = new ConfirmOrderAdapter(getBaseContext());
    }

    @Override
    //得到订单详情
    protected void onResume() {
        // Fetching on every resume means that coming back from the payment or refund screens
        // reloads the order, so the toolbar button follows the new status.
        super.onResume();
        getData();
    }

    private void getData() {
        showProgress();
        // Starts from LUtil's login request map and adds orderNo to it.
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        params.put("orderNo", orderNo);
        // Action code 1 is the case that Success switches on.
        okHttpActionHelper.post(1, "order/activity/detail", params, this);
    }


    @Override
    protected void Success(int action, JSONObject jsonObject) {
        // Only action 1 is handled, and any other action code falls through with no effect.
        switch (action) {
            case 1:
                // fastjson converts the "infobean" value into ConfirmOrderDetailInfo; a null
                // result is dropped by doConfirmOrderDetail.
                ConfirmOrderDetailInfo info = jsonObject.getObject("infobean", ConfirmOrderDetailInfo.class);
                doConfirmOrderDetail(info);
                break;
        }
    }

    private void doConfirmOrderDetail(final ConfirmOrderDetailInfo orderDetailInfo) {
        // With no detail, the views keep whatever the previous response set.
        if (orderDetailInfo == null) {
            return;
        }

        String imgUrl = "http://oss.example/app/" + orderDetailInfo.getActivityImg();
        GlideUtils.loadPicWithHead(this, imgUrl, ivHeader);
        tvMessage.setText(orderDetailInfo.getActivityName());
        // Joins the start and end times in the pattern MM月dd日HH:mm with "-", for example
        // "05月01日09:00-05月01日11:00".
        tvDate.setText(LUtil.getTime(orderDetailInfo.getActivityStartTime(), "MM月dd日HH:mm") + "-" + LUtil.getTime(orderDetailInfo.getActivityEndTime(), "MM月dd日HH:mm"));
        // The unit price goes through WayUtils.keep2Double, and 元 is appended; the total amount
        // below is shown the same way.
        tvPrice.setText(WayUtils.keep2Double(orderDetailInfo.getUnitPrice()) + "元");
        tvPerson.setText("X" + orderDetailInfo.getPurchaseQuantity());
        confirmTvId.setText(orderDetailInfo.getOrderNo());
        // New data is set before setAdapter, which runs again on every response.
        adapter.setNewData(orderDetailInfo.getUserContactList());
        confirmRvPerson.setAdapter(adapter);
        confirmTvAmount.setText(WayUtils.keep2Double(orderDetailInfo.getTotalAmount()) + "元");
        activityId = orderDetailInfo.getActivityID();
        // AllUtil.get maps the order status to an entry whose cancelButtonVisible flag picks the
        // branch below.
        AllUtil allUtil = AllUtil.get(orderDetailInfo.getOrderStatus());
        if (allUtil.cancelButtonVisible) {
            // Among cancellable statuses, only 0 leads to payment; every other status leads to a
            // refund request.
            if (orderDetailInfo.getOrderStatus() != 0) {
                toolBar.setRightBtn("退款");
                // The listener captures this response's orderDetailInfo, so the click sends this
                // order's number.
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ConfirmOrderActivity.this, ApplyRefundsActivity.class);
                        intent.putExtra("orderNo", orderDetailInfo.getOrderNo());
                        startActivity(intent);
                    }
                });
            } else {
                toolBar.setRightBtn("付款");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ConfirmOrderActivity.this, PaySelect2Activity.class);
                        intent.putExtra("orderNo", orderDetailInfo.getOrderNo());
                        startActivity(intent);
                    }
                });
            }
        } else {
            // Statuses 3 and 10 to 13 on the non-cancellable side show refund progress instead.
            if (orderDetailInfo.getOrderStatus() == 3 || orderDetailInfo.getOrderStatus() == 10 || orderDetailInfo.getOrderStatus() == 11 || orderDetailInfo.getOrderStatus() == 12 || orderDetailInfo.getOrderStatus() == 13) {
                toolBar.setRightBtn("进度");
                toolBar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ConfirmOrderActivity.this, RefundDetailsActivity.class);
                        intent.putExtra("orderNo", orderDetailInfo.getOrderNo());
                        startActivity(intent);
                    }
                });
            } else {
                // An empty label is how the button is hidden for every other status.
                toolBar.setRightBtn("");
            }
        }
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

    @OnClick(R.id.confirm_ll_activity)
    public void onClick() {
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_confirm;
    }

    @Override
    public LToolBar setToolBar() {
        // Back-arrow toolbar with the title and an empty right button, which doConfirmOrderDetail
        // fills in later.
        return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
    }
}
