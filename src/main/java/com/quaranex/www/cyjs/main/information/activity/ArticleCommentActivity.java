/*
 * Shows a paged list of comments on one article, loaded by the refresh-list base class with the
 * request built in getRequestMap. Adapter callbacks for like, unlike, delete and reply record the
 * row in doPosition and send a request tagged with a numeric code. Success matches that code to
 * patch the row in place, remove it, or reload the whole list. A reply needs commentVo, set by
 * onReply, before the dialog's send button reaches doReply. Leaving the screen broadcasts a
 * refresh to the detail page unless doPosition is -1.
 */
package com.quaranex.www.cyjs.main.information.activity;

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

/**
 * 资讯详情页全部评论
 */
public class ArticleCommentActivity extends RefreshListActivity<ArticleCommentVo> implements ArticleCommentAdapter.ArticleCommentListener {
    /**决定是否可以对该资讯进行评论*/
    public static final String ALLOW_COMMENT = "allowComment";
    /**
     * Becomes -1 when the intent has no articleId; it stays null when there is no intent, and the
     * request then carries the text null.
     */
    public Long articleId;
    //是否可以对这篇文章进行回复
    int allowComment;
    private ReplyDialog replyDialog;
    /**
     * The comment being replied to, set in onReply and read by doReply for the thread ID and the
     * addressee.
     */
    private ArticleCommentVo commentVo;
    /**
     * Row index of the pending action, read back in Success; -1 marks a cancelled delete and -2 a
     * posted reply.
     */
    private int doPosition;
    LMessageAlert messageAlert;

    @Override
    public void afterCreate() {
        Intent it=getIntent();
        if(it!=null){
            articleId= it.getLongExtra("articleId",-1);
            allowComment = it.getIntExtra(ALLOW_COMMENT,0);
        }
        messageAlert=new LMessageAlert(this);
        adapter=new ArticleCommentAdapter(this);
        ((ArticleCommentAdapter)adapter).setArticleCommentListener(this);
        toolBar.setTitle("全部评论");
        initAdapter(5,0);
        initData();
    }

    @Override
    public void onBackPressed() {

        // doPosition starts at 0, so leaving without any action also broadcasts; only a cancelled
        // delete suppresses it.
        if (doPosition != -1) {//通知详情页刷新
            BaseReceiverUtils.sendFreshReceiver(this, "ArticleDetailActivityTag");
        }
        super.onBackPressed();
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String,String> map= LUtil.getLoginRequestMap(true);
        map.put("articleID",articleId+"");
        // pageIndex and pageSize come from the base class, so each load asks for its current page.
        map.put("pageNum",pageIndex+"");
        map.put("pageSize",pageSize+"");
        return map;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper=MainHttpHelper.getInstance();
        // The list is read from the same articleComment path that onDel later deletes from.
        servlet= ParamsUtils.articleComment;
        emptyImageId=R.mipmap.bg_placeholder_empty_data;
        emptyString=getResources().getString(R.string.empty_data);
    }

    /**
     * 评论文章
     */
    private void showCommentDialog(String hint,String number) {
        replyDialog = new ReplyDialog(this, new ReplyDialog.onFinishListener() {
            @Override
            public void finish(String result) {
                // An empty result shows a toast and leaves the dialog open; otherwise the reply is
                // posted and the dialog closes.
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.show("请输入回复内容");
                } else {
                    doReply(result);
                    replyDialog.dismiss();
                }
            }
        }, hint,number,"发送");
        replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        replyDialog.setView(new EditText(this));

        replyDialog.show();
        // A no-argument ColorDrawable is transparent, so only the dialog's own layout shows; the
        // width is the app's widthPX and the height wraps its content.
        replyDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        replyDialog.getWindow().setLayout(MyApplication.getInstance().widthPX, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 回复文章评论
     */
    private void doReply(String result) {
        showProgress();
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        requestMap.put("articleID",""+articleId);
        requestMap.put("commentContent",""+result);
        requestMap.put("articleCommentID",""+commentVo.getArticleCommentID());
        requestMap.put("assesseeID",""+commentVo.getAssessorID());
        requestMap.put("assesseeName",""+commentVo.getAssessorName());
        // Code 5 routes the response to the branch in Success that reloads the list.
        okHttpActionHelper.post(5,ParamsUtils.articleCommentReply,requestMap,this);
    }

    /**
     * 用户点赞评论
     */
    @Override
    public void onPraise(int position, ArticleCommentVo comment) {
        if(!MyApplication.getInstance().isLogin()){
            startActivity(new Intent(this,LoginActivity.class));
        }else{
            // Only an explicit 0 sends a like; a null liked value falls through to the unlike
            // branch.
            if(comment.getLiked()!=null&&comment.getLiked()==0){//未点赞 点赞
                showProgress();
                doPosition=position;
                HashMap<String,String> params=LUtil.getLoginRequestMap(true);
                params.put("articleCommentID",comment.getArticleCommentID());
                okHttpActionHelper.post(4,ParamsUtils.articleCommentLike,params,this);

            }else{//已点赞 取消点赞
                showProgress();
                doPosition=position;
                HashMap<String,String> params=LUtil.getLoginRequestMap(true);
                params.put("articleCommentID",comment.getArticleCommentID());
                // An unlike is a DELETE on the like path, tagged 11 so that Success decrements the
                // count.
                okHttpActionHelper.delete(11,ParamsUtils.articleCommentLike,null,params,this);
            }
        }
    }

    /**
     * 删除评论
     */
    @Override
    public void onDel(final int position, final ArticleCommentVo comment) {
        if(!MyApplication.getInstance().isLogin()){
            startActivity(new Intent(this,LoginActivity.class));
        }else{
            messageAlert.showDialog(null,
                    LMessageAlert.showMessage("温馨提示","确定删除吗？")
                    , new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {
                    showProgress();
                    doPosition=position;
                    HashMap<String,String> params=LUtil.getLoginRequestMap(true);
                    params.put("articleCommentID",comment.getArticleCommentID());
                    ArrayList<String> deleList= new ArrayList<>();
                    deleList.add(comment.getArticleCommentID());
                    okHttpActionHelper.delete(8,ParamsUtils.articleComment,deleList,params,ArticleCommentActivity.this);
                }

                @Override
                public void right() {
                    // Marking the delete as cancelled also keeps onBackPressed from broadcasting.
                    doPosition=-1;
                }
            },0);
        }
    }

    @Override
    public void onReply(int position, ArticleCommentVo comment) {
        // This check runs before the login check, so a guest on a closed article gets the toast,
        // not the login screen.
        if (allowComment == 0) {
            ToastUtils.show(R.string.information_reply_error);
            return;
        }
        if(!MyApplication.getInstance().isLogin()){
            startActivity(new Intent(this,LoginActivity.class));
        }else{
            doPosition=position;
            this.commentVo=comment;
            if (commentVo != null) {
                showCommentDialog("回复："+comment.getAssessorName(),"");
            }
        }
    }

    /**
     * 成功返回方法
     */
    @Override
    protected void Success(int number, JSONObject res) {
        // The base class handles the response first, and then the request code chooses the local
        // update.
        super.Success(number, res);
        switch (number){
            case 4://点赞成功
                // A comment with 3 likes becomes liked with 4, and only that row is redrawn.
                ArticleCommentVo vo = (ArticleCommentVo) adapter.getItem(doPosition);
                vo.setLiked(1);
                vo.setLikeNum(vo.getLikeNum()+1);
                adapter.notifyItemChanged(doPosition);
                break;
            case 11://取消点赞
                // A liked comment with 3 likes becomes unliked with 2.
                vo = (ArticleCommentVo) adapter.getItem(doPosition);
                vo.setLiked(0);
                vo.setLikeNum(vo.getLikeNum()-1);
                adapter.notifyItemChanged(doPosition);
                break;
            case 5:
                // The reply is not inserted locally; the list is reloaded, and -2 keeps the back
                // press broadcasting.
                doPosition=-2;
                initData();
                break;
            case  8://删除
                // The row is removed at the stored index, so the list animates without a reload.
                adapter.getData().remove(doPosition);
                adapter.notifyItemRemoved(doPosition);
                break;

        }
    }



}
