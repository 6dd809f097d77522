/*
 * Shows the paged comment list of one tourism route and lets a logged-in user like, unlike, reply
 * to or delete comments. The route id from the launching intent becomes the URL segment for
 * loading the list. Each action records its row in doPosition and sends a request, tagged with a
 * numeric code, through the shared HTTP helper with this activity as the callback. Success then
 * matches the code and either updates or removes that row in place, or reloads the list after a
 * reply, and resets doPosition to -2. Going back notifies the detail screen unless the last delete
 * was cancelled.
 */
package com.quaranex.www.cyjs.main.sport_tourism.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.ReplyDialog;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.base.receiver.BaseReceiverUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.TourismCommentAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.entity.TourismCommentVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TourismCommentListActivity extends RefreshListActivity<TourismCommentVo> implements TourismCommentAdapter.CommentListener {
    /**
     * Kept in a field so the finish callback can dismiss the same dialog it belongs to.
     */
    private ReplyDialog replyDialog;
    /**
     * Row index of the action awaiting a response; Success reads it to find the row and sets it to
     * -2 when done, and a cancelled delete sets it to -1. It starts at 0.
     */
    private int doPosition;
    public Long routeId;

    @Override
    protected HashMap<String, String> getRequestMap() {
        // Every list request carries the login parameters from LUtil.getLoginRequestMap(true).
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    protected ArrayList<String> getUrls() {
        // The route id is the single path segment of the list request, so route 12 gives the
        // segment "12".
        ArrayList<String> ids = new ArrayList<>();
        ids.add(routeId + "");
        return ids;
    }

    @Override
    public void afterCreate() {
        Intent intent = getIntent();
        // A missing extra yields -1L, which is then sent as the route segment.
        if (intent != null) routeId = intent.getLongExtra("tourismRouteId", -1L);
        // The adapter must exist before initAdapter and initData run below, and it reports row
        // taps back to this activity.
        adapter = new TourismCommentAdapter(TourismCommentListActivity.this);
        ((TourismCommentAdapter) adapter).setCommentListener(this);

        toolBar.setTitle("全部评论");
        initAdapter(5, 0);
        initData();
    }

    @Override
    public void onBackPressed() {
        // Any value except -1, which is set when a delete is cancelled, makes the detail screen
        // receive code 4; this includes the default 0 and the -2 left by a finished request.
        if (doPosition != -1) {
            BaseReceiverUtils.sendReceiver(this, "TourismDetailActivityTag", 4);
        }
        super.onBackPressed();
    }

    @Override
    public void beforeCreate() {
        // Sets the HTTP helper and list endpoint used by the base list loading and by the action
        // requests below.
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.tourismComment;
    }

    //回复底部弹出框
    private void showCommentDialog(final String id, String msg, String hint) {
        replyDialog = new ReplyDialog(this, new ReplyDialog.onFinishListener() {
            @Override
            public void finish(String content) {
                // Empty input keeps the dialog open with a prompt; otherwise the reply is sent,
                // then the dialog is closed and the keyboard hidden.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入回复内容");
                } else {
                    doReply(id, content);
                    replyDialog.dismiss();
                    hideSoft(null);
                }
            }
        }, msg, hint, "发送");
        //销毁回调
        replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        EditText editText = new EditText(this);
        replyDialog.setView(editText);
        replyDialog.show();

        // A default ColorDrawable is transparent; the window is then stretched to the app's stored
        // screen width.
        replyDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        replyDialog.getWindow().setLayout(MyApplication.getInstance().widthPX, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void doReply(String id, String content) {
        showProgress();
        // The reply text goes in the body as commentContent and the comment id goes in as the path
        // segment; code 11 triggers a full reload on success.
        HashMap<String, String> params = LUtil.getLoginRequestMap(true);
        params.put("commentContent", "" + content);
        List<String> url = new ArrayList<>();
        url.add("" + id);
        okHttpActionHelper.post(11, ParamsUtils.tourismCommentReply, url, params, this);
    }

    //点赞，取消赞
    @Override
    public void onPraise(int postion, TourismCommentVo commentVo) {
        // Guests are sent to login and nothing is requested.
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Only an explicit liked value of 0 sends a like (POST, code 9); null or any other
            // value sends an unlike (DELETE, code 10) on the same endpoint.
            if (commentVo.getLiked() != null && commentVo.getLiked() == 0) {
                showProgress();
                this.doPosition = postion;
                HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                List<String> url = new ArrayList<>();
                url.add("" + commentVo.getTourismCommentID());
                okHttpActionHelper.post(9, ParamsUtils.tourismCommentLike, url, params, this);
            } else {
                showProgress();
                this.doPosition = postion;
                HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                List<String> url = new ArrayList<>();
                url.add("" + commentVo.getTourismCommentID());
                okHttpActionHelper.delete(10, ParamsUtils.tourismCommentLike, url, params, this);
            }
        }
    }

    @Override
    public void onDel(final int position, final TourismCommentVo commentVo) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Deletion happens only from the dialog's left button; the right button sets
            // doPosition to -1 so that leaving the screen sends no notice.
            messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "确定删除吗？"), new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {
                    showProgress();
                    doPosition = position;
                    HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                    ArrayList<String> url = new ArrayList<>();
                    url.add(commentVo.getTourismCommentID());
                    // Code 8 uses the list endpoint itself with the comment id as the segment, and
                    // Success then removes the row at doPosition.
                    okHttpActionHelper.delete(8, ParamsUtils.tourismComment, url, params, TourismCommentListActivity.this);
                }

                @Override
                public void right() {
                    doPosition = -1;
                }
            }, 0);
        }
    }

    //回复
    @Override
    public void onReply(int postion, TourismCommentVo commentVo) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // doPosition is set even when commentVo is null, though no dialog opens then.
            doPosition = postion;
            if (commentVo != null)
                showCommentDialog(commentVo.getTourismCommentID(), "回复：" + commentVo.getAssessorName(), "");
        }
    }

    @Override
    protected void Success(int requestCode, JSONObject data) {
        // Base handling runs first, before the row at doPosition is changed.
        super.Success(requestCode, data);
        switch (requestCode) {
            case 7://评价
                initData();
                doPosition = -2;
                break;
            case 8://删除评价
                // Removing the item from the data and notifying only that index keeps the other
                // rows without a reload; doPosition must still match the tapped row.
                adapter.getData().remove(doPosition);
                adapter.notifyItemRemoved(doPosition);
                doPosition = -2;
                break;
            case 9://点赞
                TourismCommentVo commentVo = adapter.getItem(doPosition);
                commentVo.setLiked(1);
                // The like count moves up by one in place, for example 4 becomes 5, and only that
                // row is redrawn.
                commentVo.setLikeNum(commentVo.getLikeNum() + 1);
                adapter.notifyItemChanged(doPosition);
                doPosition = -2;
                break;
            case 10://取消点赞
                TourismCommentVo commentVo1 = adapter.getItem(doPosition);
                commentVo1.setLiked(0);
                // Unliking lowers the count by one in place, for example 5 becomes 4.
                commentVo1.setLikeNum(commentVo1.getLikeNum() - 1);
                adapter.notifyItemChanged(doPosition);
                doPosition = -2;
                break;
            case 11://回复
                // A new reply changes the list's content, so the whole list reloads instead of
                // patching one row.
                initData();
                doPosition = -2;
                break;
        }
    }
}
