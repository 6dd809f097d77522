/*
 * Shows a grid of service entries. Each entry opens another screen, shows a placeholder dialog,
 * or, for sports medicine, fetches a token from the server and starts an entry screen. Clicks
 * arrive in onViewClicked, which switches on the tapped view's id. Sports medicine needs a
 * logged-in user: without one it opens LoginActivity, and with one it sends request 31. Success
 * handles the response under the same code 31 and configures JKBConfig with the returned token and
 * the stored location before starting EntryActivity.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.healthy_tree.activity.HealthyGuideActivity;
import com.quaranex.www.cyjs.main.healthy_tree.activity.HealthyTestingActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.information.activity.NationalInformationActivity;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchListOneActivity;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.sport_town.activity.SportTownMainListActivity;
import com.quaranex.www.cyjs.main.venue.activity.MapVenueActivity;
import com.quaranex.www.cyjs.main.venue.activity.WebViewGiftActivity;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;
import com.talvatia.JKBConfig;
import com.talvatia.activity.EntryActivity;

public class MoreServiceActivity extends NetWorkBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initiate();
    }

    private void initiate() {
        // Assigns the inherited okHttpActionHelper field the shared MainHttpHelper instance, which
        // also sends request 31 below.
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Override
    protected void Success(int wht, JSONObject resultJson) {
        // Only request code 31 is handled; any other code is ignored.
        switch (wht){
            case 31:
                String mineModuleResVo = resultJson.getString("infobean");
                // The infobean string becomes the token, and longitude and latitude come from the
                // location object kept on the application instance.
                JKBConfig.init(this)
                        .token(mineModuleResVo)
                        .lon(MyApplication.getInstance().aMapLocation.getLongitude())
                        .lat(MyApplication.getInstance().aMapLocation.getLatitude());
                startActivity(new Intent(this, EntryActivity.class));
                break;
        }
    }

    /**
     * Left empty, so an erroring or failed request changes nothing on this screen.
     */
    @Override
    protected void Exception(int code, String message) {
    }

    @Override
    protected void Failed(int wht, int errorXml) {
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "更多服务" ,"");
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_more_service;
    }

    @Override
    public void reloadData() {

    }

    @OnClick({R.id.ll_fitness_venue, R.id.ll_coach, R.id.ll_information, R.id.ll_athletic_events,
            R.id.ll_activity, R.id.ll_health_guide, R.id.ll_service_btn_motor_recovery,R.id.ll_constitution_monitoring,
            R.id.ll_sports_town, R.id.ll_sports_tourism, R.id.ll_e_sports, R.id.ll_sports_medicine, R.id.ll_community_association})
    public void onViewClicked(View view) {
        // Four entries (activity, motor recovery, e-sports, community association) call
        // showMessageDialog instead of starting a screen.
        switch (view.getId()) {
            case R.id.ll_fitness_venue:
                startActivity(new Intent(this, MapVenueActivity.class));
                break;
            case R.id.ll_coach:
                startActivity(new Intent(this, SocialGuideActivity.class));
                break;
            case R.id.ll_information:
                startActivity(new Intent(this, NationalInformationActivity.class));
                break;
            case R.id.ll_athletic_events:
                startActivity(new Intent(this, MatchListOneActivity.class));
                break;
            case R.id.ll_activity:
                showMessageDialog(view);
                break;
            case R.id.ll_health_guide:
                startActivity(new Intent(this, HealthyGuideActivity.class));
                break;
            case R.id.ll_constitution_monitoring:
                startActivity(new Intent(this, HealthyTestingActivity.class));
                break;
            case R.id.ll_service_btn_motor_recovery:
                showMessageDialog(view);
                break;
            case R.id.ll_sports_medicine:
                // When not logged in, only the login screen opens and no request is sent.
                if (!MyApplication.getInstance().isLogin()){
                   startActivity(new Intent(this, LoginActivity.class));
                }else {
                    // Code 31 ties this request to its case in Success; LUtil builds the request
                    // map with the login flag set to true.
                    MainHttpHelper.getInstance().get(31, NetAddressUtils.medicine, LUtil.getLoginRequestMap(true), this);
                }
                break;
            case R.id.ll_sports_town:
                startActivity(new Intent(this, SportTownMainListActivity.class));
                break;
            case R.id.ll_sports_tourism:
                // Passes a PassInfo under the key PassInfo to the web view screen, with needLogin
                // 0, a title and the page address to load.
                Intent intent1 = new Intent(this, WebViewGiftActivity.class);
                Bundle bundle = new Bundle();
                intent1.putExtras(bundle);
                PassInfo info1=new PassInfo();
                info1.needLogin=0;
                info1.title="体育旅游";
                info1.value="http://api.example/index/tourism.html";
                bundle.putParcelable("PassInfo",info1);
                intent1.putExtras(bundle);
                startActivity(new Intent(intent1));
                break;
            case R.id.ll_e_sports:
                showMessageDialog(view);
                break;
            case R.id.ll_community_association:
                showMessageDialog(view);
                break;
        }
    }

    /**
     * Shows a two-button message dialog with a fixed title and body; both button callbacks are
     * empty.
     */
    private void showMessageDialog(View view) {
        messageAlert.showDialog(view, LMessageAlert.showMessage("温馨提示", "功能正在努力规划中..."), new LDialogAlert.TwoBtnListener() {

            @Override
            public void right() {
            }

            @Override
            public void left() {
            }
        }, 0, true);
    }
}
