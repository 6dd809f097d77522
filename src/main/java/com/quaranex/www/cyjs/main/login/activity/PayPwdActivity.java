/*
 * Lets the logged-in user reset the wallet payment password. It asks for a verification code for
 * the stored phone number, by text or by voice call, then posts the MD5 hash of the new password
 * together with that code. Clicks start network posts tagged with task ids 1, 2 and 3, and Success
 * routes its replies by those ids. A 450 status opens SecurityCodeActivity, and the result it
 * returns resumes the same steps as a direct success. Two countdowns run through the handler and
 * recompute elapsed time from timestamps saved in SettingHelper on each tick.
 */
package com.quaranex.www.cyjs.main.login.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.quaranex.www.cyjs.main.order.utils.MyHelpUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class PayPwdActivity extends NetWorkBaseActivity implements View.OnClickListener {
    EditText etPwd,etValcode;
    TextView tvGetValcode,tvGetValcodeTime;
    TextView languageSmsTv;
    Button btnOK;
    int getValCodeTime = 60;
    /**
     * Channel reported back by SecurityCodeActivity: 0 resumes the text-code countdown, 1 locks
     * the voice-call link.
     */
    int restultType;

    /**
     * Sent as the "code" extra so SecurityCodeActivity can tell which flow opened it.
     */
    public static int PAYPWD = 3;

    /**
     * Request code for startActivityForResult; onActivityResult ignores results carrying any other
     * code.
     */
    public static Integer RESULT_ACTIVITY = 1000;
    String securityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView wires the clicks, because every click handler posts through this
        // helper.
        okHttpActionHelper = MainHttpHelper.getInstance();
        initView();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.paypwd;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "支付密码", "");
    }

    protected void initView() {
        etPwd = (EditText) findViewById(R.id.etPwd);
        etValcode = (EditText) findViewById(R.id.etValcode);
        tvGetValcode = (TextView) findViewById(R.id.tvGetValcode);
        tvGetValcodeTime = (TextView) findViewById(R.id.tvGetValcodeTime);
        btnOK = (Button) findViewById(R.id.btnOK);
        languageSmsTv = (TextView) findViewById(R.id.languageSmsTv);

        languageSmsTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        languageSmsTv.getPaint().setAntiAlias(true);//抗锯齿

        // The countdown label stays hidden until a code request succeeds and the label replaces
        // the request button.
        tvGetValcodeTime.setVisibility(View.GONE);

        tvGetValcode.setOnClickListener(this);
        btnOK.setOnClickListener(this);
        languageSmsTv.setOnClickListener(this);

    }

    @Override
    public void reloadData() {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvGetValcode) {
            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
            // smsType is kept in a field rather than a local so that statusOf450 can forward the
            // channel, 0 here for text.
            smsType = 0;
            map.put("tel", MyApplication.getInstance().userInfo.tel);
            map.put("smsType",smsType+"");
            okHttpActionHelper.post(1, "user/getSmsVerifyCodeForResetWalletPwd", map, this);

        } else if (v.getId() == R.id.btnOK) {
            String pwd = etPwd.getText().toString().trim();
            String valcode = etValcode.getText().toString().trim();
            // Checks run in order: empty password, then length, then empty code, so only the first
            // problem is toasted.
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show(R.string.need_pwd_put_in);
            } else if (pwd.length()<6){
                ToastUtils.show("支付密码长度为6位数");
            }
            else if (TextUtils.isEmpty(valcode)) {
                ToastUtils.show(R.string.need_valcode_put_in);
            } else {
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                map.put("tel", MyApplication.getInstance().userInfo.tel);
                // The password is sent as its MD5 hash, but the verification code is sent as
                // typed.
                map.put("pwdWallet",MD5Util.getMD5(pwd));
                map.put("smsVerifyCode", valcode);
                okHttpActionHelper.post(2, "user/resetWalletPwd", map, this);
            }
        } else if (v.getId() == R.id.languageSmsTv) {

            /* 隐藏软键盘 */
            InputMethodManager imm = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.RESULT_SHOWN);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            // Skips a rapid repeated tap so that two confirmation dialogs are not stacked.
            if (!MyHelpUtils.isFastDoubleClick()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);  //先得到构造器
                builder.setTitle("温馨提示"); //设置标题
                builder.setMessage("乐途平台将给您拨打电话,通过语音播报验证码,请认真接听,谢谢!"); //设置内容
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The voice code is requested only after the user confirms; "取消" just
                        // closes the dialog.
                        getLanguageSms();

                    }
                });
                builder.setNegativeButton("取消", null);
                AlertDialog dialog = builder.create(); //创建对话框
                dialog.show();
            }
        }
    }


    private void getLanguageSms() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        // 1 marks the voice channel for this request and for any 450 follow-up.
        smsType = 1;
        map.put("tel", MyApplication.getInstance().userInfo.tel);
        map.put("smsType",smsType+"");
        okHttpActionHelper.post(3, "user/getSmsVerifyCodeForResetWalletPwd", map, this);
    }



    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Tick 101 drives the text-code countdown from the time stored under
            // Key_LastGetValCode.
            if (msg.what == 101) {
                long now = StrUtil.getCurrentTime();
                long last = SettingHelper.getLong("Key_LastGetValCode", 0);
                // Elapsed time is recomputed on each tick, so the countdown stays right after
                // delays; for example 25 elapsed shows 35 remaining.
                long time = now - last;
                if (time >= 60) {
                    tvGetValcodeTime.setVisibility(View.GONE);
                    tvGetValcode.setVisibility(View.VISIBLE);
                } else {
                    tvGetValcodeTime.setText(getResources().getString(R.string.get_valcode_time, 60 - time));
                    // Re-posts itself every second until 60 have elapsed, when the request button
                    // returns.
                    handler.sendEmptyMessageDelayed(101, 1 * 1000);


                    // The voice-call link appears only once more than 10 have elapsed, so with 25
                    // elapsed it is visible.
                    if (time > 10){
                        languageSmsTv.setVisibility(View.VISIBLE);
                    }else {
                        languageSmsTv.setVisibility(View.INVISIBLE);
                    }

                }
            }else if (msg.what == 107) {
                long now = StrUtil.getCurrentTime();
                long last = SettingHelper.getLong("Key_LastGetLanguageSms", 0);
                long time = now - last;
                // Tick 107 keeps the voice link greyed and disabled for 60 after the last voice
                // request.
                if (time >= 60) {

                    languageSmsTv.setTextColor(getResources().getColor(R.color._c4c3c2));
                    languageSmsTv.setEnabled(true);
                } else {
                    handler.sendEmptyMessageDelayed(107, 1 * 1000);
                    languageSmsTv.setTextColor(getResources().getColor(R.color._e7e7e7));
                    languageSmsTv.setEnabled(false);
                }
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RESULT_ACTIVITY) {
                // Reads restultType from the extras returned by SecurityCodeActivity.
                Bundle bundle = data.getExtras();
                restultType = (int) bundle.get("restultType");

                // Type 0 repeats the text-code success steps of task 1; type 1 repeats the voice
                // steps of task 3.
                if (restultType == 0) {
                    tvGetValcode.setVisibility(View.GONE);
                    tvGetValcodeTime.setVisibility(View.VISIBLE);
                    SettingHelper.setLong("Key_LastGetValCode", StrUtil.getCurrentTime());
                    handler.sendEmptyMessage(101);

                } else if (restultType == 1){
                    SettingHelper.setLong("Key_LastGetLanguageSms", StrUtil.getCurrentTime());
                    handler.sendEmptyMessage(107);

                }

            }
        }
    }

    /**
     * 0 for text, 1 for voice, set just before each code request is posted.
     */
    int smsType;
    @Override
    protected void Success(int taskId, JSONObject js) {
        // May be null; only task 2 uses it, and only when it is present.
        String msg = js.getString("message");

        switch (taskId) {

            case 1:
                // Swaps the button for the countdown and stores the start time before the first
                // tick reads it.
                tvGetValcode.setVisibility(View.GONE);
                tvGetValcodeTime.setVisibility(View.VISIBLE);
                SettingHelper.setLong("Key_LastGetValCode", StrUtil.getCurrentTime());
                handler.sendEmptyMessage(101);

                break;
            case 2:
                // After a successful reset, the activity is passed to removeAct, then any server
                // message is shown.
                MyApplication.getInstance().removeAct(this);
                if(msg!=null){
                    ToastUtils.show(msg);
                }

                break;

            case 3:

                // The stamp must be saved before the 107 tick, because that tick compares against
                // it.
                SettingHelper.setLong("Key_LastGetLanguageSms", StrUtil.getCurrentTime());
                handler.sendEmptyMessage(107);



                break;

        }


    }

    @Override
    protected void statusOf450(JSONObject js) {
        super.statusOf450(js);
        // The infobean string is passed on unchanged as securityStr, together with the phone
        // number and channel.
        String infoBean = js.getString("infobean");
        Intent intent = new Intent(this, SecurityCodeActivity.class);
        intent.putExtra("code", PAYPWD);
        intent.putExtra("securityStr", infoBean);
        intent.putExtra("smsType", smsType);
        intent.putExtra("tel", MyApplication.getInstance().userInfo.tel);
        startActivityForResult(intent, RESULT_ACTIVITY);

    }
    /**
     * Failures and exceptions are ignored, so buttons and countdowns stay as they were.
     */
    @Override
    protected void Failed(int taskId, int status) {

    }

    @Override
    protected void Exception(int taskId, String msg) {
    }



}
