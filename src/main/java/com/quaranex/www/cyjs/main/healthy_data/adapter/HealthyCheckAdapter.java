/*
 * Binds each health-record row: convert fills the name, record number and record time views of
 * item_healthy_check from one HealthyCheckInfo.
 */
package com.quaranex.www.cyjs.main.healthy_data.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.healthy_data.entity.HealthyCheckInfo;

public class HealthyCheckAdapter extends LBaseAdapter<HealthyCheckInfo> {

    public HealthyCheckAdapter(Context context) {
        // Passes null as the initial data, so the adapter holds no rows until data is supplied
        // later.
        super(context, R.layout.item_healthy_check, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, HealthyCheckInfo item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_no, item.getRecordNo());
        holder.setText(R.id.tv_time, item.getRecordTime());
    }
}
