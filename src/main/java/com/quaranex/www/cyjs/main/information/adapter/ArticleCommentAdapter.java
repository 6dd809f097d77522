/*
 * Renders article comment rows and passes per-row taps to an optional ArticleCommentListener. For
 * each item, convert builds an HTML name line: the commenter, and when the comment is a reply, a
 * separator and the person replied to, each coloured by its ID. It then shows either the delete or
 * the reply action depending on whether the commenter is the logged-in user. Next it fills avatar,
 * like count, text and time, and picks the liked or unliked praise icon. Praise, reply and delete
 * taps report the holder position and item to the listener, and do nothing while no listener is
 * set.
 */
package com.quaranex.www.cyjs.main.information.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.CircularImage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.information.entity.ArticleCommentVo;

import java.text.SimpleDateFormat;

public class ArticleCommentAdapter extends LBaseAdapter<ArticleCommentVo> {
    /**
     * Month-day hour:minute pattern, applied to the comment time after it is converted to
     * milliseconds.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    ArticleCommentListener articleCommentListener;

    public ArticleCommentAdapter(Context context) {
        super(context, R.layout.item_article_comment, null);
    }



    public ArticleCommentListener getArticleCommentListener() {
        return articleCommentListener;
    }

    public void setArticleCommentListener(ArticleCommentListener articleCommentListener) {
        this.articleCommentListener = articleCommentListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ArticleCommentVo item) {
        // Collects the HTML fragments that Html.fromHtml turns into styled text for tv_name.
        StringBuffer buffer = new StringBuffer();
        // An ID of 2 gives an orange name and any other ID gives grey. A null commenter ID leaves
        // the commenter out of the line entirely.
        if(item.getAssessorID() != null){
            if(item.getAssessorID() == 2){
                buffer.append(LUtil.getHtmlString("#f95e00",item.getAssessorName()));
            }else{
                buffer.append(LUtil.getHtmlString("#939393",item.getAssessorName()));
            }
        }
        // The reply part is added only when a replied-to ID exists. For example, commenter ID 5
        // named A replying to ID 2 named B yields grey A, the dark separator, then orange B.
        if(item.getAssesseeID() != null){
            buffer.append(LUtil.getHtmlString("#1d1d26","&nbsp;回复了&nbsp;"));
            if(item.getAssesseeID() == 2){
                buffer.append(LUtil.getHtmlString("#f95e00",item.getAssesseeName()));
            }else{
                buffer.append(LUtil.getHtmlString("#939393",item.getAssesseeName()));
            }
        }
        // A null commenter ID fails this test, so such rows show the reply action. The comparison
        // uses longValue against the logged-in userid.
        if(item.getAssessorID() != null && item.getAssessorID().longValue() == MyApplication.getInstance().userInfo.userid){
            // INVISIBLE rather than GONE keeps the hidden action's space, so rows keep the same
            // layout whichever action shows.
            helper.getView(R.id.tv_operation).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_del).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_operation).setVisibility(View.VISIBLE);
        }
        GlideUtils.loadPicWithHead(mContext, item.getProfilePicture(), (CircularImage) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_praise_num, "" + item.getLikeNum())
                .setText(R.id.tv_name, Html.fromHtml(buffer.toString()))
                .setText(R.id.tv_content, item.getCommentContent())
                .setText(R.id.tv_time, "" + dateFormat.format(item.getCommentTime() * 1000L));
        // Only a non-null, positive liked value counts as liked. Null or zero gives the unselected
        // icon and grey count.
        if (item.getLiked() != null && item.getLiked() > 0) {
            helper.setImageResource(R.id.iv_praise, R.mipmap.homeart_btn_comments_praise)
                    .setTextColor(R.id.tv_praise_num, ColorUtil.mainColor);
        } else {
            helper.setImageResource(R.id.iv_praise, R.mipmap.homeart_btn_comments_praise_unsel)
                    .setTextColor(R.id.tv_praise_num, ColorUtil._939393);
        }
        // The listeners are set again on every bind because holders are recycled. Each closure
        // captures the item of the current bind, replacing the one from the previous item.
        helper.getView(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleCommentListener != null) {
                  // The position is read from the holder at tap time, not at bind time.
                  articleCommentListener.onPraise(helper.getPosition(), item);
                }
            }
        });
        helper.getView(R.id.tv_operation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleCommentListener != null) {
                  articleCommentListener.onReply(helper.getPosition(), item);
                }
            }
        });
        helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleCommentListener != null) {
                  articleCommentListener.onDel(helper.getPosition(), item);
                }
            }
        });
    }

    /**
     * Callbacks for the three row actions. Each receives the adapter position and the bound
     * comment.
     */
    public interface ArticleCommentListener {
        public void onPraise(int position, ArticleCommentVo item);
        public void onReply(int position, ArticleCommentVo item);
        public void onDel(int position, ArticleCommentVo item);
    }
}
