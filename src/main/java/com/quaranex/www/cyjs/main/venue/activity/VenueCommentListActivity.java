/*
 * Shows a refreshable list of comments for one venue and lets a logged-in user like a comment or
 * reply to it. The base list activity loads data from the servlet set in beforeCreate, using the
 * map from getRequestMap. Likes and replies are sent from CommentInterface callbacks with request
 * codes 1000 and 2000. doPosition records which row the pending request belongs to, so Success can
 * update that row in place instead of reloading the list.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LEditAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.venue.course.adapter.CommentAdapter;
import com.quaranex.www.cyjs.main.venue.entity.VenueCommentVo;
import com.quaranex.www.cyjs.main.venue.interfaces.CommentInterface;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VenueCommentListActivity extends RefreshListActivity<VenueCommentVo> implements CommentInterface {
    /**
     * Same key string as on the create page, so the same intent extra works for both pages.
     */
    public static final String _venueId = "vennId";
    int venueId;
    private LEditAlert editAlert;
    /**
     * Row of the pending like or reply, -1 when there is none; a newer request overwrites it.
     */
    private int doPosition = -1;

    @Override
    public void praise(final String id, int position) {
        // Nothing is sent without a connection or a login; logged-out users are sent to the login
        // page instead.
        if (!LUtil.isNetworkConnected(VenueCommentListActivity.this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        if (MyApplication.getInstance().isLogin()) {
            showProgress();
            doPosition = position;
            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
            loginRequestMap.put("commentID", "" + id);
            okHttpActionHelper.post(1000, ParamsUtils.commentLike, loginRequestMap, VenueCommentListActivity.this);
        } else {
            startActivity(new Intent(VenueCommentListActivity.this, LoginActivity.class));
        }
    }

    @Override
    public void commentCreate(View view, final String id, final int position, final VenueCommentVo.SubCommentListBean subId) {
        if (!LUtil.isNetworkConnected(VenueCommentListActivity.this)) {
            ToastUtils.show("网络请求异常，请检查网络连接");
            return;
        }
        if (MyApplication.getInstance().isLogin()) {
            if (editAlert == null) {
                editAlert = new LEditAlert(this);
            }
            String hint = "";
            if (subId != null) {
                hint = "回复(" + subId.getSubAssessorName() + ")";
            } else {
                hint = "请输入评价";
            }
            editAlert.showDialog(view, LEditAlert.editMessage("评价", "", hint)
                    , new LDialogAlert.TwoBtnListener() {
                        @Override
                        public void left() {
                            EditText etMessage = (EditText) editAlert.dialog.findViewById(R.id.etMessage);
                            // Blank input only shows a toast and sends nothing.
                            if (etMessage.getText().toString().trim().length() <= 0) {
                                ToastUtils.show("请输入评论内容");
                                return;
                            }
                            showProgress();
                            doPosition = position;
                            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
                            loginRequestMap.put("commentID", "" + id);
                            loginRequestMap.put("commentContent", "" + etMessage.getText().toString().trim());
                            if (subId != null) {
                                loginRequestMap.put("subAssesseeID", "" + subId.getSubAssessorID());
                            }
                            // A local copy of the reply is built from the current user and the
                            // typed text, so that on success it can appear in the row without a
                            // reload.
                            currentSubCommentListBean = new VenueCommentVo.SubCommentListBean();
                            currentSubCommentListBean.setSubAssessorName(MyApplication.getInstance().userInfo.username);
                            currentSubCommentListBean.setSubAssessorID(MyApplication.getInstance().userInfo.userid);
                            if (subId!=null) {
                                currentSubCommentListBean.setSubAssesseeID(subId.getSubAssessorID());
                                currentSubCommentListBean.setSubAssesseeName(subId.getSubAssessorName());
                            }
                            currentSubCommentListBean.setCommentContent(etMessage.getText().toString().trim());
                            currentSubCommentListBean.setCurrentTime(123456L);
                            okHttpActionHelper.post(2000, ParamsUtils.commentSubCommentCreate, loginRequestMap, VenueCommentListActivity.this);
                        }

                        @Override
                        public void right() {

                        }
                    }, 0, 3, 300);
        } else {
            startActivity(new Intent(VenueCommentListActivity.this, LoginActivity.class));
        }
    }

    /**
     * Reply waiting for Success to add it to its row; set to null once used.
     */
    VenueCommentVo.SubCommentListBean currentSubCommentListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "评论", "");
    }

    @Override
    public void reloadData() {
    }

    @Override
    public void afterCreate() {
        adapter = new CommentAdapter(this);
        initAdapter(0, 10);

        Intent data = getIntent();
        if (data != null) {
            // -1 when the extra is missing; getRequestMap sends it as venueID.
            venueId = data.getIntExtra(_venueId, -1);
        }
        initData();
        ((CommentAdapter) adapter).setCommentInterface(this);
    }

    @Override
    public void beforeCreate() {
        // Sets the HTTP helper and the list endpoint that the base class uses to load data.
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.changguanCommentList;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
        loginRequestMap.put("venueID", venueId + "");
        return loginRequestMap;
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        // The base class handles its own responses first; codes 1000 and 2000 are this class's
        // like and reply.
        super.Success(requestCode, result);
        if (requestCode == 1000) {
            if (doPosition != -1) {
                ((VenueCommentVo) adapter.getItem(doPosition)).setLiked(true);
                adapter.notifyItemChanged(doPosition);
                doPosition = -1;
            }
        } else if (requestCode == 2000) {
            if (doPosition != -1 && currentSubCommentListBean!=null) {
                List<VenueCommentVo.SubCommentListBean> subCommentList = ((VenueCommentVo) adapter.getItem(doPosition)).getSubCommentList();
                // A null reply list is replaced by a new one so the first reply can be added, and
                // the list is set back on the item before the row is redrawn.
                if (subCommentList == null) {
                    subCommentList = new ArrayList<>();
                }
                subCommentList.add(currentSubCommentListBean);
                ((VenueCommentVo) adapter.getData().get(doPosition)).setSubCommentList(subCommentList);
                currentSubCommentListBean = null;
                adapter.notifyItemChanged(doPosition);
                doPosition = -1;
            }
        }
    }

    @Override
    public void successInit(int requestCode) {
        super.successInit(requestCode);
        // Hides the progress indicator shown by praise or by the reply dialog once a response
        // arrives.
        stopProgress();
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

}
