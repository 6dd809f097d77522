/*
 * Binds times-card price options into selectable tiles showing the number of uses with a times
 * unit and the selling price. Which tile looks selected comes only from each item's focus flag,
 * which switches the background; the text colors are identical in both states.
 */
package com.quaranex.www.cyjs.main.card.adapters;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.models.TimesCardPrice;

/**
 * 次卡购卡配置
 */
public class TimesCardPriceAdapter extends LBaseAdapter<TimesCardPrice> {

    public TimesCardPriceAdapter(Context context) {
        super(context, R.layout.liu_card_recharge_balance_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, TimesCardPrice item) {

        if (item.isFocus()) {
            holder.setBackgroundRes(R.id.bgFrameLayout, R.mipmap.bg_top_up_sel);
            holder.setTextColor(R.id.balanceConfigNameTv, mContext.getResources().getColor(R.color.maincolor));
            holder.setTextColor(R.id.balanceConfigUnitTv, mContext.getResources().getColor(R.color.maincolor));
            holder.setTextColor(R.id.sellingPriceTv, mContext.getResources().getColor(R.color.maincolor));

        } else {
            holder.setBackgroundRes(R.id.bgFrameLayout, R.mipmap.bg_top_up_unsel);
            holder.setTextColor(R.id.balanceConfigNameTv, mContext.getResources().getColor(R.color.maincolor));
            holder.setTextColor(R.id.balanceConfigUnitTv, mContext.getResources().getColor(R.color.maincolor));
            holder.setTextColor(R.id.sellingPriceTv, mContext.getResources().getColor(R.color.maincolor));
        }

        // All three texts are set on every bind (the count with 次 and the price prefixed with
        // 售价:), so a reused tile never shows a previous option's values.
        holder.setText(R.id.balanceConfigNameTv, LUtil.keep2Double(item.getRechargeTimes())).setText(R.id.balanceConfigUnitTv, "次")
                .setText(R.id.sellingPriceTv, "售价:" + LUtil.keep2Double(item.getSellingPrice()));
    }
}
