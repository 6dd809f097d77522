/*
 * Lists the students of one venue course, with pull-to-refresh and load-more paging. init reads
 * the course ID from the intent, builds the recycler and requests page 1 with tag 1. Scrolling to
 * the end calls loadData with tag 2, but only while hasData is true. Success replaces the list for
 * tag 1 and hands the page to closeLoad for tag 2. hasData is true only when a page came back with
 * at least pageSize items. ButterKnife.bind must run before init, because init uses the bound
 * views.
 */
package com.quaranex.www.cyjs.main.venue.course.acts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.course.adapter.CourseAllMemberAdapter;
import com.quaranex.www.cyjs.main.venue.course.models.CourseMember;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 视馆课程成员 Activity
 */
public class CourseMemberActivity extends NetWorkBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.memBerRecycler)
    RecyclerView memBerRecycler;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Holds the member rows. initRecycler creates it, and Success fills it for both tags.
     */
    CourseAllMemberAdapter adapter2;
    //传递数据
    int courseId = -1;
    //data
    int pageIndex = 1;
    /**
     * Rows asked for per page, and also the threshold for deciding whether another page may exist.
     */
    int pageSize = 10;
    /**
     * Set by each response. Blocks load-more requests once a short page has arrived.
     */
    boolean hasData = true;
    int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init(), or refreshLayout and memBerRecycler are still null when init
        // uses them.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_club_member_all_act2;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "成员", "");
    }

    @Override
    public void reloadData() {

    }

    private void init() {
        //请求框架
        okHttpActionHelper = MainHttpHelper.getInstance();
        //设置下拉刷新
        refreshLayout.setOnRefreshListener(this);
        //获取传递的数据
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getIntExtra(CourseDetailActivity._courseId, -1);
        }
        //设置recycle
        initRecycler();
        //加载数据
        initData();
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        memBerRecycler.setLayoutManager(manager);
        adapter2 = new CourseAllMemberAdapter(this);
        adapter2.setEnableLoadMore(true);
        // Fires when the list scrolls to its end. It is attached to memBerRecycler so the adapter
        // can watch that view.
        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Without this guard, every scroll to the bottom after the last page would request
                // an empty page.
                if (hasData) loadData();
            }
        }, memBerRecycler);
        memBerRecycler.setAdapter(adapter2);
    }

    /**
     * 获取新数据
     */
    private void initData() {
        //DATA
        pageIndex = 1;
        // A refresh starts paging over, so the last-page flag from the earlier list no longer
        // applies.
        hasData = true;
        // Load-more is turned back on with each fresh page-1 request.
        adapter2.setEnableLoadMore(true);
        HashMap<String, String> params = LUtil.getLoginRequestMap(false);
        params.put("venueCourseID", courseId + "");
        params.put("pageNum", pageIndex + "");
        params.put("pageSize", pageSize + "");
        // Tag 1 tells Success to replace the list rather than append to it.
        okHttpActionHelper.post(1, ParamsUtils.venueCourseStudentlist, params, this);
    }

    /**
     * 获取更多数据
     */
    private void loadData() {
        //DATA
        pageIndex++;
        HashMap<String, String> params = LUtil.getLoginRequestMap(false);
        params.put("pageNum", pageIndex + "");
        params.put("pageSize", pageSize + "");
        params.put("venueCourseID", courseId + "");
        // Tag 2 tells Success to treat the result as an extra page.
        okHttpActionHelper.post(2, ParamsUtils.venueCourseStudentlist, params, this);
    }

    @Override
    protected void Success(int tag, JSONObject bean) {
        JSONArray data;
        List<CourseMember> datas;
        switch (tag) {
            case 1://data
                data = bean.getJSONArray("infobean");
                // When "infobean" is missing, the list is left as it was and hasData keeps its
                // earlier value.
                if (data != null) {
                    datas = JSON.parseArray(data.toJSONString(), CourseMember.class);
                    // Example with pageSize 10: 10 rows gives true, 7 rows gives false, and a null
                    // parse gives false.
                    if (datas != null && datas.size() >= pageSize) hasData = true;
                    else hasData = false;
                    // Replaces whatever rows were shown before the refresh.
                    adapter2.setNewData(datas);
                    adapter2.closeLoad(null, hasData, true);
                }
                break;
            case 2://load
                data = bean.getJSONArray("infobean");
                if (data != null) {
                    datas = JSON.parseArray(data.toJSONString(), CourseMember.class);
                    if (datas != null && datas.size() >= pageSize) hasData = true;
                    else hasData = false;
                    // Passes the new page and the updated flag to the adapter's closeLoad.
                    adapter2.closeLoad(datas, hasData);
                }
                break;
        }
    }

    @Override
    protected void Exception(int tag, String msg) {

    }

    @Override
    protected void Failed(int tag, int status) {

    }

    @Override
    public void successInit(int tag) {
        super.successInit(tag);
        // Called on success for either tag, so both the pull-to-refresh spinner and the progress
        // indicator stop.
        refreshLayout.setRefreshing(false);
        stopProgress();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh discards the paging state and reloads from page 1.
        initData();
    }


}
