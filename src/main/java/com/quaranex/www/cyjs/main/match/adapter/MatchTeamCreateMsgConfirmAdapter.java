/*
 * Shows the teams assembled so far as MatchSelectedMemberInfo entries. Each row is titled with the
 * team name and lists its members through a nested MatchTeamCreateMemberInfoAdapter that shares
 * this adapter's role list. getSelectedId flattens all members of all teams into memberID strings.
 * Disbanding asks for confirmation through LMessageAlert, removes the team from teamList in place
 * and hands the shortened list to CallBack.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.info.MatchSelectedMemberInfo;
import com.quaranex.www.cyjs.main.match.info.RoleInfo;

import java.util.ArrayList;
import java.util.List;

public class MatchTeamCreateMsgConfirmAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;

    private ArrayList<MatchSelectedMemberInfo> teamList;
    private Context mContext;
    private CallBack mCallBack;
    private MatchSelectedMemberInfo mInfos;
    private List<RoleInfo> roleInfos;

    public MatchTeamCreateMsgConfirmAdapter(Context context, ArrayList<MatchSelectedMemberInfo> matchTeamMemberInfos, CallBack mCallBack) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        teamList = matchTeamMemberInfos;
        mContext = context;
        this.mCallBack = mCallBack;
    }

    /**
     * Passed down to each row's member adapter when the row binds, so set it before the list
     * draws.
     */
    public void setRoleInfos(List<RoleInfo> roleInfos) {
        this.roleInfos = roleInfos;
    }

    /**
     * Walks teams in order, then their members in order. Two teams of 2 and 3 members give 5 ids,
     * the first team's ids first. No de-duplication is done, so a member in two teams appears
     * twice.
     */
    public ArrayList<String> getSelectedId() {
        ArrayList<String> arrayList = new ArrayList<>();

        for (int i = 0; i < teamList.size(); i++) {
            for (int j = 0; j < teamList.get(i).getTeamMemberList().size(); j++) {
                // Appending an empty string turns the memberID into its String form.
                arrayList.add(teamList.get(i).getTeamMemberList().get(j).getMemberID() + "");
            }
        }

        return arrayList;
    }

    public int getCount() {
        return teamList.size();
    }

    public MatchSelectedMemberInfo getItem(int position) {
        return teamList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Holds only the team being bound in this call.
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
        holder.teamNumTv.setText(mInfos.getTeamName());
        MatchTeamCreateMemberInfoAdapter matchTeamMemberInfoAdapter = new MatchTeamCreateMemberInfoAdapter(mContext, mInfos.getTeamMemberList());
        // Sharing roleInfos lets each nested row turn role codes into names.
        matchTeamMemberInfoAdapter.setRoleInfos(roleInfos);
        holder.lvList.setAdapter(matchTeamMemberInfoAdapter);

        holder.deleteTeamInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // left() removes the team at the captured position and reports the list through
                // the callback; right() leaves everything unchanged.
                new LMessageAlert(mContext).showDialog(null
                        , LMessageAlert.showMessage("温馨提示","确定解散该队伍吗？")
                        , new LDialogAlert.TwoBtnListener() {
                            @Override
                            public void left() {
                                teamList.remove(position);
                                mCallBack.itemDelete(teamList);
                            }

                            @Override
                            public void right() {

                            }
                        }, 2, false);

            }
        });
        return convertView;
    }

    public interface CallBack {
        void itemDelete(ArrayList<MatchSelectedMemberInfo> teamList);
    }

    private static class ViewHolder {
        TextView teamNumTv;
        TextView deleteTeamInfoTv;
        ListView lvList;
    }

}
