/*
 * Fills each coupon row with four text fields from a Coupon: short name, name, description and
 * validity-period text. Nothing is formatted and no visibility is changed. The list starts with
 * null data, and the base adapter drives row binding.
 */
package com.quaranex.www.cyjs.main.venue.course.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.venue.course.models.Coupon;

public class CouponListAdapter extends LBaseAdapter<Coupon> {

    public CouponListAdapter(Context context) {
        super(context, R.layout.liu_couponlist_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        helper.setText(R.id.itemName, item.getShortName())
                .setText(R.id.itemContent, item.getCouponName())
                .setText(R.id.itemContent2, item.getCouponDesc())
                .setText(R.id.itemTime, item.getPeriodDesc());
    }
}
