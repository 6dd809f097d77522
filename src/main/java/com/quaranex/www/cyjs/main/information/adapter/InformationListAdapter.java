/*
 * Renders a mixed information feed with three view types: 0 single image, 1 multiple images and 2
 * video. The base multi-item adapter picks the layout registered for each type. Tapping a row
 * opens the article screen for types 0 and 1 and the video screen for type 2, passing the item's
 * media ID. Type 1 rows embed a horizontal RecyclerView driven by the inner MultiPicAdapter over
 * the comma-separated image list. Those rows share one spacing decoration, and their image size
 * comes from the screen width, the number of images and multiSpace.
 */
package com.quaranex.www.cyjs.main.information.adapter;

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

public class InformationListAdapter extends BaseMultiItemQuickAdapter<NationalInformationVo, BaseViewHolder> {
    ItemDivider coachDe;
    /**
     * Created on the first type 1 bind and then shared by every multi-image row's RecyclerView.
     */
    HorizontalItemDe multiPicDe;

    /**
     * Gap between thumbnails in dp. The decoration and MultiPicAdapter's width calculation both
     * use it.
     */
    int multiSpace = 10;

    public InformationListAdapter(Context context) {
        super(null);
        // The integers must match the item types the base adapter reads from each item. An
        // unregistered type gets none of these layouts.
        addItemType(0, R.layout.item_home_single);
        addItemType(1, R.layout.item_home_multi);
        addItemType(2, R.layout.item_home_video);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NationalInformationVo item) {
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the holder's view type at tap time. Types 0 and 1 both open the
                // article detail.
                switch (helper.getItemViewType()) {
                    case 0:
                    case 1:
                        Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                        intent.putExtra("articleId", item.getMeidaID());
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        Intent videoIntent = new Intent(mContext, VideoDetailActivity.class);
                        videoIntent.putExtra("videoId", item.getMeidaID());
                        mContext.startActivity(videoIntent);
                        break;
                    default:
                        break;
                }
            }
        });
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_seen_num, "" + item.getViewNum())
                        .setText(R.id.tv_praise_num, "" + item.getLikeNum())
                        .setText(R.id.tv_comment_number, "" + item.getCommentNum());
                // Only the first entry of the comma-separated list is shown. For "a.jpg,b.jpg"
                // that is "a.jpg", and a string with no comma is used whole.
                GlideUtils.loadPic(mContext, Arrays.asList(item.getImg().split(",")).get(0),
                        (ImageView) helper.getView(R.id.iv_img));
                break;
            case 1:
                if (multiPicDe == null)
                    multiPicDe = new HorizontalItemDe(mContext, 0, multiSpace);

                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_seen_num, "" + item.getViewNum())
                        .setText(R.id.tv_praise_num, "" + item.getLikeNum())
                        .setText(R.id.tv_comment_number, "" + item.getCommentNum());
                RecyclerView view = helper.getView(R.id.rv_img);
                view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Removing before adding keeps a recycled row from stacking a second copy of the
                // shared decoration, which would double the spacing.
                view.removeItemDecoration(multiPicDe);
                view.addItemDecoration(multiPicDe);
                // Each bind creates a fresh MultiPicAdapter, so its cached thumbnail width is
                // computed from this row's image count.
                MultiPicAdapter adapter = new MultiPicAdapter(mContext);
                view.setAdapter(adapter);
                adapter.setNewData(Arrays.asList(item.getImg().split(",")));

                // Tapping a thumbnail opens the same article as tapping the row, because the inner
                // list would otherwise take the touch.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                        intent.putExtra("articleId", item.getMeidaID());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 2:
                helper.setText(R.id.tv_title, item.getTitle());
                // Video rows pass the whole image string to the loader without splitting it.
                GlideUtils.loadPic(mContext, item.getImg(),
                        (lRoundAngleImageView) helper.getView(R.id.iv_img));
                break;
            default:
                break;
        }
    }

    class MultiPicAdapter extends LBaseAdapter<String> {
        /**
         * Thumbnail width in pixels. Zero means it is not computed yet, and after the first bind
         * it is reused for the rest of the row.
         */
        int width;

        public MultiPicAdapter(Context context) {
            super(context, R.layout.item_home_pic, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            // Width is the screen width minus 55dp and the gaps between images, divided by 3. With
            // a 1080px screen, 3 pixels per dp and 3 images, that is (1080 - 165 - 2*30) / 3 =
            // 285.
            if (width == 0)
                width = (MyApplication.getInstance().widthPX - Util.DimenTrans.dip2px(mContext, 55)
                        - (getData().size() - 1) * Util.DimenTrans.dip2px(mContext, multiSpace))
                        / 3;
            ImageView view = holder.getView(R.id.iv_img);
            // Height follows a 200:140 ratio with integer division, so a width of 285 gives a
            // height of 199.
            view.setLayoutParams(new LinearLayout.LayoutParams(width, width * 140 / 200));
            GlideUtils.loadPic(mContext, s, view);
        }
    }
}
