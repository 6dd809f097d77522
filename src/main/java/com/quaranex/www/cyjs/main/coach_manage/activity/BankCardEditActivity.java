/*
 * Form for adding or editing a bank card. onCreate reads the "isUpdate" intent extra; in update
 * mode it takes the card from the intent and loads its stored details with a GET (code 13), which
 * Success copies into the fields. The toolbar's save button runs doCommit, which validates the
 * fields and sends a PATCH (code 11) in update mode or a POST (code 12) otherwise. Success closes
 * the screen after either write.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.coach_manage.entity.BankCard;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class BankCardEditActivity extends NetWorkBaseActivity {

    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.telEt)
    EditText telEt;
    @BindView(R.id.bankEt)
    EditText bankEt;
    @BindView(R.id.bankNoEt)
    EditText bankNoEt;
    @BindView(R.id.bankBeLoneEt)
    EditText bankBelongEt;
    /**
     * Starts as an empty BankCard so add mode has an object; update mode replaces it with the card
     * passed in the intent, and its userBankCardID goes into both the GET and the PATCH.
     */
    BankCard bankCard = new BankCard();
    /**
     * Set once in onCreate and read by doCommit to choose between PATCH and POST.
     */
    boolean isUpdate=false;
    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_bank_card_edit;
    }

    @Override
    public LToolBar setToolBar() {
        LToolBar toolBar = new LToolBar(BankCardEditActivity.this, R.mipmap.arrow_back, "编辑银行卡信息", "保存");
        // The right-hand toolbar button is the only trigger for saving.
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAGDD","clickRight");
                doCommit();
            }
        });
        return toolBar;
    }

    /**
     * Checks connectivity first, then name, bank, card number and owning bank in that order, each
     * trimmed; the first empty one shows a toast and returns, so no request is sent with an empty
     * field.
     */
    private void doCommit() {
        if (!LUtil.isNetworkConnected(BankCardEditActivity.this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        String name = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        String bank=bankEt.getText().toString().trim();
        if (TextUtils.isEmpty(bank)){
            ToastUtils.show("请输入开户行");
            return;
        }
        String bankCardNo=bankNoEt.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNo)){
            ToastUtils.show("请输入银行卡号");
            return;
        }
        String ownedBank=bankBelongEt.getText().toString().trim();
        if (TextUtils.isEmpty(ownedBank)){
            ToastUtils.show("请输入所属银行");
            return;
        }
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("name", name);
        map.put("bank", bank);
        map.put("bankCardNo", bankCardNo);
        map.put("ownedBank", ownedBank);
        Log.d("TAGDD","bool:"+isUpdate);
        if (isUpdate){
            // The ID tells the server which stored card the PATCH changes; only update mode sends
            // it.
            map.put("userBankCardID",bankCard.getUserBankCardID()+"");
            okHttpActionHelper.patch(11, NetAddressUtils.bankUpdate,map,this);
        }else {
            okHttpActionHelper.post(12, NetAddressUtils.bankAdd,map,this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The helper must be set before the GET below and before any save click, because both send
        // through okHttpActionHelper.
        okHttpActionHelper = CoachHttpHelper.getInstance();
        if (getIntent().getBooleanExtra("isUpdate",false)){
            isUpdate = true;
            // The card is read under the key "bankCark"; in update mode this extra must be
            // present, because its ID is read on the next lines.
            bankCard = (BankCard) getIntent().getSerializableExtra("bankCark");
            Log.d("TAGDD",bankCard.getUserBankCardID()+"");
            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
            map.put("userBankCardID",bankCard.getUserBankCardID()+"");
            okHttpActionHelper.get(13, NetAddressUtils.bank,map,this);
        }
    }

    @Override
    public void reloadData() {

    }

    /**
     * Errors and failed requests are not handled, so the screen stays open with its input and the
     * user can save again.
     */
    @Override
    protected void Exception(int requestCode, String response) {

    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        // Routes on request code: 13 fills the form from the "infobean" object of the reply, and
        // 11 and 12 finish the activity once the write succeeds.
        if (requestCode==13){
            nameEt.setText(response.getJSONObject("infobean").getString("name"));
            bankNoEt.setText(response.getJSONObject("infobean").getString("bankCardNo"));
            bankEt.setText(response.getJSONObject("infobean").getString("bank"));
            bankBelongEt.setText(response.getJSONObject("infobean").getString("ownedBank"));
        }else if (requestCode==11){
            //更改
            finish();
        }else if (requestCode==12){
            //添加
            finish();
        }
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {

    }

}
