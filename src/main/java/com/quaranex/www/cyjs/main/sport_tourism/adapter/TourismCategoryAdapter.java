/*
 * Shows each label string as one chip. TourismMoreWayAdapter fills it with a route's comma-split
 * labels inside a horizontal list.
 */
package com.quaranex.www.cyjs.main.sport_tourism.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;

public class TourismCategoryAdapter extends LBaseAdapter<String> {
    public TourismCategoryAdapter(Context context) {
        super(context, R.layout.item_tourism_category, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_category,item );
    }
}
