/*
 * Binds each sport category to a row showing its name and a flow of child tags, and links tag taps
 * to the hosting CoachListActivity. Picking a tag writes that child's id under the activity's
 * "sportType" key and shows the child's text in its label. Unpicking removes the key and resets
 * the label. Either way, if the activity's popup exists it is dismissed and the data reloaded. On
 * every bind, the child whose id matches the stored key is marked selected again, so the choice
 * survives rebinding and scrolling.
 */
package com.quaranex.www.cyjs.main.coach.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.FlowTagLayout;
import com.android.base.lhr.base.widget.baseadapter.CommonAdapter;
import com.android.base.lhr.base.widget.baseadapter.ViewHolder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.coach.activity.CoachListActivity;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;

import java.util.List;

public class CoachListSportTypeAdapter extends LBaseAdapter<BaseCategory> {
    public CoachListSportTypeAdapter(Context context) {
        super(context, R.layout.item_coach_list_sport_type,null);
    }

    @Override protected void convert(BaseViewHolder holder, BaseCategory item) {
        if(mData!=null){
            holder.setText(R.id.tv_item_name,item.getText());
            // The children list is captured by both the listener and the restore loop, so tag
            // position selectedPos maps directly to children.get(selectedPos).
            final List<BaseCategory.ChildrenBean> children = item.getChildren();
            FlowTagLayout viewById = holder.getView(R.id.ftl_item_flowLayout);
            viewById.setTagCheckedMode(1);

            final CommonAdapter<BaseCategory.ChildrenBean> mAdapter = new CommonAdapter<BaseCategory.ChildrenBean>(mContext, children,R.layout.liu_changguan_text_item) {
                @Override
                public void convert(ViewHolder holder, BaseCategory.ChildrenBean baseCategory) {
                    holder.setText(R.id.item_text,baseCategory.getText());
                }
            };
            ((FlowTagLayout) viewById).setmOnTagSelectListener2(new FlowTagLayout.onTagSelectListener2() {
                @Override
                public void onItemSelect2(FlowTagLayout rootView, int selectedPos, boolean checked) {
                    // Taps only change filter state when the adapter's context is a
                    // CoachListActivity; under any other context the listener does nothing.
                    if(mContext instanceof CoachListActivity){
                        CoachListActivity activity= (CoachListActivity) mContext;
                        if(checked){
                            if(activity.keys.get("sportType")==null){
                                activity.keys.put("sportType",children.get(selectedPos).getId());
                            }else{
                                activity.keys.put("sportType",children.get(selectedPos).getId());
                            }
                            activity.tvSportType.setText(children.get(selectedPos).getText());
                        }else{
                            if(activity.keys.get("sportType")!=null){
                                activity.keys.remove("sportType");
                            }
                            activity.tvSportType.setText("类目");
                        }
                        // The reload through initData happens only when a popup is present, tying
                        // the refresh to closing the popup.
                        if(activity.mPopupWindow!=null){
                            activity.mPopupWindow.dismiss();
                            activity.initData();
                        }
                    }
                }
            });
            // The adapter is set and notified before the restore step, because that step reaches
            // the tag views by index with getChildAt(i) and needs them in place.
            viewById.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            // restore the previously chosen sport type as selected
            if(mContext instanceof CoachListActivity) {
                CoachListActivity activity = (CoachListActivity) mContext;
                if (children != null) {
                    if (activity.keys.get("sportType") != null) {
                        String sportType = activity.keys.get("sportType");
                        for (int i = 0; i < children.size(); i++) {
                            // For example, if the key holds "5" and the children ids are "3" and
                            // "5", only position 1 is re-selected.
                            if (children.get(i).getId().equals(sportType)) {
                                viewById.getChildAt(i).setSelected(true);
                                ((FlowTagLayout) viewById).mCheckedTagArray.put(i, true);
                            }
                        }
                    }
                }
            }
        }
    }
}
