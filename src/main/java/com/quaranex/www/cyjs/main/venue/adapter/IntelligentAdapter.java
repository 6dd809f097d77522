/*
 * Renders the sort options in a popup list owned by a VenueList2Activity and turns taps into
 * changes of that activity's shared "sortBy" filter. Each row's text colour shows whether its
 * position matches the stored "sortBy" value, and the last row gets a bottom block and a different
 * divider. A tap on row 0 or 1 writes, switches or clears "sortBy" in the activity's keys map,
 * closes the popup, reloads through initData and updates the tvIntelligent label. The adapter
 * relies on the activity exposing keys, mPopupWindow, tvIntelligent and initData.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.venue.activity.VenueList2Activity;

public class IntelligentAdapter extends LBaseAdapter<BaseCategory> {

    /**
     * Set only when the constructing context is a VenueList2Activity; otherwise it stays null and
     * convert binds nothing.
     */
    VenueList2Activity activity;

    public IntelligentAdapter(Context context) {
        super(context, R.layout.liu_changguan_popup_item2, null);
        if (context instanceof VenueList2Activity)
            activity = (VenueList2Activity) context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BaseCategory item) {
        // Without the activity there is no keys map to read or update, so the row is left as
        // inflated.
        if (activity == null) {
            return;
        }
        LinearLayout item_layout = helper.getView(R.id.item_layout);
        TextView item_text = helper.getView(R.id.item_text);
        LinearLayout itemBottom = helper.getView(R.id.itemBottom);
        View line1 = helper.getView(R.id.line1);
        View line2 = helper.getView(R.id.line2);
        // The stored value is the row position as a string, so when sortBy is "1" only the second
        // row uses the main colour; with no entry every row is grey.
        if (null == activity.keys.get("sortBy")) {
            item_text.setTextColor(LColorUtil._939393);
        } else {
            if (activity.keys.get("sortBy").equals(helper.getPosition() + "")) {
                item_text.setTextColor(LColorUtil.mainColor);
            } else {
                item_text.setTextColor(LColorUtil._939393);
            }
        }

        // Only the last row shows itemBottom and line2; every other row shows line1 instead, so
        // the divider style marks the end of the list.
        if (helper.getPosition() == getData().size() - 1) {
            itemBottom.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
        } else {
            itemBottom.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
        }

        item_text.setText(item.getText());
        item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps toggle the filter: tapping the row that matches the current value removes
                // sortBy and restores the default label, while tapping the other row stores that
                // row's position. Only positions 0 and 1 are handled. For example, with sortBy
                // "0", tapping row 1 stores "1", and tapping row 0 clears the key.
                if (activity.keys.get("sortBy") == null) {
                    if (helper.getPosition() == 0) {
                        activity.keys.put("sortBy", "0");
                        // initData runs only inside this check, so the list reloads only if the
                        // popup was still showing; the label below is updated either way.
                        if (activity.mPopupWindow.isShowing()) {
                            activity.mPopupWindow.dismiss();
                            activity.initData();
                        }
                        activity.tvIntelligent.setText(item.getText());
                    } else if (helper.getPosition() == 1) {
                        activity.keys.put("sortBy", "1");
                        if (activity.mPopupWindow.isShowing()) {
                            activity.mPopupWindow.dismiss();
                            activity.initData();
                        }
                        activity.tvIntelligent.setText(item.getText());
                    }
                } else if (activity.keys.get("sortBy").equals("0")) {
                    if (helper.getPosition() == 0) {
                        activity.keys.remove("sortBy");
                        if (activity.mPopupWindow.isShowing()) {
                            activity.mPopupWindow.dismiss();
                            activity.initData();
                        }
                        activity.tvIntelligent.setText("智能筛选");

                    } else if (helper.getPosition() == 1) {
                        activity.keys.put("sortBy", "1");
                        if (activity.mPopupWindow.isShowing()) {
                            activity.mPopupWindow.dismiss();
                            activity.initData();
                        }
                        activity.tvIntelligent.setText(item.getText());
                    }
                } else if (activity.keys.get("sortBy").equals("1")) {
                    if (helper.getPosition() == 0) {
                        activity.keys.put("sortBy", "0");
                        if (activity.mPopupWindow.isShowing()) {
                            activity.mPopupWindow.dismiss();
                            activity.initData();
                        }
                        activity.tvIntelligent.setText(item.getText());
                    } else if (helper.getPosition() == 1) {
                        activity.keys.remove("sortBy");
                        if (activity.mPopupWindow.isShowing()) {
                            activity.mPopupWindow.dismiss();
                            activity.initData();
                        }
                        activity.tvIntelligent.setText("智能筛选");

                    }
                }
            }
        });
    }
}
