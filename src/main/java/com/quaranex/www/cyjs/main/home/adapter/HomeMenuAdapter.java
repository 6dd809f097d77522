/*
 * Shows a menu of images, where each item is a drawable resource ID set directly as its image.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;

public class HomeMenuAdapter extends LBaseAdapter<Integer> {

    public HomeMenuAdapter(Context context) {
        super(context, R.layout.item_home_menu, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // The Integer is unboxed here, so a null item throws.
        holder.setImageResource(R.id.iv_menu, item);
    }
}
