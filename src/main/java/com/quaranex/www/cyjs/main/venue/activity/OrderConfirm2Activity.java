/*
 * Shows a confirmation screen for booking venue sites and turns it into an order. On create it
 * reads an OrderConfirmInfo2 from the intent and requests a preview (request code 1). The preview
 * fills the sport line, venue, address, one row per booked site-hour, the coupon count, the
 * contact number and the total. Tapping the coupon row opens CouponListActivity with request 1001,
 * and the picked coupon replaces the shown total. Confirming the dialog posts the order (request
 * code 2); on success it opens PaySelect2Activity with the returned order number and broadcasts
 * "IF_Finish", which the MyReceiver registered in onCreate is filtered to receive.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.quaranex.www.cyjs.main.venue.entity.OrderConfirmInfo2;
import com.quaranex.www.cyjs.main.venue.entity.OrderVenueSiteInfo;
import com.quaranex.www.cyjs.main.venue.entity.PaySubmitInfo2;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderConfirm2Activity extends NetWorkBaseActivity implements View.OnClickListener {

    ScrollView myScrollView;
    TextView tvName; //体育名称
    TextView tvGymnasiumName;//体育馆名称
    TextView tvAddress;//体育馆地址
    LinearLayout llItems;//体育馆详情列表
    TextView tvC;//优惠券
    TextView etC;
    LinearLayout llC;//优惠券列表
    LinearLayout llItem;
    EditText etPhone;//电话
    TextView tvTotal;//总计
    TextView btnOK;//支付


    OrderConfirmInfo2 orderConfirmInfo;
    /**
     * Coupons from the latest preview, handed to the coupon picker as an extra.
     */
    ArrayList<Coupon> preferentials = new ArrayList<>();
    MyReceiver mReceiver = new MyReceiver();
    /**
     * Stays null until a coupon comes back from the picker; the submit path reads its receive ID
     * from here.
     */
    Coupon coupon;
    LayoutInflater layoutInflater;
    String orderNo;
    PaySubmitInfo2 paySubmitInfo2;

    /**
     * Follows the amount last written to tvTotal, from either the preview or the picked coupon.
     */
    double totalPrice;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.orderconfirm2;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "订单确认", "");
    }

    protected void initView() {
        myScrollView = (ScrollView) findViewById(R.id.myScrollView);
        tvName = (TextView) findViewById(R.id.tvName);
        tvGymnasiumName = (TextView) findViewById(R.id.tvGymnasiumName);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        llItems = (LinearLayout) findViewById(R.id.llItems);
        tvC = (TextView) findViewById(R.id.tvC);
        llC = (LinearLayout) findViewById(R.id.llC);
        llItem = (LinearLayout) findViewById(R.id.llItem);
        etPhone = (EditText) findViewById(R.id.etPhone);
        tvTotal = (TextView) findViewById(R.id.tvTotal);
        btnOK = (TextView) findViewById(R.id.btnOK);

        initAdapter();

        // The inline coupon list stays hidden; coupons are chosen on a separate screen through
        // llItem instead.
        llC.setVisibility(View.GONE);
        llItem.setOnClickListener(this);
        btnOK.setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of the picker keeps the earlier coupon and
        // total.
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

    private void initAdapter() {

    }

    @Override
    public void Close() {
        super.Close();
        // After the base close, MyApplication is told to drop this activity.
        MyApplication.getInstance().removeAct(OrderConfirm2Activity.this);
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
        OrderVenueSiteInfo orderVenueSiteInfo;
        // Read before the switch so the create branch can toast it.
        String msg = responseString.getString("message");
        switch (requestCode) {
            // Preview result. The "infobean" object is serialized again and parsed into
            // OrderVenueSiteInfo.
            case 1:
                orderVenueSiteInfo = JSON.parseObject(responseString.getJSONObject("infobean").toJSONString(), OrderVenueSiteInfo.class);
                // Cleared first so that a repeated preview replaces the coupon list instead of
                // adding to it.
                preferentials.clear();
                preferentials.addAll(orderVenueSiteInfo.getCouponList());

                tvName.setText(orderVenueSiteInfo.getOrderDesc());
                tvGymnasiumName.setText(orderVenueSiteInfo.getVenueName());
                tvAddress.setText(orderVenueSiteInfo.getVenueAddress());
                addItems(orderVenueSiteInfo.getBookDate(), orderVenueSiteInfo.getSiteInfoList());
                tvC.setText(orderVenueSiteInfo.getCouponList().size() + "张可用");
                etPhone.setText(orderVenueSiteInfo.getContactNumber());
                // Puts the cursor after the last digit of the prefilled number.
                etPhone.setSelection(orderVenueSiteInfo.getContactNumber().length());
                setTotalPrice(orderVenueSiteInfo.getTotalAmount());
                totalPrice = orderVenueSiteInfo.getTotalAmount();
                break;
            // Create result. Here "infobean" is the order number as a plain string.
            case 2:
                orderNo = responseString.getString("infobean");
                if (msg != null) {
                    ToastUtils.show(msg);

                }
                // orderNo is set just above, so the payment screen always gets this order's
                // number.
                toPay();
                // The broadcast goes out after the payment screen starts, and this activity's own
                // receiver matches the same action.
                sendBroadcast(new Intent("IF_Finish"));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Coupon row. The list is sent as "couponList", and request 1001 brings the choice back
        // through onActivityResult.
        if (v.getId() == R.id.llItem) {
            Intent intent = new Intent(this, CouponListActivity.class);
            intent.putExtra("couponList", preferentials);
            intent.putExtra("type", 0);
            startActivityForResult(intent, 1001);
        } else if (v.getId() == R.id.btnOK) {
            //提交信息
            final String phone = etPhone.getText().toString();
            // left() submits the order; right() does nothing, so the dialog only closes.
            messageAlert.showDialog(v, LMessageAlert.showMessage("温馨提示", "确认信息无误，提交订单？"), new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {

                    // 0 stands for "no coupon". For example, a coupon with receive ID 57 gives
                    // couponReceiveID=57, while no coupon, or a coupon with a null ID, leaves the
                    // key out because of the check below.
                    Integer couponReceiveId = 0;
                    if (coupon != null && coupon.getCouponReceiveID() != null) {
                        couponReceiveId = coupon.getCouponReceiveID();
                    }
                    paySubmitInfo2 = new PaySubmitInfo2(couponReceiveId, phone, orderConfirmInfo.venueID, orderConfirmInfo.sportType, orderConfirmInfo.dateIndex, orderConfirmInfo.siteList);
                    HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                    if (paySubmitInfo2.couponReceiveID > 0) {
                        params.put("couponReceiveID", paySubmitInfo2.couponReceiveID + "");
                    }
                    params.put("venueID", paySubmitInfo2.venueID + "");
                    params.put("sportType", paySubmitInfo2.sportType + "");
                    params.put("dateIndex", paySubmitInfo2.dateIndex + "");
                    // Sites go out as indexed keys. Two sites give siteList[0].siteID,
                    // siteList[0].hour, siteList[1].siteID and siteList[1].hour, the same shape
                    // that the preview sends.
                    for (int i = 0; i < paySubmitInfo2.siteList.size(); i++) {
                        String list = "siteList[" + i + "].siteID";
                        params.put(list, paySubmitInfo2.siteList.get(i).getSiteID() + "");
                        params.put("siteList[" + i + "].hour", paySubmitInfo2.siteList.get(i).getHour() + "");
                    }
                    // Sent as "0" here, the same value the preview request uses.
                    params.put("siteType", "0");

                    createVenueSiteOrder(params);
                }

                @Override
                public void right() {

                }
            }, 0);
        }

    }


    private void createVenueSiteOrder(HashMap<String, String> params) {
        // Request code 2 routes the reply to the create branch of Success.
        okHttpActionHelper.post(2, "order/venue/site/full_court/create", params, this);
    }

    private void toPay() {
        Intent intent = new Intent(this, PaySelect2Activity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }


    /**
     * Builds the preview request from the venue, sport, date and sites, but not the coupon or
     * phone. It is sent as a GET with request code 1.
     */
    private void initData() {
        showProgress();
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        params.put("venueID", orderConfirmInfo.venueID + "");
        params.put("sportType", orderConfirmInfo.sportType + "");
        params.put("dateIndex", orderConfirmInfo.dateIndex + "");
        for (int i = 0; i < orderConfirmInfo.siteList.size(); i++) {
            String list = "siteList[" + i + "].siteID";
            params.put(list, orderConfirmInfo.siteList.get(i).getSiteID() + "");
            params.put("siteList[" + i + "].hour", orderConfirmInfo.siteList.get(i).getHour() + "");
        }
        params.put("siteType", "0");
        okHttpActionHelper.get(1, "order/venue/site/full_court/preview", params, this);
    }

    private void addPreferentials() {
        // The coupon's received amount becomes the shown total as it is, with no arithmetic
        // against the preview total. tvC changes from the coupon count to the coupon name.
        double total = coupon.getReceivedAmount();
        tvC.setText(coupon.getCouponName());
        setTotalPrice(total);
        totalPrice = total;
    }

    /**
     * Groups rows that come one after another with the same site name. For names A, A, B: row 0
     * shows name and date with no divider, row 1 hides its divider and leaves name and date unset,
     * and row 2 shows name, date and a divider.
     */
    private void addItems(String bookDate, ArrayList<OrderVenueSiteInfo.VenueSiteInfo> list) {
        llItems.removeAllViews();
        String siteName = "";
        for (int i = 0; i < list.size(); i++) {
            OrderVenueSiteInfo.VenueSiteInfo venueSiteInfo = list.get(i);

            // Inflated with no parent; the row is attached by addView below.
            View view = layoutInflater.inflate(R.layout.orderconfirm_item2, null);
            View vLine = view.findViewById(R.id.vLine);
            if (!siteName.equals(venueSiteInfo.getSiteName())) {

                TextView siteNameTv = (TextView) view.findViewById(R.id.siteNameTv);
                siteNameTv.setText(venueSiteInfo.getSiteName());
                TextView bookDateTv = (TextView) view.findViewById(R.id.bookDateTv);
                // Takes characters 5 to 9, so bookDate must be at least 10 characters long or
                // substring throws.
                bookDateTv.setText(bookDate.substring(5, 10));
                // The first group gets no divider above it.
                if (i != 0) {
                    vLine.setVisibility(View.VISIBLE);
                }
            } else {
                vLine.setVisibility(View.GONE);
            }


            TextView siteHourTv = (TextView) view.findViewById(R.id.siteHourTv);
            siteHourTv.setText(venueSiteInfo.getSiteHour());
            TextView sitePriceTv = (TextView) view.findViewById(R.id.sitePriceTv);
            sitePriceTv.setText("现价" + StrUtil.getDoubleStr(venueSiteInfo.getSitePrice()));

            llItems.addView(view);
            // Remembered so the next row can tell whether it starts a new site.
            siteName = venueSiteInfo.getSiteName();
        }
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
        // When not logged in it returns right after super. No views are bound, no preview is sent
        // and no receiver is registered, which is why onDestroy tolerates "Receiver not
        // registered".
        if (!MyApplication.getInstance().isLogin(this)) {
            return;
        }
        // Set before initData, which uses it to send the preview.
        okHttpActionHelper = MainHttpHelper.getInstance();
        // Needed by addItems when the preview arrives.
        layoutInflater = getLayoutInflater();
        initView();
        orderConfirmInfo = getIntent().getParcelableExtra("OrderConfirmInfo");

        // Without the extra, an empty OrderConfirmInfo2 takes its place and no preview is sent.
        if (orderConfirmInfo != null) {
            initData();
        } else {
            orderConfirmInfo = new OrderConfirmInfo2();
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
