/*
 * Base activity for a paged list with a footer text view, tvEnd, shown when paging runs out. It
 * loads page one on pull-to-refresh or reloadData, and more pages when the adapter asks for them.
 * initData sends flag 1 with pageIndex reset to 1, and loadData sends flag 2 with the next
 * pageIndex. Success parses "infobean" into the class's type argument and either replaces the
 * adapter's data or passes new items to closeLoad. Any first-page response hides tvEnd, and a
 * next-page response without items, or successInit with 300, shows it.
 */
package com.quaranex.www.cyjs.base.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LSwipeRefreshLayout;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 说明：下拉刷新和上拉加载
 */

public abstract class RefreshListActivityWithBottom<T> extends ShareBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Raw adapter type; the subclass must assign it before initAdapter, and initData and the
     * callbacks use it without a null check.
     */
    protected LBaseAdapter adapter;  //适配器

    /**
     * 分页信息
     */
    protected int pageSize = 10; //每页的记录数
    protected int pageIndex = 1;   //来标记当前页，默认一进入为第一页
    /**
     * False once a page returns fewer than pageSize items or none; passed to the adapter as
     * whether more pages may follow.
     */
    protected boolean hasData = true;
    /**
     * Placeholder text and image for an empty first page; the defaults are set in onCreate before
     * beforeCreate, so a subclass can override them there.
     */
    protected String emptyString;
    protected int emptyImageId;

    /*
     * 网络接口相关
     * */
    public String servlet = "";

  /*
  * ui控件
  * */
    public LSwipeRefreshLayout refresh; //下拉刷新
    public RecyclerView recyclerView;//内容布局
    public LinearLayout header;//标题
    public LinearLayout bottom;//底部
    public LinearLayout llContainer; //刷新容器
    /**
     * Refresh layout around the empty placeholder; it replaces the list when page one is empty.
     */
    public LSwipeRefreshLayout srlOccupy;
    private LOccupying occupying;
    /**
     * Footer text bound from the layout; hidden after each first-page response and shown when next
     * pages run out.
     */
    public TextView tvEnd;//文字标记


  /*
  * 逻辑控制相关
  * */
    public boolean needNext = true;//是否需要下一页



    /*
    *初始化
    * */
    public void init() {
        // Both layouts route to onRefresh, so pulling the list or the placeholder reloads page
        // one.
        refresh.setOnRefreshListener(this);
        srlOccupy.setOnRefreshListener(this);//占位刷新
    }

    /*
    * 默认adapter
    * */
    public void initAdapter(int dividerColor, int heght) {
        this.initAdapter(dividerColor, heght, null, null);
    }

    /*
   * 默认adapter
   * */
    public void initAdapter(int dividerColor, int heght, RecyclerView.LayoutManager layout) {
        this.initAdapter(dividerColor, heght, layout, null);
    }

    /*
        * 默认adapter
        * */
    public void initAdapter(int dividerColor, int heght, RecyclerView.LayoutManager layout, RecyclerView.ItemDecoration decoration) {
        // A vertical LinearLayoutManager is the default; the manager is set even if adapter is
        // still null.
        if (layout == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false));
        } else {
            recyclerView.setLayoutManager(layout);//可用
        }
        if (adapter != null) {
            adapter.setEnableLoadMore(needNext);
            // The decoration-only overloads pass 0 for color and height, so a null decoration
            // there gives a default divider built with 0 and 0.
            if (decoration == null) {
                RecyclerView.ItemDecoration itemDecoration = new VerticalItemDe(this, dividerColor, heght);
                recyclerView.addItemDecoration(itemDecoration);
            } else {
                recyclerView.addItemDecoration(decoration);//可用
            }
            // needNext must be set before this call, since the load-more listener is attached only
            // when it is true.
            if (needNext) {
                //以下为必填
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    /*下一页加载*/
                    @Override
                    public void onLoadMoreRequested() {
                        // The request is posted to the RecyclerView's queue, and loadData runs
                        // only if the adapter still reports loading at that point.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.isLoading();
                                if (adapter.isLoading()) {
                                    loadData();
                                }
                            }
                        });
                    }
                }, recyclerView);
            }
            recyclerView.setAdapter(adapter);//可用
        }
    }


    /*
   * 默认adapter
   * */
    public void initAdapter(RecyclerView.ItemDecoration decoration) {
        this.initAdapter(0, 0, null, decoration);
    }

    /*
       * 默认adapter
       * */
    public void initAdapter(RecyclerView.LayoutManager layout, RecyclerView.ItemDecoration decoration) {
        this.initAdapter(0, 0, layout, decoration);
    }

    /*
    *初始加载
    * */
    public void initData() {
        pageIndex = 1;
        hasData = true;
        adapter.setEnableLoadMore(needNext);
        // A null map from getRequestMap becomes an empty map.
        HashMap<String, String> map = getRequestMap();
        if (map == null) {
            map = new HashMap();
        }
        // A subclass that sets pageNum itself keeps its map unchanged; for example, pageNum=3 is
        // sent without pageSize, though pageIndex is reset to 1.
        if (!map.containsKey("pageNum")) {
            map.put("pageNum", "" + pageIndex);//起始页
            map.put("pageSize", "" + pageSize);//每页的记录数
        }

        ArrayList<String> list = getUrls();
        if (okHttpActionHelper != null) {
            okHttpActionHelper.get(1, servlet, list, map, this);
        }
    }

    //加载下一页
    public void loadData() {
        // pageIndex is raised before the request is sent and is lowered again in Failed when the
        // request fails, so the same page is asked for on the next load-more.
        pageIndex++;
        HashMap<String, String> map = getRequestMap();
        if (map == null) {
            map = new HashMap();
        }
        // These always replace any pageNum and pageSize from the subclass, so next pages follow
        // pageIndex.
        map.put("pageNum", "" + pageIndex);//起始页
        map.put("pageSize", "" + pageSize);//每页的记录数
        ArrayList<String> list = getUrls();
        if (okHttpActionHelper != null) {
            okHttpActionHelper.get(2, servlet, list, map, this);
        }
    }

    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Case 1 handles the first-page request from initData and case 2 the next-page request from
     * loadData.
     */
    @Override
    protected void Success(int postFlag, JSONObject object) {
        switch (postFlag) {
            case 1:
                JSONArray jsonArray = object.getJSONArray("infobean");
                if (jsonArray != null) {
                    // The list class is read from the direct superclass's type argument; a
                    // concrete subclass must extend RefreshListActivityWithBottom with a real
                    // type, or the casts fail at runtime.
                    List<T> list = JSON.parseArray(jsonArray.toJSONString(), (Class<T>) ((ParameterizedType) getClass()
                            .getGenericSuperclass()).getActualTypeArguments()[0]);
                    if (list != null && list.size() > 0) {
                        // With pageSize 10, 7 items set hasData false and 10 set it true; either
                        // way the list is shown with the new data.
                        if (list.size() < pageSize) {
                            showCustomerView(srlOccupy, refresh, true);
                            hasData = false;
                            adapter.setNewData(list);
                        } else {
                            showCustomerView(srlOccupy, refresh, true);
                            hasData = true;
                            adapter.setNewData(list);
                        }
                    } else {
                        //初始化情况下为第一次加载
                        dataEmpty(occupying, LOccupying.getOccupyValue(emptyImageId, emptyString, ""));
                        // No items: the placeholder replaces the list and paging stops.
                        showCustomerView(srlOccupy, refresh, false);
                        hasData = false;
                    }
                    adapter.closeLoad(null, hasData, true);
                } else {
                    //初始化情况下为第一次加载
                    dataEmpty(occupying, LOccupying.getOccupyValue(emptyImageId, emptyString, ""));
                    showCustomerView(srlOccupy, refresh, false);
                    hasData = false;
                    adapter.closeLoad(null, hasData, true);
                }
                // A first-page response hides the end text, even when that page already has fewer
                // than pageSize items.
                tvEnd.setVisibility(View.GONE);
                break;
            case 2:
                JSONArray jsonArray1 = object.getJSONArray("infobean");
                if (jsonArray1 != null) {
                    List<T> list = JSON.parseArray(jsonArray1.toJSONString(),

                            (Class<T>) ((ParameterizedType) getClass()
                                    .getGenericSuperclass()).getActualTypeArguments()[0]);
                    /*可以根据规则,比如根据服务器返回的pagesize和pageindex,等等去得到是否还有数据*/
                    if (list.size() < pageSize) {
                        // For example, 3 items with pageSize 10 end paging; closeLoad receives the
                        // items in both cases.
                        hasData = false;
                    } else {
                        hasData = true;
                    }
                    adapter.closeLoad(list, hasData);
                } else {
                    // A next page without "infobean" ends load-more and shows the end text instead
                    // of adding items.
                    hasData = false;
                    adapter.loadMoreEnd();
                    tvEnd.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void Failed(int postFlag, int rspCode) {
        // Only flag 2 is rolled back; a failed first-page request leaves the paging state
        // untouched.
        if (postFlag == 2) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void Exception(int code, String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getStringById(R.string.empty_data);
        // needOccupy is forced false after beforeCreate, so a subclass cannot enable it there.
        beforeCreate();
        needOccupy = false;
        super.onCreate(savedInstanceState);
        //刷控件绑定刷新
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // Views are found after super.onCreate and before afterCreate, so subclasses can use them
        // in afterCreate; init runs last and needs refresh and srlOccupy set.
        refresh = (LSwipeRefreshLayout) findViewById(R.id.srl_refresh);
        srlOccupy = (LSwipeRefreshLayout) findViewById(R.id.srl_occupy);
        header = (LinearLayout) findViewById(R.id.ll_header);
        bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        llContainer = (LinearLayout) findViewById(R.id.ll_container);
        tvEnd = (TextView) findViewById(R.id.tv_end);
        // The placeholder is reset to the empty-data image and text at once.
        occupying = (LOccupying) findViewById(R.id.occupy);
        occupying.reset(LOccupying.getOccupyValue(emptyImageId, emptyString, ""), null);
        afterCreate();
        init();
    }


    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_refresh_bottom;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "", "");
    }

    public abstract void beforeCreate();

    public abstract void afterCreate();

    /*
       * 添加参数
       * */
    protected abstract HashMap<String, String> getRequestMap();


    /*
     * 添加url
     * */
    protected abstract ArrayList<String> getUrls();

    @Override
    public void successInit(int what) {
        //把下拉刷新图去掉
        super.successInit(what);
        // After super.successInit, both refresh spinners and the loading dialog are stopped.
        refresh.setRefreshing(false);//需要加上这句
        srlOccupy.setRefreshing(false);//需要加上这句
        loadDialog.stopDialog();//停止加载动画
        // When what equals 300, load-more ends and the end text is shown if the view was found.
        if (what == 300) {
            adapter.loadMoreEnd();
            if (tvEnd != null) {
                tvEnd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void failInit() {
        super.failInit();
        refresh.setRefreshing(false);//需要加上这句
        srlOccupy.setRefreshing(false);//需要加上这句
        loadDialog.stopDialog();//停止加载动画
    }

    @Override
    public void reloadData() {
        // Reloading restarts from page one, as pull-to-refresh does.
        initData();
    }
}
