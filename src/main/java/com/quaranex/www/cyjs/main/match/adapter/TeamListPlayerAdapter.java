/*
 * Fills item_player_list rows for a team's players with name, gender text and icon, an optional
 * level label, a role name and a photo. Role names come from the list handed to setRoleInfos, and
 * until a list is set every role shows as blank. Each bind looks up the role name twice, both
 * times by scanning that list in order, once to pick the colour and once for the text.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.main.match.info.RoleInfo;
import com.quaranex.www.cyjs.main.match.info.TeamListPlayerInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchUtils;

import java.util.List;

public class TeamListPlayerAdapter extends LBaseAdapter<TeamListPlayerInfo>{

    Context context;
    public TeamListPlayerAdapter(Context context) {
        super(context, R.layout.item_player_list, null);
        this.context = context;
    }


    /**
     * 角色列表
     */
    private List<RoleInfo> roleInfos;

    /**
     * Only stores the reference; rows already on screen keep their old role text until they are
     * bound again.
     */
    public void setRoleInfos(List<RoleInfo> roleInfos) {
        this.roleInfos = roleInfos;
    }

    /**
     * 根据角色类型获取角色名称，未找到时返回空字符串
     */
    private String getRoleName(Integer roleType){
        // Without a role list the role label is empty and takes the non-leader colour.
        if(roleInfos==null){
            return "";
        }

        // Linear scan that returns the first entry whose code matches, so with duplicate codes the
        // earliest entry wins; no match gives "".
        for (int i = 0; i < roleInfos.size(); i++) {
            if (roleInfos.get(i).getCode()==roleType){
                return roleInfos.get(i).getName();
            }
        }
        return "";
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListPlayerInfo item) {
        // A sex value of 1 picks the male text and icon and any other value picks the female ones;
        // the leader marker is hidden on every row.
        helper.setText(R.id.itemPlayerName,item.getName())
                .setText(R.id.itemPlayerAge, item.getSex()==1?"男":"女")
                .setImageResource(R.id.itemPlayerSex,item.getSex()==1?R.mipmap.coach_ic_man_nor:R.mipmap.coach_ic_female_nor)
                .setVisible(R.id.itemPlayerIsLeader,false);
        // The level is looked up through MatchUtils; an empty result hides the status label,
        // otherwise the label shows the looked-up text.
        if (MatchUtils.getDictValuesByKeys(item.getLevel()).equals("")) {
            helper.setVisible(R.id.itemPlayerStatus, false);
        }else {
            helper.setVisible(R.id.itemPlayerStatus,true);
            helper.setText(R.id.itemPlayerStatus,MatchUtils.getDictValuesByKeys(item.getLevel()));
        }

        TextView role=helper.getView(R.id.tv_role);

         // Only a role named "领队" gets the _1d9df4 colour, and all other roles, blank ones
         // included, get _939393.
         if("领队".equals(getRoleName(item.getRoleType()))){
             role.setTextColor(LColorUtil._1d9df4);
        }else {
             role.setTextColor(LColorUtil._939393);
         }
        role.setText(getRoleName(item.getRoleType()));
        // The photo URL is the fixed media base followed by the member's photo path, and header_no
        // stands in while the image loads or fails.
        GlideUtils.loadPic(mContext, "http://media.example/app/"+item.getMemberPhoto(), helper.getView(R.id.itemPlayHeader), R.mipmap.header_no);
    }
}
