/*
 * Shows one club's profile. onCreate reads a club ID from the launching intent, requests the club
 * detail with request code 31, and sets up the empty sport-type grid and photo strip. When the
 * response reaches Success, it is parsed into clubDetailInfo, which then fills the texts, the
 * images and both lists, and a SocialActivityFragmrnt is mounted for the club's activities. The
 * click handler reads the same clubDetailInfo, so calling and navigation do nothing until that
 * response has been handled.
 */
package com.quaranex.www.cyjs.main.club.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.ChangeTopScrollView;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.map.Location;
import com.android.base.lhr.map.LonLatUtils;
import com.android.base.lhr.map.MapInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.club.ClubHttpHelper;
import com.quaranex.www.cyjs.main.club.adapter.ClubDetailImgsListAdapter;
import com.quaranex.www.cyjs.main.club.adapter.ClubDetailSportTypeAdapter;
import com.quaranex.www.cyjs.main.club.entity.ClubDetailInfo;
import com.quaranex.www.cyjs.main.club.entity.SportType;
import com.quaranex.www.cyjs.main.club.fragment.SocialActivityFragmrnt;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.venue.activity.ImageDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClubDetailActivity extends NetWorkBaseActivity {

    @BindView(R.id.cts_container)
    ChangeTopScrollView ctsContainer;
    @BindView(R.id.iv_head)
    CircularImage ivHead;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_fake_title_photos)
    TextView tvFakeTitlePhotos;
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;
    @BindView(R.id.tv_fake_desc)
    TextView tvFakeDesc;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    /**
     * Intent extra key for the club ID; initData reuses the same string as the request parameter
     * name.
     */
    public static String CLUBID="clubID";
    private String clubID;

    ClubDetailSportTypeAdapter adapter;
    List<SportType> sportTypes;
    ClubDetailImgsListAdapter imgsAdapter;
    ArrayList<String> imgList;

    /**
     * Null until the detail response is parsed in Success; onClick checks it before calling or
     * navigating.
     */
    private ClubDetailInfo clubDetailInfo;

    /**
     * Taken when the activity is constructed; Success uses it to place the activity list fragment
     * into ll_activity.
     */
    FragmentManager manager=getSupportFragmentManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are assigned before super.onCreate, so anything the base onCreate does with them
        // already sees these values; the colour has alpha 00, which makes it fully transparent.
        needAuto=false;
        statusBarColor= Color.parseColor("#00000000");
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and before initiate, which uses the bound
        // RecyclerViews and scroll view.
        ButterKnife.bind(this);
        initData();
        initiate();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_club_detail_release;
    }

    private void initData(){
        clubID=getIntent().getStringExtra(CLUBID);
        HashMap<String, String> map = LUtil.getLoginRequestMap( true);
        map.put(CLUBID, clubID);
        okHttpActionHelper = ClubHttpHelper.getInstance();
        // Request code 31 tags this call, and Success only acts on responses carrying that code;
        // it fills the adapters that initiate creates.
        okHttpActionHelper.get(31, NetAddressUtils.clubClubDesc, map, this);
    }

    private void initiate(){
        adapter = new ClubDetailSportTypeAdapter(this);
        // Sport types are laid out in two columns, while the photo list below scrolls
        // horizontally.
        rvType.setLayoutManager(new GridLayoutManager(this, 2));
        rvType.setAdapter(adapter);

        imgsAdapter = new ClubDetailImgsListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhotos.setLayoutManager(layoutManager);
        rvPhotos.setAdapter(imgsAdapter);

        ctsContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // keep the parent from intercepting touches on the scroll view
                ctsContainer.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event to the scroll view's own handling, so it still
                // scrolls.
                return false;
            }
        });
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "", null);
    }

    @Override
    protected void Success(int what, JSONObject jsonObject) {
        if(what==31){
            // The club fields sit under the infobean key, and fastjson maps them onto
            // ClubDetailInfo.
            JSONObject info = jsonObject.getJSONObject("infobean");
            clubDetailInfo = info.toJavaObject( ClubDetailInfo.class);

            if(!TextUtils.isEmpty(clubDetailInfo.getSportType())){
                String[] split = clubDetailInfo.getSportType().split(",");
                // The size switch counts every split entry, including the one skipped below:
                // "a,b,c,d,e" gives 5 entries, so setSmall(true) is called and the grid shows b,
                // c, d and e with ids 1 to 4.
                if(split.length>4){
                    adapter.setSmall(true);
                }else{
                    adapter.setSmall(false);
                }
                sportTypes=new ArrayList<SportType>();
                // the first entry is skipped
                for(int i=1;i<split.length;i++)
                    sportTypes.add(new SportType(i,split[i]));
                adapter.setNewData(sportTypes);
            }

            tvName.setText(clubDetailInfo.getClubName());
            tvTitle.setText(clubDetailInfo.getClubName());
            GlideUtils.loadPic(this, clubDetailInfo.getLogoImg(), ivHead,R.mipmap.club_bg_head_portrait);
            GlideUtils.loadPic(this, clubDetailInfo.getBackgroundImg(), ivBackground,R.mipmap.community_bg_home);
            tvPhone.setText(clubDetailInfo.getTel());
            tvAddress.setText(clubDetailInfo.getAddress());
            // Photo URLs arrive comma separated; "p1,p2" yields a two-item strip.
            String[] imgs = clubDetailInfo.getImg().split(",");
            imgList=new ArrayList<String>();
            if(imgs.length>0){
                for(int i=0;i<imgs.length;i++){
                    imgList.add(imgs[i]);
                }
                imgsAdapter.setNewData(imgList);
                // Tapping a photo opens ImageDetail with the whole list plus the tapped index, for
                // example 1 for p2, so the viewer starts on that picture.
                imgsAdapter.setOnItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                        Intent intent=new Intent(ClubDetailActivity.this, ImageDetail.class);
                        intent.putExtra("data",imgList);
                        intent.putExtra("index",position);
                        startActivity(intent);
                    }
                });
            }else{
                rvPhotos.setVisibility(View.GONE);
            }
            tvDesc.setText(clubDetailInfo.getClubDesc());

            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            SocialActivityFragmrnt activityFragmrnt=new SocialActivityFragmrnt();
            fragmentTransaction.replace(R.id.ll_activity,activityFragmrnt);
            // Allowing state loss lets the transaction commit even when the response is handled
            // after the activity's state has been saved.
            fragmentTransaction.commitAllowingStateLoss();
            // The fragment gets the club ID from the response rather than the intent extra, turned
            // into a String by the concatenation.
            activityFragmrnt.setClubID(""+clubDetailInfo.getClubID());

        }
    }

    @Override
    protected void Exception(int what, String err) {

    }

    @Override
    protected void Failed(int what, int type) {

    }

    @Override
    public void reloadData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_call, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                MyApplication.getInstance().removeAct(this);
                break;
            case R.id.tv_call:
                // Ignored until the detail has loaded.
                if(clubDetailInfo!=null)
                    LUtil.callPhone(this,clubDetailInfo.getTel());
                break;
            case R.id.tv_go:
                if(clubDetailInfo!=null){
                    MyApplication me = MyApplication.getInstance();
                    // The current position is treated as GCJ-02 (Gaode) and converted to BD-09 for
                    // Baidu, while the destination goes the other way, from BD-09 to GCJ-02, so
                    // each map app receives coordinates in its own system.
                    Location loc1 = new Location(me.locInfo.getLon(), me.locInfo.getLat());
                    Location loc2 = new Location(0.0, 0.0);
                    MapInfo info = new MapInfo();
                    info.setFromName(me.locInfo.getAddress());
                    info.setFromBaiduLocation(LonLatUtils.gcj02_To_Bd09(loc1));
                    info.setFromGaodeLocation(loc1);
                    info.setToName(clubDetailInfo.getClubName() + "");
                    info.setFromName("本地");
                    info.setAppName("城阳健身");
                    info.setToBaiduLocation(loc2);
                    info.setToGaodeLocation(LonLatUtils.bd09_To_Gcj02(loc2));
                    showList(view, info, 0);
                }
                break;
        }
    }
}
