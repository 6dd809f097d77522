/*
 * Shows a paged list of the comments on one video and lets the user like, unlike, delete or reply
 * to each one. getRequestMap supplies the paging parameters, and adapter callbacks start requests
 * tagged 4 (like), 11 (unlike), 8 (delete) or 5 (reply). Success matches each tag to an action: it
 * updates or removes the row at doPosition, or reloads the list after a reply. doPosition and
 * commentVo carry state from the tap to the response, so a second action before the first reply
 * arrives overwrites them.
 */
package com.quaranex.www.cyjs.main.information.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.ReplyDialog;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.base.receiver.BaseReceiverUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.information.adapter.ArticleCommentAdapter;
import com.quaranex.www.cyjs.main.information.entity.ArticleCommentVo;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoCommentActivity extends RefreshListActivity<ArticleCommentVo>
        implements ArticleCommentAdapter.ArticleCommentListener {

    /**
     * Read from the "videoId" extra; -1 when the extra is absent.
     */
    public Long videoId;
    public static final String ALLOW_COMMENT = "allowComment";
    /**
     * 0, which is also the default when the extra is missing, makes onReply refuse replies; any
     * other value allows them.
     */
    int allowComment;

    @Override
    protected HashMap<String, String> getRequestMap() {
        // The login map is extended with the video and paging values, which are turned into text
        // by string concatenation. For example, video 42 on page 1 sends videoID=42 and pageNum=1.
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        requestMap.put("videoID", "" + videoId);
        requestMap.put("pageNum", "" + this.pageIndex);
        requestMap.put("pageSize", "" + this.pageSize);
        return requestMap;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void afterCreate() {
        Intent intent = getIntent();
        if (intent != null) {
            videoId = intent.getLongExtra("videoId", -1L);
            allowComment = intent.getIntExtra(ALLOW_COMMENT, 0);
        }

        messageAlert = new LMessageAlert(this);
        // The listener sends row taps for like, delete and reply back to the callbacks in this
        // class.
        adapter = new ArticleCommentAdapter(this);
        ((ArticleCommentAdapter) adapter).setArticleCommentListener(this);
        toolBar.setTitle("全部评论");
        initAdapter(5, 0);
        initData();
    }

    @Override
    public void beforeCreate() {
        // Sets the HTTP helper and the videoComment endpoint, which is the same endpoint onDel
        // deletes from. It also sets the image and text shown when the list is empty.
        this.okHttpActionHelper = MainHttpHelper.getInstance();
        this.servlet = ParamsUtils.videoComment;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    private ReplyDialog replyDialog;

    private void showCommentDialog(String hint, String content) {
        // Empty text keeps the dialog open and shows a toast. Any other text is sent through
        // doReply, and then the dialog is dismissed.
        replyDialog = new ReplyDialog(this, new ReplyDialog.onFinishListener() {
            @Override
            public void finish(String text) {
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show("请输入回复内容");
                } else {
                    doReply(text);
                    replyDialog.dismiss();
                }
            }
        }, hint, content, "发送");
        replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        replyDialog.setView(new EditText(this));
        replyDialog.show();
        // A ColorDrawable with no color set is transparent. The window size is set after show,
        // using the stored screen width and -2, which is WRAP_CONTENT, for the height.
        replyDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        replyDialog.getWindow().setLayout(MyApplication.getInstance().widthPX, -2);
    }

    /**
     * Reads commentVo, so it relies on onReply having stored the target comment first. The reply
     * is addressed to that comment's id and author, and its response returns with tag 5.
     */
    private void doReply(String text) {
        showProgress();
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        requestMap.put("videoID", "" + videoId);
        requestMap.put("commentContent", "" + text);
        requestMap.put("videoCommentID", "" + commentVo.getArticleCommentID());
        requestMap.put("assesseeID", "" + commentVo.getAssessorID());
        requestMap.put("assesseeName", "" + commentVo.getAssessorName());
        okHttpActionHelper.post(5, ParamsUtils.videoCommentReply, requestMap, this);
    }


    /**
     * commentVo is the comment being replied to, set in onReply. doPosition is the adapter
     * position that the latest action targets; it starts at 0.
     */
    private ArticleCommentVo commentVo;
    private int doPosition;

    @Override
    public void onPraise(int position, ArticleCommentVo vo) {
        // A user who is not logged in is sent to the login screen, and no request is made.
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Only liked == 0 sends a like as a POST. Any other value, including null, sends a
            // DELETE to the same endpoint to remove the like.
            if (vo.getLiked() != null && vo.getLiked() == 0) {
                showProgress();
                doPosition = position;
                HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
                requestMap.put("videoCommentID", vo.getArticleCommentID());
                okHttpActionHelper.post(4, ParamsUtils.videoCommentLike,
                        requestMap, this);
            } else {
                showProgress();
                doPosition = position;
                HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
                requestMap.put("videoCommentID", vo.getArticleCommentID());
                okHttpActionHelper.delete(11, ParamsUtils.videoCommentLike, null,
                        requestMap, this);
            }
        }

    }

    LMessageAlert messageAlert;

    @Override
    public void onDel(int position, ArticleCommentVo commentVo) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Asks for confirmation first. left() performs the delete, and right() leaves the
            // comment in place.
            messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "确定删除吗？"), new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {
                    showProgress();
                    doPosition = position;
                    HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
                    // The comment id is sent both in the request map and in the id list passed to
                    // delete.
                    requestMap.put("videoCommentID", commentVo.getArticleCommentID());
                    ArrayList<String> idList = new ArrayList<>();
                    idList.add(commentVo.getArticleCommentID());
                    okHttpActionHelper.delete(8, ParamsUtils.videoComment,
                            idList, requestMap, VideoCommentActivity.this);
                }

                @Override
                public void right() {

                }
            }, 0);
        }
    }

    @Override
    public void onReply(int position, ArticleCommentVo commentVo) {
        // allowComment == 0 blocks replies before the login check runs.
        if (allowComment == 0 /** 不允许评论 */) {
            ToastUtils.show(R.string.information_reply_error);
        } else {
            if (!MyApplication.getInstance().isLogin()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                doPosition = position;
                this.commentVo = commentVo;
                // The dialog opens only when a comment was passed in; its hint shows that
                // comment's author.
                if (commentVo != null) {
                    showCommentDialog("回复：" + commentVo.getAssessorName(), "");
                }
            }

        }

    }

    @Override
    public void onBackPressed() {
        // Sends a refresh broadcast tagged VideoDetailActivityTag unless doPosition is -1. The
        // initial 0, a row position and the -2 set after a reply all pass this check.
        if (doPosition != -1) {
            BaseReceiverUtils.sendFreshReceiver(this, "VideoDetailActivityTag");
        }
        super.onBackPressed();
    }


    @Override
    protected void Success(int requestCode, JSONObject jsonObject) {
        // The base class handles every response first; the switch then acts only on this screen's
        // action tags.
        super.Success(requestCode, jsonObject);
        switch (requestCode) {
            case 5:
                // Setting -2 keeps the back-press refresh check true, and initData reloads the
                // list so the new reply appears.
                doPosition = -2;
                initData();
                break;
            case 4:
                // The row is updated in place instead of reloading the list. For example, 3 likes
                // become 4 and liked becomes 1.
                ArticleCommentVo vo = (ArticleCommentVo) adapter.getItem(doPosition);
                vo.setLiked(1);
                vo.setLikeNum(vo.getLikeNum() + 1);
                adapter.notifyItemChanged(doPosition);
                break;
            case 11:
                // This undoes the like in place: liked becomes 0 and the count drops by one, for
                // example from 4 to 3.
                ArticleCommentVo vo1 = (ArticleCommentVo) adapter.getItem(doPosition);
                vo1.setLiked(0);
                vo1.setLikeNum(vo1.getLikeNum() - 1);
                adapter.notifyItemChanged(doPosition);
                break;
            case 8:
                // Removes the row at the position saved when the delete was confirmed. This
                // assumes the list has not shifted since the user tapped delete.
                List<ArticleCommentVo> data = adapter.getData();
                data.remove(doPosition);
                adapter.notifyItemRemoved(doPosition);
                break;
        }
    }
}
