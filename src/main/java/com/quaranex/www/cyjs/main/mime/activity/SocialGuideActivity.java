/*
 * Shows the coach's own hub screen: avatar and nickname from the application's cached user info, a
 * wallet balance fetched over the network, and tiles that open the wallet, order, course list, Q&A
 * and authentication screens. onCreate binds views first, then fills the header synchronously and
 * fires the wallet request. The reply comes back through Success with the same request code 31,
 * which writes the balance into tvEarning. Failed and Exception have empty bodies, so on error the
 * balance keeps whatever text the layout gives it.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.coach_manage.activity.OrderListActivity;
import com.quaranex.www.cyjs.main.coach_manage.activity.WalletMainActivity;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.HashMap;

public class SocialGuideActivity extends NetWorkBaseActivity {
    @BindView(R.id.tv_earning)
    TextView tvEarning;
    @BindView(R.id.ll_earning)
    LinearLayout llEarning;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    @BindView(R.id.iv_head)
    CircularImage ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.iv_course_manager)
    ImageView ivCourseManager;

    @Override
    protected void Success(int what, JSONObject object) {
        switch (what) {
            case 31:
                // Expects the response to hold an "infobean" object with a walletBalance string;
                // the value is shown as received, with no formatting.
                tvEarning.setText(object.getJSONObject("infobean").getString("walletBalance"));
                break;

        }
    }

    @Override
    protected void Exception(int what, String msg) {

    }

    @Override
    protected void Failed(int what, int code) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_social_guide_mine;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "教练", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initData, since both use bound fields: tvName and
        // ivHead at once, and tvEarning when the reply arrives.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        GlideUtils.loadPic(this, MyApplication.getInstance().userInfo.img, ivHead);
        tvName.setText(MyApplication.getInstance().userInfo.nickname);
    }

    private void initData() {
        // Sets the okHttpActionHelper field inherited from the base class so the request goes
        // through the coach HTTP helper; this activity is passed as the callback target.
        okHttpActionHelper = CoachHttpHelper.getInstance();
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        // Request code 31 is the value Success switches on to recognise this reply.
        okHttpActionHelper.get(31, NetAddressUtils.wallet, requestMap, this);
    }

    @Override
    public void reloadData() {

    }

    @OnClick({R.id.ll_head, R.id.tv_earning, R.id.ll_earning, R.id.iv_order, R.id.iv_course_manager, R.id.iv_answer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                Intent intent = new Intent(this, CoachAuthenticationActivity.class);
                // Opens the authentication screen with a fixed verification status of 3.
                intent.putExtra("coachVerifyStatus", 3);
                startActivity(intent);
                break;
            // Both the balance text and the row around it open the wallet.
            case R.id.tv_earning:
            case R.id.ll_earning:
                startActivity(new Intent(this, WalletMainActivity.class));
                break;
            case R.id.iv_order:
                startActivity(new Intent(this, OrderListActivity.class));
                break;
            case R.id.iv_course_manager:
                startActivity(new Intent(this, CourseListActivity.class));
                break;
            case R.id.iv_answer:
                startActivity(new Intent(this, MyInterLocutionActivity.class));
                break;
        }
    }


}
