/*
 * Screen that binds a bank card. The OK button runs bindCard, which checks the three inputs and
 * posts them to the bank-add endpoint with request code 11. On success Success shows a toast and
 * passes the activity to MyApplication.removeAct. Errors and failed requests are not handled.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class BindCardActivity extends NetWorkBaseActivity {

    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_number)
    EditText edNumber;
    @BindView(R.id.ed_bank)
    EditText edBank;
    @BindView(R.id.btnOK)
    Button btnOK;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.v_page)
    LinearLayout vPage;
    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_bind_card;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(BindCardActivity.this, R.mipmap.arrow_back, "绑定银行卡", "");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The listener is registered before the helper is assigned, which is enough because a
        // click can arrive only after onCreate returns.
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindCard();
            }
        });
        okHttpActionHelper = CoachHttpHelper.getInstance();
    }



    /**
     * Checks card number, name and bank in that order and stops at the first empty one. The text
     * is not trimmed, so input of only spaces passes, and connectivity is not checked before
     * sending.
     */
    private void bindCard() {
        if (TextUtils.isEmpty(edNumber.getText().toString())){
            ToastUtils.show("请输入卡号");
            return;
        }
        if (TextUtils.isEmpty(edName.getText().toString())){
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(edBank.getText().toString())){
            ToastUtils.show("请输入开户行");
            return;
        }
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("bankCardNo", edNumber.getText().toString());
        map.put("name",edName.getText().toString());
        map.put("bank",edBank.getText().toString());
        // Request code 11 is what Success matches to confirm the binding.
        okHttpActionHelper.post(11, NetAddressUtils.bankAdd, map, this);
    }

    @Override
    protected void Exception(int requestCode, String response) {

    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        if (requestCode==11){
            ToastUtils.show("绑定成功");
            // The activity is handed to MyApplication.removeAct rather than closed with finish().
            MyApplication.getInstance().removeAct(this);
        }
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {

    }
}
