/*
 * Fills a grid of hot cities, one HotCityInfo per grid_item cell, showing only the city name in
 * its tv view; it sets no click handling of its own.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.venue.entity.HotCityInfo;

public class HotCityAdapter extends LBaseAdapter<HotCityInfo>  {

    public HotCityAdapter(Context context) {
        super(context, R.layout.grid_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotCityInfo item) {
        TextView textView = (TextView) holder.getView(R.id.tv);
        textView.setText(item.getCityName());
    }
}
