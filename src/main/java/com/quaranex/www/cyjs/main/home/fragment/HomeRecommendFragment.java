/*
 * Home recommendation page: a refreshable list of information items for one group, an ad banner in
 * a header view, and a points ("integral") panel laid over the list. onCreateView runs
 * beforeCreate, inflates its own layout, binds the base class's list and refresh views and the
 * points views, then runs init, resets the placeholder and calls afterCreate. afterCreate builds
 * the adapter, loads the list, adds the header, requests the banner data under action 31 and
 * registers a broadcast receiver. That receiver patches like, comment and view counts in place.
 * The points images open a web page when logged in, or the login screen otherwise, and the close
 * button shrinks the large panel away.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.ChangeTopRecyclerView;
import com.android.base.lhr.base.widget.cycleview.ADInfo;
import com.android.base.lhr.base.widget.cycleview.CycleViewPagerPoint;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LSwipeRefreshLayout;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.GlhWebViewActivity;
import com.quaranex.www.cyjs.base.fragment.RefreshListMultiFragment;
import com.quaranex.www.cyjs.global.utils.BannerJumpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.util.ViewFactory;
import com.quaranex.www.cyjs.main.information.adapter.InformationListAdapter;
import com.quaranex.www.cyjs.main.information.entity.InformationGroupVo;
import com.quaranex.www.cyjs.main.information.entity.NationalInformationVo;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeRecommendFragment extends RefreshListMultiFragment<NationalInformationVo> implements View.OnClickListener {

    public static final String GROUP_ID = "groupId";
    /**
     * Used only when the fragment has no arguments; onCreate replaces it with the value stored by
     * getInstance.
     */
    Long groupId = 8L;
    /**
     * Used both to register the receiver and to check each incoming intent, so senders must
     * broadcast this exact action for counts to change.
     */
    public static final String INFORMATION_ITEM_CHANGE_TAG = "informationItemChangeTag";
    private InformationItemReceiver informationItemReceiver;//局部刷新

    /**
     * 頭佈局
     */
    private View headerView;
    private CycleViewPagerPoint cppBanner;
    /**
     * Holds the banner's image views; it is cleared before each rebuild, so a later banner reply
     * replaces the images instead of adding to them.
     */
    private List<ImageView> views = new ArrayList<>();
    /**
     * 大小积分
     */
    private ImageView mIvSmallIntegral;
    /**
     * The large points panel. Both the close animation and gotoIntegralUi set it to GONE, and
     * nothing shown here makes it visible again.
     */
    private ConstraintLayout mClBigIntegral;
    private ImageView mIvBigIntegral;
    private ImageView mIvBigIntegralClose;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the layout is inflated, so the endpoint, helper and empty-view flag are set
        // before init and afterCreate.
        beforeCreate();
        View view = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        // These fields belong to the base class and are bound from this fragment's own layout, so
        // the layout must keep these IDs and view types or the casts fail.
        recyclerView = (ChangeTopRecyclerView) view.findViewById(R.id.rv_list);
        refresh = (LSwipeRefreshLayout) view.findViewById(R.id.srl_refresh);
        srlOccupy = (LSwipeRefreshLayout) view.findViewById(R.id.srl_occupy);
        occupying = (LOccupying) view.findViewById(R.id.occupy);
        flContainer = (FrameLayout) view.findViewById(R.id.fl_container);

        /*大小积分添加*/
        mClBigIntegral = (ConstraintLayout) view.findViewById(R.id.cl_big_integral);
        mIvSmallIntegral = (ImageView) view.findViewById(R.id.iv_small_integral);
        mIvBigIntegral = (ImageView) view.findViewById(R.id.iv_big_integral);
        mIvBigIntegralClose = (ImageView) view.findViewById(R.id.iv_big_integral_close);
        // Both points images lead to the same handler; the close button is routed separately in
        // onClick.
        mIvSmallIntegral.setOnClickListener(this);
        mIvBigIntegral.setOnClickListener(this);
        mIvBigIntegralClose.setOnClickListener(this);

        init();
        // Resets the placeholder with the empty image and text; the third value is an empty
        // string.
        occupying.reset(LOccupying.getOccupyValue(emptyImageId, emptyString, ""), null);
        // Called here directly, so the adapter, header, banner request and receiver are set up on
        // every view creation. This pairs each registration with the unregister in onDestroyView.
        afterCreate();
        return view;
    }

    @Override
    protected void initReceiver(String action) {
        informationItemReceiver = new InformationItemReceiver();
        IntentFilter informationItemFilter = new IntentFilter();
        informationItemFilter.addAction(action);
        getActivity().registerReceiver(informationItemReceiver, informationItemFilter);
    }

    /**
     * The group ID goes into the fragment arguments, so it is still there when Android recreates
     * the fragment.
     */
    public static HomeRecommendFragment getInstance(Long groupId) {
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(GROUP_ID, groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If a bundle exists without this key, getLong returns 0, which overrides the default
            // of 8.
            groupId = bundle.getLong(GROUP_ID);
        }
    }

    @Override
    public void reloadData() {
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> hashmap = LUtil.getLoginRequestMap(false);
        // The group ID is sent as text, so the default group becomes "groupID" = "8" next to the
        // shared login parameters.
        hashmap.put("groupID", groupId + "");
        return hashmap;
    }

    @Override
    public void afterCreate() {
        // The adapter must exist before initAdapter and initHead, since initHead adds the header
        // to it and shifts every data position down by one.
        adapter = new InformationListAdapter(getActivity());
        initAdapter(0, 5);
        initData();

        initHead();
        initHeadData();
        initReceiver(INFORMATION_ITEM_CHANGE_TAG);
    }

    private void initHeadData() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("cityID", MyApplication.getInstance().myCityInfo.getCityID() + "");
        // Action code 31 is the only link between this request and the banner branch in Success;
        // the city comes from the application's current city info.
        okHttpActionHelper.get(31, ParamsUtils.mediaInformationMain, map, this);
    }

    private void initHead() {
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_home_recommend_information, null);

        // The banner widget lives inside the header view, so it can only be reached after the
        // header is inflated.
        cppBanner = (CycleViewPagerPoint) headerView.findViewById(R.id.cpp_banner);

        adapter.addHeaderView(headerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must match the registration made through afterCreate in onCreateView.
        getActivity().unregisterReceiver(informationItemReceiver);
    }

    @Override
    public void beforeCreate() {
        // The list uses ParamsUtils.recommendList through MainHttpHelper, with the empty view
        // turned off.
        needEmpty = false;
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.recommendList;
    }

    /**
     * 局部刷新
     */
    public class InformationItemReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent && intent.getAction().equals(INFORMATION_ITEM_CHANGE_TAG)) {
                // A missing type extra defaults to 5, so it counts as a like. The cases are: 6
                // removes a like, 5 adds a like, 4 removes a comment, 3 adds a comment, and 8 adds
                // a view. Any other type is ignored.
                int infoType = intent.getIntExtra("type", 5);
                switch (infoType) {
                    case 6: {
                        // A missing ID gives -1. Only the first item whose media ID matches is
                        // updated, and the loop stops there.
                        long informationId = intent.getLongExtra("informationId", -1);
                        List<NationalInformationVo> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo informationVo = data.get(i);
                            if (informationId == informationVo.getMeidaID()) {
                                informationVo.setLikeNum(informationVo.getLikeNum() - 1);
                                // i is a position in the data list; one is added for the header
                                // view.
                                adapter.notifyItemChanged(i + 1);
                                break;
                            }
                        }
                        break;
                    }
                    case 5: {
                        long informationId = intent.getLongExtra("informationId", -1);
                        List<NationalInformationVo> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo informationVo = data.get(i);
                            if (informationId == informationVo.getMeidaID()) {
                                informationVo.setLikeNum(informationVo.getLikeNum() + 1);
                                adapter.notifyItemChanged(i + 1);
                                break;
                            }
                        }
                        break;
                    }
                    case 4: {
                        long informationId = intent.getLongExtra("informationId", -1);
                        List<NationalInformationVo> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo informationVo = data.get(i);
                            if (informationId == informationVo.getMeidaID()) {
                                informationVo.setCommentNum(informationVo.getCommentNum() - 1);
                                adapter.notifyItemChanged(i + 1);
                                break;
                            }
                        }
                        break;
                    }
                    case 3: {
                        long informationId = intent.getLongExtra("informationId", -1);
                        List<NationalInformationVo> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo informationVo = data.get(i);
                            if (informationId == informationVo.getMeidaID()) {
                                informationVo.setCommentNum(informationVo.getCommentNum() + 1);
                                adapter.notifyItemChanged(i + 1);
                                break;
                            }
                        }
                        break;
                    }
                    case 8: {
                        long informationId = intent.getLongExtra("informationId", -1);
                        List<NationalInformationVo> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo informationVo = data.get(i);
                            if (informationId == informationVo.getMeidaID()) {
                                informationVo.setViewNum(informationVo.getViewNum() + 1);
                                adapter.notifyItemChanged(i + 1);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void Success(int action, JSONObject resultJson) {
        // The base handler runs first for every action, including the list reply; only action 31
        // is handled here.
        super.Success(action, resultJson);
        if (action == 31) {
            // The banner data is read from the "infobean" object. If it is absent the model is
            // null and nothing changes.
            InformationGroupVo model = resultJson.getObject("infobean", InformationGroupVo.class);
            setHeadData(model);
        }
    }

    /**
     * 頭數據
     */
    private void setHeadData(InformationGroupVo model) {
        if (model == null) return;
        initialize(model.getInformationAdvertList());
    }

    /**
     * 初始化显示轮播图
     */
    private void initialize(List<InformationGroupVo.InformationAdvertListBean> informationAdvertList) {
        // A null or empty ad list keeps whatever banner was shown before.
        if (informationAdvertList == null || informationAdvertList.size() <= 0)
            return;
        views.clear();
        // The image list is padded with the last ad in front and the first ad at the end. For ads
        // A, B, C the views are C, A, B, C, A, while the ad list given to setData keeps the three
        // ads.
        views.add(ViewFactory.getImageView(getContext(), informationAdvertList.get(informationAdvertList.size() - 1).getImg()));
        for (int i = 0; i < informationAdvertList.size(); i++) {
            views.add(ViewFactory.getImageView(getContext(), informationAdvertList.get(i).getImg()));
        }
        views.add(ViewFactory.getImageView(getContext(), informationAdvertList.get(0).getImg()));
        /*是否可循环转动*/
        cppBanner.setCycle(true);
        /*设置数据集合*/
        cppBanner.setData(views, informationAdvertList, mAdCycleViewListener);
        /*设置是否轮播*/
        cppBanner.setWheel(true);
        /*设置轮播时间*/
        cppBanner.setTime(3000);
        /*设置圆点指示图标组居中显示*/
        cppBanner.setIndicatorCenter();
    }

    @Override
    protected ArrayList<String> getUrls() {

        return null;
    }

    /**
     * 点击轮播图获取的地址
     */
    private CycleViewPagerPoint.ImageCycleViewListener mAdCycleViewListener = new CycleViewPagerPoint.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int arg1, View view) {
            // Other ADInfo types are ignored. Otherwise the ad's open type, content, login flag
            // and open parameter go to BannerJumpUtils.bannerType, unlike the sibling fragment,
            // which uses LUtil.bannerClick.
            if (info instanceof InformationGroupVo.InformationAdvertListBean) {
                InformationGroupVo.InformationAdvertListBean imageCarouselBannerBean = (InformationGroupVo.InformationAdvertListBean) info;
                BannerJumpUtils.bannerType(getContext(), imageCarouselBannerBean.getOpenType(), imageCarouselBannerBean.getContent(),
                        imageCarouselBannerBean.getNeedLogin(), imageCarouselBannerBean.getOpenParam());
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The small and large points images share one branch; the close button only animates the
        // large panel and opens nothing.
        switch (v.getId()) {
            case R.id.iv_small_integral:
            case R.id.iv_big_integral:
                gotoIntegralUi();
                break;
            case R.id.iv_big_integral_close:
                // Scales from full size to zero on both axes around the panel's own center (0.5,
                // 0.5 relative to itself), over 1000 ms.
                ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1000);//设置动画持续时间
                mClBigIntegral.startAnimation(animation);
                // Set after the animation has started; it keeps the shrunken state on screen until
                // the end callback hides the panel.
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The animation is cleared before hiding, so the panel no longer holds the
                        // zero scale if it is shown again.
                        mClBigIntegral.setAnimation(null);
                        mClBigIntegral.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
        }
    }

    private void gotoIntegralUi() {
        // Both large points views are hidden before navigating, whichever image was tapped; the
        // small icon stays visible.
        mClBigIntegral.setVisibility(View.GONE);
        mIvBigIntegral.setVisibility(View.GONE);

        // Logged-in users go to the web view screen and others to the login screen. Neither intent
        // carries extras.
        if (MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), GlhWebViewActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

}
