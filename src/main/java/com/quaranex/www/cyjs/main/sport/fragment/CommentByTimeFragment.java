/*
 * Shows the comments of one dynamic, identified by the host's dynamicId, as a paged list from the
 * by-create-time endpoint, and lets a logged-in user like or reply to a comment. Request ids drive
 * Success: 1 fills the list, 2 hands a further page to the adapter, and 10 and 20 update the row
 * saved in doPosition, then report the comment id to SportCircleDetailActivity. addComment puts a
 * new comment at the top. refreshLikeNum and refreshReply apply a like or reply to a row found by
 * comment id. The host's progress indicator runs from each like or reply post until successInit or
 * failInit.
 */
package com.quaranex.www.cyjs.main.sport.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.ReplyDialog;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragmentNoFresh;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport.activity.SportCircleDetailActivity;
import com.quaranex.www.cyjs.main.sport.adapter.CommentAdapter;
import com.quaranex.www.cyjs.main.sport.entity.CommentVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 1、评论分页
 * 2、评论点赞
 * */
public class CommentByTimeFragment extends RefreshListFragmentNoFresh<CommentVo>
        implements CommentAdapter.CommentListener {

    /**
     * The owning detail screen; supplies dynamicId and receives like/reply changes so the
     * like-ordered list can mirror them. When the no-argument constructor is used, it is taken
     * from the host in afterCreate.
     */
    SportCircleDetailActivity activity;

    /**
     * Row index of the comment whose like or reply request is in flight; set before posting and
     * reset to -1 once the response is applied. The progress shown meanwhile keeps off a second
     * tap that would overwrite it.
     */
    int doPosition;

    /**
     * Keeps the given host so that requests can read its dynamicId before afterCreate has run.
     */
    public CommentByTimeFragment(SportCircleDetailActivity activity) {
        this.activity = activity;
    }

    public CommentByTimeFragment() {
    }


    @Override
    protected HashMap<String, String> getRequestMap() {
        // List parameters are the login map from LUtil plus the host's dynamicID; activity must be
        // non-null by the first load.
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("dynamicID", "" + activity.dynamicId);
        return map;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void afterCreate() {
        // Only the no-argument constructor leaves activity null; the host must then be a
        // SportCircleDetailActivity for the cast.
        if (activity == null) {
            activity = (SportCircleDetailActivity) getActivity();
        }
        adapter = new CommentAdapter(getActivity());
        // Rows are parted by a 2 dp gap with no colour.
        initAdapter(0,2);
        initData();
        ((CommentAdapter)adapter).setListener(this);
    }

    /**
     * Null is ignored. When the list is empty, the placeholder is swapped for the list and load
     * more is turned off, so a one-item list does not try to fetch another page. Otherwise the
     * comment is inserted at index 0, so it appears above the older ones.
     */
    public void addComment(CommentVo commentVo){
        if(commentVo!=null) {
            if(adapter.getData().size()==0){
                changeSimpleLayout(nsvOccupy, recyclerView, 1);
                adapter.addData(commentVo);
                adapter.setEnableLoadMore(false);
                adapter.notifyDataSetChanged();
            }else{
                adapter.addData(0,commentVo);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void beforeCreate() {
        // Sets the helper and endpoint that every later request uses; praise and reply post
        // through okHttpActionHelper.
        okHttpActionHelper = CommunityHttpHelper.getInstance();
        servlet = ParamsUtils.communityDynamicDynamicDetailByCreateTime;
    }

    @Override
    public void Success(int id, JSONObject jsonObject) {
        switch (id) {
            case 1:
                // Data sits under infobean; when it is missing, the empty view is shown and
                // loading more ends.
                jsonObject = jsonObject.getJSONObject("infobean");
                if (null != jsonObject) {
                    List<CommentVo> commentVoList = JSON.parseArray(jsonObject.getJSONArray("commentList").toJSONString(), CommentVo.class);
                    if (null != commentVoList && commentVoList.size() > 0) {
                        // Fewer rows than pageSize ends paging. With pageSize 10, a page of 4 sets
                        // hasData false, and a page of 10 leaves it true.
                        if(commentVoList.size()<pageSize) {
                            changeSimpleLayout(nsvOccupy, recyclerView, 1);
                            hasData = false;
                            adapter.setNewData(commentVoList);
                        }else{
                            changeSimpleLayout(nsvOccupy, recyclerView, 1);
                            hasData = true;
                            adapter.setNewData(commentVoList);
                        }
                    } else {
                        dataEmpty(occupying, emptyImageId, emptyString, "");
                        changeSimpleLayout(nsvOccupy, recyclerView, 0);
                        hasData = false;
                    }
                    // The list was already replaced by setNewData above, so null is passed in its
                    // place.
                    adapter.closeLoad(null, hasData,true);
                } else {
                    dataEmpty(occupying, emptyImageId, emptyString, "");
                    hasData = false;
                    adapter.loadMoreEnd(true);
                }
                break;
            case 2:
                jsonObject = jsonObject.getJSONObject("infobean");
                if (null != jsonObject) {
                    List<CommentVo> activityInformationDetailVoList =
                            JSON.parseArray(jsonObject.getJSONArray("commentList").toJSONString(), CommentVo.class);
                    // Page-size test as for the first page; the new rows go to closeLoad.
                    if(activityInformationDetailVoList.size() < pageSize) {
                        hasData = false;
                    }else{
                        hasData = true;
                    }
                    adapter.closeLoad(activityInformationDetailVoList, hasData);
                } else {
                    hasData = false;
                    adapter.loadMoreEnd();
                }
                break;
            case 10:
                // Indexes the row praise saved in doPosition right before posting.
                CommentVo commentVo = adapter.getData().get(doPosition);
                commentVo.setIsLike(1);
                commentVo.setLikeNum(commentVo.getLikeNum()+1);
                adapter.notifyItemChanged(doPosition);
                // Passes 1 with the comment id; the like-ordered fragment passes 0.
                activity.refreshLikeData(1,commentVo.getCommentID());
                doPosition = -1;
                break;
            case 20:
                // The reply returned as infobean is appended to the comment at doPosition. A null
                // reply list is replaced by a new one, and the reply count goes up by one.
                CommentVo.ReplyVo replyVo = jsonObject.getObject("infobean",CommentVo.ReplyVo.class);
                CommentVo commentVo1 = adapter.getData().get(doPosition);
                List<CommentVo.ReplyVo> replyVos = commentVo1.getReplyList();
                if(replyVos==null){
                    replyVos = new ArrayList<>();
                }
                replyVos.add(replyVo);
                commentVo1.setReplyList(replyVos);
                commentVo1.setReplyNum(commentVo1.getReplyNum()+1);
                adapter.notifyItemChanged(doPosition);
                activity.refreshReplyData(1,commentVo1.getCommentID(),replyVo);
                doPosition = -1;
                break;
        }
    }

    /**
     * Searches by comment id, not position, because the comment may sit at another index here.
     * longValue() compares the numbers, whereas == on Long objects compares references. An unknown
     * id changes nothing.
     */
    public void refreshLikeNum(Long commentID){
        List<CommentVo> list = adapter.getData();
        for (int k = 0; k < list.size(); k++) {
            if(list.get(k).getCommentID().longValue()==commentID.longValue()){
                list.get(k).setIsLike(1);
                list.get(k).setLikeNum(list.get(k).getLikeNum()+1);
                adapter.notifyItemChanged(k);
                break;
            }
        }
    }

    /**
     * The lookup matches refreshLikeNum. It creates the reply list if it is null, appends the
     * reply and bumps the count on the first match only.
     */
    public void refreshReply(Long commentID,CommentVo.ReplyVo replyVo){
        List<CommentVo> list = adapter.getData();
        for (int k = 0; k < list.size(); k++) {
            if(list.get(k).getCommentID().longValue()==commentID.longValue()){
                List<CommentVo.ReplyVo> replyVos = list.get(k).getReplyList();
                if(replyVos==null){
                    replyVos = new ArrayList<>();
                }
                replyVos.add(replyVo);
                list.get(k).setReplyList(replyVos);
                list.get(k).setReplyNum(list.get(k).getReplyNum()+1);
                adapter.notifyItemChanged(k);
                break;
            }
        }
    }

    @Override
    public void successInit(int status) {
        super.successInit(status);
        // Ends the progress that praise and reply begin with showProgress.
        activity.stopProgress();
    }

    @Override
    public void failInit() {
        super.failInit();
        activity.stopProgress();
    }

    @Override
    public void praise( int position, CommentVo commentVo) {
        if(MyApplication.getInstance().isLogin()){
            // A comment whose isLike is 1 is left alone, and a null isLike is treated as not
            // liked. This screen offers no unlike.
            if(!(commentVo.getIsLike()!=null&&commentVo.getIsLike()==1)) {
                activity.showProgress();
                // Must be set before the post so that case 10 updates the tapped row.
                this.doPosition = position;
                HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                params.put("dynamicID", "" + activity.dynamicId);
                params.put("commentID", "" + commentVo.getCommentID());
                params.put("commentUserID", "" + commentVo.getUserID());
                okHttpActionHelper.post(10, ParamsUtils.communityLikeInsertCommentLike, params, this);
            }
        }else{
            // Logged-out users are sent to the login screen and no like is posted.
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
    /**
     * The field lets the finish callback close the dialog; every reply call builds a new one.
     */
    private ReplyDialog replyDialog;
    @Override
    public void reply( int position, CommentVo commentVo) {
        if(!MyApplication.getInstance().isLogin()){
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        this.replyDialog = new ReplyDialog(activity, new ReplyDialog.onFinishListener() {
            @Override
            public void finish(String s) {
                // Blank input shows a toast and keeps the dialog open instead of sending an empty
                // reply.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("请输入回复内容");
                } else {
                    activity.showProgress();
                    // The captured position becomes doPosition only when a reply is really sent,
                    // so case 20 targets that row.
                    CommentByTimeFragment.this.doPosition = position;
                    HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                    params.put("commentID", "" + commentVo.getCommentID());
                    params.put("dynamicID", "" + activity.dynamicId);
                    params.put("content", "" + s);
                    params.put("commentUserID", "" + commentVo.getUserID());
                    okHttpActionHelper.post(20, ParamsUtils.communityReplyInsert, params, CommentByTimeFragment.this);
                    // Closes the dialog after the post is queued; it stays open after blank input.
                    replyDialog.dismiss();
                }
            }
        }, "请输入回复内容", "", "发送");
        replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        replyDialog.setView(new EditText(activity));
        replyDialog.show();
        // A ColorDrawable with no colour set is transparent, hiding the default dialog background.
        replyDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Applied after show(), this makes the dialog span the width stored in widthPX and wrap
        // its height.
        replyDialog.getWindow().setLayout(MyApplication.getInstance().widthPX, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
