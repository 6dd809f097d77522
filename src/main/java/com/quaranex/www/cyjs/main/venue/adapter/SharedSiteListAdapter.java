/*
 * Binds shared site list items to rows showing an image loaded through GlideUtils, plus title,
 * discount hours, price, place label and distance. The price is formatted by LUtil.keep2Double,
 * and the distance is turned into kilometres with one decimal place.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.venue.entity.SharedSiteVo;

public class SharedSiteListAdapter extends LBaseAdapter<SharedSiteVo> {
    public SharedSiteListAdapter(Context context) {
        super(context, R.layout.item_shared_site_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharedSiteVo item) {
        GlideUtils.loadPic(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_img));
        // The distance is treated as metres: it is divided by 1000 before LUtil.keepDouble keeps
        // one decimal and "km" is appended. For example, 2350 becomes 2.35 before formatting.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getPreferentialHour())
                .setText(R.id.tv_price, "￥" + LUtil.keep2Double(item.getPrice()))
                .setText(R.id.tv_place, item.getLabel())
                .setText(R.id.tv_distance, LUtil.keepDouble(Double.valueOf(item.getDistance().doubleValue() / 1000.0), 1) + "km");
    }
}
