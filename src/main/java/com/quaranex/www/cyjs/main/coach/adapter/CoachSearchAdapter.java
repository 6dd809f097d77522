/*
 * Renders coach search results: avatar, name with the search keyword highlighted, an optional
 * hourly minimum price, visit count, a five-star level row and up to three tags. Tapping a row
 * opens CoachDetailActivity with the coach's user id. Each bind creates fresh StarAdapter and
 * CategoryAdapter instances for the row's two inner RecyclerViews.
 */
package com.quaranex.www.cyjs.main.coach.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.CircularImage;
import com.android.base.lhr.base.widget.LimitLinearManager;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach.activity.CoachDetailActivity;
import com.quaranex.www.cyjs.main.coach.entity.CoachListVo;

import java.util.ArrayList;

public class CoachSearchAdapter extends LBaseAdapter<CoachListVo> {
    public CoachSearchAdapter(Context context) {
        super(context, R.layout.item_search_coach,null);
    }
    @Override protected void convert(BaseViewHolder holder, final CoachListVo item) {
        GlideUtils.loadPic(mContext,item.getImg(), (CircularImage) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_name, Util.KeywordUtil.highlightKeyWord(ColorUtil._f95e00,item.getUserName(),keyword))
              .setText(R.id.tv_price, item.getMinPrice() == null ? "" : "¥" + LUtil.keep2Double(item.getMinPrice()) + "/h")
              .setText(R.id.tv_read_num, item.getWatchPeoples() + "访问");

        // A null minimum price leaves empty text, and the view is also hidden so no blank gap
        // remains.
        if(item.getMinPrice()==null){
            holder.getView(R.id.tv_price).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_price).setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView_star = holder.getView(R.id.rv_stars);
        recyclerView_star.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        final StarAdapter starAdapter=new StarAdapter(mContext);
        recyclerView_star.setAdapter(starAdapter);
        ArrayList<Boolean> e = new ArrayList<>();
        // Builds exactly five flags, and a star is lit when its index is at most the coach level.
        // Level 2 lights indices 0, 1 and 2 (three stars), and level 0 still lights one.
        for(Integer i=0;i<5;i++){
            if(i<=item.getCoachLevel()){
                e.add(true);
            }
            else{
                e.add(false);

            }
        }
        starAdapter.setNewData(e);
        RecyclerView recyclerView_category= holder.getView(R.id.rv_categories);
        recyclerView_category.setLayoutManager(new LimitLinearManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        final CategoryAdapter categoryAdapter=new CategoryAdapter(mContext);
        categoryAdapter.setKeyword(keyword);
        recyclerView_category.setAdapter(categoryAdapter);
        ArrayList<String> list = new ArrayList<>();
        // Teaching years are added first, so when present they always fall inside the three
        // visible tags.
        if(item.getTeachYear()!=null){
            list.add(item.getTeachYear()+"年教龄");
        }
        if(item.getSportType()!=null){
            for(String id:item.getSportType()){
                // Sport type ids are turned into display names here, and CategoryAdapter only
                // shows the resulting text.
                list.add(HelpUtils.getSportTypeNameById2(id+""));
            }
        }
        categoryAdapter.setNewData(list);
        // The click listener is set again on each bind so that it captures the item of the row
        // currently shown.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent=new Intent(mContext, CoachDetailActivity.class);
                intent.putExtra("coachId",item.getUserID());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Tag list for a search row that never shows more than maxItem entries.
     */
    class CategoryAdapter extends LBaseAdapter<String>{
        @Override public int getItemCount() {
            // Null data gives 0 items; otherwise the count is capped, so five tags with maxItem 3
            // yields 3.
            return getData()==null?0:getData().size()>maxItem?maxItem:getData().size();
        }
        public CategoryAdapter(Context context) {
            super(context, R.layout.item_coach_category_new,null);
            maxItem=3;
        }
        @Override protected void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_value,item);
        }
    }

    /**
     * Maps each Boolean from the five-flag list to a filled (true) or unselected (false) star
     * icon.
     */
    class StarAdapter extends LBaseAdapter<Boolean>{
        public StarAdapter(Context context) {
            super(context, R.layout.item_coach_star_new,null);
        }
        @Override protected void convert(BaseViewHolder holder, Boolean item) {
            if(item){
                holder.setImageResource(R.id.iv_icon,R.mipmap.service_ic_star);
            }else{
                holder.setImageResource(R.id.iv_icon,R.mipmap.service_ic_star_unsel);
            }
        }
    }
}
