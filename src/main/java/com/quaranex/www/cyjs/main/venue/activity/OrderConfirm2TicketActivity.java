/*
 * Shows a confirmation screen for buying venue tickets and turns it into an order. It reads an
 * OrderConfirmInfo carrying a ticket id and quantity, then sends a preview (request code 1). The
 * preview shows ticket name, original and present price, purchase limit, coupon count, phone and
 * total. The minus and plus buttons keep the quantity between 1 and the limit and send a new
 * preview after each change, and each preview clears the chosen coupon. The coupon picker returns
 * through request 1001. Confirming posts the ticket order (request code 2); its order number opens
 * PaySelect2Activity, and "IF_Finish" is broadcast.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.order.receiver.MyReceiver;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.course.acts.CouponListActivity;
import com.quaranex.www.cyjs.main.venue.course.models.Coupon;
import com.quaranex.www.cyjs.main.venue.entity.OrderConfirmInfo;
import com.quaranex.www.cyjs.main.venue.entity.OrderVenueTicketInfo;
import com.quaranex.www.cyjs.main.venue.entity.TicketOrderInfo;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderConfirm2TicketActivity extends NetWorkBaseActivity implements View.OnClickListener {

    TextView tvName; //体育名称
    TextView tvGymnasiumName;//体育馆名称
    TextView tvAddress;//体育馆地址
    LinearLayout llItems;//体育馆详情列表

    /**
     * Shows the purchase limit text from the preview, or nothing when there is no limit.
     */
    TextView buyQuantityTv;//限购
    TextView tvDec;//-
    /**
     * Shows the current quantity held in orderConfirmInfo.num.
     */
    TextView etC;//个数
    TextView tvAdd;//+

    TextView tvC;//优惠券
    LinearLayout llC;//优惠券列表
    LinearLayout llItem;
    EditText etPhone;//电话
    TextView tvTotal;//总计
    TextView btnOK;//支付


    /**
     * Holds the ticket id and quantity. The plus and minus buttons change num on this object in
     * place.
     */
    OrderConfirmInfo orderConfirmInfo;
    ArrayList<Coupon> preferentials = new ArrayList<>();
    MyReceiver mReceiver = new MyReceiver();
    Coupon coupon;
    LayoutInflater layoutInflater;
    String orderNo;


    double totalPrice;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.orderconfirm_ticket;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "订单确认", "");
    }

    protected void initView() {
        // The HTTP helper is set here, and initView runs before the first initData in onCreate.
        okHttpActionHelper = MainHttpHelper.getInstance();
        tvName = (TextView) findViewById(R.id.tvName);
        tvGymnasiumName = (TextView) findViewById(R.id.tvGymnasiumName);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        llItems = (LinearLayout) findViewById(R.id.llItems);


        tvC = (TextView) findViewById(R.id.tvC);
        llC = (LinearLayout) findViewById(R.id.llC);

        buyQuantityTv = (TextView) findViewById(R.id.buyQuantityTv);
        tvDec = (TextView) findViewById(R.id.tvDec);
        etC = (TextView) findViewById(R.id.etC);
        tvAdd = (TextView) findViewById(R.id.tvAdd);

        llItem = (LinearLayout) findViewById(R.id.llItem);
        etPhone = (EditText) findViewById(R.id.etPhone);
        tvTotal = (TextView) findViewById(R.id.tvTotal);
        btnOK = (TextView) findViewById(R.id.btnOK);

        tvDec.setOnClickListener(this);
        tvAdd.setOnClickListener(this);

        llItem.setOnClickListener(this);
        btnOK.setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // With RESULT_OK from request 1001, the result intent is expected to carry a
                    // Coupon under "coupon".
                    coupon = (Coupon) data.getExtras().get("coupon");
                    addPreferentials();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Errors and failures get no handling of their own here, so the screen keeps whatever it last
     * showed.
     */
    @Override
    protected void Exception(int requestCode, String ErrMsg) {
    }

    @Override
    protected void Failed(int requestCode, int filedCode) {

    }

    @Override
    protected void Success(int requestCode, JSONObject responseString) {
        responseString.getInteger("status").intValue();
        String msg = responseString.getString("message");
        switch (requestCode) {
            // Preview result, parsed into OrderVenueTicketInfo and kept in the field for the plus
            // button's limit check.
            case 1:
                orderVenueTicketInfo = JSON.parseObject(responseString.getJSONObject("infobean").toJSONString(), OrderVenueTicketInfo.class);
                preferentials.clear();
                preferentials.addAll(orderVenueTicketInfo.getCouponList());

                tvName.setText(orderVenueTicketInfo.getSportType());
                tvGymnasiumName.setText(orderVenueTicketInfo.getVenueName());
                tvAddress.setText(orderVenueTicketInfo.getVenueAddress());
                addItems(orderVenueTicketInfo);

                // A limit of -1 means no limit, so the label is blank. Any other value shows it,
                // for example "(限购4张)".
                if (orderVenueTicketInfo.getBuyQuantity() == -1) {
                    buyQuantityTv.setText("");
                } else {
                    buyQuantityTv.setText("(限购" + orderVenueTicketInfo.getBuyQuantity() + "张)");
                }
                // Each preview may change the total, so a coupon picked for the old quantity is
                // dropped and tvC goes back to the count.
                coupon = null;
                tvC.setText(orderVenueTicketInfo.getCouponList().size() + "张可用");
                etPhone.setText(orderVenueTicketInfo.getContactNumber());
                etPhone.setSelection(orderVenueTicketInfo.getContactNumber().length());
                setTotalPrice(orderVenueTicketInfo.getTotalAmount());
                totalPrice = orderVenueTicketInfo.getTotalAmount();
                break;
            case 2:
                // Create result. Unlike the site flow, infobean is an object here, and the order
                // number comes from TicketOrderInfo.
                TicketOrderInfo ticketOrderInfo = JSON.parseObject(responseString.getJSONObject("infobean").toJSONString(), TicketOrderInfo.class);
                orderNo = ticketOrderInfo.getOrderNo();

                if (msg != null) {
                    ToastUtils.show(msg);

                }
                // orderNo is set just above, before the payment screen reads it.
                toPay();
                sendBroadcast(new Intent("IF_Finish"));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvDec) {
            //减
            if (orderConfirmInfo.num > 1) {
                orderConfirmInfo.num--;
                etC.setText(orderConfirmInfo.num + "");
                initData();
            }
        } else if (v.getId() == R.id.tvAdd) {
            //加
            if (orderVenueTicketInfo == null) {
                return;
            }
            if (orderVenueTicketInfo.getBuyQuantity() == -1) {
                //不限购
                orderConfirmInfo.num++;
                etC.setText(orderConfirmInfo.num + "");
                initData();
            } else {
                //有限购
                if (orderConfirmInfo.num < orderVenueTicketInfo.getBuyQuantity()) {
                    orderConfirmInfo.num++;
                    etC.setText(orderConfirmInfo.num + "");
                    initData();
                }
            }
        } else if (v.getId() == R.id.llItem) {
            // Sends the current preview's coupons, and request 1001 returns the choice.
            Intent intent = new Intent(this, CouponListActivity.class);
            intent.putExtra("couponList", preferentials);
            intent.putExtra("type", 0);

            startActivityForResult(intent, 1001);
        } else if (v.getId() == R.id.btnOK) {
            //提交信息
            etPhone.getText().toString();
            // left() submits the order; right() does nothing, so the dialog only closes.
            messageAlert.showDialog(v, LMessageAlert.showMessage("温馨提示", "确认信息无误，提交订单？"), new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {

                    // 0 stands for "no coupon", and the check below leaves couponReceiveID out in
                    // that case.
                    Integer couponReceiveId = 0;
                    if (coupon != null && coupon.getCouponReceiveID() != null) {
                        couponReceiveId = coupon.getCouponReceiveID();
                    }

                    HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                    if (couponReceiveId > 0) {
                        params.put("couponReceiveID", couponReceiveId + "");
                    }
                    // Sends the same ticket id and quantity that the last preview used.
                    params.put("ticketID", orderConfirmInfo.id + "");
                    params.put("buyNumber", orderConfirmInfo.num + "");


                    createVenueTicketOrder(params);
                }

                @Override
                public void right() {

                }
            }, 0);
        }

    }


    private void createVenueTicketOrder(HashMap<String, String> params) {
        // Request code 2 routes the reply to the create branch of Success.
        okHttpActionHelper.post(2, "order/venue/ticket/create", params, this);
    }

    private void toPay() {
        Intent intent = new Intent(this, PaySelect2Activity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }


    /**
     * Sends the ticket id and quantity as a POST with request code 1. It runs on start and after
     * every quantity change.
     */
    private void initData() {
        showProgress();
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);

        params.put("ticketID", orderConfirmInfo.id + "");
        params.put("buyNumber", orderConfirmInfo.num + "");

        okHttpActionHelper.post(1, "order/venue/ticket/preview", params, this);
    }

    private void addPreferentials() {
        // The shown total becomes the coupon's received amount as it is, and tvC shows the coupon
        // name.
        double total = coupon.getReceivedAmount();
        tvC.setText(coupon.getCouponName());
        setTotalPrice(total);
    }

    /**
     * Stays null until the first preview succeeds.
     */
    OrderVenueTicketInfo orderVenueTicketInfo;

    /**
     * Replaces the detail area with a single row holding the ticket name and both prices.
     */
    private void addItems(OrderVenueTicketInfo orderVenueTicketInfo) {
        llItems.removeAllViews();

        View view = layoutInflater.inflate(R.layout.orderconfirm_ticket_detail, null);

        TextView ticketNameTv = (TextView) view.findViewById(R.id.ticketNameTv);
        TextView originalPriceTv = (TextView) view.findViewById(R.id.originalPriceTv);
        TextView presentPriceTv = (TextView) view.findViewById(R.id.presentPriceTv);

        ticketNameTv.setText(orderVenueTicketInfo.getTicketName());
        originalPriceTv.setText("原价" + StrUtil.getDoubleStr(orderVenueTicketInfo.getOriginalPrice()));
        presentPriceTv.setText("现价" + StrUtil.getDoubleStr(orderVenueTicketInfo.getPresentPrice()));

        llItems.addView(view);
    }

    private void setTotalPrice(double price) {
        // Formats the amount with StrUtil and appends the yuan sign.
        tvTotal.setText(StrUtil.getDoubleStr(price) + "元");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When not logged in it returns right after super, so views, the preview request and
        // receiver registration are all skipped.
        if (!MyApplication.getInstance().isLogin()) {
            return;
        }
        layoutInflater = getLayoutInflater();
        initView();
        orderConfirmInfo = getIntent().getParcelableExtra("OrderConfirmInfo");

        // Without the extra, an empty OrderConfirmInfo takes its place and no preview is sent.
        if (orderConfirmInfo != null) {
            initData();
        } else {
            orderConfirmInfo = new OrderConfirmInfo();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("IF_Finish");
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            try {
                // Throws IllegalArgumentException when onCreate returned before registering.
                unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
                if (e.getMessage().contains("Receiver not registered")) {
                    // Ignore this exception. This is exactly what is desired
                } else {
                    // unexpected, re-throw
                    throw e;
                }
            }

        }
    }
}
