/*
 * Binds one of the user's feedback records per row: its label, type, content, creation date and
 * status, plus the staff reply and the user's evaluation when present. Any attached images go into
 * a nested horizontal list. setStatus, getLabel, getSat and getType turn integer codes from
 * MySuggestInfo into display text. A row without an evaluation shows a button that opens
 * EvaluateFeedbackActivity for that record.
 */
package com.quaranex.www.cyjs.main.feedback.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.feedback.activity.EvaluateFeedbackActivity;
import com.quaranex.www.cyjs.main.feedback.entity.MySuggestInfo;

import java.util.ArrayList;
import java.util.List;

public class MySuggestAdapter extends LBaseAdapter <MySuggestInfo>{
    public MySuggestAdapter(Context context) {
        super(context, R.layout.item_my_suggest, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, final MySuggestInfo item) {
        // The reply block appears only when there is reply text. Its time is converted with
        // Long.valueOf and formatted down to seconds.
        if(TextUtils.isEmpty(item.getSolveContent())){
            helper.setVisible(R.id.ll_reply,false);
        }else{
            helper.setVisible(R.id.ll_reply,true);
            helper.setText(R.id.tv_reply,item.getSolveContent());
            helper.setText(R.id.tv_reply_time,LUtil.getTime(Long.valueOf(item.getSolveTime()),"yyyy-MM-dd HH:mm:ss"));
        }
        // Exactly one of the evaluation block and the evaluate button is visible. No comment text
        // means the record can still be evaluated, so the button is shown.
        if(TextUtils.isEmpty(item.getCommentContent())){
            helper.setVisible(R.id.ll_evaluate,false);
            helper.setVisible(R.id.tv_evaluate,true);
        }else{
            helper.setText(R.id.tv_evaluate_time,LUtil.getTime(Long.valueOf(item.getCommentTime()),"yyyy-MM-dd"));
            helper.setText(R.id.tv_evaluate_satis,getSat(item.getSatisfaction()));
            helper.setVisible(R.id.ll_evaluate,true);
            helper.setVisible(R.id.tv_evaluate,false);
        }
        View tv_evaluate = helper.getView(R.id.tv_evaluate);
        tv_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record ID is sent as a string extra under the key feedbackID.
                mContext.startActivity(new Intent(mContext, EvaluateFeedbackActivity.class)
                        .putExtra("feedbackID",item.getFeedbackID()+""));
            }
        });

        setPaintFake((TextView) helper.getView(R.id.tv_type));
        setPaintFake((TextView) helper.getView(R.id.tv_reply_hint));
        setPaintFake((TextView) helper.getView(R.id.tv_evaluate_hint));

        helper.setText(R.id.tv_label, getLabel(item.getLabel()));
        helper.setText(R.id.tv_type, getType(item.getFeedbackType()));
        helper.setText(R.id.tv_content, item.getFeedbackContent());
        helper.setText(R.id.tv_suggest_time, LUtil.getTime(Long.valueOf(item.getCreateTime()),"yyyy-MM-dd") );
        TextView tvStatus =  helper.getView(R.id.tv_status);

        setStatus(tvStatus,item.getStatus());

        RecyclerView rv_imgs = helper.getView(R.id.rv_imgs);
        // A new layout manager and SuggestImgAdapter are built on every bind, so a recycled row
        // never keeps the previous record's images.
        rv_imgs.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        SuggestImgAdapter imgAdapter = new SuggestImgAdapter(mContext);
        rv_imgs.setAdapter(imgAdapter);

        if(!TextUtils.isEmpty(item.getImgs())){
            rv_imgs.setVisibility(View.VISIBLE);
            // Imgs holds a comma-separated list; for example, "a.jpg,b.jpg" gives two image items.
            // Each piece is handed unchanged to SuggestImgAdapter.
            String[] split = item.getImgs().split(",");
            List<String> strings = new ArrayList<>();
            for(int i =0;i<split.length;i++){
                strings.add(split[i]);
            }
            imgAdapter.setNewData(strings);
        }else{
            rv_imgs.setVisibility(View.GONE);
        }
    }

    private void setPaintFake(TextView view){
        view.getPaint().setFakeBoldText(true);
    }

    /**
     * Maps 1 to unprocessed (red), 2 to processed (blue) and 3 to evaluated (grey). Any other code
     * leaves the text and colour as they were.
     */
    private void setStatus(TextView view,int status){
        switch (status){
            case 1:
                view.setText("未处理");
                view.setTextColor(Color.parseColor("#f8423e"));
                break;
            case 2:
                view.setText("已处理");
                view.setTextColor(Color.parseColor("#1d9df3"));
                break;
            case 3:
                view.setText("已评价");
                view.setTextColor(Color.parseColor("#939393"));
                break;
        }
    }

    /**
     * Codes 1 to 5 name a venue, sports park, club, event or coach. Code 6 and any unknown code
     * both give "other".
     */
    private String getLabel(int label){
        switch (label){
            case 1:
                return "场馆";
            case 2:
                return "运动公园";
            case 3:
                return "俱乐部";
            case 4:
                return "赛事";
            case 5:
                return "教练";
            case 6:
                return "其他";
            default:
                return "其他";
        }
    }

    /**
     * Codes 1 to 4 run from very satisfied to dissatisfied. Any other code gives a single space.
     */
    private String getSat(int sat){
        switch (sat){
            case 1:
                return "非常满意";
            case 2:
                return "满意";
            case 3:
                return "一般";
            case 4:
                return "不满意";
            default:
                return " ";
        }
    }

    /**
     * Codes 1 to 3 are consultation, suggestion and complaint; any other code gives "other".
     */
    private String getType(int type){
        switch (type){
            case 1:
                return "我的咨询";
            case 2:
                return "我的建议";
            case 3:
                return "我的投诉";
            default:
                return "其他";
        }
    }


}
