/*
 * Binds hot-venue rows: image, name with the adapter's keyword highlighted, address, distance in
 * kilometres and a row of service icons. Tapping a row opens VenueDetailActivity. Each bind
 * rebuilds the item's showInfoList from its live and panorama ids, writing "1" and "2" flags that
 * the inner VenueCategoryAdapter turns into icons.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.utils.Util;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;
import com.quaranex.www.cyjs.main.venue.entity.VenueListVo;

import java.util.ArrayList;

/**
 * 热门场馆adapter
 */

public class HotVenueAdapter extends LBaseAdapter<VenueListVo> {
    public HotVenueAdapter(Context context) {
        super(context, R.layout.item_hot_venue, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VenueListVo item) {
        if (item.getShowInfoList() == null) {
            item.setShowInfoList(new ArrayList<String>());
        }
        // Cleared before refilling so binding the same item twice does not duplicate flags. For
        // example, a live id with no panorama id gives ["1"] and one live icon.
        item.getShowInfoList().clear();
        if (item.getLiveID() != null) {
            item.getShowInfoList().add("1");
        }
        if (item.getPanoramaID() != null) {
            item.getShowInfoList().add("2");
        }
        GlideUtils.loadPic(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_venue_img));
        // A null distance shows as 0.0; otherwise it is divided by 1000 before keep2Double and the
        // "km" suffix.
        helper.setText(R.id.tv_venue_name, Util.KeywordUtil.highlightKeyWord(ColorUtil.mainColor, item.getVenueName(), keyword))
                .setText(R.id.tv_venue_address, item.getVenueAddress())
                .setText(R.id.tv_distance, LUtil.keep2Double(item.getDistance() == null ? 0.0 : item.getDistance().doubleValue() / 1000.0) + "km");
        RecyclerView rv_category = helper.getView(R.id.rv_category);
        VenueCategoryAdapter adapter = new VenueCategoryAdapter(mContext);
        rv_category.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_category.setAdapter(adapter);
        adapter.setNewData(item.getShowInfoList());

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int venueID = item.getVenueID();
                final String venueName = item.getVenueName();
                // The detail screen receives the undivided distance (0.0 when null), not the
                // kilometre value shown in the row.
                mContext.startActivity(new Intent(mContext, VenueDetailActivity.class)
                .putExtra("venueID", venueID)
                .putExtra("venueName", venueName)
                .putExtra("distance", item.getDistance() == null ? 0.0 : item.getDistance().doubleValue()));
            }
        });

    }

    /**
     * Maps "1" to the live icon and "2" to the VR icon; other numbers leave the icon as it was,
     * and a non-numeric string throws NumberFormatException.
     */
    class VenueCategoryAdapter extends LBaseAdapter<String> {
        public VenueCategoryAdapter(Context context) {
            super(context, R.layout.item_venue_category_new, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (item != null) {
                switch (Integer.parseInt(item)) {
                    case 1:
                        helper.setImageResource(R.id.iv_icon, R.mipmap.service_lab_direct_new);
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv_icon, R.mipmap.service_lab_vr_new);
                        break;
                }
            }
        }
    }
}
