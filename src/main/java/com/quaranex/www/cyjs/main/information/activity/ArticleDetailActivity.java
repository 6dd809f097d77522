/*
 * Shows one article in a WebView together with its like, favorite and comment counters and a short
 * comment preview, and sends every user action as a network request tagged with an integer code.
 * initialise reads the article id from the launching Intent, sets up the WebView and the comment
 * list, then starts the detail request (code 1) and the comment request (code 2). When a request
 * succeeds, Success receives the same code and updates articleDetail, the adapter rows and the
 * icons. Comment actions store the touched row in doPosition, and a reply also stores its target
 * in commentVo, before the request is sent; Success uses them when the response arrives. Changes
 * that other screens display are announced by broadcast.
 */
package com.quaranex.www.cyjs.main.information.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.ReplyDialog;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LEditAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.ShareBaseActivity;
import com.quaranex.www.cyjs.base.receiver.BaseReceiver;
import com.quaranex.www.cyjs.base.receiver.BaseReceiverUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.information.adapter.ArticleCommentAdapter;
import com.quaranex.www.cyjs.main.information.entity.ArticleCommentVo;
import com.quaranex.www.cyjs.main.information.entity.ArticleDetailVo;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.venue.utils.OpenFileWebChromeClient;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the adapter's ArticleCommentListener, so like, delete and reply taps on a comment row
 * come back into onPraise, onDel and onReply with the row's position and item.
 */
public class ArticleDetailActivity extends ShareBaseActivity implements ArticleCommentAdapter.ArticleCommentListener {
    /**
     * Passed to LUtil.initReceiver in initialise as the key for the receiver that onDestroy
     * unregisters.
     */
    public static final String TAG = "ArticleDetailActivityTag";
    /**
     * Key under which the article id is read from the launching Intent, and under which it is
     * passed on to ArticleCommentActivity.
     */
    public static final String ARTICLE_ID = "articleId";

    @BindView(R.id.v_scroll)
    NestedScrollView vScroll;
    @BindView(R.id.wv_article)
    WebView wvArticle;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_reply_num)
    TextView tvReplyNum;
    @BindView(R.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    LEditAlert editAlert;
    BaseReceiver baseReceiver;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_function)
    LinearLayout llFunction;
    @BindView(R.id.occupy_image)
    LOccupying occupyImage;
    @BindView(R.id.ll_more_comment)
    LinearLayout llMoreComment;
    /**
     * Stays null until the code 1 response arrives; onClick, doPraise and doFavorite check for
     * null so that taps made before loading do nothing or show the not-allowed toast.
     */
    ArticleDetailVo articleDetail;
    /**
     * Holds -1 when the Intent lacks the extra, and refreshDetail and refreshComment then send no
     * request.
     */
    Long articleId;
    /**
     * Used as the initial text of the article comment dialog; nothing in this class assigns it
     * another value.
     */
    String articleCommentString = "";
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    ArticleCommentAdapter commentAdapter;
    LMessageAlert messageAlert;
    // 回复弹窗
    ReplyDialog replyDialog;
    // 操作内容
    private ArticleCommentVo commentVo;
    // 操作下标
    private int doPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initialise runs, because setWebView and setRecyclers use the
        // bound fields.
        ButterKnife.bind(this);
        initialise();
    }

    private void initialise() {
        messageAlert = new LMessageAlert(this);
        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired.
        baseReceiver = LUtil.initReceiver(this, TAG);
        Intent intent = getIntent();
        if (intent != null) {
            // The default of -1 marks a missing id, and the refresh methods check for it.
            articleId = intent.getLongExtra(ARTICLE_ID, -1);
        }
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shareContent is filled only in setDataView, so a share tap made before the
                // detail has loaded is ignored.
                if (shareContent == null) {
                    return;
                }
                share();
            }
        });
        editAlert = new LEditAlert(this);
        // Every request in this class goes through this helper and passes the activity as
        // callback, so each request's integer code comes back in Success.
        okHttpActionHelper = MainHttpHelper.getInstance();
        setWebView();
        setRecyclers();
        // The detail and comment requests are sent one after the other without waiting, and each
        // calls showProgress on its own.
        refreshDetail();
        refreshComment();
    }

    /**
     * 刷新文章详情
     */
    public void refreshDetail() {
        if (articleId != -1) {
            showProgress();
            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
            ArrayList<String> list = new ArrayList<>();
            // The article id is sent as a path segment through the list argument, while the
            // comment requests carry it in the parameter map as articleID.
            list.add("" + articleId);
            okHttpActionHelper.get(1, ParamsUtils.article, list, loginRequestMap, this);
        }
    }

    /**
     * 刷新评论列表
     */
    public void refreshComment() {
        if (articleId != -1) {
            showProgress();
            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
            loginRequestMap.put("articleID", "" + articleId);
            loginRequestMap.put("pageNum", "1");
            // Only the first page of two comments is fetched, which is the preview; the full list
            // is opened through ll_more_comment.
            loginRequestMap.put("pageSize", "2");
            okHttpActionHelper.get(2, ParamsUtils.articleComment, loginRequestMap, this);
        }
    }

    /**
     * 文章评论
     *
     * @param comment
     */
    private void doComment(String comment) {
        showProgress();
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
        loginRequestMap.put("articleID", "" + articleId);
        loginRequestMap.put("commentContent", comment);
        // Posts to the same endpoint that refreshComment reads from; the code 3 response reloads
        // the detail and comments and broadcasts the change.
        okHttpActionHelper.post(3, ParamsUtils.articleComment, loginRequestMap, this);
    }

    private void setRecyclers() {
        rvComment.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        commentAdapter = new ArticleCommentAdapter(this);
        commentAdapter.setArticleCommentListener(this);
        rvComment.setAdapter(commentAdapter);
    }

    private void setWebView() {
        wvArticle.getSettings().setJavaScriptEnabled(true);
        wvArticle.getSettings().setDomStorageEnabled(true);
        wvArticle.getSettings().setAllowFileAccess(true);
        wvArticle.getSettings().setAppCacheEnabled(true);
        //4.4 以下先不自动加载图片，页面加载完成后再开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 19
            wvArticle.getSettings().setLoadsImagesAutomatically(true);
        } else {
            wvArticle.getSettings().setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 21
            //5.0之后Android不允许在Https网页（嵌入Http图片，视频等）
            wvArticle.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        wvArticle.setWebChromeClient(mOpenFileWebChromeClient);
        // The cache is disabled here, and setDataView also adds a timestamp query to the article
        // URL, so each open fetches a fresh page.
        wvArticle.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvArticle.setWebViewClient(new WebViewClient() {
            @SuppressLint("NewApi")
            @Override
            public void onPageFinished(WebView view, String url) {
                // Switches on the images that were held back on devices below API 19.
                if (!wvArticle.getSettings().getLoadsImagesAutomatically()) {
                    wvArticle.getSettings().setLoadsImagesAutomatically(true);
                }
                // After 150 ms the WebView is switched to wrap its content and llDetail is made
                // visible, so the counters and comments appear only after the page has loaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int contentHeight = wvArticle.getContentHeight();
                        System.out.println("网页高度：" + contentHeight);
                        //设置WebView高度
                        wvArticle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        llDetail.setVisibility(View.VISIBLE);
                    }
                }, 150);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // 本地对象与js交互
        wvArticle.addJavascriptInterface(new JavaScriptInterface(), "jsObject");
    }

    // 文件选择处理类
    public OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(this);

    @OnClick({R.id.ll_more_comment, R.id.ll_search, R.id.iv_praise, R.id.iv_collect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_more_comment:
                Intent intent = new Intent(this, ArticleCommentActivity.class);
                intent.putExtra(ARTICLE_ID, articleId);
                // Passes 0 as allowComment when the detail has not loaded or its flag is null;
                // otherwise the server's value is passed through.
                intent.putExtra("allowComment", articleDetail == null || articleDetail.getAllowComment() == null ? 0 : articleDetail.getAllowComment());
                startActivity(intent);
                break;
            case R.id.ll_search:
                // 不允许评论
                if (articleDetail == null || articleDetail.getAllowComment() == null || articleDetail.getAllowComment() == 0) {
                    ToastUtils.show(R.string.information_comment_error);
                    return;
                }
                // 已登录
                if (MyApplication.getInstance().isLogin()) {
                    showCommentDialog("说点什么吧", articleCommentString, true);
                } else {
                    // A logged-out user is sent to login, and the comment dialog is not opened
                    // afterwards.
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_praise:
                if (MyApplication.getInstance().isLogin()) {
                    doPraise();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_collect:
                if (MyApplication.getInstance().isLogin()) {
                    doFavorite();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * 点赞
     */
    private void doPraise() {
        if (articleDetail == null) {
            return;
        }
        // Toggles the like: a positive liked flag sends a DELETE (code 10), and null or zero sends
        // a POST (code 6).
        if (articleDetail.getLiked() != null && articleDetail.getLiked() > 0) {
            showProgress();
            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
            loginRequestMap.put("articleID", "" + articleId);
            okHttpActionHelper.delete(10, ParamsUtils.articleLike, null, loginRequestMap, this);
        } else {
            showProgress();
            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
            loginRequestMap.put("articleID", "" + articleId);
            okHttpActionHelper.post(6, ParamsUtils.articleLike, loginRequestMap, this);
        }
    }

    /**
     * 收藏操作
     */
    private void doFavorite() {
        if (articleDetail == null) {
            return;
        }
        // Same toggle for favorites: a positive flag sends a DELETE (code 9), and null or zero
        // sends a POST (code 7).
        if (articleDetail.getIsFavorite() != null && articleDetail.getIsFavorite() > 0) {
            showProgress();
            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
            loginRequestMap.put("articleID", "" + articleId);
            okHttpActionHelper.delete(9, ParamsUtils.articleFavorite, null, loginRequestMap, this);
        } else {
            showProgress();
            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
            loginRequestMap.put("articleID", "" + articleId);
            okHttpActionHelper.post(7, ParamsUtils.articleFavorite, loginRequestMap, this);
        }
    }


    /**
     * 弹出回复弹窗
     *
     * @param title            标题
     * @param content          默认内容
     * @param isArticleComment 是否是点击文章评论（不是就是回复评论）
     */
    private void showCommentDialog(String title, String content, boolean isArticleComment) {
        // The two branches differ only in their finish callback: the article comment branch
        // dismisses the dialog before calling doComment, and the reply branch calls doReply first
        // and then dismisses.
        if (isArticleComment) {
            replyDialog = new ReplyDialog(ArticleDetailActivity.this, new ReplyDialog.onFinishListener() {
                @Override
                public void finish(String replyContent) {
                    // An empty entry keeps the dialog open and shows a toast, so no request is
                    // sent.
                    if (TextUtils.isEmpty(replyContent)) {
                        ToastUtils.show("请输入回复内容");
                        return;
                    }
                    replyDialog.dismiss();
                    doComment(replyContent);
                    hideSoft(null);
                }
            }, title, content, "发送");
            replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            replyDialog.setView(new EditText(ArticleDetailActivity.this));
            replyDialog.show();// 一定要先show()
            // 实际上默认全屏的弹窗
            replyDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            replyDialog.getWindow().setLayout(MyApplication.getInstance().widthPX, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            replyDialog = new ReplyDialog(ArticleDetailActivity.this, new ReplyDialog.onFinishListener() {
                @Override
                public void finish(String replyContent) {
                    if (TextUtils.isEmpty(replyContent)) {
                        ToastUtils.show("请输入回复内容");
                        return;
                    }
                    doReply(replyContent);
                    replyDialog.dismiss();
                    hideSoft(null);
                }
            }, title, content, "发送");
            replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            replyDialog.setView(new EditText(ArticleDetailActivity.this));
            replyDialog.show();// 一定要先show()
            // 实际上默认全屏的弹窗
            replyDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            replyDialog.getWindow().setLayout(MyApplication.getInstance().widthPX, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 回复评论
     *
     * @param replyContent
     */
    private void doReply(String replyContent) {
        showProgress();
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
        loginRequestMap.put("articleID", "" + articleId);
        loginRequestMap.put("commentContent", "" + replyContent);
        // The target comment's id and its author's id and name come from commentVo, which onReply
        // stored just before it opened this dialog.
        loginRequestMap.put("articleCommentID", "" + commentVo.getArticleCommentID());
        loginRequestMap.put("assesseeID", "" + commentVo.getAssessorID());
        loginRequestMap.put("assesseeName", "" + commentVo.getAssessorName());
        okHttpActionHelper.post(5, ParamsUtils.articleCommentReply, loginRequestMap, this);
    }

    /**
     * 评论点赞
     *
     * @param position
     * @param item
     */
    @Override
    public void onPraise(final int position, ArticleCommentVo item) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Only an explicit liked value of 0 sends a like POST (code 4); a null or non-zero value
        // sends a DELETE (code 11).
        if (item.getLiked() != null && item.getLiked() == 0) {
            showProgress();
            // The row position is saved before sending so that Success can update exactly this row
            // in the adapter.
            doPosition = position;
            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
            loginRequestMap.put("articleCommentID", item.getArticleCommentID());
            okHttpActionHelper.post(4, ParamsUtils.articleCommentLike, loginRequestMap, this);
        } else {
            showProgress();
            doPosition = position;
            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
            loginRequestMap.put("articleCommentID", item.getArticleCommentID());
            okHttpActionHelper.delete(11, ParamsUtils.articleCommentLike, null, loginRequestMap, this);
        }
    }

    /**
     * 删除评论
     *
     * @param position
     * @param item
     */
    @Override
    public void onDel(final int position, final ArticleCommentVo item) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Asks for confirmation first: the left button sends the delete, and the right button
        // cancels and clears doPosition.
        messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "确定删除吗？"), new LDialogAlert.TwoBtnListener() {
            @Override
            public void left() {
                showProgress();
                doPosition = position;
                HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
                loginRequestMap.put("articleCommentID", item.getArticleCommentID());
                ArrayList<String> list = new ArrayList<>();
                list.add(item.getArticleCommentID());
                // The comment id goes both into the path list and into the parameter map; the code
                // 8 response reloads the detail and comments.
                okHttpActionHelper.delete(8, ParamsUtils.articleComment, list, loginRequestMap, ArticleDetailActivity.this);
            }

            @Override
            public void right() {
                doPosition = -1;
            }
        }, 0);
    }

    /**
     * 回复评论
     *
     * @param position
     * @param item
     */
    @Override
    public void onReply(int position, ArticleCommentVo item) {
        // 不允许评论
        if (articleDetail.getAllowComment() == null || articleDetail.getAllowComment() == 0) {
            ToastUtils.show(R.string.information_reply_error);
            return;
        }
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            doPosition = position;
            // The position and item are stored before the dialog opens, because doReply runs later
            // from the dialog callback and reads commentVo.
            commentVo = item;
            if (item != null) {
                showCommentDialog("回复：" + item.getAssessorName(), "", false);
            }
        }
    }

    @Override
    protected void Success(int Note, JSONObject jsonObject) {
        // Any non-empty server message is shown as a toast, whatever the request code.
        String message = jsonObject.getString("message");
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
        switch (Note) {
            case 1:
                // Code 1: the article detail; setDataView ignores a null infobean.
                setDataView(jsonObject.getObject("infobean", ArticleDetailVo.class));
                break;
            case 2:
                // Code 2: the comment preview array.
                setCommentData(jsonObject.getJSONArray("infobean"));
                break;
            case 3:
                // Code 3, new comment: reloads the detail for the comment count and the preview,
                // then broadcasts type 3 with the article id to the home list and the information
                // list.
                refreshDetail();
                refreshComment();
                Intent intent = new Intent();
                intent.setAction("homeItemChangeTag");
                intent.putExtra("type", 3);
                intent.putExtra("informationId", articleId);
                sendBroadcast(intent);

                Intent intent1 = new Intent();
                intent1.setAction("informationItemChangeTag");
                intent1.putExtra("type", 3);
                intent1.putExtra("informationId", articleId);
                sendBroadcast(intent1);
                break;
            case 4:
                // Code 4, comment liked: updates the row in place; for example likeNum 4 becomes 5
                // and the liked icon state is set to 1.
                ArticleCommentVo item = commentAdapter.getItem(doPosition);
                item.setLiked(1);
                item.setLikeNum(item.getLikeNum() + 1);
                commentAdapter.notifyItemChanged(doPosition);
                doPosition = -1;
                break;
            case 5:
                // Code 5, reply sent: both lists are fetched again, and the stored position and
                // target are cleared.
                refreshDetail();
                refreshComment();
                doPosition = -1;
                commentVo = null;
                break;
            case 6:
                // Code 6, article liked: the counter is raised locally, for example 12 becomes 13,
                // and the two broadcasts below carry no type extra.
                articleDetail.setLikeNum(articleDetail.getLikeNum() + 1);
                tvPraiseNum.setText("" + articleDetail.getLikeNum());
                articleDetail.setLiked(1);
                ivPraise.setImageResource(R.mipmap.btn_particulars_praise_chose);

                Intent intent3 = new Intent();
                intent3.setAction("homeItemChangeTag");
                intent3.putExtra("informationId", articleId);
                sendBroadcast(intent3);

                Intent intent2 = new Intent();
                intent2.setAction("informationItemChangeTag");
                intent2.putExtra("informationId", articleId);
                sendBroadcast(intent2);
                break;
            case 7:// 收藏
                // Code 7, favorited: updates the flag and icon, then asks the collection list to
                // refresh.
                articleDetail.setIsFavorite(1);
                ivCollect.setImageResource(R.mipmap.btn_particulars_collec_chose);

                BaseReceiverUtils.sendFreshReceiver(ArticleDetailActivity.this, "CollectionListActTag");
                break;
            case 8:
                refreshDetail();
                refreshComment();
                doPosition = -1;
                commentVo = null;
                break;
            case 9:
                // Code 9, unfavorited: the reverse of code 7, with the same refresh broadcast.
                articleDetail.setIsFavorite(0);
                ivCollect.setImageResource(R.mipmap.btn_particulars_collect);

                BaseReceiverUtils.sendFreshReceiver(ArticleDetailActivity.this, "CollectionListActTag");
                break;
            case 10:
                // Code 10, like removed: the counter is lowered, for example 13 becomes 12, and
                // the change is broadcast with type 6.
                articleDetail.setLiked(0);
                articleDetail.setLikeNum(articleDetail.getLikeNum() - 1);
                tvPraiseNum.setText("" + articleDetail.getLikeNum());
                ivPraise.setImageResource(R.mipmap.btn_particulars_praise);

                Intent intent4 = new Intent();
                intent4.setAction("homeItemChangeTag");
                intent4.putExtra("type", 6);
                intent4.putExtra("informationId", articleId);
                sendBroadcast(intent4);

                Intent intent5 = new Intent();
                intent5.setAction("informationItemChangeTag");
                intent5.putExtra("type", 6);
                intent5.putExtra("informationId", articleId);
                sendBroadcast(intent5);
                break;
            case 11:
                // Code 11, comment like removed: the reverse of code 4 on the row at doPosition.
                ArticleCommentVo item1 = commentAdapter.getItem(doPosition);
                item1.setLiked(0);
                item1.setLikeNum(item1.getLikeNum() - 1);
                commentAdapter.notifyItemChanged(doPosition);
                doPosition = -1;
                break;

        }
    }

    @Override
    protected void Failed(int note, int NetCode) {

    }

    @Override
    protected void Exception(int note, String exception) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public LToolBar setToolBar() {
        // The right icon is the share button, whose click is handled in initialise.
        return new LToolBar(this, R.mipmap.arrow_back, "文章详情", R.mipmap.venues_btn_share_nor);
    }

    @Override
    public void reloadData() {

    }

    private void setDataView(ArticleDetailVo data) {
        if (data == null) {
            return;
        }
        // Stored before the views are updated so that later taps see the loaded flags and counts.
        articleDetail = data;

        // Filling shareContent here is what makes the toolbar share button work.
        shareContent.setTitle(data.getTitle());
        shareContent.setContent(data.getSummary());
        shareContent.setImg("http://assets.example/app/" + data.getImg());
        shareContent.setUrl(data.getSharePath());

        if (data.getLiked() != null && data.getLiked() > 0) {
            ivPraise.setImageResource(R.mipmap.btn_particulars_praise_chose);
        } else {
            ivPraise.setImageResource(R.mipmap.btn_particulars_praise);
        }
        if (data.getIsFavorite() != null && data.getIsFavorite() > 0) {
            ivCollect.setImageResource(R.mipmap.btn_particulars_collec_chose);
        } else {
            ivCollect.setImageResource(R.mipmap.btn_particulars_collect);
        }
        // The current time in milliseconds is appended as a query value, which makes each URL
        // differ from the last one loaded.
        wvArticle.loadUrl("http://assets.example/app/" + data.getFilePath() + "?a=" + System.currentTimeMillis());
        tvReadNum.setText(data.getViewNum() + "访问");
        tvPraiseNum.setText("" + data.getLikeNum());
        tvReplyNum.setText("" + data.getCommentNum());
        // The comment count appears twice: plainly in tvReplyNum and in parentheses in
        // tvCommentNum.
        tvCommentNum.setText("(" + data.getCommentNum() + ")");
    }

    private void setCommentData(JSONArray jsonArray) {
        if (jsonArray == null) {
            return;
        }
        // Reparses the raw array into typed items; setNewData replaces the adapter's list rather
        // than appending to it.
        List<ArticleCommentVo> data = JSON.parseArray(jsonArray.toJSONString(), ArticleCommentVo.class);
        commentAdapter.setNewData(data);
        // The placeholder image is shown only when the preview list is empty.
        if (commentAdapter.getData() == null || commentAdapter.getData().size() == 0) {
            occupyImage.setVisibility(View.VISIBLE);
        } else {
            occupyImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wvArticle != null) {
            // Destroys the WebView once the activity is finished with it.
            wvArticle.destroy();
        }
        unregisterReceiver(baseReceiver);
    }

    class JavaScriptInterface {

        /**
         * 与js交互时用到的方法，在js里直接调用的
         */
        @JavascriptInterface
        public void resize(final float height) {
            ArticleDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("resize--height:" + height);
                    // Converts the page's reported height plus 10 into pixels by the screen
                    // density; for example height 500 at density 2 gives (500 + 10) × 2 = 1020 px,
                    // with width set to the full screen.
                    wvArticle.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) ((height + 10.0F) * getResources().getDisplayMetrics().density)));
                }
            });
        }

        @JavascriptInterface
        public void openShareDialog(String content) {
            ArticleDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @JavascriptInterface
        public void openTel(String phone) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ArticleDetailActivity.this.startActivity(intent);
        }
    }

}
