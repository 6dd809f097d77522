/*
 * Renders sport-type groups in a popup owned by a VenueList2Activity. Each group shows its child
 * items as single-select tags in a FlowTagLayout. Selecting a tag stores the child's id under
 * "sportType" in the activity's keys map, closes the popup, reloads through initData and sets the
 * activity's tvSportType label. Deselecting removes the key and restores the default label. On
 * each bind, the tag whose id matches the stored key is marked selected again, so the current
 * choice stays visible when the popup is reopened or rows are rebound.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.FlowTagLayout;
import com.android.base.lhr.base.widget.baseadapter.CommonAdapter;
import com.android.base.lhr.base.widget.baseadapter.ViewHolder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.venue.activity.VenueList2Activity;

import java.util.List;

public class SportTypeAdapter extends LBaseAdapter<BaseCategory> {
    /**
     * Set only when the constructing context is a VenueList2Activity; while it is null, convert
     * binds nothing.
     */
    public VenueList2Activity activity;

    public SportTypeAdapter(Context context) {
        super(context, R.layout.liu_changguan_popup_item, null);
        if (context instanceof VenueList2Activity)
            activity = (VenueList2Activity) context;

    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCategory item) {
        if (activity == null) {
            return;
        }
        if (helper.getPosition() == getData().size() - 1) {
            helper.getView(R.id.bottom).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.bottom).setVisibility(View.GONE);
        }
        helper.setText(R.id.item_text, item.getText());
        // The same children list feeds the tag adapter and is read by index inside the select
        // listener, so the index reported by the layout maps directly to a child.
        final List<BaseCategory.ChildrenBean> children = item.getChildren();
        FlowTagLayout flowTagLayout = helper.getView(R.id.item_flowLayout);
        // single-selection tag mode
        flowTagLayout.setTagCheckedMode(1);
        CommonAdapter<BaseCategory.ChildrenBean> adapter = new CommonAdapter<BaseCategory.ChildrenBean>(activity, children, R.layout.liu_changguan_text_item) {
            @Override
            public void convert(ViewHolder helper, BaseCategory.ChildrenBean item) {
                helper.setText(R.id.item_text, item.getText());
            }
        };
        // On select, the chosen child's id becomes sportType and its text goes into the label; on
        // deselect, the key is removed and the default label is set. initData runs only if the
        // popup was still showing. notifyDataSetChanged then rebinds every group, so the other
        // groups' tags follow the new key.
        flowTagLayout.setmOnTagSelectListener2(new FlowTagLayout.onTagSelectListener2() {
            @Override
            public void onItemSelect2(FlowTagLayout flowTagLayout, int index, boolean isSelect1) {
                if (isSelect1) {
                    activity.keys.put("sportType", children.get(index).getId() + "");
                    if (activity.mPopupWindow.isShowing()) {
                        activity.mPopupWindow.dismiss();
                        activity.initData();
                    }

                    activity.tvSportType.setText(children.get(index).getText());
                } else {
                    activity.keys.remove("sportType");
                    activity.tvSportType.setText("全部科目");
                    if (activity.mPopupWindow.isShowing()) {
                        activity.mPopupWindow.dismiss();
                        activity.initData();
                    }
                }
                notifyDataSetChanged();
            }
        });
        // The listener is attached before the adapter, so it is already in place when tags are
        // created.
        flowTagLayout.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Runs after the adapter has filled the layout, so its child views exist. The tag whose id
        // equals the stored value is selected both on its view and in mCheckedTagArray. For
        // example, a stored "12" with child ids "5" and "12" selects index 1.
        if (children != null && activity.keys.get("sportType") != null) {
            for (int i = 0; i < children.size(); i++) {
                String id = children.get(i).getId();
                if (id.equals(activity.keys.get("sportType"))) {
                    flowTagLayout.getChildAt(i).setSelected(true);
                    flowTagLayout.mCheckedTagArray.put(i, true);
                }
            }
        }
    }
}
