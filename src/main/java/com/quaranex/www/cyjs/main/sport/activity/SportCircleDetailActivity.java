/*
 * onCreate builds the page: a one-item post list, the two comment fragments, a DetailReceiver and
 * the first load. Four request codes share Success: 1 loads the post, 2 likes it, 3 comments on it
 * and 4 follows its author. Codes 2 to 4 change the vo in memory instead of reloading, redraw it
 * with showPost, and broadcast the change with tellFeed. vo is null until code 1 returns, so
 * praise and comment wait for it. The receiver lives from onCreate to onDestroy, and there is no
 * reload on resume.
 */
package com.quaranex.www.cyjs.main.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.ReplyDialog;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.hjq.toast.ToastUtils;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport.adapter.SportCircleListAdapter;
import com.quaranex.www.cyjs.main.sport.entity.CommentVo;
import com.quaranex.www.cyjs.main.sport.entity.SportCircleVo;
import com.quaranex.www.cyjs.main.sport.fragment.CommentByPraiseFragment;
import com.quaranex.www.cyjs.main.sport.fragment.CommentByTimeFragment;
import com.quaranex.www.cyjs.main.sport.fragment.SportCircleFragment;
import com.quaranex.www.cyjs.main.sport.interfaces.SportCircleListener;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 动态详情: one post on top, its comments below in two orders (newest, most liked), and a bar to
 * like the post or comment on it. Likes and replies made in one comment list are copied into the
 * other; the feed hears of every change through SportCircleFragment's broadcast.
 */
public class SportCircleDetailActivity extends NetWorkBaseActivity implements SportCircleListener {
    /**
     * The broadcast action DetailReceiver is registered for. Other screens send to it to close or
     * refresh this page.
     */
    public static final String receiverTag = "SportCircleDetailActivityTag";

    /** The post shown, from the "dynamicID" extra. */
    public Long dynamicId;
    /**
     * Null until the first successful load. Success codes 2 to 4 change it in place.
     */
    SportCircleVo vo;

    /**
     * Shows vo as a single-item list. Its follow and header taps come back through
     * SportCircleListener.
     */
    SportCircleListAdapter postAdapter;
    CommentByTimeFragment timeFragment;
    CommentByPraiseFragment praiseFragment;
    TextView tvByTime, tvByPraise, tvPraiseNum;
    ImageView ivPraise;
    /**
     * Kept as a field so the send callback can dismiss the dialog it belongs to.
     */
    ReplyDialog commentDialog;
    private DetailReceiver detailReceiver;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_sport_circle_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "动态详情", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1, which is then sent as "-1" in every request.
        dynamicId = getIntent().getLongExtra("dynamicID", -1);
        // One helper carries all four requests, which Success tells apart by code.
        okHttpActionHelper = CommunityHttpHelper.getInstance();

        RecyclerView rvPost = (RecyclerView) findViewById(R.id.rv_post);
        rvPost.setLayoutManager(new LinearLayoutManager(this));
        // The one-item post list does not scroll on its own.
        rvPost.setNestedScrollingEnabled(false);
        postAdapter = new SportCircleListAdapter(this, true);
        // doFollow and GoToInfo below receive this list's taps.
        postAdapter.setSportCircleListener(this);
        rvPost.setAdapter(postAdapter);

        tvByTime = (TextView) findViewById(R.id.tv_by_time);
        tvByPraise = (TextView) findViewById(R.id.tv_by_praise);
        tvPraiseNum = (TextView) findViewById(R.id.tv_post_praise_num);
        ivPraise = (ImageView) findViewById(R.id.iv_post_praise);
        tvByTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showComments(0);
            }
        });
        tvByPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showComments(1);
            }
        });
        findViewById(R.id.ll_post_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                praise();
            }
        });
        findViewById(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment();
            }
        });

        // Both lists stay alive so a change in one can be copied into the other.
        timeFragment = new CommentByTimeFragment(this);
        // Both fragments get this activity, which they call back through refreshLikeData and
        // refreshReplyData.
        praiseFragment = new CommentByPraiseFragment(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation, fragments with these tags can be restored by the FragmentManager.
        // Removing them first stops the new pair from being stacked on top of the old ones.
        for (String tag : new String[]{"commentByTime", "commentByPraise"}) {
            Fragment old = getSupportFragmentManager().findFragmentByTag(tag);
            if (old != null) {
                transaction.remove(old);
            }
        }
        transaction.add(R.id.fl_comment, timeFragment, "commentByTime");
        transaction.add(R.id.fl_comment, praiseFragment, "commentByPraise");
        // Only the time list is visible at first, which matches showTab(0) below.
        transaction.hide(praiseFragment);
        // Allows the commit even after state has been saved, so no exception is thrown.
        transaction.commitAllowingStateLoss();
        // Colours the tabs to match the visible list.
        showTab(0);

        detailReceiver = new DetailReceiver();
        registerReceiver(detailReceiver, new IntentFilter(receiverTag));
        // The only automatic load. Later refreshes come from DetailReceiver or from a local update
        // after a request.
        reloadData();
    }

    /** 0 shows the newest comments first, 1 the most liked. */
    void showComments(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any index other than 0 shows the most-liked list.
        if (index == 0) {
            transaction.show(timeFragment).hide(praiseFragment);
        } else {
            transaction.show(praiseFragment).hide(timeFragment);
        }
        transaction.commitAllowingStateLoss();
        showTab(index);
    }

    private void showTab(int index) {
        // The selected tab is red and the other grey. Index 1, for example, turns tvByPraise red.
        tvByTime.setTextColor(index == 0 ? Color.parseColor("#e53935") : Color.parseColor("#676767"));
        tvByPraise.setTextColor(index == 1 ? Color.parseColor("#e53935") : Color.parseColor("#676767"));
    }

    /** Loads the post itself; its comments come with it but are shown by the two lists. */
    @Override
    public void reloadData() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("dynamicID", "" + dynamicId);
        // Asks for page 1 with size 1, so the response carries only the post and at most one
        // comment.
        map.put("pageNum", "1");
        map.put("pageSize", "1");
        // Request code 1. Success parses "infobean" into vo.
        okHttpActionHelper.get(1, ParamsUtils.communityDynamicDynamicDetailByCreateTime, map, this);
    }

    private void showPost() {
        // The adapter takes a list, so the single post is wrapped in one.
        ArrayList<SportCircleVo> list = new ArrayList<>();
        list.add(vo);
        postAdapter.setNewData(list);
        tvPraiseNum.setText(vo.getLikeNum() + "");
        ivPraise.setImageResource(isLiked() ? R.mipmap.sports_circle_details_btn_liked : R.mipmap.sports_circle_details_btn_like);
    }

    private boolean isLiked() {
        // A null isLike counts as not liked.
        return vo.getIsLike() != null && vo.getIsLike() == 1;
    }

    /** Likes the post once; a post already liked sends nothing. */
    void praise() {
        // Logged-out users are sent to LoginActivity, and no request is made.
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // There is no unlike. A second tap, or a tap before the post has loaded, sends nothing.
        if (vo == null || isLiked()) {
            return;
        }
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("dynamicID", "" + dynamicId);
        map.put("dynamicUserID", "" + vo.getUserID());
        // Code 2. Success changes the count locally rather than refetching.
        okHttpActionHelper.post(2, ParamsUtils.communityLikeInsertDynamicLike, map, this);
    }

    /** Asks for a comment on the post; an empty one is refused and not sent. */
    void comment() {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (vo == null) {
            return;
        }
        commentDialog = new ReplyDialog(this, new ReplyDialog.onFinishListener() {
            @Override
            public void finish(String s) {
                // Empty text shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("请输入评论内容");
                } else {
                    HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                    map.put("dynamicID", "" + dynamicId);
                    map.put("dynamicUserID", "" + vo.getUserID());
                    map.put("content", s);
                    // Code 3. The dialog is dismissed as soon as the request is sent, before any
                    // response.
                    okHttpActionHelper.post(3, ParamsUtils.communityCommentInsert, map, SportCircleDetailActivity.this);
                    commentDialog.dismiss();
                }
            }
        }, "请输入评论内容", "", "发送");
        commentDialog.show();
        // Gives the dialog a plain background drawable and makes it as wide as widthPX.
        commentDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        commentDialog.getWindow().setLayout(MyApplication.getInstance().widthPX, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void doFollow(int position, SportCircleVo sportCircleVo) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Sends only when not already followed (isConcern null or not 1). An existing follow is a
        // no-op.
        if (sportCircleVo.getIsConcern() == null || sportCircleVo.getIsConcern() != 1) {
            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
            map.put("concernUserID", "" + sportCircleVo.getUserID());
            // Code 4. Success then marks vo as followed.
            okHttpActionHelper.post(4, ParamsUtils.communityConcernInsert, map, this);
        }
    }

    /** The author's header opens the author's page; one's own post opens nothing. */
    @Override
    public void GoToInfo(SportCircleVo sportCircleVo) {
        // The comparison uses the int value of the author's id against the logged-in userid.
        if (sportCircleVo.getUserID().intValue() != MyApplication.getInstance().userInfo.userid) {
            startActivity(new Intent(this, OtherSportCircleInfoActivity.class).putExtra("userId", sportCircleVo.getUserID().intValue()));
        }
    }

    /**
     * A like made in one comment list (listType 1: by time, 0: by likes) is copied into the other.
     */
    public void refreshLikeData(int listType, Long commentID) {
        // Type 1 comes from the time list, so the most-liked list is updated. Any other value
        // updates the time list.
        if (listType == 1) {
            praiseFragment.refreshLikeNum(commentID);
        } else {
            timeFragment.refreshLikeNum(commentID);
        }
    }

    /** A reply made in one comment list is copied into the other, as in refreshLikeData. */
    public void refreshReplyData(int listType, Long commentID, CommentVo.ReplyVo replyVo) {
        // Same direction rule as refreshLikeData: type 1 updates praiseFragment and any other
        // value updates timeFragment.
        if (listType == 1) {
            praiseFragment.refreshReply(commentID, replyVo);
        } else {
            timeFragment.refreshReply(commentID, replyVo);
        }
    }

    /**
     * Broadcasts to SportCircleFragment with a "type" extra. Type 1 puts the value as an int and
     * every other type as a long. For example, a follow sends type 1 with "userId", and a like
     * sends type 5 with "sportCircleId".
     */
    private void tellFeed(int type, String name, long value) {
        Intent intent = new Intent(SportCircleFragment.receiverTag);
        intent.putExtra("type", type);
        if (type == 1) {
            intent.putExtra(name, (int) value);
        } else {
            intent.putExtra(name, value);
        }
        sendBroadcast(intent);
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        switch (requestCode) {
            case 1:
                // A missing "infobean" leaves vo and the screen unchanged.
                JSONObject info = result.getJSONObject("infobean");
                if (info != null) {
                    vo = info.toJavaObject(SportCircleVo.class);
                    showPost();
                }
                break;
            case 2:
                // Updated locally: a like count of 7 becomes 8 without refetching.
                vo.setIsLike(1);
                vo.setLikeNum(vo.getLikeNum() + 1);
                showPost();
                // Type 5 tells the feed this post was liked.
                tellFeed(5, "sportCircleId", dynamicId);
                break;
            case 3:
                CommentVo commentVo = result.getObject("infobean", CommentVo.class);
                // The new comment is added only to the time list. The most-liked list does not get
                // it here.
                timeFragment.addComment(commentVo);
                // The count goes up by one to match the comment just added, and type 3 tells the
                // feed.
                vo.setCommentNum(vo.getCommentNum() + 1);
                showPost();
                tellFeed(3, "sportCircleId", dynamicId);
                break;
            case 4:
                // Marks the author as followed, and type 1 passes the author's id to the feed.
                vo.setIsConcern(1);
                showPost();
                tellFeed(1, "userId", vo.getUserID());
                break;
        }
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {
    }

    @Override
    protected void Exception(int requestCode, String e) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no receiver outlives the activity.
        unregisterReceiver(detailReceiver);
    }

    /**
     * Type 7 with this post's id: the post was deleted elsewhere, so the page closes. Any other
     * message (a follow made on the author's page) reloads the post.
     */
    public class DetailReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A type-7 message about a different post is ignored. Every other type triggers a
            // reload.
            if (intent.getIntExtra("type", 0) == 7) {
                // dynamicId is unboxed, so the ids are compared by value.
                if (intent.getLongExtra("sportCircleId", -1) == dynamicId) {
                    // Hands this activity to MyApplication.removeAct.
                    MyApplication.getInstance().removeAct(SportCircleDetailActivity.this);
                }
            } else {
                // Refetches the post, for example after a follow made on the author's page.
                reloadData();
            }
        }
    }
}
