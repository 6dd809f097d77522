/*
 * Renders one row per team member, showing name, sex, certificate type, formatted ID number and
 * phone, plus a role badge. Tapping a row's edit area opens MatchPreviewMemberActivity for that
 * member, with its memberID passed as an Intent extra. The constructor keeps the context so the
 * click handler can start that screen.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.activity.MatchPreviewMemberActivity;
import com.quaranex.www.cyjs.main.match.info.LeaderMemberWithGameInfo;
import com.quaranex.www.cyjs.main.order.utils.MyHelpUtils;

import java.util.ArrayList;

public class MatchOfMyMemberAdapter extends LBaseAdapter<LeaderMemberWithGameInfo.TeamMemberSummary> {

    private Context context;
    private ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> mList;

    /**
     * The context is stored because the row click handlers run after convert returns and need it
     * to start the preview activity.
     */
    public MatchOfMyMemberAdapter(Context context, ArrayList<LeaderMemberWithGameInfo.TeamMemberSummary> list) {
        super(context, R.layout.match_member_item, null);
        this.context = context;
        mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LeaderMemberWithGameInfo.TeamMemberSummary mInfo) {
        TextView nameTv = (TextView) helper.getView(R.id.nameTv);
        TextView sexTv = (TextView) helper.getView(R.id.sexTv);
        TextView idcardTv = (TextView) helper.getView(R.id.idcardTv);
        TextView cardTypeTv = (TextView) helper.getView(R.id.cardTypeTv);
        TextView telTv = (TextView) helper.getView(R.id.telTv);
        ImageView roleTypeIv = (ImageView) helper.getView(R.id.roleTypeIv);
        LinearLayout editMemberLayout = (LinearLayout) helper.getView(R.id.editMemberLayout);

        //姓名
        nameTv.setText(mInfo.getName());
        //性别
        if (mInfo.getSex() == 1) {
            sexTv.setText("男");
        } else {
            sexTv.setText("女");
        }
        //证件类型
        cardTypeTv.setText(mInfo.getCertificateName());
        //证件号
        idcardTv.setText(MyHelpUtils.formatCode(mInfo.getIdentityCard()));
        //手机号
        telTv.setText(MyHelpUtils.formatCode(mInfo.getTel())); //格式化输出手机号
        //角色类型为1时显示角色标识
        if (mInfo.getRoleType() == 1) {
            roleTypeIv.setVisibility(View.VISIBLE);
        } else {
            roleTypeIv.setVisibility(View.INVISIBLE);
        }

        //预览该成员信息
        editMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mInfo is final, so the listener reads the member bound in this convert call; a
                // recycled row gets a new listener on its next bind.
                Intent intent = new Intent(context, MatchPreviewMemberActivity.class);
                intent.putExtra("memberID", mInfo.getMemberID());
                context.startActivity(intent);
            }
        });
    }
}
