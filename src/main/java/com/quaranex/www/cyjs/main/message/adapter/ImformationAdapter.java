/*
 * Binds ImformationInfo items into item_imformation_message_list rows: convert shows or hides the
 * content, passes img to GlideUtils for the picture, and sets a short time string.
 */
package com.quaranex.www.cyjs.main.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.message.entity.ImformationInfo;

public class ImformationAdapter extends LBaseAdapter<ImformationInfo> {
    public ImformationAdapter(Context mContext) {
        super(mContext, R.layout.item_imformation_message_list, null);

    }

    @Override
    protected void convert(BaseViewHolder holder, ImformationInfo item) {
        TextView tv_content = holder.getView(R.id.tv_content);
        // Visibility is set in both branches because rows are reused. Otherwise a view hidden for
        // an empty item would stay hidden for the next item.
        if (item.getContent() == null|| TextUtils.isEmpty(item.getContent())){
            tv_content.setVisibility(View .GONE);
        }else {
            tv_content.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content, item.getContent());
        }
        ImageView iv_content = holder.getView(R.id.iv_content);
        GlideUtils.loadPic(mContext, item.getImg(), iv_content);
        // Time goes through LUtil.timeChangeShort rather than a fixed pattern, and a null
        // createTime leaves tv_time as it was.
        if (item.getCreateTime() != null)
            holder.setText(R.id.tv_time, LUtil.timeChangeShort(item.getCreateTime()));
    }
}
