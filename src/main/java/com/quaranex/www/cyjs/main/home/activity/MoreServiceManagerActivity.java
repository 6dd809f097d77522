/*
 * Shows the "more services" screen. On creation it binds the RecyclerView, attaches a list adapter
 * with this activity as the item listener, and fetches the service list as request 1. Replies come
 * back through Success keyed by request code, so the number passed to get must match a case there.
 * Tapping an item looks up its type in MoreServiceTypeDict. Depending on the type it opens a
 * mapped activity, opens a page built from the item's JSON parameter, requests a token for an
 * external entry screen (request 31), or shows a placeholder dialog.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.itemdecoration.ItemDivider;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.adapter.MoreServiceListAdapter;
import com.quaranex.www.cyjs.main.home.adapter.ServiceAdapter;
import com.quaranex.www.cyjs.main.home.entity.MoreServiceTypeDict;
import com.quaranex.www.cyjs.main.home.entity.MoreServiceVo;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.talvatia.JKBConfig;
import com.talvatia.activity.EntryActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 更多服务
 */

public class MoreServiceManagerActivity extends NetWorkBaseActivity implements ServiceAdapter.ItemClickListener{
    /**
     * ButterKnife sets this in onCreate and it is null until bind runs, so initRv must come after
     * ButterKnife.bind.
     */
    @BindView(R.id.rv_more_service)
    RecyclerView rvMoreService;
    /**
     * Created in initRv before the first request is sent, so a list reply finds the adapter
     * already attached.
     */
    MoreServiceListAdapter serviceListAdapter;

    @Override
    protected void Exception(int requestCode, String msg) {

    }

    @Override
    protected void Failed(int requestCode, int errorCode) {

    }

    @Override
    protected void Success(int requestCode, JSONObject responseData) {
        switch (requestCode) {
            case 1:
                // The list arrives as a JSON string under infobean and is parsed into
                // MoreServiceVo objects before it reaches the adapter.
                List<MoreServiceVo> moreServiceVos = LUtil.string2ObjectList(responseData.getString("infobean"), MoreServiceVo.class);
                serviceListAdapter.setNewData(moreServiceVos);

                break;

            case 31:
                // Request 31 is sent from onItemClick for type 9. Its infobean is a token, and
                // together with the current longitude and latitude it configures JKBConfig before
                // EntryActivity starts, so the configuration has to come first.
                String token = responseData.getString("infobean");
                JKBConfig.init(this)
                    .token(token)
                    .lon(MyApplication.getInstance().aMapLocation.getLongitude())
                    .lat(MyApplication.getInstance().aMapLocation.getLatitude());
                startActivity(new Intent(this, EntryActivity.class));

                break;

            default:
                break;
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after bind so that rvMoreService is set when initRv uses it.
        initiate();
    }

    private void initiate() {
        // The helper must be assigned before initData, which sends its request through it.
        okHttpActionHelper = MainHttpHelper.getInstance();
        initRv();
        initData();
    }

    private void initData() {
        // false is passed to the login request map builder here, unlike the true used for request
        // 31.
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(false);
        okHttpActionHelper.get(1, ParamsUtils.moreServiceList, requestMap, this);
    }

    private void initRv() {
        rvMoreService.setLayoutManager(new LinearLayoutManager(this));
        rvMoreService.addItemDecoration(new ItemDivider(this).setDividerWidth(7.0).setDividerColor(ColorUtil._f4f4f4));
        serviceListAdapter = new MoreServiceListAdapter(this);
        rvMoreService.setAdapter(serviceListAdapter);
        // Registers this activity so that item taps reach onItemClick.
        serviceListAdapter.setListener(this);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_more_service_manager;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back,"更多服务", "");
    }

    @Override
    public void onItemClick(MoreServiceVo.ServiceInfoVo item) {
        // A type with no dictionary entry gives null, and the tap is then ignored.
        MoreServiceTypeDict moreServiceTypeDict = MoreServiceTypeDict.findByCode(item.getType());
        if (null != moreServiceTypeDict) {
            switch (moreServiceTypeDict.code) {
                // Type 98 expects the item's parameter to be a JSON object with name and url.
                // These become the PassInfo title and value, with needLogin 0, and are passed
                // under the PassInfo key to the mapped activity; nothing opens if no activity is
                // mapped.
                case 98:
                    if (null != moreServiceTypeDict.activity){
                        Intent intent = new Intent(this, moreServiceTypeDict.activity);
                        Bundle bundle = new Bundle();
                        intent.putExtras(bundle);
                        PassInfo passInfo = new PassInfo();
                        passInfo.needLogin = 0;
                        JSONObject jsonObject = JSON.parseObject(item.getParameter());
                        passInfo.title = jsonObject.getString("name");
                        passInfo.value = jsonObject.getString("url");
                        bundle.putParcelable("PassInfo", passInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    
                    break;

                case 9:
                        // Type 9 needs a logged-in user. Otherwise the login screen opens and no
                        // request is made. When the user is logged in, request 31 asks for the
                        // token that Success uses to open the entry screen.
                        if (!MyApplication.getInstance().isLogin()) {
                            Intent intent = new Intent(this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            MainHttpHelper okHttp = MainHttpHelper.getInstance();
                            final HashMap<String, String> requestMap05 = LUtil.getLoginRequestMap(true);
                            okHttp.get(31, NetAddressUtils.medicine, requestMap05, this);
                    }

                    break;

                case 99:
                    // Type 99 shows a notice that the feature is still being planned, and both
                    // button callbacks are empty.
                    showMessageDialog(null);

                    break;

                default:
                    // Any other code opens the dictionary's activity with no extras, or does
                    // nothing if the entry has no activity.
                    if (null != moreServiceTypeDict.activity){
                        Intent intent = new Intent(this, moreServiceTypeDict.activity);
                        startActivity(intent);
                    }

                    break;
            }
        }
    }

    private void showMessageDialog(View anchorView) {
        // anchorView is passed through as given, and the only caller passes null.
        messageAlert.showDialog(anchorView, LMessageAlert.showMessage("温馨提示", "功能正在努力规划中..."), new LDialogAlert.TwoBtnListener() {
            @Override
            public void left() {
            }

            @Override
            public void right() {
            }
        }, 0, true);
    }
}
