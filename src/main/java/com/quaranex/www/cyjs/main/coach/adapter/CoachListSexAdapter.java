/*
 * Binds the sex options of the coach list's filter popup in the same way the level adapter binds
 * levels, keyed by _SEX in CoachListActivity.keys. Each tap updates that key and the sex tab's
 * label, then closes the popup and reloads the coach list if the popup was open.
 */
package com.quaranex.www.cyjs.main.coach.adapter;

import android.content.Context;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.main.coach.activity.CoachListActivity;
import com.quaranex.www.cyjs.main.coach.entity.CoachLevelOrSexVo;

public class CoachListSexAdapter extends LBaseAdapter<CoachLevelOrSexVo> {
    public CoachListSexAdapter(Context context) {
        super(context, R.layout.item_coach_level_sex_select, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachLevelOrSexVo item) {
        // Without a CoachListActivity context there is no keys map to consult, so the row is left
        // as it was.
        if (mData == null || !(mContext instanceof CoachListActivity)) {
            return;
        }
        final CoachListActivity activity = (CoachListActivity) mContext;

        // Only a set value that is not "-1" and matches this row's id colors the row. With sex set
        // to "0", the female row is highlighted and the others stay grey.
        if (activity.keys.get(CoachListActivity._SEX) != null && !activity.keys.get(CoachListActivity._SEX).equals("-1")) {
            if (activity.keys.get(CoachListActivity._SEX).equals(""+item.getId())) {
                helper.setTextColor(R.id.tv_text, LColorUtil._f95e00);
            } else {
                helper.setTextColor(R.id.tv_text, LColorUtil._939393);
            }
        } else {
            helper.setTextColor(R.id.tv_text, LColorUtil._939393);
        }

        // On the last row, the bottom block and the second divider are shown and the first divider
        // is hidden.
        if (helper.getPosition() == mData.size() - 1) {
            helper.setVisible(R.id.ll_bottom, true)
                    .setVisible(R.id.v_line1, false)
                    .setVisible(R.id.v_line2, true);

        } else {
            helper.setVisible(R.id.ll_bottom, false)
                    .setVisible(R.id.v_line1, true)
                    .setVisible(R.id.v_line2, false);
        }

        helper.setText(R.id.tv_text, item.getName());

        // A tap on an unset filter stores this id. A tap on the selected row removes the key and
        // puts back the default label. A tap on another row overwrites the key. Choosing the any
        // row stores "-1", which getRequestMap skips.
        helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击
                if (activity.keys.get(CoachListActivity._SEX) == null) {
                    activity.keys.put(CoachListActivity._SEX, item.getId() + "");
                    if (activity.mPopupWindow.isShowing()) {
                        activity.mPopupWindow.dismiss();
                        activity.initData();
                    }

                    activity.tvSex.setText(item.getName());
                } else if(activity.keys.get(CoachListActivity._SEX).equals(""+item.getId())) {
                    // Removing the key, rather than storing "-1", lets the next tap on this row
                    // take the unset branch and select it again.
                    activity.keys.remove(CoachListActivity._SEX);
                    if (activity.mPopupWindow.isShowing()) {
                        activity.mPopupWindow.dismiss();
                        activity.initData();
                    }
                    activity.tvSex.setText("性别");
                } else {
                    activity.keys.put(CoachListActivity._SEX, item.getId() + "");
                    if (activity.mPopupWindow.isShowing()) {
                        activity.mPopupWindow.dismiss();
                        activity.initData();
                    }
                    activity.tvSex.setText(item.getName());
                }

            }
        });

    }
}
