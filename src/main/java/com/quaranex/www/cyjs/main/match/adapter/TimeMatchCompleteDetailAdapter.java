/*
 * Fills one row per game of a finished match, with the left and right scores and each side's
 * player names stacked inside a LinearLayout. Each name gets its own view inflated from
 * item_time_match_complete_name, and these are rebuilt on every bind.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.info.TimeMatchCompleteDetailInfo;

import java.util.ArrayList;

public class TimeMatchCompleteDetailAdapter extends LBaseAdapter<TimeMatchCompleteDetailInfo>{

    Context context;
    public TimeMatchCompleteDetailAdapter(Context context) {
        super(context, R.layout.item_match_complete_detail, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeMatchCompleteDetailInfo item) {
        helper.setText(R.id.matchCompleteDetailLeftScore,item.getLeftScore())
                .setText(R.id.matchCompleteDetailRightScore,item.getRightScore());
        // Scores are set directly, while the name columns are rebuilt because one side can have
        // any number of players.
        addLlView((LinearLayout) helper.getView(R.id.matchCompleteDetailLeftName),item.getLeftMemberName());
        addLlView((LinearLayout) helper.getView(R.id.matchCompleteDetailRightName),item.getRightMemberName());
    }

    /**
     * Adds one inflated name view to Ll for each string in names, in list order; a null list
     * throws when its size is read.
     */
    private void addLlView(LinearLayout Ll,ArrayList<String> names){
        // Clearing first matters because recycled rows still hold the name views from the item
        // bound before, which would otherwise pile up.
        Ll.removeAllViews();
        for (int i=0;i<names.size();i++){
            String s=names.get(i);
            // Ll is passed as the parent so the row's layout params apply, and attachToRoot is
            // false because addView below does the attaching.
            View v=LayoutInflater.from(context).inflate(R.layout.item_time_match_complete_name,Ll,false);
            TextView name=v.findViewById(R.id.matchCompleteDetailName);
            name.setText(s);
            Ll.addView(v);
        }
    }

}
