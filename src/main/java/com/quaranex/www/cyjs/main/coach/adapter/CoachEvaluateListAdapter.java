/*
 * Binds one review row: the user's name, the review text, the avatar, the date formatted as
 * yyyy-MM-dd, and a five-cell star grid built from the review's star level.
 */
package com.quaranex.www.cyjs.main.coach.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach.entity.CoachEvaluateInfo;
import com.quaranex.www.cyjs.main.coach.entity.StarInfo;

import java.util.ArrayList;
import java.util.List;

public class CoachEvaluateListAdapter extends LBaseAdapter<CoachEvaluateInfo> {

    LayoutInflater mInflater;
    public CoachEvaluateListAdapter(Context context) {
        super(context, R.layout.item_coach_evaluate, null);

        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachEvaluateInfo item) {

        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_eva, item.getContent());

        // A new star adapter and a five-column grid are attached on every bind, so a recycled row
        // never keeps the stars of an earlier review.
        RecyclerView recyclerView = helper.getView(R.id.rv_star);
        EvaluateStarListAdapter evaluateAdapter = new EvaluateStarListAdapter(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerView.setAdapter(evaluateAdapter);

        List<StarInfo> stars = new ArrayList<>();
        // All five stars start at status 2, and the first getStarLevel entries switch to 1. A
        // level of 3 gives 1, 1, 1, 2, 2.
        for (int i = 0; i < 5; i++) {
            stars.add(new StarInfo(2));
        }
        for (int i = 0; i < item.getStarLevel(); i++) {
            stars.get(i).setStatus(1);
        }

        helper.setText(R.id.tv_time, LUtil.getTime(item.getCreateTime(), "yyyy-MM-dd"));

        evaluateAdapter.setNewData(stars);

        CircularImage civ = helper.getView(R.id.iv_head);
        GlideUtils.loadPic(mContext, item.getUserImg(), civ);
    }
}
