/*
 * Shows sports venues on an AMap map, with a swipeable card pager below it and, in fitness mode, a
 * vertical list. Startup picks a city and coordinates, then sends requests for districts, sport
 * types and the venue list. Each reply comes back through Success, keyed by the request code
 * passed to get, post or delete. A venue-list reply rebuilds the pager, the list and one marker
 * per venue. mList, venueInfos and the pager pages share indexes, and POSITION tracks the
 * highlighted one. Swipes, marker taps, filters, search, indoor/outdoor toggles and city picks all
 * either re-send the list request or keep map and pager in step.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.LimitLinearManager;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.map.Location;
import com.android.base.lhr.map.LonLatUtils;
import com.android.base.lhr.map.MapInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.test.TestOneActivity;
import com.quaranex.www.cyjs.main.test.TestTwoActivity;
import com.quaranex.www.cyjs.main.venue.adapter.DeviceAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.FitnessAdapter;
import com.quaranex.www.cyjs.main.venue.entity.DeviceInfo;
import com.quaranex.www.cyjs.main.venue.entity.SportType;
import com.quaranex.www.cyjs.main.venue.entity.VenueMapListInfo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.venue.widget.MapBottomDialog;
import com.quaranex.www.cyjs.main.venue.widget.RatingBar;
import com.hjq.toast.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * Implements OnMarkerClickListener so that a marker tap can move the pager. The activity passes
 * itself as the callback of every network call, so replies land in Success, Failed or Exception.
 */
public class MapVenueActivity extends NetWorkBaseActivity implements AMap.OnMarkerClickListener {
    /**
     * Keys into the keys filter map. A missing entry or the value "-1" means that filter is off.
     */
    public static final String _preferential = "preferential";
    public static final String _minPrice = "minPrice";
    public static final String _maxPrice = "maxPrice";
    public static final String _district = "district";
    public static final String _sportType = "sportType";
    /**
     * Request code that onActivityResult matches for a city pick.
     */
    public static final int CITY_CODE = 100;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.mv_map)
    MapView mvMap;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_venue_inside)
    TextView tvVenueInside;
    @BindView(R.id.tv_venue_outside)
    TextView tvVenueOutside;
    @BindView(R.id.iv_fitness)
    TextView ivFitness;
    @BindView(R.id.iv_sport)
    TextView ivSport;
    @BindView(R.id.tv_title_right_sport)
    TextView tvTitleRightSport;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    AlertDialog mapDialog;
    AMap aMap = null;
    public Double LONGITUDE;
    public Double LATITUDE;
    /**
     * Filter state read by initData, initDataVenue and the filter-dialog dismiss counter. The
     * value "-1" counts the same as an absent key.
     */
    public HashMap<String, String> keys = new HashMap<>();
    /**
     * City ID that resetDistrict sends to fetch that city's districts.
     */
    public int CITYID;
    public ArrayList<SportType> hotSportType = new ArrayList<>();       //热门运动类型
    public ArrayList<SportType> otherSportType = new ArrayList<>();     //其他运动类型
    /**
     * Raw coordinates of the card last selected in the pager, set in onPageSelected before
     * conversion for the camera.
     */
    public Double toLon;
    public Double toLat;
    /**
     * Index of the currently highlighted page and marker. onPageSelected reads it as the previous
     * selection, and each new venue list resets it to 0.
     */
    private int POSITION = 0;
    /**
     * Map point that addVenueMarkers recentres on before laying out markers. It is updated by a
     * search or a city pick.
     */
    private LatLng currentPoint;
    public String DISTANCE = "5000";
    private int currentNum;        //记录当前筛选的个数
    /**
     * Total item count reported by the last venue-list reply.
     */
    public int totleNum;

    /**
     * Set to 1 by the search button so the next venue-list reply skips the own-position marker.
     * Every list reply resets it to 0.
     */
    public int code = 0;
    /**
     * Current venue list. After a non-empty reply, myAdapter holds this same list object, so
     * changes in Success show up on the pager.
     */
    private List<VenueMapListInfo.VenueInfo> venueInfos;
    public List<CityLevel> disticts = new ArrayList<>();
    public CityLevel currDistrict;      //当前选择的区域
    /**
     * Pager index whose collect button was tapped last. The collect replies read it and put it
     * back to -1.
     */
    public int collectPosition = -1;
    public boolean isSportVenue = true; //默认是体育场馆
    public boolean isRecyclerViewShow = true; // 健身房时，点击的图钉动画逻辑

    private Marker marker;
    /**
     * One entry per venue in venueInfos, in the same order, with null where a venue has no
     * coordinates. This lets a page index address its marker directly.
     */
    private List<Marker> mList;
    private FitnessAdapter fitnessAdapter;
    private int screenWidth;
    private int screenHeigh;
    private String selectName;
    private CityLevel cityVo;
    private MyAdapter myAdapter;
    /**
     * Last view inflated by the info window adapter. It is replaced on every call.
     */
    private View infoWindow;
    //资源 id 数组
    public  int[] imgs = {
            R.mipmap.venues_ic_info_park, R.mipmap.venues_ic_info_food, R.mipmap.venues_ic_info_wifi,
            R.mipmap.venues_ic_info_bus, R.mipmap.venues_ic_info_bath, R.mipmap.venues_ic_info_water,
            R.mipmap.venues_ic_info_room, R.mipmap.venues_ic_info_lounge
    };
    /**
     * Only initDataVenue changes this. changeVenueHintView treats every value other than 2 as
     * indoor.
     */
    private int venueStyle = 1; //1:室内   2:室外

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_map_venue;
    }

    @Override
    public LToolBar setToolBar() {
        // The right-hand toolbar action opens VenueListPopActivity.
        LToolBar toolBar = new LToolBar(this, R.mipmap.arrow_back, "场馆", "场馆列表");
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MapVenueActivity.this,VenueListPopActivity.class));

            }
        });
        return toolBar;
    }

    /**
     * Comes from the SPORTTYPE extra. Values 1 and 2 change the sport label and send card taps to
     * test screens. Any other value opens venue details.
     */
    private int sporttype;
    public boolean isspread = false;
    public static final String EXTRA_SPORT_TYPE = "extraSportType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initiate uses rlv, viewpager and ivSport. initMap runs only
        // after initiate has sent its requests.
        ButterKnife.bind(this);
        initiate();
        initMap(savedInstanceState);
    }

    public static final String SPORTTYPE = "sporttype";
    /**
     * Sets up the pager and list, then reads the sport-type and SPORTTYPE extras. It chooses the
     * city and search origin, then sends the district, sport-type and venue-list requests in that
     * order. Each reply is handled in its own Success case, so no reply depends on another.
     */
    private void initiate() {
        initViewPager();
        initRecyclerView();
        // These values from myCityInfo are defaults that both branches below overwrite.
        selectName = MyApplication.getInstance().myCityInfo.getCityName();
        LONGITUDE = MyApplication.getInstance().myCityInfo.getLongitude();
        LATITUDE = MyApplication.getInstance().myCityInfo.getLatitude();
        Intent intent = getIntent();
        if (intent != null) {
            String sportType = intent.getStringExtra(EXTRA_SPORT_TYPE);
            // A preset sport type from the caller becomes an active filter for the first
            // venue-list request.
            if (!TextUtils.isEmpty(sportType)) {
                keys.put(_sportType, sportType);
            }
        }
        sporttype = intent.getIntExtra(SPORTTYPE,0);
        if(sporttype ==1){
            ivSport.setText("运动俱乐部");
        }else if(sporttype ==2 ){
            ivSport.setText("运动公园");
        }else{
            ivSport.setText("运动场馆");
        }
        // The helper must be assigned before resetDistrict and requestData below, which send
        // through it.
        okHttpActionHelper = MainHttpHelper.getInstance();
        // If the city was changed by hand, the stored city coordinates are used. Otherwise the
        // located position is used, and the city ID is looked up by city code in
        // HelpUtils.allCitys. The loop does not stop at a match, so the last matching entry wins.
        if (MyApplication.getInstance().isChangeLoc) {
            CITYID = MyApplication.getInstance().myCityInfo.getCityID();
            LATITUDE = MyApplication.getInstance().myCityInfo.getLatitude();
            LONGITUDE = MyApplication.getInstance().myCityInfo.getLongitude();
            currentLat = MyApplication.getInstance().myCityInfo.getLatitude();
            currentLon = MyApplication.getInstance().myCityInfo.getLongitude();

        } else {
            CITYID = MyApplication.getInstance().myCityInfo.getCityID();
            String citycode = MyApplication.getInstance().locInfo.getCityCode();
            if (HelpUtils.allCitys != null && citycode != null) {
                for (int i = 0; i < HelpUtils.allCitys.size(); i++) {
                    if (citycode.equals(HelpUtils.allCitys.get(i).getCitycode())) {
                        CITYID = HelpUtils.allCitys.get(i).getCityID();
                    }
                }
            }
            LATITUDE = MyApplication.getInstance().locInfo.getLat();
            LONGITUDE = MyApplication.getInstance().locInfo.getLon();
            currentLat = MyApplication.getInstance().locInfo.getLat();
            currentLon = MyApplication.getInstance().locInfo.getLon();
        }
        resetDistrict();
        requestData();
        initData();
    }

    private Double currentLat;
    private Double currentLon;

    private void requestData() {
        // Request code 31. Its reply fills hotSportType and otherSportType.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        okHttpActionHelper.get(31, NetAddressUtils.hotSportType, map, this);
    }

    /**
     * Clears the map and rebuilds mList from scratch with one marker per venue. Each marker uses
     * its venue-type icon, and the first venue is then highlighted. The caller only passes a
     * non-empty list, so mList.get(0) exists.
     */
    private void addVenueMarkers(List<VenueMapListInfo.VenueInfo> venueInfos) {
        aMap.clear();
        mList = new ArrayList<>();
        // The camera is reset to the search origin first, so later moves start from a known
        // position.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentPoint, 14f, 0, 0)));
        getWindowHeightAndWidth();
        // Raises the map's centre point 100dp above the screen centre. The search button applies
        // the same offset, so the searched point matches what looks centred.
        aMap.setPointToCenter(screenWidth / 2, screenHeigh / 2 - Util.DimenTrans.dip2px(this, 100));
        for (int i = 0; i < venueInfos.size(); i++) {
            String latitude = venueInfos.get(i).getLatitude();
            String longitude = venueInfos.get(i).getLongitude();
            // Venues with an empty latitude or longitude get no marker. A null entry keeps mList
            // indexes matching venueInfos and the pager pages.
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                mList.add(null);
                continue;
            }
            // The marker title carries the venue image address. The info window adapter loads it
            // into its circular image.
            marker = aMap.addMarker(new MarkerOptions().position(baiDuToGc(Double.valueOf(latitude), Double.valueOf(longitude)))
                    .title(venueInfos.get(i).getImg()).icon(BitmapDescriptorFactory.fromResource(setVenueIcon(venueInfos.get(i).getVenueNature()))).draggable(true));
            mList.add(marker);
        }
        // The camera centres on the first venue only if it has a marker. Otherwise it stays on
        // currentPoint.
        if (mList.get(0) != null) {
            changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(baiDuToGc(Double.valueOf(venueInfos.get(0).getLatitude()),
                    Double.valueOf(venueInfos.get(0).getLongitude())), 14f, 0, 0)), null);
        }
        // The first marker starts highlighted, to match the caller's setCurrentItem(0) and the
        // POSITION reset to 0.
        marker = mList.get(0);
        if (marker != null) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.venues_ic_current_position));
            marker.showInfoWindow();
        }
    }

    /**
     * Takes latitude first, but Location is built longitude first. The result of
     * LonLatUtils.bd09_To_Gcj02 is turned back into an AMap LatLng in (latitude, longitude) order.
     */
    private LatLng baiDuToGc(double laa, double loo) {
        Location ss = LonLatUtils.bd09_To_Gcj02(new Location(loo, laa));
        return new LatLng(ss.getLat(), ss.getLon());
    }

    /**
     * Fills screenWidth and screenHeigh from the default display. addVenueMarkers needs them for
     * setPointToCenter.
     */
    private void getWindowHeightAndWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeigh = dm.heightPixels;
    }

    /**
     * Adds a marker at the located position, using locInfo coordinates as they are. It is not
     * added to mList, so tapping it selects no page.
     */
    private void myAddress() {
        aMap.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(MyApplication.getInstance().locInfo.getLat()), Double.valueOf(MyApplication.getInstance().locInfo.getLon())))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_my_address)).draggable(true));
    }

    /**
     * Builds and sends the request-code-32 venue list for the sport view, using the current
     * origin, distance, venueStyle and filters. For example, keys {sportType:"3", minPrice:"-1"}
     * sends sportType=3, minPrice=0 and maxPrice=1000, with no hasIdle.
     */
    public void initData() {
        MainHttpHelper  mainHttpHelper = MainHttpHelper.getInstance();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("cityID", "1488");
        map.put("districtCode", "1495");
        map.put("longitude", LONGITUDE + "");
        map.put("latitude", LATITUDE + "");
        map.put("distance", DISTANCE);
        map.put("venueStyle", this.venueStyle + "");//1:室内   2:室外
        // A district filter replaces the default districtCode put above.
        if (keys.get(_district) != null && !keys.get(_district).equals("-1")) {
            map.put("districtCode", keys.get(_district));
        }
        if (keys.get(_sportType) != null && !keys.get(_sportType).equals("-1")) {
            map.put("sportType", keys.get(_sportType));
        }
        // Any preferential value other than "-1" sends hasIdle=1. The stored value itself is not
        // sent.
        if (keys.get(_preferential) != null && !keys.get(_preferential).equals("-1")) {
            map.put("hasIdle", "1");
        }
        if (keys.get(_minPrice) != null && !keys.get(_minPrice).equals("-1")) {
            map.put("minPrice", "" + keys.get(_minPrice));
        }else{
            map.put("minPrice", "" + "0");
        }
        if (keys.get(_maxPrice) != null && !keys.get(_maxPrice).equals("-1")) {
            map.put("maxPrice", "" + keys.get(_maxPrice));
        }else{
            map.put("maxPrice", "" + "1000");
        }
        mainHttpHelper.get(32, ParamsUtils.venue_mapList, map, this);
    }

    /**
     * Sends no filters and fixes venueStyle at 2. It shares request code 32 with initData, so
     * Success tells the two replies apart only by isSportVenue.
     */
    private void initFitnessData() {
        MainHttpHelper  mainHttpHelper = MainHttpHelper.getInstance();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("cityID", "1488");
        map.put("districtCode", "1495");
        map.put("longitude", LONGITUDE + "");
        map.put("latitude", LATITUDE + "");
        map.put("distance", DISTANCE);
        map.put("venueStyle", "2");
        mainHttpHelper.get(32, ParamsUtils.venue_mapList, map, this);
    }

    private void initViewPager() {
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        myAdapter = new MyAdapter();
        viewpager.setAdapter(myAdapter);
        // Keeps up to three pages alive on each side of the current one, so nearby cards are not
        // re-inflated on every swipe.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setPageMargin(10);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // POSITION still holds the previous page here. Its marker gets its venue-type icon
                // back and hides its info window, then the new page's marker is highlighted, and
                // POSITION is updated last. For example, swiping from 0 to 1 resets marker 0 and
                // highlights marker 1.
                marker = mList.get(POSITION);
                if (marker != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromResource(setVenueIcon(venueInfos.get(POSITION).getVenueNature())));
                    marker.hideInfoWindow();
                }
                String lat = venueInfos.get(position).getLatitude();
                String lon = venueInfos.get(position).getLongitude();
                // A venue without coordinates leaves the camera where it is, and mList has null
                // for it.
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                    toLat = Double.valueOf(lat);
                    toLon = Double.valueOf(lon);
                    changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(baiDuToGc(toLat, toLon), 14f, 0, 0)), null);
                }
                marker = mList.get(position);
                if(marker!=null){
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.venues_ic_current_position));
                    marker.showInfoWindow();
                }
                POSITION = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Fitness-mode list, hidden until a fitness reply arrives. A tap opens VenueDetailActivity
     * with the same extras a sport card sends.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(linearLayoutManager);
        rlv.setVisibility(View.GONE);
        fitnessAdapter = new FitnessAdapter(this);
        rlv.setAdapter(fitnessAdapter);
        fitnessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VenueMapListInfo.VenueInfo venue = (VenueMapListInfo.VenueInfo) adapter.getItem(position);
                startActivity(new Intent(MapVenueActivity.this, VenueDetailActivity.class)
                        .putExtra("venueID",Integer.valueOf(""+venue.getVenueID()))
                        .putExtra("venueName", venue.getVenueName()).putExtra("distance", venue.getDistance()));
            }
        });
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView needs onCreate with the saved state before getMap. The lifecycle overrides below
        // forward onResume, onPause, onSaveInstanceState and onDestroy to it.
        mvMap.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mvMap.getMap();
            aMap.setOnMarkerClickListener(this);
            aMap.setCustomMapStylePath(getFilesDir().getAbsolutePath() + "/mystyle.data");
            aMap.setMapCustomEnable(true);
        }
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        // The first camera position is the located position, converted the same way as venue
        // coordinates.
        currentPoint = baiDuToGc(MyApplication.getInstance().locInfo.getLat(), MyApplication.getInstance().locInfo.getLon());
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentPoint, 14f, 0, 0)));
        aMap.clear();
        //自定义信息窗口，显示场馆图片
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {
                infoWindow = LayoutInflater.from(MapVenueActivity.this).inflate(R.layout.custom_map_info_window, null);
                CircularImage ivImg = (CircularImage) infoWindow.findViewById(R.id.iv_img);
                GlideUtils.loadPic(MapVenueActivity.this,marker.getTitle(),ivImg,R.mipmap.venues_btn_venues_sel_default);
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
    }

    @Override
    protected void Success(int what, JSONObject infobean) {
        // Dispatches on the request code: 9 and 10 are collect replies, 15 districts, 31 sport
        // types and 32 the venue list. Failure and exception callbacks take no action.
        switch (what) {
            case 9://收藏成功
                ToastUtils.show(infobean.getString("message").toString());
                // myAdapter.venueInfos and venueInfos are the same list, so the entry is flagged
                // and reinserted at the same index. notifyDataSetChanged then rebuilds every page
                // because getItemPosition returns POSITION_NONE, and the collect icon updates.
                VenueMapListInfo.VenueInfo venueInfo = myAdapter.venueInfos.get(collectPosition);
                venueInfo.setFavorite(1);
                venueInfos.remove(collectPosition);
                venueInfos.add(collectPosition, venueInfo);
                myAdapter.notifyDataSetChanged();
                collectPosition = -1;
                break;
            case 10://取消收藏成功
                ToastUtils.show(infobean.getString("message").toString());
                VenueMapListInfo.VenueInfo venueInfoCancel = myAdapter.venueInfos.get(collectPosition);
                venueInfoCancel.setFavorite(0);
                venueInfos.remove(collectPosition);
                venueInfos.add(collectPosition, venueInfoCancel);
                myAdapter.notifyDataSetChanged();
                collectPosition = -1;
                break;
            case 15:
                // Replaces the district list with the one for CITYID.
                disticts = JSON.parseArray(infobean.getJSONArray("infobean").toJSONString(), CityLevel.class);
                break;
            case 31:
                // The reply holds an "other" array of categories and a "hot" object. Every child
                // of every category becomes one entry in otherSportType.
                JSONObject beans = infobean.getJSONObject("infobean");
                //其他类型的运动
                List<BaseCategory> baseCategoryList = JSON.parseArray(beans.getJSONArray("other").toJSONString(), BaseCategory.class);
                for (BaseCategory baseCategory : baseCategoryList) {
                    List<BaseCategory.ChildrenBean> bean = baseCategory.getChildren();
                    for (BaseCategory.ChildrenBean childrenBean : bean) {
                        SportType sportType = new SportType();
                        sportType.setId(childrenBean.getId());
                        sportType.setName(childrenBean.getText());
                        otherSportType.add(sportType);
                    }
                }
                try {
                    // The hot object is re-parsed with org.json to walk its keys. Each key becomes
                    // a SportType id and its value the name, and both lists are appended to.
                    org.json.JSONObject hot = new org.json.JSONObject(beans.getJSONObject("hot").toJSONString());
                    Iterator<String> iterator = hot.keys();
                    while (iterator.hasNext()){
                        String keyId = iterator.next();
                        String value = hot.get(keyId).toString();
                        SportType sportType = new SportType();
                        sportType.setId(keyId);
                        sportType.setName(value);
                        hotSportType.add(sportType);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 32://地图场馆列表
                // Every new list starts with the first page and first marker highlighted.
                POSITION = 0;
                VenueMapListInfo dataInfo = JSONObject.parseObject(infobean.getString("infobean").toString(), VenueMapListInfo.class);
                totleNum = dataInfo.getTotalItems();
                venueInfos = dataInfo.getList();
                // An empty or missing list clears the map and hides the pager, and in fitness mode
                // the list too. myAdapter keeps its old data because setData ignores empty input.
                if (venueInfos == null || venueInfos.size() == 0) {
                    aMap.clear();
                    viewpager.setVisibility(View.GONE);
                    if (!isSportVenue) {
                        rlv.setVisibility(View.GONE);
                    }
                    ToastUtils.show("暂无场馆资源");
                }else {
                    if (isSportVenue) {
                        viewpager.setVisibility(View.VISIBLE);
                        rlv.setVisibility(View.GONE);
                    } else {
                        // In fitness mode, the list shows unless a marker tap has switched to the
                        // pager. That choice lasts until the sport view is reopened.
                        if(isRecyclerViewShow){
                            viewpager.setVisibility(View.GONE);
                            rlv.setVisibility(View.VISIBLE);
                        }else{
                            viewpager.setVisibility(View.VISIBLE);
                            rlv.setVisibility(View.GONE);
                        }
                        // Sizes the list before filling it. The pager is fed too, so marker taps
                        // in fitness mode have pages to show.
                        setRecyclerViewHigh(venueInfos.size());
                        fitnessAdapter.setNewData(venueInfos);
                        fitnessAdapter.notifyDataSetChanged();
                    }
                    myAdapter.setData(venueInfos);
                    myAdapter.notifyDataSetChanged();
                    // Markers are added after the adapter has the list, so mList indexes match the
                    // pages.
                    addVenueMarkers(venueInfos);
                    viewpager.setCurrentItem(0, false);//用此方法没有动画
                    // addVenueMarkers has just cleared the map, so the own-position marker has to
                    // be added after it. After a search (code 1) it is skipped.
                    if (code != 1) {
                        myAddress();
                    }
                }
                code = 0;
                break;
        }
    }


    @Override
    protected void Failed(int what, int errorCode) {

    }

    @Override
    protected void Exception(int what, String e) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvMap.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvMap.onSaveInstanceState(outState);
    }


    /**
     * 按钮点击监听
     */
    @OnClick({R.id.tv_city, R.id.ll_content, R.id.iv_fitness, R.id.tv_select, R.id.tv_search, R.id.arrow_back, R.id.tv_venue_inside, R.id.tv_venue_outside,R.id.tv_title_right_sport})
    public void onViewClicked(View view) {
        // Both filter entries open the bottom dialog. When it closes, the label shows how many
        // filters are active. Search recentres on the map's visual centre, and the fitness and
        // sport buttons swap toolbars and reload.
        switch (view.getId()) {
            case R.id.tv_city://筛选
            case R.id.tv_select://筛选
                mapDialog = MapBottomDialog.showListDialog(tvSelect, MapVenueActivity.this, -1, 1100);
                mapDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Counts keys whose value is not "-1". For example, {district:"12",
                        // sportType:"-1", minPrice:"50"} gives 2 and the label "筛选(2)".
                        Set<String> keySet = keys.keySet();
                        currentNum = 0;
                        for (String key : keySet) {
                            boolean b = keys.get(key) == null;
                            boolean c = keys.get(key).equals("-1");
                            boolean d = (b | c);
                            if (!d) {
                                currentNum += 1;
                            }
                        }
                        if (currentNum == 0) {
                            tvCity.setText("筛选条件");
                        } else {
                            tvCity.setText("筛选(" + currentNum + ")");
                        }
                        currentNum = 0;
                    }
                });
                break;
            case R.id.tv_search://搜索
                code = 1;
                // Picks the horizontal middle of the screen and the vertical middle of the map
                // view, less the same 100dp used by setPointToCenter.
                int top = mvMap.getTop();
                int bottom = mvMap.getBottom();
                toGeoLocation(MyApplication.getInstance().widthPX / 2, (bottom - top) / 2 + top - Util.DimenTrans.dip2px(this, 100));
                break;
            case R.id.arrow_back:
                finish();
                break;
            case R.id.tv_venue_inside:
                initDataVenue(1);
                break;
            case R.id.tv_venue_outside:
                initDataVenue(2);
                break;
            // Fitness mode hides the sport controls and reloads with initFitnessData. POSITION
            // goes back to 0 so onPageSelected does not read a stale index.
            case R.id.iv_fitness://健身
                isSportVenue = false;
                POSITION = 0;
                tvSearch.setVisibility(View.GONE);
                ivSport.setVisibility(View.GONE);
                ivFitness.setVisibility(View.GONE);
                tvSelect.setVisibility(View.GONE);
                tvTitleRightSport.setVisibility(View.VISIBLE);
                aMap.clear();
                initFitnessData();
                break;
            // Back to sport mode. isRecyclerViewShow is restored so a later fitness visit starts
            // on the list.
            case R.id.tv_title_right_sport://运动
                isSportVenue = true;
                isRecyclerViewShow = true;
                tvTitleRightSport.setVisibility(View.GONE);
                tvSearch.setVisibility(View.VISIBLE);
                tvSelect.setVisibility(View.VISIBLE);
                ivSport.setVisibility(View.VISIBLE);
                ivFitness.setVisibility(View.VISIBLE);
                aMap.clear();
                initData();
                break;
        }
    }

    /**
     * Same request as initData, but it first stores the chosen indoor (1) or outdoor (2) style and
     * updates the two toggle buttons. Later initData calls send that style too.
     */
    private void initDataVenue(int venueStyle) {
        this.venueStyle = venueStyle;
        changeVenueHintView();
        MainHttpHelper  mainHttpHelper = MainHttpHelper.getInstance();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("cityID", "1488");
        map.put("districtCode", "1495");
        map.put("longitude", LONGITUDE + "");
        map.put("latitude", LATITUDE + "");
        map.put("distance", DISTANCE);
        map.put("venueStyle", this.venueStyle + "");//1:室内   2:室外
        if (keys.get(_district) != null && !keys.get(_district).equals("-1")) {
            map.put("districtCode", keys.get(_district));
        }
        if (keys.get(_sportType) != null && !keys.get(_sportType).equals("-1")) {
            map.put("sportType", keys.get(_sportType));
        }
        if (keys.get(_preferential) != null && !keys.get(_preferential).equals("-1")) {
            map.put("hasIdle", "1");
        }
        if (keys.get(_minPrice) != null && !keys.get(_minPrice).equals("-1")) {
            map.put("minPrice", "" + keys.get(_minPrice));
        }else{
            map.put("minPrice", "" + "0");
        }
        if (keys.get(_maxPrice) != null && !keys.get(_maxPrice).equals("-1")) {
            map.put("maxPrice", "" + keys.get(_maxPrice));
        }else{
            map.put("maxPrice", "" + "1000");
        }
        mainHttpHelper.get(32, ParamsUtils.venue_mapList, map, this);
    }

    /**
     * Highlights the outdoor button for 2 and the indoor button for any other value.
     */
    private void changeVenueHintView() {
        if (venueStyle == 2) {
            tvVenueInside.setBackgroundResource(R.mipmap.sport_venues_btn_unsel);
            tvVenueOutside.setBackgroundResource(R.mipmap.people_sport_venues_btn_sel);
        } else {
            tvVenueInside.setBackgroundResource(R.mipmap.sport_venues_btn_sel);
            tvVenueOutside.setBackgroundResource(R.mipmap.people_sport_venues_btn_unsel);
        }
    }

    /**
     * Turns a screen pixel into a map point, moves the camera there and makes it the new search
     * origin and currentPoint. initData then reloads venues around it.
     */
    private void toGeoLocation(int x, int y) {
        Point point = new Point(x, y);
        LatLng latLng = aMap.getProjection().fromScreenLocation(point);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 14f, 0, 0)));
        LATITUDE = latLng.latitude;
        LONGITUDE = latLng.longitude;
        currentPoint = latLng;
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful CITY_CODE result with data is handled. It adopts the chosen city's ID
        // and coordinates and resets the distance. It switches off the district filter, fetches
        // the new city's districts and reloads whichever view is active.
        if (resultCode == RESULT_OK && requestCode == CITY_CODE) {
            if (data != null) {
                cityVo = (CityLevel) data.getSerializableExtra("cityVo");
                selectName = cityVo.getCityName();
                CITYID = cityVo.getCityID();
                LATITUDE = cityVo.getLatitude();
                LONGITUDE = cityVo.getLongitude();
                DISTANCE = "5000";
                keys.put(_district, "-1");
                resetDistrict();
                if (!isSportVenue) {
                    initFitnessData();
                } else {
                    initData();
                }
                // The list request has already been sent. Clearing here removes the old city's
                // markers, and the reply draws the new ones.
                currentPoint = baiDuToGc(Double.valueOf(LATITUDE), Double.valueOf(LONGITUDE));
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentPoint, 14f, 0, 0)));
                aMap.clear();
            }
        }
    }

    /**
     * Request code 15. Its reply replaces disticts with the districts of the current CITYID.
     */
    private void resetDistrict() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("cityID", "" + CITYID);
        okHttpActionHelper.post(15, ParamsUtils.appDistrict, map, this);
    }


    //点击Marker的效果
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Finds the tapped marker's index in mList and moves the pager there without animation,
        // which fires onPageSelected to restyle the markers. Null entries never match. Returning
        // true consumes the tap, so AMap's default marker handling does not run.
        for (int i = 0; i < mList.size(); i++) {
            if (marker.equals(mList.get(i))) {
                if (aMap != null) {
                    viewpager.setCurrentItem(i, false);
                    // In fitness mode a marker tap swaps the list for the pager and keeps it there
                    // for later list replies.
                    if(!isSportVenue){
                        isRecyclerViewShow = false;
                        viewpager.setVisibility(View.VISIBLE);
                        rlv.setVisibility(View.GONE);
                    }
                }
            }
        }
        return true;
    }


    /**
     * 设置中心点和缩放比例
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        // Moves the camera immediately, without animation.
        aMap.moveCamera(update);
    }


    /**
     * Pager of venue cards over the list set by setData. Every page is rebuilt on each data
     * change.
     */
    class MyAdapter extends PagerAdapter {
        private List<VenueMapListInfo.VenueInfo> venueInfos;
        /**
         * Distance in metres last computed while building a page.
         */
        private double distance;

        @Override
        public int getCount() {
            // No data yet gives zero pages.
            if (venueInfos == null) {
                return 0;
            }
            return venueInfos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflates one card for venue at position, with name, label, distance, price, rating
            // and facility icons. It also sets the navigate, open, collect and call buttons.
            // Listeners read venueInfos at tap time, so they see entries replaced by Success.
            View view = View.inflate(MapVenueActivity.this, R.layout.item_venue_maplist, null);
            TextView tvVenueName = (TextView) view.findViewById(R.id.tv_venue_name);
            tvVenueName.setText(venueInfos.get(position).getVenueName());
            TextView tvVenueAddress = (TextView) view.findViewById(R.id.tv_venue_address);
            tvVenueAddress.setText(venueInfos.get(position).getLabel());
            TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);
            // The distance is shown only when the venue has both coordinates. For example, 1113.2
            // metres from getDistance shows as "距离1.11公里".
            if (!TextUtils.isEmpty(venueInfos.get(position).getLatitude()) && !TextUtils.isEmpty(venueInfos.get(position).getLongitude())) {
                Double latitude = Double.valueOf(venueInfos.get(position).getLatitude());
                Double longitude = Double.valueOf(venueInfos.get(position).getLongitude());
                distance = getDistance(latitude, longitude, MyApplication.getInstance().locInfo.getLat(), MyApplication.getInstance().locInfo.getLon());
                DecimalFormat df = new DecimalFormat("#.##");
                tvDistance.setText("距离" + df.format(distance / 1000) + "公里");
            }
            RatingBar rbVenue = (RatingBar) view.findViewById(R.id.rb_venue);

            TextView tvSportVenueMinPrice = (TextView) view.findViewById(R.id.tv_sportVenue_minPrice);
            if(venueInfos.get(position).getMinPrice()!=null){
                tvSportVenueMinPrice.setText("¥"+Util.getDoubleIntValue(venueInfos.get(position).getMinPrice()));

            }

            ImageView map_navigation = (ImageView) view.findViewById(R.id.iv_navigation);

            RecyclerView rlvDevice = (RecyclerView) view.findViewById(R.id.rlv_device);
            LimitLinearManager linearLayoutManager = new LimitLinearManager(MapVenueActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvDevice.setLayoutManager(linearLayoutManager);
            DeviceAdapter deviceAdapter = new DeviceAdapter(MapVenueActivity.this);
            rlvDevice.setAdapter(deviceAdapter);
            deviceAdapter.setNewData(supportList(venueInfos.get(position).getSupports()));

            // Builds a MapInfo with both coordinate forms for each end. The start is the located
            // position, sent to Baidu through gcj02_To_Bd09. The venue's stored coordinates are
            // the Baidu form and go through bd09_To_Gcj02 for the other.
            map_navigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyApplication instance = MyApplication.getInstance();
                    if (instance != null) {
                        Location fromLocation = new Location(instance.locInfo.getLon(), instance.locInfo.getLat());
                        Location toLocation = new Location(Double.valueOf(venueInfos.get(position).getLongitude()), Double.valueOf(venueInfos.get(position).getLatitude()));
                        MapInfo mapInfo = new MapInfo();
                        mapInfo.setFromName(instance.locInfo.getAddress());
                        mapInfo.setFromBaiduLocation(LonLatUtils.gcj02_To_Bd09(fromLocation));// 百度用
                        mapInfo.setFromGaodeLocation(fromLocation);// 高德用

                        mapInfo.setToName(venueInfos.get(position).getVenueName());
                        mapInfo.setToBaiduLocation(toLocation);// 百度用
                        mapInfo.setToGaodeLocation(LonLatUtils.bd09_To_Gcj02(toLocation));
                        showList(v, mapInfo, 0);
                    }
                }
            });

            // The rating bar only displays the venue's star level and cannot be changed by touch.
            rbVenue.setClickable(false);
            rbVenue.setStar(Float.valueOf(venueInfos.get(position).getStarLevel()));
            RelativeLayout rllMapItem = (RelativeLayout) view.findViewById(R.id.rll_map_item);
            rllMapItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Card taps follow the sporttype extra chosen at startup.
                    if(sporttype==1){
                        Intent intent = new Intent(MapVenueActivity.this, TestOneActivity.class);
                        startActivity(intent);
                    }else if(sporttype==2){
                        Intent intent = new Intent(MapVenueActivity.this, TestTwoActivity.class);
                        startActivity(intent);
                    }else {
                        startActivity(new Intent(MapVenueActivity.this, VenueDetailActivity.class)
                                .putExtra("venueID", Integer.valueOf("" + venueInfos.get(position).getVenueID()))
                                .putExtra("venueName", venueInfos.get(position).getVenueName()).putExtra("distance", venueInfos.get(position).getDistance()));
                    }
                }
            });

            ImageView mapCollect = (ImageView) view.findViewById(R.id.map_collect);
            if (venueInfos.get(position).getFavorite() == 1) {
                mapCollect.setImageResource(R.mipmap.venues_ic_info_collection_sel);
            }else{
                mapCollect.setImageResource(R.mipmap.venues_ic_info_collection_unsel);
            }
            mapCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MyApplication.getInstance().isLogin()) {
                        // A logged-in user toggles the favourite state. Request 9 adds it and
                        // request 10 removes it, and Success updates the card. A logged-out user
                        // is sent to LoginActivity instead.
                        if (venueInfos.get(position).getFavorite() == 1) {
                            initCancelCollectData(venueInfos.get(position).getVenueID());
                        } else {
                            initCollectData(venueInfos.get(position).getVenueID());
                        }
                    } else {
                        Intent intent = new Intent(MapVenueActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                    // Set whether or not a request was sent. Only the collect replies read it.
                    collectPosition = position;
                }
            });
            ImageView mapPhone = (ImageView) view.findViewById(R.id.map_phone);
            mapPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A venue with no phone number does nothing when the call button is tapped.
                    if (venueInfos.get(position).getTel() != null) {
                        LUtil.callPhone(MapVenueActivity.this, venueInfos.get(position).getTel());
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Null or empty input is ignored, so the previous cards stay in the adapter.
         */
        public void setData(List<VenueMapListInfo.VenueInfo> venueInfos) {
            if (venueInfos != null && venueInfos.size() > 0) {
                this.venueInfos = venueInfos;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed, so notifyDataSetChanged destroys and re-creates all
            // pages instead of keeping stale cards.
            return PagerAdapter.POSITION_NONE;
        }

    }

    /**
     * Radius in kilometres. getDistance multiplies the result by 1000 to return metres.
     */
    private static double EARTH_RADIUS = 6378.137;

    /**
     * Degrees to radians; for example, 180 gives π.
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 计算两点之间距离
     */
    public static double getDistance(double lat1, double lon1, double lat2, double lon2) {

        // Great-circle (haversine) distance in metres. The result is rounded to 0.0001 km before
        // conversion. For example, 0.01° of latitude on one meridian gives 1.1131949 km, which
        // rounds to 1.1132 and returns 1113.2.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lon1) - rad(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;
        return s * 1000;
    }


    //取消收藏
    private void initCancelCollectData(Long venueID) {
        // Request code 10 removes the venue from favourites. Success then clears the flag at
        // collectPosition.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("venueID", "" + venueID);
        okHttpActionHelper.delete(10, ParamsUtils.venue_favorite, null, map, this);
    }

    //收藏接口
    private void initCollectData(Long venueID) {
        // Request code 9 adds the venue to favourites. Success then sets the flag at
        // collectPosition.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("venueID", "" + venueID);
        okHttpActionHelper.post(9, ParamsUtils.venue_favorite, map, this);
    }

    /**
     * Turns the venue's support codes into facility icons in order and drops codes that getImg
     * does not know. For example, [22, 30, 98] gives the icons at imgs[0] and imgs[7].
     */
    public List<DeviceInfo> supportList(List<Integer> support) {
        List<DeviceInfo> lists = new ArrayList<>();
        for (int i = 0; i < support.size(); i++) {
            if (getImg(support.get(i)) != -1) {
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setImgid(getImg(support.get(i)));
                lists.add(deviceInfo);
            }
        }
        return lists;
    }

    /**
     * Maps a support code to an entry of imgs. Any other code returns -1, which supportList treats
     * as "no icon".
     */
    public int getImg(int support) {
        switch (support) {
            case 22:
                return imgs[0];
            case 23:
                return imgs[1];
            case 24:
                return imgs[2];
            case 25:
                return imgs[3];
            case 26:
                return imgs[4];
            case 98:
                return imgs[7];
            case 68:
                return imgs[5];
            case 69:
                return imgs[6];
            default:
                return -1;
        }
    }

    /**
     * Codes not listed fall back to venues_btn_venues_else. This icon is restored to a marker
     * whenever it stops being the highlighted one.
     */
    public int setVenueIcon(int venueNature) {
        // 0:其他 1:羽毛球 2:篮球 3:游泳 4:足球 5:健身房 100:民体
        switch (venueNature) {
            case 0:
                return R.mipmap.venues_btn_venues_type;
            case 1:
                return R.mipmap.venues_btn_venues_badminton;
            case 2:
                return R.mipmap.venues_btn_venues_basketball;
            case 3:
                return R.mipmap.venues_btn_venues_swim;
            case 4:
                return R.mipmap.venues_btn_venues_football;
            case 5:
                return R.mipmap.venues_btn_venues_bodybuilding;
            case 100:
                return R.mipmap.venues_btn_venues_people_sport;
            default:
                return R.mipmap.venues_btn_venues_else;
        }
    }

    /**
     * Gives the fitness list 120dp per venue up to three, then a cap of 420dp, always at full
     * screen width. For example, 2 venues give 240dp and 5 give 420dp.
     */
    public void setRecyclerViewHigh(int venueSize) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlv.getLayoutParams();
        if (venueSize > 3) {
            layoutParams.height = Util.DimenTrans.dip2px(this, 420);
        } else {
            layoutParams.height = Util.DimenTrans.dip2px(this, 120 * venueSize);

        }
        layoutParams.width = LUtil.getScreenWidth(this);
        rlv.setLayoutParams(layoutParams);

    }

}
