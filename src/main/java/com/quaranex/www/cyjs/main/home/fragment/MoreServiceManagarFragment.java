/*
 * Shows service groups in a list and turns a tap on an entry into a screen launch, a follow-up
 * request or a notice. onCreateView binds the views, builds the list and sends request 1. Its
 * reply reaches Success, which parses "infobean" into MoreServiceVo groups for the adapter. The
 * adapter calls onItemClick, which looks up the entry's type in MoreServiceTypeDict and does one
 * of four things: opens the mapped activity, sends request 31 or 32 (whose replies Success turns
 * into a screen), shows a placeholder dialog, or sends users who are not logged in to
 * LoginActivity for codes 6, 7 and 9.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.itemdecoration.ItemDivider;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.NetWorkFrgment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.activity.ExerciseThreapyActivity;
import com.quaranex.www.cyjs.main.healthy_data.activity.HealthyCheckListActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.adapter.MoreServiceListAdapter;
import com.quaranex.www.cyjs.main.home.adapter.ServiceAdapter;
import com.quaranex.www.cyjs.main.home.entity.MoreServiceTypeDict;
import com.quaranex.www.cyjs.main.home.entity.MoreServiceVo;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.mime.activity.CoachAuthenticationActivity;
import com.quaranex.www.cyjs.main.mime.activity.SocialGuideActivity;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * Lists service groups fetched with request code 1 and routes item taps by the type code from
 * MoreServiceTypeDict; request codes 31 and 32 come back through Success (nothing here sends 33).
 */
public class MoreServiceManagarFragment extends NetWorkFrgment implements ServiceAdapter.ItemClickListener {


    /**
     * Filled by ButterKnife in onCreateView and set to null again by unbind in onDestroyView.
     */
    @BindView(R.id.rv_more_service)
    RecyclerView rvMoreService;
    /**
     * Created in initRv; Success case 1 writes into it, so it must exist before request 1 replies.
     */
    MoreServiceListAdapter serviceListAdapter;
    /**
     * Kept so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_more_service_manager, container, false);
        // Binding has to come before initiate, because initRv uses rvMoreService.
        unbinder = ButterKnife.bind(this, view);
        initiate();
        return view;
    }

    @Override
    public void Success(int requestCode, JSONObject result) {
        switch (requestCode) {
            case 1:
                // The groups arrive as a JSON string under "infobean"; LUtil turns it into a list,
                // and setNewData replaces whatever the adapter showed before.
                String infoBean = result.getString("infobean");
                List<MoreServiceVo> serviceVoList = LUtil.string2ObjectList(infoBean, MoreServiceVo.class);
                serviceListAdapter.setNewData(serviceVoList);
                break;
            case 31:
                String string = result.getString("infobean");
                // The reply becomes the application token before ExerciseThreapyActivity starts.
                MyApplication.getInstance().setToken(string);
                Intent intent = new Intent(getActivity(), ExerciseThreapyActivity.class);
                startActivity(intent);
                break;
            case 33:
                String string1 = result.getString("infobean");
                MyApplication.getInstance().setToken(string1);
                Intent intent1 = new Intent(getActivity(), HealthyCheckListActivity.class);
                startActivity(intent1);
                break;
            case 32:
                // getInteger returns a boxed Integer, so a missing or null "infobean" is checked
                // for null before comparing it with 3 and goes to the else branch.
                Integer integer = result.getInteger("infobean");
                if (integer != null && integer == 3) {
                    Intent i = new Intent(getActivity(), SocialGuideActivity.class);
                    startActivity(i);
                } else {
                    Intent intCoach = new Intent(getActivity(), CoachAuthenticationActivity.class);
                    // Every status other than 3, including null, lands here and is forwarded as
                    // the "coachVerifyStatus" extra.
                    intCoach.putExtra("coachVerifyStatus", integer);
                    startActivity(intCoach);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, so an error reply shows nothing, whether it is a failed list load or a failed
     * request 31 or 32.
     */
    @Override
    public void Exception(int requestCode, String result) {
    }

    /**
     * Also empty: a failed request leaves the list blank or the tap without effect.
     */
    @Override
    public void Failed(int requestCode, int what) {
    }

    private void initiate() {
        // Sets the base class's helper field before initData uses it.
        okHttpActionHelper = MainHttpHelper.getInstance();

        // The adapter must exist before the request goes out, so the list is set up first.
        initRv();
        initData();
    }

    private void initData() {
        // The list request builds its map with false, while requests 31 and 32 use true.
        HashMap<String, String> paramMap = LUtil.getLoginRequestMap(false);
        okHttpActionHelper.get(1, ParamsUtils.moreServiceList, paramMap, this);
    }

    private void initRv() {
        rvMoreService.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMoreService.addItemDecoration(new ItemDivider(getActivity()).setDividerWidth(7.0).setDividerColor(ColorUtil._f4f4f4));
        serviceListAdapter = new MoreServiceListAdapter(getActivity());
        rvMoreService.setAdapter(serviceListAdapter);
        // Registering this fragment routes adapter taps to onItemClick.
        serviceListAdapter.setListener(this);
    }

    @Override
    public void onItemClick(MoreServiceVo.ServiceInfoVo serviceInfoVo) {
        Gson gson = new Gson();
        // findByCode can return null for an unknown type; the tap is then ignored.
        MoreServiceTypeDict serviceTypeDict = MoreServiceTypeDict.findByCode(serviceInfoVo.getType());
        if (serviceTypeDict != null) {
            switch (serviceTypeDict.code) {
                // Codes 6 and 7 are handled the same way: login gate first, then the mapped
                // activity if the dictionary has one.
                case 6:
                    if (!MyApplication.getInstance().isLogin()) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        if (serviceTypeDict.activity != null) {
                            Intent i = new Intent(getActivity(), serviceTypeDict.activity);
                            startActivity(i);
                        }
                    }
                    break;
                case 7:
                    if (!MyApplication.getInstance().isLogin()) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        if (serviceTypeDict.activity != null) {
                            Intent i = new Intent(getActivity(), serviceTypeDict.activity);
                            startActivity(i);
                        }
                    }
                    break;
                case 9:
                    // Sports medicine, as in MoreServiceManagerActivity: the token comes back as
                    // code 31 in Success, which opens the daily monitor.
                    if (!MyApplication.getInstance().isLogin()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        MainHttpHelper.getInstance().get(31, NetAddressUtils.medicine, LUtil.getLoginRequestMap(true), this);
                    }
                    break;
                // Unlike 6, 7 and 9, there is no login check here. The reply comes back as 32 and
                // picks SocialGuideActivity for status 3, otherwise CoachAuthenticationActivity.
                case 10:
                    MainHttpHelper okHttpActionHelper = MainHttpHelper.getInstance();
                    HashMap<String, String> paramMap = LUtil.getLoginRequestMap(true);
                    okHttpActionHelper.get(32, NetAddressUtils.coachVerifyStatus, paramMap, this);
                    break;
                // The entry's parameter is JSON whose "name" becomes the PassInfo title and "url"
                // its value, with needLogin 0, passed under the key "PassInfo".
                case 98:
                    if (serviceTypeDict.activity != null) {
                        Intent intent = new Intent(getActivity(), serviceTypeDict.activity);
                        Bundle bundle = new Bundle();
                        intent.putExtras(bundle);
                        PassInfo passInfo = new PassInfo();
                        passInfo.needLogin = 0;
                        JSONObject jsonObject = JSON.parseObject(serviceInfoVo.getParameter());
                        passInfo.title = jsonObject.getString("name");
                        passInfo.value = jsonObject.getString("url");
                        bundle.putParcelable("PassInfo", passInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    break;
                // Shows a "feature still being planned" notice instead of opening anything.
                case 99:
                    showMessageDialog(null);
                    break;
                // Any other known code simply opens its mapped activity, when one is set.
                default:
                    if (serviceTypeDict.activity != null) {
                        Intent j = new Intent(getActivity(), serviceTypeDict.activity);
                        startActivity(j);
                    }
                    break;
            }
        }
    }

    private void showMessageDialog(View view) {
        // Both button callbacks are empty, so the dialog only informs.
        messageAlert.showDialog(view, LMessageAlert.showMessage("温馨提示", "功能正在努力规划中..."), new LDialogAlert.TwoBtnListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {

            }
        }, 0, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed stops the fragment from holding the old
        // RecyclerView.
        unbinder.unbind();
    }

    /**
     * Nothing reloads here; the list loads once, from onCreateView.
     */
    @Override
    public void reloadData() {

    }
}
