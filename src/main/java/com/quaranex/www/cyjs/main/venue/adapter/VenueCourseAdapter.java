/*
 * Binds each course to its name, content, date range and price, and formats both ends of the range
 * with one shared yyyy-MM-dd formatter.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.venue.entity.CourseVo;

import java.text.SimpleDateFormat;

public class VenueCourseAdapter extends LBaseAdapter<CourseVo> {

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public VenueCourseAdapter(Context mContext) {
        super(mContext, R.layout.liu_arena_detail_course_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseVo data) {
        // Start and end times are unboxed and multiplied by 1000, so they are read as seconds
        // since the epoch and must be non-null. The price is shown with a ¥ prefix.
        holder.setText(R.id.itemText, data.getCourseName())
                .setText(R.id.itemText2, data.getContent())
                .setText(R.id.itemText3, dateFormat.format(data.getStartTime().longValue() * 1000L) + "  至  " + dateFormat.format(data.getEndTime().longValue() * 1000L))
                .setText(R.id.itemPrice, "¥" + data.getPrice());
    }
}
