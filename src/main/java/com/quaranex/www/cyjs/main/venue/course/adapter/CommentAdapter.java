/*
 * Binds one comment record per list row: avatar, author name, text, formatted time, a horizontal
 * strip of pictures, a nested list of replies, a like button and a five-slot star rating. Taps on
 * like, comment and reply rows are not handled here. They are passed to a CommentInterface set by
 * the owner, together with the comment id and the row position, and without one set those taps do
 * nothing. The only change the adapter makes to an item is to default a null liked flag to false.
 */
package com.quaranex.www.cyjs.main.venue.course.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.venue.adapter.CommentPicAdapter;
import com.quaranex.www.cyjs.main.venue.adapter.SubCommentAdapter;
import com.quaranex.www.cyjs.main.venue.entity.VenueCommentVo;
import com.quaranex.www.cyjs.main.venue.interfaces.CommentInterface;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class CommentAdapter extends LBaseAdapter<VenueCommentVo> {
    /**
     * Receiver for row actions; it is optional, and every use checks it for null.
     */
    CommentInterface commentInterface;

    public CommentInterface getCommentInterface() {
        return commentInterface;
    }

    public void setCommentInterface(CommentInterface commentInterface) {
        this.commentInterface = commentInterface;
    }


    public CommentAdapter(Context context) {
        // Passes null as the initial data, so rows are supplied later through the base adapter.
        super(context, R.layout.liu_detail_pinglunlist_item, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VenueCommentVo item) {
        // The avatar path is appended to a fixed image base address, and the header_no resource is
        // passed along with it.
        GlideUtils.loadPic(mContext,"http://cdn.example/app/"+item.getProfilePicture(),(CircularImage) helper.getView(R.id.itemImage),R.mipmap.header_no);
        // Comment time is in seconds; multiplying by 1000L turns it into milliseconds as a long
        // before SimpleDateFormat formats it.
        helper.setText(R.id.itemTextName, item.getAssessorName())
                .setText(R.id.itemTextContent, item.getCommentContent())
                .setText(R.id.itemTextTimee, LUtil.timeChangeShort(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(item.getCommentTime() * 1000L)));

        // Null or empty content hides the text view, so no blank line is left in the row.
        if (TextUtils.isEmpty(item.getCommentContent())) {
            helper.getView(R.id.itemTextContent).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.itemTextContent).setVisibility(View.VISIBLE);
        }

        // A new layout manager and picture adapter are built on every bind, because the row view
        // may be recycled from another comment. A null or empty picture list hides the strip.
        if (item.getPictures()!=null&&item.getPictures().size()>0){
            helper.getView(R.id.itemRecycler).setVisibility(View.VISIBLE);
            RecyclerView recyclerView = helper.getView(R.id.itemRecycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            CommentPicAdapter mPictureAdapter = new CommentPicAdapter(mContext);
            recyclerView.setAdapter(mPictureAdapter);
            mPictureAdapter.setNewData(item.getPictures());
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setHasFixedSize(true);

        }else
        {
            helper.getView(R.id.itemRecycler).setVisibility(View.GONE);
        }

        // A null or empty reply list hides the nested list; otherwise a new vertical adapter is
        // attached on each bind, as with the picture strip.
        if (item.getSubCommentList()==null||item.getSubCommentList().size()<=0){
            helper.getView(R.id.itemSubComment).setVisibility(View.GONE);
        }
        else {
            helper.getView(R.id.itemSubComment).setVisibility(View.VISIBLE);
            RecyclerView recyclerView1= helper.getView(R.id.itemSubComment);
            recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
            SubCommentAdapter subCommentAdapter=new SubCommentAdapter(mContext);
            recyclerView1.setAdapter(subCommentAdapter);
            recyclerView1.setOverScrollMode(View.OVER_SCROLL_NEVER);
            subCommentAdapter.setNewData(item.getSubCommentList());
            subCommentAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                   // A tapped reply passes its reply object, while the comment button below passes
                   // null, so the receiver can tell the two cases apart.
                   if (commentInterface!=null){
                       VenueCommentVo.SubCommentListBean subCommentVo= (VenueCommentVo.SubCommentListBean) adapter.getItem(position);
                       // The row position is read from the holder at tap time, not captured when
                       // the row was bound.
                       commentInterface.commentCreate(view,item.getCommentID(),helper.getPosition(),subCommentVo);
                   }
                }
            });

        }

        helper.getView(R.id.itemMenuLayout).setVisibility(View.VISIBLE);
        // A missing liked flag is written back to the item as false, so the checks below can unbox
        // it without a null test.
        if (item.getLiked()==null) {
            item.setLiked(false);
        }
         if (item.getLiked()) {
             ((ImageView) helper.getView(R.id.itemPraise)).setImageResource(R.mipmap.venues_btn_praise_sel);
        }
        else
        {
            ((ImageView) helper.getView(R.id.itemPraise)).setImageResource(R.mipmap.venues_btn_praise_unsel);

        }
        helper.getView(R.id.itemPraise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on a comment that is already liked are ignored; only an unliked comment is
                // sent to praise.
                if (item.getLiked()) {
                    return;
                }
                 if (commentInterface!=null){
                     commentInterface.praise(item.getCommentID(),helper.getPosition());
                 }

            }
        });
        helper.getView(R.id.itemComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentInterface!=null){
                    commentInterface.commentCreate(view,item.getCommentID(),helper.getPosition(),null);
                }
            }
        });

        ((LinearLayout)helper.getView(R.id.itemStarList)).removeAllViews();
        // The star container is cleared just before this; without that, a recycled row would keep
        // the previous comment's stars and gain five more.
        if(item.getStarLevel()!=null){
            helper.getView(R.id.itemStarList).setVisibility(View.VISIBLE);

            // starLevel must be a numeric string, because Double.parseDouble throws on anything
            // else.
            double num =Double.parseDouble(item.getStarLevel());

           for (int i = 0; i < 5; i++) {

                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams =new    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels: 5 on each side of every star.
                layoutParams.setMargins(5,0,5,0);
                imageView.setLayoutParams(layoutParams);
                // Slots below the whole part of the rating are full stars, and the rest are
                // compared with the rating rounded half up. For 3.5, slots 0 to 2 are full, slot 3
                // is half because 3.5 rounds to 4, and slot 4 is empty. For 3.2 the rating rounds
                // to 3, so slots 3 and 4 are empty.
                if(i<(int)num) {
                    imageView.setImageResource(R.mipmap.venues_ic_start);
                }
                else
                {
                    // The value goes through its string form into BigDecimal, so rounding works on
                    // the printed decimal digits.
                    BigDecimal bd = new BigDecimal("" + num);
                    int num2 = bd.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                     if (i<num2){
                        imageView.setImageResource(R.mipmap.venues_ic_half_start);
                    }
                    else
                    {
                        imageView.setImageResource(R.mipmap.venues_ic_star_unselected);
                    }

                }
                ((LinearLayout)helper.getView(R.id.itemStarList)).addView(imageView);

            }

        }
        else
        {
             helper.getView(R.id.itemStarList).setVisibility(View.GONE);
        }

    }
}
