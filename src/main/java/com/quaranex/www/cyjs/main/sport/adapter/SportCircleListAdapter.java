/*
 * Binds the public sports-circle feed. Each row shows the poster's avatar, name, a short form of
 * the post time, the post text, and comment and like counts, plus one image or a two- or
 * three-column image grid. The follow button and the header area pass clicks to an optional
 * SportCircleListener. The button's text, colour and background reflect the current follow state,
 * and the button is hidden on the logged-in user's own posts. Outside detail mode the text is
 * capped at eight lines with an ellipsis. Tapping an image opens ImageDetail with the post's image
 * list and the tapped index.
 */
package com.quaranex.www.cyjs.main.sport.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.itemdecoration.ItemDivider;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.sport.entity.SportCircleVo;
import com.quaranex.www.cyjs.main.sport.interfaces.SportCircleListener;
import com.quaranex.www.cyjs.main.venue.activity.ImageDetail;

import java.util.ArrayList;
import java.util.Arrays;

public class SportCircleListAdapter extends BaseMultiItemQuickAdapter<SportCircleVo, BaseViewHolder> {

    /**
     * Shared by every nested image grid. It is built on the first bind and reused, so that
     * removeItemDecoration can find the same instance on a recycled view.
     */
    ItemDivider        itemDivider;
    /**
     * An optional callback. When it is null, taps on the follow button and header do nothing.
     */
    SportCircleListener sportCircleListener;

    public SportCircleListener getSportCircleListener() {
        return sportCircleListener;
    }

    public void setSportCircleListener(SportCircleListener sportCircleListener) {
        this.sportCircleListener = sportCircleListener;
    }

    public SportCircleListAdapter(Context context) {
        // Defaults to list mode (fromDetail false), so post text is truncated.
        this(context, false);
    }

    public SportCircleListAdapter(Context context, boolean fromDetail) {
        // Starts empty, and each item's type value selects one of the three layouts registered
        // here.
        super(null);
        addItemType(0, R.layout.item_sport_circle_one);//1张图片
        addItemType(1, R.layout.item_sport_circle_four);//4张图片
        addItemType(2, R.layout.item_sport_circle_nine);//9张图片
        this.fromDetail = fromDetail;

    }

    /**
     * When true, the eight-line cap is never applied. The flag is fixed at construction, so every
     * row bound by one adapter gets the same treatment.
     */
    public boolean fromDetail;

    @Override
    protected void convert(final BaseViewHolder helper, final SportCircleVo item) {


        if (itemDivider == null) {
            itemDivider = new ItemDivider(mContext).setDividerColor(ColorUtil._ffffff).setDividerWidth(1);
        }

        // Listeners are reattached on every bind so that each one captures the item now shown. The
        // position is read when the click happens, not when the row is bound.
        helper.getView(R.id.tv_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sportCircleListener != null) {
                    sportCircleListener.doFollow(helper.getPosition(), item);
                }
            }
        });
        helper.getView(R.id.ll_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sportCircleListener != null) {
                    sportCircleListener.GoToInfo(item);
                }
            }
        });

        // getIsConcern is an Integer, so it is null-checked first. Only the value 1 counts as
        // followed; null or any other value shows the follow prompt.
        if (item.getIsConcern() != null && item.getIsConcern() == 1) {
            TextView tv_follow = helper.getView(R.id.tv_follow);
            tv_follow.setText("已关注");
            tv_follow.setTextColor(ColorUtil._9e9e9e);
            tv_follow.setBackgroundResource(R.drawable.shape_bg_line_9e9e9e);
        } else {
            TextView tv_follow = helper.getView(R.id.tv_follow);
            tv_follow.setText("+  关注");
            tv_follow.setTextColor(ColorUtil.mainColor);
            tv_follow.setBackgroundResource(R.drawable.shape_bg_line_1d9df4);
        }
        // Compares the poster's id with the logged-in user's id. On a match the button is made
        // invisible, and it keeps its space in the layout.
        helper.setVisible(R.id.tv_follow, item.getUserID().intValue() != MyApplication.getInstance().userInfo.userid);

        switch (helper.getItemViewType()) {
            case 0:
                // The avatar loads through the head-specific loader into the CircularImage view.
                GlideUtils.loadPicWithHead(mContext, item.getImg(), (CircularImage) helper.getView(R.id.iv_head));
                // With no image string the image view is hidden.
                if (TextUtils.isEmpty(item.getImages())) {
                    helper.setVisible(R.id.iv_img, false);
                } else {
                    helper.setVisible(R.id.iv_img, true);
                    GlideUtils.loadPic(mContext, item.getImages(), (ImageView) helper.getView(R.id.iv_img));
                }
                if (TextUtils.isEmpty(item.getContent())) {
                    helper.setVisible(R.id.tv_content, false);
                } else {
                    helper.setVisible(R.id.tv_content, true);
                    helper.setText(R.id.tv_content, item.getContent());
                }
                // Caps the text at eight lines, with an ellipsis at the end, in feed mode only.
                if (!fromDetail) {
                    TextView v = helper.getView(R.id.tv_content);
                    v.setMaxLines(8);
                    v.setEllipsize(TextUtils.TruncateAt.END);
                }
                // The time uses LUtil.timeChangeShort, while the counts are turned into text by
                // concatenating them with an empty string.
                helper.setText(R.id.tv_name, item.getUserName())
                        .setText(R.id.tv_time, LUtil.timeChangeShort(item.getCreateTime()))
                        .setText(R.id.tv_comment_num, item.getCommentNum() + "")
                        .setText(R.id.tv_praise_num, item.getLikeNum() + "");

                // A single image opens the viewer with a one-item list at index 0.
                helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> uris = new ArrayList<>();
                        uris.add(item.getImages());
                        Intent i = new Intent(mContext, ImageDetail.class);
                        i.putExtra("data", uris);
                        i.putExtra("index", 0);
                        mContext.startActivity(i);
                    }
                });
                break;
            case 1:

                GlideUtils.loadPicWithHead(mContext, item.getImg(), (CircularImage) helper.getView(R.id.iv_head));
                if (TextUtils.isEmpty(item.getContent())) {
                    helper.setVisible(R.id.tv_content, false);
                } else {
                    helper.setVisible(R.id.tv_content, true);
                    helper.setText(R.id.tv_content, item.getContent());
                }
                if (!fromDetail) {
                    TextView v = helper.getView(R.id.tv_content);
                    v.setMaxLines(8);
                    v.setEllipsize(TextUtils.TruncateAt.END);
                }

                helper.setText(R.id.tv_name, item.getUserName())
                        .setText(R.id.tv_time, LUtil.timeChangeShort(item.getCreateTime()))
                        .setText(R.id.tv_comment_num, item.getCommentNum() + "")
                        .setText(R.id.tv_praise_num, item.getLikeNum() + "");
                RecyclerView rv_img = helper.getView(R.id.rv_img);
                // A new two-column layout manager is set on each bind, because the nested
                // RecyclerView may have been recycled from another post.
                rv_img.setLayoutManager(new GridLayoutManager(mContext, 2));


                // The divider is removed before it is added, so repeated binds do not stack extra
                // dividers on the same grid.
                rv_img.removeItemDecoration(itemDivider);
                rv_img.addItemDecoration(itemDivider);

                // Passes 120 as the second argument, while the three-column grid passes null.
                MultiPicAdapter multiPicAdapter = new MultiPicAdapter(mContext, 120);
                rv_img.setAdapter(multiPicAdapter);
                // Splitting on commas gives one cell per image; for example, "x,y" gives two
                // cells.
                multiPicAdapter.setNewData(Arrays.asList(item.getImages().split(",")));
                multiPicAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ArrayList<String> uris = new ArrayList<>();
                        // The list is rebuilt from the same string, so the grid position passed to
                        // the click matches the viewer's index.
                        uris.addAll(Arrays.asList(item.getImages().split(",")));
                        Intent i = new Intent(mContext, ImageDetail.class);
                        i.putExtra("data", uris);
                        i.putExtra("index", position);
                        mContext.startActivity(i);
                    }
                });
                break;
            case 2:

                GlideUtils.loadPicWithHead(mContext, item.getImg(), (CircularImage) helper.getView(R.id.iv_head));
                if (TextUtils.isEmpty(item.getContent())) {
                    helper.setVisible(R.id.tv_content, false);
                } else {
                    helper.setVisible(R.id.tv_content, true);
                    helper.setText(R.id.tv_content, item.getContent());
                }
                if (!fromDetail) {
                    TextView v = helper.getView(R.id.tv_content);
                    v.setMaxLines(8);
                    v.setEllipsize(TextUtils.TruncateAt.END);
                }
                helper.setText(R.id.tv_name, item.getUserName())
                        .setText(R.id.tv_time, LUtil.timeChangeShort(item.getCreateTime()))
                        .setText(R.id.tv_comment_num, item.getCommentNum() + "")
                        .setText(R.id.tv_praise_num, item.getLikeNum() + "");
                RecyclerView rv_img2 = helper.getView(R.id.rv_img);
                // This case uses a three-column grid and attaches the divider after the adapter is
                // set.
                rv_img2.setLayoutManager(new GridLayoutManager(mContext, 3));
                MultiPicAdapter multiPicAdapter2 = new MultiPicAdapter(mContext, null);
                rv_img2.setAdapter(multiPicAdapter2);
                multiPicAdapter2.setNewData(Arrays.asList(item.getImages().split(",")));
                rv_img2.removeItemDecoration(itemDivider);
                rv_img2.addItemDecoration(itemDivider);
                multiPicAdapter2.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ArrayList<String> uris = new ArrayList<>();
                        uris.addAll(Arrays.asList(item.getImages().split(",")));
                        Intent i = new Intent(mContext, ImageDetail.class);
                        i.putExtra("data", uris);
                        i.putExtra("index", position);
                        mContext.startActivity(i);
                    }
                });
                break;
        }

    }
}
