/*
 * Styles each province row by its selected flag. A selected row gets a white background and red,
 * 15sp, fake-bold text. Any other row gets a light grey background and dark grey, 14sp, normal
 * text.
 */
package com.quaranex.www.cyjs.main.sport_town.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.sport_town.entity.ProvinceInfo;

public class SportTownProvinceAdapter extends LBaseAdapter<ProvinceInfo> {
    public SportTownProvinceAdapter(Context context) {
        super(context, R.layout.item_town_province, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceInfo item) {
        helper.setText(R.id.tv_name, item.getProvinceName());

        TextView tvName = helper.getView(R.id.tv_name);
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        // Both branches set all four properties (background, colour, size, bold), so a reused row
        // never keeps the look of the item it showed before.
        if (item.isSelected()) {
            llBg.setBackgroundColor(Color.parseColor("#ffffff"));
            tvName.setTextColor(Color.parseColor("#e53935"));
            // The one-argument setTextSize is in sp, so a selected name is one sp larger than the
            // 14 used below.
            tvName.setTextSize(15);
            tvName.getPaint().setFakeBoldText(true);
        } else {
            llBg.setBackgroundColor(Color.parseColor("#f4f4f4"));
            tvName.setTextColor(Color.parseColor("#474848"));
            tvName.setTextSize(14);
            tvName.getPaint().setFakeBoldText(false);
        }
    }
}
