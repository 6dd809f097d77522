/*
 * Binds a venue card with a cover image, a score, the name, the address, an optional distance and
 * a horizontal row of category labels. Each bind also gives the image a random height and creates
 * a fresh VenueCategoryAdapter for the nested RecyclerView, filled from HelpUtils dictionary
 * values.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.lview.lRoundAngleImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.venue.entity.VenueListVo;

import java.util.List;
import java.util.Random;

public class VenueListAdapter extends LBaseAdapter<VenueListVo> {

    public VenueListAdapter(Context context) {
        super(context, R.layout.chnagguan_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, VenueListVo data) {

        GlideUtils.loadPic(mContext, "http://cdn.example/app/" + data.getImg(), (lRoundAngleImageView) holder.getView(R.id.item_image));
        // A missing star level shows as 0分 instead of null分.
        if(data.getStarLevel()==null){
            holder.setText(R.id.item_fenshu, "0分");
        } else {
            holder.setText(R.id.item_fenshu, data.getStarLevel() + "分");
        }
        holder.setText(R.id.item_title, data.getVenueName())
                .setText(R.id.item_address, data.getVenueAddress());
        // Distance is in meters: 1534 becomes 1.534 before LUtil.keep2Double formats it with a km
        // suffix. A null or non-positive distance clears the text and hides the icon, which also
        // resets what a reused holder showed before.
        if (data.getDistance() != null && data.getDistance()>0)
        {
            holder.setText(R.id.item_distance, LUtil.keep2Double(data.getDistance() / 1000d) + "km");
            holder.setVisible(R.id.item_distance_img,true);
        }else {
            holder.setText(R.id.item_distance,"");
            holder.setVisible(R.id.item_distance_img,false);
        }
        // nextInt(50) yields 0 to 49, so the image is 120 to 169 dp tall and centered
        // horizontally, and the height is drawn again on every bind.
        int a = new Random().nextInt(50);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.DimenTrans.dip2px(mContext, 120 + a));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        holder.getView(R.id.item_image).setLayoutParams(params);

        RecyclerView rv_category = holder.getView(R.id.rv_category);
        rv_category.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        VenueCategoryAdapter venueCategoryAdapter = new VenueCategoryAdapter(mContext);
        rv_category.setAdapter(venueCategoryAdapter);
        // HelpUtils turns the venue's show-info keys into display strings from the
        // ShowInfoTypeDict dictionary, and these replace the nested adapter's data.
        List<String> showInfoList = HelpUtils.getDictValuesByKeys("ShowInfoTypeDict", data.getShowInfoList());
        venueCategoryAdapter.setNewData(showInfoList);

    }
}
