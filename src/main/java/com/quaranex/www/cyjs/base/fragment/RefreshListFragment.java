/*
 * Shows a paged list with pull-to-refresh on both the list and the empty placeholder. initData
 * requests page 1 under request code 1 and replaces the adapter's data. loadData requests the next
 * page under code 2. NetWorkFrgment routes each reply to successInit or failInit, which stop both
 * spinners and reveal flContainer, and then to Success. Success parses "infobean" into the
 * subclass's type argument. A page shorter than pageSize sets hasData to false. An empty first
 * page swaps the list for the placeholder.
 */
package com.quaranex.www.cyjs.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.ChangeTopRecyclerView;
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LSwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class RefreshListFragment<T> extends NetWorkFrgment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Number of items requested per page. It is also the threshold used to decide whether more
     * pages exist.
     */
    protected int pageSize = 10;
    /**
     * A 1-based page number, sent as "pageNum".
     */
    protected int pageIndex = 1;
    protected boolean hasData = true;
    protected boolean isLoading = false;
    public String servlet = "";
    public boolean needNext = true;
    public String keyword = "";

    public LSwipeRefreshLayout refresh;
    public LSwipeRefreshLayout srlOccupy;
    public ChangeTopRecyclerView recyclerView;
    public LOccupying occupying;
    public LinearLayout llContainer;
    public FrameLayout flContainer;
    public LinearLayout header;
    public LinearLayout bottom;
    public NestedScrollView nsvOccupy;

    protected LBaseAdapter adapter;

    protected int emptyImageId;
    protected String emptyString;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getStringById(R.string.empty_data);
        // beforeCreate runs before inflation, so the view fields are still null inside it.
        beforeCreate();
        View view = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        recyclerView = view.findViewById(R.id.rv_list);
        refresh = view.findViewById(R.id.srl_refresh);
        srlOccupy = view.findViewById(R.id.srl_occupy);
        occupying = view.findViewById(R.id.occupy);
        flContainer = view.findViewById(R.id.fl_container);
        header = view.findViewById(R.id.ll_header);
        bottom = view.findViewById(R.id.ll_bottom);
        llContainer = view.findViewById(R.id.ll_container);
        // init sets emptyImageId and emptyString again before the placeholder is first drawn. To
        // change them for later empty states, do it in afterCreate.
        init();
        occupying.reset(LOccupying.getOccupyValue(emptyImageId, emptyString, ""), null);
        afterCreate();
        return view;
    }

    protected abstract HashMap<String, String> getRequestMap();

    protected abstract ArrayList<String> getUrls();

    public abstract void beforeCreate();

    public abstract void afterCreate();

    public void init() {
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getActivity().getResources().getString(R.string.empty_data);
        refresh.setOnRefreshListener(this);
        srlOccupy.setOnRefreshListener(this);
        // Stays hidden until the first reply or failure; successInit and failInit then make it
        // visible.
        flContainer.setVisibility(View.GONE);
    }

    public void initAdapter(int v, int h) {
        initAdapter(v, h, null);
    }

    public void initAdapter(int v, int h, RecyclerView.LayoutManager manager) {
        initAdapter(v, h, manager, null);
    }

    public void initAdapter(RecyclerView.ItemDecoration itemDecoration) {
        initAdapter(null, itemDecoration);
    }

    public void initAdapter(RecyclerView.LayoutManager manager, RecyclerView.ItemDecoration itemDecoration) {
        initAdapter(0, 0, manager, itemDecoration);
    }

    /**
     * A null manager gives a vertical linear list. A null decoration gives VerticalItemDe built
     * from v and h; for example, initAdapter(10, 0) spaces items by 10 and 0. Nothing past the
     * layout manager is wired while adapter is null, so the subclass must assign adapter first.
     * addItemDecoration adds to any decorations already set.
     */
    public void initAdapter(int v, int h, RecyclerView.LayoutManager manager, RecyclerView.ItemDecoration itemDecoration) {
        if (manager == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        } else {
            recyclerView.setLayoutManager(manager);
        }
        if (adapter != null) {
            adapter.setEnableLoadMore(needNext);
            if (itemDecoration == null) {
                recyclerView.addItemDecoration(new VerticalItemDe(getActivity(), v, h));
            } else {
                recyclerView.addItemDecoration(itemDecoration);
            }
            if (needNext) {
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // The load is posted to the RecyclerView, so it runs as a later
                        // main-thread message rather than inside the adapter's load-more callback.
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
            recyclerView.setAdapter(adapter);
        }
    }

    public void initData() {
        isLoading = true;
        pageIndex = 1;
        hasData = true;
        adapter.setEnableLoadMore(needNext);
        HashMap<String, String> map = getRequestMap();
        if (map == null)
            map = new HashMap<String, String>();
        // If the subclass map already contains "pageNum", both pageNum and pageSize are left as
        // the subclass set them.
        if (!map.containsKey("pageNum")) {
            map.put("pageNum", "" + pageIndex);
            map.put("pageSize", "" + pageSize);
        }
        ArrayList<String> urls = getUrls();
        if (okHttpActionHelper != null) {
            // 1：刷新
            okHttpActionHelper.get(1, servlet, urls, map, this);
        }
    }

    public void loadData() {
        isLoading = true;
        // pageIndex advances before the request and is rolled back on failure, so a retry asks for
        // the same page.
        pageIndex++;
        HashMap<String, String> map = getRequestMap();
        if (map == null)
            map = new HashMap<String, String>();
        // Unlike initData, this always overwrites the paging keys. For example, after the first
        // page pageIndex goes from 1 to 2, and the request sends pageNum "2" and pageSize "10".
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        ArrayList<String> urls = getUrls();
        if (okHttpActionHelper != null) {
            // 2：加载更多
            okHttpActionHelper.get(2, servlet, urls, map, this);
        }

    }

    @Override
    public void onRefresh() {

        initData();
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void Exception(int what, String errorMsg) {
        // Only load-more (code 2) rolls back. For example, a failed request for page 3 sets
        // pageIndex back to 2, so the next load asks for page 3 again. A failed refresh leaves
        // pageIndex at 1.
        if (what == 2) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void Failed(int what, int status) {
        if (what == 2) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void successInit(int status) {
        super.successInit(status);
        // Runs for every parsed reply before Success or the toast. Status 300 ends load-more
        // whichever request code produced it.
        isLoading = false;
        refresh.setRefreshing(false);
        srlOccupy.setRefreshing(false);
        flContainer.setVisibility(View.VISIBLE);
        if (status == 300) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failInit() {
        isLoading = false;
        refresh.setRefreshing(false);
        srlOccupy.setRefreshing(false);
        flContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void Success(int what, JSONObject result) {
        int status = result.getInteger("status");
        String msg = result.getString("message");
        switch (what) {
            case 1:
                JSONArray listArray = result.getJSONArray("infobean");
                if (listArray != null) {
                    String listJsonString = listArray.toJSONString();
                    // 按子类声明的泛型参数解析列表
                    List<T> datas = JSON.parseArray(listJsonString,
                            (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                    if (datas != null && datas.size() > 0) {
                        // With pageSize 10, a 7-item page sets hasData to false so paging stops,
                        // while a 10-item page keeps hasData true.
                        if (datas.size() < pageSize) {
                            changeSimpleLayout(srlOccupy, refresh, 1);
                            hasData = false;
                            adapter.setNewData(datas);
                        } else {
                            changeSimpleLayout(srlOccupy, refresh, 1);
                            hasData = true;
                            adapter.setNewData(datas);
                        }
                    } else {
                        // An empty list shows the placeholder, which has its own refresh listener,
                        // so pulling it down calls initData again.
                        dataEmpty(occupying, emptyImageId, emptyString, "");
                        changeSimpleLayout(srlOccupy, refresh, 0);
                        hasData = false;
                    }
                    adapter.closeLoad(null, hasData, true);
                } else {
                    dataEmpty(occupying, emptyImageId, emptyString, "");
                    changeSimpleLayout(srlOccupy, refresh, 0);
                    hasData = false;
                    adapter.loadMoreEnd(true);
                }
                break;
            case 2:
                JSONArray moreArray = result.getJSONArray("infobean");
                if (moreArray != null) {
                    String moreString = moreArray.toJSONString();
                    List<T> moreDatas = JSON.parseArray(moreString,
                            (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                    // A load-more page shorter than pageSize ends paging. A missing "infobean"
                    // array also ends it through loadMoreEnd.
                    if (moreDatas.size() < pageSize) {
                        hasData = false;
                    } else {
                        hasData = true;
                    }
                    adapter.closeLoad(moreDatas, hasData);
                } else {
                    hasData = false;
                    adapter.loadMoreEnd();
                }
                break;
        }
    }

    public void setKeyword(String keyword) {
        // The keyword is stored before initData runs, so getRequestMap can include it in the
        // page-1 request.
        this.keyword = keyword;
        initData();
        adapter.setKeyword(keyword);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
