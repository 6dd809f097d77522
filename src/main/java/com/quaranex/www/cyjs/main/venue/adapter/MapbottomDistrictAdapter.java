/*
 * Binds district entries to a single name label taken from getCityName and hands a tapped entry to
 * the registered OnDistrictItemClickedListener. The listener field is read when the tap happens,
 * so it must be set through setOnDistrictItemClickedListener before the user taps.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.venue.entity.DistrictInfo;

public class MapbottomDistrictAdapter extends LBaseAdapter<DistrictInfo> {

    OnDistrictItemClickedListener onDistrictItemClickedListener;

    public void setOnDistrictItemClickedListener(OnDistrictItemClickedListener onDistrictItemClickedListener) {
        this.onDistrictItemClickedListener = onDistrictItemClickedListener;
    }

    public MapbottomDistrictAdapter(Context context) {
        super(context, R.layout.item_map_buttom_hot_sposttype, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DistrictInfo item) {

        // Uses the same row layout as the hot sport type adapter; only tv_name is filled in.
        helper.setText(R.id.tv_name, item.getCityName());
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDistrictItemClickedListener.onDistrictItemClick(item);
            }
        });
    }




    public interface OnDistrictItemClickedListener
    {
        void onDistrictItemClick(DistrictInfo item);
    }




}
