/*
 * Runs the withdrawal screen. The caller passes the extractable balance as a double extra, the
 * user's bank cards are fetched into a single-selection list, and a checked amount is posted with
 * the selected card's id. Every request goes through okHttpActionHelper with this activity as the
 * callback, and Success tells replies apart by request code: 11 fills the card list, 10 (a card
 * deletion) starts a new fetch, and 12 (a submitted withdrawal) closes the screen. A long press on
 * a card offers edit or delete, and the list is fetched again in onResume.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.coach_manage.adapter.BankCardListAdapter;
import com.quaranex.www.cyjs.main.coach_manage.entity.BankCard;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WalletDepositActivity extends NetWorkBaseActivity {
    @BindView(R.id.cashMoney)
    EditText cashMoney;
    @BindView(R.id.canCashMoney)
    TextView canCashMoney;
    @BindView(R.id.withdrawPreviewCommit)
    TextView withdrawPreviewCommit;
    @BindView(R.id.addBankCard)
    LinearLayout addBankCard;
    @BindView(R.id.bankList)
    RecyclerView bankList;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Balance read from the "extractableAmount" extra. It stays 0.0 when the extra is missing, and
     * then every submit stops at the balance checks.
     */
    Double currentMoney = 0.0;
    BankCardListAdapter bankAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; every line below reads them, so binding has to come first.
        ButterKnife.bind(this);
        // Set before getData, which sends its request through this helper.
        okHttpActionHelper = CoachHttpHelper.getInstance();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        currentMoney = getIntent().getDoubleExtra("extractableAmount",0.0);
        canCashMoney.setText("当前可提现余额"+currentMoney + "元");
        cashMoney.clearFocus();
        initRecycler();
        // onResume runs after onCreate and also calls getData, so the card list is requested twice
        // when the screen first opens.
        getData();
    }

    private void getData() {

        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        // Request code 11 sends the reply to the card-list branch of Success.
        okHttpActionHelper.get(11, NetAddressUtils.bankList, requestMap, this);
    }

    private void initRecycler() {
        bankList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bankAdapter = new BankCardListAdapter(this);
        // Every card is cleared and then the tapped one is flagged, so at most one card is
        // selected when onClick looks for it.
        bankAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BankCard> data = bankAdapter.getData();
                if (data != null) {
                    for (BankCard card : data) {
                        card.setSelected(false);
                    }
                    data.get(position).setSelected(true);
                    bankAdapter.notifyDataSetChanged();
                }
            }
        });
        // Shows a two-item menu where which is 0 for edit and 1 for delete; returning true
        // consumes the long press.
        bankAdapter.setItemLongClickListener(new LBaseQuickAdapter.ItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new AlertDialog.Builder(WalletDepositActivity.this)
                        .setItems(new String[]{"编辑", "删除"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Looked up by the position captured at the long press.
                                BankCard item = bankAdapter.getItem(position);
                                switch (which) {
                                    case 0:
                                        Intent intent = new Intent(WalletDepositActivity.this, BankCardEditActivity.class);
                                        // The card goes with isUpdate true; the add button in
                                        // onClick opens the same screen with isUpdate false and no
                                        // card.
                                        intent.putExtra("isUpdate", true);
                                        intent.putExtra("bankCark", item);
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        doDel(view, item, position);
                                        break;
                                }
                            }
                        }).create().show();
                return true;
            }
        });
        bankList.setAdapter(bankAdapter);
    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        if (requestCode==11){
            ArrayList<BankCard> arrayList = new ArrayList<>();
            // Each array element is turned back into a JSON string and parsed as a BankCard.
            // setNewData replaces the whole list with these new objects, so the selection shown
            // afterwards comes from the parsed data, not from earlier taps.
            JSONArray infobean = response.getJSONArray("infobean");
            for (int i=0;i<infobean.size();i++){
                String info = String.valueOf(infobean.get(i));
                arrayList.add(JSON.parseObject(info,BankCard.class));
            }
            bankAdapter.setNewData(arrayList);
        }else if (requestCode==12){
            // Withdrawal accepted: finishing returns to the caller, and WalletMainActivity reloads
            // its balances in its onResume.
            ToastUtils.show("提现操作已提交");
            finish();
        }else if (requestCode==10){
            // Deletion succeeded. The removed card disappears only when this new fetch arrives,
            // because doDel leaves the list as it is.
            getData();
        }
    }

    @OnClick({R.id.withdrawPreviewCommit, R.id.addBankCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addBankCard:
                Intent intent = new Intent(this, BankCardEditActivity.class);
                intent.putExtra("isUpdate",false);
                startActivity(intent);
                break;
            case R.id.withdrawPreviewCommit:
                if (!LUtil.isNetworkConnected(this)) {
                    ToastUtils.show("网络请求异常，请检查网络连接");
                    return;
                }
                // Validation order: network, non-empty amount, a number above 0, amount not above
                // balance, positive balance, then a selected card. Any failure shows a toast and
                // sends nothing.
                String amount = cashMoney.getText().toString().trim();
                if (TextUtils.isEmpty(amount)){
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                double amountValue;
                try {
                    // parseDouble also accepts text such as "NaN" or "Infinity". NaN fails the
                    // above-zero test below, and Infinity fails the balance test.
                    amountValue = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                // Non-numeric input and an amount of 0 or below are rejected before the balance check.
                if (!(amountValue>0)){
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                // Example with a balance of 50.0: "60" stops here, "50" and "0.5" pass, and "0"
                // was already stopped above.
                if (amountValue>currentMoney){
                    ToastUtils.show("可提现金额不足,请重新输入");
                    return;
                }
                if (currentMoney<=0){
                    ToastUtils.show("可提现金额不足,请重新输入");
                    return;
                }
                List<BankCard> data = bankAdapter.getData();
                BankCard bankCard = null;
                for (BankCard card : data) {
                    if (card.isSelected()){
                        bankCard = card;
                        break;
                    }
                }
                // The loop above keeps the first selected card. With an empty list or no card
                // selected, the user is asked to pick one.
                if (bankAdapter.getItemCount()<=0||bankCard==null){
                    ToastUtils.show("请选择银行卡");
                    return;
                }
                doCash(view, bankCard);
                break;
        }

    }

    /**
     * Sends a DELETE for the card's id under request code 10, which Success answers by fetching
     * the list again.
     */
    private void doDel(View view, final BankCard bankCard, int position) {
        hideSoft(view);

        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        requestMap.put("userBankCardID", bankCard.getUserBankCardID() + "");
        okHttpActionHelper.delete(10, NetAddressUtils.bank, requestMap, this);
    }

    private void doCash(View view, BankCard bankCard) {
        hideSoft(view);

        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        // The amount sent is the trimmed text as typed, not the parsed number, so it is exactly
        // the string that passed the checks in onClick.
        requestMap.put("amount",cashMoney.getText().toString().trim());
        requestMap.put("userBankCardID", bankCard.getUserBankCardID() + "");
        okHttpActionHelper.post(12, NetAddressUtils.cashRecord, requestMap, this);
    }

    /**
     * Exception and Failed do nothing for any request code, so a failed fetch, delete or submit
     * leaves the screen unchanged with no message.
     */
    @Override
    protected void Exception(int requestCode, String msg) {

    }

    @Override
    protected void Failed(int requestCode, int statusCode) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_wallet_deposit;
    }

    @Override
    public LToolBar setToolBar() {
        LToolBar toolBar = new LToolBar(this, R.mipmap.arrow_back, "提现", "");
        return toolBar;
    }

    @Override
    public void reloadData() {

    }

    /**
     * Fetching here picks up cards added or edited on BankCardEditActivity when the user returns
     * from it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
