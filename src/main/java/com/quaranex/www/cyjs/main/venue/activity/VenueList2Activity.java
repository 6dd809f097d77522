/*
 * Runs the venue booking screen: a header with shared-venue offers and the user's last booked
 * venue, three filter tabs (sport type, district, sort order) that share one drop-down popup, and
 * a list fragment below them. onCreate binds the views, then initiate resolves the city, sets up
 * the header lists, sends the district request (code 15), builds the popup, sends the header
 * request (code 3) and adds the fragment. Responses come back through Success, keyed by those
 * request codes, and fill the header adapters and the district list. Filter state lives in the
 * public keys map and the city fields. The adapters and the fragment are constructed with this
 * activity, and initData asks the fragment to reload.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.FixPopupWindow;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.venue.adapter.CityAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.IntelligentAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.SharedSiteListAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.SportTypeAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.VenueListAdapter2;
import com.quaranex.www.cyjs.main.venue.entity.SharedSiteVo;
import com.quaranex.www.cyjs.main.venue.entity.VenueHeadVo;
import com.quaranex.www.cyjs.main.venue.entity.VenueListVo;
import com.quaranex.www.cyjs.main.venue.fragment.VenueListFragment;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VenueList2Activity extends NetWorkBaseActivity {

    @BindView(R.id.rv_favourable)
    RecyclerView rvFavourable;
    @BindView(R.id.rv_last_order)
    RecyclerView rvLastOrder;
    @BindView(R.id.ll_last_order)
    LinearLayout llLastOrder;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_sport_type)
    public TextView tvSportType;
    @BindView(R.id.iv_sport_type_icon)
    ImageView ivSportTypeIcon;
    @BindView(R.id.ll_sport_type)
    LinearLayout llSportType;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.iv_city)
    ImageView ivCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_intelligent)
    public TextView tvIntelligent;
    @BindView(R.id.iv_intelligent)
    ImageView ivIntelligent;
    @BindView(R.id.ll_intelligent)
    LinearLayout llIntelligent;
    @BindView(R.id.ll_share_site)
    LinearLayout llShareSite;
    @BindView(R.id.cl_container)
    CoordinatorLayout clContainer;

    /**
     * One popup serves all three tabs; onViewClicked shows one of its three lists and hides the
     * other two before showing it.
     */
    public FixPopupWindow mPopupWindow;
    //运动类型集合
    RecyclerView rvSportType;
    //城市集合
    RecyclerView rvCity;
    //智能排序
    RecyclerView rvIntelligent;
    //参数集合
    public HashMap<String, String> keys = new HashMap<>();

    //筛选key
    public String key = null;
    /**
     * Only a starting value: initiate replaces it with the intent extra, or with the app's current
     * city when that extra is -1.
     */
    public int cityId = 1488;//当前城市ID
    public String cityName = "青岛市";
    public static final String _sportType = "sportType";
    public static final String _districtCode = "districtCode";
    public static final String _sortBy = "sortBy";

    SportTypeAdapter sportTypeAdapter;
    CityAdapter cityAdapter;
    IntelligentAdapter intelligentAdapter;
    SharedSiteListAdapter sharedSiteListAdapter;
    VenueListAdapter2 lastAdapter;
    /**
     * Created in initiate after the popup; initData and the "any type" row both reload through it.
     */
    VenueListFragment fragment;
    //城市信息
    CityLevel currentCity;
    //城市集合
    ArrayList<BaseCategory> mCityList = null;
    //智能排序
    ArrayList<BaseCategory> intelligentList = null;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_venue_list;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "场馆预定", "");
    }

    @Override
    public void reloadData() {
        initHeaderData();
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initiate();
    }

    /**
     * If the intent carries no "cityVo" extra, getIntExtra returns -1 and the city comes from the
     * app's own city info. Otherwise the id is looked up, and the name is kept only if a CityLevel
     * is found.
     */
    private void initiate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            cityId = intent.getIntExtra("cityVo", -1);
        }
        // Sets the district filter to the whole-city row's id before any list or request is built.
        keys.put(_districtCode, "-1");
        if (cityId == -1) {
            cityId = MyApplication.getInstance().myCityInfo.getCityID();
            cityName = MyApplication.getInstance().myCityInfo.getCityName();
            tvCity.setText(cityName);
            currentCity = HelpUtils.getCityInfoById(cityId);
        } else {
            //城市信息
            currentCity = HelpUtils.getCityInfoById(cityId);
            if (currentCity != null) {
                //修改名称
                cityName = currentCity.getCityName();
                tvCity.setText(cityName);
            }
        }
        initRv();
        //重新获取全部行政区域
        resetDistrict();
        //下拉框
        initPopup();
        //获取头部数据
        initHeaderData();
        // The fragment is added last, after keys and the city fields have their starting values.
        fragment = new VenueListFragment(this);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.add(llContainer.getId(), fragment);
        t.commitAllowingStateLoss();
    }

    /**
     * Asks for the districts of the current cityId. The reply arrives in Success under code 15 and
     * becomes the district list.
     */
    private void resetDistrict() {
        HashMap<String, String> hashMap = LUtil.getLoginRequestMap(false);
        hashMap.put("cityID", "" + cityId);
        okHttpActionHelper.post(15, ParamsUtils.appDistrict, hashMap, this);
    }

    /**
     * 初始化列表
     */
    private void initRv() {
        rvFavourable.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sharedSiteListAdapter = new SharedSiteListAdapter(this);
        // Adds spacing between the horizontally scrolling shared-site cards.
        rvFavourable.addItemDecoration(new HorizontalItemDe(this, 0, 7));
        rvFavourable.setAdapter(sharedSiteListAdapter);
        // Opens the detail screen for the tapped shared site, passing its idle id as
        // "shareSiteId".
        sharedSiteListAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SharedSiteVo sharedSiteVo = sharedSiteListAdapter.getItem(position);
                Intent it = new Intent(VenueList2Activity.this, ShareSiteDetailActivity.class);
                it.putExtra("shareSiteId", sharedSiteVo.getIdleID());
                startActivity(it);
            }
        });

        // Last-order list; setHeadData fills it with at most one venue.
        rvLastOrder.setLayoutManager(new LinearLayoutManager(this));
        lastAdapter = new VenueListAdapter2(this);
        rvLastOrder.setAdapter(lastAdapter);
    }

    /**
     * 初始化下拉框
     */
    private void initPopup() {
        // Builds the single popup content once. It holds the three lists and an outer layout whose
        // tap closes the popup.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_venue_list, null);
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        //运动类型集合
        rvSportType = (RecyclerView) contentView.findViewById(R.id.rv_sport_type);
        rvSportType.setLayoutManager(new LinearLayoutManager(this));

        //添加头部:不限类型
        View headView = LayoutInflater.from(this).inflate(R.layout.header_arena_list, null);
        LinearLayout itemLayout = (LinearLayout) headView.findViewById(R.id.itemLayout);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no sport filter set, a tap only closes the popup. Otherwise it clears the
                // filter and redraws the list. The fragment reloads only if the popup was showing,
                // so the reload happens once, right after dismissal.
                if (keys.get(_sportType) == null) {
                    mPopupWindow.dismiss();
                } else {
                    keys.remove(_sportType);
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        fragment.initData();
                    }
                    sportTypeAdapter.notifyDataSetChanged();
                }
            }
        });

        sportTypeAdapter = new SportTypeAdapter(this);
        sportTypeAdapter.addHeaderView(headView);
        rvSportType.setAdapter(sportTypeAdapter);
        // Uses the shared HelpUtils.baseCategories list; the sport tab refuses to open while that
        // list is null.
        sportTypeAdapter.setNewData(HelpUtils.baseCategories);


        //城市集合
        rvCity = (RecyclerView) contentView.findViewById(R.id.rv_city);
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new CityAdapter(this);
        rvCity.setAdapter(cityAdapter);

        //智能排序
        rvIntelligent = (RecyclerView) contentView.findViewById(R.id.rv_intelligent);
        rvIntelligent.setLayoutManager(new LinearLayoutManager(this));
        intelligentAdapter = new IntelligentAdapter(this);
        rvIntelligent.setAdapter(intelligentAdapter);

        // The two fixed sort choices shown under the sort tab.
        intelligentList = new ArrayList<>();
        intelligentList.add(new BaseCategory("离我最近"));
        intelligentList.add(new BaseCategory("评分高低"));

        intelligentAdapter.setNewData(intelligentList);


        mPopupWindow = LUtil.getPopupWindow(contentView, null, null);
        // Closing the popup in any way resets all three tab titles to grey.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initMenu(0);
            }
        });
    }


    /**
     * 初始化标题栏
     */
    private void initMenu(int state) {
        // Greys all three titles first, then highlights the one matching state: 1 is sport, 2 is
        // city, 3 is sort. Any other value, such as the 0 used on dismiss, leaves all three grey.
        tvSportType.setTextColor(ColorUtil._939393);
        tvCity.setTextColor(ColorUtil._939393);
        tvIntelligent.setTextColor(ColorUtil._939393);
        switch (state) {
            case 1:
                tvSportType.setTextColor(ColorUtil.mainColor);
                break;
            case 2:
                tvCity.setTextColor(ColorUtil.mainColor);
                break;
            case 3:
                tvIntelligent.setTextColor(ColorUtil.mainColor);
                break;
        }
    }

    /**
     * 初始化头部
     */
    private void initHeaderData() {
        // Header request sent with login parameters (true), unlike the district request.
        HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
        // If the user switched location, coordinates come from the chosen city info; otherwise
        // they come from the device location info.
        if (MyApplication.getInstance().isChangeLoc) {
            hashMap.put("longitude", "" + MyApplication.getInstance().myCityInfo.getLongitude());
            hashMap.put("latitude", "" + MyApplication.getInstance().myCityInfo.getLatitude());
        } else {
            hashMap.put("longitude", "" + MyApplication.getInstance().locInfo.getLon());
            hashMap.put("latitude", "" + MyApplication.getInstance().locInfo.getLat());
        }
        // The reply arrives in Success under code 3.
        okHttpActionHelper.get(3, ParamsUtils.venueHead, hashMap, this);
    }

    /**
     * 设置头部数据
     */
    private void setHeadData(VenueHeadVo data) {
        // A null header payload leaves both header sections as they were.
        if (data == null) {
            return;
        }
        //场馆共享
        if (data.getIdleListVos() != null && data.getIdleListVos().size() > 0) {
            llShareSite.setVisibility(View.VISIBLE);
            sharedSiteListAdapter.setNewData(data.getIdleListVos());
        } else {
            llShareSite.setVisibility(View.GONE);
        }

        if (data.getSportVenueVo() != null) {
            llLastOrder.setVisibility(View.VISIBLE);
            // The last-order adapter takes a list, so the single venue is wrapped in a one-element
            // list.
            ArrayList<VenueListVo> data1 = new ArrayList<>();
            data1.add(data.getSportVenueVo());
            lastAdapter.setNewData(data1);
        } else {
            llLastOrder.setVisibility(View.GONE);
        }
    }

    @Override
    protected void Success(int Witch, JSONObject data) {
        // Witch is the request code given to get/post: 3 is the header, 15 is the districts.
        switch (Witch) {
            case 3:
                VenueHeadVo data1 = data.getObject("infobean", VenueHeadVo.class);
                setHeadData(data1);
                break;
            case 15:
                //获取城市行政区数据
                List<CityLevel> cityLevels = JSON.parseArray(data.getJSONArray("infobean").toJSONString(), CityLevel.class);
                List<BaseCategory> baseCategories = new ArrayList<>();
                BaseCategory baseCategory = new BaseCategory();
                List<BaseCategory.ChildrenBean> childrenBeanList = new ArrayList<>();
                for (int j = 0; j < cityLevels.size(); j++) {
                    BaseCategory.ChildrenBean childrenBean = new BaseCategory.ChildrenBean("" + cityLevels.get(j).getCityID(), cityLevels.get(j).getCityName());
                    childrenBeanList.add(childrenBean);
                }
                baseCategory.setChildren(childrenBeanList);
                baseCategories.add(baseCategory);

                if (mCityList == null) {
                    mCityList = new ArrayList<>();
                }
                // Fills the list only while it is empty, so a later response or tab click never
                // adds a second header row.
                if (mCityList.size() <= 0) {
                    mCityList.addAll(baseCategories);
                    mCityList.get(0).setText("行政区域");
                    //添加头部
                    BaseCategory.ChildrenBean childrenBean = new BaseCategory.ChildrenBean("-1", currentCity != null ? currentCity.getCityName() : cityName);
                    mCityList.get(0).getChildren().add(0, childrenBean);
                    cityAdapter.setNewData(mCityList);
                }
                break;
        }
    }

    /**
     * Each tab first checks that its data exists. It then shows only its own list in the popup,
     * drops the popup below the toolbar, and highlights its title.
     */
    @OnClick({R.id.ll_sport_type, R.id.ll_city, R.id.ll_intelligent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sport_type:
                if (HelpUtils.baseCategories == null) {
                    return;
                }
                rvSportType.setVisibility(View.VISIBLE);
                rvCity.setVisibility(View.GONE);
                rvIntelligent.setVisibility(View.GONE);
                mPopupWindow.showAsDropDown(toolBar);
                initMenu(1);
                break;
            case R.id.ll_city:
                // The city tab needs the app's city info, since the header row takes its name from
                // it.
                if (MyApplication.getInstance().myCityInfo == null) {
                    return;
                }
                if (mCityList == null) {
                    mCityList = new ArrayList<>();
                }
                // Falls back to HelpUtils.findCity() when no district response has filled the list
                // yet, and adds the same "-1" header row.
                if (mCityList.size() <= 0) {
                    mCityList.addAll(HelpUtils.findCity());
                    mCityList.get(0).setText("行政区域");
                    //添加头部
                    BaseCategory.ChildrenBean childrenBean = new BaseCategory.ChildrenBean("-1", MyApplication.getInstance().myCityInfo.getCityName());
                    mCityList.get(0).getChildren().add(0, childrenBean);
                    cityAdapter.setNewData(mCityList);
                }
                rvSportType.setVisibility(View.GONE);
                rvCity.setVisibility(View.VISIBLE);
                rvIntelligent.setVisibility(View.GONE);
                mPopupWindow.showAsDropDown(toolBar);
                initMenu(2);
                // Redraws after showing, so the rows reflect the current district choice in keys.
                cityAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_intelligent:
                if (intelligentList == null) {
                    return;
                }
                rvSportType.setVisibility(View.GONE);
                rvCity.setVisibility(View.GONE);
                rvIntelligent.setVisibility(View.VISIBLE);
                mPopupWindow.showAsDropDown(toolBar);
                intelligentAdapter.notifyDataSetChanged();
                initMenu(3);
                break;
        }
    }

    /**
     * Public entry point for reloading the venue list; it does nothing until the fragment exists.
     */
    public void initData() {
        if (fragment != null) {
            fragment.initData();
        }
    }

    @Override
    protected void Failed(int Witch, int error_type) {

    }

    @Override
    protected void Exception(int Witch, String error_msg) {

    }
}
