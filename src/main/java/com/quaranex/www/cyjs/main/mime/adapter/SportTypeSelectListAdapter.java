/*
 * A single-choice list of sport types, where each row's icon shows the item's selected flag.
 */
package com.quaranex.www.cyjs.main.mime.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.mime.entity.SportType;

/**
 * 课程管理选择类型列表的适配器
 */

public class SportTypeSelectListAdapter extends LBaseAdapter<SportType> {

    public SportTypeSelectListAdapter(Context context) {
        super(context, R.layout.item_sport_type_select, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SportType item) {
        helper.setText(R.id.tv_name, item.getName());
        // The icon reflects the flag stored on the item, so changing a selection means updating
        // the data and rebinding.
        if (item.isSelected()) {
            helper.setImageResource(R.id.iv_status, R.mipmap.chk_refund_down);
        } else {
            helper.setImageResource(R.id.iv_status, R.mipmap.chk_refund_up);
        }
    }

    @Override
    public void resetPosition(int position) {
        for (int i = 0; i < this.getData().size(); i++) {
            this.getData().get(i).setSelected(false);
        }
        this.getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }
}
