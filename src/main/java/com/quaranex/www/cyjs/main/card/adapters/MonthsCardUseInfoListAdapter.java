/*
 * Binds a monthly card's transaction history into rows showing time, date, description and the
 * card's expiry after that transaction. Purchases show the months added in the main color, with an
 * arrow; deductions show a use count in a dark color, without it. Timestamps arrive in seconds,
 * and both formatters use the device's default time zone.
 */
package com.quaranex.www.cyjs.main.card.adapters;

import android.content.Context;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.models.MonthsCardUseInfo;

import java.text.SimpleDateFormat;

public class MonthsCardUseInfoListAdapter extends LBaseAdapter<MonthsCardUseInfo> {
    /**
     * Kept as fields, so one pair of formatters serves every row rather than being built on each
     * bind.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public MonthsCardUseInfoListAdapter(Context context) {
        super(context, R.layout.liu_timescard_useinfo_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MonthsCardUseInfo item) {
        // Seconds are multiplied by 1000L to give milliseconds as a long, so 90 becomes 90000;
        // DateFormat.format accepts the boxed number as epoch milliseconds.
        holder.setText(R.id.itemTime, timeFormat.format(item.getTransactionTime() * 1000L))
                .setText(R.id.itemDate, dateFormat.format(item.getTransactionTime() * 1000L))
                .setText(R.id.itemDesc, item.getTransactionDesc())
                .setText(R.id.itemUnit, "有效期");
        // -1 marks a card that never expires.
        if (item.getUserCardExpireDate() == -1) {
            holder.setText(R.id.itemCurrMoney, "永久有效");
        } else {
            holder.setText(R.id.itemCurrMoney, dateFormat.format(item.getUserCardExpireDate() * 1000L));
        }

        switch (item.getTransactionType()) {
            //购卡
            case 0:
                holder.getView(R.id.itemArrow).setVisibility(View.VISIBLE);
                if (item.getRechargeMonths() == -1) {
                    holder.setText(R.id.itemMoney, "永久有效");
                } else {
                    holder.setText(R.id.itemMoney, LUtil.keep2Double(item.getRechargeMonths()) + "月");
                }
                holder.setTextColor(R.id.itemMoney, mContext.getResources().getColor(R.color.maincolor));

                break;
            //扣除
            case 1:
                holder.getView(R.id.itemArrow).setVisibility(View.INVISIBLE);
                holder.setText(R.id.itemMoney, LUtil.keep2Double(item.getTransactionQuantity()) + "次");
                holder.setTextColor(R.id.itemMoney, mContext.getResources().getColor(R.color._1d1d26));
                break;
        }

    }
}
