/*
 * Lets the user withdraw cash to one of their saved bank cards. On start it posts request 1 for
 * the withdrawable balance and the card list, and Success hands the reply to setData. changeOccupy
 * then shows either the list or a placeholder as cards are loaded, added, edited or deleted.
 * Adding and editing go through BankEditActivity and come back through onActivityResult. A
 * long-press delete posts request 10 and keeps the row in doPosition until the reply arrives.
 * Submitting checks the amount against currentMoney and a selected card, then posts request 20; on
 * success the screen closes and a broadcast goes out.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.wallet.adapter.BankListAdapter;
import com.quaranex.www.cyjs.main.coach_manage.entity.BankCard;
import com.quaranex.www.cyjs.main.wallet.view.DoubleTextWatcher;
import com.quaranex.www.cyjs.main.wallet.view.MyOccupying;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

//提款
public class WithdrawPreviewActivity extends NetWorkBaseActivity {

    @BindView(R.id.withdrawPreviewCommit)
    TextView withdrawPreviewCommit;
    @BindView(R.id.addBankCard)
    LinearLayout addBankCard;
    @BindView(R.id.bankList)
    RecyclerView bankList;
    @BindView(R.id.container)
    FrameLayout container;
    private MyOccupying occupying;
    @BindView(R.id.cashMoney)
    EditText cashMoney;
    @BindView(R.id.canCashMoney)
    TextView canCashMoney;
    /**
     * Stays null until the balance reply arrives; onClick treats null as too little balance, so no
     * withdrawal can be posted before then.
     */
    Double currentMoney;//当前金额
    /**
     * Used for both the add launch and the edit launch; onActivityResult tells them apart by the
     * returned "position" extra.
     */
    private int BankRequest = 10;//请求码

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
        // The codes match the ones passed to post: 1 is the preview load, 10 a card delete, 20 a
        // withdrawal.
        switch (code) {
            case 1:
                setData(json.getJSONObject("infobean"));
                break;
            case 10:
                // -1 means no delete is pending. Resetting it after the removal keeps a repeated
                // reply from removing a second row.
                if (doPosition != -1) {
                    bankAdapter.remove(doPosition);
                    bankAdapter.notifyDataSetChanged();
                    doPosition = -1;
                    changeOccupy(0);
                }
                break;
            case 20:
                // After a successful withdrawal this screen is removed, and a "FundMainActivity"
                // broadcast with type 2 is sent.
                MyApplication.getInstance().removeAct(this);
                sendBroadcast(new Intent("FundMainActivity").putExtra("type", 2));
                break;
        }
    }

    private void init() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the screen is removed.
                hideSoft(v);
                MyApplication.getInstance().removeAct(WithdrawPreviewActivity.this);
            }
        });

        cashMoney.addTextChangedListener(new DoubleTextWatcher(cashMoney));

        // The placeholder and the adapter must both exist before initData, because the reply's
        // setData calls changeOccupy, which touches both.
        initOccupy();
        initRecycler();
        showProgress();
        initData();
    }


    private void initData() {
        HashMap<String, String> paramsMap = LUtil.getLoginRequestMap(true);
        okHttpActionHelper.post(1, ParamsUtils.clubCashPreApplyCash, paramsMap, this);
    }

    BankListAdapter bankAdapter;

    private void initRecycler() {
        bankList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bankAdapter = new BankListAdapter(this);
        bankAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every card and then marks the tapped one, so after any tap exactly one
                // card is selected; onClick submits with that card.
                List<BankCard> data = bankAdapter.getData();
                if (null != data) {
                    for (BankCard card : data) {
                        card.setSelected(false);
                    }
                    data.get(position).setSelected(true);
                    bankAdapter.notifyDataSetChanged();
                }
            }
        });
        bankAdapter.setItemLongClickListener(new LBaseQuickAdapter.ItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, final View view, final int position) {
                // Choice 0 opens the card for editing and choice 1 deletes it; the card is looked
                // up by position only after a choice is made.
                new AlertDialog.Builder(WithdrawPreviewActivity.this).setItems(new String[]{"编辑", "删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final BankCard structBankCard = bankAdapter.getItem(position);
                        switch (which) {
                            case 0:
                                Intent intent = new Intent(WithdrawPreviewActivity.this, BankEditActivity.class);
                                intent.putExtra("bank", structBankCard);
                                // Passing the position lets BankEditActivity return it, so
                                // onActivityResult updates that row in place instead of appending.
                                intent.putExtra("position", position);
                                startActivityForResult(intent, BankRequest);
                                break;
                            case 1:
                                doDel(view, structBankCard, position);
                                break;
                        }
                    }
                }).create().show();

                return true;
            }
        });
        bankList.setAdapter(bankAdapter);
    }

    private void doDel(View view, BankCard structBankCard, int doPosition) {
        //显示进度条
        showProgress();
        hideSoft(view);
        // Kept for the code-10 reply, which removes this row only when that reply succeeds.
        this.doPosition = doPosition;
        HashMap<String, String> paramsMap = LUtil.getLoginRequestMap(true);
        paramsMap.put("userBankCardID", structBankCard.getUserBankCardID() + "");
        okHttpActionHelper.post(10, ParamsUtils.userBankCardDelete, paramsMap, this);
    }

    int doPosition = -1;

    private void doCash(View view, BankCard structBankCard) {
        //显示进度条
        showProgress();
        hideSoft(view);
        HashMap<String, String> paramsMap = LUtil.getLoginRequestMap(true);
        // The amount goes to the server as the trimmed text the user typed, not as the parsed
        // double.
        paramsMap.put("amount", cashMoney.getText().toString().trim());
        paramsMap.put("userBankCardID", structBankCard.getUserBankCardID() + "");
        okHttpActionHelper.post(20, ParamsUtils.clubCashApplyCash, paramsMap, this);
    }

    /**
     * 占位图
     */
    private void initOccupy() {
        occupying = new MyOccupying(this);
        occupying.reset(R.mipmap.club_bg_placeholder, "暂无银行卡信息", "", null, 0, 0, View.GONE);
        occupying.setPadding(0, Util.DimenTrans.dip2px(this, 50), 0, 0);
        occupying.setVisibility(View.GONE);
        // Index 0 puts the placeholder beneath the container's other children. It starts hidden
        // until changeOccupy decides.
        container.addView(occupying, 0);
    }

    @OnClick({R.id.withdrawPreviewCommit, R.id.addBankCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.withdrawPreviewCommit://确认提交
                // The checks run in order: network, empty text, a value above zero, balance, then
                // a selected card; the first that fails shows its toast and stops.
                if (!LUtil.isNetworkConnected(this)) {
                    ToastUtils.show("网络请求异常，请检查网络连接");
                    return;
                }
                String amountStr = cashMoney.getText().toString().trim();
                if (TextUtils.isEmpty(amountStr)) {
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                // An amount of 0 or below, such as "0" or "0.", is rejected like an empty one.
                if (!(Double.parseDouble(amountStr) > 0)) {
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                // Only an amount strictly above the balance fails. With a balance of 100.0, "150"
                // is rejected and "100" passes.
                if (currentMoney == null || Double.parseDouble(amountStr) > currentMoney) {
                    ToastUtils.show("可提现金额不足,请重新输入");
                    return;
                }

                // The first selected card is taken; the click listener keeps at most one selected
                // anyway.
                List<BankCard> arrBankCard = bankAdapter.getData();
                BankCard structBankCard = null;
                for (BankCard bank : arrBankCard) {
                    if (bank.isSelected()) {
                        structBankCard = bank;
                        break;
                    }
                }

                if (bankAdapter.getItemCount() > 0 && structBankCard != null) {
                    doCash(view, structBankCard);
                } else {
                    ToastUtils.show("请选择银行卡");
                }
                break;
            case R.id.addBankCard:
                // No "position" extra is sent here, so the result comes back with -1 and the new
                // card is appended.
                startActivityForResult(new Intent(this, BankEditActivity.class), BankRequest);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == BankRequest && null != data) {
            int position = data.getIntExtra("position", -1);
            BankCard structBankCard = (BankCard) data.getSerializableExtra("bank");
            // -1 marks a new card appended at the end. Any other value edits the existing item,
            // and only its name, phone, bank and card number are overwritten.
            if (position == -1) {
                bankAdapter.add(bankAdapter.getItemCount(), structBankCard);
                bankAdapter.notifyItemChanged(bankAdapter.getItemCount());
                changeOccupy(0);
            } else {
                BankCard item = bankAdapter.getItem(position);
                item.setName(structBankCard.getName());
                item.setTel(structBankCard.getTel());
                item.setBank(structBankCard.getBank());
                item.setBankCardNo(structBankCard.getBankCardNo());
                bankAdapter.notifyItemChanged(position);
                changeOccupy(0);
            }
        }

    }

    /**
     * 占位图变化
     * 0 item数量变化
     */
    public void changeOccupy(int type) {
        // Only type 0 is handled. The list shows when it has at least one card; otherwise the
        // placeholder shows.
        switch (type) {
            case 0:
                if (bankAdapter.getItemCount() > 0) {
                    occupying.setVisibility(View.GONE);
                    bankList.setVisibility(View.VISIBLE);
                } else {
                    occupying.setVisibility(View.VISIBLE);
                    bankList.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void Failed(int code, int errorCode) {

    }

    @Override
    protected void Exception(int code, String errorMsg) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_withdraw_preview;
    }

    @Override
    public void reloadData() {

    }

    private void setData(JSONObject info) {
        if (info == null) {
            return;
        }
        // A missing balance counts as 0, so every positive amount then fails the balance check.
        Double canCashAsset = info.getDouble("canCashAsset");
        if (canCashAsset == null) {
            canCashAsset = 0.0;
        }
        currentMoney = canCashAsset;
        canCashMoney.setText("当前可提现金额:" + canCashAsset + "元");
        JSONArray banks = info.getJSONArray("banks");
        // The list and placeholder change only when "banks" is present. Without it the list stays
        // as it was, and the placeholder stays hidden.
        if (banks != null) {
            List<BankCard> infoList = JSON.parseArray(banks.toJSONString(), BankCard.class);
            bankAdapter.setNewData(infoList);
            changeOccupy(0);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
