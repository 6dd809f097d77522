/*
 * Image-captcha step shared by the register, find-password and pay-password flows. The caller
 * passes the flow as "code", along with the phone number, an SMS type and the captcha data in
 * securityStr. MyHelpUtils.setSecurityView shows the captcha, and tapping the change area fetches
 * a new one from "security/sc". Confirming sends the phone, SMS type and typed captcha to the
 * endpoint chosen by code. On success it returns RESULT_OK with the SMS type to the caller and
 * removes this screen.
 */
package com.quaranex.www.cyjs.main.login.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.order.utils.MyHelpUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class SecurityCodeActivity extends NetWorkBaseActivity implements TextWatcher, View.OnClickListener {
    @BindView(R.id.changeCodeLayout)
    LinearLayout changeCodeLayout;
    @BindView(R.id.securityCodeEt)
    EditText securityCodeEt;
    @BindView(R.id.confirmTv)
    TextView confirmTv;
    @BindView(R.id.securityCodeIv)
    ImageView securityCodeIv;
    @BindView(R.id.changeTv)
    TextView changeTv;
    String securityCode;
    /**
     * Flow selector read from the intent; onClick compares it with RegisterOneActivity.REGISTER,
     * FindpwdActivity.FINDPWD and PayPwdActivity.PAYPWD.
     */
    int code;
    /**
     * Captcha data shown in securityCodeIv; it is replaced on refresh and on a 450 status
     * response.
     */
    String securityStr;
    String tel;
    int smsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the window's decor view. It must therefore follow the
        // layout being in place and come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public LToolBar setToolBar() {
        LToolBar toolBar = new LToolBar(this, R.mipmap.arrow_back, "验证", "");
        return toolBar;
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_security_code;
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initView() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        code = getIntent().getIntExtra("code", 0);
        securityStr = getIntent().getStringExtra("securityStr");
        smsType = getIntent().getIntExtra("smsType", 0);
        tel = getIntent().getStringExtra("tel");
        MyHelpUtils.setSecurityView(securityStr, securityCodeIv);

        // Underlines the change link text and smooths it.
        changeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        changeTv.getPaint().setAntiAlias(true);
        securityCodeEt.addTextChangedListener(this);
        changeCodeLayout.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
    }

    /**
     * Request numbers passed with each call and matched in Success.
     */
    private static final int H_SECURITY_CODE = 1;
    private static final int H_VERIFY_CODE = 2;

    //获取验证码
    private void changeCode() {
        // Built with getLoginRequestMap(false), unlike the verify request, which passes true.
        HashMap<String, String> hashMap = LUtil.getLoginRequestMap(false);
        okHttpActionHelper.get(H_SECURITY_CODE, "security/sc", hashMap, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.changeCodeLayout) {
            changeCode();
        } else if (v.getId() == R.id.confirmTv) {
            securityCode = securityCodeEt.getText().toString();
            if (TextUtils.isEmpty(securityCode)) {
                ToastUtils.show("请输入图片验证码");
                return;
            }
            HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
            hashMap.put("tel", tel);
            hashMap.put("smsType", "" + smsType);
            hashMap.put("securityCode", securityCode);
            // If code matches none of the three constants, no request is sent. The register flow
            // uses GET, while the two reset flows use POST.
            if (code == RegisterOneActivity.REGISTER) {
                okHttpActionHelper.get(H_VERIFY_CODE, "user/sms_verify_code", hashMap, this);
            } else if (code == FindpwdActivity.FINDPWD) {
                okHttpActionHelper.post(H_VERIFY_CODE, "user/getSmsVerifyCodeForResetPwd", hashMap, this);
            } else if (code == PayPwdActivity.PAYPWD) {
                okHttpActionHelper.post(H_VERIFY_CODE, "user/getSmsVerifyCodeForResetWalletPwd", hashMap, this);
            }
        }
    }

    @Override
    protected void statusOf450(JSONObject obj) {
        super.statusOf450(obj);
        securityStr = obj.getString("infobean");
        MyHelpUtils.setSecurityView(securityStr, securityCodeIv);
        securityCodeEt.setText("");
    }

    @Override
    protected void Success(int requestNo, JSONObject obj) {
        switch (requestNo) {
            case H_SECURITY_CODE:
                securityStr = obj.getString("infobean");
                MyHelpUtils.setSecurityView(securityStr, securityCodeIv);
                break;
            case H_VERIFY_CODE:
                Intent intent = new Intent();
                // Callers must read the SMS type under this exact key, "restultType".
                intent.putExtra("restultType", smsType);
                setResult(RESULT_OK, intent);
                MyApplication.getInstance().removeAct(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void Exception(int requestNo, String errorMessage) {
    }

    @Override
    protected void Failed(int requestNo, int resultCode) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Confirm is enabled only while the field has text; empty text restores the idle
        // background and grey colour.
        if (!TextUtils.isEmpty(securityCodeEt.getText().toString())) {
            confirmTv.setEnabled(true);
            confirmTv.setBackgroundResource(R.drawable.bg_security_code_after);
            confirmTv.setTextColor(getResources().getColor(R.color.maincolor));
        } else {
            confirmTv.setEnabled(false);
            confirmTv.setBackgroundResource(R.drawable.bg_security_code_before);
            confirmTv.setTextColor(getResources().getColor(R.color._939393));
        }
    }
}
