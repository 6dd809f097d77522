/*
 * Binds hot sport types to a single name label and passes the tapped SportType to the registered
 * OnHotSportTypeItemClickedListener. The listener is read when the tap happens, so it must be set
 * through setOnHotSportTypeItemClickedListener before the user taps.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.venue.entity.SportType;

public class MapbottomHotSportTypeAdapter extends LBaseAdapter<SportType> {

    OnHotSportTypeItemClickedListener onHotSportTypeItemClickedListener;

    public void setOnHotSportTypeItemClickedListener(OnHotSportTypeItemClickedListener onHotSportTypeItemClickedListener) {
        this.onHotSportTypeItemClickedListener = onHotSportTypeItemClickedListener;
    }

    public MapbottomHotSportTypeAdapter(Context context) {
        super(context, R.layout.item_map_buttom_hot_sposttype, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SportType item) {
        // The item is final so the anonymous click handler can capture it and report exactly the
        // entry bound to this row.
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHotSportTypeItemClickedListener.onHotItemClick(item);
            }
        });
    }




    public interface OnHotSportTypeItemClickedListener
    {
        void onHotItemClick(SportType item);
    }




}
