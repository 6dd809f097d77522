/*
 * Binds a ranking of routes with two layouts: view type 0 for the first-place card and view type 1
 * for the other rows. convert picks its branch by the holder's view type, sets the title and
 * image, and sets the rank badge.
 */
package com.quaranex.www.cyjs.main.sport_tourism.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LMultiBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.sport_tourism.entity.TourismVo;

/**
 * 精品路线排行适配器
 */
public class TourismRankListAdapter extends LMultiBaseAdapter<TourismVo, BaseViewHolder> {

    public TourismRankListAdapter(Context context) {
        super(null);
        // Each view type handled in convert needs its layout registered here.
        this.addItemType(0, R.layout.item_tourism_rank_list_first);
        this.addItemType(1, R.layout.item_tourism_rank_list_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, TourismVo item) {
        switch (helper.getItemViewType()){
            case 0:
                // View type 0 always shows the number-one badge, whatever its position.
                helper.setImageResource(R.id.iv_num,R.mipmap.sport_tour_third_rank_no1)
                        .setText(R.id.tv_desc,item.getTitle());
                GlideUtils.loadPic(mContext,item.getImg(),(ImageView) helper.getView(R.id.iv_img));
                break;
            case 1:
                helper.setText(R.id.tv_desc,item.getTitle());
                GlideUtils.loadPic(mContext,item.getImg(),(ImageView) helper.getView(R.id.iv_img));
                // Only positions 0 to 2 get a rank badge; later rows have the badge cleared.
                switch (helper.getPosition()){
                    case 0:
                        helper.setImageResource(R.id.iv_num,R.mipmap.sport_tour_third_rank_no1);
                        break;
                    case 1:
                        helper.setImageResource(R.id.iv_num,R.mipmap.sport_tour_third_rank_no2);
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv_num,R.mipmap.sport_tour_third_rank_no3);
                        break;
                    default:
                        // Resource 0 clears the image so that a recycled row does not keep a badge
                        // from its earlier position.
                        helper.setImageResource(R.id.iv_num,0);
                        break;
                }
                break;
        }
    }
}
