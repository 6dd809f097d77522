/*
 * Binds each video of a town's detail to a cell showing a thumbnail and its name. The thumbnail is
 * loaded through GlideUtils.loadPicCC with an explicit scale type.
 */
package com.quaranex.www.cyjs.main.sport_town.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.sport_town.entity.SportTownDetailInfo;

public class SportTownVideoAdapter extends LBaseAdapter<SportTownDetailInfo.VideosBean> {
    public SportTownVideoAdapter(Context context) {
        super(context, R.layout.item_town_introduce_video, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SportTownDetailInfo.VideosBean item) {
        ImageView ivBg = helper.getView(R.id.iv_bg);
        // FIT_XY stretches the thumbnail to fill the view exactly and ignores its aspect ratio.
        GlideUtils.loadPicCC(mContext, item.getImg(), ivBg, ImageView.ScaleType.FIT_XY);
        helper.setText(R.id.tv_name, item.getName());
    }
}
