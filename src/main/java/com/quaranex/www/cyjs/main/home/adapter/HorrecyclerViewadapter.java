/*
 * Binds GuideInfo entries into item_socialguide_coach cards, showing the sport type name, the real
 * name and a head image loaded through GlideUtils.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.home.entity.GuideInfo;

public class HorrecyclerViewadapter extends LBaseAdapter<GuideInfo> {
    public HorrecyclerViewadapter(Context context) {
        super(context, R.layout.item_socialguide_coach, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuideInfo item) {

        TextView tv_sport_type = (TextView) holder.getView(R.id.tv_sport_type);
        tv_sport_type.setText(item.getSportTypeName());

        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_name.setText(item.getRealName());

        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        // Uses the plain loadPic, whereas HomeAdapter's coach grid uses loadPicWithHead with a
        // CircularImage.
        GlideUtils.loadPic(mContext,item.getImg(),iv_head);

    }
}
