/*
 * Shows social guide questions with title, answer, sport type name and a view count.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.QuestionItem;

public class SocialGuideAdapter extends LBaseAdapter<QuestionItem> {
    public SocialGuideAdapter(Context ctx) {
        super(ctx, R.layout.social_item, null);
    }

    /**
     * The watch count is followed by the suffix 人看过 to form the shown text.
     */
    @Override
    protected void convert(BaseViewHolder helper, QuestionItem item) {
        ((TextView) helper.getView(R.id.tv_itemtitle)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.tv_itemcontent)).setText(item.getAnswer());
        ((TextView) helper.getView(R.id.tv_itemsporttype)).setText(item.getSportTypeName());
        ((TextView) helper.getView(R.id.tv_itemseen)).setText(item.getWatchNum() + "人看过");

    }
}
