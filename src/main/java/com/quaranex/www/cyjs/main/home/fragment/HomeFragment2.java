/*
 * Runs the app's home screen: it binds the layout, then fills a banner carousel, a recommended
 * list, a news strip and a horizontal nearby-venue list from network requests. Every request is
 * sent through the inherited okHttpActionHelper with an integer request type, and every reply
 * comes back to Success, which switches on that same type. Shared fields carry state between
 * steps: code keeps the last scanned QR text until the type-121 reply, and homeVenueInfos holds
 * the venue rows that the click listener checks. A broadcast receiver, registered while the view
 * exists, changes view, like and comment counts in the home list when other screens report them.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.ChangeTopNestScrollView;
import com.android.base.lhr.base.widget.cycleview.ADInfo;
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.NetWorkFrgment;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.QRCode.MipcaActivityCapture;
import com.quaranex.www.cyjs.main.card.act.CardCouponsListActivity;
import com.quaranex.www.cyjs.main.club.activity.ClubMainActivity;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.exercise_therapy.activity.ExerciseThreapyActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.activity.CityListInAllActivity;
import com.quaranex.www.cyjs.main.home.activity.MainSearchActivity;
import com.quaranex.www.cyjs.main.home.activity.MoreServiceManagerActivity;
import com.quaranex.www.cyjs.main.home.activity.SocialGuideActivity;
import com.quaranex.www.cyjs.main.home.adapter.HomeAdapter;
import com.quaranex.www.cyjs.main.home.adapter.HomeVenueAdapter;
import com.quaranex.www.cyjs.main.home.adapter.NewsAdapter;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.entity.HomeVenueInfo;
import com.quaranex.www.cyjs.main.home.entity.InformationVo;
import com.quaranex.www.cyjs.main.home.entity.NewsVo;
import com.quaranex.www.cyjs.main.home.util.ViewFactory;
import com.quaranex.www.cyjs.main.home.widget.CycleViewPagerPointWithHome;
import com.quaranex.www.cyjs.main.information.activity.ArticleDetailActivity;
import com.quaranex.www.cyjs.main.information.activity.HealthyExerciseListActivity;
import com.quaranex.www.cyjs.main.information.activity.NationalInformationActivity;
import com.quaranex.www.cyjs.main.information.activity.OlympicsListActivity;
import com.quaranex.www.cyjs.main.information.activity.SportCultureListActivity;
import com.quaranex.www.cyjs.main.information.activity.VideoDetailActivity;
import com.quaranex.www.cyjs.main.information.entity.InformationGroupVo;
import com.quaranex.www.cyjs.main.information.entity.NationalInformationVo;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.login.activity.PayCodeActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchListOneActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchMainActivity;
import com.quaranex.www.cyjs.main.message.activity.MessageListActivity;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.utils.AutoScrollTextView;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.activity.MapVenueActivity;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;
import com.quaranex.www.cyjs.main.venue.activity.WebViewGiftActivity;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.wallet.activity.SaoCodeActivity;
import com.quaranex.www.cyjs.main.wallet.activity.Wallet2Activity;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home fragment: it handles pull-to-refresh, the quick-entry icon clicks, scan and city-picker
 * results, and network replies.
 */
public class HomeFragment2 extends NetWorkFrgment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Broadcast action that initiate registers the receiver for and that onReceive checks before
     * it does anything.
     */
    public static final String HOME_ITEM_CHANGE_TAG = "homeItemChangeTag";

    @BindView(R.id.btn_click)
    Button btnClick;
    @BindView(R.id.ll_hint)
    LinearLayout LlHint;
    @BindView(R.id.iv_loc)
    ImageView ivLoc;
    @BindView(R.id.tv_loc)
    TextView tvLoc;
    @BindView(R.id.ll_loc)
    LinearLayout llLoc;
    private Context mContext;
    /**
     * Value sent as venueStyle for indoor venues (1 per the getVenueData Javadoc); this is the tab
     * that loads first.
     */
    private static String VENUESTYLEINSIDE = "1";
    /**
     * Value sent as venueStyle for outdoor venues (2 per the getVenueData Javadoc).
     */
    private static String VENUESTYLEOUTSIDE = "2";
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.cns_scroll)
    ChangeTopNestScrollView cnsScroll;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Set in initiate to 200dp converted to pixels for the current screen density.
     */
    public int MAX_HEIGHT;
    @BindView(R.id.tv_fake_informs)
    TextView tvFakeInforms;
    @BindView(R.id.tv_informs_more)
    TextView tvInformsMore;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.cvpp_banner)
    CycleViewPagerPointWithHome cvppBanner;
    @BindView(R.id.iv_sport_culture)
    ImageView ivSportCulture;
    @BindView(R.id.tv_hint)
    AutoScrollTextView tvHint;
    @BindView(R.id.tv_hint_pro)
    TextView tvHintPro;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.tv_venue_inside)
    TextView tvVenueInside;
    @BindView(R.id.v_venue_inside)
    View vVenueInside;
    @BindView(R.id.tv_venue_outside)
    TextView tvVenueOutside;
    @BindView(R.id.v_venue_outside)
    View vVenueOutside;
    @BindView(R.id.rv_venue)
    RecyclerView rvVenue;
    Unbinder unbinder;

    /**
     * Raw text of the last QR scan, stored in onActivityResult and later passed as "id" to
     * SaoCodeActivity when the type-121 reply has a code type starting with "01".
     */
    String code="";


    NewsAdapter newsAdapter;
    HomeAdapter homeAdapter;

    /**
     * Only the one-argument constructor sets this; an instance made with the no-argument
     * constructor keeps it null.
     */
    MainActivity activity;
    /**
     * Created and registered in initReceiver, and unregistered in onDestroyView.
     */
    HomeItemReceiver homeItemReceiver;

    /**
     * Rebuilt on each type-41 reply with one trailing "more" placeholder appended. The venue click
     * listener compares positions against its size.
     */
    List<HomeVenueInfo> homeVenueInfos = new ArrayList<>();
    /**
     * Starts at 1 and is overwritten by the venueCount value of each type-41 reply.
     */
    private int venueSize = 1;

    /**
     * Keeps a reference to the host MainActivity; the lint suppression allows a fragment
     * constructor that takes arguments.
     */
    @SuppressLint("ValidFragment")
    public HomeFragment2(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * No-argument constructor for framework re-creation; activity stays null.
     */
    public HomeFragment2() {
    }

    /**
     * Registers a new receiver on the host activity for one action. initiate passes
     * HOME_ITEM_CHANGE_TAG, and onDestroyView unregisters the same instance.
     */
    @Override
    protected void initReceiver(String Tag) {
        homeItemReceiver = new HomeItemReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Tag);
        getActivity().registerReceiver(homeItemReceiver, intentFilter);
    }

    /**
     * Swipe-to-refresh reloads the init data and the banner. The spinner is stopped in successInit
     * or failInit.
     */
    @Override
    public void onRefresh() {
        refreshData();
        initBanner();
    }

    /**
     * Posts to app/init as request type 100 with a fixed cityID. The reply is stored and initData
     * runs again to rebuild the lists.
     */
    private void refreshData() {
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
        loginRequestMap.put("deviceType", "0");
        loginRequestMap.put("cityID", "1495");
        okHttpActionHelper.post(100, "app/init", loginRequestMap, this);
    }

    /**
     * @param venueStyle   场馆类型 (1、室内场馆；2、室外场馆)
     */
    public void getVenueData(String venueStyle) {
        // Sends a GET with request type 41, filling the request with fixed city and district codes
        // and the current longitude and latitude from MyApplication, turned into strings. The
        // reply replaces the venue list in Success.
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
        loginRequestMap.put("venueStyle", venueStyle);
        loginRequestMap.put("cityID", "1488");
        loginRequestMap.put("districtCode", "1495");
        loginRequestMap.put("longityde", MyApplication.getInstance().locInfo.getLon() + "");
        loginRequestMap.put("latitude", MyApplication.getInstance().locInfo.getLat() + "");
        okHttpActionHelper.get(41, NetAddressUtils.appVenueInit, loginRequestMap, this);
    }

    /**
     * Views must be bound before initiate runs, because initiate reads the bound fields at once.
     * mContext is set afterwards; Success reads it only for types 51–53, which are requested only
     * from click handlers.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        initiate();
        mContext = getActivity();


        return view;
    }

    /**
     * The order matters: okHttpActionHelper is assigned before initBanner and initVenue send
     * requests, and initHeadView creates newsAdapter and homeAdapter before initData fills them.
     */
    private void initiate() {
        // The scrolling hint text needs the window manager before scrolling can start.
        tvHint.init(getActivity().getWindowManager());//初始化文字滚动
        tvHint.startScroll();//开始滚动

        // Dismisses the hint bar for the lifetime of this view.
        btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LlHint.setVisibility(View.GONE);
            }
        });

        okHttpActionHelper = MainHttpHelper.getInstance();
        srlRefresh.setOnRefreshListener(this);
        // For example, on a screen with density 2.0 this gives about 400 pixels.
        MAX_HEIGHT = Util.DimenTrans.dip2px(getActivity(), 200);
        initView();
        initHeadView();
        initData();
        initReceiver(HOME_ITEM_CHANGE_TAG);
        initBanner();
        initVenue();
    }


    /**
     * Gives the two section headings a synthetic bold stroke on their paint.
     */
    private void initView() {
        tvFakeInforms.getPaint().setFakeBoldText(true);
        tvHintPro.getPaint().setFakeBoldText(true);

    }

    /**
     * 初始化场馆
     */
    private void initVenue() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVenue.setLayoutManager(linearLayoutManager);
        homeVenueAdapter = new HomeVenueAdapter(getContext());
        rvVenue.setAdapter(homeVenueAdapter);
        getVenueData(VENUESTYLEINSIDE);
        homeVenueAdapter.setOnItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last row is the "more" placeholder added in Success, so it opens the map.
                // Example: 3 venues plus the placeholder give size 4, so position 3 opens
                // MapVenueActivity and positions 0–2 open details. Before any reply the list is
                // empty, size − 1 is −1, and any position opens the map.
                if (position >= homeVenueInfos.size() - 1) {
                    startActivity(new Intent(getActivity(), MapVenueActivity.class));
                } else {
                    // Row data is read from the adapter, which received homeVenueInfos in the
                    // type-41 branch.
                    HomeVenueInfo homeVenueInfo = ((HomeVenueAdapter) adapter).getData().get(position);
                    getActivity().startActivity(new Intent(getActivity(), VenueDetailActivity.class)
                            .putExtra("venueID", homeVenueInfo.getVenueID())
                            .putExtra("venueName", homeVenueInfo.getVenueName())
                            .putExtra("distance", homeVenueInfo.getDistance()));
                }
            }
        });
    }

    /**
     * Requests banner ads as request type 11 for a fixed cityID. The reply goes to initialize.
     */
    private void initBanner() {
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(false);
        requestMap.put("cityID", "1495");
        okHttpActionHelper.get(11, ParamsUtils.mediaInformationMain, requestMap, this);
    }

    /**
     * Shows the saved city name only when it is non-empty; otherwise the label keeps its layout
     * text.
     */
    private void initData() {
        if (!TextUtils.isEmpty(MyApplication.getInstance().myCityInfo.getCityName())) {
            tvLoc.setText(MyApplication.getInstance().myCityInfo.getCityName());
        }

        // Copies the recommend JSON into InformationVo items and drops item types 2 and 3 before
        // it hands the list to homeAdapter.
        if (HelpUtils.recommends != null) {
            List<InformationVo> list = JSON.parseArray(HelpUtils.recommends.toJSONString(), InformationVo.class);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 2 || list.get(i).getItemType() == 3) {
                    list.remove(i);
                    // Steps back after a removal so the element that slid into slot i is checked
                    // too. Example: types [1,2,3,0] become [1,3,0] at i=1, then i returns to 1 and
                    // removes the 3, leaving [1,0].
                    i--;
                }
            }
            homeAdapter.setNewData(list);
        }
        // Calling getNewsData may also hide the news section.
        newsAdapter.setNewData(getNewsData());
    }

    /**
     * Returns an empty list when no indexBanner JSON exists. As a side effect, it hides llNews
     * when the list is empty, and nothing in this class shows the section again.
     */
    public List<NewsVo> getNewsData() {
        List<NewsVo> newsVoList = new ArrayList<>();
        if (HelpUtils.indexBanner != null) {
            newsVoList = JSON.parseArray(HelpUtils.indexBanner.toJSONString(), NewsVo.class);
        }
        if (newsVoList.size() <= 0) {
            llNews.setVisibility(View.GONE);
        }
        return newsVoList;
    }

    /**
     * Created in initVenue; Success fills it with type-41 data.
     */
    HomeVenueAdapter homeVenueAdapter;

    /**
     * The news list starts hidden. Its item clicks go to LUtil.bannerClick with the item's open
     * type, content, login flag and open parameter. Both lists use the same 5-unit vertical
     * spacing decoration.
     */
    private void initHeadView() {
        rvNews.setVisibility(View.GONE);
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new NewsAdapter(getActivity());
        rvNews.addItemDecoration(new VerticalItemDe(getActivity(), 0, 5));
        rvNews.setAdapter(newsAdapter);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsVo newsVo = newsAdapter.getItem(position);
                LUtil.bannerClick(getActivity(), newsVo.getOpenType(), newsVo.getContent(), newsVo.getNeedLogin(),
                        newsVo.getOpenParam());
            }
        });

        rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeAdapter = new HomeAdapter(getActivity());
        rvHome.addItemDecoration(new VerticalItemDe(getActivity(), 0, 5));
        rvHome.setAdapter(homeAdapter);
    }

    /**
     * Chooses a destination from openType: 0 opens an article, 1 a video, 2 a match and 4 a web
     * page. Any other value does nothing. For types 0–2, openParam must hold a decimal long, or
     * Long.parseLong throws NumberFormatException.
     */
    private void onBannerClick(int position) {
        NewsVo newsVo = newsAdapter.getItem(position);
        PassInfo passInfo;
        switch (newsVo.getOpenType()) {
            case 0:
                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                intent.putExtra("articleId", Long.parseLong(newsVo.getOpenParam()));
                startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(getActivity(), VideoDetailActivity.class);
                intent2.putExtra("videoId", Long.parseLong(newsVo.getOpenParam()));
                startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent(getActivity(), MatchMainActivity.class);
                intent3.putExtra("gameID", Long.parseLong(newsVo.getOpenParam()));
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent(getActivity(), WebViewGiftActivity.class);
                passInfo = new PassInfo();
                passInfo.title = newsVo.getContent();
                passInfo.value = StrUtil.dealUrlStr(newsVo.getOpenParam());
                // A missing needLogin flag is treated as 0.
                if (newsVo.getNeedLogin() == null) {
                    passInfo.needLogin = 0;
                } else {
                    passInfo.needLogin = newsVo.getNeedLogin();
                }
                intent4.putExtra("PassInfo", passInfo);
                startActivity(intent4);
                break;
        }
    }

    /**
     * Single callback for every request this fragment sends, keyed by request type: 121 scan, 31
     * medicine token, 100 app init, 13 order consumed, 11 banner, 41 venues, 51/52/53 information
     * groups.
     */
    @Override
    public void Success(final int type, final JSONObject jsonObject) {


        if (type == 121) {
            // The prefix of the scanned code's type chooses the handling: "01" opens
            // SaoCodeActivity with the stored scan text, "20" asks for confirmation of a course
            // order, and any other prefix does nothing.
            if(jsonObject.getJSONObject("infobean").getString("codeType").startsWith("01")){
                Intent saoInt = new Intent(getActivity(), SaoCodeActivity.class);
                saoInt.putExtra("id",code);
                startActivity(saoInt);

            }else if(jsonObject.getJSONObject("infobean").getString("codeType").startsWith("20")){

                // The dialog shows the order title, the user name and the creation time formatted
                // as yyyy-M-d. Only the left button acts; the right button just closes the dialog.
                messageAlert.showDialog(null, LMessageAlert.showMessage("确定验单", "课程" +
                        "  " + jsonObject.getJSONObject("infobean").
                        getJSONObject("codeResult").getString("orderTitle") + "\n"
                        + "用户" + "  " + jsonObject.getJSONObject("infobean").
                        getJSONObject("codeResult").getString("userName")
                        + "\n" + "时间" + "  " + LUtil.timeFormat("yyyy-M-d", jsonObject.getJSONObject("infobean")
                        .getJSONObject("codeResult").getLong("createTime"))), new LDialogAlert.TwoBtnListener() {
                    @Override
                    public void left() {
                        // Sends the order number to be consumed as request type 13, with this
                        // fragment as the callback, so the reply comes back here and shows a
                        // toast.
                        CoachHttpHelper coachHttpHelper = CoachHttpHelper.getInstance();
                        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                        params.put("orderNo",jsonObject.getJSONObject("infobean").
                                getJSONObject("codeResult").getString("orderNo"));

                        coachHttpHelper.post(13, NetAddressUtils.coachCourseOrderConsume, params, HomeFragment2.this);
                    }

                    @Override
                    public void right() {

                    }
                }, 0, false, 3, null);
            }
        } else if (type == 31) {
            // The infobean string is saved as the app token before the therapy screen opens.
            String token = jsonObject.getString("infobean");
            MyApplication.getInstance().setToken(token);
            Intent intent = new Intent(getActivity(), ExerciseThreapyActivity.class);
            startActivity(intent);
        } else if (type == 100) {
            // Stores the whole reply under APPINIT and reloads it before initData rebuilds the
            // lists from that data.
            SettingHelper.setString("APPINIT", JSON.toJSONString(jsonObject));
            SettingHelper.loadAppInit();

            initData();
        } else if (type == 13){
            ToastUtils.show("已验单");
        } else if (type == 11) {
            // The banner list goes to initialize, which does nothing when the list is null or
            // empty.
            initialize(jsonObject.getObject("infobean", InformationGroupVo.class).getInformationAdvertList());
        } else if (type == 41) {//附近场馆
            // Replaces the venue rows and appends a placeholder flagged as "more". This keeps the
            // adapter at one item or more, and the click listener relies on that last slot.
            homeVenueInfos = jsonObject.getJSONObject("infobean").getJSONArray("venues").toJavaList(HomeVenueInfo
                    .class);
            HomeVenueInfo homeVenueInfo = new HomeVenueInfo();
            homeVenueInfo.setMore(true);
            homeVenueInfos.add(homeVenueInfo);
            homeVenueAdapter.setNewData(homeVenueInfos);
            venueSize = jsonObject.getJSONObject("infobean").getInteger("venueCount");
        } else if (type == 51) {//体育文化
            // Information group 4: exactly one item opens straight in a detail screen; zero or
            // several items open the list screen instead.
            JSONArray jsonArray = jsonObject.getJSONArray("infobean");
            if (jsonArray.size() != 1) {
                Intent intent = new Intent(getActivity(), SportCultureListActivity.class);
                startActivity(intent);
            } else if (jsonArray.size()==1) {
                NationalInformationVo informationVo = jsonObject.getJSONArray("infobean").toJavaList
                        (NationalInformationVo.class).get(0);
                // Item types 0 and 1 open an article and 2 opens a video; any other type does
                // nothing.
                switch (informationVo.getItemType()) {
                    case 0:
                    case 1:
                        //资讯
                        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                        intent.putExtra("articleId", informationVo.getMeidaID());
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        //视频
                        Intent intent2 = new Intent(mContext, VideoDetailActivity.class);
                        intent2.putExtra("videoId", informationVo.getMeidaID());
                        mContext.startActivity(intent2);
                        break;
                }
            }
        } else if (type == 52) {//运动健身
            // Information group 7: same single-item versus list logic as the type-51 branch.
            JSONArray jsonArray = jsonObject.getJSONArray("infobean");
            if (jsonArray.size() != 1) {
                Intent intent = new Intent(getActivity(), HealthyExerciseListActivity.class);
                startActivity(intent);
            } else if (jsonArray.size()==1) {
                NationalInformationVo informationVo = jsonObject.getJSONArray("infobean").toJavaList
                        (NationalInformationVo.class).get(0);
                switch (informationVo.getItemType()) {
                    case 0:
                    case 1:
                        //资讯
                        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                        intent.putExtra("articleId", informationVo.getMeidaID());
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        //视频
                        Intent intent2 = new Intent(mContext, VideoDetailActivity.class);
                        intent2.putExtra("videoId", informationVo.getMeidaID());
                        mContext.startActivity(intent2);
                        break;
                }
            }
        } else if (type == 53) {//奥运
            // Information group 8: same single-item versus list logic as the type-51 branch.
            JSONArray jsonArray = jsonObject.getJSONArray("infobean");
            if (jsonArray.size() != 1) {
                Intent intent = new Intent(getActivity(), OlympicsListActivity.class);
                startActivity(intent);
            } else if (jsonArray.size()==1) {
                NationalInformationVo informationVo = jsonObject.getJSONArray("infobean").toJavaList
                        (NationalInformationVo.class).get(0);
                switch (informationVo.getItemType()) {
                    case 0:
                    case 1:
                        //资讯
                        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                        intent.putExtra("articleId", informationVo.getMeidaID());
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        //视频
                        Intent intent2 = new Intent(mContext, VideoDetailActivity.class);
                        intent2.putExtra("videoId", informationVo.getMeidaID());
                        mContext.startActivity(intent2);
                        break;
                }
            }
        }
    }

    /**
     * Banner image views, rebuilt on each banner reply with one padding view at each end.
     */
    private List<ImageView> views = new ArrayList<>();//广告栏存储
    /**
     * Only InformationAdvertListBean items are dispatched on click; other ADInfo types are
     * ignored.
     */
    private CycleViewPagerPointWithHome.ImageCycleViewListener mAdCycleViewListener = new CycleViewPagerPointWithHome.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
            if (info instanceof InformationGroupVo.InformationAdvertListBean) {
                InformationGroupVo.InformationAdvertListBean informationAdvertVo = (InformationGroupVo
                        .InformationAdvertListBean) info;
                LUtil.bannerClick(getActivity(), informationAdvertVo.getOpenType(),
                        informationAdvertVo.getContent(), informationAdvertVo.getNeedLogin(),
                        informationAdvertVo.getOpenParam());
            }
        }
    };

    /**
     * Builds the pager views with the last ad copied before the first ad and the first ad copied
     * after the last. Example: ads A,B,C give views [C,A,B,C,A], five views for three ads, which
     * are passed with the three-item list to the cycling pager. An empty or null list returns
     * early and leaves the current banner in place.
     */
    private void initialize(List<InformationGroupVo.InformationAdvertListBean> informationAdvertBeanList) {
        if (informationAdvertBeanList != null && informationAdvertBeanList.size() > 0) {
            views.clear();
            views.add(ViewFactory.getImageView(getActivity(), informationAdvertBeanList.get(informationAdvertBeanList
                    .size() - 1).getImg()));

            for (int i = 0; i < informationAdvertBeanList.size(); i++) {
                views.add(ViewFactory.getImageView(getActivity(), informationAdvertBeanList.get(i).getImg()));
            }
            views.add(ViewFactory.getImageView(getActivity(), informationAdvertBeanList.get(0).getImg()));
        } else {
            return;
        }
        // Turns on cycling and automatic paging with interval 3000, and centers the page
        // indicator.
        cvppBanner.setCycle(true);
        cvppBanner.setData(views, informationAdvertBeanList, mAdCycleViewListener);
        cvppBanner.setWheel(true);
        cvppBanner.setTime(3000);
        cvppBanner.setIndicatorCenter();
    }

    /**
     * Stops the pull-to-refresh spinner when a request succeeds.
     */
    @Override
    public void successInit(int type) {
        super.successInit(type);
        srlRefresh.setRefreshing(false);
    }

    /**
     * Stops the pull-to-refresh spinner on failure too, so it never stays stuck.
     */
    @Override
    public void failInit() {
        super.failInit();
        srlRefresh.setRefreshing(false);
    }

    /**
     * Undoes onCreateView: it unbinds the views and unregisters the receiver registered during
     * initiate, so each view lifetime pairs one register with one unregister.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        getActivity().unregisterReceiver(homeItemReceiver);
    }

    /**
     * Failed replies get no per-type handling here.
     */
    @Override
    public void Failed(int type, int failedCode) {

    }

    /**
     * Exceptions get no per-type handling here.
     */
    @Override
    public void Exception(int type, String exceptionString) {

    }

    /**
     * No reload behaviour is defined for this screen.
     */
    @Override
    public void reloadData() {

    }

    /**
     * ButterKnife sends clicks on all listed ids here. Cards, messages, wallet, scan and medicine
     * check login first and open LoginActivity when the user is logged out. The three information
     * icons send requests whose replies decide where to go.
     */
    @OnClick({R.id.btn_click, R.id.fl_search, R.id.iv_card_ticket, R.id.iv_coach, R.id.iv_event, R.id
            .iv_healthy_exercise, R.id.iv_information, R.id.iv_message, R.id.iv_more_service, R.id.iv_olympic, R.id
            .iv_payment, R.id.iv_purse, R.id.iv_scan, R.id.iv_search, R.id.iv_sport_medicine, R.id.iv_sport_town, R
            .id.iv_venue, R.id.ll_loc, R.id.tv_informs_more, R.id.tv_venue_inside, R.id.tv_venue_outside, R.id
            .iv_sport_tourism, R.id.iv_sport_culture})
    public void onViewClicked(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.btn_click:
                Log.d("TAGDD", "click_LL");
                LlHint.setVisibility(View.GONE);
                break;
            case R.id.fl_search:
                startActivity(new Intent(getActivity(), MainSearchActivity.class));
                break;
            case R.id.iv_card_ticket://卡券
                if (!MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CardCouponsListActivity.class));
                }
                break;
            case R.id.iv_event://赛事
                startActivity(new Intent(getActivity(), MatchListOneActivity.class));
                break;
            case R.id.iv_healthy_exercise://运动健身
                // The map declared here stays in scope for the later cases of the switch, which
                // assign it before use.
                HashMap<String, String> map = LUtil.getLoginRequestMap(false);
                map.put("groupID", "7");
                // Group 7 is requested as type 52; the reply chooses a detail screen or the list
                // screen.
                okHttpActionHelper.get(52, ParamsUtils.mediaInformationList, map, this);
                break;
            case R.id.iv_information://全民新闻
                startActivity(new Intent(getActivity(), NationalInformationActivity.class));
                break;
            case R.id.iv_coach://社会指导员
                startActivity(new Intent(getActivity(), SocialGuideActivity.class));
                break;
            case R.id.iv_message://消息
                if (MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), MessageListActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.iv_more_service://更多服务
                startActivity(new Intent(getActivity(), MoreServiceManagerActivity.class));
                break;
            case R.id.iv_olympic://奥运
                // Group 8 is requested as type 53.
                map = LUtil.getLoginRequestMap(false);
                map.put("groupID", "8");
                okHttpActionHelper.get(53, ParamsUtils.mediaInformationList, map, this);
                break;
            case R.id.iv_payment://付款
                startActivity(new Intent(getActivity(), PayCodeActivity.class));
                break;
            case R.id.iv_purse://钱包

                if (!MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), Wallet2Activity.class));
                }
                break;
            case R.id.iv_scan://扫一扫
                // Request code 100 routes the scan result to onActivityResult.
                if (MyApplication.getInstance().isLogin()) {
                    startActivityForResult(new Intent(getActivity(), MipcaActivityCapture.class), 100);
                }else {
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                }
                break;
            case R.id.iv_search:

                // This icon opens the same QR capture flow with the same request code as the scan
                // icon.
                if (MyApplication.getInstance().isLogin()) {
                    startActivityForResult(new Intent(getActivity(), MipcaActivityCapture.class), 100);
                }else {
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                }

                break;
            case R.id.iv_sport_medicine://医疗康复
                if (!MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    MainHttpHelper helper = MainHttpHelper.getInstance();
                    map = LUtil.getLoginRequestMap(true);
                    // Request type 31: the reply's token is saved, then the therapy screen opens.
                    helper.get(31, NetAddressUtils.medicine, map, this);
                }
                break;
            case R.id.iv_sport_culture://体育文化
                map = LUtil.getLoginRequestMap(false);
                // Group 4 is requested as type 51.
                map.put("groupID", "4");
                okHttpActionHelper.get(51, ParamsUtils.mediaInformationList, map, this);
                break;
            case R.id.iv_venue://场馆
                startActivity(new Intent(getActivity(), ClubMainActivity.class));
                break;
            case R.id.ll_loc:
                Intent intent2 = new Intent(getActivity(), CityListInAllActivity.class);
                // Request code 15 returns the chosen city to onActivityResult.
                startActivityForResult(intent2, 15);
                break;
            case R.id.tv_informs_more:
                startActivity(new Intent(getActivity(), NationalInformationActivity.class));
                break;
            case R.id.tv_venue_inside:
                // Marks the indoor tab as selected with red text and its underline, and greys the
                // other tab. INVISIBLE keeps the hidden underline's space so the tabs do not
                // shift. Then indoor venues are reloaded.
                tvVenueOutside.setTextColor(Color.parseColor("#777777"));
                tvVenueInside.setTextColor(Color.parseColor("#e53936"));
                vVenueOutside.setVisibility(View.INVISIBLE);
                vVenueInside.setVisibility(View.VISIBLE);
                getVenueData(VENUESTYLEINSIDE);
                break;
            case R.id.tv_venue_outside:
                // Mirror of the indoor tab: highlights the outdoor tab and loads outdoor venues.
                tvVenueInside.setTextColor(Color.parseColor("#777777"));
                tvVenueOutside.setTextColor(Color.parseColor("#e53936"));
                vVenueInside.setVisibility(View.INVISIBLE);
                vVenueOutside.setVisibility(View.VISIBLE);
                getVenueData(VENUESTYLEOUTSIDE);
                break;
            case R.id.iv_sport_tourism:
                intent = new Intent(getActivity(), MapVenueActivity.class);
                // sporttype 2 is sent for the tourism icon and 1 for the town icon, both to the
                // same map screen.
                intent.putExtra("sporttype", 2);
                startActivity(intent);
                break;
            case R.id.iv_sport_town:
                intent = new Intent(getActivity(), MapVenueActivity.class);
                intent.putExtra("sporttype", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Handles only RESULT_OK. Request 100 carries the scanner's "result" text, and request 15
     * carries the chosen city.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 100:
                    Bundle bundle = data.getExtras();
                    MainHttpHelper helper = MainHttpHelper.getInstance();
                    HashMap<String,String> map = LUtil.getLoginRequestMap(true);
                    // Keeps the scan text in code, because the type-121 reply may need to pass it
                    // on to SaoCodeActivity.
                    code = bundle.getString("result");
                    map.put("qrCode",code);
                    helper.post(121, ParamsUtils.scan, map, this);
                    break;
                case 15:
                    CityLevel levelVo = (CityLevel) data.getSerializableExtra("cityVo");
                    tvLoc.setText(levelVo.getCityName());
                    // Stores a clone of the chosen city, but its cityID is then always set to
                    // 1495. isChangeLoc is raised, and init data and banner reload; the venue list
                    // is not reloaded here.
                    MyApplication.getInstance().myCityInfo = levelVo.clone();
                    MyApplication.getInstance().myCityInfo.setCityID(1495);
                    MyApplication.getInstance().isChangeLoc = true;
                    refreshData();
                    initBanner();
                    break;
            }
        }

    }


    /**
     * 首页条目数据变化的广播接收者
     */
    public class HomeItemReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !intent.getAction().equals(HOME_ITEM_CHANGE_TAG))
                return;//判断action，不符合则不继续处理
            // A missing type extra defaults to 5, so it is handled as a like. A missing
            // informationId defaults to −1.
            int type = intent.getIntExtra("type", 5);
            switch (type) {
                // View count +1; only item type 2 rows are skipped.
                case 8://浏览
                    long informationId = intent.getLongExtra("informationId", -1);
                    List<InformationVo> data = homeAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        InformationVo informationVo = data.get(i);
                        if (informationVo.getItemType() == 2) {
                            continue;
                        }
                        InformationVo.BussinessObjectBean bussinessObjectBean = JSON.parseObject(informationVo
                                .getBussinessObject(), InformationVo.BussinessObjectBean.class);
                        if (informationId != bussinessObjectBean.getPrimaryID()) {
                            continue;
                        }
                        bussinessObjectBean.setViewNum(bussinessObjectBean.getViewNum() + 1);
                        informationVo.setBussinessObject(JSON.toJSONString(bussinessObjectBean));
                        homeAdapter.notifyItemChanged(i);
                        break;
                    }
                    break;
                // Like count +1; item types 2 and 3 are skipped.
                case 5://点赞
                    informationId = intent.getLongExtra("informationId", -1);
                    data = homeAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        InformationVo informationVo = data.get(i);
                        if (informationVo.getItemType() == 2 || informationVo.getItemType() == 3) {
                            continue;
                        }
                        InformationVo.BussinessObjectBean bussinessObjectBean = JSON.parseObject(informationVo
                                .getBussinessObject(), InformationVo.BussinessObjectBean.class);
                        if (informationId != bussinessObjectBean.getPrimaryID()) {
                            continue;
                        }
                        bussinessObjectBean.setLikeNum(bussinessObjectBean.getLikeNum() + 1);
                        informationVo.setBussinessObject(JSON.toJSONString(bussinessObjectBean));
                        homeAdapter.notifyItemChanged(i);
                        break;
                    }
                    break;
                // Comment count +1; item types 2 and 3 are skipped.
                case 3://评论
                    informationId = intent.getLongExtra("informationId", -1);
                    data = homeAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        InformationVo informationVo = data.get(i);
                        if (informationVo.getItemType() == 2 || informationVo.getItemType() == 3) {
                            continue;
                        }
                        InformationVo.BussinessObjectBean bussinessObjectBean = JSON.parseObject(informationVo
                                .getBussinessObject(), InformationVo.BussinessObjectBean.class);
                        if (informationId != bussinessObjectBean.getPrimaryID()) {
                            continue;
                        }
                        bussinessObjectBean.setCommentNum(bussinessObjectBean.getCommentNum() + 1);
                        informationVo.setBussinessObject(JSON.toJSONString(bussinessObjectBean));
                        homeAdapter.notifyItemChanged(i);
                        break;
                    }
                    break;
                // Like count −1; only item type 2 rows are skipped.
                case 6://取消点赞
                    informationId = intent.getLongExtra("informationId", -1);
                    data = homeAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        InformationVo informationVo = data.get(i);
                        if (informationVo.getItemType() == 2) {
                            continue;
                        }
                        InformationVo.BussinessObjectBean bussinessObjectBean = JSON.parseObject(informationVo
                                .getBussinessObject(), InformationVo.BussinessObjectBean.class);
                        if (informationId != bussinessObjectBean.getPrimaryID()) {
                            continue;
                        }
                        bussinessObjectBean.setLikeNum(bussinessObjectBean.getLikeNum() - 1);
                        informationVo.setBussinessObject(JSON.toJSONString(bussinessObjectBean));
                        homeAdapter.notifyItemChanged(i);
                        break;
                    }
                    break;
                // Comment count −1; no item type is skipped, so every row's JSON is parsed.
                case 4://取消评论
                    informationId = intent.getLongExtra("informationId", -1);
                    data = homeAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        InformationVo informationVo = data.get(i);
                        InformationVo.BussinessObjectBean bussinessObjectBean = JSON.parseObject(informationVo
                                .getBussinessObject(), InformationVo.BussinessObjectBean.class);
                        if (informationId != bussinessObjectBean.getPrimaryID()) {
                            continue;
                        }
                        bussinessObjectBean.setCommentNum(bussinessObjectBean.getCommentNum() - 1);
                        informationVo.setBussinessObject(JSON.toJSONString(bussinessObjectBean));
                        homeAdapter.notifyItemChanged(i);
                        break;
                    }
                    break;
            }

        }
    }
}
