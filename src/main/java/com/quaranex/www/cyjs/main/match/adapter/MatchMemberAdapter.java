/*
 * Lists the team members offered for a sign-up, showing name, sex, certificate type, formatted id
 * and phone, and a role label resolved from a role list supplied later. Tapping a row toggles the
 * member's selected flag, keeps selectedList in step, redraws all rows and hands the list to the
 * CallBack. Tapping the role label opens a member preview and, once setSelectedId has been called,
 * also sends the chosen ids and an edit flag. resetSelected re-applies selectedList to the
 * separately held member list.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.activity.MatchPreviewMemberActivity;
import com.quaranex.www.cyjs.main.match.info.LeaderMemberWithGameInfo;
import com.quaranex.www.cyjs.main.match.info.RoleInfo;
import com.quaranex.www.cyjs.main.order.utils.MyHelpUtils;

import java.util.ArrayList;
import java.util.List;

    /**
     * 报名-参赛成员
     */
public class MatchMemberAdapter extends LBaseAdapter<LeaderMemberWithGameInfo.TeamMemberSummary> {

    /**
     * Used to start the member preview screen.
     */
    private Context context;
    /**
     * Member list held apart from the base adapter's data; only resetSelected reads it.
     */
    private ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> mList;
    /**
     * Receives selectedList after every selection toggle.
     */
    private CallBack mCallback;
    /**
     * Code-to-name table for roles; until setRoleInfos is called every role shows as an empty
     * label.
     */
    private List<RoleInfo> roleInfos;

    public void setRoleInfos(List<RoleInfo> roleInfos) {
        this.roleInfos = roleInfos;
    }

    /**
     * Linear search of roleInfos for the entry whose code matches key, returning its name; returns
     * "" when the table is unset or no entry matches.
     */
    private String getRoleName(Integer key) {
        if (roleInfos == null) {
            return "";
        }
        for (int i = 0; i < roleInfos.size(); i++) {
            if (roleInfos.get(i).getCode() == key) {
                return roleInfos.get(i).getName();
            }
        }
        return "";

    }

    /**
     * The base adapter is given null data, so rows appear only once data is set on it; mList is
     * kept just for resetSelected.
     */
    public MatchMemberAdapter(Context context, ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> mList, CallBack mCallback) {
        super(context, R.layout.match_member_item, null);
        this.context = context;
        this.mList = mList;
        this.mCallback = mCallback;
    }


    /**
     * Ids forwarded to the preview screen; they are sent only after setSelectedId has set
     * needSendSel.
     */
    ArrayList<String> selectedId = new ArrayList<>();
    boolean needSendSel = false;

    public void setSelectedId(ArrayList<String> lists) {
        selectedId = lists;
        needSendSel = true;
    }


    /**
     * Members chosen by taps in this adapter, in tap order; this same list object is passed to the
     * callback.
     */
    private ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> selectedList = new ArrayList<>();

    /**
     * Sets the selected flag on each mList member whose memberID matches any entry in
     * selectedList; it never clears flags and does not redraw, so callers must refresh the list
     * afterwards.
     */
    public void resetSelected() {
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                for (int f = 0; f < selectedList.size(); f++) {
                    if (mList.get(i).getMemberID().equals(selectedList.get(f).getMemberID())) {
                        mList.get(i).setSelected(true);
                    }
                }
            }
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, final LeaderMemberWithGameInfo.TeamMemberSummary mInfo) {
        LinearLayout selectMemberLayout = (LinearLayout) helper.getView(R.id.selectMemberLayout);
        ImageView selectedIv = helper.getView(R.id.selectedIv);
        TextView nameTv = helper.getView(R.id.nameTv);
        TextView sexTv = helper.getView(R.id.sexTv);
        TextView idcardTv = helper.getView(R.id.idcardTv);
        TextView cardTypeTv = helper.getView(R.id.cardTypeTv);
        TextView telTv = helper.getView(R.id.telTv);
        ImageView roleTypeIv = helper.getView(R.id.roleTypeIv);
        TextView roleTv = helper.getView(R.id.tv_role);
        LinearLayout editMemberLayout = (LinearLayout) helper.getView(R.id.editMemberLayout);
        nameTv.setText(mInfo.getName());
        // Sex code 1 shows 男; any other value shows 女.
        if (mInfo.getSex() == 1) {
            sexTv.setText("男");
        } else {
            sexTv.setText("女");
        }
        // A role named "领队" is drawn in orange, every other role in grey.
        if ("领队".equals(getRoleName(mInfo.getRoleType()))) {

            roleTv.setTextColor(Color.parseColor("#f95e00"));
        } else {
            roleTv.setTextColor(Color.parseColor("#939393"));
        }
        roleTv.setText(getRoleName(mInfo.getRoleType()));
        cardTypeTv.setText(mInfo.getCertificateName());
        idcardTv.setText(MyHelpUtils.formatCode(mInfo.getIdentityCard()));
        telTv.setText(MyHelpUtils.formatCode(mInfo.getTel()));

        // The role icon shows only for role type 1; INVISIBLE keeps its space so rows stay
        // aligned.
        if (mInfo.getRoleType() == 1) {
            roleTypeIv.setVisibility(View.VISIBLE);
        } else {
            roleTypeIv.setVisibility(View.INVISIBLE);
        }
        if (mInfo.isSelected())
            selectedIv.setImageResource(R.mipmap.events_btn_selected);
        else
            selectedIv.setImageResource(R.mipmap.events_btn_unselected);


        selectMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deselecting clears the flag and drops the matching entries from selectedList by
                // memberID.
                if (mInfo.isSelected()) {
                    mInfo.setSelected(false);
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (mInfo.getMemberID().equals(selectedList.get(i).getMemberID())) {
                            selectedList.remove(i);
                        }
                    }
                } else {
                    // Selecting drops any earlier entry with the same memberID before appending
                    // this object, so the member is listed once with its current instance.
                    mInfo.setSelected(true);
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (mInfo.getMemberID().equals(selectedList.get(i).getMemberID())) {
                            selectedList.remove(i);
                        }
                    }
                    selectedList.add(mInfo);
                }

                // Rebinds every row so the selection icons follow the flags, then reports the full
                // current selection.
                notifyDataSetChanged();
                mCallback.itemClick(selectedList);
            }
        });
        // Opens the preview for this member; when setSelectedId has been called, the preview also
        // gets "judge_can_edit" true and the chosen id list.
        roleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MatchPreviewMemberActivity.class);
                intent.putExtra("memberID", mInfo.getMemberID());
                if (needSendSel) {
                    intent.putExtra("judge_can_edit", true);
                    intent.putStringArrayListExtra("selectedId", selectedId);
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Implemented by the host to learn the current selection after each tap.
     */
    public interface CallBack {

        void itemClick(ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> selected);

    }
}
