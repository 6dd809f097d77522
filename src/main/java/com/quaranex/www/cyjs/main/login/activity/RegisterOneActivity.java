/*
 * Runs the first registration screen, where the user enters a phone number, a text or voice
 * verification code, a password and an optional invite code, and then submits them to create an
 * account. Clicks, focus changes and text edits all go to this activity through its listener
 * methods. Responses come back through Success under request type 1 (text code), 2 (register) or 3
 * (voice code). A 450 status instead opens SecurityCodeActivity, which reports back through
 * onActivityResult and starts the same countdowns. The handler drives those countdowns once a
 * second from timestamps kept in SettingHelper, so a countdown picks up from the stored time
 * rather than from a counter held in memory.
 */
package com.quaranex.www.cyjs.main.login.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.MD5Util;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.widget.ResizeLayout;
import com.quaranex.www.cyjs.main.login.entity.LocalUserInfoCacheUtils;
import com.quaranex.www.cyjs.main.login.entity.UserInfo;
import com.quaranex.www.cyjs.main.order.utils.MyHelpUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

/**
 * @Description: 注册第一步
 */
public class RegisterOneActivity extends NetWorkBaseActivity implements TextWatcher,View.OnFocusChangeListener,View.OnLayoutChangeListener,View.OnClickListener{

    /**
     * The root layout that is slid up or down when the soft keyboard opens or closes;
     * onLayoutChange watches its size.
     */
    private ResizeLayout resizeLayout;
    private EditText phoneEt,passwordEt,valcodeEt,invitecodeEt;
    private ImageView phoneIv,passwordIv,valcodeIv,invitecodeIv,showpwdIv;
    private TextView tvGetValcode,tvGetValcodeTime,languageSmsTv,nextTv;
    /**
     * Request code for the READ_PHONE_STATE prompt; onRequestPermissionsResult matches on it
     * before it retries registration.
     */
    private int REQUEST_PHONE_STATE = 1637;
    /**
     * Tracks whether the password is shown as plain text; the showpwdIv click flips it along with
     * the transformation method and the icon.
     */
    private boolean isShowPad = false;
    //屏幕高度
    private int screenHeight = 0;
    //软件盘弹起后所占高度阀值
    private int keyHeight = 0;
    /**
     * Kept as fields, not locals, because when the phone-state permission has to be requested,
     * onRequestPermissionsResult rebuilds the register request from these values after the click
     * handler has returned.
     */
    private String tel,pwd,smsVerifyCode,introducer;
    /**
     * Set to 0 for a text code and 1 for a voice code; statusOf450 forwards it so the follow-up
     * screen knows which kind was asked for.
     */
    private int smsType;
    /**
     * Request code used with startActivityForResult for SecurityCodeActivity and checked in
     * onActivityResult.
     */
    public static Integer RESULT_ACTIVITY = 1000;
    /**
     * Read from the SecurityCodeActivity result: 0 restarts the text-code countdown and 1 restarts
     * the voice-code countdown.
     */
    private int restultType;
    /**
     * Sent as the "code" extra to SecurityCodeActivity.
     */
    public static int REGISTER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏 4.4或以上版本
        if (Build.VERSION.SDK_INT >= 19) {
            // A translucent status bar is only requested on API 19 and up, because the flag is not
            // available on older versions.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        //获取屏幕高度
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        //阀值设置为屏幕高度的1/3
        keyHeight = screenHeight/3;

        // initView runs only after keyHeight is set, and onLayoutChange reads that value once the
        // listener is attached in onResume.
        initView();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_register_one;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "注册", "");
    }

    protected void initView(){
        // The shared HTTP helper is assigned here, so every request in this class relies on
        // initView having run first.
        okHttpActionHelper = MainHttpHelper.getInstance();
        resizeLayout = (ResizeLayout) findViewById(R.id.resizeLayout);
        phoneEt = (EditText) findViewById(R.id.phoneEt);
        phoneIv = (ImageView) findViewById(R.id.phoneIv);
        valcodeEt = (EditText) findViewById(R.id.valcodeEt);
        valcodeIv = (ImageView) findViewById(R.id.valcodeIv);
        tvGetValcode = (TextView) findViewById(R.id.tvGetValcode);
        tvGetValcodeTime = (TextView) findViewById(R.id.tvGetValcodeTime);
        passwordEt = (EditText) findViewById(R.id.passwordEt);
        passwordIv = (ImageView) findViewById(R.id.passwordIv);
        invitecodeEt = (EditText) findViewById(R.id.invitecodeEt);
        invitecodeIv = (ImageView) findViewById(R.id.invitecodeIv);
        languageSmsTv = (TextView) findViewById(R.id.languageSmsTv);
        nextTv = (TextView) findViewById(R.id.nextTv);
        showpwdIv = (ImageView) findViewById(R.id.showpwdIv);

        languageSmsTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );    //下划线
        languageSmsTv.getPaint().setAntiAlias(true);                      //抗锯齿

        passwordEt.setTypeface(Typeface.DEFAULT);
        // The password starts masked, and isShowPad starts false to match.
        passwordEt.setTransformationMethod(new PasswordTransformationMethod());

        // The countdown label stays hidden until a code request succeeds; then the handler's
        // message 101 swaps it with tvGetValcode.
        tvGetValcodeTime.setVisibility(View.GONE);

        tvGetValcode.setOnClickListener(this);

        // All four fields share afterTextChanged, so any edit re-checks whether the next button
        // may be enabled.
        phoneEt.addTextChangedListener(this);
        valcodeEt.addTextChangedListener(this);
        passwordEt.addTextChangedListener(this);
        invitecodeEt.addTextChangedListener(this);

        // Focus changes only swap each field's icon between its selected and normal image.
        phoneEt.setOnFocusChangeListener(this);
        valcodeEt.setOnFocusChangeListener(this);
        passwordEt.setOnFocusChangeListener(this);
        invitecodeEt.setOnFocusChangeListener(this);

        languageSmsTv.setOnClickListener(this);
        nextTv.setOnClickListener(this);
        showpwdIv.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is attached in onResume, so keyboard detection starts once the screen is
        // visible.
        resizeLayout.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值

        //现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            // Example: with a screen height of 1920, keyHeight is 640. If bottom drops from 1920
            // to 1100, the shrink of 820 exceeds 640, so the layout slides up 200 px. The zero
            // checks skip the first layout pass, when no earlier bounds exist.
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -200);
            animation.setInterpolator(new OvershootInterpolator());
            animation.setDuration(2000);
            animation.setFillAfter(true);
            resizeLayout.startAnimation(animation);

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            // The mirror case: the layout grew by more than a third of the screen, so the keyboard
            // is taken as closed and the view slides from -200 back to 0. setFillAfter keeps the
            // final offset after the animation ends.
            TranslateAnimation animation= new TranslateAnimation(0,0,-200,0);
            animation.setInterpolator(new OvershootInterpolator());
            animation.setDuration(2000);
            animation.setFillAfter(true);
            resizeLayout.startAnimation(animation);
        }
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tvGetValcode){
            // The number is checked for emptiness first and then against StrUtil.isMobileNO, and
            // only a passing number leads to a request.
            tel = phoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(tel)){
                ToastUtils.show(R.string.need_phone_put_in);
            }else{
                if (!StrUtil.isMobileNO(tel)) {
                    ToastUtils.show(R.string.not_phone_put_in);
                    return;
                }
                HashMap<String,String> maps = LUtil.getLoginRequestMap(false);
                // smsType 0 marks a text message; getLanguageSms sends 1 for a voice call.
                smsType = 0;
                maps.put("tel",tel);
                maps.put("smsType", smsType+"");
                // Request type 1; on success Success hides the button and starts the 60-step
                // countdown through message 101.
                okHttpActionHelper.get(1,"user/sms_verify_code",maps,this);
            }
        }else if (view.getId() == R.id.nextTv){
            // Every field is trimmed, so a password made only of spaces counts as empty, and
            // trailing spaces do not count toward the 6-character minimum.
            tel = phoneEt.getText().toString().trim();
            smsVerifyCode = valcodeEt.getText().toString().trim();
            pwd = passwordEt.getText().toString().trim();
            introducer = invitecodeEt.getText().toString().trim();
            if (TextUtils.isEmpty(tel)){
                ToastUtils.show(R.string.need_phone_put_in);
            }else{
                if (!StrUtil.isMobileNO(tel)) {
                    ToastUtils.show(R.string.not_phone_put_in);
                }else if (TextUtils.isEmpty(smsVerifyCode)){
                    ToastUtils.show("请输入验证码!");
                }else if (TextUtils.isEmpty(pwd)){
                    ToastUtils.show("请输入密码!");
                }else if (pwd.length() < 6){
                    ToastUtils.show("密码长度不少于6个字符!");
                }else{
                    TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
                    HashMap<String,String> maps = LUtil.getLoginRequestMap(false);
                    maps.put("tel",tel);
                    // Only the MD5 digest of the trimmed password goes into the request; the plain
                    // text is never put in the map.
                    maps.put("pwd", MD5Util.getMD5(pwd));
                    maps.put("deviceType",0+"");
                    maps.put("deviceToken", MyApplication.getInstance().getDeviceToken());

                    // Without the permission, the request is not sent here;
                    // onRequestPermissionsResult sends it if the user grants it. If the user
                    // denies it, nothing is sent.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE);
                    }else {
                        // When there is no TelephonyManager or no device id, a fixed IMEI string
                        // is sent so the key is always present.
                        if(tm == null||tm.getDeviceId() == null){
                            maps.put("IMEI","11111");
                        }else{
                            maps.put("IMEI", tm.getDeviceId());
                        }
                        maps.put("smsVerifyCode",smsVerifyCode);
                        maps.put("introducer",introducer);
                        // Request type 2; a success stores the user and moves on to
                        // RegisterTwoActivity.
                        okHttpActionHelper.post(2, "user/register", maps, this);
                    }
                }
            }
        }else if (view.getId() == R.id.showpwdIv){
            // The text is read again here only to find where to put the cursor afterwards.
            pwd = passwordEt.getText().toString().trim();
            if (!isShowPad){
                showpwdIv.setImageResource(R.mipmap.login_btn_password_show_hig);
                passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                isShowPad = true;
            }else if (isShowPad){
                showpwdIv.setImageResource(R.mipmap.login_btn_password_show_nor);
                passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                isShowPad = false;
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the trimmed text.
            passwordEt.setSelection(pwd.length());
        }else if (view.getId() == R.id.languageSmsTv){
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            // The keyboard is shown and then at once hidden with the same window token, which
            // leaves it closed before the dialog appears.
            inputMethodManager. showSoftInput(view, 2);
            inputMethodManager. hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘

            // Rapid repeat taps are dropped so that only one confirmation dialog opens.
            if(MyHelpUtils.isFastDoubleClick()){
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("温馨提示");
            builder.setMessage("绿野健身将给您拨打电话,通过语音播报验证码,请认真接听,谢谢!");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the positive button asks for a voice code; cancel just closes the
                    // dialog.
                    getLanguageSms();
                }
            });
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only on this screen's request code and a single granted result. It reuses the
        // fields saved by the next-button click, so it assumes that click came first.
        if(requestCode == REQUEST_PHONE_STATE && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
            HashMap<String,String> maps = LUtil.getLoginRequestMap(false);
            maps.put("tel",tel);
            maps.put("pwd", MD5Util.getMD5(pwd));
            maps.put("deviceType",0+"");
            maps.put("deviceToken", MyApplication.getInstance().getDeviceToken());

            maps.put("IMEI","11111");
            maps.put("smsVerifyCode",smsVerifyCode);
            maps.put("introducer",introducer);
            // Sends the same register request as the click path, under type 2, so Success handles
            // both paths the same way.
            okHttpActionHelper.post(2, "user/register", maps, this);
        }
    }

    /**
     * Asks for the code by voice call. It reads the phone field again but does not run the format
     * check that the text-code path uses.
     */
    private void getLanguageSms(){
        tel = phoneEt.getText().toString().trim();
        HashMap<String,String> maps = LUtil.getLoginRequestMap(false);
        smsType = 1;
        maps.put("tel",tel);
        maps.put("smsType", smsType+"");
        // Request type 3; on success the voice-code countdown starts through message 107.
        okHttpActionHelper.get(3,"user/sms_verify_code",maps,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from SecurityCodeActivity is handled; a cancelled return leaves
        // the UI as it was.
        if (resultCode == RESULT_OK && requestCode==RESULT_ACTIVITY) {
            // The extra is cast to Integer and unboxed, so it must be present; a missing extra
            // would throw here.
            restultType= (Integer) data.getExtras().get("restultType");
            if (restultType == 0){//普通获取验证码
                tvGetValcode.setVisibility(View.GONE);
                tvGetValcodeTime.setVisibility(View.VISIBLE);
                SettingHelper.setLong("Key_LastGetValCode", StrUtil.getCurrentTime());
                // Same steps as Success case 1, so a code granted after the security step shows
                // the same countdown.
                handler.sendEmptyMessage(101);
            }else if (restultType == 1){//语音短信验证码
                SettingHelper.setLong("Key_LastGetLanguageSms", StrUtil.getCurrentTime());
                // Same as Success case 3, for the voice-code path.
                handler.sendEmptyMessage(107);
            }
        }
    }

    @Override
    protected void statusOf450(JSONObject jsonObject) {
        super.statusOf450(jsonObject);
        // The "infobean" value of a 450 response is passed on as securityStr for
        // SecurityCodeActivity to use.
        String redirectUrl = jsonObject.getString("infobean");
        Intent intent = new Intent(this,SecurityCodeActivity.class);
        intent.putExtra("code", REGISTER);
        intent.putExtra("securityStr",redirectUrl);
        // The current smsType and tel go along so the follow-up screen repeats the same kind of
        // code request for the same number.
        intent.putExtra("smsType",smsType);
        intent.putExtra("tel",tel);
        startActivityForResult(intent,RESULT_ACTIVITY);
    }

    @Override
    protected void Success(int type, JSONObject data) {

        // The type values are the first argument of the get and post calls above: 1 for a text
        // code, 2 for register, 3 for a voice code.
        switch (type){
            case 1:
                tvGetValcode.setVisibility(View.GONE);
                tvGetValcodeTime.setVisibility(View.VISIBLE);
                SettingHelper.setLong("Key_LastGetValCode", StrUtil.getCurrentTime());
                handler.sendEmptyMessage(101);
                break;
            case 2:
                // The "infobean" object is turned back into JSON text and parsed into a UserInfo,
                // which is then cached locally and announced with the "IF_Login" broadcast.
                JSONObject info = data.getJSONObject("infobean");
                UserInfo info1 = JSON.parseObject(info.toJSONString(), UserInfo.class);
                LocalUserInfoCacheUtils.setUserInfoCache(info1);
                sendBroadcast(new Intent("IF_Login"));
                // commit writes the phone number to the "UserInfo_Tel" preferences synchronously,
                // before the next screen starts.
                SharedPreferences settings = getSharedPreferences("UserInfo_Tel",0);
                SharedPreferences.Editor edit = settings.edit();
                edit.putString("tel", info1.tel);
                edit.commit();
                sendBroadcast(new Intent("LoginActCloseReceiver").putExtra("PayCode_type", 1));

                // The parsed UserInfo travels as a Serializable extra under "userInfo".
                Intent home = new Intent(this, RegisterTwoActivity.class);
                Bundle extras = new Bundle();
                extras.putSerializable("userInfo", info1);
                home.putExtras(extras);
                startActivity(home);

                // The activity is removed from the application's activity list once the next step
                // has been started.
                MyApplication.getInstance().removeAct(this);
                sendBroadcast(new Intent("NetWorkFragmentReceiver"));
                break;
            case 3:
                SettingHelper.setLong("Key_LastGetLanguageSms", StrUtil.getCurrentTime());
                handler.sendEmptyMessage(107);
                break;
        }
    }

    /**
     * Failures and exceptions get no handling here, so the screen stays as it is and shows no
     * message.
     */
    @Override
    protected void Failed(int type, int statusCode) {

    }

    @Override
    protected void Exception(int type, String response) {

    }

    @Override
    public void reloadData() {

    }


    /**
     * The boolean argument is true when the field gains focus; each field toggles only its own
     * icon.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        if (view.getId() == R.id.phoneEt){
            if (b){
                phoneIv.setImageResource(R.mipmap.login_btn_phone_sel);
            }else {
                phoneIv.setImageResource(R.mipmap.login_btn_phone_nor);
            }
        }else if (view.getId() == R.id.valcodeEt){
            if (b){
                valcodeIv.setImageResource(R.mipmap.login_btn_verification_code_sel);
            }else {
                valcodeIv.setImageResource(R.mipmap.login_btn_verification_code_nor);
            }
        }else if (view.getId() == R.id.passwordEt){
            if (b){
                passwordIv.setImageResource(R.mipmap.login_btn_password_sel);
            }else {
                passwordIv.setImageResource(R.mipmap.login_btn_password_nor);
            }
        }else if (view.getId() == R.id.invitecodeEt){
            if (b){
                invitecodeIv.setImageResource(R.mipmap.login_btn_invite_code_sel);
            }else {
                invitecodeIv.setImageResource(R.mipmap.login_btn_invite_code_nor);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The next button is enabled only when phone, code and password are all non-empty,
        // untrimmed. Leaving the invite code blank never disables it.
        if (TextUtils.isEmpty(phoneEt.getText().toString())||TextUtils.isEmpty(valcodeEt.getText().toString())||TextUtils.isEmpty(passwordEt.getText().toString())){
            nextTv.setEnabled(false);
            nextTv.setBackgroundResource(R.drawable.login_bg_nor);
            nextTv.setTextColor(getResources().getColor(R.color.langyalist_btnbg));
        }else {
            nextTv.setEnabled(true);
            nextTv.setBackgroundResource(R.drawable.next_bg_sel);
            nextTv.setTextColor(getResources().getColor(R.color.maincolor));
        }
    }

    /**
     * 每秒刷新验证码与语音验证码的倒计时
     */
    Handler handler = new Handler(){

        // Each message branch posts itself again after 1000 ms until its limit is reached, so one
        // message keeps a countdown running. Because the start times come from SettingHelper, a
        // countdown begun before the screen was recreated continues from the stored time.
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 101){

                long currentTime = StrUtil.getCurrentTime();

                long lastTime = SettingHelper.getLong("Key_LastGetValCode",0);

                // The time passed since the last text-code request; the countdown ends once it
                // reaches 60.
                long xiangchen = currentTime-lastTime;

                if (xiangchen >= 60){
                    tvGetValcodeTime.setVisibility(View.GONE);
                    tvGetValcode.setVisibility(View.VISIBLE);
                }else {
                    // Example: with 15 elapsed, the label shows 60-15=45 and another tick is
                    // posted.
                    tvGetValcodeTime.setText(getResources().getString(R.string.get_valcode_time,60-xiangchen));
                    handler.sendEmptyMessageDelayed(101, 1000);
                    // The voice-code link appears only after more than 10 has passed. At 15 it is
                    // visible; at 5 it is hidden but still takes up its space.
                    if (xiangchen>10){
                        languageSmsTv.setVisibility(View.VISIBLE);
                    }else{
                        languageSmsTv.setVisibility(View.INVISIBLE);
                    }


                }

            }else if (msg.what == 107) {
                // The same 60 limit applies from the last voice-code request. While it runs, the
                // link is greyed and disabled, and it is enabled again with its normal color once
                // 60 is reached.
                long currentTimeSy = StrUtil.getCurrentTime()-SettingHelper.getLong("Key_LastGetLanguageSms",0);
                if (currentTimeSy>=60){
                    languageSmsTv.setTextColor(getResources().getColor(R.color._c4c3c2));
                    languageSmsTv.setEnabled(true);
                }else {
                    handler.sendEmptyMessageDelayed(107,1000);
                    languageSmsTv.setTextColor(getResources().getColor(R.color._e7e7e7));
                    languageSmsTv.setEnabled(false);
                }

            }

        }
    };
}
