/*
 * A plain BaseAdapter that lists strings, one per row, writing each into the name field of the
 * team member row layout. MatchTeamConfirmInfoAdapter uses it as the nested member list for each
 * team.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;

import java.util.List;

public class MatchTeamMemberInfoAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final List<String> mInfos;
    private Context mContext;

    public MatchTeamMemberInfoAdapter(Context context, List<String> infos) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInfos = infos;
        mContext = context;
    }

    public int getCount() {
        return mInfos.size();
    }

    public String getItem(int position) {
        return mInfos.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * The list is read directly on each call, so a row always shows the string currently at its
     * position.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        String info = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Only nameTv is looked up and filled; the layout's other views keep their inflated
            // contents.
            convertView = mInflater.inflate(R.layout.match_teams_member_items, parent, false);
            holder.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameTv.setText(info);
        return convertView;
    }

    private static class ViewHolder {
        TextView nameTv;
    }

}
