/*
 * Shows a refreshable list of news items for one group and keeps each item's counters in step with
 * broadcasts sent from elsewhere in the app. getInstance stores the group id in the arguments,
 * onCreate reads it back, and getRequestMap sends it as the "groupID" request parameter.
 * afterCreate builds the adapter, loads data and registers a broadcast receiver on the host
 * activity, and onDestroyView unregisters it. On each broadcast the receiver finds the item by id
 * in the adapter's data, changes its like, comment or view count in place and redraws only that
 * row.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.quaranex.www.cyjs.base.fragment.RefreshListMultiFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.adapter.InformationOnePicListAdapter;
import com.quaranex.www.cyjs.main.information.entity.NationalInformationVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：新闻资讯（一图）
 */

public class InformationOnePicFragment extends RefreshListMultiFragment<NationalInformationVo> {
    //资讯修改标记,接收方fragment需要刷新信息
    public final static String INFORMATION_ITEM_CHANGE_TAG = "informationItemChangeTag";
    /**
     * Registered against the host activity in initReceiver, so it must be unregistered from that
     * same activity in onDestroyView.
     */
    private InformationItemReceiver informationItemReceiver;


    /**
     * Creates a new receiver on every call and listens for one action only; getActivity() must be
     * non-null here, so call it only while the fragment is attached.
     */
    @Override
    protected void initReceiver(String tag) {
        informationItemReceiver = new InformationItemReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(tag);
        getActivity().registerReceiver(informationItemReceiver, filter);

    }

    public class InformationItemReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked against INFORMATION_ITEM_CHANGE_TAG whatever tag initReceiver
            // was given, so broadcasts with any other action are ignored.
            if (intent != null && intent.getAction().equals(INFORMATION_ITEM_CHANGE_TAG)) {
                // A broadcast with no "type" extra defaults to 5 and is handled as a like
                // increment; codes other than 3, 4, 5, 6 and 8 change nothing.
                int type = intent.getIntExtra("type", 5);
                List<NationalInformationVo> data;
                switch (type) {
                    case 5://点赞数加1
                        // A missing "informationId" reads as -1 and so matches only an item whose
                        // media id is -1. The loop changes the first match and stops, so later
                        // items with the same id stay unchanged. Example: id 42 at index 3 with 10
                        // likes becomes 11 and only row 3 is redrawn.
                        long informationId1 = intent.getLongExtra("informationId", -1);
                        data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo nationalInformationVo = data.get(i);
                            if (informationId1 == nationalInformationVo.getMeidaID()) {
                                nationalInformationVo.setLikeNum(nationalInformationVo.getLikeNum() + 1);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                    // No floor is applied, so a like count of 0 becomes -1.
                    case 6://点赞数减1
                        long informationId2 = intent.getLongExtra("informationId", -1);
                        data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo nationalInformationVo = data.get(i);
                            if (informationId2 == nationalInformationVo.getMeidaID()) {
                                nationalInformationVo.setLikeNum(nationalInformationVo.getLikeNum() - 1);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                    // Same lookup as the like cases, applied to the comment count.
                    case 3://评论数加1
                        long informationId3 = intent.getLongExtra("informationId", -1);
                        data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo nationalInformationVo = data.get(i);
                            if (informationId3 == nationalInformationVo.getMeidaID()) {
                                nationalInformationVo.setCommentNum(nationalInformationVo.getCommentNum() + 1);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                    case 4://评论数减1
                        long informationId4 = intent.getLongExtra("informationId", -1);
                        data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo nationalInformationVo = data.get(i);
                            if (informationId4 == nationalInformationVo.getMeidaID()) {
                                nationalInformationVo.setCommentNum(nationalInformationVo.getCommentNum() - 1);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                    // View counts only go up; no type code here lowers them.
                    case 8://浏览数加1
                        long informationId5 = intent.getLongExtra("informationId", -1);
                        data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo nationalInformationVo = data.get(i);
                            if (informationId5 == nationalInformationVo.getMeidaID()) {
                                nationalInformationVo.setViewNum(nationalInformationVo.getViewNum() + 1);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        break;
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initReceiver; unregisterReceiver throws
        // IllegalArgumentException if that receiver is not registered with the activity.
        getActivity().unregisterReceiver(informationItemReceiver);
    }

    /**
     * Argument key shared by getInstance and onCreate.
     */
    public static final String GROUP_ID = "groupId";

    /**
     * groupId must be non-null, because Bundle.putLong takes a primitive and unboxing null throws
     * NullPointerException.
     */
    public static InformationOnePicFragment getInstance(Long groupId) {
        InformationOnePicFragment informationListFragment = new InformationOnePicFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(GROUP_ID, groupId);
        informationListFragment.setArguments(bundle);
        return informationListFragment;

    }

    /**
     * Used only when the fragment has no arguments; otherwise onCreate overwrites it.
     */
    Long groupId = 8L;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If arguments exist but lack the key, getLong returns 0, not the default 8.
            groupId = bundle.getLong(GROUP_ID);
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(false);
        // Sent as a decimal string; for example groupId 8 becomes "8".
        loginRequestMap.put("groupID", groupId + "");
        return loginRequestMap;
    }

    @Override
    public void afterCreate() {
        adapter = new InformationOnePicListAdapter(getActivity());
        initAdapter(0, 5);
        initData();
        // Registered last, after the adapter exists, because onReceive reads adapter.getData().
        initReceiver(INFORMATION_ITEM_CHANGE_TAG);
    }

    @Override
    public void beforeCreate() {
        // Fills the inherited request fields with the shared main HTTP helper and the media
        // information list path.
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.mediaInformationList;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void Success(int code, JSONObject bean) {
        super.Success(code, bean);
    }
}
