/*
 * Lists hot cities as CityLevel entries showing just a name each, and passes the tapped CityLevel
 * to a CityChangeListener1, the same callback type CityAdapter11 uses, so one listener can serve
 * both lists.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.lisenter.CityChangeListener1;

public class HotCityHeaderAdapter extends LBaseAdapter<CityLevel> {
    CityChangeListener1 listener;

    public CityChangeListener1 getListener() {
        return listener;
    }

    public void setListener(CityChangeListener1 listener) {
        this.listener = listener;
    }

    public HotCityHeaderAdapter(Context context) {
        super(context, R.layout.item_hot_city, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CityLevel item) {
        holder.setText(R.id.tv_city_name, item.getCityName());
        // The click is set on the name view, not the whole row, and is replaced on every bind so a
        // recycled view reports its current city; with no listener set the tap is ignored.
        holder.getView(R.id.tv_city_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.changCity(item);
            }
        });
    }
}
