/*
 * Confirms an order for one venue course before payment. init reads the course ID and requests a
 * preview for quantity 1 (tag 1). The add and minus buttons request a new preview for quantity
 * plus or minus one (tag 3). setData shows each preview and derives num from it. A coupon can be
 * picked through CouponListActivity, which returns it in onActivityResult. submit checks the
 * phone, asks for confirmation and posts the order (tag 2). The response opens payment, closes
 * this screen and tells CourseDetailActivity by broadcast. A receiver registered in init is
 * unregistered in onDestroy.
 */
package com.quaranex.www.cyjs.main.venue.course.acts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.base.receiver.BaseReceiver;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.venue.course.models.Coupon;
import com.quaranex.www.cyjs.main.venue.course.models.CoursePreview;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 视馆 -- 课程 -- 预览订单 activity
 */
public class CourseOrderPreview extends NetWorkBaseActivity {

    @BindView(R.id.orderNumTypeValue)
    TextView orderNumTypeValue;
    @BindView(R.id.orderPhoneEv)
    TextView orderPhoneEv;
    @BindView(R.id.orderCommint)
    TextView orderCommint;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindView(R.id.orderTypeValue)
    TextView orderTypeValue;
    @BindView(R.id.orderAddressTypeValue)
    TextView orderAddressTypeValue;
    @BindView(R.id.orderDetailTypeValue)
    TextView orderDetailTypeValue;
    @BindView(R.id.orderPrice)
    TextView orderPrice;
    @BindView(R.id.orderNumTypeAdd)
    TextView orderNumTypeAdd;
    @BindView(R.id.orderNumTypeDel)
    TextView orderNumTypeDel;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.orderType)
    TextView orderType;
    @BindView(R.id.orderNumType)
    TextView orderNumType;
    @BindView(R.id.orderCouponType)
    TextView orderCouponType;
    @BindView(R.id.orderCouponTypeValue)
    TextView orderCouponTypeValue;
    @BindView(R.id.orderBookType)
    TextView orderBookType;
    @BindView(R.id.orderBookTypeValue)
    TextView orderBookTypeValue;
    @BindView(R.id.orderAddressType)
    TextView orderAddressType;
    @BindView(R.id.orderDetailType)
    TextView orderDetailType;
    @BindView(R.id.orderCouponLayout)
    LinearLayout orderCouponLayout;
    @BindView(R.id.orderContenPhoneLayout)
    LinearLayout orderContenPhoneLayout;

    /**
     * Sent with every preview and create request. It is -1 if the intent lacked the extra.
     */
    private int courseId = -1;
    /**
     * Quantity taken from the latest preview. add and del keep it between 1 and 99.
     */
    private int num = 1;
    private int couId = 0;

    BaseReceiver receiver;
    /**
     * Action name given to LUtil.initReceiver when registering this screen's receiver.
     */
    public static String RECEIVE_TAG = "CourseOrderPreview";
    //info
    CoursePreview info;
    /**
     * Cleared by every setData, so changing the quantity drops a coupon already chosen. When
     * present, its receive ID goes into the create request.
     */
    Coupon currentCoupon;
    LMessageAlert messageAlert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Matches the request code used when opening CouponListActivity, so onActivityResult knows the
     * result is a coupon.
     */
    private static final int COUPON_REQUEST = 10;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests and cancelled coupon picks.
        if (requestCode == COUPON_REQUEST && resultCode == RESULT_OK) {
            currentCoupon = (Coupon) data.getSerializableExtra("coupon");
            //刷新界面
            if (currentCoupon != null) {
                orderCouponTypeValue.setText(currentCoupon.getCouponName());
                // The shown price becomes the coupon's received amount and replaces the preview
                // total.
                orderPrice.setText("¥"+currentCoupon.getReceivedAmount());
            }
        }
    }

    private void init() {
        //初始化
        messageAlert = new LMessageAlert(this);
        okHttpActionHelper = MainHttpHelper.getInstance();
        //注册广播
        receiver = LUtil.initReceiver(this, RECEIVE_TAG);
        //返回
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button removes this activity through the application's activity list.
                MyApplication.getInstance().removeAct(CourseOrderPreview.this);
            }
        });
        //接收数据
        Intent intent = getIntent();//获取Intent对象
        if (intent != null) {
            courseId = intent.getIntExtra(CourseDetailActivity._courseId, -1);
        }
        // The first preview is for quantity 1, and type 0 makes it tag 1.
        initData(1, 0);
    }

    private void initData(int count, int type) {
        showProgress();
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        params.put("venueCourseID", courseId + "");
        params.put("purchaseQuantity", count + "");
        // Type 0 posts with tag 1. Types 1 and 2 both post with tag 3, which Success handles the
        // same way as tag 1.
        if (type == 0)
            okHttpActionHelper.post(1, ParamsUtils.orderVenueCoursePreview, params, this);
        else if (type == 1)
            okHttpActionHelper.post(3, ParamsUtils.orderVenueCoursePreview, params, this);
        else if (type == 2)
            okHttpActionHelper.post(3, ParamsUtils.orderVenueCoursePreview, params, this);
    }

    /**
     * 设置数据
     *
     * @param info
     */
    private void setData(CoursePreview info) {
        // A missing "infobean" leaves the screen as it was.
        if (info == null) return;
        currentCoupon = null;
        this.info = info;
        // The details and the bottom bar become visible only once the first preview arrives.
        container.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        orderTypeValue.setText(info.getOrderType());//订单类型
        orderAddressTypeValue.setText(info.getLessonsAddress());//上课地址
        orderDetailTypeValue.setText(info.getOrderContent());//订单详情
        // Rounds total ÷ price to the nearest whole number. Example: 150.0 / 50.0 = 3.0, plus 0.5
        // gives 3.5, cast to 3. A slightly low result such as 2.9999 also becomes 3.
        num = (int) (info.getTotalAmount() / info.getPrice() + 0.5);
        orderNumTypeValue.setText(num + "");//张数
        // A null coupon list is shown as zero coupons.
        if (info.getCouponList() == null) orderCouponTypeValue.setText("0张");//优惠卷数
        else orderCouponTypeValue.setText(info.getCouponList().size() + "张");//优惠卷数
        orderPhoneEv.setText(info.getTel());//联系电话
        // The total is formatted by LUtil.keep2Double and prefixed with the yuan sign.
        orderPrice.setText("¥" + LUtil.keep2Double(info.getTotalAmount()));//金额
    }


    @OnClick({R.id.orderCommint, R.id.orderNumTypeAdd, R.id.orderNumTypeDel, R.id.orderCouponLayout, R.id.orderContenPhoneLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.orderCouponLayout://点击优惠卷
                //数据
                ArrayList<Coupon> couponList = (ArrayList<Coupon>) info.getCouponList();
                //跳转
                startActivityForResult(new Intent(this, CouponListActivity.class).putExtra("couponList", couponList).putExtra("type", 0), COUPON_REQUEST);
                break;
            case R.id.orderCommint:
                LUtil.HideKeyboard(view);
                submit();
                break;
            case R.id.orderNumTypeDel:
                del();
                break;
            case R.id.orderNumTypeAdd:
                add();
                break;
            case R.id.orderContenPhoneLayout:
                break;
        }
    }

    /**
     * 生成订单
     */
    private void submit() {
        // Reads the phone and quantity from the screen, so the order uses the quantity that the
        // last setData displayed.
        final String phone = orderPhoneEv.getText().toString().trim();
        final String num = orderNumTypeValue.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码");
            return;
        }
        // Stops here when LUtil.isMobile rejects the number, so no request is sent.
        if (!LUtil.isMobile(phone)) {
            ToastUtils.show("你输入的手机号码不合法");
            return;
        }
        messageAlert.showDialog(null,
                LMessageAlert.showMessage("温馨提示", "确认信息无误，提交订单？", "确定", "取消"),
                new LDialogAlert.TwoBtnListener() {
                    @Override
                    public void left() {
                        // left() is the callback that places the order. right() only dismisses the
                        // dialog.
                        showProgress();
                        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                        params.put("venueCourseID", courseId + "");
                        params.put("orderTel", phone);
                        params.put("purchaseQuantity", num);
                        // A coupon ID is sent only when one was picked after the last preview.
                        if (currentCoupon != null) {
                            params.put("couponReceiveID", "" + currentCoupon.getCouponReceiveID());
                        }
                        // Tag 2 tells Success to read an order number instead of a preview.
                        okHttpActionHelper.post(2, ParamsUtils.orderVenueCourseCreate, params, CourseOrderPreview.this);
                    }

                    @Override
                    public void right() {

                    }
                }, 0);
    }

    /**
     * 加
     */
    private void add() {
        //判断网络
        if (LUtil.isNetworkConnected(this)) {
            // Upper limit 99. num changes only when the tag-3 response reaches setData, not at tap
            // time.
            if (num < 99)
                initData(num + 1, 1);
        } else ToastUtils.show("网络请求异常，请检查网络连接");
    }

    /**
     * 减
     */
    private void del() {
        //判断网络
        if (LUtil.isNetworkConnected(this)) {
            // Lower limit 1, so the quantity never drops to zero.
            if (num > 1)
                initData(num - 1, 2);
        } else ToastUtils.show("网络请求异常，请检查网络连接");
    }


    @Override
    protected void Success(int tag, JSONObject bean) {
        bean.getIntValue("status");
        bean.getString("message");
        switch (tag) {
            case 1:
                setData(bean.getObject("infobean", CoursePreview.class));
                break;
            case 2://生成订单
                String orderNo = bean.getString("infobean");//data
                // A null order number keeps the user on this screen.
                if (orderNo != null) {
                    //去支付
                    startActivity(new Intent(this, PaySelect2Activity.class).putExtra("orderNo", orderNo));
                    //关闭
                    MyApplication.getInstance().removeAct(this);
                    // Sends type 2 to CourseDetailActivity's RECEIVE_TAG action once the order
                    // exists.
                    sendBroadcast(new Intent(CourseDetailActivity.RECEIVE_TAG).putExtra("type", 2));
                }
                break;
            case 3://add 和 del
                setData(bean.getObject("infobean", CoursePreview.class));
                break;
        }
    }

    @Override
    protected void Exception(int tag, String msg) {

    }

    @Override
    protected void Failed(int tag, int status) {

    }

    @Override
    public void successInit(int tag) {
        super.successInit(tag);
        // Hides the progress shown by initData and by the confirm callback.
        stopProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init. Without it, the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(receiver);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_course_order_preview;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "订单确认", "");
    }

    @Override
    public void reloadData() {

    }
}
