/*
 * Shows course students as avatars only. Each row loads the student's image path, appended to a
 * fixed base address, into a circular image view, and no name or other text is bound.
 */
package com.quaranex.www.cyjs.main.venue.course.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.venue.course.models.CourseDetail;

public class CourseDetailMemberAdapter extends LBaseAdapter<CourseDetail.StudentVo> {

    public CourseDetailMemberAdapter(Context context) {
        super(context, R.layout.liu_leaguedetail_member_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetail.StudentVo item) {
        GlideUtils.loadPicWithHead(mContext,"http://cdn.example/app/"+item.getImg(), (CircularImage) helper.getView(R.id.itemImg));
    }
}
