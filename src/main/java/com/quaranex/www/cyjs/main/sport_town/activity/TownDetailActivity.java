/*
 * Shows one sports town's details: it fetches the town by the id passed in the Intent, then fills
 * the name, address, banner carousel, web introduction, video list and share content from the
 * reply. initView must run before initData, because Success feeds the reply into the adapter that
 * initView builds. Two tabs switch between the web introduction and the video list. The contact
 * and navigation buttons work only after the reply has set sportTownDetailInfo. Network results
 * come back through Success, keyed by the request code 31 that initData sends.
 */
package com.quaranex.www.cyjs.main.sport_town.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.ChangeTopNestScrollView;
import com.android.base.lhr.base.widget.cycleview.ADInfo;
import com.android.base.lhr.base.widget.cycleview.CycleViewPagerText;
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.map.Location;
import com.android.base.lhr.map.LonLatUtils;
import com.android.base.lhr.map.MapInfo;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.ShareBaseActivity;
import com.quaranex.www.cyjs.base.entity.ShareContentVo;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.global.utils.NetWorkUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.util.ViewFactory;
import com.quaranex.www.cyjs.main.mime.utils.ServletUtils;
import com.quaranex.www.cyjs.main.sport_town.adapter.SportTownVideoAdapter;
import com.quaranex.www.cyjs.main.sport_town.entity.SportTownDetailInfo;
import com.quaranex.www.cyjs.main.venue.activity.DirectSeedingActivity;
import com.quaranex.www.cyjs.main.venue.utils.OpenFileWebChromeClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 运动小镇详情页面
 */
public class TownDetailActivity extends ShareBaseActivity {

    @BindView(R.id.v_tool)
    LToolBar vTool;
    @BindView(R.id.cvpp_banner)
    CycleViewPagerText cvppBanner;      //  轮播图
    @BindView(R.id.ll_town_info_menu)
    LinearLayout llTownInfoMenu;        //  小镇简介选项
    @BindView(R.id.ll_video_info_menu)
    LinearLayout llVideoInfoMenu;       //  视频选项
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;               //  小镇标题
    @BindView(R.id.tv_info)
    TextView tvInfo;                    //  小镇简介
    @BindView(R.id.web_town_info)
    WebView wvWeb;                      //  web
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;           //  视频列表
    @BindView(R.id.ll_video_info)
    LinearLayout llVideoInfo;           //  视频详情
    @BindView(R.id.tv_town_introduce_text)
    TextView tvTownIntroduceText;           //  小镇文本
    @BindView(R.id.v_town_introduce_text)
    View vTownIntroduceText;                //  选中小镇文本
    @BindView(R.id.tv_town_introduce_video)
    TextView tvTownIntroduceVideo;          //  小镇视频
    @BindView(R.id.v_town_introduce_video)
    View vTownIntroduceVideo;               //  选中小镇视频
    @BindView(R.id.tv_town_name)
    TextView tvTownName;                    //  小镇名称
    @BindView(R.id.tv_address)
    TextView tvAddress;                     //  小镇地址
    @BindView(R.id.iv_contact)
    ImageView ivContact;                    //  联系按钮
    @BindView(R.id.iv_lead)
    ImageView ivLead;                       //  地图导航
    @BindView(R.id.scroll)
    ChangeTopNestScrollView scroll;

    
    
    /**
     * Read from the "townID" Intent extra in initData and sent as the request parameter of the
     * same name.
     */
    String townID;                          //  小镇id
    /**
     * Stays null until the detail reply arrives; the contact and navigation click handlers check
     * for null so that taps made earlier do nothing.
     */
    SportTownDetailInfo sportTownDetailInfo;//  运动小镇详情信息
    
    SportTownVideoAdapter sportTownVideoAdapter;
    
    /**
     * Banner pages handed to cvppBanner. Success rebuilds them with the last image first and the
     * first image last, so the carousel can wrap around.
     */
    private List<ImageView> views = new ArrayList<>();
    /**
     * One entry per image URL in the reply's comma-separated "detailImgs" field.
     */
    List<ADInfo> adInfos = new ArrayList<>();

    public OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so anything the base onCreate reads sees automatic
        // behaviour switched off and a fully transparent status bar colour.
        needAuto = Boolean.valueOf(false);
        statusBarColor = ColorUtil._00000000;

        super.onCreate(savedInstanceState);
        // Binding must come before initiate, because initView uses bound fields such as vTool,
        // wvWeb and rvVideoList at once.
        ButterKnife.bind(this);
        initiate();
    }

    private void initiate() {
        initView();
        initData();
    }

    private void initData() {
        //  上个页面传过来的id
        townID = getIntent().getStringExtra("townID");
        okHttpActionHelper = MainHttpHelper.getInstance();
        HashMap<String, String> hashMap = LUtil.getLoginRequestMap(false);
        hashMap.put("townID", townID);
        // Request code 31 is the key that Success switches on. Passing this routes the reply, or a
        // failure, back to this activity's callbacks.
        okHttpActionHelper.get(31, ServletUtils.sportTownTownDetail, hashMap, this);
    }

    @Override
    protected void Success(int status, JSONObject response) {
        switch (status) {
            case 31:
                //  取出infoBean（详情信息）
                JSONObject jsonObject = response.getJSONObject("infobean");
                //  地址
                tvAddress.setText("" + jsonObject.getString("address"));
                //  获得小镇详情对象
                sportTownDetailInfo = jsonObject.toJavaObject(SportTownDetailInfo.class);
                //  小镇名字
                tvTownName.setText(sportTownDetailInfo.getTownName());
                //  设置适配器数据
                sportTownVideoAdapter.setNewData(sportTownDetailInfo.getVideos());
                //  设置分享内容
                shareContent = ShareContentVo.builder()
                        .title(sportTownDetailInfo.getTownName())
                        .content(sportTownDetailInfo.getProvinceName())
                        .img("http://media.example/app/" + sportTownDetailInfo.getMainImg())
                        .url(sportTownDetailInfo.getShareUrl())
                        .build();
                //  设置web内容
                wvWeb.getSettings().setJavaScriptEnabled(true);
                // The reply holds only a relative path, which is prefixed with the media host, as
                // are the share image and the video URLs.
                wvWeb.loadUrl("http://media.example/app/" + sportTownDetailInfo.getDetailUrl());
                // HelloWebViewClient keeps links tapped inside the page loading in wvWeb instead
                // of leaving the app.
                wvWeb.setWebViewClient(new HelloWebViewClient());

                //  设置bannner
                String[] width = jsonObject.getString("detailImgs").split(",");
                // For example, a "detailImgs" value of "a.jpg,b.jpg" gives adInfos [a.jpg, b.jpg].
                for (int i = 0; i < width.length; i++) {
                    adInfos.add(new ADInfo(width[i]));
                }
                views.clear();
                // Continuing the example, views becomes [b.jpg, a.jpg, b.jpg, a.jpg]: the last
                // image, every image, then the first, so a swipe past either end lands on a copy
                // of the image on the other side.
                views.add(ViewFactory.getImageView(TownDetailActivity.this, adInfos.get(adInfos.size() - 1).getImgUrl()));
                for (int i = 0; i < adInfos.size(); i++) {
                    views.add(ViewFactory.getImageView(TownDetailActivity.this, adInfos.get(i).getImgUrl()));
                }
                views.add(ViewFactory.getImageView(TownDetailActivity.this, adInfos.get(0).getImgUrl()));
                //  设置轮播
                if (views.size() > 1) {
                    cvppBanner.setCycle(true);
                }
                cvppBanner.setData(views, adInfos, new CycleViewPagerText.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(ADInfo info, int position, View imageView) {
                    }
                });
                // Turns on automatic paging, which setTime sets to one page every 3000 ms.
                cvppBanner.setWheel(true);   //自动轮播
                cvppBanner.setTime(3000);//设置轮播时间
                break;
        }
    }

    @Override
    protected void Exception(int status, String message) {

    }

    @Override
    protected void Failed(int status, int errorCode) {

    }

    private void initView() {
        // Top padding equal to the status bar height keeps the toolbar contents below the
        // transparent status bar set in onCreate.
        vTool.setPadding(0, LUtil.getStatusBarHeight2(this), 0, 0);
        vTool.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button hands this activity to MyApplication.removeAct.
                MyApplication.getInstance().removeAct(TownDetailActivity.this);
            }
        });
        vTool.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        //  默认显示简介
        wvWeb.setVisibility(View.VISIBLE);
        // The introduction tab is selected by default, matching the ll_town_info_menu branch of
        // onClick.
        llVideoInfo.setVisibility(View.GONE);
        //  视频列表
        rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        sportTownVideoAdapter = new SportTownVideoAdapter(this);
        sportTownVideoAdapter.setOnItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // On Wi-Fi the video opens at once. On mobile data the user is asked first about
                // data use. With neither connection a tap does nothing.
                if(LUtil.isWifiConnected(TownDetailActivity.this)){
                    SportTownDetailInfo.VideosBean videos=((SportTownVideoAdapter)adapter).getData().get(position);
                    // DirectSeedingActivity receives the video's name as "title" and its full URL
                    // as "url".
                    startActivity(new Intent(TownDetailActivity.this,DirectSeedingActivity.class).putExtra("title",videos.getName()).putExtra("url","http://media.example/app/"+videos.getUrl()));
                }else if(NetWorkUtil.isDataConnected(TownDetailActivity.this)){
                    messageAlert.showDialog(null
                            , LMessageAlert.showMessage("温馨提示","直播将消耗您的数据流量,是否继续播放？")
                            , new LDialogAlert.TwoBtnListener() {
                                @Override
                                public void right() {

                                }

                                @Override
                                public void left() {
                                    // The item is read again from the adapter when the button is
                                    // pressed, using the position captured at tap time.
                                    SportTownDetailInfo.VideosBean videos=((SportTownVideoAdapter)adapter).getData().get(position);
                                    startActivity(new Intent(TownDetailActivity.this,DirectSeedingActivity.class).putExtra("title",videos.getName()).putExtra("url","http://media.example/app/"+videos.getUrl()));
                                }
                            }, 0);
                }
            }
        });
        rvVideoList.setAdapter(sportTownVideoAdapter);
        // Adds a 3 dp gap, converted to pixels for this screen, between video rows.
        rvVideoList.addItemDecoration(new VerticalItemDe(this, 0, Util.DimenTrans.dip2px(this, 3)));

        // The listener only watches scroll position and returns false, so the scroll view still
        // scrolls normally.
        scroll.setOnTouchListener(new TouchListenerImpl());
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_town_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @Override
    public void reloadData() {

    }

    /**
     * Handles the two tab headers and the contact and navigation buttons; the generated binding
     * wires all four views to this method.
     */
    @OnClick({R.id.ll_town_info_menu, R.id.ll_video_info_menu,R.id.iv_contact,R.id.iv_lead})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_town_info_menu:
                //  显示简介信息
                wvWeb.setVisibility(View.VISIBLE);
                llVideoInfo.setVisibility(View.GONE);

                tvTownIntroduceText.setTextColor(Color.parseColor("#e53935"));
                vTownIntroduceText.setBackgroundColor(Color.parseColor("#e53935"));
                vTownIntroduceText.setVisibility(View.VISIBLE);

                tvTownIntroduceVideo.setTextColor(Color.parseColor("#676767"));
                vTownIntroduceVideo.setBackgroundColor(Color.parseColor("#676767"));
                vTownIntroduceVideo.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_video_info_menu:
                llVideoInfo.setVisibility(View.VISIBLE);
                wvWeb.setVisibility(View.GONE);

                tvTownIntroduceText.setTextColor(Color.parseColor("#676767"));
                vTownIntroduceText.setBackgroundColor(Color.parseColor("#676767"));
                vTownIntroduceText.setVisibility(View.INVISIBLE);

                tvTownIntroduceVideo.setTextColor(Color.parseColor("#e53935"));
                vTownIntroduceVideo.setBackgroundColor(Color.parseColor("#e53935"));
                vTownIntroduceVideo.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_contact:
                // Dials the town's number only once details have loaded.
                if(sportTownDetailInfo!=null) LUtil.callPhone(TownDetailActivity.this,sportTownDetailInfo.getTel()) ;
                break;
            case R.id.iv_lead:
                final MyApplication application = MyApplication.getInstance();
                if(application!=null&&sportTownDetailInfo!=null){
                    // The user's position from application.locInfo is taken as a GCJ-02 (Gaode)
                    // coordinate and converted to BD-09 (Baidu) on the next lines. Location takes
                    // longitude first, then latitude.
                    Location fromgaode=new Location(application.locInfo.getLon(),application.locInfo.getLat());
                    // The town's coordinates come as strings that must parse as numbers for
                    // Double.valueOf. They are treated as BD-09 and converted to GCJ-02, the
                    // opposite direction from the start point, so MapInfo holds both systems for
                    // both ends.
                    Location togaode=new Location(Double.valueOf(sportTownDetailInfo.getLongitude()),Double.valueOf(sportTownDetailInfo.getLatitude()));
                    MapInfo mapInfo=new MapInfo();
                    mapInfo.setFromName(application.locInfo.getAddress());
                    mapInfo.setFromBaiduLocation(LonLatUtils.gcj02_To_Bd09(fromgaode));
                    mapInfo.setFromGaodeLocation(fromgaode);
                    mapInfo.setToName(sportTownDetailInfo.getTownName());
                    mapInfo.setToBaiduLocation(togaode);
                    mapInfo.setToGaodeLocation(LonLatUtils.bd09_To_Gcj02(togaode));
                    // The filled MapInfo, with both ends in both coordinate systems, goes to
                    // showList with ivLead as the anchor view.
                    showList(ivLead,mapInfo,0);
                }
                break;
        }
    }

    private void setWebView() {
        //设置java脚本的交互
        wvWeb.getSettings().setJavaScriptEnabled(true);
        //设置可以访问文件
        wvWeb.getSettings().setAllowFileAccess(true);
        //设置支持DOM存储
        wvWeb.getSettings().setDomStorageEnabled(true);
        //设置启用缓存
        wvWeb.getSettings().setAppCacheEnabled(true);
        // From KitKat on, images load straight away. On older versions image loading starts off
        // and onPageFinished turns it on, so text is shown before pictures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wvWeb.getSettings().setLoadsImagesAutomatically(true);
        } else {
            wvWeb.getSettings().setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //设置WebChromeClient类
        wvWeb.setWebChromeClient(mOpenFileWebChromeClient);
        wvWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvWeb.setWebViewClient(new WebViewClient() {
            //在开始加载网页时会回调
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //        在结束加载网页时会回调
            @SuppressLint("NewApi")
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!wvWeb.getSettings().getLoadsImagesAutomatically()) {
                    wvWeb.getSettings().setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
            }
        });

        //接口
        wvWeb.addJavascriptInterface(new JavaScriptInterface(), "jsObject");
    }

    /**
     * Returning true after loading the URL into the same view means the WebView shows every
     * followed link itself.
     */
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    class JavaScriptInterface {
        @JavascriptInterface
        public void resize(final float height) {
            TownDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void openShareDialog(final String content) {
            TownDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void openTel(String content) {
            // Opens the dialler with the number filled in, not a direct call. NEW_TASK lets the
            // call work no matter which thread the page invokes it from.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + content));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * On each move event it checks whether the scroll view is at its top or bottom. It only logs
     * the result and never consumes the touch.
     */
    private class TouchListenerImpl implements View.OnTouchListener{
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()){
                //  手指按下
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    View view = (View) v;
                    //当前scrollView中的顶部位置
                    int scrollY = view.getScrollY();
                    Log.d("tagdd","height:"+view.getHeight()+"-----scrollY:"+view.getScaleY());
                    //当前屏幕显示的高度
                    int height = view.getHeight();
                    //scrollView中子控件的总高度
                    int scrollViewMeasuredHeight = scroll.getChildAt(0).getMeasuredHeight();
                    //判断是否滑动到顶部
                    if (scrollY == 0) {
                        System.out.println("滑动到了顶端 view.getScrollY()=" + scrollY);
                    }
                    //判断是否滑动到底部
                    if (scrollY + height == scrollViewMeasuredHeight) {
                        System.out.println("滑动到了底部 scrollY=" + scrollY);
                        System.out.println("滑动到了底部 height=" + height);
                        System.out.println("滑动到了底部 scrollViewMeasuredHeight=" + scrollViewMeasuredHeight);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            return false;
        }
    }
}
