/*
 * Renders course search results. Each row shows a cover image, the course name, the venue name and
 * a date range built from the course's start and end times.
 */
package com.quaranex.www.cyjs.main.venue.course.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.venue.course.models.CourseDetail;

import java.text.SimpleDateFormat;

public class CourseSearchListAdapter extends LBaseAdapter<CourseDetail> {

    public CourseSearchListAdapter(Context context) {
        super(context, R.layout.liu_coursesearch_list, null);
    }

    /**
     * One formatter is reused for every row; SimpleDateFormat is not thread-safe, so it must only
     * be used on the thread that binds rows.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void convert(BaseViewHolder helper, CourseDetail item) {
        GlideUtils.loadPic(mContext,"http://cdn.example/app/"+item.getImg(), (ImageView) helper.getView(R.id.ivImg));
        // Start and end times are in seconds and are scaled to milliseconds, then joined by the 至
        // character; for example, two dates give a string such as 2020-01-01至2020-01-31.
        helper.setText(R.id.tvName,item.getCourseName())
                .setText(R.id.tvTime,dateFormat.format(item.getStartTime() * 1000L) + "至" + dateFormat.format(item.getEndTime() * 1000L))
                .setText(R.id.tvAddress,item.getVenueName());
    }
}
