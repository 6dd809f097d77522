/*
 * Shows one venue's detail page: it reads the venue id from the launch intent, requests the venue
 * detail, and setInitData fills every section from the reply (hours and facilities, sport types,
 * tickets, courses, description, comments, image carousel, coaches, live streams, shared sites,
 * air quality). Every request goes through okHttpActionHelper with an integer request code, and
 * Success routes each reply by that code, so each sender must use a code that Success handles. The
 * fields doPosition and currentSubCommentListBean carry state from a comment action to its reply.
 * A broadcast receiver registered in init and removed in onDestroy reloads the page, and a
 * separate trend request builds the visitor-flow popup.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.ChangeTopNestScrollView;
import com.android.base.lhr.base.widget.cycleview.ADInfo;
import com.android.base.lhr.base.widget.cycleview.CycleViewPager;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LSpreadListView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.map.Location;
import com.android.base.lhr.map.LonLatUtils;
import com.android.base.lhr.map.MapInfo;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LEditAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.ShareBaseActivity;
import com.quaranex.www.cyjs.base.entity.ShareContentVo;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.global.utils.NetWorkUtil;
import com.quaranex.www.cyjs.main.card.act.CardListActivity;
import com.quaranex.www.cyjs.main.coach.activity.CoachDetailActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.DetailCategory;
import com.quaranex.www.cyjs.main.home.util.DictHelper;
import com.quaranex.www.cyjs.main.home.util.ViewFactory;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.minitoring.activity.IPLoginPreviewActivity;
import com.quaranex.www.cyjs.main.utils.LineChartManager;
import com.quaranex.www.cyjs.main.venue.adapter.CommentListAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.DirectSeedingAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.MovementTypeAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.ShareSiteAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.SportCourseAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.SupportFacilitiesAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.VenueCoachAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.VenueCourseAdapter;
import com.quaranex.www.cyjs.main.venue.course.acts.CourseDetailActivity;
import com.quaranex.www.cyjs.main.venue.entity.ACoach;
import com.quaranex.www.cyjs.main.venue.entity.AirQualityVo;
import com.quaranex.www.cyjs.main.venue.entity.CourseVo;
import com.quaranex.www.cyjs.main.venue.entity.GymnasiumInfo;
import com.quaranex.www.cyjs.main.venue.entity.OrderConfirmInfo;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;
import com.quaranex.www.cyjs.main.venue.entity.PeopleTrendInfo;
import com.quaranex.www.cyjs.main.venue.entity.ShareSiteDetailVo;
import com.quaranex.www.cyjs.main.venue.entity.SiteTicketListBean;
import com.quaranex.www.cyjs.main.venue.entity.SportItemInfo;
import com.quaranex.www.cyjs.main.venue.entity.TVenueLiveVo;
import com.quaranex.www.cyjs.main.venue.entity.TVenuePanoramaVo;
import com.quaranex.www.cyjs.main.venue.entity.VenueCommentVo;
import com.quaranex.www.cyjs.main.venue.entity.VenueDetailVo;
import com.quaranex.www.cyjs.main.venue.interfaces.CommentInterface;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 场馆详情
 */
public class VenueDetailActivity extends ShareBaseActivity implements CommentInterface {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call has run.
     */
    @BindView(R.id.occupy_image)
    LOccupying occupyImage;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    @BindView(R.id.ll_panorama)
    LinearLayout llPanorama;
    @BindView(R.id.ll_aerial_detection)
    LinearLayout llAerialDetection;
    @BindView(R.id.ll_direct_seeding)
    LinearLayout llDirectSeeding;
    @BindView(R.id.ll_share_site)
    LinearLayout llShareSite;

    @BindView(R.id.list_support_item)
    LSpreadListView mSupportCourseList;

    @BindView(R.id.list_comment)
    LSpreadListView mCommentListRv;

    @BindView(R.id.rv_support_item)
    RecyclerView supportFacilitiesRv;
    @BindView(R.id.rv_course_menu)
    RecyclerView movementTypeRv;
    @BindView(R.id.rv_support_course)
    RecyclerView mCourseList;

    @BindView(R.id.rv_direct_seeding)
    RecyclerView rvDirectSeeding;
    @BindView(R.id.rv_share_site)
    RecyclerView rvShareSite;

    CommentListAdapter commentAdapter;

    VenueCourseAdapter courseAdapter;
    SupportFacilitiesAdapter supportFacilitiesAdapter;
    MovementTypeAdapter movementTypeAdapter;

    VenueCoachAdapter coachAdapter;

    SportCourseAdapter mSupportCourseAdapter;

    /**
     * Built in setInitData from the venue name and any non-null coordinates; it is only filled
     * here.
     */
    private GymnasiumInfo gymnasiumInfo;
    DirectSeedingAdapter directSeedingAdapter;
    ShareSiteAdapter shareAdapter;

    @BindView(R.id.view_detail)
    ChangeTopNestScrollView svVenueDetail;

    @BindView(R.id.rv_coach)
    RecyclerView coachRecycler;
    @BindView(R.id.ll_coach)
    LinearLayout coachLayout;

    @BindView(R.id.tv_vip_card)
    TextView tvVipCard;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;

    @BindView(R.id.tv_ll_share_site_more)
    TextView tvLlShareSiteMore;

    @BindView(R.id.tv_direct_more)
    TextView tvDirectMore;

    @BindView(R.id.tv_venue_name)
    TextView mDetailName;
    @BindView(R.id.tv_venue_describe)
    TextView mDetailDetail;
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNum;
    @BindView(R.id.view_detail_img)
    CycleViewPager mDetailImg;

    private int MAX_HEIGHT;
    int statusBarHeight;

    /**
     * Venue id read from the launch intent; -1 means the extra was missing, and then the detail
     * request is never sent.
     */
    int venueID;
    /**
     * Closing hour from the last detail reply, passed on to the booking page for ordinary ticket
     * types.
     */
    private Integer endHour;
    /**
     * Name from the launch intent. It is used for the share title and the panorama title, while
     * the toolbar shows the name from the server.
     */
    String venueName = "";
    double distance = 0;
    /**
     * Extra "type" from the launch intent, compared with a clicked course's id so that the page
     * does not open the same course again.
     */
    int type = 0;

    LEditAlert editAlert;
    /**
     * Local copy of the reply being posted. It is built before the request so the code 2000
     * success branch can add it to the comment without reloading, and it is cleared once added.
     */
    private VenueCommentVo.SubCommentListBean currentSubCommentListBean;

    private LMessageAlert messageAlert;

    PopupWindow popFlow;

    ImageView ivPopClose;

    TextView tvPopTitle;

    /**
     * Trend points from request code 31; initPop reads them only after they arrive.
     */
    List<PeopleTrendInfo> peopleTrendInfos;

    /**
     * Set only at the end of initPop, so the flow-popup click does nothing until popFlow exists.
     */
    boolean isTrendReady = false;

    @BindView(R.id.v_pop)
    View viewPop;
    @BindView(R.id.v_for_pop)
    LinearLayout vForPop;

    @BindView(R.id.tv_humidity_value)
    TextView tvHumidityValue;
    @BindView(R.id.tv_temperature_value)
    TextView tvTemperatureValue;
    @BindView(R.id.tv_pm_value)
    TextView tvPmValue;

    @BindView(R.id.tv_ch2o_value)
    TextView tvCh2oValue;

    /**
     * Intent extra keys that callers use to pass venue id, name and distance, and the broadcast
     * action that triggers a reload.
     */
    public static final String _venueID = "venueID";
    public static final String _venueName = "venueName";
    public static final String RECEIVER_TAG = "ArenaDetailTAG";
    public static final String _Distance = "distance";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The status bar height is read after binding. It is stored here and not used again in
        // this activity.
        statusBarHeight = LUtil.getStatusBarHeight2(this);
        init();
    }

    private void initialize() {
        // Builds a wrapped page list for cyclic paging: a copy of the last image first, then every
        // image, then a copy of the first. For images a,b,c the views are [c,a,b,c,a] while info
        // keeps [a,b,c]. Because of the get(info.size() - 1), info must hold at least one entry
        // before this runs.
        views.add(ViewFactory.getImageView(this, info.get(info.size() - 1).getImgUrl()));
        for (int i = 0; i < info.size(); i++) {
            ImageView iv = ViewFactory.getImageView(this, info.get(i).getImgUrl());
            views.add(iv);
        }
        views.add(ViewFactory.getImageView(this, info.get(0).getImgUrl()));
        mDetailImg.setCycle(true);
        mDetailImg.setData(views, info, mAdCycleViewListener);
        mDetailImg.setWheel(true);

        // Auto-advance interval of 5000 ms, used once wheel mode is on.
        mDetailImg.setTime(5000);
        mDetailImg.setIndicatorCenter();

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_venue_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "场馆详情", R.mipmap.venues_btn_share_nor);
    }


    private void init() {
        // MAX_HEIGHT is 200dp converted to pixels. It is set here and not read elsewhere in this
        // activity.
        MAX_HEIGHT = Util.DimenTrans.dip2px(this, 200);
        messageAlert = new LMessageAlert(this);
        // The helper must be assigned before any request below. loadData and initPopData both
        // depend on it.
        okHttpActionHelper = MainHttpHelper.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            // Default -1 marks a missing id. The detail load is skipped, but the recyclers,
            // receiver and trend request are still set up.
            venueID = intent.getIntExtra(_venueID, -1);
            venueName = intent.getStringExtra(_venueName);
            distance = intent.getDoubleExtra(_Distance, 0);
            type = intent.getIntExtra("type", 0);
            if (venueID != -1) {
                // With no network only a toast is shown, and nothing retries. A later refresh
                // broadcast or reopening the page loads again.
                if (LUtil.isNetworkConnected(this)) {
                    loadData();
                } else {
                    ToastUtils.show("网络请求异常，请检查网络连接");
                }

            }

        }
        initRecyclers();
        initReceiver();
        editAlert = new LEditAlert(this);

        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        // The trend request is sent separately from the detail load, and its reply (code 31)
        // builds the popup independently.
        initPopData();

    }

    private void initPopData() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("venueID", venueID + "");
        // Request code 31 leads to the trend branch in Success, which fills peopleTrendInfos and
        // calls initPop.
        okHttpActionHelper.get(31, ParamsUtils.venueMonitoringTrend, map, this);

    }

    private void initPop() {
        // Builds the visitor-flow popup from peopleTrendInfos: x labels are each point's time as a
        // string and y values are venueTraffic, in server order. Must run only after the code 31
        // reply.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_venue_flow, null);
        LineChart mLineChart = (LineChart) view.findViewById(R.id.lchart_flow);
        List<String> dates = new ArrayList<>();
        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < peopleTrendInfos.size(); i++) {
            dates.add(peopleTrendInfos.get(i).getTime() + "");
            data.add(peopleTrendInfos.get(i).getVenueTraffic());
        }

        LineChartManager.showChart(mLineChart, dates, data, "");
        popFlow = new PopupWindow(this);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup fills the width and height
        // available.
        popFlow.setWidth(-1);
        popFlow.setHeight(-1);
        popFlow.setBackgroundDrawable(null);
        // Not outside-touchable and not focusable, so tapping outside does not close it; only the
        // close icon dismisses it.
        popFlow.setOutsideTouchable(false);
        popFlow.setContentView(view);//popupWindow视图容器
        popFlow.setFocusable(false);

        ivPopClose = (ImageView) view.findViewById(R.id.iv_pop_close);
        ivPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popFlow.dismiss();
            }
        });

        tvPopTitle = (TextView) view.findViewById(R.id.tv_pop_title);
        // Set last, after popFlow and its views exist, so the ll_pop_flow click never shows a
        // half-built popup.
        isTrendReady = true;

    }

    RefreshReceiver refreshReceiver;

    /**
     * 刷新广播接收器
     */
    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts with RECEIVER_TAG reach this receiver, because of the filter in
            // initReceiver.
            String action = intent.getAction();
            if (action.equals(RECEIVER_TAG)) {
                // This local type shadows the activity field. A missing extra defaults to 0, which
                // also reloads.
                int type = intent.getIntExtra("type", 0);

                if (type == 0) {
                    loadData();
                }

            }
        }
    }

    private void initReceiver() {
        // Registered on every creation and unregistered in onDestroy. The two calls must stay
        // paired or the receiver leaks, or unregister throws.
        refreshReceiver = new RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RECEIVER_TAG);
        registerReceiver(refreshReceiver, intentFilter);
    }

    private void initRecyclers() {
        // Each horizontal list needs its own LinearLayoutManager, because a manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        supportFacilitiesRv.setLayoutManager(linearLayoutManager);
        supportFacilitiesAdapter = new SupportFacilitiesAdapter(this);
        supportFacilitiesRv.setAdapter(supportFacilitiesAdapter);
        supportFacilitiesRv.setOverScrollMode(View.OVER_SCROLL_NEVER);


        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        movementTypeRv.setLayoutManager(linearLayoutManager1);
        movementTypeAdapter = new MovementTypeAdapter(this);
        movementTypeRv.setAdapter(movementTypeAdapter);
        movementTypeRv.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Tapping a sport type requests that type's tickets (reply code 10 replaces the ticket
        // list) and then marks only the tapped chip as selected. With no network the selection
        // stays unchanged.
        movementTypeAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DetailCategory detailCategory = movementTypeAdapter.getItem(position);
                if (!LUtil.isNetworkConnected(VenueDetailActivity.this)) {
                    ToastUtils.show("网络请求异常，请检查网络连接");
                    return;
                }
                // The request is sent before the selection is redrawn, so the highlighted chip and
                // the ticket list refer to the same type only once the reply arrives.
                requestStick(detailCategory.getId());

                List<DetailCategory> list = movementTypeAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    DetailCategory detailCategory2 = list.get(i);
                    detailCategory2.setState(false);
                }
                list.get(position).setState(true);
                movementTypeAdapter.notifyDataSetChanged();
            }
        });


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCourseList.setLayoutManager(linearLayoutManager2);
        courseAdapter = new VenueCourseAdapter(this);
        mCourseList.setAdapter(courseAdapter);
        mCourseList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        courseAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 到课程的页面
                CourseVo courseVo = courseAdapter.getItem(position);
                // When the page was opened with a "type" equal to this course's id, the activity
                // removes itself instead of stacking another course page. Otherwise it opens the
                // course and passes venueID as that course page's "type".
                if (type == courseVo.getVenueCourseID()) {
                    MyApplication.getInstance().removeAct(VenueDetailActivity.this);
                } else {
                    startActivity(new Intent(VenueDetailActivity.this, CourseDetailActivity.class).putExtra(
                            CourseDetailActivity._courseId, courseVo.getVenueCourseID()).putExtra("type", venueID));
                }


            }
        });


        mSupportCourseAdapter = new SportCourseAdapter(this);
        // Ticket taps require login, otherwise the login page opens. Routing depends on saleType:
        // 3 goes to ticket order confirmation with buytype 4, 4 starts the card list directly, and
        // any value other than 1, 2, 3 or 4 goes to the venue order page with the item and
        // endHour.
        mSupportCourseAdapter.setClickHelper(new SportCourseAdapter.onClickHelper() {
            @Override
            public void onClick(SiteTicketListBean siteTicketListBean) {
                if (MyApplication.getInstance().isLogin()) {
                    SportItemInfo sportItemInfo = new SportItemInfo();
                    sportItemInfo.itemid = siteTicketListBean.getItemID();
                    sportItemInfo.itemname = siteTicketListBean.getItemName();
                    sportItemInfo.venueid = venueID;
                    // A null minimum price becomes 0.0, because assigning a null Double to the
                    // field would throw during unboxing.
                    if (siteTicketListBean.getMinPrice()==null){
                        sportItemInfo.mminprice=0.0;
                    }else {
                        sportItemInfo.mminprice = siteTicketListBean.getMinPrice();
                    }
                    sportItemInfo.sporttype = siteTicketListBean.getSportType();
                    sportItemInfo.saletype = siteTicketListBean.getSaleType();
                    Intent intent = new Intent();
                    if (sportItemInfo.saletype == 3) {
                        OrderConfirmInfo orderConfirmInfo = new OrderConfirmInfo();
                        orderConfirmInfo.buytype = 4;
                        orderConfirmInfo.id = sportItemInfo.itemid;
                        intent.setClass(VenueDetailActivity.this, OrderConfirm2TicketActivity.class);
                        intent.putExtra("OrderConfirmInfo", orderConfirmInfo);
                    } else {
                        if (sportItemInfo.saletype == 2 || sportItemInfo.saletype == 1) {

                        } else if (sportItemInfo.saletype == 4) {    //会员卡类型
                            // The card list is started here directly, so the shared intent has no
                            // component and is not launched a second time below.
                            startActivity(new Intent(VenueDetailActivity.this,
                                    CardListActivity.class).putExtra("venueID", venueID));


                        } else {
                            intent.setClass(VenueDetailActivity.this, GymnasiumOrder2Activity.class);
                            intent.putExtra("SportItemInfo", sportItemInfo);
                            intent.putExtra("endHour", endHour);
                        }
                    }

                    // 未指定目标页面时不启动，避免找不到页面而崩溃
                    if (intent.getComponent() != null) {
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(VenueDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        mSupportCourseList.setAdapter(mSupportCourseAdapter);
        mSupportCourseList.setDividerHeight(0);

        commentAdapter = new CommentListAdapter(this);
        mCommentListRv.setDividerHeight(0);
        mCommentListRv.setAdapter(commentAdapter);


        // The footer with the "more comments" link is added as a non-selectable footer and opens
        // the full comment list for this venue.
        View view = LayoutInflater.from(this).inflate(R.layout.liu_arena_detail_pinglun_bottom, null);
        TextView tvMore = (TextView) view.findViewById(R.id.itemCommit);

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VenueDetailActivity.this, VenueCommentListActivity.class);
                intent.putExtra("vennId", venueID);
                startActivity(intent);
            }
        });

        mCommentListRv.addFooterView(view, null, false);
        // This activity receives the adapter's praise and reply callbacks through
        // CommentInterface.
        commentAdapter.setCommentInterface(this);

        // 直播
        rvDirectSeeding.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        directSeedingAdapter = new DirectSeedingAdapter(this);
        rvDirectSeeding.addItemDecoration(new VerticalItemDe(this, 0, 10));
        rvDirectSeeding.setAdapter(directSeedingAdapter);
        directSeedingAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps go through doJoinDirect, which checks the network, stream status and
                // connection type before opening the preview.
                doJoinDirect(position);
            }
        });

        //场地共享
        rvShareSite.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        shareAdapter = new ShareSiteAdapter(this);
        rvShareSite.addItemDecoration(new VerticalItemDe(this, 0, 7));
        rvShareSite.setAdapter(shareAdapter);
        shareAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the idle-site id is passed; the shared-site page loads its own detail.
                ShareSiteDetailVo.TVenueIdleListVosBean bean = shareAdapter.getItem(position);
                Intent intent = new Intent(VenueDetailActivity.this, ShareSiteDetailActivity.class);
                intent.putExtra("shareSiteId", bean.getIdleID());
                startActivity(intent);
            }
        });

        // 教练
        coachAdapter = new VenueCoachAdapter(this);
        coachRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        coachRecycler.addItemDecoration(new HorizontalItemDe(this, 15, 10));
        coachRecycler.setAdapter(coachAdapter);
        coachAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The coach's user id is passed as "coachId"; the coach page loads the rest.
                ACoach aCoach = coachAdapter.getItem(position);
                Intent intent=new Intent(VenueDetailActivity.this,CoachDetailActivity.class);
                intent.putExtra("coachId",aCoach.getUserID());
                startActivity(intent);
            }
        });
    }

    /**
     * Opens a live stream. It needs a network, stops with a toast when liveStatus is 1, and opens
     * right away on Wi-Fi. On mobile data it first asks for confirmation, and with neither
     * connection it does nothing.
     */
    private void doJoinDirect(final int position) {
        if (!LUtil.isNetworkConnected(this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        final TVenueLiveVo directBean = directSeedingAdapter.getItem(position);
        if (directBean.getLiveStatus() == 1) {
            ToastUtils.show("该场地现暂停直播");
            return;
        }
        if (LUtil.isWifiConnected(this)) {
            Intent intent = new Intent(this, IPLoginPreviewActivity.class);
            // The stream's url field is parsed as an integer id. Integer.valueOf throws
            // NumberFormatException if it is not a decimal integer.
            intent.putExtra("id", Integer.valueOf(directBean.getUrl()));
            startActivity(intent);
        } else {
            if (NetWorkUtil.isDataConnected(this)) {
                // Only the left button starts the preview; the right button simply closes the
                // dialog.
                messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "直播将消耗您的数据流量,是否继续播放？"), new LDialogAlert.TwoBtnListener() {
                    @Override
                    public void left() {
                        Intent intent = new Intent(VenueDetailActivity.this, IPLoginPreviewActivity.class);
                        intent.putExtra("id", Integer.valueOf(directBean.getUrl()));
                        startActivity(intent);
                    }

                    @Override
                    public void right() {

                    }
                }, 2);
            }
        }
    }

    /**
     * Returns at most the first two live entries, or every entry when there are fewer, and an
     * empty list for null. With 5 entries it returns entries 0 and 1. Requires venueDetailVo to be
     * set.
     */
    private List<TVenueLiveVo> getTop() {
        List<TVenueLiveVo> tVenueLiveVos = new ArrayList<>();
        if (venueDetailVo.getTVenueLiveList() != null) {
            if (venueDetailVo.getTVenueLiveList().size() >= 2) {
                tVenueLiveVos.add(venueDetailVo.getTVenueLiveList().get(0));
                tVenueLiveVos.add(venueDetailVo.getTVenueLiveList().get(1));
            } else {
                tVenueLiveVos.addAll(venueDetailVo.getTVenueLiveList());
            }

        }
        return tVenueLiveVos;
    }

    private void loadData() {
        // Starts a dictionary download for facility names, which setInitData later uses to turn
        // supporting keys into labels.
        HelpUtils.downDict(DictHelper.supportingListDict);
        showProgress();
        HelpUtils.downDict(DictHelper.supportingListDict);
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        requestMap.put("venueID", venueID + "");
        // Request code 1 leads to the Success branch that parses "infobean" as VenueDetailVo and
        // calls setInitData.
        okHttpActionHelper.get(1, "venue/detail", requestMap, this);
    }

    /**
     * Index of the comment waiting on a like or reply reply, or -1 when none is pending. Praise
     * and reply share it, so a second action before the first reply overwrites it.
     */
    private int doPosition = -1;

    @Override
    public void praise(String commentId, int position) {
        if (LUtil.isNetworkConnected(this)) {
            if (MyApplication.getInstance().isLogin()) {
                showProgress();
                this.doPosition = position;
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);

                map.put("commentID", commentId + "");

                okHttpActionHelper.post(1000, ParamsUtils.commentLike, map, this);
            } else {
                startActivity(new Intent(VenueDetailActivity.this, LoginActivity.class));
            }

        } else {
            ToastUtils.show("网络请求异常，请检查网络连接");
        }

    }


    @Override
    public void commentCreate(View btnCreate, final String commentId, final int position, final VenueCommentVo.SubCommentListBean subComment) {
        if (LUtil.isNetworkConnected(this)) {
            if (MyApplication.getInstance().isLogin()) {
                if (editAlert == null)
                    editAlert = new LEditAlert(this);

                String hint = "请输入评价";
                if (subComment != null) {
                    hint = "回复(" + subComment.getSubAssessorName() + ")";
                }
                editAlert.showDialog(btnCreate, LEditAlert.editMessage("评论", "", hint), new LDialogAlert.TwoBtnListener() {
                    @Override
                    public void left() {
                        EditText et = (EditText) editAlert.dialog.findViewById(R.id.etMessage);

                        // Whitespace-only input is rejected with a toast, and no request or local
                        // copy is made.
                        if (et.getText().toString().trim().length() > 0) {
                            showProgress();

                            doPosition = position;
                            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                            map.put("commentID", commentId + "");
                            map.put("commentContent", et.getText().toString().trim() + "");
                            if (subComment != null) {
                                map.put("subAssesseeID", subComment.getSubAssessorID() + "");
                            }
                            // The local reply is built from the current user's info and the
                            // trimmed text, so that it can be shown immediately when code 2000
                            // succeeds.
                            currentSubCommentListBean = new VenueCommentVo.SubCommentListBean();
                            currentSubCommentListBean.setSubAssessorName(MyApplication.getInstance().userInfo.username);
                            currentSubCommentListBean.setSubAssessorID(MyApplication.getInstance().userInfo.userid);
                            if (subComment != null) {
                                currentSubCommentListBean.setSubAssesseeID(subComment.getSubAssessorID());
                                currentSubCommentListBean.setSubAssesseeName(subComment.getSubAssessorName());
                            }
                            currentSubCommentListBean.setCommentContent(et.getText().toString().trim());//content
                            currentSubCommentListBean.setCurrentTime(123456L);

                            okHttpActionHelper.post(2000, ParamsUtils.commentSubCommentCreate, map, VenueDetailActivity.this);

                        } else {
                            ToastUtils.show("请输入评论内容");
                        }
                    }

                    @Override
                    public void right() {

                    }
                }, 0, 2, 300);
            } else {
                startActivity(new Intent(VenueDetailActivity.this, LoginActivity.class));
            }

        } else {
            ToastUtils.show("网络请求异常，请检查网络连接");
        }

    }


    /**
     * Carousel pages, with one extra page at each end (see initialize). Both lists are cleared
     * before each rebuild so that reloads do not duplicate images.
     */
    ArrayList<ImageView> views = new ArrayList<>();
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {

        }

    };
    ArrayList<ADInfo> info = new ArrayList<>();

    /**
     * Fills every section from one detail reply. Null input is ignored, and the reply is stored in
     * venueDetailVo for later clicks, toggles and getTop. Sections with empty or null data are
     * hidden with GONE, so a reload with less data hides what an earlier load showed.
     */
    private void setInitData(VenueDetailVo venueDetailVo) {
        if (venueDetailVo == null)
            return;
        this.venueDetailVo = venueDetailVo;


        // A null haveCard shows the membership card entry; only an explicit value of 0 or less
        // hides it.
        if (venueDetailVo.getHaveCard() != null) {
            if (venueDetailVo.getHaveCard() > 0) {
                tvVipCard.setVisibility(View.VISIBLE);
            } else {
                tvVipCard.setVisibility(View.GONE);
            }

        } else {
            tvVipCard.setVisibility(View.VISIBLE);
        }

        if (toolBar != null) {
            if (!TextUtils.isEmpty(venueDetailVo.getVenueName())) {
                toolBar.setTitle("" + venueDetailVo.getVenueName());
            }
        }

        // Facility labels come from the downloaded dictionary. The first label gets a facilities
        // prefix, or a blank entry is inserted when there are none, and the business hours go in
        // front. With hours 8 and 22 and labels [A,B], the list is [hours "8:00-22:00", prefixed
        // A, B].
        ArrayList<String> values = HelpUtils.getDictValuesByKeys(DictHelper.supportingListDict, venueDetailVo.getSupportingList());
        if (values.size() == 0) {
            values.add(0, "");
        } else {
            values.set(0, "场馆配套:" + values.get(0));
        }

        values.add(0, "营业时间: " + venueDetailVo.getStartHour() + ":00-" + venueDetailVo.getEndHour() + ":00");
        endHour = venueDetailVo.getEndHour();
        supportFacilitiesAdapter.setNewData(values);
        //运动类型
        ArrayList<DetailCategory> DetailCategories = HelpUtils.getNameById((ArrayList) venueDetailVo.getSportTypeList());
        // The selected state is set on the first sport type before it is handed to the adapter, so
        // it starts highlighted. Tapping it later also requests its tickets.
        if (DetailCategories != null && DetailCategories.size() > 0) {
            movementTypeRv.setVisibility(View.VISIBLE);
        } else {
            movementTypeRv.setVisibility(View.GONE);
        }
        if (DetailCategories != null && DetailCategories.size() > 0) {
            DetailCategories.get(0).setState(true);
        }
        movementTypeAdapter.setNewData(DetailCategories);

        //场馆课程
        mSupportCourseAdapter.setmDatas(venueDetailVo.getSiteTicketList());

        if (venueDetailVo.getCourseList() != null && venueDetailVo.getCourseList().size() > 0) {
            llCourse.setVisibility(View.VISIBLE);
        } else {
            llCourse.setVisibility(View.GONE);
        }

        courseAdapter.setNewData(venueDetailVo.getCourseList());

        //场馆名称
        mDetailName.setText(venueDetailVo.getVenueName());
        // The description is first shown with no line limit so that its full line count can be
        // read. If it has more than 3 lines, isExpanding is set and toggle() folds it to 3 lines
        // with an ellipsis and a "show all" label, leaving isExpanding false again.
        if (!isExpanding) {
            mDetailDetail.setMaxLines(maxLine);
        }
        mDetailDetail.setText(venueDetailVo.getContent());
        int str = mDetailDetail.getLineCount();
        if (!isExpanding) {
            mDetailDetail.setMaxLines(maxLine);
            if (str > 3) {
                isExpanding = true;
                tvShowAll.setVisibility(View.VISIBLE);
                toggle();
            } else {
                tvShowAll.setVisibility(View.GONE);
            }
        }


        //场馆评论
        tvCommentNum.setText("全部评价(" + (venueDetailVo.getCommentCount() == null ? 0 : venueDetailVo.getCommentCount().intValue()) + ")");

        if (venueDetailVo.getCommentCount() != null && venueDetailVo.getCommentCount() > 0) {
            occupyImage.setVisibility(View.GONE);
            mCommentListRv.setVisibility(View.VISIBLE);
        } else {
            occupyImage.setVisibility(View.VISIBLE);
            mCommentListRv.setVisibility(View.GONE);
        }

        commentAdapter.setmDatas(venueDetailVo.getVenueCommentList());


        //轮播
        tel = venueDetailVo.getTel();
        if (venueDetailVo.getImages() != null) {
            // Splits the comma-separated image names; the first name becomes the share image, and
            // each name becomes one carousel entry under a fixed CDN prefix.
            String[] imgstr = venueDetailVo.getImages().split(",");
            if (imgstr != null && imgstr.length > 0) {
                img = imgstr[0];
            }
            info.clear();
            views.clear();

            for (int i = 0; i < imgstr.length; i++) {
                ADInfo adInfo = new ADInfo("http://cdn.example/app/" + imgstr[i]);
                info.add(adInfo);
            }
            initialize();
        }

        // The share content uses the name from the launch intent and the venue address, built on
        // each load.
        shareContent = ShareContentVo.builder()
                .title(venueName)
                .content(venueDetailVo.getVenueAddress())//这里要填写地址
                .img("http://cdn.example/app/" + img)
                .url("http://api.example/share/venueShare.html?venueID=" + venueID)
                .build();

        gymnasiumInfo = new GymnasiumInfo();
        gymnasiumInfo.venuename = venueName;
        if (venueDetailVo.getLatitude() != null)
            gymnasiumInfo.latitude = venueDetailVo.getLatitude();

        if (venueDetailVo.getLongitude() != null)
            gymnasiumInfo.longitude = venueDetailVo.getLongitude();

        if (venueDetailVo.getVenueCoachVos() != null && venueDetailVo.getVenueCoachVos().size() > 0) {
            coachLayout.setVisibility(View.VISIBLE);
            coachAdapter.setNewData(venueDetailVo.getVenueCoachVos());
        } else
            coachLayout.setVisibility(View.GONE);

        if (venueDetailVo.getTVenuePanoramaVo() == null) {
            llPanorama.setVisibility(View.GONE);
        } else {
            llPanorama.setVisibility(View.VISIBLE);
        }

        // 场馆直播
        if (venueDetailVo.getTVenueLiveList() != null && venueDetailVo.getTVenueLiveList().size() > 0) {
            if (venueDetailVo.getTVenueLiveList().size() > 2) {
                tvDirectMore.setVisibility(View.VISIBLE);
            } else {
                tvDirectMore.setVisibility(View.GONE);
            }
            llDirectSeeding.setVisibility(View.VISIBLE);
            directSeedingAdapter.setNewData(getTop());
        } else
            llDirectSeeding.setVisibility(View.GONE);

        // Air values are formatted by keep2Double; humidity gets a percent sign.
        AirQualityVo airQualityVo = this.venueDetailVo.getAirQualityVo();
        if (airQualityVo == null) {
            llAerialDetection.setVisibility(View.GONE);
        } else {
            llAerialDetection.setVisibility(View.VISIBLE);
            tvTemperatureValue.setText("" + LUtil.keep2Double(airQualityVo.getTemperature()));
            tvHumidityValue.setText("" + (LUtil.keep2Double(airQualityVo.getHumidity()) + "%"));
            tvPmValue.setText("" + LUtil.keep2Double(airQualityVo.getPm25()));
            tvCh2oValue.setText("" + LUtil.keep2Double(airQualityVo.getCh20()));
        }

        //场地共享
        if (venueDetailVo.getTVenueIdleListVos() != null && venueDetailVo.getTVenueIdleListVos().size() > 0) {
            //已经收起样式
            tvLlShareSiteMore.setText("显示全部");
            if (venueDetailVo.getTVenueIdleListVos().size() > 2) {
                tvLlShareSiteMore.setVisibility(View.VISIBLE);
            } else {
                tvLlShareSiteMore.setVisibility(View.GONE);
            }

            llShareSite.setVisibility(View.VISIBLE);
            shareAdapter.setNewData(getShareSiteTop());
        } else
            llShareSite.setVisibility(View.GONE);

    }

    /**
     * Same rule as getTop for idle sites: at most the first two entries, all of them when there
     * are fewer, and an empty list for null.
     */
    private List<ShareSiteDetailVo.TVenueIdleListVosBean> getShareSiteTop() {
        List<ShareSiteDetailVo.TVenueIdleListVosBean> tVenueIdleListVosBeans = new ArrayList<>();
        if (venueDetailVo.getTVenueIdleListVos() != null) {
            if (venueDetailVo.getTVenueIdleListVos().size() >= 2) {
                tVenueIdleListVosBeans.add(venueDetailVo.getTVenueIdleListVos().get(0));
                tVenueIdleListVosBeans.add(venueDetailVo.getTVenueIdleListVos().get(1));
            } else {
                tVenueIdleListVosBeans.addAll(venueDetailVo.getTVenueIdleListVos());
            }
        }
        return tVenueIdleListVosBeans;
    }

    @Override
    public void reloadData() {

    }

    String tel = "";

    private VenueDetailVo venueDetailVo;
    String img = "";

    /**
     * Dispatches replies by request code: 1 detail, 10 tickets for a sport type, 1000 like, 2000
     * sub-comment, 31 visitor trend. Other codes are ignored.
     */
    @Override
    protected void Success(int requestCode, JSONObject infoObject) {
        switch (requestCode) {
            case 1:
                VenueDetailVo venueDetailVo = infoObject.getObject("infobean", VenueDetailVo.class);
                if (venueDetailVo != null) {
                    setInitData(venueDetailVo);
                }
                break;
            case 10:
                // Replaces the whole ticket list with the tickets for the chosen sport type from
                // requestStick.
                ArrayList<SiteTicketListBean> siteTicketListBeanList = (ArrayList<SiteTicketListBean>) JSON.parseArray(infoObject.getJSONArray("infobean").toJSONString(), SiteTicketListBean.class);
                mSupportCourseAdapter.setmDatas(siteTicketListBeanList);
                break;
            case 1000:
                // A like reply only updates the row when a position is pending, then resets it to
                // -1 so a duplicate reply changes nothing.
                if (doPosition != -1) {
                    commentAdapter.getItem(doPosition).setLiked(true);
                    commentAdapter.notifyDataSetChanged();
                    doPosition = -1;
                }
                break;
            case 2000:
                if (doPosition != -1 && currentSubCommentListBean != null) {
                    List<VenueCommentVo.SubCommentListBean> l = commentAdapter.getItem(doPosition).getSubCommentList();
                    // Comments without sub-comments get a new list, so that the first reply can be
                    // stored.
                    if (l == null) {
                        l = new ArrayList<>();
                    }
                    l.add(currentSubCommentListBean);
                    commentAdapter.getItem(doPosition).setSubCommentList(l);
                    currentSubCommentListBean = null;
                    commentAdapter.notifyDataSetChanged();
                    currentSubCommentListBean = null;
                    doPosition = -1;
                }
                break;
            case 31:
                // Trend data must arrive before initPop runs, because initPop reads this list.
                peopleTrendInfos = infoObject.getJSONArray("infobean").toJavaList(PeopleTrendInfo.class);
                initPop();
                break;
            default:
                break;
        }
    }

    @Override
    protected void Failed(int requestCode, int errorEvent) {

    }

    @Override
    protected void Exception(int requestCode, String msg) {

    }

    /**
     * isExpanding tracks whether the description is shown in full. maxLine is Integer.MAX_VALUE,
     * which means no line limit.
     */
    private boolean isExpanding = false;
    private int maxLine = Integer.MAX_VALUE;

    /**
     * Switches the description between full text and 3 lines with an ending ellipsis, updating the
     * button label to match. setInitData also calls it once to fold long text.
     */
    public void toggle() {
        if (!isExpanding) {
            isExpanding = true;
            mDetailDetail.setMaxLines(maxLine);
            tvShowAll.setText("收起");
        } else {
            mDetailDetail.setMaxLines(3);
            mDetailDetail.setEllipsize(TextUtils.TruncateAt.END);
            tvShowAll.setText("显示全部");
            isExpanding = false;
        }
    }

    @OnClick({R.id.ll_do_comment,
            R.id.ll_navigation, R.id.ll_phone,
            R.id.ll_panorama, R.id.ll_aerial_detection,
            R.id.tv_show_all,
            R.id.tv_vip_card,R.id.tv_ll_share_site_more,
            R.id.tv_direct_more, R.id.ll_pop_flow})
    public void onClick(View view) {
        // One handler for every clicked view, chosen by view id. Navigation, the "more" toggles
        // and panorama read venueDetailVo, which exists only after the first detail reply.
        switch (view.getId()) {
            case R.id.ll_aerial_detection:
                Intent intent = new Intent(this, AerialDetectionActivity.class);
                intent.putExtra("venueID", venueID);
                startActivity(intent);
                break;
            case R.id.tv_vip_card:
                if (MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(VenueDetailActivity.this, CardListActivity.class).putExtra("venueID", venueID));
                } else {
                    startActivity(new Intent(VenueDetailActivity.this, LoginActivity.class));
                }

                break;
            case R.id.ll_navigation:
                // Navigation is ignored until the detail has loaded, because the destination
                // coordinates come from venueDetailVo.
                if (venueDetailVo == null)
                    return;
                MyApplication instance = MyApplication.getInstance();

                Location fromGaodeLocation = new Location(instance.locInfo.getLon(), instance.locInfo.getLat());
                Location toGaodeLocation = new Location(venueDetailVo.getLongitude(), venueDetailVo.getLatitude());
                MapInfo mapInfo = new MapInfo();
                mapInfo.setFromName(instance.locInfo.getAddress());
                // The start point is the app's current location, converted with gcj02_To_Bd09. The
                // destination is the venue's coordinates, converted with bd09_To_Gcj02.
                mapInfo.setFromBaiduLocation(LonLatUtils.gcj02_To_Bd09(fromGaodeLocation));//百度坐标

                mapInfo.setFromGaodeLocation(fromGaodeLocation);
                mapInfo.setToName(venueDetailVo.getVenueName());
                mapInfo.setAppName("智享网");
                mapInfo.setToBaiduLocation(toGaodeLocation);//百度坐标
                mapInfo.setToGaodeLocation(LonLatUtils.bd09_To_Gcj02(toGaodeLocation));
                showList(view, mapInfo, 0);
                break;
            case R.id.ll_phone:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. tel stays empty until the detail loads.
                Intent dip = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                dip.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dip);
                break;
            case R.id.ll_do_comment:
                if (MyApplication.getInstance().isLogin()) {
                    Intent dianPingIntent = new Intent(this, VenueCommentCreateActivity.class);
                    dianPingIntent.putExtra("vennId", venueID);
                    startActivity(dianPingIntent);
                } else {
                    startActivity(new Intent(VenueDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.tv_show_all:
                toggle();
                break;
            case R.id.tv_direct_more:
                // Toggles by current size: more than two rows folds back to the first two,
                // otherwise all streams are shown. With 5 streams the first tap shows 5, and the
                // next tap goes back to 2.
                if (directSeedingAdapter.getItemCount() > 2) {
                    directSeedingAdapter.setNewData(getTop());
                    tvDirectMore.setText("显示全部直播");
                } else {
                    directSeedingAdapter.setNewData(venueDetailVo.getTVenueLiveList());
                    tvDirectMore.setText("收起直播");
                }

                break;
            case R.id.tv_ll_share_site_more:
                // Same size-based toggle as the live list, applied to the shared idle sites.
                if (shareAdapter.getItemCount() > 2) {
                    shareAdapter.setNewData(getShareSiteTop());
                    tvLlShareSiteMore.setText("显示全部");
                } else {
                    shareAdapter.setNewData(venueDetailVo.getTVenueIdleListVos());
                    tvLlShareSiteMore.setText("收起");
                }
                break;
            case R.id.ll_pop_flow:
                // The popup is shown only after the trend reply has built it (see isTrendReady).
                if (isTrendReady) {
                    popFlow.showAsDropDown(viewPop);
                }
                break;

            case R.id.ll_panorama:
                doPanorama();
                break;
            default:
                break;

        }
    }

    @OnLongClick(R.id.ll_aerial_detection)
    public boolean onLongClick(View view) {
        //长按隐藏
        switch (view.getId()) {
            case R.id.ll_aerial_detection:
                llAerialDetection.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return true;
    }

    private void doPanorama() {
        // Opens the panorama url in the web page with needLogin 0 and the venue name as title. It
        // returns early when the venue has no panorama.
        TVenuePanoramaVo tVenuePanoramaVo = venueDetailVo.getTVenuePanoramaVo();
        if (tVenuePanoramaVo == null)
            return;
        // 跳转到全景页面
        Intent intent = new Intent(this, WebViewGiftActivity.class);
        PassInfo passInfo = new PassInfo();
        passInfo.title = venueName;
        passInfo.value = tVenuePanoramaVo.getUrl();
        passInfo.needLogin = 0;
        intent.putExtra("PassInfo", passInfo);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initReceiver.
        unregisterReceiver(refreshReceiver);
    }


    /**
     * Requests the tickets for one sport type. The reply (code 10) replaces the ticket list that
     * was first filled from the detail reply.
     */
    public void requestStick(String sportType) {
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("venueID", venueID + "");
        map.put("sportType", sportType);
        okHttpActionHelper.get(10, ParamsUtils.requestKemuSticketById, map, this);
    }
}
