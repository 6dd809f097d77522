/*
 * Shows a screen with a horizontal strip of top coaches and, below it, a container holding either
 * the all-questions or the my-questions fragment, chosen by the field code. The strip is loaded
 * for the current city and an optional sport type. onCreate binds the views, wires the toolbar's
 * right button to a coach-verification status request, and builds the strip and fragment. About
 * 200 ms later it builds and shows a sport-type popup. Picking a type in the popup sets
 * sportTypeId, and confirming or closing the popup reloads the strip through initHeadData. Replies
 * arrive in Success keyed by request id: 31 fills the strip, and 32 chooses which verification
 * screen to open.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.coach.activity.CoachDetailActivity;
import com.quaranex.www.cyjs.main.coach.activity.CoachListActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.adapter.HorrecyclerViewadapter;
import com.quaranex.www.cyjs.main.home.adapter.PopSportTypeAdapter;
import com.quaranex.www.cyjs.main.home.entity.GuideInfo;
import com.quaranex.www.cyjs.main.home.entity.SportTypeBean;
import com.quaranex.www.cyjs.main.home.fragment.AllAskFragment;
import com.quaranex.www.cyjs.main.home.fragment.MyAskFragment;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.mime.activity.CoachAuthenticationActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*社会教练*/

public class SocialGuideActivity extends NetWorkBaseActivity {


    /**
     * List converted from HelpUtils.sportTypeList in initPop; its select flags drive the popup
     * grid, and an item click leaves exactly one item selected.
     */
    List<SportTypeBean> sportTypes;
    PopSportTypeAdapter adapter;

    @BindView(R.id.tv_seeall)
    TextView tvSeeall;
    @BindView(R.id.my_ask)
    TextView myAsk;
    @BindView(R.id.all_ask)
    TextView allAsk;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_askquestion)
    ImageView ivAskquestion;
    @BindView(R.id.rlv_hor)
    RecyclerView rlvHor;
    @BindView(R.id.iv_changetype)
    ImageView ivChangetype;
    private AllAskFragment allaskfragment;
    private MyAskFragment myAskFragment;
    /**
     * Read by changFragment and onActivityResult; it must be set before changFragment is called,
     * because that method ignores its argument.
     */
    private int code = 1; // 1 代表全部 0代表我的
    HorrecyclerViewadapter viewadapter;
    public static final int REQUEST_CODE_SOCIAL = 20;
    ImageView ivPopClose;
    TextView tvPopConfirm;
    RecyclerView rvPopSportType;
    PopupWindow popSportType;
    /**
     * Sent as the sportType parameter of request 31; it is empty when no type has been chosen,
     * which is also the state after the popup's close button.
     */
    String sportTypeId = "";



    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_social_guide;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "运动教练", "教练认证");
    }

    @Override
    protected void Success(int requestId, JSONObject json) {
        // Request 31 is sent by initHeadData; its infobean array is parsed into GuideInfo items
        // that replace the strip's data.
        if (requestId == 31) {
            ArrayList<GuideInfo> guideInfos = new ArrayList<>();
            JSONArray j_video = json.getJSONArray("infobean");
            guideInfos = (ArrayList<GuideInfo>) JSON.parseArray(j_video.toJSONString(), GuideInfo.class);
            viewadapter.setNewData(guideInfos);
        }
        if (requestId == 32) {//教练认证状态
            Integer  verifyStatus = json.getInteger("infobean");
            // verifyStatus is an Integer, so a missing "infobean" is checked for null before
            // unboxing and reaches the else branch.
            if(verifyStatus!=null && verifyStatus==3){
                // Status 3 opens the same-named activity in the mime package, a different class
                // from this one, with no extras; any other status opens the authentication screen
                // and passes the status as coachVerifyStatus.
                Intent intent = new Intent(this, com.quaranex.www.cyjs.main.mime.activity.SocialGuideActivity.class);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this, CoachAuthenticationActivity.class);
                intent.putExtra("coachVerifyStatus",verifyStatus);
                startActivity(intent);
            }
        }

    }

    @Override
    protected void Failed(int requestId, int status) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void Exception(int requestId, String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        toolBar.setRightClickListener(getToolbarRightListener());

        // initiate must run after ButterKnife.bind, because it uses rlvHor and the container bound
        // there.
        initiate();

        // The popup is built from a handler message 200 ms after onCreate rather than inline, so
        // popSportType, sportTypes and adapter are set only when that message is handled.
        popupHandler.sendEmptyMessageDelayed(0, 200);
    }

    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                initPop();
            }
        }
    };

    /**
     * Builds a full-screen popup with a 3-column grid of sport types and shows it under the
     * toolbar; each call inflates a new view and replaces popSportType.
     */
    private void initPop() {
        View v = LayoutInflater.from(this).inflate(R.layout.pop_coach_sport_type, null);
        popSportType = new PopupWindow(this);
        popSportType.setWidth(FrameLayout.LayoutParams.FILL_PARENT);
        popSportType.setHeight(FrameLayout.LayoutParams.FILL_PARENT);
        // With a null background, outside touches off and no focus, outside taps do not close the
        // popup; its close and confirm buttons dismiss it.
        popSportType.setBackgroundDrawable(null);
        popSportType.setOutsideTouchable(false);
        popSportType.setContentView(v);
        popSportType.setFocusable(false);


        ivPopClose = (ImageView) v.findViewById(R.id.iv_pop_close);
        ivPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Close drops the filter: sportTypeId is cleared, every item is deselected and
               // redrawn, and the strip is reloaded with an empty sport type.
               sportTypeId = "";
                for (int i = 0; i < sportTypes.size(); i++) {
                        sportTypes.get(i).setSelect(false);
                }
                adapter.setNewData(sportTypes);
                    popSportType.dismiss();
                initHeadData();
            }
        });
        tvPopConfirm = (TextView) v.findViewById(R.id.tv_pop_confirm);
        tvPopConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Confirm keeps whatever type the last item click chose and reloads the strip with
                // it; if no item was clicked, sportTypeId is still empty.
                popSportType.dismiss();
                initHeadData();
            }
        });
        rvPopSportType = (RecyclerView) v.findViewById(R.id.rv_pop_sport_type);

        sportTypes = new ArrayList<>();

           // Replaces the empty list from the line above with a list converted from the shared
           // HelpUtils.sportTypeList JSON array.
           sportTypes = HelpUtils.sportTypeList.toJavaList(SportTypeBean.class);


        adapter = new PopSportTypeAdapter(this);
        adapter.setOnItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Single choice: every item is deselected before position i is selected.
                        // For example, tapping position 2 after position 0 leaves only item 2
                        // selected and sets sportTypeId to its id.
                        for (int j = 0; j < sportTypes.size(); j++) {
                            sportTypes.get(j).setSelect(false);
                    }
                    sportTypes.get(i).setSelect(true);
                    sportTypeId = sportTypes.get(i).getId();
                baseQuickAdapter.setNewData(sportTypes);
            }
        });
        rvPopSportType.setLayoutManager(new GridLayoutManager(this, 3));
        rvPopSportType.setAdapter(adapter);
        adapter.setNewData(sportTypes);
        // The first showing happens here; later ones come from the iv_changetype click.
        popSportType.showAsDropDown(toolBar);


    }

    /**
     * The strip's view and adapter are set up before initHeadData sends request 31, because
     * Success writes the reply into viewadapter.
     */
    private void initiate() {
        initHeadView();
        initHeadData();
        // changFragment creates a new AllAskFragment on every call, so this instance is replaced
        // before it is shown.
        allaskfragment = new AllAskFragment(this);
        myAskFragment = new MyAskFragment(this);
        changFragment(code);
    }

    /**
     *
     * 1代表全部 0代表我的
     */

    private void changFragment(int i) {
        // Only allaskfragment is rebuilt on each switch; myAskFragment is the same instance every
        // time it is shown.
        allaskfragment = new AllAskFragment(this);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // Branches on the field code, not on the parameter i, so callers must set code first.
        if (code==1){
            transaction.replace(R.id.ll_container, allaskfragment);
        }else {
            transaction.replace(R.id.ll_container, myAskFragment);
        }
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, but then the change is not part of that saved state.
        transaction.commitAllowingStateLoss();
    }

    /*获取数据*/
    private void initHeadData() {
        MainHttpHelper mainHttpHelper = MainHttpHelper.getInstance();
        // Parameters are the login request map plus cityID from the app's current city and
        // sportType; an unset sportTypeId goes out as an empty string.
        HashMap<String,String> paramsMap= LUtil.getLoginRequestMap(true);
        paramsMap.put("cityID",MyApplication.getInstance().myCityInfo.getCityID()+"");
        paramsMap.put("sportType",sportTypeId);
        mainHttpHelper.get(31, ParamsUtils.GET_COACH_TOP,paramsMap, this);

    }

    private void initHeadView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvHor.setLayoutManager(layoutManager);

        //对Item进行间距的设置
        rlvHor.addItemDecoration(new SpacesItemDecoration(10));//传递的参数是自己设置的间距

        viewadapter = new HorrecyclerViewadapter(this);
        rlvHor.setAdapter(viewadapter);
        viewadapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(SocialGuideActivity.this,CoachDetailActivity.class);
                // The clicked item's user ID is passed as coachId; the adapter data is read at
                // click time, so it matches the last request 31 reply.
                intent.putExtra("coachId",((HorrecyclerViewadapter) baseQuickAdapter).getData().get(i).getUserID());
                startActivity(intent);
            }
        });

    }

    /**
     * rlv_hor is listed here but has no case below, so clicks on it fall to default and do
     * nothing; item taps go through the adapter listener instead.
     */
    @OnClick({R.id.iv_changetype,R.id.tv_seeall, R.id.my_ask, R.id.all_ask,R.id.iv_askquestion,R.id.rlv_hor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
           case R.id.iv_changetype:
                popSportType.showAsDropDown(toolBar);
               break;

            case R.id.tv_seeall:
                Intent intent = new Intent(this, CoachListActivity.class);
                startActivity(intent);
                break;

            case R.id.my_ask:
                // My questions requires a logged-in user; otherwise the login screen opens, and
                // code and the fragment stay unchanged.
                if (MyApplication.getInstance().isLogin()) {
                    code=0;
                    // Each tab button hides itself and shows the other, so the only visible button
                    // is the one for the fragment not on screen.
                    allAsk.setVisibility(View.VISIBLE);
                    myAsk.setVisibility(View.GONE);
                    changFragment(code);
                }else{
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    startActivity(loginIntent);
                }
                break;

            case R.id.all_ask:
                code=1;
                myAsk.setVisibility(View.VISIBLE);
                allAsk.setVisibility(View.GONE);
                changFragment(code);
                break;

            case R.id.iv_askquestion:
                // REQUEST_CODE_SOCIAL brings the result back to onActivityResult, which refreshes
                // the list on screen.
                Intent actIntent = new Intent(this,AskQuestionActivity.class);
                startActivityForResult(actIntent,REQUEST_CODE_SOCIAL);
                break;
            default:

                break;
        }
    }
    @NonNull
    private View.OnClickListener getToolbarRightListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*查询教练认证状态*/
                MainHttpHelper mainHttpHelper = MainHttpHelper.getInstance();
                HashMap<String, String> paramsMap = LUtil.getLoginRequestMap(true);
                // The reply is handled in Success as request 32.
                mainHttpHelper.get(32, NetAddressUtils.coachVerifyStatus,paramsMap, SocialGuideActivity.this);
            }

        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the ask-question screen triggers a refresh, and only of the fragment
        // that code says is on screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SOCIAL:
                    if (code == 1) {
                        if (allaskfragment != null) {
                            allaskfragment.initData();
                        }
                    } else {
                        if (myAskFragment != null) {
                            myAskFragment.initData();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Adds space pixels to the left, right and bottom of each item and none on top; with 10, two
     * neighbouring items in the horizontal strip end up 20 px apart, 10 from each side.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

        }
    }


}
