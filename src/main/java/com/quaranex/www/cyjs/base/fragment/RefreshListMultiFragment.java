/*
 * Shows a paged server list with pull-to-refresh, a placeholder for empty results and load-more at
 * the bottom. onCreateView inflates the layout, binds the views and calls init, with beforeCreate
 * and afterCreate as subclass hooks; the subclass is expected to create adapter and call
 * initAdapter. A refresh gesture runs initData, which sends request 1 for page 1, and reaching the
 * list end runs loadData, which sends request 2 for the next page. Success parses the "infobean"
 * array into the type argument T and replaces or appends items, while hasData, isLoading and
 * pageIndex decide whether another page may be requested.
 */
package com.quaranex.www.cyjs.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

/**
 * 占位+刷新+分页封装列表界面
 *
 */
public abstract class RefreshListMultiFragment<T> extends NetWorkFrgment implements SwipeRefreshLayout.OnRefreshListener{
    //控件
    public ChangeTopRecyclerView recyclerView;
    public FrameLayout flContainer;
    public LinearLayout header;
    public LSwipeRefreshLayout refresh;
    public LSwipeRefreshLayout srlOccupy;
    public LOccupying occupying;
    //数据
    protected BaseQuickAdapter adapter;
    /**
     * Items per request; a page returning fewer than this many items is taken as the last one.
     */
    protected int pageSize = 10;
    /**
     * Last page number received: initData resets it to 1 and a successful load-more raises it, so
     * after the first page a load-more asks for page 2.
     */
    protected int pageIndex = 1;
    //是否有数据加载或没数据加载
    protected boolean hasData = true;
    /**
     * Set by both request methods and cleared in successInit and failInit; while true, the posted
     * load-more check sends nothing.
     */
    protected boolean isLoading = false;
    //接口
    public String servlet = "";
    /**
     * 配置区域
     * 1.emptyImageId
     * 2.emptyString
     * 3.needNext
     * 4.adapter初始化(子类)
     * 5.getRequestMap(子类)
     * 6.initAdapter调用(子类)
     * */
    //是否需要加载更多
    public boolean needNext = true;
    public String keyword = "";
    //数据为空
    public boolean needEmpty = true;

    protected int emptyImageId;
    protected String emptyString;

    /**
     * Needs the views already bound, since it registers this fragment as listener on both swipe
     * layouts; the list container stays hidden until successInit or failInit shows it.
     */
    public void init() {
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getActivity().getResources().getString(R.string.empty_data);
        refresh.setOnRefreshListener(this);
        srlOccupy.setOnRefreshListener(this);
        initRecycler();
        flContainer.setVisibility(View.GONE);
    }
    /**
     * 初始化adapter
     */
    public void initAdapter(int itemPad,int edgePad){
        initAdapter(itemPad,edgePad,null);
    }
    public void initAdapter(RecyclerView.ItemDecoration itemDecoration){
        initAdapter(0,0,itemDecoration);
    }
    /**
     * Does nothing while adapter is null, so the subclass must create it first; each call adds one
     * more item decoration, and without a custom one VerticalItemDe is built from the two
     * paddings.
     */
    public void initAdapter(int itemPad,int edgePad,RecyclerView.ItemDecoration itemDecoration) {
        if (adapter != null) {
            adapter.setEnableLoadMore(needNext);
            if(itemDecoration==null){
                recyclerView.addItemDecoration(new VerticalItemDe(getActivity(), itemPad, edgePad));
            }else{
                recyclerView.addItemDecoration(itemDecoration);
            }
            if (needNext) {
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // hasData and isLoading are read when the posted task runs, not when the
                        // callback fires, so a refresh started meanwhile or a last page already
                        // reached stops the request.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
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

    /**
     * 初始化数据
     */

    public void initData() {
        // Restarts paging from page 1 and reopens load-more; adapter is used without a null check
        // here, so it must exist before any refresh.
        isLoading = true;
        pageIndex=1;
        hasData = true;
        adapter.setEnableLoadMore(needNext);
        HashMap<String, String> params = getRequestMap();
        if(params==null){
            params=new HashMap<>();
        }
        // A request map that already holds "pageNum" keeps its own value and gets no "pageSize"
        // either, so a subclass supplying one must supply both.
        if(!params.containsKey("pageNum")){
            params.put("pageNum", pageIndex + "");
            params.put("pageSize", pageSize + "");
        }
        ArrayList<String> urls = getUrls();
        if (okHttpActionHelper != null) {
            okHttpActionHelper.get(1,servlet , urls, params, this);
        }
    }

    /**
     * 加载数据
     */

    public void loadData() {
        isLoading = true;
        // The page number rises only once the next page has arrived, so a failed page is requested
        // again on the next load-more.
        HashMap<String, String> params = getRequestMap();
        if(params==null){
            params=new HashMap<>();
        }
        params.put("pageNum", (pageIndex + 1) + "");
        params.put("pageSize", pageSize + "");
        ArrayList<String> urls = getUrls();
        if (okHttpActionHelper != null) {
            okHttpActionHelper.get(2,servlet, urls, params, this);
        }
    }

    /**
     * 初始化RecyclerView
     */

    public void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onRefresh() {
        initData();
    }
    @Override
    public void Success(int whichApi, JSONObject response) {
        int status = response.getInteger("status");
        String message = response.getString("message");
        switch (whichApi){
            //第一次加载
            case 1:
                JSONArray array= response.getJSONArray("infobean");
                if(array!=null){
                    // The element class is read from the generic superclass, so the concrete
                    // fragment must extend this class directly with a concrete type, for example
                    // RefreshListMultiFragment<News> yields News.class; otherwise the cast to
                    // ParameterizedType fails.
                    List<T> infos=JSON.parseArray(array.toJSONString(),
                            (Class<T>) (((ParameterizedType) getClass()
                                    .getGenericSuperclass()).getActualTypeArguments()[0]));
                    if(infos!=null&&infos.size()>0){
                        //全部加载
                        if(infos.size()<pageSize){
                            changeSimpleLayout(srlOccupy,refresh,1);
                            hasData = false;
                            adapter.setNewData(infos);
                        }else{
                            changeSimpleLayout(srlOccupy,refresh,1);
                            hasData = true;
                            adapter.setNewData(infos);
                        }
                    }else{
                        //数据为空
                        if(needEmpty){
                            dataEmpty(occupying,emptyImageId,emptyString,"");
                            changeSimpleLayout(srlOccupy,refresh,0);
                        }
                        adapter.setNewData(infos);
                        hasData = false;
                    }
                    if (hasData) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                }else{
                    // A missing "infobean" array shows the placeholder when needEmpty is set but,
                    // unlike an empty array, neither switches layouts nor replaces the adapter's
                    // items.
                    if(needEmpty){
                        dataEmpty(occupying,emptyImageId,emptyString,"");
                    }
                    hasData = false;
                    adapter.loadMoreEnd(true);
                }
                break;
            //加载更多
            case 2:
                array= response.getJSONArray("infobean");
                if(array!=null){
                    // Raised only when the array is present, so a response without it leaves the
                    // next load-more asking for the same page.
                    pageIndex++;
                    List<T> infos=JSON.parseArray(array.toJSONString(),
                            (Class<T>) (((ParameterizedType) getClass()
                                    .getGenericSuperclass()).getActualTypeArguments()[0]));
                    //全部加载
                    if(infos.size()<pageSize){
                        hasData = false;
                    }else{
                        hasData = true;
                    }
                    adapter.addData(infos);
                    if (hasData) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }else{
                    hasData = false;
                    adapter.loadMoreEnd();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // beforeCreate runs before inflation and afterCreate after init and the placeholder reset,
        // so the subclass sees all bound views and the empty image and text in afterCreate.
        beforeCreate();
        View view= inflater.inflate(R.layout.fragment_refresh_list,container,false);
        recyclerView = (ChangeTopRecyclerView) view.findViewById(R.id.rv_list);
        refresh = (LSwipeRefreshLayout) view.findViewById(R.id.srl_refresh);
        srlOccupy = (LSwipeRefreshLayout) view.findViewById(R.id.srl_occupy);
        occupying=(LOccupying)view.findViewById(R.id.occupy);
        flContainer = (FrameLayout) view.findViewById(R.id.fl_container);
        header=(LinearLayout)view.findViewById(R.id.ll_header);
        init();
        occupying.reset(LOccupying.getOccupyValue(emptyImageId,emptyString,""),null);
        afterCreate();
        return  view;
    }

    public abstract void beforeCreate();
    public abstract void afterCreate();
    protected abstract ArrayList<String> getUrls();
    protected abstract HashMap<String, String> getRequestMap();

    @Override
    public void successInit(int whichApi) {
        super.successInit(whichApi);
        // Clearing the flag lets the posted load-more check fire again; both spinners stop and the
        // container hidden by init becomes visible.
        isLoading=false;
        refresh.setRefreshing(false);
        srlOccupy.setRefreshing(false);
        flContainer.setVisibility(View.VISIBLE);
        if(whichApi==300){
           adapter.loadMoreEnd();
        }
    }

    @Override
    public void failInit() {
        isLoading=false;
        refresh.setRefreshing(false);
        srlOccupy.setRefreshing(false);
        flContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void Exception(int whichApi, String err) {
        // Only request 2 is handled; it goes through failInit so the loading flag and spinners are
        // reset, then the load-more footer is marked as failed.
        if (whichApi == 2) {
            failInit();
            adapter.loadMoreFail();
        }
    }

    @Override
    public void Failed(int whichApi, int status) {
        // Unlike Exception, a failed status on request 2 only marks the footer as failed and does
        // not call failInit.
        if (whichApi == 2) {
            adapter.loadMoreFail();
        }
    }
}
