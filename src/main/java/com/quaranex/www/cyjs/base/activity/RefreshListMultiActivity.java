/*
 * Shows a paged list loaded over HTTP in a screen with pull-to-refresh and load-more. Subclasses
 * supply the query map and URLs and create the adapter, and this class turns server replies into
 * list items. Refresh or reload calls initData, which sends request code 1 and replaces the
 * adapter data. Scrolling to the end calls loadData, which sends request code 2 and appends to the
 * data. Success, Failed and Exception route replies by those codes, and pageIndex and hasData
 * carry the paging state between calls.
 */
package com.quaranex.www.cyjs.base.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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

public abstract class RefreshListMultiActivity<T> extends ShareBaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    RecyclerView recyclerView;
    public LSwipeRefreshLayout refresh, srlOccupy;
    /**
     * Must be assigned by the subclass before initAdapter is called; initAdapter does nothing
     * while this is null, and later steps call it without a check.
     */
    protected BaseQuickAdapter adapter;
    protected int pageSize = 10;
    protected int pageIndex = 1;
    protected boolean hasData = true;
    /**
     * Sent with getUrls() to the network helper on every request.
     */
    public String servlet="";
    protected int emptyImageId = R.mipmap.no;
    protected String emptyString = "暂无数据";
    private LOccupying occupying;
    /**
     * When false, load-more is disabled and no load-more listener is registered.
     */
    public boolean needNext = true;
    public LinearLayout header;


    protected abstract HashMap<String, String> getRequestMap();

    protected abstract ArrayList<String> getUrls();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // beforeCreate runs before super.onCreate, so a subclass can set fields such as pageSize,
        // needNext or emptyString before the parent builds the screen.
        beforeCreate();
        // Set before super.onCreate so the value is already in place when the parent's onCreate
        // runs.
        needOccupy=false;
        super.onCreate(savedInstanceState);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        refresh = (LSwipeRefreshLayout) findViewById(R.id.srl_refresh);
        srlOccupy = (LSwipeRefreshLayout) findViewById(R.id.srl_occupy);
        header =(LinearLayout)findViewById(R.id.ll_header);
        occupying = (LOccupying) findViewById(R.id.occupy);
        // The empty-state view is prepared here with emptyImageId and emptyString, so any change
        // to them must happen in beforeCreate to show.
        occupying.reset(LOccupying.getOccupyValue(emptyImageId, emptyString,""), null);
        // afterCreate runs after every view field is bound, so subclasses can use them; init then
        // registers the refresh listeners.
        afterCreate();
        init();
    }

    public void init() {
        refresh.setOnRefreshListener(this);
        srlOccupy.setOnRefreshListener(this);
        initRecycler();
    }

    public void initAdapter(int color, int size) {
        initAdapter(color, size, null);
    }

    public void initAdapter(RecyclerView.ItemDecoration itemDecoration) {
        initAdapter(0, 0, itemDecoration);
    }

    /**
     * A null itemDecoration means a VerticalItemDe is built from color and size; otherwise color
     * and size are ignored. Each call adds one more decoration to the RecyclerView, so repeated
     * calls stack dividers.
     */
    public void initAdapter(int color, int size, RecyclerView.ItemDecoration itemDecoration) {
        if (adapter != null) {
            adapter.setEnableLoadMore(needNext);
            if (itemDecoration == null) {
                recyclerView.addItemDecoration(new VerticalItemDe(this, color, size));
            } else {
                recyclerView.addItemDecoration(itemDecoration);
            }
            if (needNext) {
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {

                        // Queues the request on the view's message queue instead of running it
                        // inside the adapter's callback; hasData is read when the task runs, not
                        // when load-more fired.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (hasData) {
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

    /**
     * Restarts paging at page 1 and re-enables load-more, then sends request code 1, whose reply
     * replaces the list.
     */
    public void initData() {
        pageIndex = 1;
        hasData=true;
        adapter.setEnableLoadMore(needNext);
        HashMap<String, String> map = getRequestMap();
        if (map == null) {
            map = new HashMap<>();
        }
        ArrayList<String> requestUrl = getUrls();
        if (okHttpActionHelper != null)
            okHttpActionHelper.get(1, servlet, requestUrl, map, this);
    }

    public abstract void beforeCreate();

    public abstract void afterCreate();

    /**
     * pageIndex is raised before the request, so Failed and Exception undo it for code 2. For
     * example, if page 3 fails, the index goes back to 2 and the next load asks for page 3 again.
     */
    public void loadData() {
        pageIndex++;
        HashMap<String, String> map = getRequestMap();
        if (map == null) {
            map = new HashMap<>();
        }
        // If the subclass already puts pageNum in the map, neither pageNum nor pageSize is added,
        // and the subclass controls paging itself.
        if (!map.containsKey("pageNum")) {
            map.put("pageNum", pageIndex + "");
            map.put("pageSize", pageSize + "");
        }
        ArrayList<String> requestUrl = getUrls();
        if (okHttpActionHelper != null)
            okHttpActionHelper.get(2, servlet, requestUrl, map, this);
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    //刷新
    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    protected void Failed(int requestCode, int code) {
        // Only load-more failures change state; a failed first page leaves pageIndex and the data
        // as they were.
        if (requestCode == 2) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void Exception(int requestCode, String exceptionJson) {
        if (requestCode == 2) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        switch (requestCode) {
            case 1:
                // Items are read from the "infobean" array. The reflection below needs the
                // subclass to extend this class directly with a concrete type argument, or the
                // cast to ParameterizedType fails.
                JSONArray jsonArray = result.getJSONArray("infobean");
                if (jsonArray != null) {
                    // element type is the subclass's type argument T
                    List<T> list = JSON.parseArray(jsonArray.toJSONString(),
                            (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                                    .getActualTypeArguments()[0]);
                    if (list != null && list.size() > 0) {
                        // A page shorter than pageSize is taken as the last one. With pageSize 10,
                        // a 7-item reply sets hasData to false, while exactly 10 items leave more
                        // pages open.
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
                        // An empty array shows the empty-state view in place of the list and stops
                        // paging.
                        dataEmpty(occupying, LOccupying.getOccupyValue(emptyImageId, emptyString,""));
                        showCustomerView(srlOccupy, refresh, false);
                        hasData = false;
                    }
                } else {
                    // A reply with no "infobean" array ends paging but leaves the current list and
                    // views untouched.
                    hasData = false;
                }
                if (hasData) {
                    adapter.loadMoreComplete();
                } else {
                    // The true argument hides the load-more end footer, so a short or empty first
                    // page shows no "no more" row.
                    adapter.loadMoreEnd(true);
                }
                break;
            case 2:
                JSONArray jsonArray2 = result.getJSONArray("infobean");
                if (jsonArray2 != null) {
                    List<T> list = JSON.parseArray(jsonArray2.toJSONString(),
                            (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                                    .getActualTypeArguments()[0]);
                    // Same short-page rule as code 1, but items are appended and the end footer
                    // stays visible.
                    if (list.size() < pageSize) {
                        hasData = false;
                    } else {
                        hasData = true;
                    }
                    adapter.addData(list);
                } else {
                    hasData = false;
                }
                if (hasData) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }


    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_refresh;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "", "");
    }

    @Override
    public void successInit(int requestCode) {
        super.successInit(requestCode);
        // Both refresh layouts are stopped, because either one may have started the request.
        refresh.setRefreshing(false);
        srlOccupy.setRefreshing(false);
        loadDialog.stopDialog();
        //加载完成后调用  则表示永久
        if(requestCode==300){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failInit() {
        super.failInit();
        refresh.setRefreshing(false);
        srlOccupy.setRefreshing(false);
        loadDialog.stopDialog();
    }

    @Override
    public void reloadData() {
        initData();
    }
}
