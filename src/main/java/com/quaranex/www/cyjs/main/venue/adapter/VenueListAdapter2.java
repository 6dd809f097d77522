/*
 * Binds list items that are either a real venue card or an empty placeholder, chosen by
 * isShowEmpty. For a real venue, convert rewrites the item's showInfoList from its live and
 * panorama IDs, and the inner VenueCategoryAdapter turns those codes into icons. Every bind also
 * sets a click listener that opens VenueDetailActivity with the venue's ID, name and distance,
 * except for placeholders.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.venue.activity.VenueDetailActivity;
import com.quaranex.www.cyjs.main.venue.entity.VenueListVo;

import java.util.ArrayList;

public class VenueListAdapter2 extends LBaseAdapter<VenueListVo> {

    public VenueListAdapter2(Context context) {
        super(context, R.layout.item_venue_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final VenueListVo item) {
        if (!item.isShowEmpty()) {
            // The model's show-info list is created if absent and then cleared, so its contents
            // are replaced rather than appended to. Afterwards it holds only "1" for a live ID and
            // "2" for a panorama ID, in that order.
            if (item.getShowInfoList() == null) {
                item.setShowInfoList(new ArrayList<String>());
            }
            item.getShowInfoList().clear();
            if (item.getLiveID() != null) {
                item.getShowInfoList().add("1");
            }
            if (item.getPanoramaID() != null) {
                item.getShowInfoList().add("2");
            }
            GlideUtils.loadPic(mContext, "http://cdn.example/app/" + item.getImg(), ((ImageView) holder.getView(R.id.iv_venue_img)));
            // The label is wrapped in 【】 before the name. A null distance is passed to keep2Double
            // as 0.0; any other distance is divided from meters by 1000.
            holder.setText(R.id.tv_venue_name, "【" + item.getLabel() + "】" + item.getVenueName())
                    .setText(R.id.tv_venue_address, item.getVenueAddress())
                    .setText(R.id.tv_distance, LUtil.keep2Double(item.getDistance() == null ? 0.0 : item.getDistance() / 1000.0) + "km");

            RecyclerView rv_category = holder.getView(R.id.rv_category);
            VenueCategoryAdapter venueCategoryAdapter = new VenueCategoryAdapter(mContext);
            rv_category.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rv_category.setAdapter(venueCategoryAdapter);
            venueCategoryAdapter.setNewData(item.getShowInfoList());
            // Both visibilities are set explicitly because holders are reused between placeholder
            // and real items.
            holder.setVisible(R.id.lo_occupy, false);
            holder.setVisible(R.id.ll_container, true);
        } else {
            LOccupying loOccupying = holder.getView(R.id.lo_occupy);
            // The placeholder is sized to the full screen width and the screen height minus 130
            // dp, using MyApplication's stored pixel sizes.
            loOccupying.setLayoutParams(new FrameLayout.LayoutParams(MyApplication.getInstance().widthPX, MyApplication.getInstance().heightPX - Util.DimenTrans.dip2px(mContext, 130.0F)));
            holder.setVisible(R.id.ll_container, false);
            // At holder position 2 the placeholder is hidden as well, so that row shows neither
            // the container nor the placeholder.
            if (holder.getPosition() == 2) {
                holder.setVisible(R.id.lo_occupy, false);
            } else {
                holder.setVisible(R.id.lo_occupy, true);
            }
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Placeholders ignore clicks. A null distance is sent as 0.0.
                if (item.isShowEmpty()) return;
                int venueID = item.getVenueID();
                String venueName = item.getVenueName();
                double d = item.getDistance() == null ? 0.0d : item.getDistance();
                mContext.startActivity(new Intent(mContext, VenueDetailActivity.class)
                        .putExtra("venueID", venueID)
                        .putExtra("venueName", venueName)
                        .putExtra("distance", d));
            }
        });
    }

    /**
     * This inner class shadows the package-level VenueCategoryAdapter, so the references inside
     * VenueListAdapter2 use this icon version.
     */
    class VenueCategoryAdapter extends LBaseAdapter<String> {
        public VenueCategoryAdapter(Context context) {
            super(context, R.layout.item_venue_category_new, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, String data) {
            // Code 1 picks service_lab_direct_new and code 2 picks service_lab_vr_new. A null sets
            // no image, and a non-numeric string makes parseInt throw NumberFormatException.
            if (data != null) {
                switch (Integer.parseInt(data)) {
                    case 1:
                        holder.setImageResource(R.id.iv_icon, R.mipmap.service_lab_direct_new);
                        break;
                    case 2:
                        holder.setImageResource(R.id.iv_icon, R.mipmap.service_lab_vr_new);
                        break;
                }
            }
        }
    }
}
