/*
 * Binds a shared site's idle venue entries to rows showing the title, the discount hours after a
 * fixed prefix, and the price formatted by LUtil.keep2Double behind a yuan sign.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.venue.entity.ShareSiteDetailVo;

public class ShareSiteAdapter extends LBaseAdapter<ShareSiteDetailVo.TVenueIdleListVosBean> {

    public ShareSiteAdapter(Context context) {
        super(context, R.layout.item_share_site, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareSiteDetailVo.TVenueIdleListVosBean item) {
        // The holder setters chain, so all three text fields are set in one expression for each
        // bind.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, "优惠时段:" + item.getPreferentialHour())
                .setText(R.id.tv_price, "￥" + LUtil.keep2Double(item.getPrice()));
    }
}
