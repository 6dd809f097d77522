/*
 * Binds claimable coupon offers into the same row layout the owned-coupon list uses. It adds a
 * remaining-quantity label and a status image, which each bind makes visible and sets to the
 * receive image. Validity is shown either as a day count after claiming or as a fixed date range.
 */
package com.quaranex.www.cyjs.main.card.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.models.CardGetCouponsInfo;

public class CardGetCouponsAdapter extends LBaseAdapter<CardGetCouponsInfo> {


    public CardGetCouponsAdapter(Context context) {
        super(context, R.layout.item__card_coupons, null);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CardGetCouponsInfo info) {


        holder.setText(R.id.tv_price, info.getShortName());
        holder.setText(R.id.tv_name, info.getCouponName());
        holder.setText(R.id.tv_short_desc, info.getCouponDesc());
        holder.setVisible(R.id.tv_rest, true).setVisible(R.id.iv_status, true);
        // Period type 0 means validity counts from claiming, so periodDays 7 gives "valid within 7
        // days after claiming"; any other type shows the fixed start–end dates.
        if (info.getPeriodType() == 0) {
            holder.setText(R.id.tv_time, "领取后" + info.getPeriodDays() + "天内有效");
        } else {
            holder.setText(R.id.tv_time, LUtil.getTime(info.getPeriodStartTime(), "yyyy.MM.dd") + "-" + LUtil.getTime(info.getPeriodEndTime(), "yyyy.MM.dd"));
        }
        // A surplus of -1 marks an unlimited offer; any other value is shown as the number of
        // coupons left.
        if (info.getSurplusQuantity()==-1) {
            holder.setText(R.id.tv_rest, "不限量");
        } else {
            holder.setText(R.id.tv_rest, "剩余" + info.getSurplusQuantity() + "张");
        }

        ImageView iv_status = holder.getView(R.id.iv_status);
        iv_status.setImageResource(R.mipmap.card_voucher_receive);

    }


}
