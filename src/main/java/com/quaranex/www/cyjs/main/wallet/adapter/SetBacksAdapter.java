/*
 * Renders each cash-log entry as a timeline row. Selection switches the round icon and turns the
 * time and content text orange. itemIcon2 shows on every row but the last. The date and time views
 * are shown, removed or hidden depending on which of the two values the entry has.
 */
package com.quaranex.www.cyjs.main.wallet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.wallet.info.ClubCashLog;

public class SetBacksAdapter extends LBaseAdapter<ClubCashLog> {
    public SetBacksAdapter(Context context) {
        super(context, R.layout.liu_activity_setback_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubCashLog info) {
        // Both branches set the icon and both text colours, because recycled views would otherwise
        // keep the previous row's selection style.
        if (info.isSelected()) {
            ((ImageView) helper.getView(R.id.itemIcon)).setImageResource(R.mipmap.bg_round_sel);
            ((TextView) helper.getView(R.id.itemTime)).setTextColor(Color.parseColor("#f95e00"));
            ((TextView) helper.getView(R.id.aboutitemContent)).setTextColor(Color.parseColor("#f95e00"));
        } else {
            ((ImageView) helper.getView(R.id.itemIcon)).setImageResource(R.mipmap.bg_round_unsel);
            ((TextView) helper.getView(R.id.itemTime)).setTextColor(Color.parseColor("#1d1d26"));
            ((TextView) helper.getView(R.id.aboutitemContent)).setTextColor(Color.parseColor("#1d1d26"));

        }


        // A row whose position equals size minus one is the last, so with three items only
        // position 2 hides itemIcon2.
        if (mData != null) {
            if (helper.getPosition() == getData().size() - 1) {
                helper.setVisible(R.id.itemIcon2, false);
            } else {
                helper.setVisible(R.id.itemIcon2, true);
            }
        }


        // 此处根据日期和时间是否为空进行相应布局的切换

        if (info.getTime() != null && !TextUtils.isEmpty(info.getTime())) {
            // With a time but no date, the content and time are shown and the date is hidden with
            // GONE, letting the time take its space.
            if (info.getDate() != null && !TextUtils.isEmpty(info.getDate())) {
                // With both a date and a time, all three texts are set and both views are forced
                // visible, since an earlier bind of this recycled view may have hidden them.
                helper.setText(R.id.aboutitemContent, info.getContent()).
                        setText(R.id.itemDate, info.getDate()).
                        setText(R.id.itemTime, info.getTime());

                helper.getView(R.id.itemTime).setVisibility(View.VISIBLE);
                helper.getView(R.id.itemDate).setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.aboutitemContent, info.getContent()).
                        setText(R.id.itemTime, info.getTime());
                helper.getView(R.id.itemTime).setVisibility(View.VISIBLE);
                helper.getView(R.id.itemDate).setVisibility(View.GONE);
            }

        } else {

            // With a date but no time, the time view is set to GONE so it takes no space, and the
            // date shows alone.
            if (info.getDate() != null && !TextUtils.isEmpty(info.getDate())) {
                helper.setText(R.id.aboutitemContent, info.getContent()).
                        setText(R.id.itemDate, info.getDate());
                helper.getView(R.id.itemTime).setVisibility(View.GONE);
                helper.getView(R.id.itemDate).setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.aboutitemContent, info.getContent());
                // With neither value, both views become INVISIBLE rather than GONE, so they still
                // keep their space and the row layout does not collapse.
                helper.getView(R.id.itemTime).setVisibility(View.INVISIBLE);
                helper.getView(R.id.itemDate).setVisibility(View.INVISIBLE);
            }

        }


    }
}
