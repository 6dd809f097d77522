/*
 * Shows each category as a titled row holding a flow layout of its child tags, and tracks which
 * child tags the user has picked. When selecteMode is 1, checking a tag hands that child back to
 * CategoryChooseActivity as its result and closes it. Any other mode allows several picks, capped
 * at five. Those picks live in one selected list shared by every row, so the same picks are
 * re-checked whenever a row is bound. The list can be seeded through the constructor or replaced
 * through setSelected.
 */
package com.quaranex.www.cyjs.main.mime.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.FlowTagLayout;
import com.android.base.lhr.base.widget.baseadapter.CommonAdapter;
import com.android.base.lhr.base.widget.baseadapter.ViewHolder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.mime.activity.CategoryChooseActivity;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryChooseAdapter extends LBaseAdapter<BaseCategory> {

    /**
     * 1 makes a tag tap return that single child at once; any other value keeps a multi-choice
     * list.
     */
    public int selecteMode;

    /**
     * Rows come later from the base adapter's data, so null is passed here. The field initializer
     * for selected runs before this body, so the list exists when the seed entries are copied in.
     */
    public CategoryChooseAdapter(Context context, ArrayList<BaseCategory.ChildrenBean> s, int selecteMode) {
        super(context, R.layout.item_sport_category, null);
        this.selecteMode = selecteMode;
        if (s != null) {
            selected.addAll(s);
        }
    }

    ArrayList<BaseCategory.ChildrenBean> selected = new ArrayList<>();

    /**
     * Returns the live list, so callers see later toggles and any changes they make reach the
     * adapter.
     */
    public ArrayList<BaseCategory.ChildrenBean> getSelected() {
        return selected;
    }

    /**
     * Replaces the contents rather than the list object, then rebinds so each row re-checks its
     * tags; s must be non-null because addAll rejects null.
     */
    public void setSelected(ArrayList<BaseCategory.ChildrenBean> s) {
        if (selected == null) {
            selected = new ArrayList<>();
            selected.addAll(s);
        } else {
            selected.clear();
            selected.addAll(s);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCategory item) {
        LinearLayout layout_item = helper.getView(R.id.item_layout);
        TextView text = helper.getView(R.id.item_text);
        FlowTagLayout flowTagLayout = helper.getView(R.id.item_flowLayout);
        LinearLayout bottom = helper.getView(R.id.bottom);

        // Margins of 10dp on the left, right and bottom with none on top are applied before the
        // null checks, so even an unbound row keeps its spacing.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginL = Util.DimenTrans.dip2px(mContext, 10);
        int marginT = 0;
        int marginR = Util.DimenTrans.dip2px(mContext, 10);
        int marginB = Util.DimenTrans.dip2px(mContext, 10);
        ll.setMargins(marginL, marginT, marginR, marginB);
        layout_item.setLayoutParams(ll);

        if (item == null) {
            return;
        }

        if (getData() == null || getData().size() <= 0) {
            return;
        }
        // Only the last row shows the footer; with four categories, only position 3 has it
        // visible.
        if(helper.getPosition()!=getData().size()-1){
            bottom.setVisibility(View.GONE);
        }else{
            bottom.setVisibility(View.VISIBLE);
        }


        text.setText(item.getText());
        List<BaseCategory.ChildrenBean> children = item.getChildren();

        // 2: multiple tags may be checked
        flowTagLayout.setTagCheckedMode(2);
        CommonAdapter<BaseCategory.ChildrenBean> adapter = new CommonAdapter<BaseCategory.ChildrenBean>(mContext, children, R.layout.item_sport_category_text) {
            @Override
            public void convert(ViewHolder holder, BaseCategory.ChildrenBean itemT) {
                holder.setText(R.id.item_text, itemT.getText());
            }
        };
        flowTagLayout.setmOnTagSelectListener2(new FlowTagLayout.onTagSelectListener2() {
            @Override
            public void onItemSelect2(FlowTagLayout parent, int position, boolean isSelected) {
                // In single mode deselection does nothing; only a check ends the screen.
                if (selecteMode == 1) {
                    if (isSelected) {
                        Intent intent = new Intent();
                        // The child must be Serializable for this cast to succeed.
                        intent.putExtra("data", (Serializable) children.get(position));
                        ((CategoryChooseActivity) mContext).setResult(Activity.RESULT_OK, intent);
                        MyApplication.getInstance().removeAct((CategoryChooseActivity) mContext);
                    }

                } else {
                    if (isSelected) {
                        // A sixth check is undone both on the tag view and in mCheckedTagArray, so
                        // the layout's own checked state still matches the list of five.
                        if (null != selected && selected.size() >= 5) {
                            ToastUtils.show("最多选择5种分类");
                            flowTagLayout.getChildAt(position).setSelected(false);
                            flowTagLayout.mCheckedTagArray.put(position, false);
                        } else {
                            // Matching by id keeps a child from being added twice, for example
                            // when it was already passed in as a seed entry.
                            if (findById(children.get(position).getId()) == null) {
                                selected.add(children.get(position));
                            }
                        }

                    } else {
                        // Looking the entry up by id removes the stored instance, which may be a
                        // different object from the one in this row's children.
                        BaseCategory.ChildrenBean childrenBean = findById(children.get(position).getId());
                        if (null != childrenBean) {
                            selected.remove(childrenBean);
                        }
                    }

                }

            }
        });
        flowTagLayout.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // After the adapter is set, every child whose id is in selected is marked on both the view
        // and mCheckedTagArray, so a later tap toggles from the right state.
        if (children != null && selected != null) {
            for (int i = 0; i < children.size(); i++) {
                for (BaseCategory.ChildrenBean cib : selected) {
                    if (cib.getId().equals(children.get(i).getId())) {
                        flowTagLayout.getChildAt(i).setSelected(true);
                        flowTagLayout.mCheckedTagArray.put(i, true);
                    }
                }
            }
        }

    }


    /**
     * A linear scan by id that returns the first match or null. Every stored entry needs a
     * non-null id, since equals is called on it.
     */
    public BaseCategory.ChildrenBean findById(String id) {
        if (selected == null) {
            return null;
        }
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).getId().equals(id)) {
                return selected.get(i);
            }
        }
        return null;
    }

}
