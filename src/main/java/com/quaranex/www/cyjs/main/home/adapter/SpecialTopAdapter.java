/*
 * Shows topic groups as a name over a background image loaded from the item.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.home.entity.SpecialTopInfo;

public class SpecialTopAdapter extends LBaseAdapter<SpecialTopInfo> {
    public SpecialTopAdapter(Context ctx) {
        super(ctx, R.layout.item_special_top, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialTopInfo item) {
        helper.setText(R.id.tv_name, item.getGroupName());
        TextView tv_name = helper.getView(R.id.tv_name);
        // The bold is applied through the text paint, so the row's text style need not change.
        tv_name.getPaint().setFakeBoldText(true);//加粗
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        GlideUtils.loadPic(mContext, item.getImg(), iv_bg);
    }
}
