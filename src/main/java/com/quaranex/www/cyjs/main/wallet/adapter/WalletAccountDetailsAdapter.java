/*
 * Lists wallet transactions, each row showing its time, its date, a signed amount, its description
 * and the balance after it. Type 1 is shown as an outgoing amount in dark text, and every other
 * type as incoming in the main colour. Tapping a row opens the refund details for type 2 and
 * otherwise passes the order type and number to MyHelpUtils.jumpToDetails. Rows reuse their views
 * through a ViewHolder kept in the view tag.
 */
package com.quaranex.www.cyjs.main.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.order.activity.RefundDetailsActivity;
import com.quaranex.www.cyjs.main.order.utils.MyHelpUtils;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.wallet.info.WalletAccountTransactionInfo;

import java.util.List;

public class WalletAccountDetailsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list is held by reference, and a null list is treated as empty by getCount.
     */
    private List<WalletAccountTransactionInfo> mInfos;
    private final LayoutInflater mInflater;

    public WalletAccountDetailsAdapter(Context mContext, List<WalletAccountTransactionInfo> infos) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = mContext;
        this.mInfos = infos;

    }

    @Override
    public int getCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    @Override
    public WalletAccountTransactionInfo getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        View view;
        final WalletAccountTransactionInfo info = getItem(position);
        // A new row inflates the layout and caches the five text views and the frame in a holder,
        // and a recycled row reads the holder from its tag.
        if (convertView == null) {

            mViewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.wallet_account_details_list_item, parent, false);
            mViewHolder.myFrameLayout = (FrameLayout) view.findViewById(R.id.myFrameLayout);
            mViewHolder.timeTv = (TextView) view.findViewById(R.id.timeTv);
            mViewHolder.dateTv = (TextView) view.findViewById(R.id.dateTv);
            mViewHolder.transactionAmountTv = (TextView) view.findViewById(R.id.transactionAmountTv);
            mViewHolder.transactionDescTv = (TextView) view.findViewById(R.id.transactionDescTv);
            mViewHolder.walletBalanceTv = (TextView) view.findViewById(R.id.walletBalanceTv);
            view.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // The same transaction timestamp is formatted twice, once as the time and once as the
        // date, into two separate views.
        mViewHolder.timeTv.setText(StrUtil.getTimeStrByTimestamp(info.getTransactionTime(), "HH:mm"));
        mViewHolder.dateTv.setText(StrUtil.getTimeStrByTimestamp(info.getTransactionTime(), "yyyy-MM-dd"));
        String transactionAmountStt;
        // Calling equals on the constant keeps a null transaction type from throwing: null, like
        // any type other than 1, falls into the "+" branch.
        if (Integer.valueOf(1).equals(info.getTransactionType())) {
            transactionAmountStt = "-";
            mViewHolder.transactionAmountTv.setTextColor(mContext.getResources().getColor(R.color._1d1d26));
        } else {
            transactionAmountStt = "+";
            mViewHolder.transactionAmountTv.setTextColor(mContext.getResources().getColor(R.color.maincolor));
        }

        // The sign, the formatted amount and the yuan suffix are joined, so type 1 shows as "-"
        // followed by the amount and "元".
        mViewHolder.transactionAmountTv.setText(transactionAmountStt + StrUtil.getDoubleStr(info.getTransactionAmount()) + "元");
        mViewHolder.transactionDescTv.setText(info.getTransactionDesc());
        // The balance line uses the same number formatting and suffix after a fixed label.
        mViewHolder.walletBalanceTv.setText("余额：" + StrUtil.getDoubleStr(info.getWalletBalance()) + "元");

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String orderNo = info.getOrderNo();
                // The constant-first equals again handles a null type, which goes to jumpToDetails
                // with the row's order type and number.
                if (Integer.valueOf(2).equals(info.getTransactionType())) {
                    // The refund screen receives only the order number, under the extra key
                    // "orderNo".
                    mContext.startActivity(new Intent(mContext, RefundDetailsActivity.class).putExtra("orderNo", orderNo));
                } else {
                    MyHelpUtils.jumpToDetails(info.getOrderType(), orderNo, mContext);
                }

            }
        };
        // The listener is set on every bind, replacing the one from the row's earlier item, so a
        // recycled view opens its current transaction.
        mViewHolder.myFrameLayout.setOnClickListener(onClickListener);


        return view;
    }

    private static class ViewHolder {
        FrameLayout myFrameLayout;
        TextView transactionDescTv, transactionAmountTv, walletBalanceTv, timeTv, dateTv;
    }
}
