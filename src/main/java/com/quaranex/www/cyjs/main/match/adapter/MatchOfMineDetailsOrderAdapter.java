/*
 * ListView adapter that shows a fixed list of orders, each row giving the order number and the
 * sub-event match name. Rows reuse recycled views, with a ViewHolder cached in each view's tag so
 * the child views are looked up only once.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.info.MatchOfMyCenterInfo;

import java.util.List;

public class MatchOfMineDetailsOrderAdapter extends BaseAdapter {

    /**
     * Obtained from the context's system service in the constructor and used for every new row.
     */
    private final LayoutInflater mInflater;
    /**
     * The list given to the constructor is used as is; getCount and getItem read it directly, so
     * it must be non-null.
     */
    private final List<MatchOfMyCenterInfo.OrderInfoFoMyCener> mInfos;
    private Context mContext;


    public MatchOfMineDetailsOrderAdapter(Context context, List<MatchOfMyCenterInfo.OrderInfoFoMyCener> infos) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInfos = infos;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mInfos.size();
    }

    @Override
    public MatchOfMyCenterInfo.OrderInfoFoMyCener getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids do not stay stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final MatchOfMyCenterInfo.OrderInfoFoMyCener info = getItem(position);
        ViewHolder holder;
        // A null convertView means no recycled row is available: inflate one, look up its views
        // once and store them in the tag; otherwise reuse the holder saved in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.match_of_mine_details_order_item, parent, false);
            holder.orderDetailLayout = (LinearLayout) convertView.findViewById(R.id.orderDetailLayout);
            holder.orderNumTv = (TextView) convertView.findViewById(R.id.orderNumTv);
            holder.subitemMatchNameTv = (TextView) convertView.findViewById(R.id.subitemMatchNameTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text is set on every bind, including for recycled rows, so a reused row never keeps the
        // previous order's values.
        holder.orderNumTv.setText(info.getOrderNo());
        holder.subitemMatchNameTv.setText(info.getSubitemMatchName());
        holder.orderDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return convertView;
    }

    /**
     * Holds the looked-up child views of one row, stored as the row view's tag.
     */
    private static class ViewHolder {
        LinearLayout orderDetailLayout;
        TextView orderNumTv;
        TextView subitemMatchNameTv;
    }

}
