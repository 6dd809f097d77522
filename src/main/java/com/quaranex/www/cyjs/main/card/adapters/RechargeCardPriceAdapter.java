/*
 * Binds balance-card top-up options into selectable tiles. Each tile's headline is the credited
 * total, the recharge amount plus the bonus amount, in yuan, while the price line shows the
 * recharge amount alone, so the bonus appears as extra value over what is paid.
 */
package com.quaranex.www.cyjs.main.card.adapters;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.models.RechargeCardPrice;

/**
 * 余额卡购卡配置
 */
public class RechargeCardPriceAdapter extends LBaseAdapter<RechargeCardPrice> {

    public RechargeCardPriceAdapter(Context context) {
        super(context, R.layout.liu_card_recharge_balance_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeCardPrice item) {

        // The focus flag only switches the background image; the text colors are the same main
        // color either way.
        if (item.isFocus()) {

            holder.setBackgroundRes(R.id.bgFrameLayout, R.mipmap.recharge_btn_sel);

            holder.setTextColor(R.id.balanceConfigNameTv, mContext.getResources().getColor(R.color.maincolor));
            holder.setTextColor(R.id.balanceConfigUnitTv, mContext.getResources().getColor(R.color.maincolor));
            holder.setTextColor(R.id.sellingPriceTv, mContext.getResources().getColor(R.color.maincolor));
        } else {
            holder.setBackgroundRes(R.id.bgFrameLayout, R.mipmap.recharge_btn_unsel);

            holder.setTextColor(R.id.balanceConfigNameTv, mContext.getResources().getColor(R.color.maincolor));
            holder.setTextColor(R.id.balanceConfigUnitTv, mContext.getResources().getColor(R.color.maincolor));
            holder.setTextColor(R.id.sellingPriceTv, mContext.getResources().getColor(R.color.maincolor));
        }
        // For recharge 100 and given 20, the headline is keep2Double of 120.0 with the unit 元, and
        // the price line is keep2Double of 100; the sum is converted to a Double before
        // formatting.
        holder.setText(R.id.balanceConfigNameTv, LUtil.keep2Double(Double.valueOf(item.getRechargeAmount() + item.getGivenAmount()))).setText(R.id.balanceConfigUnitTv, "元")
                .setText(R.id.sellingPriceTv, "售价:" + LUtil.keep2Double(item.getRechargeAmount()));

    }
}
