/*
 * Lists finished matches as expandable rows, each showing both team names, a score and team
 * photos, with a nested list of per-game detail under each row. The shown score is either wins or
 * total score, depending on rankRules, and that same choice decides which side gets the winner's
 * portrait background. Tapping a row does not change it here: the adapter tells the
 * TimeMatchInterface listener to open or close that position and shows whatever isOpen and the
 * detail list hold when the row is bound again.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.match.iinterface.TimeMatchInterface;
import com.quaranex.www.cyjs.main.match.info.ScoreCurrentCompleteInfo;

public class TimeMatchCompleteAdapter extends LBaseAdapter<ScoreCurrentCompleteInfo>{

    /**
     * Gets the open and close requests from row taps; while it is null, tapping does nothing.
     */
    TimeMatchInterface timeMatchInterface;

    public TimeMatchInterface getTimeMatchInterface() {
        return timeMatchInterface;
    }

    public void setTimeMatchInterface(TimeMatchInterface timeMatchInterface) {
        this.timeMatchInterface = timeMatchInterface;
    }

    Context context;
    public TimeMatchCompleteAdapter(Context context) {
        super(context, R.layout.item_match_complete, null);
        this.context = context;
    }
   Integer rankRules; //排名规则 0：按胜场数排名；否则按总得分排名

    public Integer getRankRules() {
        return rankRules;
    }

    public void setRankRules(Integer rankRules) {
        this.rankRules = rankRules;
    }

    /**
     * rankRules is unboxed by each == 0 test, so it must be set before any row binds, or binding
     * throws NullPointerException.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ScoreCurrentCompleteInfo item) {
        // Scores come in as strings, and the same rankRules test picks wins or total score for
        // both sides.
        helper.setText(R.id.matchCompleteLeftName,item.getTeamLeftName())
                .setText(R.id.matchCompleteLeftScore,rankRules==0?item.getTeamLeftWinNum():item.getTeamLeftTotalScore())
                .setText(R.id.matchCompleteRightName,item.getTeamRightName())
                .setText(R.id.matchCompleteRightScore,rankRules==0?item.getTeamRightWinNum():item.getTeamRightTotalScore());
        if(rankRules==0){
            // The score strings are parsed here, so a non-numeric value throws
            // NumberFormatException. The higher side gets event_bg_head_portrait_2 and the lower
            // side gets _1; for example, with wins 3 and 1, the left side gets _2 and the right
            // side gets _1.
            if(Integer.parseInt(item.getTeamLeftWinNum())>Integer.parseInt(item.getTeamRightWinNum())){
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamLeftPhoto(),
                        helper.getView(R.id.matchCompleteLeftHeader),
                        R.mipmap.event_bg_head_portrait_2);
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamRightPhoto(),
                        helper.getView(R.id.matchCompleteRightHeader),
                        R.mipmap.event_bg_head_portrait_1);

            }else if(Integer.parseInt(item.getTeamLeftWinNum())<Integer.parseInt(item.getTeamRightWinNum())){
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamLeftPhoto(),
                        helper.getView(R.id.matchCompleteLeftHeader),
                        R.mipmap.event_bg_head_portrait_1);
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamRightPhoto(),
                        helper.getView(R.id.matchCompleteRightHeader),
                        R.mipmap.event_bg_head_portrait_2);

            }else {
                // On a tie both sides get event_bg_head_portrait_2.
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamLeftPhoto(),
                        helper.getView(R.id.matchCompleteLeftHeader),
                        R.mipmap.event_bg_head_portrait_2);
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamRightPhoto(),
                        helper.getView(R.id.matchCompleteRightHeader),
                        R.mipmap.event_bg_head_portrait_2);
            }
        }else{
            // Same comparison as above, applied to total scores.
            if(Integer.parseInt(item.getTeamLeftTotalScore())>Integer.parseInt(item.getTeamRightTotalScore())){
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamLeftPhoto(),
                        helper.getView(R.id.matchCompleteLeftHeader),
                        R.mipmap.event_bg_head_portrait_2);
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamRightPhoto(),
                        helper.getView(R.id.matchCompleteRightHeader),
                        R.mipmap.event_bg_head_portrait_1);

            }else if(Integer.parseInt(item.getTeamLeftTotalScore())<Integer.parseInt(item.getTeamRightTotalScore())){
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamLeftPhoto(),
                        helper.getView(R.id.matchCompleteLeftHeader),
                        R.mipmap.event_bg_head_portrait_1);
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamRightPhoto(),
                        helper.getView(R.id.matchCompleteRightHeader),
                        R.mipmap.event_bg_head_portrait_2);

            }else {
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamLeftPhoto(),
                        helper.getView(R.id.matchCompleteLeftHeader),
                        R.mipmap.event_bg_head_portrait_2);
                GlideUtils.loadPic(mContext,
                        "http://media.example/app/"+item.getTeamRightPhoto(),
                        helper.getView(R.id.matchCompleteRightHeader),
                        R.mipmap.event_bg_head_portrait_2);
            }
        }
        // A new detail adapter is made on every bind, so nested data is never shared between rows.
        final TimeMatchCompleteDetailAdapter adapter=new TimeMatchCompleteDetailAdapter(context);

        // A row marked open but holding no detail list still shows as closed, with the list hidden
        // and the down arrow.
        if(item.isOpen()){
            if(item.getTimeMatchCompleteDetailInfos()==null){
                helper.getView(R.id.matchCompleteRv).setVisibility(View.GONE);
                helper.setImageResource(R.id.matchCompleteIv,R.mipmap.event_btn_arrow_down);
            }else{
                helper.getView(R.id.matchCompleteRv).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.matchCompleteIv,R.mipmap.event_btn_arrow_up);
                // The layout manager and adapter are set again on each bind, because a recycled
                // row may hold another match's nested list.
                RecyclerView recyclerView=helper.getView(R.id.matchCompleteRv);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                recyclerView.setAdapter(adapter);
                adapter.setNewData(item.getTimeMatchCompleteDetailInfos());
            }
        }else{
            helper.getView(R.id.matchCompleteRv).setVisibility(View.GONE);
            helper.setImageResource(R.id.matchCompleteIv,R.mipmap.event_btn_arrow_down);
        }
        helper.setOnClickListener(R.id.matchCompleteRl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(timeMatchInterface!=null){
                    // An open row asks to close. A closed row asks to open and passes the item
                    // only when its detail list is still null; otherwise it passes null.
                    if(item.isOpen()){
                        timeMatchInterface.close(helper.getPosition());
                    }else{
                        if(item.getTimeMatchCompleteDetailInfos()==null){
                            timeMatchInterface.open(helper.getPosition(),item);
                        }else{
                            timeMatchInterface.open(helper.getPosition(),null);
                        }
                    }
                }
            }
        });
        // Only the row at the last position counts as last; the matchBottom view is shown on that
        // row and hidden on all others.
        if(getItemCount()-1==helper.getPosition()){
            helper.setVisible(R.id.matchBottom,true);
        }else{
            helper.setVisible(R.id.matchBottom,false);
        }
    }
}
