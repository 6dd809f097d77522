/*
 * Lists category names as plain text, one per item, in the tv_category view; VenueListAdapter
 * fills it with dictionary values for a venue.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;

public class VenueCategoryAdapter extends LBaseAdapter<String> {
    public VenueCategoryAdapter(Context mContext) {
        super(mContext, R.layout.item_venue_category, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        holder.setText(R.id.tv_category, data);
    }
}
