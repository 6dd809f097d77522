/*
 * Binds DynamicMessageInfo items into item_dynamic_message_list rows: LBaseAdapter calls convert
 * for each item, which fills in the content text and a formatted timestamp.
 */
package com.quaranex.www.cyjs.main.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.message.entity.DynamicMessageInfo;

public class DynamicMessageAdapter extends LBaseAdapter<DynamicMessageInfo> {

    public DynamicMessageAdapter(Context mContext) {
        super(mContext, R.layout.item_dynamic_message_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicMessageInfo item) {
        TextView tv_content = holder.getView(R.id.tv_content);
        // A null or empty content hides the text view so the row collapses. The else branch sets
        // VISIBLE again, so a reused row that an empty item had hidden shows text again.
        if (item.getContent() == null || TextUtils.isEmpty(item.getContent())){
            tv_content.setVisibility(View.GONE);
        }else {
            tv_content.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content, item.getContent());
        }
        // Without a createTime, tv_time keeps whatever text it already held.
        if (item.getCreateTime() != null){
            holder.setText(R.id.tv_time, LUtil.getTime(item.getCreateTime(),"yyyy-MM-dd HH:mm"));
        }
    }
}
