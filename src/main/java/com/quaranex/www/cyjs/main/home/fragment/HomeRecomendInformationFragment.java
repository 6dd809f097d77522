/*
 * Shows a refreshable list of information items for one group, with an ad banner in a header view
 * above the list, and keeps each item's like, comment and view counts current from broadcasts.
 * beforeCreate points the list request at ParamsUtils.recommendList, and getRequestMap adds the
 * group ID to it. afterCreate builds the adapter, starts the list load, adds the header, requests
 * the banner data under action 31 and registers the receiver. Success sends the action-31 reply to
 * the banner setup, and onDestroyView unregisters the receiver.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.cycleview.ADInfo;
import com.android.base.lhr.base.widget.cycleview.CycleViewPagerPoint;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListMultiFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.util.ViewFactory;
import com.quaranex.www.cyjs.main.information.adapter.InformationListAdapter;
import com.quaranex.www.cyjs.main.information.entity.InformationGroupVo;
import com.quaranex.www.cyjs.main.information.entity.NationalInformationVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeRecomendInformationFragment extends RefreshListMultiFragment<NationalInformationVo> {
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
     * Holds the banner's image views; it is cleared before each rebuild, so a second banner reply
     * replaces the images instead of adding to them.
     */
    private List<ImageView> views = new ArrayList<>();

    @Override
    protected void initReceiver(String action) {
        informationItemReceiver = new InformationItemReceiver();
        IntentFilter informationItemFilter = new IntentFilter();
        informationItemFilter.addAction(action);
        getActivity().registerReceiver(informationItemReceiver, informationItemFilter);
    }

    /**
     * The group ID goes into the fragment arguments rather than a field, so it is still there when
     * Android recreates the fragment and onCreate runs again.
     */
    public static HomeRecomendInformationFragment getInstance(Long groupId) {
        HomeRecomendInformationFragment fragment = new HomeRecomendInformationFragment();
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
        // The group ID is sent as text, so the default group becomes "groupID" = "8" alongside the
        // shared login parameters.
        HashMap<String, String> hashmap = LUtil.getLoginRequestMap(false);
        hashmap.put("groupID", groupId + "");
        return hashmap;
    }

    @Override
    public void afterCreate() {
        // The adapter must exist before initAdapter and initHead run, since initHead adds the
        // header to it. That header is why every data position is shifted by one in the receiver.
        adapter = new InformationListAdapter(getActivity());
        initAdapter(0, 5);
        initData();

        initHead();
        initHeadData();
        // Registered last, and paired with the unregister in onDestroyView.
        initReceiver(INFORMATION_ITEM_CHANGE_TAG);
    }

    private void initHeadData() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("cityID", MyApplication.getInstance().myCityInfo.getCityID() + "");
        // Action code 31 is the only link between this request and the branch in Success that
        // builds the banner.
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
        // Must match the registration in afterCreate; unregistering a receiver that was never
        // registered throws.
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
                        // changed, and the loop stops there.
                        long informationId = intent.getLongExtra("informationId", -1);
                        List<NationalInformationVo> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo informationVo = data.get(i);
                            if (informationId == informationVo.getMeidaID()) {
                                informationVo.setLikeNum(informationVo.getLikeNum() - 1);
                                // The position i indexes the data list, not the adapter, so one
                                // is added for the header view added in initHead.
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
            // null and setHeadData returns without changing the banner.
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
        // A, B, C the views are C, A, B, C, A, while the ad list passed to setData keeps the three
        // ads.
        views.add(ViewFactory.getImageView(getContext(), informationAdvertList.get(informationAdvertList.size() - 1).getImg()));


        for (int i = 0; i < informationAdvertList.size(); i++) {
            views.add(ViewFactory.getImageView(getContext(), informationAdvertList.get(i).getImg()));
        }
        views.add(ViewFactory.getImageView(getContext(), informationAdvertList.get(0).getImg()));
        //设置是否可循环转动
        cppBanner.setCycle(true);
        //设置数据集合
        cppBanner.setData(views, informationAdvertList, mAdCycleViewListener);
        //设置是否轮播
        cppBanner.setWheel(true);
        //设置轮播时间
        cppBanner.setTime(3000);
        //设置圆点指示图标组居中显示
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
            // Clicks carrying any other ADInfo type do nothing. Otherwise the ad's open type,
            // content, login flag and open parameter are handed to LUtil.bannerClick.
            if (info instanceof InformationGroupVo.InformationAdvertListBean) {
                InformationGroupVo.InformationAdvertListBean imageCarouselBannerBean = (InformationGroupVo.InformationAdvertListBean) info;
                LUtil.bannerClick(getContext(), imageCarouselBannerBean.getOpenType(), imageCarouselBannerBean.getContent(),
                        imageCarouselBannerBean.getNeedLogin(), imageCarouselBannerBean.getOpenParam());
            }
        }

    };
}
