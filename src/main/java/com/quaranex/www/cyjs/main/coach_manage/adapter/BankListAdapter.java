/*
 * Lists the banks from a caller-supplied list in item_bank_list rows, showing each bank's name. It
 * uses the view-holder pattern so that recycled rows skip the layout and lookup work. A tap on any
 * row starts card binding for a result.
 */
package com.quaranex.www.cyjs.main.coach_manage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.coach_manage.activity.BindCardActivity;
import com.quaranex.www.cyjs.main.coach_manage.entity.BankInfo;

import java.util.List;

public class BankListAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Kept by reference as passed in. Count and items are read from it on each call, so changes to
     * the caller's list appear after a data-set refresh.
     */
    private final List<BankInfo> mInfos;
    private final LayoutInflater mInflater;

    public BankListAdapter(Context mContext, List<BankInfo> mPackage) {
        mInflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.mInfos = mPackage;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mInfos.size();
    }

    @Override
    public BankInfo getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final BankInfo info = getItem(position);

        // A fresh view is inflated and its children are looked up once, then stored in the tag.
        // Recycled views read the holder back from the tag instead of searching again.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.item_bank_list, parent, false);
            holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
            holder.ivImg = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every row opens BindCardActivity with request code 3001, whichever bank it shows. The
        // context must be an Activity, or the cast throws.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).startActivityForResult(new Intent((Activity) mContext, BindCardActivity.class), 3001);
            }
        };

        holder.tvName.setText(info.name);


        holder.llItem.setOnClickListener(click);

        return convertView;
    }

    private static class ViewHolder {
        LinearLayout llItem;
        ImageView ivImg;
        TextView tvName;
    }
}
