/*
 * Binds coupon records into list rows: each row shows the coupon's short name, name, description
 * and a start–end date range, and passes a tap on the row to a registered CardCouponClickListener.
 * A single useable flag, shared by every row, picks the available or disabled background.
 * setUseable only changes the flag, so rows take the new background as they are next bound.
 */
package com.quaranex.www.cyjs.main.card.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.models.CardCouponsInfo;
import com.quaranex.www.cyjs.main.home.lisenter.CardCouponClickListener;

public class CardCouponsAdapter extends LBaseAdapter<CardCouponsInfo> {

    /**
     * Defaults to true, so rows show the available background until setUseable(false) is called.
     */
    boolean useable=true;
    CardCouponClickListener cardCouponClickListener;

    public CardCouponsAdapter(Context context) {
        super(context, R.layout.item__card_coupons, null);
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    public void addItemClickListener(CardCouponClickListener cardCouponClickListener){
        this.cardCouponClickListener=cardCouponClickListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, final CardCouponsInfo item) {
        LinearLayout ll_view = holder.getView(R.id.ll_view);
        ll_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener has been registered.
                if (cardCouponClickListener!=null){
                    cardCouponClickListener.onItemClick(item);
                }
            }
        });
        if (useable) {
            ll_view.setBackgroundResource(R.mipmap.card_voucher_bg_coupons_available);
        } else {
            ll_view.setBackgroundResource(R.mipmap.card_voucher_bg_coupons_disabled);
        }
        if (item.getShortName() != null) {
            holder.setText(R.id.tv_price, item.getShortName());
        }
        holder.setText(R.id.tv_name, "" + item.getCouponName())
                .setText(R.id.tv_short_desc, "" + item.getCouponDesc())
                .setText(R.id.tv_time, LUtil.getTime(item.getPeriodStartTime(), "yyyy.MM.dd") + "-" + LUtil.getTime(item.getPeriodEndTime(), "yyyy.MM.dd"));
    }


    public boolean isUseable() {
        return useable;
    }

    public void setUseable(boolean useable) {
        this.useable = useable;
    }

}
