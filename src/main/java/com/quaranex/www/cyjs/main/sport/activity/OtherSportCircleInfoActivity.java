/*
 * Shows another user's sports-circle profile, chosen by the userId intent extra, and lets the
 * signed-in viewer follow that user. Setup mirrors the own-profile page: it binds the views,
 * builds the horizontal hobby list, requests the profile with request id 1 and personalUserID, and
 * places an OtherSportCircleInfoFragment that is given this activity. The loaded profile is kept
 * in currVo. Tapping the follow icon posts a follow request with id 4 for currVo's user, unless
 * that user is already followed. On success the activity sends two broadcasts and switches the
 * icon to the followed image.
 */
package com.quaranex.www.cyjs.main.sport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport.adapter.SportTypeAdapter;
import com.quaranex.www.cyjs.main.sport.entity.SportCircleInfoVo;
import com.quaranex.www.cyjs.main.sport.fragment.OtherSportCircleInfoFragment;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.HashMap;

public class OtherSportCircleInfoActivity extends NetWorkBaseActivity {

    /**
     * Set in initiate before the profile request and the fragment are created. It is -1 when the
     * extra is absent, and stays null if there is no intent.
     */
    public Integer userId;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_head)
    CircularImage ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_fan_num)
    TextView tvFanNum;
    @BindView(R.id.rv_sport_type)
    RecyclerView rvSportType;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;

    SportTypeAdapter sportTypeAdapter;
    OtherSportCircleInfoFragment fragment;
    /**
     * Stays null until a profile reply parses. The follow click and the follow reply both read the
     * user id from it.
     */
    SportCircleInfoVo currVo;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_other_sport_cicle_info;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "个人主页", "");
    }

    @Override
    public void reloadData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initiate();


    }


    private void initiate() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields -1, which initData then sends as personalUserID "-1".
            userId = intent.getIntExtra("userId", -1);
        }
        okHttpActionHelper = CommunityHttpHelper.getInstance();

        initRv();
        initData();
        // Unlike the own-profile page, this fragment is constructed with a reference to the
        // activity.
        fragment = new OtherSportCircleInfoFragment(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(llContainer.getId(), fragment);
        transaction.commitAllowingStateLoss();
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvSportType.setLayoutManager(layoutManager);
        sportTypeAdapter = new SportTypeAdapter(this);
        rvSportType.addItemDecoration(new HorizontalItemDe(this, 0, 9));
        rvSportType.setAdapter(sportTypeAdapter);
    }

    private void initData() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        // The id is sent as text. For example, userId 42 becomes "42".
        map.put("personalUserID", "" + userId);
        okHttpActionHelper.get(1, ParamsUtils.communityDynamicPersonalList, map, this);
    }


    /**
     * Only iv_follow is wired to this handler. Users who are not logged in are sent to
     * LoginActivity.
     */
    @OnClick(R.id.iv_follow)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_follow) {
            if (MyApplication.getInstance().isLogin()) {
                // profile data not loaded yet
                if (currVo == null) {
                    return;
                }
                // A null isConcern, or any value other than 1, counts as not followed. When the
                // value is 1 the tap sends nothing, because there is no unfollow path here.
                if (currVo.getIsConcern() == null || currVo.getIsConcern() != 1) {
                    //请求接口,关注
                    HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                    // The followed id comes from the loaded profile's getUserID, not from the
                    // userId extra.
                    map.put("concernUserID", "" + currVo.getUserID());
                    okHttpActionHelper.post(4, ParamsUtils.communityConcernInsert, map, this);
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }


    @Override
    protected void Success(int method, JSONObject data) {
        switch (method) {
            case 1:
                //获取个人信息
                SportCircleInfoVo infoVo = data.getObject("infobean", SportCircleInfoVo.class);
                setHeadData(infoVo);
                break;
            case 4://关注
                // The first broadcast carries type 1 and the followed user's id. The second, sent
                // just after, carries no extras. Both reach only receivers registered elsewhere
                // for those action names.
                Intent intent = new Intent();
                intent.setAction("SportCircleFragmentReceiver");
                intent.putExtra("type", 1);
                intent.putExtra("userId", currVo.getUserID());
                sendBroadcast(intent);
                //通知详情页面刷新
                Intent detailIntent = new Intent();
                detailIntent.setAction("SportCircleDetailActivityTag");
                sendBroadcast(detailIntent);
                // Only the icon changes here. currVo keeps its earlier isConcern value.
                ivFollow.setImageResource(R.mipmap.sports_circle_ic_followed);
                break;
        }

    }

    private void setHeadData(SportCircleInfoVo infoVo) {
        if (infoVo == null) {
            return;
        }
        // currVo is assigned only after the null check, so the follow tap does nothing until a
        // valid profile has loaded.
        this.currVo = infoVo;
        if (!TextUtils.isEmpty(infoVo.getDynamicImg())) {
            GlideUtils.loadPic(this, infoVo.getDynamicImg(), ivBg);
        }

        GlideUtils.loadPicWithHead(this, infoVo.getImg(), ivHead);

        if (infoVo.getGender() != null && infoVo.getGender() == 0) {
            ivGender.setImageResource(R.mipmap.personal_homepage_ic_female);
        } else {
            ivGender.setImageResource(R.mipmap.personal_homepage_ic_male);
        }
        // The follow icon reflects isConcern: 1 shows the followed image, and anything else,
        // including null, shows the follow image.
        if (infoVo.getIsConcern() != null && infoVo.getIsConcern() == 1) {
            ivFollow.setImageResource(R.mipmap.sports_circle_ic_followed);
        } else {
            ivFollow.setImageResource(R.mipmap.sports_circle_ic_attention);
        }
        tvName.setText(infoVo.getUserName());
        if (TextUtils.isEmpty(infoVo.getCityName())) {
            llCity.setVisibility(View.GONE);
        } else {
            llCity.setVisibility(View.VISIBLE);
        }
        tvCityName.setText(infoVo.getCityName());
        tvSign.setText(TextUtils.isEmpty(infoVo.getSignature()) ? "" : infoVo.getSignature());
        // Adding an empty string turns each count into text, so the CharSequence overload of
        // setText is used rather than the int resource-id one.
        tvFanNum.setText(infoVo.getFansNum() + "");
        tvFollowNum.setText(infoVo.getConcernNum() + "");

        sportTypeAdapter.setNewData(infoVo.getSportsHobbyListVos());
    }

    /**
     * Left empty, so neither the profile request nor the follow request gets failure handling in
     * this class.
     */
    @Override
    protected void Failed(int method, int code) {

    }

    @Override
    protected void Exception(int method, String exception) {

    }

    @Override
    public void Close() {
        // After the base close logic runs, the activity is removed from the application's activity
        // list.
        super.Close();
        MyApplication.getInstance().removeAct(this);
    }
}
