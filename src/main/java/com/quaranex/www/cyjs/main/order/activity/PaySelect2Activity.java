/*
 * Lets the user pay one order and runs the chosen payment. onCreate reads the order number and
 * requests the available payment methods (request code 3), and Success builds the list from that
 * reply. The adapter's itemClick callback updates the shown amount and card number. Tapping the
 * bottom bar acts on the adapter's paymentplatform: Alipay and WeChat first fetch server
 * parameters (codes 1 and 2) and then call their SDKs. Wallet and card payments open a password
 * popup whose onOKClick posts the hashed password (codes 4 and 20). Each successful path ends the
 * screen, broadcasts IF_Finish and IF_OrderListRefresh, and opens the order list.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.MD5Util;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.alipay.entity.AliPayPrepayResponseInfo;
import com.quaranex.www.cyjs.alipay.entity.PayResult;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.iinterface.IPayPwdOK;
import com.quaranex.www.cyjs.main.order.adapter.PayPlateList2Adapter;
import com.quaranex.www.cyjs.main.order.entity.AppPaymentInfo;
import com.quaranex.www.cyjs.main.order.entity.WechatPayResParamInfo;
import com.quaranex.www.cyjs.main.order.receiver.MyReceiver;
import com.quaranex.www.cyjs.main.match.utils.PopUtil;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.wxpay.WXPayUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

/**
 * 选择支付方式
 */

public class PaySelect2Activity extends NetWorkBaseActivity implements IPayPwdOK, PayPlateList2Adapter.CallBack, View.OnClickListener {
    ListView lvList;
    String orderNo;
    PayPlateList2Adapter mAdapter;
    AliPayPrepayResponseInfo aliPayPrepayResponseInfo;
    WechatPayResParamInfo wechatPayResParamInfo;
    WXPayUtil wxPayUtil;
    AppPaymentInfo appPaymentInfo;
    PopUtil popUtil;
    LinearLayout llBottom;
    TextView totalAmountTv;
    /**
     * Stays null until itemClick copies a non-null card number from the adapter; card requests
     * append it to the map as text.
     */
    public Long userCardNo;

    /**
     * Created with the field so that the same instance is registered in onCreate and unregistered
     * in onDestroy.
     */
    MyReceiver mReceiver = new MyReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        okHttpActionHelper = MainHttpHelper.getInstance();
        orderNo = getIntent().getStringExtra("orderNo");
        // A missing or empty order number shows a toast and skips the network request. The
        // receiver below is still registered, so the unregister in onDestroy always has a matching
        // registration.
        if (orderNo == null || orderNo.equals("")) {
            ToastUtils.show("订单信息异常");
            MyApplication.getInstance().removeAct(this);
        } else {
            init();
            initData();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("IF_Finish");
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_payselect2;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "支付订单", "");
    }

    protected void init() {
        wxPayUtil = new WXPayUtil(this);
        popUtil = new PopUtil(this, getLayoutInflater());
    }

    /**
     * 获取支付方式
     */
    protected void initData() {
        // The reply arrives in Success under request code 3, which parses AppPaymentInfo and only
        // then calls initView. The "v" entry is always the fixed value given here.
        showProgress();
        HashMap<String, String> maps = LUtil.getLoginRequestMap(true);
        maps.put("orderNo", orderNo);
        maps.put("v", String.valueOf(1550));
        okHttpActionHelper.post(3, "order/payment/list", maps, this);
    }

    /**
     * Runs only after the payment-method reply, because the adapter needs its payment terms. Until
     * then lvList, mAdapter and totalAmountTv are null, and onClick and itemClick rely on them.
     */
    protected void initView() {
        lvList = findViewById(R.id.lvList);
        lvList.setDividerHeight(0);
        mAdapter = new PayPlateList2Adapter(this, appPaymentInfo.getPaymentTerms(), this);
        lvList.setAdapter(mAdapter);
        llBottom = findViewById(R.id.llBottom);
        totalAmountTv = findViewById(R.id.totalAmountTv);
        // Starts with the order total; itemClick later replaces it with the amount of the selected
        // method.
        totalAmountTv.setText("¥" + StrUtil.getDoubleStr(appPaymentInfo.getTotalAmount()));
        llBottom.setOnClickListener(this);
    }

    private void GoToMyOrder() {
        Intent intent = new Intent(this, OrderListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llBottom) {
            // A negative paymentplatform means no method is selected yet. A value not matched
            // below does nothing.
            if (mAdapter.paymentplatform < 0) {
                ToastUtils.show("请选择支付方式");
            } else {
                if (mAdapter.paymentplatform == 1) {//阿里
                    showProgress();
                    HashMap<String, String> maps = LUtil.getLoginRequestMap(true);
                    maps.put("orderNo", appPaymentInfo.getOrderNo());
                    okHttpActionHelper.post(1, "order/payment/alipay/get_payment_param", maps, this);
                } else if (mAdapter.paymentplatform == 2) {//微信支付
                    showProgress();
                    HashMap<String, String> maps = LUtil.getLoginRequestMap(true);
                    maps.put("orderNo", appPaymentInfo.getOrderNo());
                    okHttpActionHelper.post(2, "order/payment/weixin/get_payment_param", maps, this);
                } else if (mAdapter.paymentplatform == 5) {//钱包
                    // Checks the balance before asking for a password. For example, paymentAmount
                    // 50 with accountBalance 30 only shows the toast. The times card (13) skips
                    // this check.
                    if (mAdapter.paymentAmount > mAdapter.accountBalance) {
                        ToastUtils.show("钱包余额不足，请充值后使用");
                    } else {
                        popUtil.showPayPwdView(toolBar, this);
                    }
                } else if (mAdapter.paymentplatform == 4) {//储值卡
                    if (mAdapter.paymentAmount > mAdapter.accountBalance) {
                        ToastUtils.show("会员卡余额不足，请充值后使用");
                    } else {
                        popUtil.showPayPwdView(toolBar, this);
                    }
                } else if (mAdapter.paymentplatform == 13) {//次卡
                    popUtil.showPayPwdView(toolBar, this);
                }
            }
        }
    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. The result string
     * goes to mHandler as what 1 so the UI work happens on the handler's thread.
     */
    public void alipayPay() {
        final String payInfo = aliPayPrepayResponseInfo.getPaymentParam();
        Log.d("PayDebug", "alipayPay: " + payInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PaySelect2Activity.this);
                String result = alipay.pay(payInfo);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Only passes the server parameters to WXPayUtil; unlike Alipay, nothing is posted back to
     * mHandler from here.
     */
    private void wxPay(WechatPayResParamInfo parseObject) {
        wxPayUtil.getPayReq(parseObject);
    }

    //处理支付结果
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The raw SDK string is parsed into status and result. 9000 takes the same
                    // finish path as wallet and card success. 8000 only closes this screen,
                    // without broadcasts or opening the order list. Any other status leaves the
                    // screen open so another method can be tried.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功");
                        setResult(RESULT_OK);
                        MyApplication.getInstance().removeAct(PaySelect2Activity.this);
                        //发送结束广播
                        sendBroadcast(new Intent("IF_Finish"));
                        //订单列表刷新
                        sendBroadcast(new Intent("IF_OrderListRefresh"));
                        GoToMyOrder();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.show("支付结果确认中");
                        MyApplication.getInstance().removeAct(PaySelect2Activity.this);
                    } else {
                        ToastUtils.show("支付失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * 钱包支付
     */
    void walletPay(String paymentPassword) {
        showProgress();
        HashMap<String, String> maps = LUtil.getLoginRequestMap(true);
        maps.put("orderNo", appPaymentInfo.getOrderNo());
        maps.put("paymentCode", MD5Util.getMD5(paymentPassword));
        okHttpActionHelper.post(4, "order/payment/wallet", maps, this);
    }

    /**
     * 会员卡支付
     */
    void userCardPay(String paymentPassword) {
        showProgress();
        HashMap<String, String> maps = LUtil.getLoginRequestMap(true);
        maps.put("orderNo", appPaymentInfo.getOrderNo());
        maps.put("paymentCode", MD5Util.getMD5(paymentPassword));
        maps.put("userCardNo", "" + userCardNo);
        okHttpActionHelper.post(4, "order/payment/club_card", maps, this);
    }

    /**
     * 次卡支付
     */
    void userTimeCard(String paymentPassword) {
        showProgress();
        HashMap<String, String> maps = LUtil.getLoginRequestMap(true);
        maps.put("orderNo", appPaymentInfo.getOrderNo());
        maps.put("paymentCode", MD5Util.getMD5(paymentPassword));
        maps.put("userCardNo", "" + userCardNo);
        okHttpActionHelper.post(20, "order/payment/times_card", maps, this);
    }

    @Override
    public void reloadData() {

    }

    /**
     * Called by the password popup. It reads paymentplatform again at confirm time, so the method
     * selected at that moment decides which endpoint is called.
     */
    @Override
    public void onOKClick(String password) {
        //钱包支付
        if (mAdapter.paymentplatform == 5) {
            walletPay(password);
        }
        //会员卡支付
        else if (mAdapter.paymentplatform == 4) {
            userCardPay(password);
        } else if (mAdapter.paymentplatform == 13) {
            userTimeCard(password);
        }

    }

    /**
     * The request code says which reply this is. Codes 1, 2 and 3 each parse the "infobean" object
     * into their own type. Codes 4 and 20 are final payment replies and show the server message
     * when one is present.
     */
    @Override
    protected void Success(int requestCode, JSONObject jsonObject) {
        final String message = jsonObject.getString("message");
        switch (requestCode) {
            case 1://alipay/get_payment_param     支付宝
                aliPayPrepayResponseInfo = JSON.parseObject(jsonObject.getJSONObject("infobean").toJSONString(), AliPayPrepayResponseInfo.class);
                Log.e("parmentParam", aliPayPrepayResponseInfo.getPaymentParam());
                alipayPay();
                break;
            case 2://weixin/get_payment_param        微信
                wechatPayResParamInfo = JSON.parseObject(jsonObject.getJSONObject("infobean").toJSONString(), WechatPayResParamInfo.class);
                wxPay(wechatPayResParamInfo);
                break;
            case 3://支付方式
                appPaymentInfo = JSON.parseObject(jsonObject.getJSONObject("infobean").toJSONString(), AppPaymentInfo.class);
                initView();
                break;
            case 4://钱包及会员卡支付
            case 20://次卡支付
                // The message is read before the switch and may be null, since the other branches
                // never use it.
                if (message != null) {
                    ToastUtils.show(message);
                }
                // Sets the result before the activity is removed. The broadcasts tell other
                // screens to finish and the order list to reload, and then the order list is
                // opened.
                setResult(RESULT_OK);
                MyApplication.getInstance().removeAct(PaySelect2Activity.this);
                //发送结束广播
                sendBroadcast(new Intent("IF_Finish"));
                //订单列表刷新
                sendBroadcast(new Intent("IF_OrderListRefresh"));
                GoToMyOrder();
                break;
        }
    }

    @Override
    protected void Exception(int requestCode, String e) {

    }

    @Override
    protected void Failed(int requestCode, int e) {

    }

    /**
     * 钱包金额及会员卡个人卡号
     */
    @Override
    public void itemClick() {
        totalAmountTv.setText("¥" + StrUtil.getDoubleStr(mAdapter.paymentAmount));
        if (mAdapter.userCardNo != null && !mAdapter.userCardNo.equals("")) {
            userCardNo = mAdapter.userCardNo;
        }
    }
}
