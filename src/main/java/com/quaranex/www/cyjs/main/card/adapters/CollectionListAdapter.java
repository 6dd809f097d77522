/*
 * Binds favourited items into rows showing a title, summary and image, and makes the whole row
 * open the matching detail screen when tapped. The tap path runs through goToDetail, which picks
 * the target activity from the item's open type and pulls that screen's id out of the item's open
 * parameters.
 */
package com.quaranex.www.cyjs.main.card.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.card.models.CollectionBean;
import com.quaranex.www.cyjs.main.home.activity.QuestionDetailActivity;
import com.quaranex.www.cyjs.main.information.activity.ArticleDetailActivity;
import com.quaranex.www.cyjs.main.information.activity.VideoDetailActivity;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismDetailActivity;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;

public class CollectionListAdapter extends LBaseAdapter<CollectionBean> {

    public CollectionListAdapter(Context context) {
        super(context, R.layout.item_collection, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CollectionBean item) {

        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getSummary());
        GlideUtils.loadPic(mContext, item.getImg(), (ImageView) holder.getView(R.id.iv_content));
        // The listener is set on every bind, replacing the one a recycled row carried, so a tap
        // opens the item currently shown.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToDetail(item);
            }
        });
    }

    /**
     * Each handled case reads one id from getOpenParam() and starts the activity only when that id
     * is non-null; types 2, 14, 15, 17 and 18 map to venue, article, video, question and tourism
     * route detail, and other types do nothing. The lookup keys end in ID while the extras are put
     * under keys ending in Id (venueID excepted), so each extra key must match what its detail
     * activity reads, not the lookup key.
     */
    private void goToDetail(CollectionBean item) {
        switch (item.getOpenType()) {
            // venue detail
            case 2:
                Integer venueId = item.getOpenParam().getInteger("venueID");
                if (venueId != null) {
                    Intent intent = new Intent(mContext, VenueDetailActivity.class);
                    // The venue id travels as an Integer extra while the other four are Long;
                    // Android's getLongExtra returns its default for an Integer extra, so each
                    // extra's type must stay as the receiving screen expects.
                    intent.putExtra("venueID", venueId);
                    mContext.startActivity(intent);
                }
                break;
            // article detail
            case 14:
               Long articleId=item.getOpenParam().getLong("articleID");
                if (articleId != null) {
                    Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                    intent.putExtra("articleId", articleId);
                    mContext.startActivity(intent);
                }
                break;
            // video detail
            case 15:
                Long videoId=item.getOpenParam().getLong("videoID");
                if (videoId != null) {
                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                    intent.putExtra("videoId", videoId);
                    mContext.startActivity(intent);
                }
                break;
            // question detail
            case 17:
                Long questionId = item.getOpenParam().getLong("questionID");
                if (questionId != null) {
                    Intent intent = new Intent(mContext, QuestionDetailActivity.class);
                    intent.putExtra("questionId", questionId);
                    mContext.startActivity(intent);
                }
                break;
            // tourism route detail
            case 18:
                Long tourismRouteId = item.getOpenParam().getLong("tourismRouteID");
                if (tourismRouteId != null) {
                    Intent intent = new Intent(mContext, TourismDetailActivity.class);
                    intent.putExtra("tourismRouteId", tourismRouteId);
                    mContext.startActivity(intent);
                }
                break;

            default:
                break;

        }
    }
}
