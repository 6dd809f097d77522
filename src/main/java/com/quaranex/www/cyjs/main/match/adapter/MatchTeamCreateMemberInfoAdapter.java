/*
 * Shows the members of a team being created: name, certificate type, and a role label whose text
 * comes from the RoleInfo list set through setRoleInfos. Each member's role code is looked up in
 * that list. The role named 领队 (team leader) is colored LColorUtil._1d9df4 and every other role
 * LColorUtil._939393. Without role infos, or when no code matches, the label is empty.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.main.match.info.LeaderMemberWithGameInfo;
import com.quaranex.www.cyjs.main.match.info.RoleInfo;

import java.util.ArrayList;
import java.util.List;

public class MatchTeamCreateMemberInfoAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> mInfos;
    private Context mContext;
    private List<RoleInfo> roleInfos;

    public MatchTeamCreateMemberInfoAdapter(Context context, ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> infos) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInfos = infos;
        mContext = context;
    }

    /**
     * Call this before the list draws for role labels to appear; until then getRoleName returns an
     * empty string.
     */
    public void setRoleInfos(List<RoleInfo> roleInfos) {
        this.roleInfos = roleInfos;
    }

    /**
     * Scans roleInfos in order and returns the name of the first entry whose code matches. For
     * roles (1, 领队) and (2, X), code 2 gives X; an unmatched code gives an empty string.
     */
    private String getRoleName(Integer code) {
        if (roleInfos == null) {
            return "";
        }
        for (int i = 0; i < roleInfos.size(); i++) {
            if (roleInfos.get(i).getCode() == code) {
                return roleInfos.get(i).getName();
            }
        }
        return "";
    }

    public int getCount() {
        return mInfos.size();
    }

    public LeaderMemberWithGameInfo.TeamMemberSummary getItem(int position) {
        return mInfos.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        LeaderMemberWithGameInfo.TeamMemberSummary info = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.match_teams_member_items, parent, false);
            holder.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
            holder.idcardTypeTv = (TextView) convertView.findViewById(R.id.idcardTypeTv);
            holder.idCardTv = (TextView) convertView.findViewById(R.id.idcardTv);
            holder.telTv = (TextView) convertView.findViewById(R.id.telTv);
            holder.tvRole = (TextView) convertView.findViewById(R.id.tv_role);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameTv.setText(info.getName());
        holder.idcardTypeTv.setText(info.getCertificateName());
        // The label text comes from the same lookup, so a member whose code has no RoleInfo gets
        // an empty label in the grey color.
        if ("领队".equals(getRoleName(info.getRoleType()))) {
            holder.tvRole.setTextColor(LColorUtil._1d9df4);
        } else {
            holder.tvRole.setTextColor(LColorUtil._939393);
        }
        holder.tvRole.setText(getRoleName(info.getRoleType()));
        return convertView;
    }

    private static class ViewHolder {
        TextView nameTv;
        TextView idcardTypeTv;
        TextView idCardTv;
        TextView telTv;
        TextView tvRole;
    }

}
