/*
 * Binds category rows, each with a title and a FlowTagLayout of the category's children as tags,
 * for a popup owned by a VenueList2Activity. Tapping a tag writes straight into that activity. The
 * tag's id goes into its keys map under "districtCode", its popup is dismissed, initData is called
 * and its tvCity label is updated. On every bind, the tags whose id equals the stored
 * "districtCode" are marked selected again. Rows are bound only when the context is a
 * VenueList2Activity.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.FlowTagLayout;
import com.android.base.lhr.base.widget.baseadapter.CommonAdapter;
import com.android.base.lhr.base.widget.baseadapter.ViewHolder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.venue.activity.VenueList2Activity;

import java.util.HashMap;
import java.util.List;

/**
 * 全部范围adapter
 */

public class CityAdapter extends LBaseAdapter<BaseCategory> {
    public CityAdapter(Context context) {
        super(context, R.layout.liu_changguan_popup_item, null);
        if(context instanceof VenueList2Activity) {
            activity = (VenueList2Activity) context;
        }
    }

    /**
     * Null unless the constructing context is a VenueList2Activity; in that case convert returns
     * at once and leaves every row unbound.
     */
    VenueList2Activity activity;
    @Override
    protected void convert(BaseViewHolder helper, BaseCategory item) {

        if(activity==null){
            return;
        }

        FlowTagLayout mFlHallLabels = helper.getView(R.id.item_flowLayout);
        helper.setText(R.id.item_text, item.getText());
        helper.setTextColor(R.id.item_text,Color.parseColor("#1b1b26"));
        mFlHallLabels.setVisibility(View.VISIBLE);
        // Held in a final local so the tag listener below can turn a tapped position back into its
        // child.
        final List<BaseCategory.ChildrenBean> children = item.getChildren();
        mFlHallLabels.setTagCheckedMode(1);
        helper.setVisible(R.id.bottom, true);
        CommonAdapter<BaseCategory.ChildrenBean> myHallAdapter = new CommonAdapter<BaseCategory.ChildrenBean>(activity, children, R.layout.liu_changguan_text_item) {
            @Override
            public void convert(ViewHolder holder, BaseCategory.ChildrenBean bean) {
                holder.setText(R.id.item_text, bean.getText());
            }
        };
        // Checking a tag stores its id as a string ("" + id) and shows its text. Unchecking stores
        // "-1" and restores the activity's cityName. In both cases keys is written before initData
        // is called. The dismiss and reload happen only if the popup is still showing.
        mFlHallLabels.setmOnTagSelectListener2(new FlowTagLayout.onTagSelectListener2() {
            @Override
            public void onItemSelect2(FlowTagLayout parent, int position, boolean isChecked) {
                if (isChecked) {
                    activity.keys.put("districtCode", "" + children.get(position).getId());
                    if (activity.mPopupWindow.isShowing()) {
                        activity.mPopupWindow.dismiss();
                        activity.initData();
                    }
                    activity.tvCity.setText(children.get(position).getText());
                } else {activity.keys.put("districtCode", "-1");
                    activity.tvCity.setText(activity.cityName);
                    if (activity.mPopupWindow.isShowing()) {
                        activity.mPopupWindow.dismiss();
                        activity.initData();
                    }
                }
            }
        });
        mFlHallLabels.setAdapter(myHallAdapter);
        myHallAdapter.notifyDataSetChanged();
        // Runs only after the adapter is attached and notified, because it reaches tag views by
        // index through getChildAt. For each match it both marks the view selected and records
        // index i in mCheckedTagArray, so the layout's own checked state agrees with what is
        // drawn.
        if (children != null) {
            if (activity.keys.get("districtCode") != null)
                for (int i = 0; i < children.size(); i++) {
                    if (children.get(i).getId().equals(activity.keys.get("districtCode"))) {
                        mFlHallLabels.getChildAt(i).setSelected(true);
                        mFlHallLabels.mCheckedTagArray.put(i, true);
                    }
                }
        }
    }
}
