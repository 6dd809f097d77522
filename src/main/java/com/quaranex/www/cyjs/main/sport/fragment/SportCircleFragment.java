/*
 * Main sport-circle feed: a paged list of posts with a toolbar button for writing a new post,
 * follow actions and counter updates from broadcasts. Loading and list handling come from
 * RefreshListMultiFragment through super.Success; this class adds a scroll to the top after
 * request 1 and handles the follow reply as request 3. Following keeps a copy of the post in
 * currVo, posts the follow, and on success broadcasts type 1 to its own receiver action, which
 * marks every post by that user as followed. The receiver also applies like, comment and delete
 * notices, and is unregistered in onDestroyView.
 */
package com.quaranex.www.cyjs.main.sport.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListMultiFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport.activity.SportCircleCreateActivity;
import com.quaranex.www.cyjs.main.sport.activity.SportCircleDetailActivity;
import com.quaranex.www.cyjs.main.sport.adapter.SportCircleListAdapter;
import com.quaranex.www.cyjs.main.sport.entity.SportCircleVo;
import com.quaranex.www.cyjs.main.sport.interfaces.SportCircleListener;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SportCircleFragment extends RefreshListMultiFragment<SportCircleVo> implements SportCircleListener {
    /**
     * Request code for the create screen; onActivityResult checks it.
     */
    private static final int REQUEST_CREATE=10;
    /**
     * Extra key under which the create screen's result carries the new post.
     */
    public static final String SPORT_CIRCLE_ITEM="sportCircleItem";
    /**
     * Broadcast action this feed's receiver filters on; the own-posts list sends type 7 here after
     * a delete.
     */
    public static final String receiverTag="SportCircleFragmentReceiver";
    /**
     * Copy of the post being followed, kept until request 3 succeeds so its userId can be
     * broadcast.
     */
    SportCircleVo currVo;
    private SportFragmentReceiver res;

    @Override
    protected HashMap<String, String> getRequestMap() {
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }





    @Override
    public void doFollow(int pos, SportCircleVo vo) {
        if(MyApplication.getInstance().isLogin()){
            currVo=vo.clone();
            if(vo.getIsConcern()==null || vo.getIsConcern()!=1) {
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                map.put("concernUserID", "" + vo.getUserID());
                // Request code 3 routes the reply to the follow branch of Success.
                okHttpActionHelper.post(3, ParamsUtils.communityConcernInsert, map, SportCircleFragment.this);
            }
        }else{
            startActivity(new Intent(getActivity(),LoginActivity.class));
        }
    }

    @Override
    public void GoToInfo(SportCircleVo vo) {
        Intent intent=new Intent(getActivity(),SportCircleDetailActivity.class);
        intent.putExtra("dynamicID",vo.getDynamicID());
        startActivity(intent);
    }

    /**
     * Sets isConcern on every post by that user, not just the tapped one; e.g. three posts by user
     * 8 all change after one follow.
     */
    private void changeFollow(int userId,int isConcern) {
        List<SportCircleVo> dataList =  adapter.getData();
        for(int i=0;i<dataList.size();i++) {
            if (userId == dataList.get(i).getUserID()) {
                ((SportCircleVo)dataList.get(i)).setIsConcern(isConcern);
                adapter.notifyItemChanged(i);
            }
        }
    }
    @Override
    protected void initReceiver(String receiverTag) {
        res = new SportFragmentReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(receiverTag);
        // Registered on the host activity; onDestroyView unregisters it there.
        getActivity().registerReceiver(res, filter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(res);
    }

    @Override
    public void afterCreate() {
        adapter = new SportCircleListAdapter(getActivity());
        ((SportCircleListAdapter)adapter).setSportCircleListener(this);

        // The header's previous views are removed and replaced by this toolbar, whose right button
        // opens the create screen.
        header.setVisibility(View.VISIBLE);
        LToolBar toolBar=new LToolBar(getActivity(),"","运动圈",R.mipmap.sports_circle_btn_write_dynamic);
        header.removeAllViews();
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(MyApplication.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), SportCircleCreateActivity.class);
                    // Started for a result so the new post can be inserted without a reload.
                    startActivityForResult(intent,REQUEST_CREATE);
                }else{
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        header.addView(toolBar);

        // The receiver is registered last, after the adapter it updates exists.
        initAdapter(0, 7);
        initData();
        initReceiver(receiverTag);
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = CommunityHttpHelper.getInstance();
        servlet = ParamsUtils.communityDynamicList;
    }

    @Override
    public void reloadData() {
        // A reload reruns the first-page load.
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful create that returns data adds a row; any other result leaves the list
        // unchanged.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode==REQUEST_CREATE && data!=null){
                SportCircleVo sportCircleVo=(SportCircleVo)data.getSerializableExtra(SPORT_CIRCLE_ITEM);
                // The new post is inserted at the top.
                adapter.addData(0,sportCircleVo);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public class SportFragmentReceiver extends BroadcastReceiver {

        // types: 1 follow, 2 cancel follow, 3 comment, 5 like, 7 delete
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent==null || !intent.getAction().equals(receiverTag)){
                return;
            }
            // A missing type extra is handled as 5, a like.
            int type=intent.getIntExtra("type",5);

            if(type==5) {
                long sportCircleId=intent.getLongExtra("sportCircleId",-1);

                List<SportCircleVo> dataList =  adapter.getData();
                for(int i=0;i<dataList.size();i++) {
                    SportCircleVo vo = dataList.get(i);
                    if (sportCircleId == vo.getDynamicID()) {
                        ((SportCircleVo)dataList.get(i)).setLikeNum(vo.getLikeNum() + 1);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }else if(type==7) {
                long sportCircleId=intent.getLongExtra("sportCircleId",-1);

                List<SportCircleVo> dataList =  adapter.getData();
                for(int i=0;i<dataList.size();i++) {
                    SportCircleVo vo = dataList.get(i);
                    if (sportCircleId == vo.getDynamicID()) {
                        // Removes the first post with the deleted id; the own-posts list sends
                        // this after its delete reply.
                        adapter.remove(i);
                        break;
                    }
                }
            }else if(type==1) {
                // Follow notices carry a userId instead of a post id; -1 when missing.
                int userId = intent.getIntExtra("userId", -1);
                changeFollow(userId, 1);
            }else if(type==2) {
                int userId = intent.getIntExtra("userId", -1);
                // 2 is stored as isConcern for a cancelled follow; doFollow treats anything but 1
                // as not followed.
                changeFollow(userId, 2);
            }else if(type==3) {
                long sportCircleId=intent.getLongExtra("sportCircleId",-1);

                List<SportCircleVo> dataList =  adapter.getData();
                for(int i=0;i<dataList.size();i++) {
                    SportCircleVo vo = dataList.get(i);
                    if (sportCircleId == vo.getDynamicID()) {
                        ((SportCircleVo)dataList.get(i)).setCommentNum(vo.getCommentNum() + 1);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void Success(int requestCode, JSONObject jo) {
        super.Success(requestCode, jo);
        switch (requestCode) {
            case 1:
                // After the inherited handling of a first-page reply, scroll back to the top.
                recyclerView.smoothScrollToPosition(0);
                break;
            case 3:
                // Follow succeeded: type 1 goes to this feed's own receiver, so changeFollow
                // updates every post by the author.
                Intent intent =new Intent();
                intent.setAction(SportCircleFragment.receiverTag);
                intent.putExtra("type",1);
                intent.putExtra("userId",currVo.getUserID());
                getActivity().sendBroadcast(intent);
                // Cleared once its userId has been sent.
                currVo=null;

                break;
        }
    }
}
