/*
 * Shows the progress of one withdrawal, picked by the "orderNo" intent extra. init reads the order
 * number and posts request 1 only when the number is non-empty. Success passes "infobean" to
 * setData. setData reveals the main container and fills in the amount, bank logo and name,
 * account, creation time and log list. Without an order number no request is sent, and the views
 * stay as the layout sets them.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.wallet.adapter.SetBacksAdapter;
import com.quaranex.www.cyjs.main.wallet.info.ClubCashLog;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

//提款进度页面
public class WithdrawSetbacks extends NetWorkBaseActivity {

    @BindView(R.id.setbacksList)
    RecyclerView setbacksList;
    @BindView(R.id.amount)
    TextView amountTv;
    @BindView(R.id.rl_time)
    TextView createTime;
    @BindView(R.id.amountBankLogo)
    ImageView amountBankLogo;
    @BindView(R.id.amountBankName)
    TextView amountBankName;
    @BindView(R.id.userAccount)
    TextView userAccount;
    @BindView(R.id.mainContainer)
    LinearLayout mainContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "进度", "");
    }

    @Override
    protected void Success(int code, JSONObject json) {
        switch (code) {
            case 1:
                setData(json.getJSONObject("infobean"));
                break;
        }
    }

    private void init() {
        okHttpActionHelper = MainHttpHelper.getInstance();

        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(WithdrawSetbacks.this);
            }
        });
        Intent intent = getIntent();
        if (null != intent) {
            orderNo = intent.getStringExtra("orderNo");
            // An empty or absent order number skips the request, so setData never runs and
            // mainContainer keeps its layout visibility.
            if (null != orderNo && !TextUtils.isEmpty(orderNo)) {
                initData();
            }
        }

        initRecycler();
    }

    String orderNo;

    private void initData() {
        HashMap<String, String> paramsMap = LUtil.getLoginRequestMap(true);
        paramsMap.put("orderNo", orderNo);
        okHttpActionHelper.post(1, ParamsUtils.clubCashLog, paramsMap, this);
    }

    SetBacksAdapter adapter;

    private void initRecycler() {
        setbacksList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SetBacksAdapter(this);
        // The log list is shown whole, with no paging.
        adapter.setEnableLoadMore(false);
        setbacksList.addItemDecoration(new VerticalItemDe(this, 20, 5));
        setbacksList.setAdapter(adapter);
    }

    @Override
    protected void Failed(int code, int errorCode) {

    }

    @Override
    protected void Exception(int code, String errorMsg) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_withdraw_setbacks;
    }

    @Override
    public void reloadData() {

    }

    private void setData(JSONObject info) {
        if (info == null) {
            return;
        }
        // The container becomes visible only once a non-null "infobean" arrives.
        mainContainer.setVisibility(View.VISIBLE);
        Double amount = info.getDouble("amount");
        if (amount != null) {
            // A minus sign goes before the amount as formatted by LUtil.keep2Double; a missing
            // amount leaves the view's text unchanged.
            amountTv.setText("-" + LUtil.keep2Double(amount));
        }
        // The "bankLogo" value is appended to a fixed base address to form the image address.
        GlideUtils.loadPic(this, "http://oss.example/app/" + info.getString("bankLogo"), amountBankLogo);
        String bank = info.getString("bank");
        if (bank != null) {
            amountBankName.setText(bank);
        }
        String bankNameNo = info.getString("bankNameNo");
        if (bankNameNo != null) {
            userAccount.setText(bankNameNo);
        }
        Long iCreateTime = info.getLong("createTime");
        if (iCreateTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // createTime comes in seconds and is turned into milliseconds for the formatter. For
            // example, 1500000000 becomes 1500000000000, and the long arithmetic holds this
            // without overflow.
            long time = iCreateTime * 1000;
            // SimpleDateFormat uses the device's default time zone, so the shown time depends on
            // the device setting.
            createTime.setText(sdf.format(time));

        }
        JSONArray logs = info.getJSONArray("logs");
        if (logs != null) {
            List<ClubCashLog> infoList = JSON.parseArray(logs.toJSONString(), ClubCashLog.class);
            // The adapter's data is replaced only when parsing gives a list; otherwise the old
            // entries stay.
            if (infoList != null) {
                adapter.setNewData(infoList);
            }
        }

    }
}
