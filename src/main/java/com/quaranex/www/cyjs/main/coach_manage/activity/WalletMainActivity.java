/*
 * Shows the wallet home: a header with the wallet balance and the extractable amount sits above
 * the same paged transaction list as the detail screen. The header comes from a separate wallet
 * request with code 11, while list replies use code 1 for the first page and 2 for further pages,
 * and Success handles all three itself. The parsed extractable amount is kept in a field and
 * passed to WalletDepositActivity from both the header's deposit text and the toolbar's right
 * button. onResume reloads both the header and the list.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.coach_manage.adapter.WalletDetailListAdapter;
import com.quaranex.www.cyjs.main.coach_manage.entity.WalletDetailBean;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WalletMainActivity extends RefreshListActivity<WalletDetailBean> {


    View layout;
    TextView tvDeposit;
    TextView tvBalance;
    TextView tvWithdrawalsBalance;
    /**
     * Stays 0.0 until a wallet reply is parsed, and is reset to 0.0 at the start of each one, so
     * the deposit screen gets 0.0 whenever parsing fails.
     */
    Double extractableAmount = 0.0;

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
        loginRequestMap.put("pageNum",""+pageIndex);
        loginRequestMap.put("pageSize",""+pageSize);
        return loginRequestMap;
    }

    @Override
    public void afterCreate() {

        adapter = new WalletDetailListAdapter(this);
        // The header is inflated with no parent and then handed to the adapter as a header view.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        layout = inflater.inflate(R.layout.activity_wallet_main, null);
        tvDeposit = layout.findViewById(R.id.tv_deposit);
        tvBalance = layout.findViewById(R.id.tv_balance);
        tvDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletMainActivity.this,WalletDepositActivity.class);
                intent.putExtra("extractableAmount",extractableAmount);
                startActivity(intent);
            }
        });
        tvWithdrawalsBalance = layout.findViewById(R.id.tv_withdrawals_balance);
        llContainer.setBackgroundColor(Color.parseColor("#ffffff"));
        // Clearing header views first keeps exactly one header in the adapter.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(layout);
        initAdapter(10,1);
        initData();
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = CoachHttpHelper.getInstance();
        servlet = NetAddressUtils.transcationList;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    public LToolBar setToolBar() {
        // The right-hand text opens the same deposit screen as the header's deposit text, with the
        // same amount.
        LToolBar toolBar = new LToolBar(this, R.mipmap.arrow_back, "我的钱包", "提现");
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletMainActivity.this,WalletDepositActivity.class);
                intent.putExtra("extractableAmount",extractableAmount);
                startActivity(intent);
            }
        });
        return toolBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initHeadData();
    }

    private void initHeadData() {
        // Assigned here as well, so the wallet request has a helper no matter what beforeCreate
        // did.
        okHttpActionHelper = CoachHttpHelper.getInstance();
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        // Request code 11 is handled by the block after the switch in Success.
        okHttpActionHelper.get(11, NetAddressUtils.wallet, requestMap, this);
    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        switch (requestCode) {
            case 1:
                JSONArray jsonArray = response.getJSONArray("infobean");
                if (jsonArray != null) {
                    // The element class comes from this class's generic superclass
                    // RefreshListActivity<WalletDetailBean>, so the array parses into
                    // WalletDetailBean items.
                    List<WalletDetailBean> list = JSON.parseArray(jsonArray.toJSONString(), (Class<WalletDetailBean>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                    if (list != null && list.size() > 0) {
                        // With a page size of 10, a first page of 7 items sets hasData false and a
                        // page of 10 sets it true, so more pages are offered only after a full
                        // page.
                        if (list.size() < pageSize) {
                            showCustomerView(srlOccupy, refresh, true);
                            hasData = false;
                            adapter.setNewData(list);
                        } else {
                            showCustomerView(srlOccupy, refresh, true);
                            hasData = true;
                            adapter.setNewData(list);
                        }
                    } else {
                        // An empty array clears the adapter and ends loading with no more pages.
                        hasData = false;
                        adapter.setNewData(null);
                    }
                    adapter.closeLoad(null, hasData, true);
                }else {
                    hasData = false;
                    adapter.closeLoad(null, hasData, true);
                }
                break;

            case 2:
                JSONArray jsonArray1 = response.getJSONArray("infobean");
                //加载更多时 一定要有大于pagesize的数据才可以加载下一页
                if (jsonArray1 != null) {
                    List<WalletDetailBean> lists = JSON.parseArray(jsonArray1.toJSONString(), (Class<WalletDetailBean>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                    // The same rule holds for later pages: 10 of 10 keeps load-more possible,
                    // while 4 of 10 ends it.
                    if (lists.size() < pageSize) {
                        hasData = false;
                    } else {
                        hasData = true;
                    }
                    adapter.closeLoad(lists, hasData);
                } else {
                    hasData = false;
                    // A reply without infobean ends load-more at once.
                    adapter.loadMoreEnd();
                }
                break;
        }
        // Checked after the switch, since code 11 matches neither of its cases.
        if (requestCode == 11){
            // Defaults go in first. A missing infobean leaves both labels at "0.0", and an
            // extractableAmount that Double.valueOf cannot parse still shows as text but leaves
            // the amount at 0.0; the exception is only printed. Example: "12.50" is shown as text
            // and stored as 12.5.
            tvBalance.setText("0.0");
            tvWithdrawalsBalance.setText("0.0");
            extractableAmount=0.0;
            try {
                tvBalance.setText(response.getJSONObject("infobean").getString("walletBalance"));
                tvWithdrawalsBalance.setText(response.getJSONObject("infobean").getString("extractableAmount"));
                extractableAmount = Double.valueOf(response.getJSONObject("infobean").getString("extractableAmount"));
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the wallet request is sent twice when the
        // screen first opens.
        super.onResume();
        // Both the balance header and the transaction list are refreshed on resume, so they are
        // updated after a withdrawal.
        initHeadData();
        initData();
    }

    @Override
    protected void Exception(int requestCode, String msg) {

    }

    @Override
    protected void Failed(int requestCode, int statusCode) {
        // Failed is passed on to the base implementation, while Exception is left empty.
        super.Failed(requestCode, statusCode);
    }
}
