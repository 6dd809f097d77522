/*
 * Shows one coach course order's details and lets the coach accept or refuse it while it is in the
 * booking state. onCreate reads the order number from the intent and requests the detail with
 * request code 11. Success parses the infobean into orderDetailInfo, and setData fills the text
 * views. Accept and refuse post with codes 12 and 13; each success shows a toast and re-runs
 * initData, so the screen reloads and setData decides again whether the action bar stays visible.
 * All three requests send the order number held in orderNo.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.coach_manage.entity.OrderDetailInfo;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class OrderInfoActivity extends NetWorkBaseActivity {
  /**
   * Intent extra key under which the caller passes the order number.
   */
  public static String ORDERNO = "orderNo";
  @BindView(R.id.btn_ok)
  Button btnOk;
  @BindView(R.id.btn_cancer)
  Button btnCancer;
  @BindView(R.id.ll_bottom)
  LinearLayout llBottom;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_tel)
  TextView tvTel;
  @BindView(R.id.tv_student)
  TextView tvStudent;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.v_page)
  LinearLayout vPage;
  @BindView(R.id.tv_number)
  TextView tvNumber;
  @BindView(R.id.tv_pay_time)
  TextView tvPayTime;
  @BindView(R.id.tv_all_price)
  TextView tvAllPrice;
  @BindView(R.id.tv_payment_status)
  TextView tvPaymentStatus;
  @BindView(R.id.tv_payment_type)
  TextView tvPaymentType;

  OrderDetailInfo orderDetailInfo = new OrderDetailInfo();
  String orderNo = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    if (getIntent() != null) {
      // If the extra is absent, getStringExtra returns null, which replaces the empty default.
      orderNo = getIntent().getStringExtra(ORDERNO);
    }
    initData();
  }

  private void initData() {
    // Assigns the shared request helper; onClick posts through this same field, and a click can
    // only reach it after onCreate has run this.
    okHttpActionHelper = CoachHttpHelper.getInstance();
    HashMap<String, String> param = LUtil.getLoginRequestMap(true);
    param.put("orderNo", orderNo);
    okHttpActionHelper.get(11, NetAddressUtils.coachCourseOrderDetail, param, this);
  }
  @Override
  public Integer setCustomerViewId() {
    return R.layout.activity_order_info;
  }

  @Override
  public LToolBar setToolBar() {
    return new LToolBar(this, R.mipmap.arrow_back, "订单详情", "");
  }

  /**
   * Both buttons send the same parameters and differ only in endpoint and request code, which
   * Success uses to pick the toast.
   */
  @OnClick({R.id.btn_ok, R.id.btn_cancer})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_ok:
        Log.d("TAGDD", "btnOk");
        HashMap<String, String> param = LUtil.getLoginRequestMap(true);
        param.put("orderNo", orderNo);
        okHttpActionHelper.post(12, NetAddressUtils.coachCourseOrderAccept, param, this);
        loadDialog.showDialog();
        break;
      case R.id.btn_cancer:
        HashMap<String, String> param2 = LUtil.getLoginRequestMap(true);
        param2.put("orderNo", orderNo);
        okHttpActionHelper.post(13, NetAddressUtils.coachCourseOrderRefuse, param2, this);
        loadDialog.showDialog();
        break;
    }
  }

  @Override
  protected void Success(int requestCode, JSONObject jo) {
    // Dispatches on the code given when the request was sent: 11 is the detail load, 12 accept, 13
    // refuse.
    if (requestCode == 11) {
      orderDetailInfo = jo.getObject("infobean", OrderDetailInfo.class);
      setData();
    } else if (requestCode == 12) {
      ToastUtils.show("已接单");
      // Reloading fetches the new status, so after an accept the bottom bar hides unless the
      // returned status is still 1.
      initData();
    } else if (requestCode == 13) {
      ToastUtils.show("已拒单");
      initData();
    }
  }

  private void setData() {
    tvName.setText(orderDetailInfo.getOrderTitle());
    tvStudent.setText(orderDetailInfo.getUserName());
    tvTel.setText(orderDetailInfo.getUserTel());
    tvNumber.setText(orderDetailInfo.getOrderNo());
    // Raw numbers are written first and are overwritten by the switches below only for known
    // codes, so an unlisted order status such as 14 stays on screen as the digits 14.
    tvStatus.setText("" + orderDetailInfo.getOrderStatus());
    tvPaymentStatus.setText("" + orderDetailInfo.getPaymentStatus());
    tvAllPrice.setText("" + orderDetailInfo.getTotalAmount());
    tvPaymentType.setText("" + orderDetailInfo.getPaymentType());
    tvPayTime.setText("" + LUtil.timeFormat("yyyy-M-d", orderDetailInfo.getCreateTime()));
    // Hidden before the status switch so that each reload starts hidden and only status 1 makes
    // the bar visible again.
    llBottom.setVisibility(View.GONE);
    switch (orderDetailInfo.getOrderStatus()) {
      // Codes -1, -2 and -3 all display the same closed label.
      case -1:
        tvStatus.setText("已关闭");
        break;
      case -2:
        tvStatus.setText("已关闭");
        break;
      case -3:
        tvStatus.setText("已关闭");
        break;
      case 0://待付款
        tvStatus.setText("待付款");
        break;
      case 1:
        tvStatus.setText("预约中");
        // Status 1 is the only case that shows the accept and refuse buttons.
        llBottom.setVisibility(View.VISIBLE);
        break;
      case 2://已付款
        tvStatus.setText("已付款");
        break;
      case 3:
        tvStatus.setText("商家无法使用");
        break;
      case 4:
        tvStatus.setText("待使用");
        break;
      case 5:
        tvStatus.setText("待评价");
        break;
      case 6:
        tvStatus.setText("订单完成");
        break;
      case 7:
        tvStatus.setText("已过期");
        break;
      case 8:
        tvStatus.setText("电话预约中");
        break;
      case 9:
        tvStatus.setText("已报名");
        break;
      case 10:
        tvStatus.setText("退款中");
        break;
      case 11:
        tvStatus.setText("商家拒绝退款");
        break;
      case 12:
        tvStatus.setText("退款中");
        break;
      case 13:
        tvStatus.setText("已退款");
        break;
      case 16:
        tvStatus.setText("已取消");
        break;
      default:
        break;
    }
    // Same pattern as the status: codes 0 to 3 get a label, and any other value keeps its number.
    switch (orderDetailInfo.getPaymentStatus()) {
      case 0:
        tvPaymentStatus.setText("未支付");
        break;
      case 1:
        tvPaymentStatus.setText("已支付");
        break;
      case 2:
        tvPaymentStatus.setText("退款处理中");
        break;
      case 3:
        tvPaymentStatus.setText("已退款");
        break;
      default:
        break;
    }
    switch (orderDetailInfo.getPaymentType()) {
      case 1://支付宝
        tvPaymentType.setText("支付宝");
        break;
      case 2://微信
        tvPaymentType.setText("微信");
        break;
      case 5://动享钱包
        tvPaymentType.setText("动享钱包");
        break;
      case 13://次卡支付
        tvPaymentType.setText("次卡支付");
        break;
      // Unlike the two switches above, an unknown payment type clears the text, so type 3 shows an
      // empty field rather than 3.
      default:
        tvPaymentType.setText("");
        break;
    }
  }

  @Override
  public void reloadData() {

  }

  /**
   * Errors and failures are ignored for every request code, so the screen keeps what it last
   * showed.
   */
  @Override
  protected void Exception(int requestCode, String erroy) {

  }

  @Override
  protected void Failed(int requestCode, int erroy) {

  }
}
