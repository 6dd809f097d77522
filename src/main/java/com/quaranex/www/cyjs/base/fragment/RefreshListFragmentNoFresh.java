/*
 * Shows the same paged list as RefreshListFragment, but without swipe-refresh. Reloads come only
 * from initData calls, and the empty state swaps the RecyclerView for a NestedScrollView
 * placeholder. Code 1 loads page 1 and replaces the adapter's data. Code 2 appends the next page
 * with addData and then finishes load-more itself, through loadMoreComplete or loadMoreEnd. A new
 * page is requested only while hasData is true and isLoading is false. successInit and failInit
 * clear isLoading and show flContainer.
 */
package com.quaranex.www.cyjs.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class RefreshListFragmentNoFresh<T> extends NetWorkFrgment {

    /**
     * Items per page, and the threshold for deciding whether another page exists.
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

    public RecyclerView recyclerView;
    public LOccupying occupying;
    public FrameLayout flContainer;
    public LinearLayout header;
    public NestedScrollView nsvOccupy;

    protected LBaseAdapter<T> adapter;

    protected int emptyImageId;
    protected String emptyString;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation, so no view fields are bound yet.
        beforeCreate();
        View view = inflater.inflate(R.layout.fragment_refresh_list_no_refresh, container, false);
        recyclerView = view.findViewById(R.id.rv_list);
        occupying = view.findViewById(R.id.occupy);
        nsvOccupy = view.findViewById(R.id.nsv_occupy);
        flContainer = view.findViewById(R.id.fl_container);
        header = view.findViewById(R.id.ll_header);
        // init sets emptyImageId and emptyString before the placeholder is first drawn.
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
        // The layout manager is set here rather than in initAdapter. Overriding initRecycler is
        // how a subclass changes it.
        initRecycler();
        flContainer.setVisibility(View.GONE);
    }

    public void initAdapter(int v, int h) {
        initAdapter(v, h, null);
    }

    public void initAdapter(RecyclerView.ItemDecoration itemDecoration) {
        initAdapter(0, 0, itemDecoration);
    }

    public void initAdapter(int v, int h, RecyclerView.ItemDecoration itemDecoration) {
        // Nothing is wired while adapter is null, so the subclass must assign it before calling
        // initAdapter. addItemDecoration adds to any decorations already set.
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
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Posted to run after the adapter's callback returns. For example,
                                // after a 4-item page hasData is false and reaching the bottom
                                // does nothing. A pending request keeps isLoading true, which
                                // blocks a duplicate page.
                                if (hasData && !isLoading) {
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
        // If the subclass map already contains "pageNum", both paging keys are kept as given.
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
        // Page number moves forward before the request and is moved back if it fails.
        pageIndex++;
        HashMap<String, String> map = getRequestMap();
        if (map == null)
            map = new HashMap<String, String>();
        // Always overwrites the paging keys. For example, pageIndex goes from 2 to 3, and the
        // request sends pageNum "3".
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        ArrayList<String> urls = getUrls();
        if (okHttpActionHelper != null) {
            // 2：加载更多
            okHttpActionHelper.get(2, servlet, urls, map, this);
        }

    }

    public void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void Exception(int what, String errorMsg) {
        // Only load-more rolls back pageIndex. In that case failInit also runs right away, in
        // addition to the delayed call from NetWorkFrgment, so loading can resume immediately.
        if (what == 2) {
            failInit();
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void Failed(int what, int status) {
        // A failed load-more moves pageIndex back, so the retry asks for the same page.
        if (what == 2) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void successInit(int status) {
        super.successInit(status);
        isLoading = false;
        flContainer.setVisibility(View.VISIBLE);
        // Status 300 ends load-more, whichever request code produced it.
        if (status == 300) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failInit() {
        isLoading = false;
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
                        // With pageSize 10, a 7-item page shows the list and stops paging, while a
                        // full 10-item page keeps load-more available.
                        if (datas.size() < pageSize) {
                            changeSimpleLayout(nsvOccupy, recyclerView, 1);
                            hasData = false;
                            adapter.setNewData(datas);
                        } else {
                            changeSimpleLayout(nsvOccupy, recyclerView, 1);
                            hasData = true;
                            adapter.setNewData(datas);
                        }
                    } else {
                        dataEmpty(occupying, emptyImageId, emptyString, "");
                        changeSimpleLayout(nsvOccupy, recyclerView, 0);
                        hasData = false;
                    }
                    // A full first page completes the load-more state; a short or empty page ends
                    // it.
                    if (hasData) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                } else {
                    dataEmpty(occupying, emptyImageId, emptyString, "");
                    changeSimpleLayout(nsvOccupy, recyclerView, 0);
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
                    // For example, a 10-item page keeps hasData true, while a 3-item page sets it
                    // to false.
                    if (moreDatas.size() < pageSize) {
                        hasData = false;
                    } else {
                        hasData = true;
                    }
                    // New items go after the existing ones, and the footer then reflects hasData:
                    // complete for a full page, end for a short one.
                    adapter.addData(moreDatas);
                    if (hasData) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    // A missing "infobean" array ends paging without changing the list.
                    hasData = false;
                    adapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
