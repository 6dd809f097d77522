/*
 * Runs the phone-and-password login screen: it validates the input, posts a login request, and on
 * a successful reply builds the app-wide user record and closes itself. The login button is
 * enabled by a TextWatcher only while both fields hold text. The last phone number used is kept in
 * the "UserInfo_Tel" preferences and refilled on start. A RefreshReceiver, registered in initView
 * and unregistered in onDestroy, lets other screens close this one or reload the saved number.
 * Launch extras can send the user straight to registration.
 */
package com.quaranex.www.cyjs.main.login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.MD5Util;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.base.receiver.BaseReceiverUtils;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.helper.LoginHelper;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.global.utils.NetWorkUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.entity.UserInfo;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class LoginActivity extends NetWorkBaseActivity implements TextWatcher,View.OnClickListener {

    /**
     * Bound in initView; every method that reads these views relies on initView having already run
     * from onCreate.
     */
    EditText phoneEt;
    EditText passwordEt;

    ImageView phoneIv;
    ImageView passwordIv;
    TextView loginTv;
    TextView registerTv;
    TextView forgetPwdTv;

    /**
     * Trimmed copies taken in refreshData; Success and statusOf300 later save this tel, so they
     * store the number that was actually submitted.
     */
    String tel;
    String pwd;
    private boolean isMain;
    private RefreshReceiver refreshReceiver;
    public static final String _isMain = "isMain";

    /**
     * Defaults apply when the launch extras lack the matching key; onCreate overwrites them from
     * Integer extras.
     */
    int login_umeng = 1;
    int login_to_register = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so they already hold these values while the base class's
        // onCreate runs.
        needFitWindow = false;
        statusBarColor = LColorUtil._00000000;
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addAct(this);
        isMain = getIntent().getBooleanExtra(_isMain, false);
        okHttpActionHelper = MainHttpHelper.getInstance();

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("login_umeng")) {
                // The extra must have been put as an Integer, because the value is cast with
                // (Integer).
                login_umeng = (Integer) bundle.get("login_umeng");
            }
            if (bundle.containsKey("login_to_register")) {
                login_to_register = (Integer) bundle.get("login_to_register");
            }
        }

        initView();

        // A launch with login_to_register set to 1 opens registration at once, with request code
        // 999, on top of this screen.
        if (login_to_register == 1)
            toRegister();

    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    public static final String receiver_tag = "LoginActCloseReceiver";
    public static final String receiver_type = "receiver_type";

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_login;
    }

    private void initReceiver() {
        refreshReceiver = new RefreshReceiver();
        // 创建IntentFilter对象
        IntentFilter intentFilter = new IntentFilter();
        // 给IntentFilter添加action
        intentFilter.addAction(receiver_tag);
        // 注册广播接收者
        registerReceiver(refreshReceiver, intentFilter);
    }

    /**
     * Registers the receiver, so it must run exactly once per instance to match the single
     * unregisterReceiver in onDestroy.
     */
    protected void initView() {
        initReceiver();
        phoneEt = (EditText) findViewById(R.id.phoneEt);
        passwordEt = (EditText) findViewById(R.id.passwordEt);

        phoneIv = (ImageView) findViewById(R.id.phoneIv);
        passwordIv = (ImageView) findViewById(R.id.passwordIv);
        loginTv = (TextView) findViewById(R.id.loginTv);
        registerTv = (TextView) findViewById(R.id.registerTv);
        forgetPwdTv = (TextView) findViewById(R.id.forgetPwdTv);

        TextPaint paint = forgetPwdTv.getPaint();
        paint.setFlags(TextPaint.UNDERLINE_TEXT_FLAG); //下划线
        paint.setAntiAlias(true);

        // Setting the default typeface first keeps the hint and text font the same as the phone
        // field before the password mask is applied.
        passwordEt.setTypeface(Typeface.DEFAULT);
        passwordEt.setTransformationMethod(new PasswordTransformationMethod());

        phoneEt.addTextChangedListener(this);
        passwordEt.addTextChangedListener(this);

        loginTv.setOnClickListener(this);
        registerTv.setOnClickListener(this);
        forgetPwdTv.setOnClickListener(this);

        setPhoneInEditText();

    }

    public void setPhoneInEditText() {
        // The default "" means a first launch gets an empty field and setSelection(0), which keeps
        // the cursor call valid; otherwise the cursor goes to the end of the number.
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo_Tel", Context.MODE_PRIVATE); // 私有数据
        String tel = sharedPreferences.getString("tel", "");
        phoneEt.setText(tel);
        phoneEt.setSelection(tel.length());
    }

    /**
     * Checks run in a fixed order and show only the first failing message: empty phone, then a
     * non-mobile number, then an empty password, then no network. The request is sent only when
     * all checks pass.
     */
    public void refreshData() {
        tel = phoneEt.getText().toString().trim();
        pwd = passwordEt.getText().toString().trim();

        if (TextUtils.isEmpty(tel)) {
            ToastUtils.show(R.string.need_phone_put_in);
        } else if (!StrUtil.isMobileNO(tel)) {
            ToastUtils.show(R.string.not_phone_put_in);
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(R.string.need_pwd_put_in);
        } else if (NetWorkUtil.isNetworkConnected(this)) {
            showProgress();
            HashMap<String, String> paramMap = LUtil.getLoginRequestMap(false);
            paramMap.put("tel", tel);
            // The password is sent as its MD5 hash, never as typed text.
            paramMap.put("pwd", MD5Util.getMD5(pwd));
            paramMap.put("deviceType", "0");
            paramMap.put("deviceToken", MyApplication.getInstance().getDeviceToken());
            // Action id 1 is what Success checks for to recognise this login reply.
            okHttpActionHelper.post(1, "user/login", paramMap, this);
        } else {
            ToastUtils.show("网络请求异常，请检查网络连接");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses the untrimmed text, so a password of only spaces still enables the button;
        // refreshData then trims it and shows the need-password message.
        if (!TextUtils.isEmpty(phoneEt.getText().toString())
                && !TextUtils.isEmpty(passwordEt.getText().toString())) {
            loginTv.setEnabled(true);
            loginTv.setBackgroundResource(R.drawable.login_btn_bg_selector);
            loginTv.setTextColor(getResources().getColor(R.color.white));
        } else {
            loginTv.setEnabled(false);
            loginTv.setBackgroundResource(R.drawable.login_bg_nor);
            loginTv.setTextColor(getResources().getColor(R.color.langyalist_name));
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.registerTv) {
            Intent intent = new Intent(this, RegisterOneActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.forgetPwdTv) {
            Intent intent = new Intent(this, FindpwdActivity.class);
            intent.putExtra("Title", "找回密码");
            startActivity(intent);
        } else if (v.getId() == R.id.loginTv) {
            refreshData();
        }
    }

    @Override
    protected void statusOf300(int action, JSONObject rtnInfo) {
        // After the base handling, the password is cleared and the typed phone number is still
        // saved, so the next visit starts with that number.
        super.statusOf300(action, rtnInfo);
        passwordEt.setText("");
        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo_Tel", Context.MODE_PRIVATE); // 私有数据
        SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
        editor.putString("tel", tel);
        editor.commit();// 提交修改
    }

    @Override
    protected void Success(int action, JSONObject rtnInfo) {
        if (action == 1) {
            // Reads the "infobean" object and copies it field by field into the home-package
            // UserInfo the rest of the app uses.
            UserInfo myinfo = rtnInfo.getObject("infobean", UserInfo.class);
            System.out.println(myinfo.toString());
            com.quaranex.www.cyjs.main.home.entity.UserInfo userInfo = new com.quaranex.www.cyjs.main.home.entity.UserInfo();
            userInfo.token = myinfo.getSessionToken();
            userInfo.tel = myinfo.tel;
            // Null numeric fields become defaults: userid 0, gender and sex 1, citycode 0, birth
            // 0L.
            if(myinfo.userID==null){
                userInfo.userid = 0;
            }else{
                userInfo.userid = myinfo.userID;
            }
            if(myinfo.gender==null){
                userInfo.gender = 1;
                userInfo.sex = 1;
            }else{
                userInfo.gender = myinfo.gender;
                userInfo.sex = myinfo.gender;
            }
            if(myinfo.cityID ==null){
                userInfo.citycode = 0;
            }else{
                userInfo.citycode = myinfo.cityID;
            }
            if(myinfo.birthday ==  null){
                userInfo.birth = 0L;
            }else{
                userInfo.birth = myinfo.birthday;
            }
            userInfo.username = myinfo.userName;
            userInfo.img = myinfo.img;
            userInfo.signature = myinfo.signature;
            userInfo.certNo = myinfo.certNo;

            // The same object is stored here before sportTypes, imuserid and impwd are filled in,
            // so those later assignments still show through the application's reference.
            MyApplication.getInstance().userInfo = userInfo;

            if(myinfo.getSportTypes() != null){
                // Joins the values with commas and no trailing comma, appending to whatever
                // sportTypes already holds; [3, 5] appends "3,5".
                for (int i = 0; i < myinfo.sportTypes.size(); i++) {
                    if(i ==   (myinfo.sportTypes.size()-1)){
                        userInfo.sportTypes = userInfo.sportTypes + String.valueOf(myinfo.sportTypes.get(i));
                    }else{
                        userInfo.sportTypes = userInfo.sportTypes + String.valueOf(myinfo.sportTypes.get(i)) + ",";
                    }
                }
            }

            userInfo.imuserid = myinfo.imUserID;
            userInfo.impwd = myinfo.imPwd;


            if (isMain) {
                Intent intent = new Intent();
                sendBroadcast(intent);
            }

            if (HelpUtils.popAdvertisement != null) {
                HelpUtils.popAdvertisement.clear();
            }
            // Sets the result, records the login, closes this screen, then sends "IF_Login" and
            // the "NetWorkBaseActReceiver" refresh so other screens can react.
            setResult(RESULT_OK);
            LoginHelper.setLogin(userInfo);
            MyApplication.getInstance().removeAct(this);
            sendBroadcast(new Intent("IF_Login"));
            BaseReceiverUtils.sendFreshReceiver(this,"NetWorkBaseActReceiver");
            SharedPreferences sharedPreferences = getSharedPreferences("UserInfo_Tel", Context.MODE_PRIVATE); // 私有数据
            SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
            editor.putString("tel", tel);
            editor.commit();// 提交修改
        }
    }

    @Override
    protected void Failed(int action, int error) {

    }

    @Override
    protected void Exception(int action, String message) {

    }

    private void toRegister() {
        Intent intent = new Intent(this, RegisterOneActivity.class);
        startActivityForResult(intent, 999);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing receiver_type extra reads as 0, so a bare broadcast with this action
            // closes the screen; 1 reloads the saved phone number and any other value is ignored.
            if (intent.getAction().equals(receiver_tag)) {
                switch (intent.getIntExtra(receiver_type, 0)) {
                    case 0:
                        MyApplication.getInstance().removeAct(LoginActivity.this);
                        break;
                    case 1:
                        setPhoneInEditText();
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
