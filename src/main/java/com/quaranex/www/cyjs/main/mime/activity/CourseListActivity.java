/*
 * Shows the coach's courses in a refreshing list that loads from the course list servlet. Tapping
 * an item opens PublishCourseActivity for editing, and the toolbar's publish button opens it for a
 * new course. doIndex remembers which row an edit or delete targets until its result arrives. Edit
 * and add results update the adapter locally in onActivityResult, while deletes go to the server
 * with request tag 3 and remove the row in Success.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.mime.adapter.CourseAdapter;
import com.quaranex.www.cyjs.main.mime.entity.Course;
import com.quaranex.www.cyjs.main.mime.utils.ServletUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 教练课程主界面
 */
public class CourseListActivity extends RefreshListActivity<Course> implements CourseAdapter.CourseInterface {

    /**
     * Intent key used in both directions to carry a serialized Course to and from
     * PublishCourseActivity.
     */
    public static final String EXTRA_COURSE = "course";
    /**
     * Request codes that onActivityResult uses to tell a newly published course from an edited
     * one.
     */
    public static final int REQUEST_ADD = 2;
    public static final int REQUEST_CHANGE = 1;

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    public void afterCreate() {
        // The adapter must be created before the item and course listeners are attached to it
        // below.
        adapter = new CourseAdapter(this);
        initAdapter(1, 1);

        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CourseListActivity.this, PublishCourseActivity.class);
                // Stores the tapped row so the edited course can replace it when the result comes
                // back.
                doIndex = position;
                intent.putExtra(EXTRA_COURSE, (Course) CourseListActivity.this.adapter.getData().get(position));
                startActivityForResult(intent, REQUEST_CHANGE);
            }
        });
        ((CourseAdapter) adapter).setCourseInterface(this);

        initData();
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the screen through the application's activity registry.
                MyApplication.getInstance().removeAct(CourseListActivity.this);
            }
        });
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CourseListActivity.this, PublishCourseActivity.class);
                startActivityForResult(intent, REQUEST_ADD);
            }
        });
    }

    @Override
    public void beforeCreate() {
        // Sets the servlet, the empty-state image and text, and the coach HTTP helper on fields
        // that the refresh list uses to load and display data.
        servlet = ServletUtils.coachCourseList;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
        okHttpActionHelper = CoachHttpHelper.getInstance();
    }

    @Override
    public void delete(int index, Course course) {
        // Shows the loading dialog and records the row first; the row is only removed from the
        // list once the server reports success under tag 3.
        loadDialog.showDialog();
        doIndex = index;
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        requestMap.put("coachCourseID", "" + course.getCoachCourseID());
        okHttpActionHelper.delete(3, ServletUtils.coachCourseDelete, new ArrayList<>(), requestMap, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_ADD:
                        // A newly published course is appended at the end of the list.
                        if (data!=null) {
                            showCustomerView(true);
                            Course course = (Course) data.getSerializableExtra(EXTRA_COURSE);
                            adapter.addData(adapter.getData().size(), course);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case REQUEST_CHANGE:
                        // The edited course replaces the old entry at the stored position, and
                        // doIndex is reset to -1 afterwards.
                        Course course = (Course) data.getSerializableExtra(EXTRA_COURSE);
                        adapter.getData().remove(doIndex);
                        adapter.getData().add(doIndex, course);
                        adapter.notifyItemChanged(doIndex);
                        doIndex = -1;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void Success(int what, JSONObject result) {
        super.Success(what, result);
        switch (what) {
            case 3:
                // doIndex of -1 means no delete is pending, so a stray tag-3 response removes
                // nothing. When the last row goes, the list is loaded again through initData.
                if (doIndex != -1){
                    adapter.remove(doIndex);
                    doIndex = -1;
                    if (adapter.getData().size() <= 0){
                        initData();
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Row index of the pending edit or delete, or -1 when none is pending.
     */
    public int doIndex = -1;

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "课程管理", "发布");
    }
}
