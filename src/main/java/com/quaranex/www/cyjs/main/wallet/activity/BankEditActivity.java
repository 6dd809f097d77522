/*
 * Lets the user add a bank card or edit an existing one, then returns the saved card to the
 * caller. init reads an optional BankCard and a list position from the launching Intent and
 * pre-fills the four fields. The toolbar's right button calls commit, which validates the input
 * and posts either an add (request code 1) or an update (request code 2). Success packs the
 * server's card and the original position into the result Intent and closes the screen, so the
 * caller can insert or replace the entry. Whether a card was passed in is the only switch between
 * add and edit mode.
 */
package com.quaranex.www.cyjs.main.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.coach_manage.entity.BankCard;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class BankEditActivity extends NetWorkBaseActivity {

    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.telEt)
    EditText telEt;
    @BindView(R.id.bankEt)
    EditText bankEt;
    @BindView(R.id.bankNoEt)
    EditText bankNoEt;

    /**
     * Card passed in by the caller. Null means add mode; non-null means edit mode and supplies the
     * userBankCardID for the update request.
     */
    BankCard bank;
    /**
     * List position echoed back unchanged in the result. It stays -1 when the caller sends none,
     * for example when adding.
     */
    int position = -1;

    /**
     * Extra key used both for the incoming card and for the card returned in the result Intent.
     */
    public static final String ExtraBank = "bank";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before init, because init writes into the EditText fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Must be set before any commit call, since commit posts through this helper.
        okHttpActionHelper = MainHttpHelper.getInstance();
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without setting a result, so the caller sees no saved card.
                MyApplication.getInstance().removeAct(BankEditActivity.this);
            }
        });
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit(v);
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            bank = (BankCard) intent.getSerializableExtra(ExtraBank);
            position = intent.getIntExtra("position", -1);
            if (bank != null) {
                nameEt.setText(bank.getName());
                // Each setSelection puts the cursor after the pre-filled text, for example at
                // index 4 for a four-character name.
                nameEt.setSelection(bank.getName().length());
                telEt.setText(bank.getTel());
                telEt.setSelection(bank.getTel().length());
                bankEt.setText(bank.getBank());
                bankEt.setSelection(bank.getBank().length());
                bankNoEt.setText(bank.getBankCardNo());
                bankNoEt.setSelection(bank.getBankCardNo().length());
            }
        }
    }

    private void commit(View view) {
        // Checks run in a fixed order and stop at the first failure, so only one toast appears; an
        // empty name is reported even if the phone number is also bad.
        if (!LUtil.isNetworkConnected(this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        String name = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        String tel = telEt.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.show("请输入手机号码");
            return;
        }
        // The format rule lives in LUtil.isMobile and runs only after the emptiness check has
        // passed.
        if (!LUtil.isMobile(tel)) {
            ToastUtils.show("请输入正确手机号码");
            return;
        }
        // This local shadows the bank field, which is why the mode check below uses this.bank.
        String bank = bankEt.getText().toString().trim();
        if (TextUtils.isEmpty(bank)) {
            ToastUtils.show("请输入开户行");
            return;
        }
        String bankCardNo = bankNoEt.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNo)) {
            ToastUtils.show("请输入银行卡号");
            return;
        }
        // Progress is shown only after every check passes, so a failed validation never leaves it
        // showing.
        showProgress();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("name", name);
        map.put("tel", tel);
        map.put("bank", bank);
        map.put("bankCardNo", bankCardNo);
        // The request code chosen here (1 for add, 2 for update) is what Success switches on.
        if (this.bank == null)
            //添加银行卡
            okHttpActionHelper.post(1, ParamsUtils.userBankCardAdd, map, this);
        else {
            //修改银行卡
            map.put("userBankCardID", "" + this.bank.getUserBankCardID());
            okHttpActionHelper.post(2, ParamsUtils.userBankCardUpdate, map, this);
        }
    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        // Position is returned in both cases so the caller knows which row to replace; for a new
        // card it is -1.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        switch (requestCode) {
            case 1://添加银行卡
                intent.putExtra(ExtraBank, response.getObject("infobean", BankCard.class));
                break;
            case 2://修改银行卡
                // The previous card's isSelected flag is copied onto the card from the response.
                // this.bank is non-null here because code 2 is only sent in edit mode.
                BankCard bank = response.getObject("infobean", BankCard.class);
                bank.setSelected(this.bank.isSelected());
                intent.putExtra(ExtraBank, bank);
                break;
        }
        // A result is set only on success. Any other way of leaving the screen returns no card.
        setResult(RESULT_OK, intent);
        MyApplication.getInstance().removeAct(this);
    }

    @Override
    protected void Exception(int requestCode, String error) {

    }

    @Override
    protected void Failed(int requestCode, int errorId) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_bank_edit;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        hideSoft(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public LToolBar setToolBar() {
        // The right-hand label is the save button wired to commit in init.
        return new LToolBar(this, R.mipmap.arrow_back, "编辑银行卡信息", "保存");
    }
}
