/*
 * Binds detail categories to text rows whose look is picked by the item's state flag. A selected
 * item gets dark text and a visible underline; any other item gets grey text with the underline
 * hidden.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.DetailCategory;

public class MovementTypeAdapter extends LBaseAdapter<DetailCategory> {


    public MovementTypeAdapter(Context context) {
        super(context, R.layout.liu_arena_detail_text_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailCategory item) {
        TextView itemText = helper.getView(R.id.itemText);
        View itemLine = helper.getView(R.id.itemLine);
        // The size is set again on every bind, in scaled pixels, which is the unit
        // TextView.setTextSize uses by default.
        itemText.setTextSize(14);
        itemText.setText(item.getName());
        if (item.isState()) {
            int color = Color.parseColor("#1d1d26");
            itemText.setTextColor(color);
            itemLine.setVisibility(View.VISIBLE);
        } else {
            int color = Color.parseColor("#939393");
            itemText.setTextColor(color);
            // INVISIBLE keeps the underline's space, so selected and unselected rows stay the same
            // height.
            itemLine.setVisibility(View.INVISIBLE);
        }
    }
}
