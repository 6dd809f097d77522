/*
 * Lists site booking rows with a name, an hour and a price, read from a list that may be absent
 * until setNewData supplies one. A row hides its name when the name equals the one in the row
 * above, so runs of rows for one site read as a group. The adapter does not sort, so only rows
 * that are already next to each other in the list are grouped.
 */
package com.quaranex.www.cyjs.main.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.order.entity.SiteItemInfo;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;

import java.util.ArrayList;

public class SiteListAdapter        extends BaseAdapter{
    Context mContext;
    LayoutInflater layoutInflater;
    /**
     * Null after the one-argument constructor; getCount then reports 0 so no rows are drawn.
     */
    ArrayList<SiteItemInfo> siteItemInfos;
    public  SiteListAdapter(Context context){
        this.mContext =context;
        layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public SiteListAdapter(Context context, ArrayList<SiteItemInfo> data){
        this.mContext =context;
        layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.siteItemInfos=data;
    }

    /**
     * Replaces the list reference and redraws; passing null shows no rows.
     */
    public void setNewData(ArrayList<SiteItemInfo> data){
        this.siteItemInfos=data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return siteItemInfos == null ? 0 : siteItemInfos.size();
    }

    @Override
    public SiteItemInfo getItem(int position) {
        // An index outside the list throws; getView also calls this for the row above.
        return siteItemInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SiteItemInfo info = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_site_order,
                    parent, false);

            holder.tvHour= (TextView) convertView.findViewById(R.id.item_site_hour);
            holder.tvPrice= (TextView) convertView.findViewById(R.id.item_site_price);
            holder.tvName= (TextView) convertView.findViewById(R.id.item_site_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(info.getSiteName());
        holder.tvHour.setText(info.getSiteHour());
        // The price goes through Double.valueOf and WayUtils.keep2Double, then gets a ¥ prefix.
        holder.tvPrice.setText("¥"+ WayUtils.keep2Double(Double.valueOf(info.getSitePrice())));
        // A row hides its name when it repeats the name of the row above, which groups rows for
        // one site. Position 0 always shows the name, since no row is above it.
        if (position!=0&&getItem(position-1).getSiteName().equals(info.getSiteName())){
            //名字一样不显示
            holder.tvName.setVisibility(View.INVISIBLE);
        }else {
            // Set back to VISIBLE because a reused view may have been hidden for an earlier row;
            // INVISIBLE, used above, keeps the name column's space.
            holder.tvName.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    static class ViewHolder {
        TextView tvHour;
        TextView tvName;
        TextView tvPrice;
    }
}
