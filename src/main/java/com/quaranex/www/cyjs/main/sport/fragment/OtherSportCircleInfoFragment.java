/*
 * Shows another user's posts as a paged list; the user is chosen by the userId of the host
 * OtherSportCircleInfoActivity, sent as personalUserID with each list request. beforeCreate sets
 * the HTTP helper and endpoint, afterCreate builds the adapter and starts the first load, and
 * Success replaces the list for request code 1 and appends a page for code 2. Unlike the own-posts
 * list it registers no receiver and offers no delete.
 */
package com.quaranex.www.cyjs.main.sport.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.base.fragment.RefreshListMultiFragmentNoFresh;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport.activity.OtherSportCircleInfoActivity;
import com.quaranex.www.cyjs.main.sport.activity.SportCircleDetailActivity;
import com.quaranex.www.cyjs.main.sport.adapter.OtherSportCircleInfoListAdapter;
import com.quaranex.www.cyjs.main.sport.entity.SportCircleInfoVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtherSportCircleInfoFragment extends RefreshListMultiFragmentNoFresh<SportCircleInfoVo.DynamicPersonalListVosBean> {
    /**
     * Host activity that supplies userId; set by the one-argument constructor or filled from
     * getActivity() on first use.
     */
    OtherSportCircleInfoActivity activity;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A no-argument constructor lets the system recreate the fragment; the activity field is then
     * null and getRequestMap falls back to the host activity.
     */
    public OtherSportCircleInfoFragment() {
    }

    /**
     * Stores the host whose userId getRequestMap sends.
     */
    public OtherSportCircleInfoFragment(OtherSportCircleInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map=LUtil.getLoginRequestMap(true);
        // The cast requires the host to be an OtherSportCircleInfoActivity.
        if (activity == null) {
            activity = (OtherSportCircleInfoActivity) getActivity();
        }
        // Selects whose posts the endpoint returns; e.g. userId 42 is sent as personalUserID "42".
        map.put("personalUserID",""+activity.userId);
        return map;
    }


    @Override
    public void afterCreate() {
        adapter = new OtherSportCircleInfoListAdapter(getActivity());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guests go to login instead of the detail screen.
                if(!MyApplication.getInstance().isLogin()){
                    Intent iFinish = new Intent(getActivity(),LoginActivity.class);
                    startActivity(iFinish);
                    return;
                }
                SportCircleInfoVo.DynamicPersonalListVosBean vo= (SportCircleInfoVo.DynamicPersonalListVosBean) OtherSportCircleInfoFragment.this.adapter.getItem(position);
                Intent intent = new Intent(getActivity(), SportCircleDetailActivity.class);
                intent.putExtra("dynamicID", vo.getDynamicID());
                startActivity(intent);
            }
        });
        // Loads the first page once the adapter and click listener are in place; no receiver is
        // registered here.
        initAdapter(0, 0);
        initData();
    }

    @Override
    public void beforeCreate() {
        // The base class's request path reads these fields, so they must be set before initData
        // runs.
        okHttpActionHelper = CommunityHttpHelper.getInstance();
        servlet = ParamsUtils.communityDynamicPersonalList;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void Success(int requestCode, JSONObject jo) {
        switch (requestCode) {
            case 1:
                SportCircleInfoVo infobean = jo.getObject("infobean", SportCircleInfoVo.class);

                if (infobean != null) {

                    List<SportCircleInfoVo.DynamicPersonalListVosBean> dynamicBeenList = infobean.getDynamicPersonalListVos();

                    if (dynamicBeenList != null && dynamicBeenList.size() > 0) {
                        // Fewer than pageSize posts means this first page is also the last; e.g.
                        // pageSize 10 and 3 posts ends paging at once.
                        if (dynamicBeenList.size() < pageSize) {
                            changeSimpleLayout(nsvOccupy, recyclerView, 1);
                            hasData = false;
                            adapter.setNewData(dynamicBeenList);
                        } else {
                            changeSimpleLayout(nsvOccupy, recyclerView, 1);
                            hasData = true;
                            adapter.setNewData(dynamicBeenList);
                        }
                    }else{
                        // Empty list: placeholder shown, recycler hidden, paging ended.
                        dataEmpty(occupying,emptyImageId,emptyString,"");
                        changeSimpleLayout(nsvOccupy, recyclerView, 0);
                        hasData=false;
                    }
                    if(hasData){
                        adapter.loadMoreComplete();
                    }else{
                        adapter.loadMoreEnd(true);
                    }

                } else {
                    // A reply without infobean ends paging and shows the placeholder, like an
                    // empty list.
                    dataEmpty(occupying,emptyImageId,emptyString,"");
                    hasData = false;
                    adapter.loadMoreEnd(true);
                }
                break;

            case 2:
                SportCircleInfoVo infobean2 = jo.getObject("infobean", SportCircleInfoVo.class);
                if (infobean2 != null) {
                    List<SportCircleInfoVo.DynamicPersonalListVosBean> dynamicBeenList2;
                    dynamicBeenList2 = infobean2.getDynamicPersonalListVos();
                    // A missing list is treated as an empty page.
                    if (dynamicBeenList2 == null) {
                        dynamicBeenList2 = new ArrayList<>();
                    }
                    // The same last-page rule as the first page, applied to appended pages.
                    if(dynamicBeenList2.size()<pageSize){
                        hasData=false;
                    }else{
                        hasData=true;
                    }
                    // Appended even when empty; hasData then decides whether load-more completes
                    // or ends.
                    adapter.addData(dynamicBeenList2);
                    if(hasData){
                        adapter.loadMoreComplete();
                    }else{
                        adapter.loadMoreEnd();
                    }
                } else {
                    hasData=false;
                    adapter.loadMoreEnd();
                }
                break;

        }
    }

    @Override
    public void reloadData() {

    }


}
