/*
 * Shows sport-type choices as labels whose background and text colour follow each bean's selection
 * flag. Selection state lives on the beans, so callers change it there and refresh the adapter.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.SportTypeBean;

public class PopSportTypeAdapter extends LBaseAdapter<SportTypeBean> {
    public PopSportTypeAdapter(Context ctx) {
        super(ctx, R.layout.item_coach_sport_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SportTypeBean item) {
        helper.setText(R.id.tv_name, item.getText());
        TextView textView = helper.getView(R.id.tv_name);
        // Both branches set background and colour so a recycled view never keeps the other state's
        // look.
        if (item.isSelect()) {
            //选中
            textView.setBackgroundResource(R.drawable.bg_sport_type_sel);
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackgroundResource(R.drawable.bg_sport_type_unsel);
            textView.setTextColor(Color.parseColor("#484848"));
        }
    }
}
