/*
 * Shows each course member as a row holding a circular avatar and the user name. The avatar is
 * loaded from the member's image path appended to a fixed base address.
 */
package com.quaranex.www.cyjs.main.venue.course.adapter;

import android.content.Context;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.venue.course.models.CourseMember;

public class CourseAllMemberAdapter extends LBaseAdapter<CourseMember> {

    public CourseAllMemberAdapter(Context context) {
        super(context, R.layout.liu_club_member_item2, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMember item) {
        GlideUtils.loadPicWithHead(mContext,"http://cdn.example/app/"+item.getImg(), (CircularImage) helper.getView(R.id.itemImg));
        helper.setText(R.id.itemName,item.getUserName());
        // The divider is set visible on every bind, so a recycled row never keeps it hidden.
        helper.getView(R.id.itemLine).setVisibility(View.VISIBLE);
    }
}
