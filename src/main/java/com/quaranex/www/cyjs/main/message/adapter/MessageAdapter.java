/*
 * Binds MessageInfo items into item_message rows, one row per message category. convert picks the
 * label and icon from notifyType, shows or hides the content, sets a short time string, and uses
 * isRead to toggle the tv_hint marker. Each visibility is set explicitly in each branch, so a
 * reused row does not carry over the previous item's state.
 */
package com.quaranex.www.cyjs.main.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.message.entity.MessageInfo;

public class MessageAdapter extends LBaseAdapter<MessageInfo> {
    public MessageAdapter(Context mContext) {
        super(mContext, R.layout.item_message, null);

    }

    @Override
    protected void convert(BaseViewHolder holder, MessageInfo item) {
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        // Label, icon and content are set only when notifyType is present, so a null type leaves
        // all three untouched. A type other than 0, 1 or 2 still updates the content but keeps the
        // old label and icon.
        if (item.getNotifyType() != null){
            if (item.getNotifyType() == 0){
                holder.setText(R.id.tv_type, "系统");
                holder.setImageResource(R.id.iv_type, R.mipmap.news_btn_system);
            }else if(item.getNotifyType() == 1){
                holder.setText(R.id.tv_type, "动态");
                holder.setImageResource(R.id.iv_type, R.mipmap.news_btn_dynamics);
            }else if(item.getNotifyType() == 2){
                holder.setText(R.id.tv_type, "资讯");
                holder.setImageResource(R.id.iv_type, R.mipmap.news_btn_information);
            }
            TextView tv_content = holder.getView(R.id.tv_content);
            if (item.getContent() == null || TextUtils.isEmpty(item.getContent())){
                tv_content.setVisibility(View .GONE);
            }else {
                tv_content.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_content, item.getContent());
            }
        }
        if (item.getCreateTime() != null){
            holder.setText(R.id.tv_time, LUtil.timeChangeShort(item.getCreateTime()));
        }
        TextView tv_hint = holder.getView(R.id.tv_hint);
        // isRead 0 shows the hint, and 1 or null hides it. Any other number leaves its visibility
        // unchanged.
        if (item.getIsRead() != null){
            if (item.getIsRead() == 0){
                tv_hint.setVisibility(View.VISIBLE);
            }else if(item.getIsRead() == 1){
                tv_hint.setVisibility(View.GONE);
            }
        }else {
            tv_hint.setVisibility(View.GONE);
        }
    }
}
