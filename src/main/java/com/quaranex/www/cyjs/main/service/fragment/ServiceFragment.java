/*
 * Service tab page that inflates a grid of eight image buttons and sends each tap to a screen.
 * Seven of the taps open an activity directly. The sports-medicine tap first makes a GET through
 * MainHttpHelper with request code 31, passing this fragment as the listener. When Success later
 * gets code 31 back, it stores the returned token on MyApplication and only then opens
 * ExerciseThreapyActivity. Error and failure callbacks are empty, so a failed medicine request
 * leaves this page showing.
 */
package com.quaranex.www.cyjs.main.service.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.NetWorkFrgment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.activity.ExerciseThreapyActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.activity.MoreServiceActivity;
import com.quaranex.www.cyjs.main.home.activity.SocialGuideActivity;
import com.quaranex.www.cyjs.main.information.activity.NationalInformationActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchListOneActivity;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismMainActivity;
import com.quaranex.www.cyjs.main.sport_town.activity.SportTownMainListActivity;
import com.quaranex.www.cyjs.main.venue.activity.MapVenueActivity;

import java.util.HashMap;

/**
 * 功能:服务页
 */

public class ServiceFragment extends NetWorkFrgment {

    @BindView(R.id.iv_venue_fitness)//场馆健身
    ImageView ivVenueFitness;
    @BindView(R.id.iv_social_guidance)//社会指导员
    ImageView ivSocialGuidance;
    @BindView(R.id.iv_athletic_events)//体育赛事
    ImageView ivAthleticEvents;
    @BindView(R.id.iv_national_information)//国家体育总局信息
    ImageView ivNationalInformation;
    @BindView(R.id.iv_sports_medicine)//体育医疗
    ImageView ivSportsMedicine;
    @BindView(R.id.iv_sports_town)//体育小镇
    ImageView ivSportsTown;
    @BindView(R.id.iv_sports_tourism)//体育旅游
    ImageView ivSportsTourism;
    @BindView(R.id.iv_club_activities)//俱乐部活动
    ImageView ivClubActivities;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_service, container, false);
        // Binding must follow inflation so that the @BindView fields and the @OnClick handler
        // attach to this view's children.
        ButterKnife.bind(this,view);
        return view;

    }


    /**
     * One handler serves all eight listed ids; the default branch is reached only by an id outside
     * these cases.
     */
    @OnClick({R.id.iv_venue_fitness,R.id.iv_social_guidance,R.id.iv_athletic_events,R.id.iv_national_information,
            R.id.iv_sports_medicine,R.id.iv_sports_town,R.id.iv_sports_tourism,R.id.iv_club_activities})
    public void onClick(View view) {

        Intent intent=null;
        switch (view.getId()){
            case R.id.iv_venue_fitness://1.场馆健身
                intent=new Intent(getActivity(), MapVenueActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_social_guidance:// 社会指导员
                intent=new Intent(getActivity(), SocialGuideActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_athletic_events:// 体育赛事
                intent=new Intent(getActivity(), MatchListOneActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_national_information:// 国家体育总局信息
                intent=new Intent(getActivity(), NationalInformationActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_sports_medicine:// 体育医疗
                // Medicine does not navigate here: request code 31 ties the response to the
                // matching case in Success, which opens the screen after the token is saved.
                MainHttpHelper.getInstance().get(31, NetAddressUtils.medicine, LUtil.getLoginRequestMap(true), this);
                break;
            case R.id.iv_sports_town:// 体育小镇
                intent=new Intent(getActivity(), SportTownMainListActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_sports_tourism:// 体育旅游
                intent=new Intent(getActivity(), TourismMainActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_club_activities:// 俱乐部活动
                intent=new Intent(getActivity(), MoreServiceActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }


    /**
     * Network errors for any request code, including 31, are ignored.
     */
    @Override
    public void Exception(int requestCode, String errorMsg) {

    }

    /**
     * Dispatches on the request code; only 31 is handled, and any other code does nothing.
     */
    @Override
    public void Success(int requestCode, JSONObject msg) {
        switch (requestCode){
            case 31:
                // The token is saved before the activity starts, so the new screen can read it
                // from MyApplication; if the response has no "infobean" key, getString returns
                // null and null is stored.
                String token = msg.getString("infobean");
                MyApplication.getInstance().setToken(token);
                startActivity(new Intent(getActivity(), ExerciseThreapyActivity.class));
                break;

        }

    }

    /**
     * Failure codes are ignored as well.
     */
    @Override
    public void Failed(int requestCode, int errorCode) {

    }


    /**
     * Nothing to reload: the page shows fixed buttons and requests data only on a tap.
     */
    @Override
    public void reloadData() {

    }


}
