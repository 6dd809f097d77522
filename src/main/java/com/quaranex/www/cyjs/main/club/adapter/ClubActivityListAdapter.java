/*
 * Fills one activity card for each ClubActivityInfo, using the same row layout for every item.
 * Each card shows a cover image with a default resource, the title and address, and a registration
 * period built from the apply start and end times. A club label is shown only when the club name
 * is not empty.
 */
package com.quaranex.www.cyjs.main.club.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.club.entity.ClubActivityInfo;

public class ClubActivityListAdapter extends LBaseAdapter<ClubActivityInfo> {
    public ClubActivityListAdapter(Context context) {
        super(context, R.layout.item_fragment_club_activity, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubActivityInfo item) {
        ImageView imageView = helper.getView(R.id.iv_ac);
        // activity_default is passed to GlideUtils as the extra image resource for this cover.
        GlideUtils.loadPic(mContext, item.getImg(), imageView,R.mipmap.activity_default);

        // Both apply timestamps are formatted by LUtil.getTime with a year-month-day pattern,
        // giving the prefix, the start date, 至, then the end date.
        helper.setText(R.id.tv_time, "报名时间： " + LUtil.getTime(Long.valueOf(item.getApplyStartTime()), "yyyy年MM月dd日") + " 至" + " " + LUtil.getTime(Long.valueOf(item.getApplyEndTime()), "yyyy年MM月dd日"));
        helper.setText(R.id.tv_title, item.getActivityName());
        helper.setText(R.id.tv_address, item.getAddress());
        TextView textView = helper.getView(R.id.tv_club);

        // TextUtils.isEmpty treats null and "" alike, so either hides the label; both branches set
        // visibility because a recycled row may still hold the previous item's state.
        if(!TextUtils.isEmpty(item.getClubName())){
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getClubName())  ;
        }else {
            textView.setVisibility(View.GONE);
        }

    }
}
