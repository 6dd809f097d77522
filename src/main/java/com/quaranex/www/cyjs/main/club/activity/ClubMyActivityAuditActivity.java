/*
 * Shows a pending sign-up for a club activity. It reads the member ID passed under
 * MyActivityListActivity's key, requests the sign-up details with it, and fills the contact name,
 * applicant count and phone from the reply.
 */
package com.quaranex.www.cyjs.main.club.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.club.ClubHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.HashMap;

public class ClubMyActivityAuditActivity extends NetWorkBaseActivity {
    public static String NAME="name";
    public static String TEL="tel";
    public static String NUM="num";

    @BindView(R.id.tv_fake_hint)
    TextView tvFakeHint;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private String activityMemberID;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_club_myactivity_audit;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "报名审核中", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The same key names both the intent extra and the request parameter.
        activityMemberID = getIntent().getStringExtra(MyActivityListActivity.MYACTIVITYMEMBERID);
        okHttpActionHelper = ClubHttpHelper.getInstance();
        HashMap<String, String> map = LUtil.getLoginRequestMap( true);
        map.put(MyActivityListActivity.MYACTIVITYMEMBERID,activityMemberID);
        okHttpActionHelper.get(31, NetAddressUtils.clubActivityApplyActivityDetails, map, this);
        // setFakeBoldText makes the paint draw the hint bold without switching to a bold typeface.
        tvFakeHint.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void Success(int what, JSONObject jsonObject) {
        // Every success is handled as the detail reply, because this screen issues only one
        // request; the values sit under infobean.
        JSONObject infobean = jsonObject.getJSONObject("infobean");
        tvName.setText(infobean.getString("contactsName"));
        tvNum.setText(infobean.getString("applyNum")+"");
        tvPhone.setText(infobean.getString("tel"));
    }

    @Override
    protected void Exception(int what, String err) {

    }

    @Override
    protected void Failed(int what, int type) {

    }

    @Override
    public void reloadData() {

    }
}
