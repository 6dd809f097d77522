/*
 * Shows one facility icon per DeviceInfo from its stored drawable resource id, and sets the base
 * adapter's maxNum to 5; its items are built by FitnessAdapter.supportList.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.venue.entity.DeviceInfo;

public class DeviceAdapter extends LBaseAdapter<DeviceInfo> {
    public DeviceAdapter(Context context) {
        super(context, R.layout.item_device, null);
        maxNum = 5;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo item) {
        ((ImageView)helper.getView(R.id.iv_device)).setImageResource(item.getImgid());
    }
}
