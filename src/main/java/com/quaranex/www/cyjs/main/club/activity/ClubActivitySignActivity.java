/*
 * The screen posts one sign-up request for a club activity. onCreate reads the activity id from
 * the intent, picks ClubHttpHelper as the request helper and wires the commit button to commit.
 * commit passes the trimmed fields through check, then posts them under request code 1. Success
 * shows a toast and hands this activity to MyApplication.removeAct. Failed and Exception do
 * nothing, so a failed post gives no message from this class.
 */
package com.quaranex.www.cyjs.main.club.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.hjq.toast.ToastUtils;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.club.ClubHttpHelper;

import java.util.HashMap;

/**
 * Signs the user up for a club activity: contact name, number of people and phone, sent with the
 * activity id that came in under ACTIVITTYID.
 */
public class ClubActivitySignActivity extends NetWorkBaseActivity {
    /**
     * The same string serves as the intent extra key and as the request parameter name
     * "activityID".
     */
    public static String ACTIVITTYID = "activityID";
    /**
     * This is the servlet path passed to the helper's post for the sign-up request.
     */
    public static String clubActivityApplyActivity = "clubActivity/applyActivity";//活动报名

    EditText etName;
    EditText etNum;
    EditText etPhone;
    TextView tvCommit;
    private String activityID;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_club_activity_sign;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "活动报名", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent, this is null, and commit puts that null into the request map
        // unchanged.
        activityID = getIntent().getStringExtra(ACTIVITTYID);
        // The helper must be assigned here, before any click can reach commit and call
        // okHttpActionHelper.post.
        okHttpActionHelper = ClubHttpHelper.getInstance();
        etName = (EditText) findViewById(R.id.et_name);
        etNum = (EditText) findViewById(R.id.et_num);
        etPhone = (EditText) findViewById(R.id.et_phone);
        tvCommit = (TextView) findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * Checks the form and sends it; the first missing or wrong field is named in a toast and
     * nothing is sent.
     */
    void commit() {
        String name = etName.getText().toString().trim();
        String num = etNum.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String error = check(name, num, phone);
        if (error != null) {
            ToastUtils.show(error);
            return;
        }
        // The keyboard is hidden only once the form has passed check, so a rejected form keeps the
        // keyboard open for correction.
        hideSoft(tvCommit);
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put(ACTIVITTYID, activityID);
        map.put("contactsName", name);
        map.put("applyNum", num);
        map.put("tel", phone);
        // The loading dialog is shown just before the post, after every early return above.
        loadDialog.showDialog();
        // Success does not look at the request code, so 1 only has to match nothing else this
        // screen posts.
        okHttpActionHelper.post(1, clubActivityApplyActivity, map, this);
    }

    /** The message for the first field that is wrong, or null when the form can be sent. */
    static String check(String name, String num, String phone) {
        // Fields are checked in screen order, so the user always sees the first problem only.
        if (TextUtils.isEmpty(name)) {
            return "请输入联系人";
        }
        // The count must be digits only, at most four long, and at least 1. The length limit keeps
        // parseInt from overflowing. "0" fails the last test, "12345" fails the length test, "-3"
        // fails the digits test, and "12" passes.
        if (TextUtils.isEmpty(num) || !TextUtils.isDigitsOnly(num) || num.length() > 4 || Integer.parseInt(num) < 1) {
            return "请输入报名人数";
        }
        // The phone rule lives entirely in LUtil.isMobile; an empty string reaches it too, because
        // earlier checks do not cover the phone.
        if (!LUtil.isMobile(phone)) {
            return "请输入正确的手机号";
        }
        return null;
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        // The same toast is shown for any successful request, since this screen sends only the
        // sign-up.
        ToastUtils.show("报名成功，请等待审核");
        MyApplication.getInstance().removeAct(this);
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {
    }

    @Override
    protected void Exception(int requestCode, String e) {
    }

    @Override
    public void reloadData() {
    }
}
