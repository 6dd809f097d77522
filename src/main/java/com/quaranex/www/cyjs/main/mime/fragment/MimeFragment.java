/*
 * Drives the personal-center tab: it shows either a login and register panel or the signed-in
 * user's nickname, avatar and activity counters, and routes each tap to the matching screen.
 * initView picks the panel from the application-wide login flag, and onResume runs it again and
 * then requests fresh counters, so the tab reflects logins or logouts made on other screens.
 * Network replies arrive in Success keyed by the integer request code given to mainHttpHelper: 31
 * for the coach verification status, 32 for the counters and 51 for a health token.
 * onActionSuccess reacts to a status of 1100 by posting a logout and resetting the shared user to
 * a placeholder.
 */
package com.quaranex.www.cyjs.main.mime.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.NetWorkFrgment;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.act.CardCouponsListActivity;
import com.quaranex.www.cyjs.main.card.act.CollectionListActivity;
import com.quaranex.www.cyjs.main.club.activity.MyActivityListActivity;
import com.quaranex.www.cyjs.main.feedback.activity.MySuggestList;
import com.quaranex.www.cyjs.main.healthy_data.activity.HealthyCheckListActivity;
import com.quaranex.www.cyjs.main.healthy_data.activity.HealthyCheckWebActivity;
import com.quaranex.www.cyjs.main.healthy_tree.activity.HealthyMainActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.UserInfo;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.login.activity.RegisterOneActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchOfMineListActivity;
import com.quaranex.www.cyjs.main.message.activity.MessageListActivity;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.mime.activity.CoachAuthenticationActivity;
import com.quaranex.www.cyjs.main.mime.activity.SettingActivity;
import com.quaranex.www.cyjs.main.mime.activity.SocialGuideActivity;
import com.quaranex.www.cyjs.main.mime.activity.UserInfoActivity;
import com.quaranex.www.cyjs.main.order.activity.OrderListActivity;
import com.quaranex.www.cyjs.main.sport.activity.MyFansListActivity;
import com.quaranex.www.cyjs.main.sport.activity.MyFollowListActivity;
import com.quaranex.www.cyjs.main.sport.activity.MySportCircleInfoActivity;
import com.quaranex.www.cyjs.main.wallet.activity.Wallet2Activity;

import java.util.HashMap;

public class MimeFragment extends NetWorkFrgment {
    @BindView(R.id.iv_head)
    CircularImage ivHead;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_reginster)
    TextView tvReginster;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_logined)
    LinearLayout llLogined;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.ll_concern)
    LinearLayout llConcern;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_healthy_tree)
    ImageView  ivHealthyTree;
    @BindView(R.id.ll_certification)
    LinearLayout llCertification;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    /**
     * Shared singleton client; both requests this fragment sends pass the fragment itself as the
     * callback, so their replies land in Success with the matching request code.
     */
    MainHttpHelper mainHttpHelper = MainHttpHelper.getInstance();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Views must be bound before initView runs, because initView writes straight into the
        // bound panels, nickname and avatar.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Keeps exactly one panel visible: logged out shows llLogin with the default avatar, logged in
     * shows llLogined with the username and the stored image, passing the portrait placeholder
     * resource to GlideUtils.
     */
    private void initView() {
        if (!MyApplication.getInstance().isLogin()) {
            llLogined.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            ivHead.setImageResource(R.mipmap.personal_center_bg_default_avatat);
        } else {
            llLogin.setVisibility(View.GONE);
            llLogined.setVisibility(View.VISIBLE);
            tvNick.setText(MyApplication.getInstance().userInfo.username);
            GlideUtils.loadPic(getActivity(), MyApplication.getInstance().userInfo.img, ivHead, R.mipmap.bg_default_portrait_my_center);
        }
    }

    @OnClick({R.id.tv_reginster, R.id.tv_nick, R.id.ll_dynamic, R.id.tv_nick_edit,
            R.id.ll_certification, R.id.iv_message, R.id.ll_fans, R.id.ll_concern, R.id.ll_activity, R.id.ll_match,
            R.id.ll_order, R.id.ll_wallet, R.id.ll_cards, R.id.ll_collection, R.id.ll_healthy, R.id.ll_feedback,
            R.id.iv_healthy_tree, R.id.iv_setting, R.id.iv_head, R.id.tv_login})
    public void onClick(View view) {
        // Registration is checked before the login gate so a signed-out user can still reach it;
        // any other tap from a signed-out user opens LoginActivity instead of its own target.
        if (view.getId() == R.id.tv_reginster) {
            startActivity(new Intent(getActivity(), RegisterOneActivity.class));
            return;
        }
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Only reached while logged in; several ids share one target, for example iv_head, tv_nick
        // and tv_nick_edit all open UserInfoActivity.
        switch (view.getId()) {
            case R.id.tv_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.iv_head:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.tv_nick:
            case R.id.tv_nick_edit:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.ll_dynamic:
                startActivity(new Intent(getActivity(), MySportCircleInfoActivity.class));
                break;
            case R.id.ll_fans:
                startActivity(new Intent(getActivity(), MyFansListActivity.class));
                break;
            case R.id.ll_concern:
                startActivity(new Intent(getActivity(), MyFollowListActivity.class));
                break;
            case R.id.ll_activity:
                startActivity(new Intent(getActivity(), MyActivityListActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
            case R.id.ll_certification:
                // Certification opens no screen directly: it asks the server for the coach
                // verification status, and Success picks the screen once the reply with code 31
                // comes back.
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                mainHttpHelper.get(31, NetAddressUtils.coachVerifyStatus, map, this);
                break;
            case R.id.ll_healthy:
                startActivity(new Intent(getActivity(), HealthyCheckWebActivity.class));
                break;
            case R.id.iv_healthy_tree:
                startActivity(new Intent(getActivity(), HealthyMainActivity.class));
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(getActivity(), MySuggestList.class));
                break;
            case R.id.ll_wallet:
                startActivity(new Intent(getActivity(), Wallet2Activity.class));
                break;
            case R.id.ll_order:
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.ll_match:
                startActivity(new Intent(getActivity(), MatchOfMineListActivity.class));
                break;
            case R.id.ll_collection:
                startActivity(new Intent(getActivity(), CollectionListActivity.class));
                break;
            case R.id.ll_cards:
                startActivity(new Intent(getActivity(), CardCouponsListActivity.class));
                break;
            case R.id.tv_reginster:
                startActivity(new Intent(getActivity(), RegisterOneActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        // Running initView here as well as in onCreateView picks up a login or logout that
        // happened while another activity was on top, and refreshData then reloads the counters.
        super.onResume();
        initView();
        refreshData();
    }

    @Override
    public void reloadData() {

    }

    /**
     * Requests the user-center counters, handled in Success under code 32; onResume calls it
     * whether or not the user is logged in.
     */
    public void refreshData() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);

        mainHttpHelper.get(32, NetAddressUtils.userCenter, map, this);
    }

    @Override
    public void Success(int requestCode, JSONObject result) {
        // A status of 3 opens the social guide; any other value opens the coach authentication
        // screen carrying that value as the coachVerifyStatus extra, so 1 is passed as 1 and a
        // missing value as null.
        if (requestCode == 31) {
            // A reply with no infobean is checked for null before the comparison below unboxes it.
            Integer infobean = (Integer) result.getInteger("infobean");
            if (infobean != null && infobean == 3) {
                startActivity(new Intent(getActivity(), SocialGuideActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), CoachAuthenticationActivity.class);
                intent.putExtra("coachVerifyStatus", infobean);
                startActivity(intent);
            }
        } else if (requestCode == 32) {
            // All four counters come from the nested infobean object of the user-center reply and
            // are shown as the strings the server sent.
            tvDynamic.setText(result.getJSONObject("infobean").getString("dynamicNum"));
            tvFans.setText(result.getJSONObject("infobean").getString("fansNum"));
            tvConcern.setText(result.getJSONObject("infobean").getString("concernNum"));
            tvActivity.setText(result.getJSONObject("infobean").getString("activityNum"));
        } else if (requestCode == 51) {//同步healthy token
            // The token is saved on the application before the health check list is opened.
            String token = result.getString("infobean");
            MyApplication.getInstance().setToken(token);
            startActivity(new Intent(getActivity(), HealthyCheckListActivity.class));
        }
    }

    @Override
    public void Failed(int requestCode, int whatLinkFailed) {

    }

    @Override
    public void onActionSuccess(int requestCode, String result) {
        super.onActionSuccess(requestCode, result);
        // Status 1100 is the only value acted on here; any other status gets no handling beyond
        // the superclass call above.
        JSONObject jsonObject = JSONObject.parseObject(result);
        int status = jsonObject.getInteger("status");
        if (status == 1100) {
            // Tells the server to log out under request code 10096, then clears the stored user
            // record and the in-memory user without waiting for that reply.
            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
            okHttpActionHelper = MainHttpHelper.getInstance();
            okHttpActionHelper.post(10096, NetAddressUtils.userLogout, map, this);
            SettingHelper.remove("Key_UserInfo");
            MyApplication.getInstance().userInfo = null;
            // userInfo is replaced by a fresh UserInfo with userid -2000 rather than left null, so
            // later reads of its fields still have an object to read.
            MyApplication.getInstance().userInfo = new UserInfo();
            MyApplication.getInstance().userInfo.userid = -2000;
            // initView re-checks the login flag to switch panels, and the counters are zeroed by
            // hand because no new user-center request is sent here.
            initView();
            tvDynamic.setText("0");
            tvFans.setText("0");
            tvConcern.setText("0");
        }

    }

    @Override
    public void Exception(int requestCode, String msg) {

    }


}
