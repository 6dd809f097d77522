/*
 * Binds question search results into rows showing title, sport type name and creation date
 * formatted as yyyy-MM-dd. Tapping a row opens QuestionDetailActivity with the question id under
 * the same "questionId" key that MyQaAdapter uses.
 */
package com.quaranex.www.cyjs.main.mime.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.activity.QuestionDetailActivity;
import com.quaranex.www.cyjs.main.mime.entity.QAFromSearchInfo;

/**
 * 搜索问答的适配器
 *
 */

public class SearchQAAdapter extends LBaseAdapter<QAFromSearchInfo> {

    public SearchQAAdapter(Context context) {
        super(context, R.layout.item_my_qa_feom_search, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QAFromSearchInfo item) {
        // Unlike MyQaAdapter, values are passed straight through with no "" prefix, so title and
        // sport name must already be text.
        helper.setText(R.id.tv_qus, item.getTitle())
                .setText(R.id.tv_sport, item.getSportTypeName())
                .setText(R.id.tv_time, LUtil.getTime(item.getCreateTime(), "yyyy-MM-dd"));
        ((LinearLayout) helper.getView(R.id.ll_item)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, QuestionDetailActivity.class);//跳转界面
                intent.putExtra("questionId", item.getQuestionID());
                mContext.startActivity(intent);
            }
        });
    }
}
