/*
 * Binds recommended-venue cards with image, name, address and distance in km; an item flagged
 * isMore swaps the card body for a "more" label.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.entity.HomeVenueInfo;

public class HomeVenueAdapter extends LBaseAdapter<HomeVenueInfo> {
    public HomeVenueAdapter(Context context) {
        super(context, R.layout.item_recommend_venue, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeVenueInfo item) {
        LinearLayout ll = (LinearLayout) holder.getView(R.id.ll_item);
        TextView tv_more = (TextView) holder.getView(R.id.tv_more);

        // INVISIBLE rather than GONE keeps the space of both views, so the more cell stays the
        // size of a normal card.
        if(item.isMore()){
            ll.setVisibility(View.INVISIBLE);
            tv_more.setVisibility(View.VISIBLE);
        }else{
            ll.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.INVISIBLE);
        }

        ImageView imageView = holder.getView(R.id.iv_img);
        GlideUtils.loadPic(mContext, item.getImg(), imageView);
        // The distance is divided by 1000 to turn it into km and passed through LUtil.keep2Double
        // before "km" is appended; a zero distance is passed as 0 without dividing.
        holder.setText(R.id.tv_title, item.getVenueName())
                .setText(R.id.tv_address, item.getVenueAddress())
                .setText(R.id.tv_distance, LUtil.keep2Double(item.getDistance() != 0 ? item.getDistance() / 1000 : 0) + "km");

    }
}
