/*
 * Shows each support facility string in the item's text view at a fixed size of 13, which
 * setTextSize reads as scaled pixels.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;

public class SupportFacilitiesAdapter extends LBaseAdapter<String> {
    public SupportFacilitiesAdapter(Context mContext) {
        super(mContext, R.layout.liu_arena_detail_text_item2, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        // A null holder leaves the row untouched instead of throwing.
        if (holder != null) {
            TextView textView = holder.getView(R.id.itemText);
            textView.setText(data);
            textView.setTextSize(13f);
        }
    }
}
