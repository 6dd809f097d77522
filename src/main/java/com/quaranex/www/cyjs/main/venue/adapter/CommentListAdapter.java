/*
 * Binds one venue comment per row: avatar, name, text, time, a horizontal picture strip, a nested
 * sub-comment list, like and reply buttons and a five-icon star row. commentTime is taken as
 * seconds and multiplied by 1000L to milliseconds before it is formatted and shortened by
 * LUtil.timeChangeShort. Taps go to the optional CommentInterface with the comment id and the row
 * position; with no interface set they do nothing. Each optional part is shown or hidden in both
 * branches, so a reused row view never keeps the previous comment's pictures, replies or stars.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.baseadapter.CommonAdapter;
import com.android.base.lhr.base.widget.baseadapter.ViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.venue.entity.VenueCommentVo;
import com.quaranex.www.cyjs.main.venue.interfaces.CommentInterface;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class CommentListAdapter extends CommonAdapter<VenueCommentVo> {

    /**
     * Set through setCommentInterface and may stay null; every click handler checks it before
     * calling.
     */
    CommentInterface commentInterface;

    public CommentInterface getCommentInterface() {
        return commentInterface;
    }

    public CommentListAdapter(Context context) {
        super(context, null, R.layout.liu_detail_pinglunlist_item);
    }

    public void setCommentInterface(CommentInterface commentInterface) {
        this.commentInterface = commentInterface;
    }

    @Override
    public void convert(ViewHolder helper, final VenueCommentVo item) {
        //头像
        GlideUtils.loadPic(mContext, "http://cdn.example/app/" + item.getProfilePicture(), (CircularImage)helper.getView(R.id.itemImage), R.mipmap.header_no);
        //用户名
        helper.setText(R.id.itemTextName, item.getAssessorName());
        //内容
        helper.setText(R.id.itemTextContent, item.getCommentContent());
        // Empty or null content hides the text view instead of leaving a blank line in the row.
        if(TextUtils.isEmpty(item.getCommentContent())){
            helper.getView(R.id.itemTextContent).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.itemTextContent).setVisibility(View.VISIBLE);
        }
        //时间
        helper.setText(R.id.itemTextTimee,  LUtil.timeChangeShort(new SimpleDateFormat( "yyyy年MM月dd日 HH:mm:ss" ).format( item.getCommentTime() * 1000L)));
        //pics
        if(item.getPictures() != null && item.getPictures().size() > 0){
            // Each bind creates a new horizontal LinearLayoutManager and CommentPicAdapter, so the
            // strip always holds this comment's pictures.
            helper.getView(R.id.itemRecycler).setVisibility(View.VISIBLE);
            RecyclerView picRecycler = helper.getView(R.id.itemRecycler);
            LinearLayoutManager linearLayoutManager = null;
            linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picRecycler.setLayoutManager(linearLayoutManager);
            CommentPicAdapter adapter = new CommentPicAdapter(mContext);
            adapter.setNewData(item.getPictures());
            picRecycler.setAdapter(adapter);
            picRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }else{
            helper.getView(R.id.itemRecycler).setVisibility(View.GONE);
        }
        //subcomment
        if(item.getSubCommentList() != null && item.getSubCommentList().size() > 0){
            // A sub-comment tap calls commentCreate with the parent comment id, this row's
            // position and the tapped SubCommentListBean. The reply button below passes null in
            // that last slot, which is how the interface tells the two cases apart.
            helper.getView(R.id.itemSubComment).setVisibility(View.VISIBLE);
            RecyclerView subRecycler = helper.getView(R.id.itemSubComment);
            subRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            SubCommentAdapter subCommentAdapter = new SubCommentAdapter(mContext);
            subRecycler.setAdapter(subCommentAdapter);
            subRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
            subCommentAdapter.setNewData(item.getSubCommentList());
            subCommentAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    if(commentInterface != null){
                        commentInterface.commentCreate(view, item.getCommentID(), helper.getPosition(), (VenueCommentVo.SubCommentListBean)baseQuickAdapter.getItem(position));
                    }
                }
            });
        }else{
            helper.getView(R.id.itemSubComment).setVisibility(View.GONE);
        }
        helper.getView(R.id.itemMenuLayout).setVisibility(View.VISIBLE);
        //点赞
        if(item.getLiked() == null) item.setLiked(false);
        // The null check just above writes false back into the item, so the unboxing here and in
        // the click handler never meets null.
        if(item.getLiked()){
            ((ImageView)helper.getView(R.id.itemPraise)).setImageResource(R.mipmap.venues_btn_praise_sel);
        }else{
            ((ImageView)helper.getView(R.id.itemPraise)).setImageResource(R.mipmap.venues_btn_praise_unsel);
        }
        helper.getView(R.id.itemPraise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praise is forwarded only while the comment is not liked. The icon changes only
                // when the row is bound again after the item is updated.
                if(!item.getLiked()){
                    if(commentInterface != null){
                        commentInterface.praise(item.getCommentID(), helper.getPosition());
                    }
                }
            }
        });
        //评论
        helper.getView(R.id.itemComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commentInterface != null){
                    commentInterface.commentCreate(v, item.getCommentID(), helper.getPosition(), null);
                }
            }
        });

        ((LinearLayout)helper.getView(R.id.itemStarList)).removeAllViews();
        // The removeAllViews call just above runs on every bind because star icons are created
        // anew each time and would otherwise pile up in a reused row.
        if(item.getStarLevel() != null){
            helper.getView(R.id.itemStarList).setVisibility(View.VISIBLE);

            // starLevel arrives as a string; a non-numeric value throws NumberFormatException
            // here.
            double sf = Double.parseDouble(item.getStarLevel());

            // An index below the integer part gets a full star, one below the half-up rounded
            // value a half star, and the rest an empty star. For 3.5, (int) gives 3 and rounding
            // gives 4: three full, one half, one empty. For 3.4 both give 3: three full, two
            // empty. Rounding is done on the decimal text of the value through BigDecimal.
            for(int i = 0; i < 5; i++){
                ImageView iv = new ImageView(mContext);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(5,0,5,0);
                iv.setLayoutParams(layoutParams);

                if(i < (int)sf){
                    iv.setImageResource(R.mipmap.venues_ic_start);
                }else if(i < new BigDecimal(""+sf).setScale(0, BigDecimal.ROUND_HALF_UP).intValue()){
                    iv.setImageResource(R.mipmap.venues_ic_half_start);
                }else{
                    iv.setImageResource(R.mipmap.venues_ic_star_unselected);
                }

                ((LinearLayout)helper.getView(R.id.itemStarList)).addView(iv);
            }
        }else{
            helper.getView(R.id.itemStarList).setVisibility(View.GONE);
        }
    }
}
