/*
 * Binds venue rows: name, label, distance from the location stored in MyApplication, star rating,
 * image, facility icons and minimum price. supportList turns the venue's facility ids into
 * DeviceInfo items. It uses getImg to map each id to an icon in imgs and drops ids with no
 * mapping. The result feeds a DeviceAdapter in a horizontal LimitLinearManager list.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.LimitLinearManager;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.venue.activity.MapVenueActivity;
import com.quaranex.www.cyjs.main.venue.entity.DeviceInfo;
import com.quaranex.www.cyjs.main.venue.entity.VenueMapListInfo;
import com.quaranex.www.cyjs.main.venue.widget.RatingBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FitnessAdapter extends LBaseAdapter<VenueMapListInfo.VenueInfo> {
    /**
     * Scratch value overwritten by every convert call; it only ever holds the last bound row's
     * distance.
     */
    private double distance;

    public FitnessAdapter(Context context) {
        super(context, R.layout.item_fitness, null);
        maxNum = 5;
    }

    /**
     * Icons looked up by position in getImg, so their order must match that switch.
     */
    public int[] imgs = {
            R.mipmap.venues_ic_info_park,//停车场
            R.mipmap.venues_ic_info_food,//餐饮
            R.mipmap.venues_ic_info_wifi,//无线网络
            R.mipmap.venues_ic_info_bus,//专巴接送
            R.mipmap.venues_ic_info_bath,//淋浴
            R.mipmap.venues_ic_info_water,//饮水器
            R.mipmap.venues_ic_info_room,//包房
            R.mipmap.venues_ic_info_lounge//客户休息室


    };

    @Override
    protected void convert(BaseViewHolder helper, VenueMapListInfo.VenueInfo item) {
        ((TextView) helper.getView(R.id.tv_venue_name)).setText(item.getVenueName());
        TextView tv_distance = (TextView) helper.getView(R.id.tv_distance);
        ((TextView) helper.getView(R.id.tv_venue_address)).setText(item.getLabel());
        // A venue with an empty latitude or longitude shows no distance. Otherwise they come as
        // strings; a value that is not numeric throws NumberFormatException.
        if (!TextUtils.isEmpty(item.getLatitude()) && !TextUtils.isEmpty(item.getLongitude())) {
            Double lat = Double.valueOf(item.getLatitude());
            Double lon = Double.valueOf(item.getLongitude());
            // The result is divided by 1000 and labelled in kilometres, so it is read as metres.
            // "#.##" keeps at most two decimals and drops trailing zeros: 1234.5 becomes "1.23"
            // and 2000 becomes "2".
            distance = MapVenueActivity.getDistance(lat, lon, MyApplication.getInstance().locInfo.getLat(), MyApplication.getInstance().locInfo.getLon());
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            tv_distance.setText("距离" + decimalFormat.format(distance / 1000) + "公里");
        } else {
            // Cleared so a reused row view does not show another venue's distance.
            tv_distance.setText("");
        }
        RatingBar ratingBar = (RatingBar) helper.getView(R.id.rb_venue);
        // The bar is display-only here; starLevel is parsed with Float.valueOf.
        ratingBar.setClickable(false);
        ratingBar.setStar(Float.valueOf(item.getStarLevel()));
        ImageView imageView = (ImageView) helper.getView(R.id.iv_item_list_map);
        GlideUtils.loadPic(mContext, item.getImg(), imageView);
        RecyclerView rlvDevice = (RecyclerView) helper.getView(R.id.rlv_device);
        // A new layout manager and DeviceAdapter are created on each bind, so the facility strip
        // always holds this venue's icons.
        LimitLinearManager layoutManager = new LimitLinearManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvDevice.setLayoutManager(layoutManager);
        DeviceAdapter adapter = new DeviceAdapter(mContext);
        rlvDevice.setAdapter(adapter);
        adapter.setNewData(supportList(item.getSupports()));
        TextView tvPrice = (TextView) helper.getView(R.id.tv_fitnessVenue_minPrice);
        // A null minimum price clears the text rather than showing a bare currency sign.
        if (item.getMinPrice() != null)
            tvPrice.setText("¥" + Util.getDoubleIntValue(item.getMinPrice()));
        else
            tvPrice.setText("");
    }

    /**
     * Keeps the order of supports. For example, [22, 50, 98] gives two items, with imgs[0] and
     * imgs[7]; 50 maps to -1 and is skipped.
     */
    public List<DeviceInfo> supportList(List<Integer> supports) {
        List<DeviceInfo> list = new ArrayList<>();
        for (int i = 0; i < supports.size(); ++i) {
            if (getImg(supports.get(i)) != -1) {
                DeviceInfo info = new DeviceInfo();
                info.setImgid(getImg(supports.get(i)));
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Ids 22 to 26 map to imgs[0] to imgs[4], 68 and 69 to imgs[5] and imgs[6], and 98 to imgs[7].
     * Any other id returns -1, which cannot clash with a generated resource id because those are
     * positive.
     */
    public int getImg(int id) {
        switch (id) {
            case 22:
                return imgs[0];
            case 23:
                return imgs[1];
            case 24:
                return imgs[2];
            case 25:
                return imgs[3];
            case 26:
                return imgs[4];
            case 68:
                return imgs[5];
            case 69:
                return imgs[6];
            case 98:
                return imgs[7];
            default:
                return -1;
        }
    }
}
