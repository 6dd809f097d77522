/*
 * Shows one tourism route's detail page. It reads the route id from the launching intent, requests
 * the route detail and a two-item comment preview, then fills the header, label chips, like and
 * favorite state and an embedded web page from the replies. Every request goes through
 * okHttpActionHelper with an integer code, and Success dispatches on that code: 1 detail, 2
 * comments, 3/4 route like add/remove, 5/6 favorite add/remove, 7 new comment, 8 comment delete,
 * 9/10 comment like add/remove, 11 reply. Comment actions record the tapped row in doPosition
 * before sending, so the response handler knows which row to update.
 */
package com.quaranex.www.cyjs.main.sport_tourism.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.ChangeTopNestScrollView;
import com.android.base.lhr.base.widget.ReplyDialog;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.ShareBaseActivity;
import com.quaranex.www.cyjs.base.entity.ShareContentVo;
import com.quaranex.www.cyjs.base.receiver.BaseReceiver;
import com.quaranex.www.cyjs.base.receiver.BaseReceiverUtils;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.TourismCategoryAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.TourismCommentAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.entity.RouteDetailResultVo;
import com.quaranex.www.cyjs.main.sport_tourism.entity.TourismCommentVo;
import com.quaranex.www.cyjs.main.venue.utils.OpenFileWebChromeClient;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class TourismDetailActivity extends ShareBaseActivity implements TourismCommentAdapter.CommentListener {
    public static final String TAG = "TourismDetailActivityTag";
    /**
     * Intent extra key for the route id. initiate reads it here, and the more-comments click
     * passes it on to TourismCommentListActivity.
     */
    public static final String TOURISM_ROUTE_ID = "tourismRouteId";

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_like_state)
    ImageView ivLikeState;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.wv_detail)
    WebView wvDetail;
    @BindView(R.id.v_toolbar)
    LToolBar vToolbar;
    @BindView(R.id.v_nest_scroll)
    ChangeTopNestScrollView vNestScroll;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Installed as the WebView's chrome client in setWebView.
     */
    public OpenFileWebChromeClient mOpenFileWebChromeClient=new OpenFileWebChromeClient(this);
    @BindView(R.id.occupy_image)
    LOccupying occupyImage;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    private TourismCategoryAdapter categoryAdapter;
    BaseReceiver baseReceiver;
    /**
     * Read as a long extra with default 0, so a missing extra gives 0. Every request sends it as a
     * string path element through "" + routeId, which would give "null" if it were never assigned.
     */
    Long routeId;
    /**
     * Stays null until request 1 succeeds. The like and favorite click branches return early while
     * it is null, and Success cases 3 to 6 change it in place.
     */
    RouteDetailResultVo resultVo;
    TourismCommentAdapter commentAdapter;
    private ReplyDialog replyDialog;
    /**
     * Scroll distance in pixels (200dp, converted in initiate) over which the toolbar background
     * goes from transparent to opaque.
     */
    int alphaHeight;
    /**
     * -1 means no comment action is pending. onPraise, onDel and onReply set it before sending;
     * cases 9 and 10 read it to pick the adapter row and then put it back to -1.
     */
    private int doPosition = -1;

    @Override
    protected void Exception(int what, String message) {

    }

    @Override
    protected void Failed(int what, int error_type_code) {

    }

    /**
     * Any non-empty "message" field in the reply is toasted before the dispatch, whatever the
     * request code.
     */
    @Override
    protected void Success(int what, JSONObject response) {
        String message = response.getString("message");
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
        switch (what) {
            case 1:
                // The "infobean" object is written back to JSON text and parsed again into
                // RouteDetailResultVo, then handed to setData.
                setData(JSON.parseObject(response.getJSONObject("infobean").toJSONString(), RouteDetailResultVo.class));
                break;
            case 2:
                setCommentData(response.getJSONArray("infobean"));
                break;
            case 3:
                // Updates the local state instead of reloading the detail. For example, likeNum 41
                // becomes 42 and is shown through LUtil.formatNumber with the liked icon and
                // colour.
                ivLikeState.setImageResource(R.mipmap.sport_tour_details_btn_like_sel);
                resultVo.setLike(1);
                resultVo.setLikeNum((long) (resultVo.getLikeNum() + 1));
                tvLikeNum.setText(LUtil.formatNumber(resultVo.getLikeNum()));
                tvLikeNum.setTextColor(ColorUtil._f70003);
                break;
            case 4:
                ivLikeState.setImageResource(R.mipmap.sport_tour_details_btn_like_empty);
                resultVo.setLike(0);
                // Mirror of case 3: clears the like flag and lowers the count by one, e.g. 42 back
                // to 41.
                resultVo.setLikeNum((long) (resultVo.getLikeNum() - 1));
                tvLikeNum.setText(LUtil.formatNumber(resultVo.getLikeNum()));
                tvLikeNum.setTextColor(ColorUtil._999999);
                break;
            case 5:
                resultVo.setFavorite(1);
                ivCollect.setImageResource(R.mipmap.tourism_ic_info_collection_sel);
                // Sends a refresh broadcast tagged for the collection list, so that screen reloads
                // after the favorite state changes.
                BaseReceiverUtils.sendFreshReceiver(this, "CollectionListActTag");
                break;
            case 6:
                resultVo.setFavorite(0);
                ivCollect.setImageResource(R.mipmap.tourism_ic_info_collection_unsel);
                BaseReceiverUtils.sendFreshReceiver(this, "CollectionListActTag");
                break;
            // A new comment, a deleted comment (case 8) and a reply (case 11) all reload the
            // two-item preview through initCommentData instead of editing the adapter directly.
            case 7:
                initCommentData();
                break;
            case 8:
                initCommentData();
                break;
            // Marks the comment at doPosition as liked and adds one to its count, e.g. liked 0 and
            // likeNum 3 become 1 and 4. notifyItemChanged then redraws only that row.
            case 9: {
                TourismCommentVo item = commentAdapter.getItem(doPosition);
                item.setLiked(1);
                item.setLikeNum(item.getLikeNum() + 1);
                commentAdapter.notifyItemChanged(doPosition);
                doPosition = -1;
            }
            break;
            case 10: {
                // Reverse of case 9 for the same stored row: liked goes to 0 and the count drops
                // by one.
                TourismCommentVo item = commentAdapter.getItem(doPosition);
                item.setLiked(0);
                item.setLikeNum(item.getLikeNum() - 1);
                commentAdapter.notifyItemChanged(doPosition);
                doPosition = -1;
            }
            break;
            case 11:
                initCommentData();
                break;
        }
    }

    /**
     * A null array leaves the list unchanged. A parsed list with no items shows the occupyImage
     * placeholder and hides the RecyclerView. The adapter still receives the list, so an empty
     * reply clears any old rows.
     */
    private void setCommentData(JSONArray list) {
        if (list != null) {
            List<TourismCommentVo> datas = JSON.parseArray(list.toJSONString(), TourismCommentVo.class);
            if (datas != null && datas.size() > 0) {
                occupyImage.setVisibility(View.GONE);
                rvComment.setVisibility(View.VISIBLE);
            } else {
                occupyImage.setVisibility(View.VISIBLE);
                rvComment.setVisibility(View.GONE);
            }
            commentAdapter.setNewData(datas);
        }
    }

    /**
     * A null detail returns before anything is touched, so llContainer keeps its visibility from
     * the layout. Otherwise the route is stored in resultVo and every header view is filled from
     * it.
     */
    private void setData(RouteDetailResultVo resultVo) {
        if (resultVo == null) {
            return;
        }
        llContainer.setVisibility(View.VISIBLE);
        this.resultVo = resultVo;
        GlideUtils.loadPic(this, resultVo.getImg(), ivImg);
        tvTitle.setText(resultVo.getTitle());
        tvLikeNum.setText(LUtil.formatNumber(resultVo.getLikeNum()));
        // The price is prefixed with the yuan sign and formatted by LUtil.keep2Double.
        tvPrice.setText("¥ " + LUtil.keep2Double(resultVo.getPrice()));
        // Labels arrive as one comma-separated string, e.g. "hiking,lake" becomes two chips. An
        // empty string hides the row with INVISIBLE, which keeps its space in the layout.
        if (TextUtils.isEmpty(resultVo.getLabels())) {
            rvCategory.setVisibility(View.INVISIBLE);
        } else {
            rvCategory.setVisibility(View.VISIBLE);
            categoryAdapter.setNewData(Arrays.asList(resultVo.getLabels().split(",")));
        }
        // A like value of 0 means not liked; any other value shows the selected icon and red
        // count. The favorite flag below follows the same rule.
        if (resultVo.getLike() == 0) {
            ivLikeState.setImageResource(R.mipmap.sport_tour_details_btn_like_empty);
            tvLikeNum.setTextColor(ColorUtil._999999);
        } else {
            ivLikeState.setImageResource(R.mipmap.sport_tour_details_btn_like_sel);
            tvLikeNum.setTextColor(ColorUtil._f70003);
        }
        if (resultVo.getFavorite() == 0) {
            ivCollect.setImageResource(R.mipmap.tourism_ic_info_collection_unsel);
        } else {
            ivCollect.setImageResource(R.mipmap.tourism_ic_info_collection_sel);
        }
        // The current time is appended as a query parameter, so each load asks for a distinct URL.
        // Together with LOAD_NO_CACHE, this means a stored copy of the page is not reused.
        wvDetail.loadUrl("http://assets.example/app/" + resultVo.getFilePath() + "?a=" + System.currentTimeMillis());
        // Share content is built only here. The toolbar share button checks it for null, so
        // sharing does nothing until the detail has loaded.
        shareContent = ShareContentVo.builder().url(resultVo.getSharePath()).title(resultVo.getTitle()).content(resultVo.getSummary()).img("http://assets.example/app/"+resultVo.getImg()).build();
    }


    /**
     * statusBarColor and needFitWindow are assigned before super.onCreate, so they are already set
     * when the base class's onCreate runs. ButterKnife.bind must come before initiate, because
     * initiate uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        statusBarColor = ColorUtil._00000000;
        needFitWindow = false;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initiate();
    }

    /**
     * Configures wvDetail. Before KitKat, automatic image loading starts off so the page text
     * loads first; onPageFinished switches it back on.
     */
    private void setWebView() {
        wvDetail.getSettings().setJavaScriptEnabled(true);
        wvDetail.getSettings().setDomStorageEnabled(true);
        wvDetail.getSettings().setAllowFileAccess(true);
        wvDetail.getSettings().setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wvDetail.getSettings().setLoadsImagesAutomatically(true);
        } else {
            wvDetail.getSettings().setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wvDetail.setWebChromeClient(mOpenFileWebChromeClient);

        wvDetail.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不从缓存加载
        wvDetail.setWebViewClient(new WebViewClient() {
            @SuppressLint("NewApi")
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!wvDetail.getSettings().getLoadsImagesAutomatically()) {
                    wvDetail.getSettings().setLoadsImagesAutomatically(true);
                }
                // After 150 ms the WebView's layout params are replaced with MATCH_PARENT by
                // WRAP_CONTENT. This makes it re-measure its height to fit the loaded content
                // inside the scroll view. The content height is only printed.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        int contentHeight = wvDetail.getContentHeight();
                        System.out.println("网页高度：" + contentHeight);
                        //更新高度
                        wvDetail.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                }, 150);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // Exposes the JavaScriptInterface methods to page scripts under the name "jsObject".
        wvDetail.addJavascriptInterface(new JavaScriptInterface(), "jsObject");
    }

    class JavaScriptInterface {
        @JavascriptInterface
        public void resize(final float height) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        /*
            该方法运行在JS线程
            通过JS代码调用该方法
         */
        @JavascriptInterface
        public void openTel(String tel) {
            // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
            // The new-task flag is set on the intent before it is started.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Redirects to login when signed out. A liked value of exactly 0 sends a POST with code 9. Any
     * other value, including null, sends a DELETE with code 10. Both send the comment id as the
     * path element.
     */
    @Override
    public void onPraise(int position, TourismCommentVo item) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (item.getLiked() != null && item.getLiked() == 0) {
            showProgress();
            doPosition = position;
            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
            List<String> auth = new ArrayList<>();
            auth.add("" + item.getTourismCommentID());
            okHttpActionHelper.post(9, ParamsUtils.tourismCommentLike, auth, loginRequestMap, this);
        } else {
            showProgress();
            doPosition = position;
            HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
            List<String> auth = new ArrayList<>();
            auth.add("" + item.getTourismCommentID());
            okHttpActionHelper.delete(10, ParamsUtils.tourismCommentLike, auth, loginRequestMap, this);
        }
    }

    /**
     * Asks for confirmation first. The left button stores the row and sends the delete with code
     * 8. The right button cancels and clears doPosition.
     */
    @Override
    public void onDel(int position, TourismCommentVo item) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "确定删除吗？"), new LDialogAlert.TwoBtnListener() {
            @Override
            public void left() {
                showProgress();
                doPosition = position;
                HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
                List<String> auth = new ArrayList<>();
                // Unlike the other calls, the id is added directly without "" + conversion.
                auth.add(item.getTourismCommentID());
                okHttpActionHelper.delete(8, ParamsUtils.tourismComment, auth, loginRequestMap, TourismDetailActivity.this);
            }

            @Override
            public void right() {
                doPosition = -1;
            }
        }, 0);
    }

    /**
     * Records the row and the item, then opens the dialog in reply mode. The comment id goes in
     * the first parameter, and the title is built from the commenter's name.
     */
    @Override
    public void onReply(int position, TourismCommentVo item) {
        if (!MyApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        doPosition = position;
        commentVo = item;
        if (item != null) {
            showCommentDialog(item.getTourismCommentID(), "回复：" + item.getAssessorName(), "", false);
        }
    }

    /**
     * The reply text goes in the "commentContent" form field and the target comment id in the
     * path. Code 11 makes Success reload the comment preview.
     */
    private void doReply(String tourismCommentID, String content) {
        showProgress();
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
        loginRequestMap.put("commentContent", "" + content);
        List<String> auth = new ArrayList<>();
        auth.add("" + tourismCommentID);
        okHttpActionHelper.post(11, ParamsUtils.tourismCommentReply, auth, loginRequestMap, this);
    }

    private TourismCommentVo commentVo;

    /**
     * Posts a new top-level comment on the route with code 7. The text goes in "commentContent"
     * and the route id in the path.
     */
    private void doComment(String routeId, String sb) {
        showProgress();
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
        loginRequestMap.put("commentContent", sb);
        List<String> auth = new ArrayList<>();
        auth.add(routeId);
        okHttpActionHelper.post(7, ParamsUtils.tourismComment, auth, loginRequestMap, this);
    }

    /**
     * isComment decides what the first argument means. When true it is a route id and the input is
     * posted through doComment; when false it is a comment id and the input goes to doReply. Empty
     * input only shows a toast and leaves the dialog open. After show(), the window gets a plain
     * ColorDrawable background and is widened to MyApplication's widthPX.
     */
    private void showCommentDialog(String routeId, String title, String content, boolean isComment) {
        if (isComment) {
            replyDialog = new ReplyDialog(this, new ReplyDialog.onFinishListener() {
                @Override
                public void finish(String change) {
                    if (TextUtils.isEmpty(change)) {
                        ToastUtils.show("请输入评论内容");
                    } else {
                        // In comment mode the dialog is dismissed before the request is sent. In
                        // reply mode below, the request is sent first.
                        replyDialog.dismiss();
                        doComment(routeId, change);
                        hideSoft(null);
                    }
                }
            }, title, content, "发送");

            replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

            replyDialog.setView(new EditText(this));
            replyDialog.show();
            replyDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            replyDialog.getWindow().setLayout(MyApplication.getInstance().widthPX, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            replyDialog = new ReplyDialog(this, new ReplyDialog.onFinishListener() {
                @Override
                public void finish(String change) {
                    if (TextUtils.isEmpty(change)) {
                        ToastUtils.show("请输入回复内容");
                    } else {
                        doReply(routeId, change);
                        replyDialog.dismiss();
                        hideSoft(null);
                    }
                }
            }, title, content, "发送");

            replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

            replyDialog.setView(new EditText(this));
            replyDialog.show();
            replyDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            replyDialog.getWindow().setLayout(MyApplication.getInstance().widthPX, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Like, comment and favorite require login and otherwise open LoginActivity. More comments and
     * phone do not require login.
     */
    @OnClick({R.id.ll_like, R.id.ll_more_comment, R.id.iv_collect, R.id.iv_comment,R.id.iv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_comment:
                if (MyApplication.getInstance().isLogin()) {
                    showCommentDialog("" + routeId, "说点什么吧", "", true);
                } else {
                    startActivity(new Intent(TourismDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.ll_like:
                if (MyApplication.getInstance().isLogin()) {
                    if (resultVo == null) {
                        return;
                    }
                    // Toggles by the current flag: 0 sends a POST to add with code 3, anything
                    // else sends a DELETE with code 4. The icon changes only when the response
                    // arrives in Success.
                    if (resultVo.getLike() == 0) {
                        List<String> auth = new ArrayList<>();
                        auth.add("" + routeId);
                        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
                        okHttpActionHelper.post(3, ParamsUtils.tourismLike, auth, loginRequestMap, this);
                    } else {
                        List<String> auth = new ArrayList<>();
                        auth.add("" + routeId);
                        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
                        okHttpActionHelper.delete(4, ParamsUtils.tourismLike, auth, loginRequestMap, this);
                    }
                } else {
                    startActivity(new Intent(TourismDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.ll_more_comment:
                Intent intent = new Intent(TourismDetailActivity.this, TourismCommentListActivity.class);
                // The route id is passed as a Long extra under the same key this activity reads.
                intent.putExtra(TOURISM_ROUTE_ID, routeId);
                startActivity(intent);
                break;
            case R.id.iv_collect:
                if (MyApplication.getInstance().isLogin()) {
                    if (resultVo == null) {
                        return;
                    }
                    // Same toggle pattern as like: favorite 0 sends a POST with code 5, otherwise
                    // a DELETE with code 6.
                    if (resultVo.getFavorite() == 0) {
                        List<String> auth = new ArrayList<>();
                        auth.add("" + routeId);
                        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
                        okHttpActionHelper.post(5, ParamsUtils.tourismFavorite, auth, loginRequestMap, this);
                    } else {
                        List<String> auth = new ArrayList<>();
                        auth.add("" + routeId);
                        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
                        okHttpActionHelper.delete(6, ParamsUtils.tourismFavorite, auth, loginRequestMap, this);
                    }
                } else {
                    startActivity(new Intent(TourismDetailActivity.this, LoginActivity.class));
                }
                break;
            case R.id.iv_phone:
                // Does nothing until the detail has loaded, since the number comes from resultVo.
                if (resultVo!=null){
                    LUtil.callPhone(this,resultVo.getTel());
                }
                break;
        }
    }


    /**
     * Returns null because the page uses its own vToolbar, which is set up in initiate.
     */
    @Override
    public LToolBar setToolBar() {
        return null;
    }

    /**
     * The order matters here. The HTTP helper must be assigned before any request is sent. The
     * receiver registered here is unregistered in onDestroy. The toolbar is padded by the status
     * bar height because the window is not fitted. The adapters are created in initRV before the
     * first requests go out, so they exist when the responses arrive.
     */
    private void initiate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        Intent intent = getIntent();
        if (intent != null) {
            routeId = intent.getLongExtra(TOURISM_ROUTE_ID, 0);
        }
        baseReceiver = LUtil.initReceiver(this, TAG);
        vToolbar.setPadding(0, LUtil.getStatusBarHeight2(this), 0, 0);
        vToolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button finishes the screen through MyApplication.removeAct rather than
                // calling finish directly.
                MyApplication.getInstance().removeAct(TourismDetailActivity.this);
            }
        });
        vToolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareContent != null) {
                    share();
                }
            }
        });
        setWebView();
        // The toolbar starts fully transparent. LUtil.changeAlpha then raises its alpha as
        // scrollY2 grows toward alphaHeight.
        vToolbar.getBackground().mutate().setAlpha(0);
        alphaHeight = Util.DimenTrans.dip2px(this, 200);
        vNestScroll.setLis(new ChangeTopNestScrollView.ChangeTop() {
            @Override
            public void changeTop(int scrollY2) {
                LUtil.changeAlpha(vToolbar, alphaHeight, scrollY2);
            }
        });
        initRV();
        initData();
        initCommentData();
    }

    /**
     * Requests page 1 with a page size of 2 as a short preview; the full list is on
     * TourismCommentListActivity. The reply is handled as code 2 in Success.
     */
    public void initCommentData() {
        List<String> auth = new ArrayList<>();
        auth.add("" + routeId);
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
        loginRequestMap.put("pageNum", "1");
        loginRequestMap.put("pageSize", "2");
        okHttpActionHelper.get(2, ParamsUtils.tourismComment, auth, loginRequestMap, this);
    }

    /**
     * Requests the route detail with code 1, using the route id as the path element.
     */
    private void initData() {
        HashMap<String, String> loginRequestMap = LUtil.getLoginRequestMap(true);
        List<String> auth = new ArrayList<>();
        auth.add("" + routeId);
        okHttpActionHelper.get(1, ParamsUtils.tourismDetail, auth, loginRequestMap, this);
    }

    /**
     * Unregisters the receiver that initiate created through LUtil.initReceiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(baseReceiver);
    }

    /**
     * Comments are listed vertically and the label chips horizontally. The activity registers
     * itself as the comment adapter's listener, which routes like, delete and reply taps to
     * onPraise, onDel and onReply.
     */
    private void initRV() {
        rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new TourismCommentAdapter(this);
        commentAdapter.setCommentListener(this);
        rvComment.setAdapter(commentAdapter);
        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCategory.addItemDecoration(new HorizontalItemDe(this, 0, 6));
        categoryAdapter = new TourismCategoryAdapter(this);
        rvCategory.setAdapter(categoryAdapter);
    }

    /**
     * Reloads both the detail and the comment preview.
     */
    @Override
    public void reloadData() {
        initData();
        initCommentData();
    }

    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_tourism_detail;
    }
}
