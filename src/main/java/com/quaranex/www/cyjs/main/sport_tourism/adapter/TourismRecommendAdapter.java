/*
 * Binds recommended routes as equal-width cards, sized so that maxItem of them fit across the
 * screen, each showing an image, city name and title.
 */
package com.quaranex.www.cyjs.main.sport_tourism.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.Util;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.sport_tourism.entity.TourismVo;

/**
 * 推荐路线的适配器
 */
public class TourismRecommendAdapter extends LBaseAdapter<TourismVo> {

    public TourismRecommendAdapter(Context context) {
        super(context, R.layout.item_tourism_recommend, null);
        // Three cards fit across the screen; convert reads this value to compute the card width.
        maxItem = 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, TourismVo item) {
        LinearLayout llContainer = (LinearLayout) helper.getView(R.id.ll_container);
        // Subtracts 24 dp plus 5 dp for each gap between cards, then divides the rest equally.
        // With maxItem 3, 34 dp is removed; on a 1080 px screen where that comes to 102 px, each
        // card is 326 px wide.
        int itemwidth = (MyApplication.getInstance().widthPX - Util.DimenTrans.dip2px(mContext,24+(maxItem-1)*5))/maxItem;
        llContainer.setLayoutParams(new AbsListView.LayoutParams(itemwidth,ViewGroup.LayoutParams.WRAP_CONTENT));
        GlideUtils.loadPic(mContext,item.getImg(),(ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_city_name,item.getCityName())
              .setText(R.id.tv_summary,item.getTitle());
    }
}
