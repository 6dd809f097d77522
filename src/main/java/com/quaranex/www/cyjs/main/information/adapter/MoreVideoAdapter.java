/*
 * Renders related-video rows: it loads the cover from the item's image field, then shows the title
 * and the creation time formatted by LUtil.timeFormat.
 */
package com.quaranex.www.cyjs.main.information.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.information.entity.MoreVideoVo;

public class MoreVideoAdapter extends LBaseAdapter<MoreVideoVo> {


    public MoreVideoAdapter(Context context) {
        super(context, R.layout.item_more_video,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MoreVideoVo vo) {
        GlideUtils.loadPic(mContext,vo.getImgs(),(ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_title,vo.getTitle())
                .setText(R.id.tv_time, LUtil.timeFormat("yyyy-MM-dd  HH:mm",vo.getCreateTime()));
    }
}
