/*
 * Shows the paged search results for venue courses that match a keyword passed in by the caller.
 * beforeCreate sets the endpoint, reads the keyword and sets the HTTP helper. afterCreate sets the
 * title, adapter and list, wires item clicks and starts the first load. getRequestMap builds each
 * page request from the keyword, the current city and the inherited paging fields, so it depends
 * on beforeCreate having set the keyword first.
 */
package com.quaranex.www.cyjs.main.venue.course.acts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.course.adapter.CourseSearchListAdapter;
import com.quaranex.www.cyjs.main.venue.course.models.CourseDetail;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 视馆 -- 课程 -- 搜索 结果
 */
public class CourseListActivity extends RefreshListActivity<CourseDetail> {

    /**
     * Replaced in beforeCreate by the "keyword" extra, which becomes null when the intent carries
     * no such extra.
     */
    public String keyWord = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterCreate() {
        toolBar.setTitle("订课程");
        //适配器
        adapter = new CourseSearchListAdapter(this);
        //初始化列表
        initAdapter(8, 10);
        //点击事件
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items in this adapter are CourseDetail beans, so the cast gives the tapped
                // course.
                CourseDetail bean = (CourseDetail) adapter.getItem(position);
                // Sends the course ID under CourseDetailActivity._courseId, the same key that
                // CourseMemberActivity and CourseOrderPreview read with a default of -1.
                startActivity(new Intent(CourseListActivity.this, CourseDetailActivity.class).putExtra(CourseDetailActivity._courseId, bean.getVenueCourseID()));
            }
        });
        //加载数据
        initData();
    }


    @Override
    public void beforeCreate() {
        // Endpoint that the inherited list loading posts to. It is set here, before afterCreate
        // triggers initData.
        servlet = ParamsUtils.venueCourseSearch_course;
        //获取传递数据
        Intent intent = getIntent();
        if (intent != null) {
            keyWord = intent.getStringExtra("keyword");
        }
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> params = LUtil.getLoginRequestMap(false);
        params.put("parameter", keyWord);
        // The city comes from the application's current city info, so results are limited to that
        // city.
        params.put("cityID", MyApplication.getInstance().myCityInfo.getCityID() + "");
        // pageIndex and pageSize come from the base class and are turned into strings because the
        // request map only holds strings.
        params.put("pageNum", pageIndex + "");
        params.put("pageSize", pageSize + "");
        return params;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

}
