/*
 * Drives a screen for resetting an account password by phone: the user asks for an SMS or voice
 * verification code, then submits phone, code and a new password. Requests go out through
 * okHttpActionHelper with integer tags (1 SMS code, 2 reset, 3 voice code, 10096 logout), and
 * replies come back to Success with the same tag, or to statusOf450. The time of each code request
 * is stored through SettingHelper, and a Handler rereads it once a second to drive a 60-unit
 * countdown on the SMS button and a cooldown on the voice link. When statusOf450 opens the
 * security-code screen, its result restarts the same timers as a direct success.
 */
package com.quaranex.www.cyjs.main.login.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.MD5Util;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.order.utils.MyHelpUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

/**
 * One instance is the text, focus and click listener for every field and button, so each callback
 * branches on the view id.
 */
public class FindpwdActivity extends NetWorkBaseActivity implements TextWatcher, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * True while the password shows as plain text; showpwdIv flips it together with the
     * transformation method and icon.
     */
    private boolean isShowPad = false;
    String Title = "设置密码";
    EditText phoneEt, passwordEt, valcodeEt;
    ImageView phoneIv, valcodeIv, passwordIv, showpwdIv;
    TextView tvGetValcode, tvGetValcodeTime, confirmTv, languageSmsTv;
    /**
     * Set to 0 just before an SMS request and to 1 just before a voice request; the latest value
     * is forwarded to SecurityCodeActivity.
     */
    int smsType;

    /**
     * Sent to SecurityCodeActivity as the "code" extra.
     */
    public static int FINDPWD = 2;
    // 101: SMS code countdown tick, 107: voice code cooldown tick
    Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 101) {
                // Elapsed units since the last SMS request. For example, 45 shows 15 remaining and
                // reveals the voice link because 45 > 10. At 60 or more the message is not posted
                // again, so the loop stops and the request button returns.
                long last = StrUtil.getCurrentTime() - SettingHelper.getLong("Key_LastGetValCode", 0);
                if (last >= 60) {
                    tvGetValcodeTime.setVisibility(View.GONE);
                    tvGetValcode.setVisibility(View.VISIBLE);

                } else {
                    tvGetValcodeTime.setText(getResources().getString(R.string.get_valcode_time, 60 - last));
                    handler.sendEmptyMessageDelayed(101, 1000);
                    // The voice link stays INVISIBLE, keeping its layout space, for the first 10
                    // units of each SMS countdown.
                    if(last > 10){
                        languageSmsTv.setVisibility(View.VISIBLE);
                    }else{
                        languageSmsTv.setVisibility(View.INVISIBLE);
                    }
                }
            } else if(msg.what == 107){
                // Voice cooldown: the link stays greyed and disabled until 60 units have passed
                // since the last voice request, rescheduling itself each second until then.
                long last = StrUtil.getCurrentTime() - SettingHelper.getLong("Key_LastGetLanguageSms", 0);
                if (last >= 60) {
                    languageSmsTv.setTextColor(getResources().getColor(R.color._c4c3c2));
                    languageSmsTv.setEnabled(true);
                } else {
                    handler.sendEmptyMessageDelayed(107, 1000);
                    languageSmsTv.setTextColor(getResources().getColor(R.color._e7e7e7));
                    languageSmsTv.setEnabled(false);
                }
            }
        }
    };
    String tel, smsVerifyCode, pwd;
    /**
     * Request code for SecurityCodeActivity, matched again in onActivityResult.
     */
    public static Integer RESULT_ACTIVITY = 1000;
    int restultType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initView();
    }

    protected void initView() {
        // The caller's "Title" extra replaces the default toolbar title from setToolBar. Success
        // later compares the toolbar text with "更改密码" to decide whether to log out after a reset,
        // so this extra selects the flow.
        Title = getIntent().getStringExtra("Title");
        toolBar.setTitle(Title);
        okHttpActionHelper = MainHttpHelper.getInstance();
        phoneEt = (EditText) findViewById(R.id.phoneEt);
        phoneIv = (ImageView) findViewById(R.id.phoneIv);
        valcodeEt = (EditText) findViewById(R.id.valcodeEt);
        valcodeIv = (ImageView) findViewById(R.id.valcodeIv);
        tvGetValcode = (TextView) findViewById(R.id.tvGetValcode);
        tvGetValcodeTime = (TextView) findViewById(R.id.tvGetValcodeTime);
        passwordEt = (EditText) findViewById(R.id.passwordEt);
        passwordIv = (ImageView) findViewById(R.id.passwordIv);
        confirmTv = (TextView) findViewById(R.id.confirmTv);
        showpwdIv = (ImageView) findViewById(R.id.showpwdIv);
        languageSmsTv = (TextView) findViewById(R.id.languageSmsTv);
        languageSmsTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        languageSmsTv.getPaint().setAntiAlias(true);
        passwordEt.setTypeface(Typeface.DEFAULT);
        passwordEt.setTransformationMethod(new PasswordTransformationMethod());

        tvGetValcodeTime.setVisibility(View.GONE);
        tvGetValcode.setOnClickListener(this);
        // A logged-in user can only reset the account's own number, so the phone field is filled
        // and locked.
        if (MyApplication.getInstance().isLogin()) {
            phoneEt.setText(MyApplication.getInstance().userInfo.tel);
            phoneEt.setFocusable(false);
            phoneEt.setEnabled(false);
        }
        // All three fields share one watcher, so any edit re-runs afterTextChanged and
        // re-evaluates the confirm button.
        phoneEt.addTextChangedListener(this);
        valcodeEt.addTextChangedListener(this);
        passwordEt.addTextChangedListener(this);
        phoneEt.setOnFocusChangeListener(this);
        valcodeEt.setOnFocusChangeListener(this);
        passwordEt.setOnFocusChangeListener(this);
        confirmTv.setOnClickListener(this);
        showpwdIv.setOnClickListener(this);
        languageSmsTv.setOnClickListener(this);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.refactoring_findpwd;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "找回密码", "");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvGetValcode) {
            // The phone is checked first for emptiness and then for mobile format; the code
            // request goes out only if both checks pass. Its tag-1 reply starts the countdown.
            tel = phoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.show(R.string.need_phone_put_in);
                return;
            } else if (!StrUtil.isMobileNO(tel)) {
                ToastUtils.show(R.string.not_phone_put_in);
                return;
            }
            HashMap<String, String> map = LUtil.getLoginRequestMap(false);
            smsType = 0;
            map.put("tel", tel);
            map.put("smsType", smsType + "");
            okHttpActionHelper.post(1, "user/getSmsVerifyCodeForResetPwd", map, this);
        } else if (view.getId() == R.id.confirmTv) {
            tel = phoneEt.getText().toString().trim();
            smsVerifyCode = valcodeEt.getText().toString().trim();
            pwd = passwordEt.getText().toString().trim();
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.show(R.string.need_phone_put_in);
                return;
            } else if (!StrUtil.isMobileNO(tel)) {
                ToastUtils.show(R.string.not_phone_put_in);
                return;
            } else if (TextUtils.isEmpty(smsVerifyCode)) {
                ToastUtils.show("请输入验证码!");
                return;
            } else if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show("请输入密码!");
                return;
            } else if (pwd.length() < 6) {
                ToastUtils.show("密码长度不少于6个字符!");
                return;
            }
            HashMap<String, String> map = LUtil.getLoginRequestMap(false);
            map.put("tel", tel);
            // The new password is sent as the MD5Util digest, not as typed.
            map.put("pwd", MD5Util.getMD5(pwd));
            map.put("smsVerifyCode", smsVerifyCode);
            okHttpActionHelper.post(2, "user/resetPWD", map, this);
        } else if (view.getId() == R.id.showpwdIv) {
            // The current text length is read so the cursor can be placed at the end after the
            // transformation switches.
            pwd = passwordEt.getText().toString().trim();
            if (!isShowPad) {
                showpwdIv.setImageResource(R.mipmap.login_btn_password_show_hig);
                passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isShowPad = true;
            } else if (isShowPad) {
                showpwdIv.setImageResource(R.mipmap.login_btn_password_show_nor);
                passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isShowPad = false;
            }
            passwordEt.setSelection(pwd.length());
        } else if (view.getId() == R.id.languageSmsTv) {
            // Showing and then hiding the soft keyboard leaves it closed before the confirmation
            // dialog appears.
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // The voice call is requested only after the user confirms the dialog, and the dialog
            // opens only when MyHelpUtils.isFastDoubleClick() returns false.
            if (!MyHelpUtils.isFastDoubleClick()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage("示例平台将给您拨打电话,通过语音播报验证码,请认真接听,谢谢!");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getLanguageSms();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        }
    }

    /**
     * Uses whatever is in the phone field at confirm time; the tag-3 reply records the time and
     * starts the voice cooldown.
     */
    private void getLanguageSms() {
        tel = phoneEt.getText().toString().trim();
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        smsType = 1;
        map.put("tel", tel);
        map.put("smsType", smsType + "");
        okHttpActionHelper.post(3, "user/getSmsVerifyCodeForResetPwd", map, this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Tests the raw, untrimmed text, so whitespace counts as filled; the stricter checks run
        // in onClick when confirm is tapped.
        if (!TextUtils.isEmpty(phoneEt.getText().toString()) && !TextUtils.isEmpty(valcodeEt.getText().toString())
                && !TextUtils.isEmpty(passwordEt.getText().toString())) {
            confirmTv.setEnabled(true);
            confirmTv.setBackgroundResource(R.drawable.next_bg_sel);
            confirmTv.setTextColor(getResources().getColor(R.color.maincolor));
        } else {
            confirmTv.setEnabled(false);
            confirmTv.setBackgroundResource(R.drawable.login_bg_nor);
            confirmTv.setTextColor(getResources().getColor(R.color.langyalist_btnbg));
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (view.getId() == R.id.phoneEt) {
            if (b) {
                phoneIv.setImageResource(R.mipmap.login_btn_phone_sel);
            } else {
                phoneIv.setImageResource(R.mipmap.login_btn_phone_nor);
            }
        } else if (view.getId() == R.id.valcodeEt) {
            if (b) {
                valcodeIv.setImageResource(R.mipmap.login_btn_verification_code_sel);
            } else {
                valcodeIv.setImageResource(R.mipmap.login_btn_verification_code_nor);
            }
        } else if (view.getId() == R.id.passwordEt) {
            if (b) {
                passwordIv.setImageResource(R.mipmap.login_btn_password_sel);
            } else {
                passwordIv.setImageResource(R.mipmap.login_btn_password_nor);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_ACTIVITY) {
                // A restultType of 0 mirrors Success tag 1 (SMS countdown) and 1 mirrors tag 3
                // (voice cooldown). Each branch records the request time before posting the first
                // tick, because the handler computes elapsed time from that stored value.
                restultType = ((Integer)data.getExtras().get("restultType"));
                if(restultType==0){
                    tvGetValcode.setVisibility(View.GONE);
                    tvGetValcodeTime.setVisibility(View.VISIBLE);
                    SettingHelper.setLong("Key_LastGetValCode", StrUtil.getCurrentTime());
                    handler.sendEmptyMessage(101);
                }else if(restultType==1){
                    SettingHelper.setLong("Key_LastGetLanguageSms", StrUtil.getCurrentTime());
                    handler.sendEmptyMessage(107);
                }
            }
        }
    }

    @Override
    protected void statusOf450(JSONObject jsonObj) {
        super.statusOf450(jsonObj);
        // The "infobean" string is forwarded as securityStr with the current smsType and tel, so
        // the security screen gets the number and channel of the request that drew this reply.
        String securityStr = jsonObj.getString("infobean");
        Intent intent = new Intent(FindpwdActivity.this, SecurityCodeActivity.class);
        intent.putExtra("code", FINDPWD);
        intent.putExtra("securityStr", securityStr);
        intent.putExtra("smsType",smsType);
        intent.putExtra("tel", tel);
        startActivityForResult(intent, RESULT_ACTIVITY);
    }

    @Override
    protected void Success(int tag, JSONObject jsonObj) {
        String toast = jsonObj.getString("message");
        switch (tag) {
            case 1:
                tvGetValcode.setVisibility(View.GONE);
                tvGetValcodeTime.setVisibility(View.VISIBLE);
                SettingHelper.setLong("Key_LastGetValCode", StrUtil.getCurrentTime());
                handler.sendEmptyMessage(101);
                break;
            case 2:
                // The phone is written with commit, which is synchronous, before the broadcast, so
                // the login screen already finds it under "tel" in "UserInfo_Tel" when it reacts.
                SharedPreferences sp = getSharedPreferences("UserInfo_Tel", 0);
                SharedPreferences.Editor e = sp.edit();
                e.putString("tel", tel);
                e.commit();

                // Tells the login screen to fill in the stored phone (its receiver's type 1).
                sendBroadcast(new Intent("LoginActCloseReceiver").putExtra(LoginActivity.receiver_type,1));
                ToastUtils.show(toast);
                MyApplication.getInstance().removeAct(this);
                // Change-password flow: posts a logout (tag 10096, which Success handles only
                // through default), removes the stored user info, installs a fresh UserInfo with
                // userid -2000, and opens LoginActivity.
                if(("更改密码").equals(toolBar.getTvTitle().getText().toString())){
                    HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                    MainHttpHelper helper = MainHttpHelper.getInstance();
                    okHttpActionHelper = helper;
                    okHttpActionHelper.post(10096, NetAddressUtils.userLogout, map, this);
                    SettingHelper.remove("Key_UserInfo");
                    MyApplication.getInstance().userInfo = null;
                    MyApplication.getInstance().userInfo = new UserInfo();
                    MyApplication.getInstance().userInfo.userid = -2000;
                    MyApplication.getInstance().removeAct(this);
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case 3:
                SettingHelper.setLong("Key_LastGetLanguageSms", StrUtil.getCurrentTime());
                handler.sendEmptyMessage(107);
                break;
            default:
                break;
        }
    }

    /**
     * Failed, Exception and reloadData are empty, so a failed request leaves the screen as it was
     * and starts no timer.
     */
    @Override
    protected void Failed(int tag, int status) {

    }

    @Override
    protected void Exception(int tag, String msg) {

    }

    @Override
    public void reloadData() {

    }
}
