/*
 * Renders wallet transaction rows with a description, a date, a signed amount and an optional
 * settlement status. The sign comes from the transaction type, and the status label is shown only
 * for known income status codes. The adapter starts empty.
 */
package com.quaranex.www.cyjs.main.coach_manage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.entity.WalletDetailBean;

/**
 * 钱包明细列表适配器
 */

public class WalletDetailListAdapter extends LBaseAdapter<WalletDetailBean> {


    public WalletDetailListAdapter(Context mContext) {
        super(mContext, R.layout.item_wallet_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletDetailBean item) {

        helper.setText(R.id.tv_name, item.getTransactionDesc());
        // The pattern yyyy-M-d does not pad single-digit months and days with zeros.
        helper.setText(R.id.tv_time, "" + LUtil.timeFormat("yyyy-M-d", item.getTransactionTime()));
        // Type 0 gets a plus sign; every other type, of any value, gets a minus sign.
        if (item.getTransactionType() == 0) {
            helper.setText(R.id.tv_price, "+" + item.getTransactionAmount());
        } else {
            helper.setText(R.id.tv_price, "-" + item.getTransactionAmount());
        }

        TextView tvStatus = helper.getView(R.id.tv_status);
        // The status is hidden by default so that a recycled row drops any earlier label. It stays
        // hidden for a null status or a code other than 0, 1 or 2.
        tvStatus.setVisibility(View.GONE);
        // The status is a boxed value, so switching on null would throw when it is unboxed; this
        // check prevents that.
        if (item.getIncomeStatus() != null) {
            switch (item.getIncomeStatus()) {
                case 0:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("入账中");
                    break;
                case 1:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("已入账");
                    break;
                case 2:
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("已退款");
                    break;
            }
        }
    }
}
