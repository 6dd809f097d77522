/*
 * Lists teams for confirmation, where each team is a list of member name strings. Each row shows a
 * team label numbered from 1 and a nested ListView backed by MatchTeamMemberInfoAdapter.
 * Disbanding a team first asks for confirmation through WarnUtil. It then removes the team from
 * teamList in place, refreshes the list and passes the same list object to CallBack.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.utils.WarnUtil;

import java.util.List;

public class MatchTeamConfirmInfoAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final List<List<String>> teamList;
    private Context mContext;
    private CallBack mCallBack;
    /**
     * Overwritten on every getView call; it only holds the team of the row being bound at that
     * moment.
     */
    private List<String> mInfos;

    public MatchTeamConfirmInfoAdapter(Context context, List<List<String>> teamList, CallBack mCallBack) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.teamList = teamList;
        mContext = context;
        this.mCallBack = mCallBack;
    }

    public int getCount() {
        return teamList.size();
    }

    public List<String> getItem(int position) {
        return teamList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        mInfos = getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.match_teams_confirm_items, parent, false);
            holder.teamNumTv = (TextView) convertView.findViewById(R.id.teamNumTv);
            holder.deleteTeamInfoTv = (TextView) convertView.findViewById(R.id.deleteTeamInfoTv);
            holder.lvList = (ListView) convertView.findViewById(R.id.lvList);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions are zero-based, so the first row reads 队伍1 (team 1).
        holder.teamNumTv.setText("队伍" + (position + 1));
        // A new inner adapter per bind makes a recycled row show its current team's members.
        MatchTeamMemberInfoAdapter matchTeamMemberInfoAdapter = new MatchTeamMemberInfoAdapter(mContext, mInfos);
        holder.lvList.setAdapter(matchTeamMemberInfoAdapter);

        holder.deleteTeamInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WarnUtil.Warn(mContext,"确定解散该队伍吗？" ,new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The team is removed at the captured position, then notifyDataSetChanged
                        // rebinds every row, so each delete listener picks up its row's new
                        // position. The callback then gets the same list, already shortened.
                        teamList.remove(position);
                        notifyDataSetChanged();
                        mCallBack.itemDelete(teamList);
                    }
                });
            }
        });
        return convertView;
    }

    public interface CallBack {
        void itemDelete(List<List<String>> teamList);
    }

    private static class ViewHolder {
        TextView teamNumTv;
        TextView deleteTeamInfoTv;
        ListView lvList;
    }

}
