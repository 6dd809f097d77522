/*
 * Shows the information items of one group and keeps their displayed counters in step with
 * broadcasts. getInstance stores the group id in the arguments, onCreate copies it into groupId,
 * and getRequestMap sends it to the media information list endpoint chosen in beforeCreate.
 * afterCreate installs the adapter, loads data and registers a receiver on the activity, and
 * onDestroyView unregisters that receiver. For each broadcast, the receiver finds the listed item
 * with the matching id, changes its comment, like or view count by one in place, and refreshes
 * only that row.
 */
package com.quaranex.www.cyjs.main.information.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.quaranex.www.cyjs.base.fragment.RefreshListMultiFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.information.adapter.InformationListAdapter;
import com.quaranex.www.cyjs.main.information.entity.NationalInformationVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InformationFragment extends RefreshListMultiFragment<NationalInformationVo> {
    /**
     * Bundle key for the group id; the request itself uses the separate key "groupID".
     */
    public static final String GROUP_ID = "groupId";
    private InformationItemReceiver informationItemReceiver;
    public static final String INFORMATION_ITEM_CHANGE_TAG = "informationItemChangeTag";
    /**
     * Keeps the value 8 when the fragment has no arguments bundle at all.
     */
    Long groupId = 8L;

    @Override
    protected void initReceiver(String informationItemChangeTag) {
        //初始化广播
        informationItemReceiver = new InformationItemReceiver();
        IntentFilter filter_time = new IntentFilter();
        filter_time.addAction(informationItemChangeTag);
        getActivity().registerReceiver(informationItemReceiver, filter_time);
    }

    public static InformationFragment getInstance(Long groupID) {
        InformationFragment informationFragment = new InformationFragment();
        Bundle bundle = new Bundle();
        // putLong takes a primitive long, so a null groupID throws a NullPointerException while
        // unboxing.
        bundle.putLong(GROUP_ID, groupID);

        informationFragment.setArguments(bundle);
        return informationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getLong returns 0 when the key is missing, so a bundle without GROUP_ID sets
            // groupId to 0 rather than leaving 8.
            groupId = arguments.getLong(GROUP_ID);
        }

    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> params = LUtil.getLoginRequestMap(false);
        // Concatenation turns the id into text, so the default id is sent as "8".
        params.put("groupID", groupId + "");

        return params;
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void afterCreate() {
        adapter = new InformationListAdapter(getActivity());
        // The adapter is assigned before the receiver is registered because onReceive reads
        // adapter.getData().
        initAdapter(0, 5);
        initData();
        initReceiver(INFORMATION_ITEM_CHANGE_TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the receiver from the same activity it was registered on, which stops later
        // broadcasts from reaching this fragment's adapter.
        getActivity().unregisterReceiver(informationItemReceiver);
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.mediaInformationList;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
    /**
     * An inner, non-static class, so it reaches the fragment's adapter directly.
     */
    public class InformationItemReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction().equals(INFORMATION_ITEM_CHANGE_TAG)) {
                    // A broadcast without a "type" extra defaults to 5 and is counted as a like;
                    // types 7 and any value not handled below change nothing.
                    int type = intent.getIntExtra("type", 5);
                    if (type == 3) {
                        //评论成功
                        long informationId = intent.getLongExtra("informationId", -1);
                        List<NationalInformationVo> data = adapter.getData();
                        // A linear scan that stops at the first match, so only the first of any
                        // duplicate ids changes, and no change is made when the id is not listed.
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo nationalInformationVo = data.get(i);
                            if (informationId == nationalInformationVo.getMeidaID()) {
                                //把这条信息的评论加1
                                nationalInformationVo.setCommentNum(nationalInformationVo.getCommentNum() + 1);
                                // Refreshes just row i of the adapter's data rather than redrawing
                                // the whole list.
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    } else if (type == 4) {
                        //删除评论
                        long informationId = intent.getLongExtra("informationId", -1);
                        List<NationalInformationVo> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo nationalInformationVo = data.get(i);
                            if (informationId == nationalInformationVo.getMeidaID()) {
                                //把这条信息的评论减1
                                nationalInformationVo.setCommentNum(nationalInformationVo.getCommentNum() - 1);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    } else if (type == 5) {
                        //点赞
                        long informationId = intent.getLongExtra("informationId", -1);
                        List<NationalInformationVo> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo nationalInformationVo = data.get(i);
                            if (informationId == nationalInformationVo.getMeidaID()) {
                                nationalInformationVo.setLikeNum(nationalInformationVo.getLikeNum() + 1);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    } else if (type == 6) {
                        //取消点赞
                        long informationId = intent.getLongExtra("informationId", -1);
                        List<NationalInformationVo> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo nationalInformationVo = data.get(i);
                            if (informationId == nationalInformationVo.getMeidaID()) {
                                // Reverses a like by subtracting one from the same item's like
                                // count.
                                nationalInformationVo.setLikeNum(nationalInformationVo.getLikeNum() - 1);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    } else if (type == 8) {
                        long informationId = intent.getLongExtra("informationId", -1);
                        List<NationalInformationVo> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NationalInformationVo nationalInformationVo = data.get(i);
                            if (informationId == nationalInformationVo.getMeidaID()) {
                                //把这里观看+1
                                nationalInformationVo.setViewNum(nationalInformationVo.getViewNum() + 1);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
