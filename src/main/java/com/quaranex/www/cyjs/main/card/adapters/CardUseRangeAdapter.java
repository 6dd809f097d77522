/*
 * Shows a plain list of strings, one per row, each written into the row's single text view, with
 * no state or click handling.
 */
package com.quaranex.www.cyjs.main.card.adapters;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;

public class CardUseRangeAdapter extends LBaseAdapter<String> {

    public CardUseRangeAdapter(Context context) {
        super(context, R.layout.liu_card_userange_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.itemText, s);
    }
}
