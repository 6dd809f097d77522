/*
 * Renders sport categories as rows, each holding a single-choice tag cloud of that category's
 * child entries. A tag tap feeds the filter map of the hosting MatchListOneActivity: checking
 * stores the child id under "sportType" and shows its text, unchecking removes the key and
 * restores the "类目" label. The popup is then dismissed and the activity's initData reloads. When
 * hosted by CoachListActivity, a stored "sportType" id instead pre-checks the matching tag on
 * bind.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.FlowTagLayout;
import com.android.base.lhr.base.widget.baseadapter.CommonAdapter;
import com.android.base.lhr.base.widget.baseadapter.ViewHolder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.coach.activity.CoachListActivity;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.match.activity.MatchListOneActivity;

import java.util.List;

public class MatchListSportTypeAdapter extends LBaseAdapter<BaseCategory> {

    public MatchListSportTypeAdapter(Context mContext) {
        super(mContext, R.layout.item_coach_list_sport_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCategory entity) {
        // Rows bind only when the adapter holds a data list; the constructor passes null, so data
        // must be supplied later.
        if (mData != null) {
            helper.setText(R.id.tv_item_name, entity.getText());
            final List<BaseCategory.ChildrenBean> children = entity.getChildren();
            FlowTagLayout flowLayout = helper.getView(R.id.ftl_item_flowLayout);
            // single-choice mode
            flowLayout.setTagCheckedMode(1);
            // Each row builds its own tag adapter over this category's children, so tag positions
            // index straight into children.
            CommonAdapter<BaseCategory.ChildrenBean> adapter = new CommonAdapter<BaseCategory.ChildrenBean>(mContext, children, R.layout.liu_changguan_text_item) {
                @Override
                public void convert(ViewHolder holder, BaseCategory.ChildrenBean item) {
                    holder.setText(R.id.item_text, item.getText());
                }
            };
            flowLayout.setmOnTagSelectListener2(new FlowTagLayout.onTagSelectListener2() {
                @Override
                public void onItemSelect2(FlowTagLayout parent, int position, boolean isChecked) {
                    // Tag events change state only in a MatchListOneActivity host; in any other
                    // host a tap changes nothing in this listener.
                    if (mContext instanceof MatchListOneActivity) {
                        MatchListOneActivity matchListOneActivity = (MatchListOneActivity) mContext;
                        // Checking stores the tapped child's id under "sportType", replacing any
                        // earlier value, so at most one sport type filter is kept.
                        if (isChecked) {
                            if (matchListOneActivity.keys.get("sportType") == null) {
                                matchListOneActivity.keys.put("sportType", children.get(position).getId());
                            } else {
                                matchListOneActivity.keys.put("sportType", children.get(position).getId());
                            }
                            matchListOneActivity.tvGameStatus.setText(children.get(position).getText());
                        } else {
                            if (matchListOneActivity.keys.get("sportType") != null) {
                                matchListOneActivity.keys.remove("sportType");
                            }
                            matchListOneActivity.tvGameStatus.setText("类目");
                        }
                        // Dismissing and reloading happen together and only while the popup
                        // exists, so without a popup the filter map changes but no reload is
                        // triggered.
                        if (matchListOneActivity.mPopupWindow != null) {
                            matchListOneActivity.mPopupWindow.dismiss();
                            matchListOneActivity.initData();
                        }
                    }
                }
            });
            flowLayout.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Restores an earlier choice when hosted by CoachListActivity: for children with ids
            // "3" and "7" and a stored "sportType" of "7", index 1 is marked selected.
            if (mContext instanceof CoachListActivity) {
                CoachListActivity coachListActivity = (CoachListActivity) mContext;
                if (children != null && coachListActivity.keys.get("sportType") != null) {
                    String id = coachListActivity.keys.get("sportType");
                    for (int index = 0; index < children.size(); index++) {
                        if (children.get(index).getId().equals(id)) {
                            // Both the view's selected state and mCheckedTagArray are set, so the
                            // tag looks checked and the layout also counts it as checked; this
                            // relies on one child view per entry in children, index for index.
                            flowLayout.getChildAt(index).setSelected(true);
                            flowLayout.mCheckedTagArray.put(index, true);
                        }
                    }
                }
            }
        }
    }
}
