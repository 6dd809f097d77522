/*
 * Shows answers with author name, short time, text, avatar, and dislike and like counts. The time
 * is converted from the item's creation timestamp string.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.entity.AnswerInfo;

public class QuestionListAdapter extends LBaseAdapter<AnswerInfo> {
    private Context ctx;

    public QuestionListAdapter(Context ctx) {
        super(ctx, R.layout.item_answer, null);
        this.ctx = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerInfo item) {
        // Long.valueOf throws if createTime is null or not a whole number; the counts are followed
        // by the suffixes 人反对 and 人支持.
        helper.setText(R.id.tv_qlist_coachname, item.getNickName())//用户名
                .setText(R.id.tv_qlist_time, LUtil.timeChangeShort(Long.valueOf(item.getCreateTime())))//时间
                .setText(R.id.tv_qlist_des, item.getAnswer())//内容
                .setText(R.id.tv_qlist_oppose, item.getDislikeNum() + "人反对")//反对
                .setText(R.id.tv_qlist_support, item.getLikeNum() + "人支持");//支持
        ImageView iv_qlist_head = helper.getView(R.id.iv_qlist_head);
        GlideUtils.loadPic(mContext, item.getImg(), iv_qlist_head);
    }
}
