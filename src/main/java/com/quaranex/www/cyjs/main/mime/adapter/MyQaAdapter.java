/*
 * Binds the user's own questions and answers into rows with title, answer, sport type and view
 * count. Tapping a row opens QuestionDetailActivity with that question's id.
 */
package com.quaranex.www.cyjs.main.mime.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.activity.QuestionDetailActivity;
import com.quaranex.www.cyjs.main.mime.entity.QAInfo;

/**
 * 我的问答的适配器
 *
 */

public class MyQaAdapter extends LBaseAdapter<QAInfo> {

    public MyQaAdapter(Context context) {
        super(context, R.layout.item_my_qa, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QAInfo item) {
        // Prefixing "" turns each value into text, so the CharSequence setText is used even for
        // the numeric view count; a null value shows as "null".
        helper.setText(R.id.tv_qus, "" + item.getTitle())

                .setText(R.id.tv_ans, "" + item.getAnswer())
                .setText(R.id.tv_sport, "" + item.getSportTypeName())
                .setText(R.id.tv_visit, "" + item.getWatchNum());
        ((LinearLayout) helper.getView(R.id.ll_item)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, QuestionDetailActivity.class);//跳转界面
                // The detail screen reads the id under the key "questionId".
                intent.putExtra("questionId", item.getQuestionID());
                mContext.startActivity(intent);
            }
        });
    }
}
