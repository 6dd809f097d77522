/*
 * Binds tourism comments. Each row shows the commenter, an optional "回复了" reply target, the text,
 * the time and the like count. Name colours, the like icon, and whether delete or reply is shown
 * are chosen per item. Taps on like, reply and delete go to the CommentListener with the row's
 * position and item, and nothing happens if no listener is set.
 */
package com.quaranex.www.cyjs.main.sport_tourism.adapter;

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
import com.quaranex.www.cyjs.main.sport_tourism.entity.TourismCommentVo;

import java.text.SimpleDateFormat;

/**
 *  旅游评论列表数据适配器
 */
public class TourismCommentAdapter extends LBaseAdapter<TourismCommentVo> {

    /**
     * Implemented by the screen that owns the list; the adapter only reports taps and changes no
     * data itself.
     */
    public interface CommentListener{
        void onPraise(int position, TourismCommentVo vo);
        void onReply(int position,TourismCommentVo vo);
        void onDel(int position,TourismCommentVo vo);
    }

    CommentListener commentListener;

    /**
     * Time format for comments; the year is not shown.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    public TourismCommentAdapter(Context context) {
        super(context, R.layout.item_article_comment, null);
    }

    public CommentListener getCommentListener() {
        return commentListener;
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TourismCommentVo item) {
        // Builds HTML spans for the name line. An id equal to 2 gets #f95e00, any other id gets
        // #939393, and a null id leaves that name out.
        StringBuffer sb = new StringBuffer();
        if(item.getAssessorID() != null){
            if(item.getAssessorID().longValue() == 2) sb.append(LUtil.getHtmlString("#f95e00",item.getAssessorName()));
            else sb.append(LUtil.getHtmlString("#939393",item.getAssessorName()));
        }
        if(item.getAssesseeID() != null){
            // Added only when there is a reply target, so a plain comment shows just the
            // commenter's name.
            sb.append(LUtil.getHtmlString("#1d1d26","&nbsp;回复了&nbsp;"));
            if(item.getAssesseeID().longValue() == 2) sb.append(LUtil.getHtmlString("#f95e00",item.getAssesseeName()));
            else sb.append(LUtil.getHtmlString("#939393",item.getAssesseeName()));
        }
        // Like the checks above, this line checks the assessor id for null before reading it. The
        // user's own comment shows delete in place of reply.
        if(item.getAssessorID() != null && item.getAssessorID().longValue() == MyApplication.getInstance().userInfo.userid){
            helper.getView(R.id.tv_operation).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_del).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_operation).setVisibility(View.VISIBLE);
        }
        GlideUtils.loadPicWithHead(mContext, item.getProfilePicture(), (CircularImage) helper.getView(R.id.iv_img));
        // commentTime is in seconds, so it is multiplied by 1000 for the formatter; for example,
        // 90 becomes 90000 ms.
        helper.setText(R.id.tv_praise_num,item.getLikeNum()+"")
                .setText(R.id.tv_name, Html.fromHtml(sb.toString()))
                .setText(R.id.tv_content,item.getCommentContent())
                .setText(R.id.tv_time,"" + dateFormat.format(item.getCommentTime().longValue() * 1000L));
        // A null or non-positive liked value shows the unselected icon and a grey count.
        if(item.getLiked() == null || item.getLiked() <= 0){
            helper.setImageResource(R.id.iv_praise,R.mipmap.homeart_btn_comments_praise_unsel)
                    .setTextColor(R.id.tv_praise_num,ColorUtil._939393);
        }else{
            helper.setImageResource(R.id.iv_praise,R.mipmap.homeart_btn_comments_praise)
                    .setTextColor(R.id.tv_praise_num, ColorUtil.mainColor);
        }
        helper.getView(R.id.ll_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // helper.getPosition() is read when the row is tapped, so the position passed on
                // is the holder's position at that moment, header rows included.
                if(commentListener != null) commentListener.onPraise(helper.getPosition(),item);
            }
        });

        helper.getView(R.id.tv_operation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commentListener != null) commentListener.onReply(helper.getPosition(),item);
            }
        });

        helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commentListener != null) commentListener.onDel(helper.getPosition(),item);
            }
        });

    }



}
