/*
 * Shows a list of inspection entries in a ListView, with each row giving the entry's address and
 * creation date. Each row is inflated only once. A holder that caches the row's two TextViews is
 * stored in the view's tag, so recycled rows skip the lookups.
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

public class HealListAdapter extends BaseAdapter {
    private Context mContext;
    private List<HealListBean.InfobeanBean> mList;

    public HealListAdapter(Context context, List<HealListBean.InfobeanBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final viewHolder holder;
        if (view == null) {
            // With a null parent, the layout parameters on the item layout's root are ignored.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_heal_list, null);
            holder = new viewHolder();
            holder.address_name = (TextView) view.findViewById(R.id.address_name);
            holder.address_time = (TextView) view.findViewById(R.id.address_time);
            view.setTag(holder);
        } else {
            // A recycled row still carries the holder that was attached when it was first
            // inflated.
            holder = (viewHolder) view.getTag();
        }
        holder.address_name.setText(mList.get(i).getAddress());
        holder.address_time.setText(mList.get(i).getCreationDate());
        return view;
    }

    class viewHolder {
        TextView address_name, address_time;
    }
}
