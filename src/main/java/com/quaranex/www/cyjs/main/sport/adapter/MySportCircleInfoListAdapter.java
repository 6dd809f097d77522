/*
 * Lists the user's own posts in three layouts chosen by each item's view type: 0 for a single
 * image, 1 for a two-column image grid, and 2 for a three-column grid. Every row shows the content
 * text, comment and like counts, and a delete icon whose tap goes to the InfoListListener with the
 * post ID. A time header appears only when a post's formatted time differs from the post above it.
 * Tapping an image opens ImageDetail with the post's images and the tapped index.
 */
package com.quaranex.www.cyjs.main.sport.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.itemdecoration.ItemDivider;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.sport.entity.SportCircleInfoVo;
import com.quaranex.www.cyjs.main.sport.interfaces.InfoListListener;
import com.quaranex.www.cyjs.main.venue.activity.ImageDetail;

import java.util.ArrayList;
import java.util.Arrays;

public class MySportCircleInfoListAdapter extends BaseMultiItemQuickAdapter<SportCircleInfoVo.DynamicPersonalListVosBean, BaseViewHolder> {

    /**
     * A white divider of width 1, built on the first bind and shared by every nested image grid.
     */
    ItemDivider itemDivider;
    InfoListListener listListener;

    public InfoListListener getListListener() {
        return listListener;
    }

    public void setListListener(InfoListListener listListener) {
        this.listListener = listListener;
    }

    /**
     * Starts empty. The Context argument is not stored; convert uses the base adapter's mContext.
     * Each view type maps to its own row layout.
     */
    public MySportCircleInfoListAdapter(Context mContext) {
        super(null);
        addItemType(0, R.layout.item_sport_circle_info_one);
        addItemType(1, R.layout.item_sport_circle_info_four);
        addItemType(2, R.layout.item_sport_circle_info_nine);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SportCircleInfoVo.DynamicPersonalListVosBean item) {

        if (itemDivider == null) {
            itemDivider = new ItemDivider(mContext)
                    .setDividerColor(ColorUtil._ffffff)
                    .setDividerWidth(1);
        }

        // The delete icon is made visible on every row, and its tap passes the row's position at
        // tap time along with the post ID.
        helper.setVisible(R.id.iv_del, true);
        helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listListener != null) {
                    listListener.delInfo(helper.getPosition(), item.getDynamicID());
                }
            }
        });

        // Posts in a row that share the same formatted time share one header. For example, if
        // posts 3 and 4 format to the same string, post 4 hides tv_time and shows v_line instead.
        // Position 0 has no previous item, so it always shows its header.
        int position = helper.getPosition();
        helper.setText(R.id.tv_time, LUtil.initTime(item.getCreateTime()));
        if (position == 0) {
            helper.setVisible(R.id.tv_time, true);
            helper.setVisible(R.id.v_line, false);
        } else {
            SportCircleInfoVo.DynamicPersonalListVosBean item1 = getData().get(position - 1);
            String s = LUtil.initTime(item.getCreateTime());
            String s1 = LUtil.initTime(item1.getCreateTime());
            if (s.equals(s1)) {
                helper.setVisible(R.id.tv_time, false);
                helper.setVisible(R.id.v_line, true);
            } else {
                helper.setVisible(R.id.tv_time, true);
                helper.setVisible(R.id.v_line, false);
            }
        }

        // An item with a type other than 0, 1 or 2 gets only the shared fields set above.
        switch (helper.getItemViewType()) {
            case 0:
                // A null or empty image string hides the image view instead of loading it.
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

                // The counts become strings so that setText does not read them as resource ids.
                helper.setText(R.id.tv_comment_num, item.getCommentNum() + "")
                        .setText(R.id.tv_praise_num, item.getLikeNum() + "");

                helper.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A single-image post opens the viewer with a one-element list at index 0.
                        ArrayList<String> data = new ArrayList<String>();
                        data.add(item.getImages());
                        Intent intent = new Intent(mContext, ImageDetail.class);
                        intent.putExtra("data", data);
                        intent.putExtra("index", 0);
                        mContext.startActivity(intent);
                    }
                });


                break;
            case 1:
                if (TextUtils.isEmpty(item.getContent())) {
                    helper.setVisible(R.id.tv_content, false);
                } else {
                    helper.setVisible(R.id.tv_content, true);
                    helper.setText(R.id.tv_content, item.getContent());
                }

                helper.setText(R.id.tv_comment_num, item.getCommentNum() + "")
                        .setText(R.id.tv_praise_num, item.getLikeNum() + "");

                RecyclerView rvImg = helper.getView(R.id.rv_img);
                // A new grid adapter is built on each bind, so a recycled row shows only the
                // current post's images.
                rvImg.setLayoutManager(new GridLayoutManager(mContext, 2));
                // 120 sets each cell's height through MultiPicAdapter; type 2 passes null to keep
                // the layout's height.
                MultiPicAdapter adapter = new MultiPicAdapter(mContext, 120);
                rvImg.setAdapter(adapter);
                // Images are comma-separated, so "a.jpg,b.jpg" gives two cells. getImages must be
                // non-null here, because split is called without a check.
                adapter.setNewData(Arrays.asList(item.getImages().split(",")));
                // Removing before adding stops a recycled grid from getting the same divider
                // twice.
                rvImg.removeItemDecoration(itemDivider);
                rvImg.addItemDecoration(itemDivider);
                adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter holder, View v, int position) {
                        ArrayList<String> data = new ArrayList<String>();
                        // The string is split again at tap time, so the viewer gets every image
                        // and the tapped cell's index.
                        data.addAll(Arrays.asList(item.getImages().split(",")));
                        Intent intent = new Intent(mContext, ImageDetail.class);
                        intent.putExtra("data", data);
                        intent.putExtra("index", position);
                        mContext.startActivity(intent);
                    }
                });

                break;
            case 2:
                if (TextUtils.isEmpty(item.getContent())) {
                    helper.setVisible(R.id.tv_content, false);
                } else {
                    helper.setVisible(R.id.tv_content, true);
                    helper.setText(R.id.tv_content, item.getContent());
                }

                helper.setText(R.id.tv_comment_num, item.getCommentNum() + "")
                        .setText(R.id.tv_praise_num, item.getLikeNum() + "");

                RecyclerView rv = helper.getView(R.id.rv_img);
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                MultiPicAdapter adapter1 = new MultiPicAdapter(mContext, null);
                rv.setAdapter(adapter1);
                // Uses the same comma split as type 1, with three columns and no fixed cell
                // height.
                adapter1.setNewData(Arrays.asList(item.getImages().split(",")));
                rv.removeItemDecoration(itemDivider);
                rv.addItemDecoration(itemDivider);
                // Opens the viewer with the post's image list and the tapped cell's index.
                adapter1.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter holder, View v, int position) {
                        ArrayList<String> data = new ArrayList<String>();
                        data.addAll(Arrays.asList(item.getImages().split(",")));
                        Intent intent = new Intent(mContext, ImageDetail.class);
                        intent.putExtra("data", data);
                        intent.putExtra("index", position);
                        mContext.startActivity(intent);
                    }
                });

                break;
        }

    }

}
