/*
 * Presents a menu of service entries and sends each tap to a screen, a placeholder notice or a
 * network request. ButterKnife binds the clicks in onCreateView, and onDestroyView releases them
 * through the stored Unbinder. Most entries open an activity directly, while the activity, motor
 * recovery, e-sports and community association entries only show a "planned" notice. For a
 * logged-in user the sports medicine entry sends a request with code 31, and Success on that code
 * stores the returned token and opens the exercise therapy screen; a user who is not logged in is
 * sent to the login screen.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.NetWorkFrgment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.activity.ExerciseThreapyActivity;
import com.quaranex.www.cyjs.main.healthy_tree.activity.HealthyGuideActivity;
import com.quaranex.www.cyjs.main.healthy_tree.activity.HealthyTestingActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.activity.SocialGuideActivity;
import com.quaranex.www.cyjs.main.information.activity.NationalInformationActivity;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchListOneActivity;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.sport_town.activity.SportTownMainListActivity;
import com.quaranex.www.cyjs.main.venue.activity.MapVenueActivity;
import com.quaranex.www.cyjs.main.venue.activity.WebViewGiftActivity;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;

import java.util.HashMap;

/**
 * 描述：更多服务
 */

public class MoreServiceFragment extends NetWorkFrgment {
    /**
     * Holds the binding made in onCreateView so onDestroyView can detach the click listeners and
     * drop the view references.
     */
    Unbinder unbinder;

    @Override
    public void reloadData() {

    }

    /**
     * Failures are not handled, so a failed code-31 request opens no screen.
     */
    @Override
    public void Failed(int code, int bean) {

    }

    @Override
    public void Exception(int code, String error) {

    }

    @Override
    public void Success(int code, JSONObject bean) {
        // Switches on the request code passed to get(); only 31 is handled and other codes are
        // ignored.
        switch (code) {
            case 31://运动医学 获取token  入口
                // The token is read as a string from the "infobean" field and stored on the
                // application before the therapy activity starts.
                String token = bean.getString("infobean");
                MyApplication.getInstance().setToken(token);
                startActivity(new Intent(getActivity(), ExerciseThreapyActivity.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(getActivity());
        initiate();
    }

    private void initiate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_more_service, container, false);
        // Connects every id in the @OnClick list to onViewClicked; the returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initiate();
        return view;
    }

    @OnClick({R.id.ll_fitness_venue,
            R.id.ll_coach,
            R.id.ll_information,
            R.id.ll_athletic_events,
            R.id.ll_activity,
            R.id.ll_health_guide,
            R.id.ll_constitution_monitoring,
            R.id.ll_service_btn_motor_recovery,
            R.id.ll_sports_medicine,
            R.id.ll_sports_town,
            R.id.ll_sports_tourism,
            R.id.ll_e_sports,
            R.id.ll_community_association})
    public void onViewClicked(View view) {
        // Each annotated id has one case here; an id added to the annotation without a matching
        // case does nothing when tapped.
        switch (view.getId()) {
            case R.id.ll_fitness_venue://场馆
                startActivity(new Intent(getActivity(), MapVenueActivity.class));
                break;
            case R.id.ll_coach://社会体指
                startActivity(new Intent(getActivity(), SocialGuideActivity.class));
                break;
            case R.id.ll_information://资讯
                startActivity(new Intent(getActivity(), NationalInformationActivity.class));
                break;
            case R.id.ll_athletic_events://赛事
                startActivity(new Intent(getActivity(), MatchListOneActivity.class));
                break;
            case R.id.ll_activity://活动
                showMessageDialog(view);
                break;
            case R.id.ll_health_guide://国民健康指导
                startActivity(new Intent(getActivity(), HealthyGuideActivity.class));
                break;
            case R.id.ll_constitution_monitoring://体质监测
                startActivity(new Intent(getActivity(), HealthyTestingActivity.class));
                break;
            case R.id.ll_service_btn_motor_recovery://运动康复
                showMessageDialog(view);
                break;
            case R.id.ll_sports_medicine://运动医学，未登录跳登录界面
                // When no user is logged in, the login screen opens and no request is sent.
                if (!MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Request code 31 ties this call to the case-31 branch in Success, and this
                    // fragment receives the callback.
                    MainHttpHelper.getInstance().get(31, NetAddressUtils.medicine, LUtil.getLoginRequestMap(true), this);
                }
                break;
            case R.id.ll_sports_town://体育小镇
                startActivity(new Intent(getActivity(), SportTownMainListActivity.class));
                break;
            case R.id.ll_sports_tourism: {//体育旅游
                Intent i = new Intent(getActivity(), WebViewGiftActivity.class);
                Bundle bundle = new Bundle();
                i.putExtras(bundle);

                // Settings the web view screen reads under the "PassInfo" key: needLogin 0, a
                // fixed title and the page address in value.
                PassInfo passInfo = new PassInfo();
                passInfo.needLogin = 0;
                passInfo.title = "体育旅游";
                passInfo.value = "http://app-server.example/index/tourism.html";
                bundle.putParcelable("PassInfo", passInfo);
                // The PassInfo is put into the bundle before this call, and putExtras copies the
                // bundle's entries into the intent.
                i.putExtras(bundle);
                // The activity is started with a copy of the prepared intent.
                startActivity(new Intent(i));
            }
            break;
            case R.id.ll_e_sports://电子竞技
                showMessageDialog(view);
                break;
            case R.id.ll_community_association://社区协会
                showMessageDialog(view);
                break;

        }
    }

    /**
     * Shows a two-button notice shared by every unplanned entry; both button callbacks are empty,
     * so neither button starts any further work.
     */
    private void showMessageDialog(View view) {
        messageAlert.showDialog(view, LMessageAlert.showMessage("温馨提示", "功能正在努力规划中..."), new LDialogAlert.TwoBtnListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {

            }
        }, 0, true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the listeners bound in onCreateView; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();

    }
}
