/*
 * Binds each times-card usage record to one list row: the transaction time, given in seconds,
 * becomes separate time and date texts, the description and remaining quantity get fixed suffix
 * and label text, and the transaction type sets the arrow's visibility and the quantity's colour.
 * LBaseAdapter inflates the row layout and calls convert once per visible item.
 */
package com.quaranex.www.cyjs.main.card.adapters;

import android.content.Context;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.models.TimesCardUseInfo;

import java.text.SimpleDateFormat;

public class TimesCardUseInfoListAdapter extends LBaseAdapter<TimesCardUseInfo> {

    /**
     * The formatters are built once per adapter and reused for every row, and both use the
     * device's default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public TimesCardUseInfoListAdapter(Context context) {
        // The adapter starts with no data list; the row layout given here is inflated for each
        // item.
        super(context, R.layout.liu_timescard_useinfo_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, TimesCardUseInfo item) {
        // transaction time is in seconds
        holder.setText(R.id.itemTime, timeFormat.format(item.getTransactionTime().longValue() * 1000L))
                .setText(R.id.itemDate, dateFormat.format(item.getTransactionTime().longValue() * 1000L));
        holder.setText(R.id.itemDesc, item.getTransactionDesc())
                .setText(R.id.itemCurrMoney, LUtil.keep2Double(item.getLeftQuantity()) + "次")
                .setText(R.id.itemUnit, "剩余");
        // Type 0 shows the arrow and uses the main colour, while types 1 and 2 hide it with
        // INVISIBLE so it keeps its space and the row does not shift. Any other type leaves
        // itemMoney and the arrow as the previously bound row set them.
        switch (item.getTransactionType()) {
            case 0:
                holder.getView(R.id.itemArrow).setVisibility(View.VISIBLE);
                holder.setText(R.id.itemMoney, LUtil.keep2Double(item.getTransactionQuantity()) + "次")
                        .setTextColor(R.id.itemMoney, mContext.getResources().getColor(R.color.maincolor));
                break;
            case 1:
            case 2:
                holder.getView(R.id.itemArrow).setVisibility(View.INVISIBLE);
                holder.setText(R.id.itemMoney, LUtil.keep2Double(item.getTransactionQuantity()) + "次")
                        .setTextColor(R.id.itemMoney, mContext.getResources().getColor(R.color._1d1d26));
                break;
            default:
                break;
        }
    }
}
