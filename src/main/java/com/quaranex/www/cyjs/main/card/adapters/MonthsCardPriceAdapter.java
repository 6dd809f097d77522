/*
 * Binds monthly-card price options into selectable tiles showing the month count, a month unit and
 * the selling price. Focus is read from each item, so a new selection shows only after the items'
 * focus flags change and the tiles are bound again.
 */
package com.quaranex.www.cyjs.main.card.adapters;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.models.MonthsCardPrice;

/**
 * 月卡购卡配置
 */
public class MonthsCardPriceAdapter extends LBaseAdapter<MonthsCardPrice> {

    public MonthsCardPriceAdapter(Context context) {
        super(context, R.layout.liu_card_recharge_balance_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MonthsCardPrice item) {

        // Only the background differs between focused and unfocused tiles; both branches set the
        // same main color on all three texts.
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
        holder.setText(R.id.sellingPriceTv, "售价:" + LUtil.keep2Double(item.getSellingPrice()));
        // A month count of -1 means a permanent card: the name shows permanent validity and the
        // unit is hidden. A count such as 3 shows "3" with the unit visible. Visibility is set in
        // both branches because tiles are reused.
        if (item.getRechargeMonths() == -1) {
            holder.setText(R.id.balanceConfigNameTv, "永久有效").setText(R.id.balanceConfigUnitTv, "月")
                    .setVisible(R.id.balanceConfigUnitTv, false);
        } else {
            holder.setText(R.id.balanceConfigNameTv, item.getRechargeMonths() + "").setText(R.id.balanceConfigUnitTv, "月")
                    .setVisible(R.id.balanceConfigUnitTv, true);
        }
    }
}
