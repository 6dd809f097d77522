/*
 * Shows the signed-in user's wallet balance and sends taps on its tiles to the recharge, account
 * detail, withdrawal, pay code, card and coupon screens. onCreate sets the shared HTTP helper,
 * binds the views, posts the balance request and registers a broadcast receiver, in that order,
 * because initData posts through the helper. Replies come back through Success, keyed by the
 * request flag: flag 1 carries the balance and flag 2 the bracelet code requested by the
 * bracelet-pay tile. The balance is fetched again when a "PayCode" broadcast of type 0 arrives, or
 * when a result with request code 1010 comes back OK.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.act.CardListMineActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.activity.PayCodeActivity;
import com.quaranex.www.cyjs.main.match.utils.PopUtil;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.course.acts.CouponListMine;
import com.quaranex.www.cyjs.main.wallet.info.SportUserWalletBalanceVoInfo;

import java.util.HashMap;

/**
 * 我的钱包
 */
public class Wallet2Activity extends NetWorkBaseActivity implements View.OnClickListener {
    LayoutInflater layoutInflater;
    PopUtil popUtil;
    LinearLayout vPage;
    /**
     * Created in initReceiver and needed again in onDestroy, which unregisters this same instance.
     */
    RefreshReceiver refreshReceiver;
    LinearLayout llPayCode;
    LinearLayout llDeposit;
    /**
     * Receives the formatted balance with the yuan suffix in the flag 1 branch of Success.
     */
    TextView tvPrice;
    LinearLayout llUseList;
    LinearLayout llCashList;
    LinearLayout llRingPay;
    LinearLayout llCard;
    LinearLayout llCoupon;

    /**
     * Listens for the "PayCode" broadcast so the balance reloads after a payment made elsewhere.
     * It is unregistered in onDestroy.
     */
    private void initReceiver() {
        refreshReceiver = new RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PayCode");
        registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initData, which posts through okHttpActionHelper and passes this
        // activity as the receiver of the reply.
        okHttpActionHelper = MainHttpHelper.getInstance();
        layoutInflater = getLayoutInflater();
        popUtil = new PopUtil(this, getLayoutInflater());
        initView();
        initData();
        // The registration lasts until onDestroy, so the balance can refresh while this screen
        // sits behind another one, such as the pay code screen.
        initReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initReceiver; without it the receiver would outlive the
        // activity.
        unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks must pass; a cancelled result or any other request code leaves the shown
        // balance unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1010) {
            initData();
        }
    }

    /**
     * Requests the balance with the login parameter map; the reply arrives in Success under flag
     * 1, which writes it to tvPrice.
     */
    void initData() {
        showProgress();
        HashMap<String, String> p = LUtil.getLoginRequestMap(true);
        okHttpActionHelper.post(1, "wallet/balance", p, this);
    }

    protected void initView() {
        vPage = (LinearLayout) findViewById(R.id.vPage);
        llPayCode = (LinearLayout) findViewById(R.id.llPayCode);
        llDeposit = (LinearLayout) findViewById(R.id.llDeposit);
        tvPrice = (TextView) findViewById(R.id.tvPrice);
        llUseList = (LinearLayout) findViewById(R.id.llUseList);
        llCashList = (LinearLayout) findViewById(R.id.llCashList);
        llRingPay = (LinearLayout) findViewById(R.id.llRingPay);
        llCard = (LinearLayout) findViewById(R.id.ll_card);
        llCoupon = (LinearLayout) findViewById(R.id.ll_coupon);
        llPayCode.setOnClickListener(this);
        llDeposit.setOnClickListener(this);
        llUseList.setOnClickListener(this);
        llCashList.setOnClickListener(this);
        llRingPay.setOnClickListener(this);
        llCard.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
    }

    /**
     * 获取当前绑定的手环信息
     */
    private void getDeviceName() {
        // Flag 2 routes the reply to the second case of Success, which reads the code from
        // infobean as a string.
        HashMap<String, String> p = LUtil.getLoginRequestMap(true);
        okHttpActionHelper.post(2, "user/getBraceletNFCCode", p, this);
    }

    @Override
    public void onClick(View v) {
        // Each tile id maps to one action; an id not listed here matches no branch and nothing
        // happens.
        int id = v.getId();
        if (id == R.id.llDeposit) {//充值
            startActivity(new Intent(this, WalletRechargeListActivity.class));
        } else if (id == R.id.llUseList) {//账户明细
            startActivity(new Intent(this, WalletAccountDetailsActivity.class));
        } else if (id == R.id.llCashList) {//提现
            startActivity(new Intent(this, FundMainActivity.class));
        } else if (id == R.id.llPayCode) {//付款码
            startActivity(new Intent(this, PayCodeActivity.class));
        } else if (id == R.id.llRingPay) {//手环支付
            // Unlike the other tiles, this one starts no screen and only issues a network request.
            getDeviceName();
        } else if (id == R.id.ll_card) {//卡券
            startActivity(new Intent(this, CardListMineActivity.class));

        } else if (id == R.id.ll_coupon) {//优惠券
            startActivity(new Intent(this, CouponListMine.class));

        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.wallet2;
    }

    @Override
    public LToolBar setToolBar() {
        // The right-hand label opens WalletRuleActivity, which shows the wallet usage notice in a
        // web view.
        LToolBar tb = new LToolBar(this, R.mipmap.arrow_back, "我的钱包", "说明");
        tb.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Wallet2Activity.this, WalletRuleActivity.class);
                startActivity(intent);
            }
        });
        return tb;
    }

    @Override
    protected void Failed(int flag, int resultCode) {
    }

    @Override
    protected void Success(int flag, JSONObject result) {
        // flag matches the first argument passed to okHttpActionHelper.post: 1 for wallet/balance
        // and 2 for user/getBraceletNFCCode.
        switch (flag) {
            case 1:
                // The balance object sits under infobean; it is serialised back to text and parsed
                // with fastjson into SportUserWalletBalanceVoInfo instead of being read field by
                // field.
                JSONObject obj = result.getJSONObject("infobean");
                SportUserWalletBalanceVoInfo balanceVo = JSON.parseObject(obj.toJSONString(), SportUserWalletBalanceVoInfo.class);
                tvPrice.setText(StrUtil.getDoubleStr(balanceVo.getWalletBalance()) + "元");
                break;
            case 2:
                // Here infobean is a plain string, not an object as in the flag 1 reply.
                String deviceName = result.getString("infobean");
                if (deviceName != null && !deviceName.equals("")) {
                }
                break;
        }
    }

    @Override
    protected void Exception(int flag, String msg) {
    }

    /**
     * A non-static inner class, so onReceive can call the activity's initData directly.
     */
    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("PayCode")) {
                // An intent without PayCode_type counts as type 0 and triggers a reload; any other
                // type is ignored.
                int type = intent.getIntExtra("PayCode_type", 0);
                if (type == 0) {
                    initData();
                }
            }
        }
    }
}
