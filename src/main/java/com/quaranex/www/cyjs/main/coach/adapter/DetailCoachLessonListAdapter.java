/*
 * Binds lesson rows with course name, description and hourly price to two decimals. A missing
 * price shows "¥0/h" rather than being hidden.
 */
package com.quaranex.www.cyjs.main.coach.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach.entity.CoachLessonVo;

public class DetailCoachLessonListAdapter extends LBaseAdapter<CoachLessonVo> {
    public DetailCoachLessonListAdapter(Context context) {
        super(context, R.layout.item_coach_detail_lesson,null);
    }

    @Override protected void convert(BaseViewHolder holder, CoachLessonVo item) {
        holder.setText(R.id.tv_name,item.getCourseName())
              .setText(R.id.tv_hint,item.getCourseDesc())
              .setText(R.id.tv_price,item.getCoursePrice()==null?"¥0/h":"¥"+ LUtil.keep2Double(item.getCoursePrice())+"/h");
    }

}
