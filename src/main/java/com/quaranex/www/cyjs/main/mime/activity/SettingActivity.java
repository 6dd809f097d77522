/*
 * Settings screen: each row opens its own screen, and the logout text, shown only while logged in,
 * asks for confirmation first. Logout posts the logout request and then clears the stored login
 * straight away. It does not wait for a reply, and the response callbacks are empty, so that
 * request's result is never read.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.LoginHelper;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.activity.FindpwdActivity;
import com.quaranex.www.cyjs.main.login.activity.PayPwdActivity;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.HashMap;

/**
 * 设置：更改密码、支付密码、意见反馈、版本，退出登录(通知服务端并清除本地登录信息)
 */
public class SettingActivity extends NetWorkBaseActivity implements View.OnClickListener {

    TextView tvVersion;
    TextView tvLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        okHttpActionHelper = MainHttpHelper.getInstance();
        tvVersion = (TextView) findViewById(R.id.tv_version);
        tvLogout = (TextView) findViewById(R.id.tv_logout);
        // Puts a V in front of the version name that MyApplication reports.
        tvVersion.setText("V" + MyApplication.getInstance().getVersionName());
        findViewById(R.id.ll_change_pwd).setOnClickListener(this);
        findViewById(R.id.ll_pay_pwd).setOnClickListener(this);
        findViewById(R.id.ll_feedback).setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        // Visibility is set once in onCreate, so it reflects the login state at the time the
        // screen was created.
        tvLogout.setVisibility(MyApplication.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "设置", "");
    }

    @Override
    public void onClick(View v) {
        // Each row is matched by the clicked view's id; an id not listed here falls through with
        // no action.
        if (v.getId() == R.id.ll_change_pwd) {
            // FindpwdActivity logs out after a reset only when opened under this title.
            startActivity(new Intent(this, FindpwdActivity.class).putExtra("Title", "更改密码"));
        } else if (v.getId() == R.id.ll_pay_pwd) {
            startActivity(new Intent(this, PayPwdActivity.class));
        } else if (v.getId() == R.id.ll_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (v.getId() == R.id.tv_logout) {
            // Only the left button logs out; the right button's handler does nothing here.
            messageAlert.showDialog(v, LMessageAlert.showMessage("温馨提示", "确定退出登录？"), new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {
                    logout();
                }

                @Override
                public void right() {
                }
            }, 1);
        }
    }

    /**
     * The server is told with the current token before the stored user is cleared.
     */
    private void logout() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        // Success, Failed and Exception ignore request code 1, so logout goes ahead whatever the
        // server answers.
        okHttpActionHelper.post(1, NetAddressUtils.userLogout, map, this);
        LoginHelper.logOut(this);
        MyApplication.getInstance().userInfo.userid = -2000;
        // The "IF_Login" broadcast goes out only after the stored login is cleared and userid is
        // set to -2000, so anything reading the user state on receipt sees the logged-out values.
        sendBroadcast(new Intent("IF_Login"));
        MyApplication.getInstance().removeAct(this);
    }

    /**
     * Empty, so no reply to this screen's one request is acted on.
     */
    @Override
    protected void Success(int requestCode, JSONObject result) {
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {
    }

    @Override
    protected void Exception(int requestCode, String e) {
    }

    /**
     * Nothing is reloaded, because this screen keeps no network data of its own.
     */
    @Override
    public void reloadData() {
    }
}
