/*
 * Shows the same paged list as the pull-to-refresh version but without swipe layouts, so nothing
 * in this class calls initData and the subclass must start loading itself. The empty placeholder
 * sits in a NestedScrollView that changeSimpleLayout swaps with the RecyclerView. Request 1 loads
 * page 1 and replaces the adapter's items; request 2, sent from the posted load-more callback,
 * appends the next page. Here pageIndex is raised before request 2 goes out and lowered again in
 * Exception and Failed, and Success reads the list's element type from the generic superclass.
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
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class RefreshListMultiFragmentNoFresh<T> extends NetWorkFrgment {
    protected BaseQuickAdapter adapter;
    public FrameLayout flContainer;
    public RecyclerView recyclerView;
    public NestedScrollView nsvOccupy;
    public LinearLayout header;
    /**
     * Items per request; fewer items in a response mark the last page.
     */
    protected int pageSize = 10;
    /**
     * Page number last requested: after page 1 the first load-more sends pageNum 2, and a failure
     * drops it back to 1.
     */
    protected int pageIndex = 1;
    /**
     *  是否有数据加载或没数据加载
     *  */
    protected boolean hasData = true;
    /**
     * Set by both request methods and cleared in successInit and failInit; while true, load-more
     * sends nothing.
     */
    protected boolean isLoading = false;
    /**
     *  接口
     *  */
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
    protected int emptyImageId;
    protected String emptyString;
    public LOccupying occupying;

    /**
     * Registers no refresh listener; the container stays hidden until successInit or failInit
     * shows it.
     */
    public void init() {
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getActivity().getResources().getString(R.string.empty_data);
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
     * Does nothing while adapter is null, so the subclass creates it first; each call adds another
     * item decoration, VerticalItemDe when none is passed.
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
                        // The flags are checked when the posted task runs, so a request still in
                        // flight or a last page already reached blocks a second load.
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
        // Resets paging to page 1 and reopens load-more; adapter is used unchecked here, so it
        // must already exist.
        isLoading = true;
        pageIndex=1;
        hasData = true;
        adapter.setEnableLoadMore(needNext);
        HashMap<String, String> params = getRequestMap();
        if(params==null){
            params=new HashMap<>();
        }
        // A map already holding "pageNum" keeps its own value and gets no "pageSize" either.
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
        // The page number rises before the request is sent and is rolled back if the request
        // fails, so the next load-more asks for the same page again.
        pageIndex++;
        HashMap<String, String> params =getRequestMap();
        if(params==null){
            params=new HashMap<>();
        }
        params.put("pageNum", pageIndex + "");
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
    public void Success(int whichApi, JSONObject response) {
        int status = response.getInteger("status");
        String message = response.getString("message");
        switch (whichApi){
            //第一次加载
            case 1:
                JSONArray array= response.getJSONArray("infobean");
                if(array!=null){
                    // The concrete fragment must extend this class directly with a concrete type,
                    // for example RefreshListMultiFragmentNoFresh<News> yields News.class;
                    // otherwise the cast to ParameterizedType fails.
                    List<T> infos=JSON.parseArray(array.toJSONString(),
                            (Class<T>) (((ParameterizedType) getClass()
                                    .getGenericSuperclass()).getActualTypeArguments()[0]));
                    if(infos!=null&&infos.size()>0){
                        //全部加载
                        if(infos.size()<pageSize){
                            changeSimpleLayout(nsvOccupy,recyclerView,1);
                            hasData = false;
                            adapter.setNewData(infos);
                        }else{
                            changeSimpleLayout(nsvOccupy,recyclerView,1);
                            hasData = true;
                            adapter.setNewData(infos);
                        }
                    }else{
                        // An empty first page always shows the placeholder, and the adapter's
                        // items are not replaced.
                        dataEmpty(occupying,emptyImageId,emptyString,"");
                        changeSimpleLayout(nsvOccupy,recyclerView,0);
                        hasData = false;
                    }
                    if (hasData) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                }else{
                    // A missing array is treated like an empty one, placeholder and layout switch
                    // included.
                    dataEmpty(occupying,emptyImageId,emptyString,"");
                    changeSimpleLayout(nsvOccupy,recyclerView,0);
                    hasData = false;
                    adapter.loadMoreEnd(true);
                }
                break;
            //加载更多
            case 2:
                array= response.getJSONArray("infobean");
                if(array!=null){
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
        // so the subclass sees all bound views in afterCreate.
        beforeCreate();
        View view= inflater.inflate(R.layout.fragment_refresh_list_no_refresh,container,false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        occupying=(LOccupying)view.findViewById(R.id.occupy);
        nsvOccupy=(NestedScrollView)view.findViewById(R.id.nsv_occupy);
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
        // Clearing the flag lets load-more fire again and shows the container hidden by init;
        // there are no spinners to stop here.
        isLoading = false;
        flContainer.setVisibility(View.VISIBLE);
        if(whichApi==300){
            adapter.loadMoreEnd();
        }
    }
    @Override
    public void failInit() {
        isLoading = false;
        flContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void Exception(int whichApi, String err) {
        // Only request 2 is handled: the flag is cleared through failInit and pageIndex steps back
        // so the same page is asked for again.
        if (whichApi == 2) {
            failInit();
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void Failed(int whichApi, int status) {
        if (whichApi == 2) {
            // Same rollback as Exception, but failInit is not called here.
            pageIndex--;
            adapter.loadMoreFail();
        }
    }
}
