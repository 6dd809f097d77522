/*
 * Turns a list of venue records into ListView rows, each showing the venue name, address, working
 * hours and a booking status line. getView reuses recycled rows through a holder stored as the
 * view's tag, so the four TextView lookups run only when a row is first inflated. The list is kept
 * by reference and read on every call, so changes to it show only after the ListView asks again.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;

import java.util.List;

public class HealAddressAdapter extends BaseAdapter {
    private Context mContext;
    private List<HealAddressBean.InfobeanBean> mList;

    public HealAddressAdapter(Context mContext, List<HealAddressBean.InfobeanBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than identifying a venue.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder;
        if (convertView == null){
            // With a null parent, the item layout's root layout attributes are not applied to the
            // row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_heal_address, null);
            holder = new viewHolder();
            holder.address_name = convertView.findViewById(R.id.address_name);
            holder.address_add = convertView.findViewById(R.id.address_add);
            holder.address_time = convertView.findViewById(R.id.address_time);
            holder.status = convertView.findViewById(R.id.status);
            // The holder is saved as the tag so later calls for a recycled row can skip
            // findViewById.
            convertView.setTag(holder);
        }else {
            // The cast assumes every recycled view passed back was built by this method.
            holder = (viewHolder) convertView.getTag();
        }
        holder.address_name.setText(mList.get(position).getVenueName());
        holder.address_add.setText(mList.get(position).getVenueAddress());
        holder.address_time.setText("工作时间："+mList.get(position).getBusiness());
        // The rows the list refuses, status 1 or booked count at capacity, show "full" when the
        // count is reached and "closed" otherwise. Any other row shows bookable with the count,
        // e.g. "(3/20)".
        if (mList.get(position).getStatus()==1 || mList.get(position).getNowPNum()>=mList.get(position).getAllPNum()){
            // This check chooses between the two refused labels: now 20 and all 20 gives "(20/20)"
            // full, while status 1 with now 5 and all 20 gives closed.
            if (mList.get(position).getNowPNum()>=mList.get(position).getAllPNum()){
                holder.status.setText("当日预约已满("+mList.get(position).getNowPNum()+"/"+mList.get(position).getAllPNum()+")");

            }else {
                holder.status.setText("当日闭馆");
            }
        }else {
            holder.status.setText("可预约"+"("+mList.get(position).getNowPNum()+"/"+mList.get(position).getAllPNum()+")");
        }
        return convertView;
    }
    /**
     * An inner class, so each holder also keeps a reference to its adapter.
     */
    class viewHolder {
        TextView address_name;
        TextView address_add;
        TextView address_time;
        TextView status;
    }
}
