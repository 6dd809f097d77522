/*
 * Binds refund progress steps into a timeline, where each row shows the step's time, date,
 * description and status text. The last row is drawn as the current step, with the selected dot
 * and the main colour. The constructor gives the base class null as its first data.
 */
package com.quaranex.www.cyjs.main.order.adapter;

import android.content.Context;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.order.entity.OrderRefundProcessInfo;
import com.quaranex.www.cyjs.main.order.utils.RefundsStatusUti;

public class RefundDetailsAdapter extends LBaseAdapter<OrderRefundProcessInfo> {
    Context mContext;

    public RefundDetailsAdapter(Context context) {
        super(context, R.layout.item_refund_details_progress, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderRefundProcessInfo item) {
        // Time and date both come from createTime, formatted twice with different patterns.
        helper.setText(R.id.item_progress_tv_time, LUtil.getTime(item.getCreateTime(),"HH:mm"))
                .setText(R.id.item_progress_tv_Date, LUtil.getTime(item.getCreateTime(),"yyyy-MM-dd"))
                .setText(R.id.item_progress_iv_mes, item.getRefundDesc())
                .setText(R.id.item_progress_iv_status, RefundsStatusUti.getRefundsStatus(item.getRefundStatus()));
        // Only the last position, getItemCount() - 1, hides the line and is highlighted; with 3
        // items counted, only position 2 is. The else branch restores the defaults, since rows are
        // reused.
        if (helper.getPosition() == getItemCount() - 1) {
            helper.getView(R.id.item_progress_iv_line).setVisibility(View.GONE);
            helper.setImageResource(R.id.item_progress_iv_round, R.mipmap.bg_round_sel)
                    .setTextColor(R.id.item_progress_tv_time, mContext.getResources().getColor(R.color.maincolor))
                    .setTextColor(R.id.item_progress_iv_status, mContext.getResources().getColor(R.color.maincolor));
        } else {
            helper.getView(R.id.item_progress_iv_line).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.item_progress_iv_round, R.mipmap.bg_round_unsel)
                    .setTextColor(R.id.item_progress_tv_time, mContext.getResources().getColor(R.color._1d1d26))
                    .setTextColor(R.id.item_progress_iv_status, mContext.getResources().getColor(R.color._1d1d26));
        }
    }
}
