/*
 * Shows each UserContanctInfo in an item_confirm_order row with its name, ID card number and
 * phone. The adapter starts with no items because null is passed as the initial data.
 */
package com.quaranex.www.cyjs.main.order.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.order.entity.UserContanctInfo;

public class ConfirmOrderAdapter extends LBaseAdapter<UserContanctInfo> {
    Context mContext;

    public ConfirmOrderAdapter(Context context) {
        super(context, R.layout.item_confirm_order, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserContanctInfo item) {
        helper.setText(R.id.confirm_item_tv_name, item.getUserName())
                .setText(R.id.confirm_item_tv_idcard, item.getIdCardNo())
                .setText(R.id.confirm_item_tv_phone, item.getTel());
    }
}
