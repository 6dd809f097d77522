/*
 * Binds a balance card's transaction history into rows showing time, date, description and the
 * balance left after each transaction. The amount is signed and colored by transaction type:
 * top-ups and refunds show a plus sign in the main color, while purchases show a minus sign in a
 * dark color.
 */
package com.quaranex.www.cyjs.main.card.adapters;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.models.RechargeCardUseInfo;

import java.text.SimpleDateFormat;

public class RechargeCardUseInfoListAdapter extends LBaseAdapter<RechargeCardUseInfo> {

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public RechargeCardUseInfoListAdapter(Context context) {
        super(context, R.layout.liu_rechargecard_useinfo_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeCardUseInfo item) {

        // Times are in seconds, so they are scaled by 1000L into long milliseconds before
        // formatting; 60 becomes 60000.
        holder.setText(R.id.itemTime, timeFormat.format(item.getTransactionTime() * 1000L))
                .setText(R.id.itemDate, dateFormat.format(item.getTransactionTime() * 1000L))
                .setText(R.id.itemDesc, item.getTransactionDesc())
                .setText(R.id.itemCurrMoney, "余额:"+LUtil.keep2Double(item.getTotalBalance())+"元");

        // The sign comes from the type, not from the amount: the same amount value gets a plus for
        // types 0 and 2 and a minus for type 1.
        switch (item.getTransactionType()) {
            //充值
            case 0:
                holder.setText(R.id.itemMoney, "+" + LUtil.keep2Double(item.getTransactionAmount()) + "元");
                holder.setTextColor(R.id.itemMoney, mContext.getResources().getColor(R.color.maincolor));
                break;
            //消费
            case 1:
                holder.setText(R.id.itemMoney, "-" + LUtil.keep2Double(item.getTransactionAmount()) + "元");
                holder.setTextColor(R.id.itemMoney, mContext.getResources().getColor(R.color._1d1d26));
                break;
            //退款
            case 2:
                holder.setText(R.id.itemMoney, "+" + LUtil.keep2Double(item.getTransactionAmount()) + "元");
                holder.setTextColor(R.id.itemMoney, mContext.getResources().getColor(R.color.maincolor));
                break;
        }

    }
}
