/*
 * Order confirmation screen for a coach course. It reads the course id from the intent and
 * requests a preview (request id 1) for a quantity, then fills the views from the response. The
 * plus and minus buttons re-request the preview with the new quantity instead of changing it
 * locally, so the shown count, price and total follow the server. The coupon row opens
 * CouponListActivity for a result, and the chosen coupon replaces the total. Commit posts the
 * order (request id 2); the returned order number opens the payment screen. Success tells the two
 * responses apart by these ids.
 */
package com.quaranex.www.cyjs.main.coach.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach.entity.CoachLessonPreview;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.venue.course.acts.CouponListActivity;
import com.quaranex.www.cyjs.main.venue.course.models.Coupon;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 私教 - 订单确认页
 */

public class CoachLessonOrderActivity extends NetWorkBaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Intent extra key for the course id.
     */
    public static final String COURSE_ID = "courseId";
    /**
     * -1 marks a missing course id; initiate then sends no preview request and the screen stays
     * unfilled.
     */
    int courseId = -1;
    /**
     * Latest preview from the server, kept so the coupon row can pass its coupon list; null until
     * the first response arrives.
     */
    CoachLessonPreview coachLessonPreview;
    /**
     * 当前选择的优惠券
     **/
    Coupon currentCoupon;
    /**
     * Request code that onActivityResult matches to accept a picked coupon.
     */
    private final int COUPON_REQUEST = 10;
    /**
     * Server-confirmed quantity, starting at 1; add and del keep requests within 1 to 99.
     */
    private int num = 1;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_coach_lesson_order;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "订单确认", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Views are bound before the preview request is sent, so they are set by the time setData
        // runs on the response.
        initiate();
    }

    private void initiate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        Intent intent = getIntent();
        if (null != intent) {
            courseId = intent.getIntExtra(COURSE_ID, -1);
            if (courseId != -1) {
                initData(num);
            }
        }
    }

    /**
     * Takes the count as a parameter rather than changing num: with num 3, add sends 4, and num
     * becomes 4 only when setData reads purchaseQuantity from the response.
     */
    private void initData(int count) {
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("coachCourseID", "" + courseId);
        map.put("purchaseQuantity", "" + count);
        okHttpActionHelper.get(1, ParamsUtils.orderCoachCoursePreview, map, this);
    }

    @Override
    protected void Success(int requestID, JSONObject jsonObject) {
        switch (requestID) {
            case 1:
                // This local shadows the field; setData stores it into the field.
                CoachLessonPreview coachLessonPreview = jsonObject.getObject("infobean", CoachLessonPreview.class);
                setData(coachLessonPreview);
                break;
            case 2:
                String orderNo = jsonObject.getString("infobean");
                // With no order number nothing happens and the user stays on this screen.
                if (orderNo != null) {
                    startActivity(new Intent(this, PaySelect2Activity.class).putExtra("orderNo", orderNo));
                    MyApplication.getInstance().removeAct(this);
                }
                break;
        }
    }

    private void setData(CoachLessonPreview coachLessonPreview) {
        // A null preview leaves the previous values on screen.
        if (null == coachLessonPreview) {
            return;
        }
        this.coachLessonPreview = coachLessonPreview;
        tvName.setText(coachLessonPreview.getOrderTitle());
        tvCoachName.setText(coachLessonPreview.getCoachName());
        tvAddress.setText(coachLessonPreview.getAddress());
        // A null price shows "0元"; otherwise the price goes through keep2Double and gets "元"
        // appended.
        tvPrice.setText("现价：" + (null == coachLessonPreview.getCoursePrice() ? "0元" : LUtil.keep2Double(coachLessonPreview.getCoursePrice()) + "元"));
        tvTotal.setText(null == coachLessonPreview.getTotalAmount() ? "0元" : LUtil.keep2Double(coachLessonPreview.getTotalAmount()) + "元");
        etPhone.setText(coachLessonPreview.getUserTel());
        // The quantity comes back from the server, so the counter shows what the server priced.
        num = coachLessonPreview.getPurchaseQuantity();
        tvCount.setText("" + num);
        if (null == coachLessonPreview.getCouponList()) {
            tvCouponNum.setText("0张");
        } else {
            tvCouponNum.setText(coachLessonPreview.getCouponList().size() + "张");
        }
        // Each reload drops the chosen coupon: the total is now the server's total and submit
        // sends no coupon id, so after a quantity change the coupon must be picked again.
        currentCoupon = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == COUPON_REQUEST && resultCode == Activity.RESULT_OK) {
            currentCoupon = (Coupon) data.getSerializableExtra("coupon");
            if (null != currentCoupon) {
                tvCouponNum.setText(currentCoupon.getCouponName());
                // The coupon's receivedAmount replaces the total from the preview.
                tvTotal.setText(LUtil.keep2Double(currentCoupon.getReceivedAmount()) + "元");
            }
        }
    }

    @Override
    protected void Failed(int requestID, int reason) {

    }

    @Override
    protected void Exception(int requestID, String exception) {

    }

    @Override
    public void reloadData() {

    }

    @OnClick({R.id.tv_add, R.id.tv_del, R.id.tv_commit, R.id.ll_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                add();
                break;
            case R.id.tv_del:
                del();
                break;
            case R.id.ll_coupon:
                // Before the first preview arrives, a null list is passed to the coupon screen.
                ArrayList<Coupon> couponList = null == coachLessonPreview ? null : coachLessonPreview.getCouponList();
                startActivityForResult(new Intent(this, CouponListActivity.class).putExtra("couponList", couponList).putExtra("type", 0), COUPON_REQUEST);
                break;
            case R.id.tv_commit:
                submit();
                break;
        }
    }

    /**
     * Only a non-empty contact phone is checked; it goes with the quantity, the optional coupon
     * receive id and the course id as the order request.
     */
    private void submit() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入联系人");
            return;
        }
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("coachCourseID", "" + courseId);
        // Sends the last server-confirmed quantity, not a pending one.
        map.put("purchaseQuantity", "" + num);
        map.put("userTel", phone);
        if (null != currentCoupon) {
            // The coupon receive id is added only when a coupon has been picked since the last
            // preview.
            map.put("couponReceiveID", "" + currentCoupon.getCouponReceiveID());
        }
        // Handled by Success case 2.
        okHttpActionHelper.post(2, ParamsUtils.orderCoachCourseCreate, map, this);
    }

    private void add() {
        // The network is checked first; with no connection only a toast is shown and no request is
        // sent.
        if (LUtil.isNetworkConnected(this)) {
            // At 99 the tap does nothing.
            if (num < 99) {
                initData(num + 1);
            }
        } else {
            ToastUtils.show("网络请求异常，请检查网络连接");
        }
    }

    private void del() {
        if (LUtil.isNetworkConnected(this)) {
            // At 1 the tap does nothing, so the quantity never goes below one.
            if (num > 1) {
                initData(num - 1);
            }
        } else {
            ToastUtils.show("网络请求异常，请检查网络连接");
        }
    }
}
