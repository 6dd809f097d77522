/*
 * Binds SystemMessageInfo items into item_system_message_list rows: convert shows or hides the
 * content, prints createTime with LUtil.getTime and a minute-precision pattern, and sets the
 * title.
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
import com.quaranex.www.cyjs.main.message.entity.SystemMessageInfo;

public class SystemMessageAdapter extends LBaseAdapter<SystemMessageInfo> {
    public SystemMessageAdapter(Context mContext) {
        super(mContext, R.layout.item_system_message_list, null);

    }

    @Override
    protected void convert(BaseViewHolder holder, SystemMessageInfo item) {
        TextView tv_content = holder.getView(R.id.tv_content);
        // Null or empty content hides the text view. The else branch restores VISIBLE for a reused
        // row that was hidden before.
        if (item.getContent() == null || TextUtils.isEmpty(item.getContent())){
            tv_content.setVisibility(View .GONE);
        }else {
            tv_content.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content, item.getContent());
        }
        if (item.getCreateTime() != null){
            // The pattern uses "HH", a 24-hour clock, so 14:05 prints as
            // 14:05.
            holder.setText(R.id.tv_time, LUtil.getTime(item.getCreateTime(),"yyyy-MM-dd HH:mm"));
        }
        // A null title skips setText, so tv_title keeps whatever text it held.
        if (item.getTitle() != null) {
            holder.setText(R.id.tv_title, item.getTitle());
        }
    }
}
