/*
 * ListView adapter that lists the signed-up matches of a MatchOfMineListActivity, one row per
 * match showing its name. Rows are recycled through a ViewHolder kept in each view's tag. Tapping
 * a row opens MatchOfMineDetailsActivity with that match's "matchID" and "gameID" extras.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.activity.MatchOfMineDetailsActivity;
import com.quaranex.www.cyjs.main.match.activity.MatchOfMineListActivity;
import com.quaranex.www.cyjs.main.match.info.MatchVoInfo;

import java.util.List;

public class MatchOfMineListAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private List<MatchVoInfo> mInfos;
    /**
     * Typed to the list activity and used both to get the inflater and to start the details
     * screen.
     */
    private MatchOfMineListActivity mContext;


    public MatchOfMineListAdapter(MatchOfMineListActivity context, List<MatchVoInfo> infos) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInfos = infos;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Counts straight from the constructor's list, which must therefore be non-null.
        return mInfos.size();
    }

    @Override
    public MatchVoInfo getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final MatchVoInfo info = getItem(position);
        ViewHolder holder;
        // Without a recycled view, a row is inflated and its views are stored in a holder on its
        // tag; a recycled view brings back its holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.match_of_mine_item, parent, false);
            holder.selectedMatchLayout = (LinearLayout) convertView.findViewById(R.id.selectedMatchLayout);
            holder.matchNameTv = (TextView) convertView.findViewById(R.id.matchNameTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.matchNameTv.setText(info.getMatchName());
        // A new listener is set on every bind, capturing this row's info, so a recycled row opens
        // the match it now shows.
        holder.selectedMatchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MatchOfMineDetailsActivity.class);
                // Both ids are passed, so the details screen can tell the match and the game
                // apart.
                intent.putExtra("matchID", info.getMatchID());
                intent.putExtra("gameID", info.getGameID());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the looked-up child views of one row, stored as the row view's tag.
     */
    private static class ViewHolder {
        LinearLayout selectedMatchLayout;
        TextView matchNameTv;
    }


}
