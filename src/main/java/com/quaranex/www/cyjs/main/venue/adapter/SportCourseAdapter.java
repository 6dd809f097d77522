/*
 * Binds venue ticket items to rows showing the name, the inventory status, an optional starting
 * price and a background chosen by sale type. A tap on the commit view is passed to an optional
 * onClickHelper with the row's SiteTicketListBean.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.android.base.lhr.base.widget.baseadapter.CommonAdapter;
import com.android.base.lhr.base.widget.baseadapter.ViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.venue.entity.SiteTicketListBean;

/**
 * 体育项目adapter
 */
public class SportCourseAdapter extends CommonAdapter<SiteTicketListBean> {
    /**
     * Optional; while it is null, taps on the commit view do nothing.
     */
    onClickHelper clickHelper;

    public onClickHelper getClickHelper() {
        return clickHelper;
    }

    public void setClickHelper(onClickHelper clickHelper) {
        this.clickHelper = clickHelper;
    }

    public SportCourseAdapter(Context context) {
        super(context, null, R.layout.liu_detail_kemulist_item);
    }

    @Override
    public void convert(ViewHolder helper, final SiteTicketListBean item) {
        helper.setText(R.id.itemText, item.getItemName());
        helper.setText(R.id.itemText2, item.getInventoryStatus());
        // INVISIBLE rather than GONE keeps the row layout unchanged when there is no minimum
        // price. Otherwise a minPrice of 50 shows as "¥50元起".
        if (item.getMinPrice() == null) {
            helper.getView(R.id.itemPrice).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.itemPrice).setVisibility(View.VISIBLE);
            helper.setText(R.id.itemPrice, "¥" + item.getMinPrice() + "元起");
        }
        RelativeLayout cover = (RelativeLayout) helper.getView(R.id.itemLayout);
        // saleType picks the background: 2 and 3 share the ticket drawable, 0 and 1 share the
        // venue drawable, and 4 uses the circle shape. Any other value leaves the background the
        // recycled view already had.
        if (item.getSaleType().intValue() == 3) {
            cover.setBackgroundResource(R.drawable.rightbg_menpiao);
        } else if (item.getSaleType().intValue() == 2) {
            cover.setBackgroundResource(R.drawable.rightbg_menpiao);
        } else if (item.getSaleType().intValue() == 1) {
            cover.setBackgroundResource(R.drawable.rightbg_changdi);
        } else if (item.getSaleType().intValue() == 4) {
            cover.setBackgroundResource(R.drawable.shape_circle_active);
        } else if (item.getSaleType().intValue() == 0) {
            cover.setBackgroundResource(R.drawable.rightbg_changdi);
        }
        helper.getView(R.id.itemCommit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper is read when the tap happens, so it can be set or replaced after the
                // rows are bound.
                if (clickHelper != null)
                    clickHelper.onClick(item);
            }
        });
    }

    public interface onClickHelper {
        void onClick(SiteTicketListBean detailCategory);
    }
}
