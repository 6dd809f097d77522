/*
 * Builds the sport-tourism home screen. onCreate binds views, sets up three lists and a toolbar
 * whose background starts transparent and changes with scrolling, then requests the index data for
 * the current city. The response reaches Success under request code 1. It is parsed into a
 * TourismIndexResultVo and spread by setData over a banner carousel, the weather, a featured route
 * and the three adapters. initRv runs before initData so the adapters exist when the response
 * arrives. Taps on list items and on the featured block open TourismDetailActivity with the route
 * id under the key tourismRouteId, and two icons open list screens.
 */
package com.quaranex.www.cyjs.main.sport_tourism.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.ChangeTopNestScrollView;
import com.android.base.lhr.base.widget.cycleview.ADInfo;
import com.android.base.lhr.base.widget.cycleview.CycleViewPagerPoint;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.util.ViewFactory;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.TourismMoreWayAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.TourismRankListAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.TourismRecommendAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.divider.ItemDividerForRank;
import com.quaranex.www.cyjs.main.sport_tourism.entity.TourismBannerVo;
import com.quaranex.www.cyjs.main.sport_tourism.entity.TourismIndexResultVo;
import com.quaranex.www.cyjs.main.sport_tourism.entity.TourismVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p><b>Package</b> com.quaranex.www.cyjs.main.sport_tourism.activity </p>
 * <p><b>Classname</b> TourismMainActivity </p>
 * <p>Description: 体育旅游首页</p>
 */
public class TourismMainActivity extends NetWorkBaseActivity {

    @BindView(R.id.v_toolbar)
    LToolBar vToolbar;
    @BindView(R.id.v_nest_scroll)
    ChangeTopNestScrollView vNestScroll;
    @BindView(R.id.v_banner)
    CycleViewPagerPoint vBanner;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.iv_weather_icon)
    ImageView ivWeatherIcon;
    @BindView(R.id.iv_recommend_img)
    ImageView ivRecommendImg;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.tv_recommend_price)
    TextView tvRecommendPrice;
    @BindView(R.id.tv_weather_state)
    TextView tvWeatherState;
    @BindView(R.id.tv_weather_temp)
    TextView tvWeatherTemp;
    @BindView(R.id.rv_tourism_recommend)
    RecyclerView rvTourismRecommend;
    @BindView(R.id.rv_tourism_rank_list)
    RecyclerView rvTourismRankList;
    @BindView(R.id.rv_tourism_more_way)
    RecyclerView rvTourismMoreWay;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    /**
     * Banner pages rebuilt by initialize. The list holds two more images than there are banners.
     */
    private List<ImageView> views = new ArrayList<>();

    TourismRecommendAdapter tourismRecommendAdapter;
    TourismRankListAdapter rankListAdapter;
    TourismMoreWayAdapter moreWayAdapter;
    /**
     * The last parsed index result, stored by setData. onClick reads it for the featured route, so
     * it stays null until the first successful response.
     */
    TourismIndexResultVo resultVo;


    /**
     * Banner taps act only on TourismBannerVo entries. Their open type, content, login flag and
     * open parameter are passed to LUtil.bannerClick.
     */
    private CycleViewPagerPoint.ImageCycleViewListener mAdCycleViewListener = new CycleViewPagerPoint.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (info instanceof TourismBannerVo) {
                TourismBannerVo tourismBannerVo = (TourismBannerVo) info;
                LUtil.bannerClick(TourismMainActivity.this,
                        tourismBannerVo.getOpenType(),
                        tourismBannerVo.getContent(),
                        tourismBannerVo.getNeedLogin(),
                        tourismBannerVo.getOpenParam());
            }
        }
    };

    /**
     * Pads the pages for a looping carousel: first the last banner's image, then every banner in
     * order, then the first banner's image. For banners A, B, C the pages are C, A, B, C, A, while
     * the banner list passed alongside stays A, B, C.
     */
    private void initialize(List<TourismBannerVo> list) {
        // A null or empty list returns early and leaves the current banner as it was.
        if (list == null || list.size() <= 0) return;
        // Clearing first stops a repeated response from adding pages on top of the old ones.
        views.clear();
        views.add(ViewFactory.getImageView(this, list.get(list.size() - 1).getImg()));
        for (int i = 0; i < list.size(); i++) {
            views.add(ViewFactory.getImageView(this, list.get(i).getImg()));
        }
        views.add(ViewFactory.getImageView(this, list.get(0).getImg()));
        // Turns on cycling and automatic wheeling, with 3000 passed as the wheel time, and centres
        // the indicator.
        vBanner.setCycle(true);
        vBanner.setData(views, list, mAdCycleViewListener);
        vBanner.setWheel(true);
        vBanner.setTime(3000);
        vBanner.setIndicatorCenter();
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        // Request code 1 is the code initData uses for the tourism index. Other codes are ignored.
        switch (requestCode) {
            case 1: {
                // The payload under "infobean" is turned back into a JSON string and parsed into
                // the result type. The local variable shadows the field, and setData is what
                // stores it.
                JSONObject json = result.getJSONObject("infobean");
                TourismIndexResultVo resultVo = JSON.parseObject(json.toJSONString(), TourismIndexResultVo.class);
                setData(resultVo);
            }
        }
    }

    private void setData(TourismIndexResultVo resultVo) {
        // A null result returns before any view is touched. The container is made visible only
        // once a result is present.
        if (resultVo == null) return;
        llContainer.setVisibility(View.VISIBLE);
        this.resultVo = resultVo;
        // The featured block is hidden when there is no recommendation. Its views are filled only
        // in the non-null branch below.
        if (resultVo.getRecommend() == null) {
            llRecommend.setVisibility(View.GONE);
        } else {
            llRecommend.setVisibility(View.VISIBLE);
        }
        initialize(resultVo.getAdverts());
        // Removes every "市" character from the current city's name before showing it.
        tvCityName.setText(MyApplication.getInstance().myCityInfo.getCityName().replace("市", ""));
        GlideUtils.loadPicCC(this, resultVo.getWeather().getImg(), ivWeatherIcon, ImageView.ScaleType.FIT_XY);

        if(resultVo.getRecommend()!=null){
            GlideUtils.loadPic(this,resultVo.getRecommend().getImg(),ivRecommendImg);
            tvRecommendTitle.setText(resultVo.getRecommend().getTitle());
            // The price is shown after a "¥ " prefix, formatted by keep2Double.
            tvRecommendPrice.setText("¥ " + LUtil.keep2Double(resultVo.getRecommend().getPrice()));
        }
        tvWeatherState.setText(resultVo.getWeather().getWeather());
        // The temperature reads low then high, each followed by ℃ and joined by a slash.
        tvWeatherTemp.setText(LUtil.keep2Double(resultVo.getWeather().getLowTemp()) + "℃/" + LUtil.keep2Double(resultVo.getWeather().getHighTemp()) + "℃");
        tourismRecommendAdapter.setNewData(resultVo.getNearby());
        List<TourismVo> data = resultVo.getRanking();
        // Stores on each ranking item its index in the list, 0 for the first. This matches the
        // full-width first slot set by the span lookup in initRv.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setPosition(i);
        }
        rankListAdapter.setNewData(data);
        moreWayAdapter.setNewData(resultVo.getMore());
    }

    /**
     * A pixel value, 200dp converted in initiate, handed to changeAlpha with every scroll offset.
     */
    int alphaHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that the base class's creation already sees these
        // values.
        statusBarColor = ColorUtil._00000000;
        needFitWindow = false;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initiate();
    }

    private void initiate() {
        // The helper must be assigned before initData, which sends the request through it.
        okHttpActionHelper = MainHttpHelper.getInstance();
        initRv();

        // Window fitting is off, so a top padding of the status bar height keeps the toolbar
        // content below the status bar.
        vToolbar.setPadding(0, LUtil.getStatusBarHeight2(this),0,0);
        vToolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().removeAct(TourismMainActivity.this);
            }
        });
        // mutate gives this toolbar its own drawable state, so setting alpha to 0 does not change
        // other views that share the same background. The toolbar starts fully transparent.
        vToolbar.getBackground().mutate().setAlpha(0);
        alphaHeight = Util.DimenTrans.dip2px(this, 200);
        // Each top-offset change from the scroll view is passed to changeAlpha together with the
        // toolbar and alphaHeight.
        vNestScroll.setLis(new ChangeTopNestScrollView.ChangeTop() {
            @Override
            public void changeTop(int t) {
                LUtil.changeAlpha(vToolbar, alphaHeight, t);
            }
        });
        initData();
    }

    private void initData() {
        // Builds the login request map with false, adds the current city id as a string, and sends
        // it under request code 1 so that Success can match the response.
        HashMap map = LUtil.getLoginRequestMap(false);
        map.put("cityID", MyApplication.getInstance().myCityInfo.getCityID() + "");
        okHttpActionHelper.get(1, ParamsUtils.tourismIndex, map, this);
    }

    private void initRv() {
        // The nearby routes scroll horizontally.
        rvTourismRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTourismRecommend.addItemDecoration(new HorizontalItemDe(this, 0, 5));
        tourismRecommendAdapter = new TourismRecommendAdapter(this);
        rvTourismRecommend.setAdapter(tourismRecommendAdapter);
        tourismRecommendAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap looks up the tapped route and opens its detail page. All three lists use
                // the same tourismRouteId key as onClick.
                TourismVo tourismVo = tourismRecommendAdapter.getItem(position);
                Intent intent = new Intent(TourismMainActivity.this, TourismDetailActivity.class);
                intent.putExtra("tourismRouteId", tourismVo.getTourismRouteID());
                startActivity(intent);
            }
        });

        // The ranking grid has two columns.
        GridLayoutManager glm = new GridLayoutManager(this, 2);
        rvTourismRankList.setLayoutManager(glm);
        rvTourismRankList.addItemDecoration(new ItemDividerForRank(this).setDividerColor(ColorUtil._ffffff).setDividerWidth(10));
        rankListAdapter = new TourismRankListAdapter(this);
        rankListAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // Position 0 spans both columns and every other position spans one. With five
                // ranked items, the first fills a row and the other four form two rows of two.
                if (i == 0) return 2;
                return 1;
            }
        });
        rvTourismRankList.setAdapter(rankListAdapter);
        rankListAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TourismVo tourismVo = rankListAdapter.getItem(position);
                Intent intent = new Intent(TourismMainActivity.this, TourismDetailActivity.class);
                intent.putExtra("tourismRouteId", tourismVo.getTourismRouteID());
                startActivity(intent);
            }
        });

        // The more-ways list scrolls vertically.
        rvTourismMoreWay.setLayoutManager(new LinearLayoutManager(this));
        rvTourismMoreWay.addItemDecoration(new VerticalItemDe(this, 0, 10));
        moreWayAdapter = new TourismMoreWayAdapter(this);
        rvTourismMoreWay.setAdapter(moreWayAdapter);
        moreWayAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TourismVo tourismVo = moreWayAdapter.getItem(position);
                Intent intent = new Intent(TourismMainActivity.this, TourismDetailActivity.class);
                intent.putExtra("tourismRouteId", tourismVo.getTourismRouteID());
                startActivity(intent);
            }
        });

    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @Override
    public Integer setCustomerViewId() {
        return com.quaranex.www.cyjs.R.layout.activity_tourism_main;
    }

    @Override
    protected void Failed(int requestCode, int resultCode) {
    }

    @Override
    public void reloadData() {
    }

    @Override
    protected void Exception(int requestCode, String exception) {
    }

    /**
     * Handles the two list icons and the featured block. Only the featured block depends on
     * resultVo.
     */
    @OnClick({R.id.iv_tourism_list, R.id.ll_recommend, R.id.iv_more_way_list})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_tourism_list:
                intent = new Intent(this, TourismListActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_more_way_list:
                intent = new Intent(this, TourismMoreWayListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_recommend:
                // With no recommendation the tap does nothing. A present one opens its detail page
                // with its route id.
                if(resultVo.getRecommend()==null) break;
                Long tourismRouteId = resultVo.getRecommend().getTourismRouteID();
                intent = new Intent(this, TourismDetailActivity.class);
                intent.putExtra("tourismRouteId", tourismRouteId);
                startActivity(intent);
                break;
        }
    }

}
