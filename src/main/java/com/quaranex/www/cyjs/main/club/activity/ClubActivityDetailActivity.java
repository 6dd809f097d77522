/*
 * Shows one club activity. On create it binds the views, sets up the description WebView and image
 * grid, reads the activity ID from the intent, and requests the details with code 31 through the
 * club helper. Success fills the header, contact, time ranges, description, images and sign-up
 * button from the returned infobean. It also keeps that data in clubActivityDetailInfo, which
 * every click handler checks for null, so taps made before the response arrives do nothing. Page
 * script calls back through the jsObject bridge to resize the WebView or open the dialer.
 */
package com.quaranex.www.cyjs.main.club.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.android.base.lhr.base.widget.ChangeTopScrollView;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.map.Location;
import com.android.base.lhr.map.LonLatUtils;
import com.android.base.lhr.map.MapInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.ShareBaseActivity;
import com.quaranex.www.cyjs.base.entity.ShareContentVo;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.club.ClubHttpHelper;
import com.quaranex.www.cyjs.main.club.adapter.ClubActivityDetailImgsListAdapter;
import com.quaranex.www.cyjs.main.club.entity.ClubActivityDetailInfo;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.venue.activity.ImageDetail;
import com.quaranex.www.cyjs.main.venue.utils.OpenFileWebChromeClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClubActivityDetailActivity extends ShareBaseActivity {

    /**
     * Used both as the intent extra key for the incoming ID and as the request parameter name in
     * initData. It is not final, so reassigning it changes both.
     */
    public static String ACTIVITYID = "activityID";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_fake_title)
    TextView tvFakeTitle;
    @BindView(R.id.tv_commmit)
    TextView tvCommmit;
    @BindView(R.id.tv_fake_club_name)
    TextView tvFakeClubName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_reg_time)
    TextView tvRegTime;
    @BindView(R.id.tv_act_time)
    TextView tvActTime;
    @BindView(R.id.rv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.ll_club)
    LinearLayout llClub;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.wv_desc)
    WebView wvDesc;
    @BindView(R.id.cts_container)
    ChangeTopScrollView ctsContainer;

    /**
     * Read from the intent in onCreate. If the extra is missing it stays null, and that null is
     * what initData puts into the request map.
     */
    private String activityID;
    ClubActivityDetailImgsListAdapter imgsAdapter;
    /**
     * Built in Success from the comma-split image string. The same list goes to the adapter and to
     * the ImageDetail intent, so a tapped grid position is a valid index into the list that is
     * passed.
     */
    ArrayList<String> imgList;
    /**
     * Null until the detail request succeeds; the click handlers test it before using it.
     */
    ClubActivityDetailInfo clubActivityDetailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both base-class fields are assigned before super.onCreate, so they already hold these
        // values while the base setup runs. The color parses to fully transparent.
        needAuto = false;
        statusBarColor = Color.parseColor("#00000000");
        super.onCreate(savedInstanceState);
        // Binding comes before setWebView and initView because both touch bound views, which are
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        setWebView();
        initView();
        // Must be read before initData, which copies it into the request map.
        activityID = getIntent().getStringExtra(ACTIVITYID);
        initData();
    }

    private void initData() {
        // Replaces the inherited okHttpActionHelper with the club singleton before the request is
        // made.
        okHttpActionHelper = ClubHttpHelper.getInstance();
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put(ACTIVITYID, activityID);
        // Code 31 is the only code Success handles. The result comes back to this activity through
        // the callback passed as the last argument.
        okHttpActionHelper.get(31, NetAddressUtils.clubActivityClubActivityDesc, map, this);
    }

    private void initView() {
        List<TextView> fakes = new ArrayList<>();
        fakes.add(tvFakeClubName);
        fakes.add(tvFakeTitle);
        doFake(fakes);

        imgsAdapter = new ClubActivityDetailImgsListAdapter(this);
        // Shows three images per row.
        rvImgs.setLayoutManager(new GridLayoutManager(this, 3));
        rvImgs.setAdapter(imgsAdapter);
        imgsAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // imgList is set in Success together with the adapter data, so a tap can only
                // happen once the list exists.
                Intent it = new Intent(ClubActivityDetailActivity.this, ImageDetail.class);
                it.putExtra("data", imgList);
                it.putExtra("index", position);
                startActivity(it);
            }
        });
    }

    /**
     * Fake bold thickens the strokes through the view's Paint, so no bold font is needed.
     */
    private void doFake(List<TextView> fakes) {
        for (int i = 0; i < fakes.size(); i++)
            fakes.get(i).getPaint().setFakeBoldText(true);
    }

    private void setWebView() {
        WebSettings webSettings = wvDesc.getSettings();
        // JavaScript must be on for page script to reach the jsObject bridge added at the end of
        // this method.
        webSettings.setJavaScriptEnabled(true);//打开js
        webSettings.setDomStorageEnabled(true); // 开启本地DOM存储
        webSettings.setAllowFileAccess(true);
        //缓存
        webSettings.setAppCacheEnabled(true);
        // Below API 19, images start switched off and are turned back on in onPageFinished.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);   // 4.4 以下不自动加载图片
        }
        // 5.0 以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets a secure page load some insecure content, such as images,
            // instead of blocking all of it.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The field initializer runs before onCreate, so this client is already created when it is
        // attached here.
        wvDesc.setWebChromeClient(mOpenFileWebChromeClient);
        // This is set after the app cache call. LOAD_NO_CACHE makes every load go to the network,
        // so the page is fetched fresh each time.
        wvDesc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvDesc.setWebViewClient(new WebViewClient() {
            @SuppressLint("NewApi")
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Only true on devices below API 19, which started with image loading off.
                if (!wvDesc.getSettings().getLoadsImagesAutomatically()) {
                    wvDesc.getSettings().setLoadsImagesAutomatically(true);
                }
                // onPageFinished runs on the main thread, so this Handler posts there. After 150
                // ms it resets the WebView to full width and wrap-content height. The measured
                // content height is only printed, not used.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int webViewHeight = wvDesc.getContentHeight();
                        System.out.println("网页高度：" + webViewHeight);
                        wvDesc.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                }, 150);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }
        });
        // Exposes the inner class to page script as jsObject; only its @JavascriptInterface
        // methods can be called.
        wvDesc.addJavascriptInterface(new JavaScriptInterface(), "jsObject");
    }

    /**
     * Page script calls these methods on a WebView background thread, not the main thread. That is
     * why resize posts its view change with runOnUiThread.
     */
    class JavaScriptInterface {
        @JavascriptInterface
        public void resize(final float height) {
            ClubActivityDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("resize--height:" + height);
                    // height arrives in page pixels; 10 is added and the sum is scaled by screen
                    // density, then truncated to int. Example: height 300 at density 2.0 gives
                    // (300 + 10) × 2 = 620 px tall, as wide as the screen.
                    wvDesc.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) ((height + 10) * getResources().getDisplayMetrics().density)));
                }
            });
        }

        @JavascriptInterface
        public void openShareDialog(String info) {
            ClubActivityDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @JavascriptInterface
        public void openTel(String tel) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            Intent tell = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            tell.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(tell);
        }
    }

    /**
     * Created with the other field initializers, before onCreate runs, which is what lets
     * setWebView attach it.
     */
    public OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(this);

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_club, R.id.tv_call, R.id.tv_commmit, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                MyApplication.getInstance().removeAct(this);
                break;
            case R.id.iv_share:
                shareContent = ShareContentVo.builder().title("试试又不会怎么样").
                        content("我们来耍耍").img("").url("http://www.baidu.com").
                        build();
                share();
                break;
            case R.id.ll_club:
                if (clubActivityDetailInfo != null) {
                    // The club ID is turned into a string with "" + so it travels as a String
                    // extra under ClubDetailActivity.CLUBID.
                    startActivity(new Intent(this, ClubDetailActivity.class).
                            putExtra(ClubDetailActivity.CLUBID, "" + clubActivityDetailInfo.getClubID()));
                }
                break;
            case R.id.tv_call:
                if (clubActivityDetailInfo != null) {
                    LUtil.callPhone(this, "" + clubActivityDetailInfo.getTel());
                }
                break;
            case R.id.tv_commmit:
                if (clubActivityDetailInfo != null) {
                    // Once the user has applied, the button only shows the audit status set in
                    // Success, and tapping it does nothing.
                    if (!clubActivityDetailInfo.isApply()) {
                        startActivity(new Intent(this, ClubActivitySignActivity.class).putExtra(ClubActivitySignActivity.ACTIVITTYID, "" + clubActivityDetailInfo.getActivityID()));
                    }
                }
                break;
            case R.id.tv_go:
                if (clubActivityDetailInfo != null) {
                    MyApplication instance = MyApplication.getInstance();
                    // The start point is the location stored on the application. It goes to
                    // setFromGaodeLocation as it is, and through gcj02_To_Bd09 to
                    // setFromBaiduLocation.
                    Location fromGaodeLocation = new Location(instance.locInfo.getLon(), instance.locInfo.getLat());
                    // Adding 0.0 makes each coordinate a double for the Location constructor.
                    // Longitude comes first, as it does for the start point.
                    Location toGaodeLocation = new Location(clubActivityDetailInfo.getActivityLongitude() + 0.0, clubActivityDetailInfo.getActivityLatitude() + 0.0);

                    MapInfo info = new MapInfo();
                    info.setFromName(instance.locInfo.getAddress());
                    info.setFromBaiduLocation(LonLatUtils.gcj02_To_Bd09(fromGaodeLocation));
                    info.setFromGaodeLocation(fromGaodeLocation);

                    info.setToName("" + clubActivityDetailInfo.getAddress());
                    info.setFromName("本地");
                    info.setAppName("运动生活");
                    // The target point goes to setToBaiduLocation as it is, and through
                    // bd09_To_Gcj02 to setToGaodeLocation.
                    info.setToBaiduLocation(toGaodeLocation);
                    info.setToGaodeLocation(LonLatUtils.bd09_To_Gcj02(toGaodeLocation));
                    showList(view, info, 0);
                }
                break;
        }
    }

    @Override
    public Integer setCustomerViewId() {
        // Layout ID handed to the base class for this screen.
        return R.layout.activity_club_activity_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "", null);
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        // Only code 31, the detail request from initData, is handled; any other code has no
        // effect.
        if (requestCode == 31) {
            // The payload sits under the infobean key and is mapped with fastjson. It is stored in
            // the field so that later taps can use it.
            clubActivityDetailInfo = result.getJSONObject("infobean").toJavaObject(ClubActivityDetailInfo.class);
            GlideUtils.loadPic(this, clubActivityDetailInfo.getImg(), ivTitle);
            tvFakeTitle.setText(clubActivityDetailInfo.getActivityName());
            tvFakeClubName.setText(clubActivityDetailInfo.getClubName());
            tvPhone.setText(clubActivityDetailInfo.getTel());
            tvAddress.setText(clubActivityDetailInfo.getAddress());
            // Each timestamp goes through Long.valueOf and is formatted as MM月dd日. The line reads
            // as the label, then the start, then 到, then the end; the activity-time line below
            // follows the same pattern.
            tvRegTime.setText("报名时间：    " + LUtil.getTime(Long.valueOf(clubActivityDetailInfo.getApplyStartTime()), "MM月dd日") + "到" + LUtil.getTime(Long.valueOf(clubActivityDetailInfo.getApplyEndTime()), "MM月dd日"));
            tvActTime.setText("活动时间：    " + LUtil.getTime(Long.valueOf(clubActivityDetailInfo.getActivityStartTime()), "MM月dd日") + "到" + LUtil.getTime(Long.valueOf(clubActivityDetailInfo.getActivityEndTime()), "MM月dd日"));
            tvDesc.setText(clubActivityDetailInfo.getActivityDesc());
            // The img string is treated as a comma-separated list. For example, "a.jpg,b.jpg"
            // gives two grid items, and a string of only commas gives none and hides the grid. An
            // empty string gives a single empty item. The whole unsplit string is also what
            // loadPic receives for the header image.
            String[] imgsUrl = clubActivityDetailInfo.getImg().split(",");
            imgList = new ArrayList<>();
            if (imgsUrl.length > 0) {
                for (int i = 0; i < imgsUrl.length; i++)
                    imgList.add(imgsUrl[i]);
                imgsAdapter.setNewData(imgList);
            } else
                rvImgs.setVisibility(View.GONE);
            // The status label replaces the button text only after the user has applied. Codes 0,
            // 1 and 2 give pending, rejected and signed-up labels; any other value leaves the text
            // unchanged.
            if (clubActivityDetailInfo.isApply()) {
                switch (clubActivityDetailInfo.getAuditStatus()) {
                    case 0:
                        tvCommmit.setText("待审核");
                        break;
                    case 1:
                        tvCommmit.setText("未通过");
                        break;
                    case 2:
                        tvCommmit.setText("报名成功");
                        break;
                }
            }
        }
    }

    @Override
    protected void Failed(int requestCode, int state) {
    }

    @Override
    protected void Exception(int requestCode, String message) {
    }

    @Override
    public void reloadData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the WebView is destroyed; the null check covers a view
        // that was never bound.
        if (wvDesc != null) wvDesc.destroy();
    }
}
