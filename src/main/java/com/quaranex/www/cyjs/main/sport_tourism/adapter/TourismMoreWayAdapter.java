/*
 * Binds route cards. Each card gets an image, title, summary, like count and price, plus a nested
 * horizontal list of its comma-separated labels shown through TourismCategoryAdapter.
 */
package com.quaranex.www.cyjs.main.sport_tourism.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.itemdecoration.HorizontalItemDe;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.sport_tourism.entity.TourismVo;

import java.util.Arrays;

public class TourismMoreWayAdapter extends LBaseAdapter<TourismVo> {
    public TourismMoreWayAdapter(Context context) {
        super(context, R.layout.item_tourism_more_way, null);
    }

    //避免每次绑定数据都重新创建(提高性能)
    HorizontalItemDe itemDecoration;

    @Override
    protected void convert(BaseViewHolder helper, TourismVo vo) {
        // One decoration object is shared by every card and created on the first bind.
        if(itemDecoration == null) itemDecoration = new HorizontalItemDe(mContext,0,6);
        RecyclerView rvCategory = (RecyclerView) helper.getView(R.id.rv_category);
        rvCategory.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        // Removing the decoration before adding it keeps a recycled card from stacking the same
        // decoration twice.
        rvCategory.removeItemDecoration(itemDecoration);
        rvCategory.addItemDecoration(itemDecoration);
        // A new inner adapter is made on every bind, so a recycled card never keeps an earlier
        // route's labels.
        TourismCategoryAdapter tca = new TourismCategoryAdapter(mContext);
        rvCategory.setAdapter(tca);
        if(TextUtils.isEmpty(vo.getLabels())){
            // INVISIBLE rather than GONE keeps the list's space, so cards without labels keep the
            // same layout.
            rvCategory.setVisibility(View.INVISIBLE);
        }else{
            tca.setNewData(Arrays.asList(vo.getLabels().split(",")));
            rvCategory.setVisibility(View.VISIBLE);
        }

        GlideUtils.loadPic(mContext,vo.getImg(),(ImageView) helper.getView(R.id.iv_img));
        // A null price is shown as 0.0 passed through keep2Double. The like count is shown as the
        // number followed by "人喜欢".
        helper.setText(R.id.tv_title,vo.getTitle())
                .setText(R.id.tv_summary,vo.getSummary())
                .setText(R.id.tv_like_num,vo.getLikeNum()+"人喜欢")
                .setText(R.id.tv_price,"¥"+ LUtil.keep2Double(Double.valueOf(vo.getPrice() == null ? 0.0 : vo.getPrice().doubleValue())));
    }
}
