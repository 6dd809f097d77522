/*
 * Feeds a ListView with one venue's time slots. Each row shows the slot text and the status string
 * exactly as the server sent them. Inflated rows are reused through a holder kept in the view's
 * tag.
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

/**
 * Shows each time slot of a venue with its status ("空闲" or taken).
 */
public class HealAddressTimeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied, so changes to the caller's list show only after
     * notifyDataSetChanged.
     */
    private List<HealAddressTimeBean.InfobeanBean> mList;

    public HealAddressTimeAdapter(Context context, List<HealAddressTimeBean.InfobeanBean> mList) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        viewHolder holder;
        // A recycled row already carries its holder in the tag, so findViewById runs only once per
        // inflated row.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_heal_time, null);
            holder = new viewHolder();
            holder.time = (TextView) view.findViewById(R.id.address_time);
            holder.status = (TextView) view.findViewById(R.id.status);
            view.setTag(holder);
        } else {
            holder = (viewHolder) view.getTag();
        }
        holder.time.setText(mList.get(i).getTime());
        // getStatus returns a String, so setText shows the text itself; an int passed here would
        // be read as a resource id.
        holder.status.setText(mList.get(i).getStatus());
        return view;
    }

    class viewHolder {
        TextView time, status;
    }
}
