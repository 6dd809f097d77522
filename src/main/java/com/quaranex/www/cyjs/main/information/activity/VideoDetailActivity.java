/*
 * Shows one video's details, plays it, and lets the signed-in user like it, save it, share it, and
 * comment on it, reply to comments, like comments or delete them. initialise loads the detail and
 * a two-item comment preview. Every action sends a request through the shared HTTP helper with a
 * numeric request code. Success then switches on that code to update the view models and widgets,
 * and to broadcast changes to other screens. The fields doPosition and commentVo carry the chosen
 * comment row from the click handler to the matching success branch, so only one comment action
 * should be pending at a time.
 */
package com.quaranex.www.cyjs.main.information.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.ReplyDialog;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LEditAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.ShareBaseActivity;
import com.quaranex.www.cyjs.base.receiver.BaseReceiver;
import com.quaranex.www.cyjs.base.receiver.BaseReceiverUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.information.adapter.ArticleCommentAdapter;
import com.quaranex.www.cyjs.main.information.adapter.MoreVideoAdapter;
import com.quaranex.www.cyjs.main.information.entity.ArticleCommentVo;
import com.quaranex.www.cyjs.main.information.entity.MoreVideoVo;
import com.quaranex.www.cyjs.main.information.entity.VideoDetailVo;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity registers itself as the comment adapter's listener, so taps on a comment row's
 * like, delete and reply controls come back to onPraise, onDel and onReply.
 */
public class VideoDetailActivity extends ShareBaseActivity implements ArticleCommentAdapter.ArticleCommentListener {

    @BindView(R.id.occupy_image)
    LOccupying occupyImage;
    @BindView(R.id.v_scroll)
    NestedScrollView vScroll;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R.id.tv_reply_num)
    TextView tvReplyNum;
    @BindView(R.id.v_video)
    JCVideoPlayerStandard vVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_play_num)
    TextView tvPlayNum;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    /**
     * Holds the last detail that setDataView received. It stays null until the first detail
     * response, so the like, save and comment handlers do nothing or show an error before then.
     */
    VideoDetailVo videoDetailVo;

    public static final String VIDEO_ID = "videoId";
    /**
     * The id comes from the VIDEO_ID intent extra, with -1 as the "missing" marker. It is replaced
     * when a recommended video is tapped, and every request reads the current value.
     */
    Long videoId;

    BaseReceiver baseReceiver;
    MoreVideoAdapter moreVideoAdapter;
    ArticleCommentAdapter commentAdapter;
    @BindView(R.id.ll_more_video)
    LinearLayout llMoreVideo;
    @BindView(R.id.rv_more_video)
    RecyclerView rvMoreVideo;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.ll_more_comment)
    LinearLayout llMoreComment;
    @BindView(R.id.ll_function)
    LinearLayout llFunction;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;


    LEditAlert editAlert;

    public static final String TAG = "VideoDetailActivityTag";

    /**
     * The views are bound before initialise runs, because initialise and the requests it starts
     * touch the bound widgets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initialise();
    }


    private AudioManager mAudioManager;
    private int mMaxVolume;

    /**
     * Releases every player instance when the screen leaves the foreground, so playback does not
     * keep running in the background.
     */
    @Override
    protected void onPause() {
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    /**
     * Unregisters the receiver that initialise obtained from LUtil.initReceiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(baseReceiver);

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "视频详情", R.mipmap.venues_btn_share_nor);
    }

    /**
     * Pre-filled text for the top-level comment dialog. It starts empty and nothing here changes
     * it.
     */
    String articleCommentString = "";
    private LMessageAlert messageAlert;
    private ReplyDialog replyDialog;

    /**
     * The order matters here: the helper and the adapters are set up before the two refresh calls,
     * because both responses write into those adapters.
     */
    private void initialise() {
        messageAlert = new LMessageAlert(this);
        baseReceiver = LUtil.initReceiver(this, TAG);
        Intent i1 = getIntent();
        if (i1 != null) {
            videoId = i1.getLongExtra(VIDEO_ID, -1);
        }
        editAlert = new LEditAlert(this);
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // shareContent is only filled in setDataView, so tapping share before the detail
               // arrives does nothing.
               if(shareContent!=null){
                   share();
               }
            }
        });
        okHttpActionHelper = MainHttpHelper.getInstance();
        setRecyclers();
        refreshDetail();
        refreshComment();
    }

    /**
     * The video id is sent in the list argument, as a path value, not in the query map. Nothing is
     * requested while videoId is -1.
     */
    public void refreshDetail() {
        if (videoId != -1) {
            HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
            ArrayList<String> list = new ArrayList<>();
            list.add(videoId + "");
            okHttpActionHelper.get(GET_VIDEO_DETAIL_, ParamsUtils.video, list, hashMap, this);
        }
    }

    /**
     * Asks for page 1 with page size 2, so this screen only previews at most two comments. The
     * full list is in VideoCommentActivity.
     */
    public void refreshComment() {
        if (videoId != -1) {
            HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
            hashMap.put("videoID", videoId + "");
            hashMap.put("pageNum", "1");
            hashMap.put("pageSize", "2");
            okHttpActionHelper.get(GET_COMMENT_, ParamsUtils.videoComment, hashMap, this);
        }
    }


    //评论
    private void doComment(String string) {
        showProgress();
        HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
        hashMap.put("videoID", videoId + "");
        hashMap.put("commentContent", string);
        okHttpActionHelper.post(COMMENT_, ParamsUtils.videoComment, hashMap, this);
    }

    /**
     * Comments are laid out vertically. Recommended videos are laid out horizontally with a
     * 20-unit gap decoration.
     */
    private void setRecyclers() {
        rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new ArticleCommentAdapter(this);
        commentAdapter.setArticleCommentListener(this);
        rvComment.setAdapter(commentAdapter);


        rvMoreVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvMoreVideo.addItemDecoration(new HorizontalItemDe(this, 0, 20));
        moreVideoAdapter = new MoreVideoAdapter(this);
        rvMoreVideo.setAdapter(moreVideoAdapter);
        moreVideoAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showProgress();
                MoreVideoVo moreVideoVo = moreVideoAdapter.getData().get(position);
                videoId = moreVideoVo.getPrimaryID();
                refreshDetail();
                refreshComment();
            }
        });
    }

    /**
     * Like, save and comment require a login and otherwise open LoginActivity. Only the
     * more-comments row skips the check.
     */
    @OnClick({R.id.iv_collect, R.id.iv_praise, R.id.iv_comment, R.id.ll_more_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                if (!MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    doFavorite();
                }
                break;
            case R.id.iv_praise:
                if (!MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    doPraise();
                }
                break;
            case R.id.iv_comment:
                // Commenting needs a loaded detail whose allowComment is non-null and non-zero.
                // The login check comes after that, so a closed video shows the toast even to a
                // guest.
                if (videoDetailVo != null && videoDetailVo.getAllowComment() != null && videoDetailVo.getAllowComment() != 0) {
                    if (!MyApplication.getInstance().isLogin()) {
                        startActivity(new Intent(this, LoginActivity.class));
                        return;
                    }
                    //弹出评论框
                    showCommentDialog("说点儿什么", articleCommentString, true);
                } else {
                    ToastUtils.show(R.string.information_comment_error);
                }
                break;
            case R.id.ll_more_comment://更多评论
                Intent i1 = new Intent(this, VideoCommentActivity.class);
                i1.putExtra("videoId", videoId);
                // A missing detail or a null allowComment is passed on as 0.
                i1.putExtra("allowComment", videoDetailVo == null || videoDetailVo.getAllowComment() == null ? 0 : videoDetailVo.getAllowComment());
                startActivity(i1);
                break;


            default:
                break;
        }
    }


    /**
     * Toggles the like: a liked value above 0 sends a DELETE, and a null or 0 value sends a POST.
     * The counter and icon only change in Success, so a failed request leaves the screen as it
     * was.
     */
    private void doPraise() {
        if (videoDetailVo == null) {
            return;
        }
        if (videoDetailVo.getLiked() != null && videoDetailVo.getLiked() > 0) {
            showProgress();
            HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
            hashMap.put("videoID", videoId + "");
            okHttpActionHelper.delete(UN_DO_PRAISE_, ParamsUtils.videoLike, null, hashMap, this);
        } else {
            showProgress();
            HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
            hashMap.put("videoID", videoId + "");
            okHttpActionHelper.post(DO_PRAISE_, ParamsUtils.videoLike, hashMap, this);
        }
    }

    /**
     * Same toggle as doPraise, using isFavorite: a value above 0 removes the save, and anything
     * else adds it.
     */
    private void doFavorite() {
        if (videoDetailVo == null) {
            return;
        }
        if (videoDetailVo.getIsFavorite() != null && videoDetailVo.getIsFavorite() > 0) {
            showProgress();
            HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
            hashMap.put("videoID", videoId + "");
            okHttpActionHelper.delete(UN_DO_FAVORITE_, ParamsUtils.videoFavorite, null, hashMap, this);
        } else {
            showProgress();
            HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
            hashMap.put("videoID", videoId + "");
            okHttpActionHelper.post(DO_FAVORITE_, ParamsUtils.videoFavorite, hashMap, this);
        }
    }

    /**
     * Both branches build the same dialog and differ only in the send action: isComment true posts
     * a new comment, false posts a reply to commentVo. Empty input shows a toast and leaves the
     * dialog open.
     */
    private void showCommentDialog(String title, String text, boolean isComment) {
        if (isComment) {
            replyDialog = new ReplyDialog(this, new ReplyDialog.onFinishListener() {
                @Override
                public void finish(String result) {
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("请输入回复内容");
                    } else {
                        doComment(result);
                        replyDialog.dismiss();
                    }
                }
            }, title, text, "发送");
            replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            EditText editText = new EditText(this);
            replyDialog.setView(editText);
            replyDialog.show();
            // The window is styled after show(). The no-argument ColorDrawable is transparent, and
            // the width is set to the app's stored screen width with content height.
            replyDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            replyDialog.getWindow().setLayout(MyApplication.getInstance().widthPX, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            replyDialog = new ReplyDialog(this, new ReplyDialog.onFinishListener() {
                @Override
                public void finish(String result) {
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.show("请输入回复内容");
                    } else {
                        doReply(result);
                        replyDialog.dismiss();
                    }
                }
            }, title, text, "发送");
            replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            EditText editText = new EditText(this);
            replyDialog.setView(editText);
            replyDialog.show();
            replyDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            replyDialog.getWindow().setLayout(MyApplication.getInstance().widthPX, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Relies on onReply having stored commentVo. The reply carries that comment's id and its
     * author's id and name as the person being answered.
     */
    private void doReply(String result) {
        showProgress();
        HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
        hashMap.put("videoID", videoId + "");
        hashMap.put("commentContent", result + "");
        hashMap.put("videoCommentID", commentVo.getArticleCommentID() + "");
        hashMap.put("assesseeID", commentVo.getAssessorID() + "");
        hashMap.put("assesseeName", commentVo.getAssessorName() + "");
        okHttpActionHelper.post(REPLY_, ParamsUtils.videoCommentReply, hashMap, this);
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press it returns true, and the activity stays
        // open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Adapter position of the comment whose like, delete or reply request is in flight. It is -1
     * when none is pending, and each success branch that uses it resets it.
     */
    private int doPosition = -1;

    //评论点赞
    @Override
    public void onPraise(int position, ArticleCommentVo commentVo) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Only a liked value of exactly 0 sends a like. A null or any other value takes the
            // unlike branch.
            if (commentVo.getLiked() != null && commentVo.getLiked() == 0) {
                showProgress();
                doPosition = position;
                HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
                hashMap.put("videoCommentID", commentVo.getArticleCommentID());
                okHttpActionHelper.post(COMMENT_PRAISE_, ParamsUtils.videoCommentLike, hashMap, this);
            } else {
                showProgress();
                doPosition = position;
                HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
                hashMap.put("videoCommentID", commentVo.getArticleCommentID());
                okHttpActionHelper.delete(UN_COMMENT_PRAISE_, ParamsUtils.videoCommentLike, null, hashMap, this);
            }
        }
    }


    //删除评论
    @Override
    public void onDel(final int position, final ArticleCommentVo commentVo) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // The left button of the confirmation dialog performs the delete, and the right button
            // cancels and clears doPosition.
            messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "确定删除吗？"), new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {
                    showProgress();
                    doPosition = position;
                    HashMap<String, String> hashMap = LUtil.getLoginRequestMap(true);
                    hashMap.put("videoCommentID", commentVo.getArticleCommentID());
                    ArrayList<String> list = new ArrayList<>();
                    // The comment id is sent twice, once as a path value in the list and once in
                    // the query map.
                    list.add(commentVo.getArticleCommentID());
                    okHttpActionHelper.delete(DEL_COMMENT_, ParamsUtils.videoComment, list, hashMap, VideoDetailActivity.this);
                }

                @Override
                public void right() {
                    doPosition = -1;
                }
            }, 0);
        }
    }

    /**
     * The comment being replied to. onReply sets it, doReply reads it, and the REPLY_ and
     * DEL_COMMENT_ successes clear it.
     */
    private ArticleCommentVo commentVo;

    //回复
    @Override
    public void onReply(int position, ArticleCommentVo commentVo) {
        // Replies follow the same allowComment rule as new comments. A null commentVo stores the
        // position but opens no dialog.
        if (videoDetailVo != null && videoDetailVo.getAllowComment() != null && videoDetailVo.getAllowComment() != 0) {
            if (!MyApplication.getInstance().isLogin()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                doPosition = position;
                this.commentVo = commentVo;
                if (commentVo != null) {
                    showCommentDialog("回复：" + commentVo.getAssessorName(), "", false);
                }
            }
        } else {
            ToastUtils.show(R.string.information_reply_error);
        }
    }

    /**
     * Request codes passed with each call and matched in Success, from 1 for the detail load up to
     * 11 for removing a comment like.
     */
    public static final int GET_VIDEO_DETAIL_ = 1;
    public static final int GET_COMMENT_ = 2;
    public static final int COMMENT_ = 3;
    public static final int COMMENT_PRAISE_ = 4;
    public static final int REPLY_ = 5;
    public static final int DO_PRAISE_ = 6;
    public static final int DO_FAVORITE_ = 7;
    public static final int DEL_COMMENT_ = 8;
    public static final int UN_DO_FAVORITE_ = 9;
    public static final int UN_DO_PRAISE_ = 10;
    public static final int UN_COMMENT_PRAISE_ = 11;

    @Override
    public void reloadData() {

    }

    @Override
    protected void Success(int requestCode, JSONObject dataValue) {
        String message = dataValue.getString("message");
        switch (requestCode) {
            case GET_VIDEO_DETAIL_:
                // The detail is read from the "infobean" object. setDataView ignores a null
                // result.
                VideoDetailVo detailVo = dataValue.getObject("infobean", VideoDetailVo.class);
                setDataView(detailVo);
                break;
            case GET_COMMENT_:
                JSONArray jsonArray = dataValue.getJSONArray("infobean");
                setCommentData(jsonArray);
                break;
            case COMMENT_:
                refreshDetail();
                refreshComment();
                // The same change is broadcast under two actions, "homeItemChangeTag" and
                // "informationItemChangeTag", each with type 3 and the video id, so both listing
                // screens hear of it.
                Intent intent = new Intent();
                intent.setAction("homeItemChangeTag");
                intent.putExtra("type", 3);
                intent.putExtra("informationId", videoId);
                sendBroadcast(intent);
                Intent intent1 = new Intent();
                intent1.setAction("informationItemChangeTag");
                intent1.putExtra("type", 3);
                intent1.putExtra("informationId", videoId);
                sendBroadcast(intent1);
                break;
            case COMMENT_PRAISE_:
                // Updates the row in place rather than reloading. For example, a comment with
                // likeNum 5 becomes liked 1 with likeNum 6, and only row doPosition is redrawn.
                ArticleCommentVo articleCommentVo = commentAdapter.getItem(doPosition);
                articleCommentVo.setLiked(1);
                articleCommentVo.setLikeNum(articleCommentVo.getLikeNum() + 1);
                commentAdapter.notifyItemChanged(doPosition);
                doPosition = -1;
                break;
            case REPLY_:
                refreshDetail();
                refreshComment();
                doPosition = -1;
                commentVo = null;
                break;
            case DO_PRAISE_:
                // Mirrors the server change locally. A likeNum of 12 becomes 13 and the icon
                // switches to the chosen state. These two broadcasts carry no type extra.
                videoDetailVo.setLiked(1);
                ivPraise.setImageResource(R.mipmap.btn_particulars_praise_chose);
                videoDetailVo.setLikeNum(videoDetailVo.getLikeNum() + 1);
                tvPraiseNum.setText(videoDetailVo.getLikeNum() + "");

                Intent intent2 = new Intent();
                intent2.setAction("homeItemChangeTag");
                intent2.putExtra("informationId", videoId);
                sendBroadcast(intent2);
                Intent intent3 = new Intent();
                intent3.setAction("informationItemChangeTag");
                intent3.putExtra("informationId", videoId);
                sendBroadcast(intent3);

                break;
            case DO_FAVORITE_:
                // After the save changes, a refresh is sent to the receiver tagged
                // "CollectionListActTag" so the saved-items list can reload.
                videoDetailVo.setIsFavorite(1);
                ivCollect.setImageResource(R.mipmap.btn_particulars_collec_chose);
                BaseReceiverUtils.sendFreshReceiver(this, "CollectionListActTag");
                break;
            case DEL_COMMENT_:
                // A delete reloads both the detail, for the new comment count, and the preview,
                // then broadcasts type 4 under both actions.
                refreshDetail();
                refreshComment();
                doPosition = -1;
                commentVo = null;
                Intent intent4 = new Intent();
                intent4.setAction("homeItemChangeTag");
                intent4.putExtra("type", 4);
                intent4.putExtra("informationId", videoId);
                sendBroadcast(intent4);
                Intent intent5 = new Intent();
                intent5.setAction("informationItemChangeTag");
                intent5.putExtra("type", 4);
                intent5.putExtra("informationId", videoId);
                sendBroadcast(intent5);
                break;
            case UN_DO_FAVORITE_:
                videoDetailVo.setIsFavorite(0);
                ivCollect.setImageResource(R.mipmap.btn_particulars_collect);
                BaseReceiverUtils.sendFreshReceiver(this, "CollectionListActTag");
                break;
            case UN_DO_PRAISE_:
                // The reverse of DO_PRAISE_: for example, 13 goes back to 12, and type 6 is
                // broadcast under both actions.
                videoDetailVo.setLiked(0);
                videoDetailVo.setLikeNum(videoDetailVo.getLikeNum() - 1);
                tvPraiseNum.setText(videoDetailVo.getLikeNum() + "");
                ivPraise.setImageResource(R.mipmap.btn_particulars_praise);

                Intent intent6 = new Intent();
                intent6.setAction("homeItemChangeTag");
                intent6.putExtra("type", 6);
                intent6.putExtra("informationId", videoId);
                sendBroadcast(intent6);
                Intent intent7 = new Intent();
                intent7.setAction("informationItemChangeTag");
                intent7.putExtra("type", 6);
                intent7.putExtra("informationId", videoId);
                sendBroadcast(intent7);
                break;
            case UN_COMMENT_PRAISE_:
                // The reverse of COMMENT_PRAISE_ on row doPosition: liked becomes 0 and the count
                // drops by one.
                ArticleCommentVo articleCommentVo1 = commentAdapter.getItem(doPosition);
                articleCommentVo1.setLiked(0);
                articleCommentVo1.setLikeNum(articleCommentVo1.getLikeNum() - 1);
                commentAdapter.notifyItemChanged(doPosition);
                doPosition = -1;
                break;
        }
    }

    /**
     * A null array returns early and leaves the current rows. An empty list shows the placeholder
     * image, and any rows hide it.
     */
    private void setCommentData(JSONArray jsonArray) {
        if (jsonArray == null) {
            return;
        }
        List<ArticleCommentVo> list = JSON.parseArray(jsonArray.toJSONString(), ArticleCommentVo.class);
        commentAdapter.setNewData(list);
        if (commentAdapter.getData() == null || commentAdapter.getData().size() == 0) {
            occupyImage.setVisibility(View.VISIBLE);
        } else {
            occupyImage.setVisibility(View.GONE);
        }
    }

    private void setDataView(VideoDetailVo videoDetailVo) {
        if (videoDetailVo == null) {
            return;
        }
        llDetail.setVisibility(View.VISIBLE);
        // The share title, text, image and link are filled before the detail is stored, so the
        // toolbar share is enabled once the first detail arrives.
        shareContent.setTitle(videoDetailVo.getVideoName());
        shareContent.setContent(videoDetailVo.getDescribe());
        shareContent.setImg("http://media.example/app/" + videoDetailVo.getImgUrl());
        shareContent.setUrl(videoDetailVo.getShareUrl());
        this.videoDetailVo = videoDetailVo;
        // The like and save icons show the chosen state only for values above 0. Null counts as
        // not chosen.
        if (videoDetailVo.getLiked() != null && videoDetailVo.getLiked() > 0) {
            ivPraise.setImageResource(R.mipmap.btn_particulars_praise_chose);
        } else {
            ivPraise.setImageResource(R.mipmap.btn_particulars_praise);
        }
        if (videoDetailVo.getIsFavorite() != null && videoDetailVo.getIsFavorite() > 0) {
            ivCollect.setImageResource(R.mipmap.btn_particulars_collec_chose);
        } else {
            ivCollect.setImageResource(R.mipmap.btn_particulars_collect);
        }
        tvReadNum.setText(videoDetailVo.getPlayCount() + "访问");
        tvPraiseNum.setText(videoDetailVo.getLikeNum() + "");
        tvReplyNum.setText(videoDetailVo.getCommentNum() + "");
        // The same comment count feeds both the bottom bar counter and the bracketed header above
        // the comment preview.
        tvCommentNum.setText("(" + videoDetailVo.getCommentNum() + ")");
        tvTitle.setText(videoDetailVo.getVideoName());
        tvTime.setText(LUtil.timeChangeShort(videoDetailVo.getCreateTime()));
        tvAuthor.setText(videoDetailVo.getAuthor());
        tvPlayNum.setText("播放" + videoDetailVo.getPlayCount() + "次");
        tvDescribe.setText(videoDetailVo.getDescribe());
        moreVideoAdapter.setNewData(videoDetailVo.getRecommendVoList());
        // The more-videos section is hidden when the recommendation list is empty.
        if (videoDetailVo.getRecommendVoList().size() == 0) {
            llMoreVideo.setVisibility(View.GONE);
        } else {
            llMoreVideo.setVisibility(View.VISIBLE);
        }
        // Hands the video address to the player. This also runs when a recommended video replaces
        // the current one.
        vVideo.setUp(videoDetailVo.getVideoUrl(), 0, "");
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {

    }

    @Override
    protected void Exception(int requestCode, String exception) {

    }
}
