/*
 * Binds live-stream entries: the stream name, a status label with icon, and a cover image loaded
 * from a fixed CDN prefix plus the stored image name.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.venue.entity.TVenueLiveVo;

public class DirectSeedingAdapter extends LBaseAdapter<TVenueLiveVo> {
    public DirectSeedingAdapter(Context context) {
        super(context, R.layout.item_direct_seeding, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TVenueLiveVo item) {
        helper.setText(R.id.tv_direct_name, item.getLiveName());
        // Status 1 shows the paused label and off icon, status 2 the live label and on icon; any
        // other value leaves both views as they were.
        if (item.getLiveStatus() == 1) {
            helper.setText(R.id.tv_status, "暂停直播").setImageResource(R.id.iv_status, R.drawable.direct_speed_off);
        } else if (item.getLiveStatus() == 2) {
            helper.setText(R.id.tv_status, "正在直播").setImageResource(R.id.iv_status, R.drawable.direct_speed_on);
        }
        GlideUtils.loadPic(mContext, "http://cdn.example/app/" + item.getImg(), (ImageView) helper.getView(R.id.item_img));
    }
}
