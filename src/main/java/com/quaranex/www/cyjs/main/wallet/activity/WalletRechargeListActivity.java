/*
 * Lets the user pick or type a wallet recharge amount, creates a recharge order and hands it to
 * the payment selection screen. initData loads the preset amounts (flag 1) into a grid adapter.
 * Tapping a preset fills the amount field, and typed edits reach callBack, which highlights the
 * preset equal to the text. The recharge button checks the amount and posts the order request
 * (flag 2); the reply opens PaySelect2Activity with the order number under request code 1011, and
 * when that screen returns OK this one sets RESULT_OK and finishes.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LSpreadGridView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.wallet.adapter.WallRechargeAdapter;
import com.quaranex.www.cyjs.main.wallet.view.DoubleTextWatcher;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 钱包金额获取充值列表
 */
public class WalletRechargeListActivity extends NetWorkBaseActivity implements WallRechargeAdapter.CallBack, DoubleTextWatcher.CallBack, View.OnClickListener {

    private WallRechargeAdapter mAdapter;
    private EditText rechargeAmountTv;
    private LSpreadGridView rechargeGv;
    private TextView rechargeTv;
    /**
     * Preset amounts from the server; the whole list is replaced by the parsed infobean and stays
     * empty if infobean is missing.
     */
    private List<Integer> sportBalanceConfigVoInfoList = new ArrayList<>();
    int closeAct = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes success back to the screen that started this one and closes it, so a finished
        // payment does not leave the recharge form on the back stack.
        if (resultCode == Activity.RESULT_OK && requestCode == 1011) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    protected void initView() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        rechargeAmountTv = (EditText) findViewById(R.id.et_recharge_amount);
        rechargeGv = (LSpreadGridView) findViewById(R.id.rechargeGv);
        rechargeTv = (TextView) findViewById(R.id.rechargeTv);
        rechargeAmountTv.setText("");
        rechargeTv.setOnClickListener(this);
        // Setting this activity as the watcher's callback is what links typed amounts to the grid
        // highlight in callBack.
        DoubleTextWatcher textWatcher = new DoubleTextWatcher(rechargeAmountTv);
        textWatcher.setCallback(this);
        rechargeAmountTv.addTextChangedListener(textWatcher);
    }

    private void initData() {
        showProgress();
        closeAct = 0;
        HashMap<String, String> p = LUtil.getLoginRequestMap(true);
        okHttpActionHelper.post(1, ParamsUtils.walletRechargeAmountList, p, this);
    }

    @Override
    public void itemClick(Integer pos, Integer amount) {
        hideSoft(null);
        rechargeAmountTv.setText("" + amount);
        rechargeAmountTv.setSelection(("" + amount).length());
        mAdapter.setExpandPosition(pos);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rechargeTv) {
            String amout = rechargeAmountTv.getText().toString();
            // An empty field is rejected before parsing; any other value must be above 0 and at
            // most 50000, so both "0" and "50000.01" show the range message.
            if (TextUtils.isEmpty(amout)) {
                ToastUtils.show("请选择充值金额");
            } else {
                double v1 = Double.parseDouble(amout);
                if (v1 > 0 && v1 <= 50000) {
                    doCreateOrder(amout);
                } else {
                    ToastUtils.show("充值金额范围在1~50000元");
                }
            }
        }
    }

    private void doCreateOrder(String amount) {
        hideSoft(null);
        HashMap<String, String> p = LUtil.getLoginRequestMap(true);
        // The amount is sent as the typed string, not the parsed double, so "100.50" goes out
        // unchanged.
        p.put("rechargeAmount", "" + amount);
        closeAct = 1;
        okHttpActionHelper.post(2, ParamsUtils.orderAppWalletCreate, p, this);
    }

    @Override
    public void reloadData() {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.wallet_recharge;
    }

    @Override
    public LToolBar setToolBar() {
        LToolBar tb = new LToolBar(this, R.mipmap.arrow_back, "充值", "");
        return tb;
    }

    @Override
    protected void Failed(int flag, int resultCode) {

    }

    @Override
    protected void Success(int flag, JSONObject result) {
        // message is read for every flag but shown only for the order reply.
        String msg = result.getString("message");
        switch (flag) {
            case 1:
                JSONArray infobean = result.getJSONArray("infobean");
                if (infobean != null) {
                    sportBalanceConfigVoInfoList = JSON.parseArray(infobean.toJSONString(), Integer.class);
                }
                // The adapter is rebuilt on every preset reply and stays null until the first one
                // arrives, which callBack checks for.
                mAdapter = new WallRechargeAdapter(this, sportBalanceConfigVoInfoList, this);
                rechargeGv.setAdapter(mAdapter);
                break;
            case 2:
                // In this reply infobean holds the order number as a plain string.
                String orderNo = result.getString("infobean");
                if (msg != null) ToastUtils.show(msg);
                Intent intent2 = new Intent(this, PaySelect2Activity.class);
                intent2.putExtra("orderNo", orderNo);
                // Request code 1011 is what onActivityResult checks before closing this screen.
                startActivityForResult(intent2, 1011);
        }
    }

    @Override
    protected void Exception(int flag, String msg) {

    }

    @Override
    public void callBack() {
        if (mAdapter == null) return;
        // Clears the highlight for each non-matching item until a match is found, so it ends on
        // the matching index or on -1; with presets 100, 200, 500 and text "200" it ends at
        // position 1. The comparison is on trimmed strings, so "200.0" does not match 200.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (("" + mAdapter.getItem(i)).equals(rechargeAmountTv.getText().toString().trim())) {
                mAdapter.setExpandPosition(i);
                break;
            } else {
                mAdapter.setExpandPosition(-1);
            }
        }
    }
}
