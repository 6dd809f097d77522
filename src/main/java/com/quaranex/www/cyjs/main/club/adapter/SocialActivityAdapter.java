/*
 * Binds each ClubActivityInfo to a social-activity row with the cover image, the activity name and
 * the activity time range. Unlike the club activity list, this row shows the activity times rather
 * than the registration period.
 */
package com.quaranex.www.cyjs.main.club.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.club.entity.ClubActivityInfo;

public class SocialActivityAdapter extends LBaseAdapter<ClubActivityInfo>{
    public SocialActivityAdapter(Context context){
        super(context, R.layout.item_social_activity, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, ClubActivityInfo item) {
        ImageView iv_main = helper.getView(R.id.iv_main);
        GlideUtils.loadPic(mContext,item.getImg(),iv_main);
        // Start and end use a month-day hour:minute pattern and are joined with " - ".
        helper.setText(R.id.tv_time, LUtil.getTime(Long.valueOf(item.getActivityStartTime()), "MM月dd日 HH:mm") + " - " + LUtil.getTime(Long.valueOf(item.getActivityEndTime()), "MM月dd日 HH:mm"));
        helper.setText(R.id.tv_title,item.getActivityName());
    }
}
