/*
 * Binds each town to a grid cell: the city label, the town name drawn bold, and the main image
 * loaded through GlideUtils. SportTownListFragment creates this adapter, and on a tap it reads the
 * clicked SportTownInfo back from it.
 */
package com.quaranex.www.cyjs.main.sport_town.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.sport_town.entity.SportTownInfo;

public class SportTownListAdapter extends LBaseAdapter<SportTownInfo> {
    public SportTownListAdapter(Context context) {
        super(context, R.layout.item_sport_town, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SportTownInfo item) {
        helper.setText(R.id.tv_city, item.getCityName());
        TextView tvTownName = helper.getView(R.id.tv_name);
        // Fake bold thickens the name through the text paint, so the layout does not need a bold
        // typeface.
        tvTownName.getPaint().setFakeBoldText(true);
        helper.setText(R.id.tv_name, item.getTownName());

        ImageView ivBg = helper.getView(R.id.iv_bg);
        // The image is loaded into the background view from mainImg, using the adapter's own
        // context.
        GlideUtils.loadPic(mContext, item.getMainImg(), ivBg);
    }
}
