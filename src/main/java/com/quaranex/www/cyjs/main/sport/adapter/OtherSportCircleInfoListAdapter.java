/*
 * Binds one user's own posts as a vertical timeline. Each row shows a date label only when its
 * formatted creation time differs from the row above; otherwise it shows a divider line. Each row
 * also shows the post text and its comment and like counts. A post has either a single image or a
 * two- or three-column grid built from a comma-separated image string. Tapping any image opens
 * ImageDetail with the post's full image list and the tapped index. One lazily created divider is
 * shared by every nested grid the adapter binds.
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
import com.quaranex.www.cyjs.main.venue.activity.ImageDetail;

import java.util.ArrayList;
import java.util.Arrays;

public class OtherSportCircleInfoListAdapter extends BaseMultiItemQuickAdapter<SportCircleInfoVo.DynamicPersonalListVosBean, BaseViewHolder> {

    /**
     * Created on the first convert call and then reused, so the remove-then-add calls on each
     * nested grid always refer to this same instance.
     */
    ItemDivider                            itemDivider;


    public OtherSportCircleInfoListAdapter(Context context) {
        // Starts with no data. Rows arrive later through the library's data-setting methods, and
        // each row's type value picks one of the three layouts below.
        super(null);
        addItemType(0, R.layout.item_sport_circle_info_one);//1张图片
        addItemType(1, R.layout.item_sport_circle_info_four);//4张图片
        addItemType(2, R.layout.item_sport_circle_info_nine);//9张图片


    }

    @Override
    protected void convert(BaseViewHolder holder, final SportCircleInfoVo.DynamicPersonalListVosBean item) {
        if (itemDivider == null) {
            itemDivider = new ItemDivider(mContext).setDividerColor(ColorUtil._ffffff).setDividerWidth(1);
        }
        // The holder's adapter position, used both for the first-row test and to look up the
        // previous item in getData().
        int position = holder.getPosition();
        holder.setText(R.id.tv_time, LUtil.initTime(item.getCreateTime()));
        // The first row has nothing above it, so it always shows its date label.
        if (position == 0) {
            holder.setVisible(R.id.tv_time, true);
            holder.setVisible(R.id.v_line, false);
        } else {
            String str = LUtil.initTime(item.getCreateTime());
            // Reads the item directly above this row. If both format to the same text through
            // LUtil.initTime, this row hides its date and shows the line instead, so a run of
            // posts with equal formatted times shares one label.
            SportCircleInfoVo.DynamicPersonalListVosBean bean = getData().get(position - 1);
            String str1 = LUtil.initTime(bean.getCreateTime());
            if (str.equals(str1)) {
                holder.setVisible(R.id.tv_time, false);
                holder.setVisible(R.id.v_line, true);
            } else {
                holder.setVisible(R.id.tv_time, true);
                holder.setVisible(R.id.v_line, false);
            }
        }


        // Each type value inflates a different layout, so each case only touches the views that
        // its layout contains.
        switch (holder.getItemViewType()) {
            case 0:
                // An empty or null image string hides the image view instead of loading it.
                if (TextUtils.isEmpty(item.getImages())) {
                    holder.setVisible(R.id.iv_img, false);
                } else {
                    holder.setVisible(R.id.iv_img, true);
                    GlideUtils.loadPic(mContext, item.getImages(), (ImageView) holder.getView(R.id.iv_img));
                }
                if (TextUtils.isEmpty(item.getContent())) {
                    holder.setVisible(R.id.tv_content, false);
                } else {
                    holder.setVisible(R.id.tv_content, true);
                    holder.setText(R.id.tv_content, item.getContent());
                }
                holder
                        .setText(R.id.tv_comment_num, item.getCommentNum() + "")
                        .setText(R.id.tv_praise_num, item.getLikeNum() + "");

                // The single image string becomes a one-element list, and the viewer always opens
                // at index 0.
                holder.getView(R.id.iv_img).setOnClickListener(new View.OnClickListener() {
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
                if (TextUtils.isEmpty(item.getContent())) {
                    holder.setVisible(R.id.tv_content, false);
                } else {
                    holder.setVisible(R.id.tv_content, true);
                    holder.setText(R.id.tv_content, item.getContent());
                }
                holder
                        .setText(R.id.tv_comment_num, item.getCommentNum() + "")
                        .setText(R.id.tv_praise_num, item.getLikeNum() + "");
                RecyclerView rv_img = holder.getView(R.id.rv_img);
                // Views are recycled, so the grid receives a fresh two-column layout manager on
                // every bind.
                rv_img.setLayoutManager(new GridLayoutManager(mContext, 2));
                // The divider is removed before it is added, so that rebinding a recycled view
                // does not stack a second copy of the same decoration.
                rv_img.removeItemDecoration(itemDivider);
                rv_img.addItemDecoration(itemDivider);

                // Passes 120 as the second argument, while the nine-image case passes null.
                MultiPicAdapter multiPicAdapter =new MultiPicAdapter(mContext,120);
                rv_img.setAdapter(multiPicAdapter);
                // The comma-separated string becomes the grid's cells, so for example "a,b,c,d"
                // gives four cells.
                multiPicAdapter.setNewData(Arrays.asList(item.getImages().split(",")));

                multiPicAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ArrayList<String> uris = new ArrayList<>();
                        // The list is rebuilt from the same string, so the clicked grid position
                        // lines up with the same index in the list the viewer receives.
                        uris.addAll(Arrays.asList(item.getImages().split(",")));
                        Intent i = new Intent(mContext, ImageDetail.class);
                        i.putExtra("data", uris);
                        i.putExtra("index", position);
                        mContext.startActivity(i);
                    }
                });
                break;
            case 2:

                if (TextUtils.isEmpty(item.getContent())) {
                    holder.setVisible(R.id.tv_content, false);
                } else {
                    holder.setVisible(R.id.tv_content, true);
                    holder.setText(R.id.tv_content, item.getContent());
                }
                holder
                        .setText(R.id.tv_comment_num, item.getCommentNum() + "")
                        .setText(R.id.tv_praise_num, item.getLikeNum() + "");
                RecyclerView rv_img2 = holder.getView(R.id.rv_img);
                // This case uses three columns and attaches the divider after the adapter is set.
                // The remove-then-add pattern is the same as in the two-column case.
                rv_img2.setLayoutManager(new GridLayoutManager(mContext, 3));

                MultiPicAdapter multiPicAdapter2 =new MultiPicAdapter(mContext,null);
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
