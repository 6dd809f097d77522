/*
 * Binds courses into rows showing name, sport type label, price and description, each with a
 * delete button. A tap on delete is passed on with the row's position and course to an optional
 * CourseInterface listener; the adapter does not remove the row itself.
 */
package com.quaranex.www.cyjs.main.mime.adapter;

import android.content.Context;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.mime.entity.Course;

public class CourseAdapter extends LBaseAdapter<Course> {

    /**
     * When unset, delete taps do nothing.
     */
    CourseInterface courseInterface;

    public void setCourseInterface(CourseInterface courseInterface) {
        this.courseInterface = courseInterface;
    }

    public CourseAdapter(Context context) {
        super(context, R.layout.item_course, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        helper.setText(R.id.tv_name, item.getCourseName())
                .setText(R.id.tv_sport_type, "类型:" + HelpUtils.getMapSportTypeById(item.getSportType()))
                .setText(R.id.tv_price, "价格:" + LUtil.keep2Double(item.getCoursePrice()))
                .setText(R.id.tv_describe, item.getCourseDesc())
                .setText(R.id.tv_del, "删除");
        helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courseInterface != null) {
                    // The position is read at click time, not at bind time.
                    courseInterface.delete(helper.getPosition(), item);
                }
            }
        });
    }

    public interface CourseInterface {
        public void delete(int position, Course course);
    }

}
