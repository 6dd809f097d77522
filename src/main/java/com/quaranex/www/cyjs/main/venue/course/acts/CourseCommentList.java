/*
 * Shows paged comments for one course and lets a logged-in user like a comment or reply to it.
 * Each okHttpActionHelper.post carries a request code, and the response comes back to Success,
 * Failed or Exception with that code. Code 1 loads page 1, code 2 appends the next page, code 1000
 * marks a like and code 2000 adds a reply. While a like or reply is pending, doPosition holds the
 * targeted row and currentSubCommentListBean holds the locally built reply. The paging fields
 * pageIndex, hasData and isLoading are shared by pull-to-refresh and load-more.
 */
package com.quaranex.www.cyjs.main.venue.course.acts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LEditAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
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

public class CourseCommentList extends NetWorkBaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, CommentInterface {

    /**
     * Adapter position of the comment targeted by the pending like or reply, or -1 when nothing is
     * pending. Only one pending action is tracked, so a second action sent before the first
     * response overwrites it.
     */
    private int doPosition = -1;

    @BindView(R.id.pinglunList)
    RecyclerView pinglunList;

    @BindView(R.id.pinglunRefreshLayout)
    SwipeRefreshLayout pinglunRefreshLayout;

    CommentAdapter mPinglunAdapter;
    @BindView(R.id.topLeft)
    LinearLayout topLeft;

    int pageIndex = 1;

    /**
     * This size is both sent to the server and used to judge whether another page may exist.
     */
    int pageSize = 10;
    /**
     * Turns false once a page returns fewer than pageSize items, which makes load-more end instead
     * of requesting again.
     */
    boolean hasData = true;// 默认有数据
    /**
     * True from sending a list request until shortly after its response, so load-more does not
     * start a second page request in between.
     */
    boolean isLoading = false;

    /**
     * Comes from the CourseDetailActivity._courseId extra. It stays -1 when the extra is missing
     * and is still sent as venueCourseID.
     */
    int courseId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getIntExtra(CourseDetailActivity._courseId, -1);

        }
        init();
    }

    @Override
    public void reloadData() {

    }

    @Override
    public LToolBar setToolBar() {
        // No toolbar is supplied. The topLeft view handles going back instead.
        return null;
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_comment;
    }

    private LEditAlert editAlert;

    @Override
    public void praise(String id, int position) {
        // Checks the network first and login second. A logged-out user is sent to LoginActivity
        // and nothing is posted.
        if (LUtil.isNetworkConnected(this)) {
            if (MyApplication.getInstance().isLogin()) {
                showProgress();
                // Set before posting so that case 1000 in Success knows which row to mark as
                // liked.
                doPosition = position;
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                map.put("commentID", "" + id);
                okHttpActionHelper.post(1000, ParamsUtils.venueCourseCommentLike, map, this);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else {
            ToastUtils.show("网络请求异常，请检查网络连接");
        }
    }

    /**
     * Holds the reply built from the user's input while its request is pending. On code 2000,
     * Success appends it to the comment so the row updates without reloading the list.
     */
    private VenueCommentVo.SubCommentListBean currentSubCommentListBean;

    @Override
    public void commentCreate(View view, String id, final int position, final VenueCommentVo.SubCommentListBean
            subId) {
        if (LUtil.isNetworkConnected(this)) {
            if (MyApplication.getInstance().isLogin()) {
                if (editAlert == null) {
                    editAlert = new LEditAlert(this);
                }

                // The prompt defaults to asking for a review. When replying to a sub-comment, it
                // names that sub-comment's author instead.
                String messgae = "请输入评价";
                if (subId != null) {
                    messgae = "回复(" + subId.getSubAssessorName() + ")";
                }
                editAlert.showDialog(view, LDialogAlert.editMessage("评论", "", messgae), new LDialogAlert
                        .TwoBtnListener() {
                    @Override
                    public void left() {
                        // left acts as the send action: it reads the dialog's etMessage field and
                        // posts the reply.
                        EditText etMessage = (EditText) editAlert.dialog.findViewById(R.id.etMessage);
                        // Input that is only whitespace counts as empty, so only a toast is shown
                        // and no request is sent.
                        if (etMessage.getText().toString().trim().length() <= 0) {
                            ToastUtils.show("请输入评论内容");
                        } else {
                            showProgress();
                            doPosition = position;
                            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                            map.put("commentID", "" + id);
                            map.put("commentContent", "" + etMessage.getText().toString().trim());
                            // subAssesseeID is sent only when replying to a sub-comment, and it
                            // names that sub-comment's author as the person being answered.
                            if (subId != null) {
                                map.put("subAssesseeID", "" + subId.getSubAssessorID());
                            }

                            // Local copy of the sent reply, authored by the current user from
                            // userInfo, so the reply can be shown as soon as code 2000 succeeds.
                            currentSubCommentListBean = new VenueCommentVo.SubCommentListBean();
                            currentSubCommentListBean.setSubAssessorName(MyApplication.getInstance().userInfo
                                    .username);
                            currentSubCommentListBean.setSubAssessorID(MyApplication.getInstance().userInfo.userid);
                            if (subId != null) {
                                currentSubCommentListBean.setSubAssesseeID(subId.getSubAssessorID());
                                currentSubCommentListBean.setSubAssesseeName(subId.getSubAssessorName());
                            }
                            currentSubCommentListBean.setCommentContent(etMessage.getText().toString().trim());
                            currentSubCommentListBean.setCurrentTime(123456L);
                            okHttpActionHelper.post(2000, ParamsUtils
                                    .venueCourseCommentSubCommentCreate, map, CourseCommentList.this);
                        }


                    }

                    @Override
                    public void right() {

                    }
                }, 0, 3, 300);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else {
            ToastUtils.show("网络请求异常，请检查网络连接");
        }
    }

    private void init() {
        // The helper is assigned first because refreshData, at the end of init, posts through it.
        okHttpActionHelper = MainHttpHelper.getInstance();
        pinglunRefreshLayout.setOnRefreshListener(this);
        mPinglunAdapter = new CommentAdapter(this);
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this);
        linearlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pinglunList.setLayoutManager(linearlayoutManager);
        pinglunList.setAdapter(mPinglunAdapter);
        pinglunList.setHasFixedSize(true);
        mPinglunAdapter.setEnableLoadMore(true);
        // Load-more is attached to pinglunList, so the adapter calls onLoadMoreRequested when the
        // list is scrolled to its end.
        mPinglunAdapter.setOnLoadMoreListener(this, pinglunList);
        mPinglunAdapter.setCommentInterface(this);
        editAlert = new LEditAlert(this);


        refreshData();
    }

    /**
     * Restarts paging at page 1, turns load-more back on and assumes more data until the response
     * says otherwise. The response arrives as request code 1 and replaces the whole list.
     */
    public void refreshData() {
        isLoading = true;
        hasData = true;
        mPinglunAdapter.setEnableLoadMore(true);
        pageIndex = 1;
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("venueCourseID", "" + courseId);
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        okHttpActionHelper.post(1, ParamsUtils.venueCourseCommentList, map, this);
    }

    public void loadData() {
        // pageIndex rises before the request is sent, so after page 1 the next call asks for page
        // 2 under code 2.
        pageIndex++;
        isLoading = true;
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("venueCourseID", "" + courseId);
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        okHttpActionHelper.post(2, ParamsUtils.venueCourseCommentList, map, this);
    }

    @Override
    protected void Success(int requestCode, JSONObject response) {
        int statusCode = response.getIntValue("status");
        String message = response.getString("message");
        // After every success, the spinner and isLoading are cleared 100 ms later, so isLoading
        // stays true while the new data reaches the adapter below.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pinglunRefreshLayout.setRefreshing(false);
                isLoading = false;
            }
        }, 100);
        switch (requestCode) {
            case 1:
                ArrayList<VenueCommentVo> data = (ArrayList<VenueCommentVo>) JSON.parseArray(response
                        .getJSONArray("infobean").toJSONString(), VenueCommentVo.class);

                // Example with pageSize 10: a page of 10 items keeps hasData true, while a page of
                // 7, an empty page or null sets it false. The next onLoadMoreRequested then ends
                // loading instead of asking for page 2.
                if (data != null && data.size() >= pageSize) {
                    hasData = true;
                } else {
                    hasData = false;
                }
                mPinglunAdapter.setNewData(data);
                break;
            case 2:
                ArrayList<VenueCommentVo> infobean = (ArrayList<VenueCommentVo>) JSON.parseArray(response
                        .getJSONArray("infobean").toJSONString(), VenueCommentVo.class);

                if (infobean != null && infobean.size() >= pageSize) {
                    hasData = true;
                } else {
                    hasData = false;
                }
                // Pages after the first go to the adapter's closeLoad together with the new items
                // and the hasData flag.
                mPinglunAdapter.closeLoad(infobean, hasData);
                break;
            case 2000:
                // On reply success, the pending reply is appended to the sub-comment list of the
                // row at doPosition. A list is created first if the row has none, and the list is
                // stored back before that row is redrawn. Both pending fields are cleared
                // afterwards.
                if (doPosition != -1 && currentSubCommentListBean != null) {

                    VenueCommentVo item = mPinglunAdapter.getItem(doPosition);
                    List<VenueCommentVo.SubCommentListBean> subCommentList = item.getSubCommentList();
                    if (subCommentList == null) {
                        subCommentList = new ArrayList<>();
                    }
                    subCommentList.add(currentSubCommentListBean);
                    mPinglunAdapter.getItem(doPosition).setSubCommentList(subCommentList);
                    currentSubCommentListBean = null;
                    mPinglunAdapter.notifyItemChanged(doPosition);


                    currentSubCommentListBean = null;
                    doPosition = -1;
                }
                break;
            case 1000:
                // On like success, the row at doPosition is marked as liked and redrawn. When no
                // position is pending, no row changes.
                if (doPosition != -1) {
                    mPinglunAdapter.getItem(doPosition).setLiked(true);
                    mPinglunAdapter.notifyItemChanged(doPosition);
                    doPosition = -1;
                }

                break;
        }

    }

    @Override
    protected void Exception(int requestCode, String reason) {
        // After an exception, the spinner, isLoading and the progress dialog are cleared only
        // after a 10000 ms delay, so load-more stays blocked until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pinglunRefreshLayout.setRefreshing(false);
                isLoading = false;
                stopProgress();

            }
        }, 10000);
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {
        // After a failure, the same three are cleared after a 1 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pinglunRefreshLayout.setRefreshing(false);
                isLoading = false;
                stopProgress();
            }
        }, 1);
    }

    @Override
    public void successInit(int initRequestCode) {
        super.successInit(initRequestCode);
        pinglunRefreshLayout.setRefreshing(false);
        isLoading = false;
        stopProgress();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * 单击事件监听
     */
    @OnClick({R.id.topLeft})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.topLeft:
                // Closes the screen through the application's activity registry.
                MyApplication.getInstance().removeAct(this);
                break;

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs as a message posted to the list. When no page remains it ends load-more,
        // and while a request is in flight it does nothing.
        pinglunList.post(new Runnable() {
            @Override
            public void run() {
                if (!hasData) {
                    mPinglunAdapter.loadMoreEnd(true);
                } else {
                    if (!isLoading) {
                        loadData();
                    }
                }
            }
        });

    }
}
