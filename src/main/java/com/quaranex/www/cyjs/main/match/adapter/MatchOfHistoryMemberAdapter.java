/*
 * RecyclerView adapter that lets the user pick members from a history list, each row showing name,
 * sex, certificate type and formatted id and phone. Selection lives in two places that the code
 * keeps in step: the selected flag on each member object and selectedList, which holds member ids
 * and is read by the host through getSelectedList. A tap toggles both and redraws the whole list.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.info.MatchOfHistoryMemberInfo;
import com.quaranex.www.cyjs.main.order.utils.MyHelpUtils;

import java.util.ArrayList;

/**
 * 成员选择
 */
public class MatchOfHistoryMemberAdapter extends RecyclerView.Adapter<MatchOfHistoryMemberAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MatchOfHistoryMemberInfo> mList;
    private CallBack mCallback;

    public MatchOfHistoryMemberAdapter(Context context, ArrayList<MatchOfHistoryMemberInfo> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Ids of the members picked so far; the getter returns this live list, not a copy, so later
     * taps keep changing what the caller holds.
     */
    private ArrayList<Long> selectedList = new ArrayList<>();
    public ArrayList<Long> getSelectedList() {
        return selectedList;
    }

    /**
     * Caches the row's views once per inflated item so binding does not look them up again.
     */
    public static class ViewHolder extends  RecyclerView.ViewHolder{

        public LinearLayout selectMemberLayout ;
        public ImageView selectedIv;
        public TextView nameTv ;
        public TextView sexTv ;
        public TextView idcardTv ;
        public TextView cardTypeTv ;
        public TextView telTv ;

        public ViewHolder(View itemView) {
            super(itemView);

            selectMemberLayout = (LinearLayout)itemView.findViewById(R.id.selectMemberLayout);
            selectedIv = (ImageView)itemView.findViewById(R.id.selectedIv);
            nameTv = (TextView)itemView.findViewById(R.id.nameTv);
            sexTv = (TextView)itemView.findViewById(R.id.sexTv);
            idcardTv = (TextView)itemView.findViewById(R.id.idcardTv);
            cardTypeTv = (TextView)itemView.findViewById(R.id.cardTypeTv);
            telTv = (TextView)itemView.findViewById(R.id.telTv);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for correct layout parameters but with attachToRoot false,
        // since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_of_history_member_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MatchOfHistoryMemberInfo mInfo = mList.get(position);
        holder.nameTv.setText(mInfo.getName());
        // Sex code 1 shows 男; any other value shows 女.
        if(mInfo.getSex()==1){
            holder.sexTv.setText("男");
        }else{
            holder.sexTv.setText("女");
        }
        holder.cardTypeTv.setText(mInfo.getIdCardTypeName());
        holder.idcardTv.setText(MyHelpUtils.formatCode(mInfo.getIdentityCard()));
        holder.telTv.setText(MyHelpUtils.formatCode(mInfo.getTel()));


        // An id already in selectedList forces the flag on; this step only sets the flag, it never
        // clears it.
        if(selectedList.contains(mInfo.getMemberID())){
            mInfo.setSelected(true);
        }
        if(mInfo.isSelected())
            holder.selectedIv.setImageResource(R.mipmap.club_btn_sel);
        else
            holder.selectedIv.setImageResource(R.mipmap.club_btn_unsel);


        holder.selectMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting removes the id from selectedList and clears the flag; selecting
                // appends the id and sets the flag, keeping both records in step.
                if(mInfo.isSelected()) {
                    if(selectedList.contains(mInfo.getMemberID())){
                        selectedList.remove(mInfo.getMemberID());
                    }
                    mInfo.setSelected(false);
                }else{
                    selectedList.add(mInfo.getMemberID());
                    mInfo.setSelected(true);
                }

                // Rebinds every row so the selection icons match the flags.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts straight from the constructor's list, which must therefore be non-null.
        return mList.size();
    }

    public interface CallBack {
        void itemClick(ArrayList<MatchOfHistoryMemberInfo> selected);
    }
}
