/*
 * Binds news items to one of three row layouts chosen by each item's type: 0 for a single picture,
 * 1 for a horizontal strip of pictures, 2 for a video cover. Tapping a row opens the article
 * detail screen for types 0 and 1 and the video detail screen for type 2, passing the item's media
 * ID. Multi-picture rows host a nested horizontal list driven by MultiPicAdapter, which reads the
 * outer multiSpace value to size its thumbnails. One spacing decoration, created on the first
 * multi-picture bind, is shared by every nested list.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.android.base.lhr.base.widget.itemdecoration.ItemDivider;
import com.android.base.lhr.base.widget.lview.lRoundAngleImageView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.information.activity.ArticleDetailActivity;
import com.quaranex.www.cyjs.main.information.activity.VideoDetailActivity;
import com.quaranex.www.cyjs.main.information.entity.NationalInformationVo;

import java.util.Arrays;

public class InformationOnePicListAdapter extends BaseMultiItemQuickAdapter<NationalInformationVo, BaseViewHolder> {
    public InformationOnePicListAdapter(Context ctx) {
        // No initial data is passed; the addItemType keys 0, 1 and 2 must match the types the
        // items report, or a row has no layout to inflate.
        super(null);
        addItemType(0, R.layout.item_home_one_pic);
        addItemType(1, R.layout.item_home_multi);
        addItemType(2, R.layout.item_home_video);
    }

    /**
     * 图片间隔距离
     */
    int multiSpace = 10;
    /**
     * 多图片分割线
     */
    HorizontalItemDe multiPicDe;
    ItemDivider coachDe;

    @Override
    protected void convert(BaseViewHolder helper, NationalInformationVo item) {
        // The listener is set again on every bind because row views are recycled, so the click
        // always carries the item currently shown.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (helper.getItemViewType()) {
                    case 0://一张图片
                    case 1://多张图片
                        Intent intent2 = new Intent(mContext, ArticleDetailActivity.class);
                        intent2.putExtra("articleId", item.getMeidaID());
                        mContext.startActivity(intent2);
                        break;
                    case 2://视频
                        Intent intent = new Intent(mContext, VideoDetailActivity.class);
                        intent.putExtra("videoId", item.getMeidaID());
                        mContext.startActivity(intent);
                        break;
                }

            }
        });
        switch (helper.getItemViewType()) {
            case 0://一张图片
                helper.setText(R.id.tv_title, item.getTitle())//标题
                        .setText(R.id.tv_seen_num, item.getViewNum() + "")//浏览人数
                        .setText(R.id.tv_praise_num, item.getLikeNum() + "")//点赞人数
                        .setText(R.id.tv_comment_number, item.getCommentNum() + "")//评论人数
                ;
                // The image field holds comma-separated URLs and only the first is shown, so
                // "a.jpg,b.jpg" loads "a.jpg"; a value with no comma is used whole, and a null
                // field throws.
                String imgUrl = Arrays.asList(item.getImg().split(",")).get(0);
                final ImageView iv_img = helper.getView(R.id.iv_img);
                GlideUtils.loadPic(mContext, imgUrl, iv_img);
                break;
            case 1://多张图片
                // Built lazily on first use because mContext is only read here, then kept and
                // reused for every multi-picture row.
                if (multiPicDe == null) {
                    multiPicDe = new HorizontalItemDe(mContext, 0, multiSpace);
                }
                helper.setText(R.id.tv_title, item.getTitle())//标题
                        .setText(R.id.tv_seen_num, item.getViewNum() + "")//浏览人数
                        .setText(R.id.tv_praise_num, item.getLikeNum() + "")//点赞人数
                        .setText(R.id.tv_comment_number, item.getCommentNum() + "")//评论人数
                ;
                RecyclerView rv_img = helper.getView(R.id.rv_img);
                rv_img.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Removing before adding stops a recycled list from stacking a second copy of the
                // same decoration and doubling the gaps.
                rv_img.removeItemDecoration(multiPicDe);
                rv_img.addItemDecoration(multiPicDe);
                // A new inner adapter is made on every bind, so its cached thumbnail width is
                // worked out again for each row's picture count.
                final MultiPicAdapter multiPicAdapter = new MultiPicAdapter(mContext);
                rv_img.setAdapter(multiPicAdapter);
                multiPicAdapter.setNewData(Arrays.asList(item.getImg().split(",")));
                // Every thumbnail opens the same article as the row itself, whatever its position.
                multiPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent2 = new Intent(mContext, ArticleDetailActivity.class);
                        intent2.putExtra("articleId", item.getMeidaID());
                        mContext.startActivity(intent2);
                    }
                });
                break;
            case 2://视频
                helper.setText(R.id.tv_title, item.getTitle())//标题
                ;
                // Unlike type 0, the whole image field is used as one URL without splitting on
                // commas.
                String imgViewUrl = item.getImg();
                lRoundAngleImageView iv_imgView = helper.getView(R.id.iv_img);
                GlideUtils.loadPic(mContext, imgViewUrl, iv_imgView);
                break;

        }
    }

    /**
     * Inner class so it can read the outer multiSpace when sizing thumbnails.
     */
    class MultiPicAdapter extends LBaseAdapter<String> {
        public MultiPicAdapter(Context ctx) {
            super(ctx, R.layout.item_home_pic, null);
        }

        /**
         * Zero means not yet computed; set on the first bind and reused for the rest of this
         * adapter's items.
         */
        int width;

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (width == 0)
                width = (MyApplication.getInstance().widthPX - Util.DimenTrans.dip2px(mContext, 55) - (getData().size() - 1) * Util.DimenTrans.dip2px(mContext, multiSpace)) / 3;
            final ImageView iv_img = helper.getView(R.id.iv_img);
            // Height keeps a 200:140 ratio with integer division, so a width of 285 gives
            // 285*140/200 = 199.
            iv_img.setLayoutParams(new LinearLayout.LayoutParams(width, width*140 / 200));
            GlideUtils.loadPic(mContext, item, iv_img);
        }
    }
}
