/*
 * Shows the signed-in user's own matches as a paged list with pull-to-refresh and load-more.
 * Refresh resets pageNum to 1 and load-more increments it. Either way initData sends request code
 * 1, and Success either replaces or extends matchList, the list the adapter displays. The
 * toolbar's right button opens a one-item popup whose only entry leads to the personal info
 * screen. An empty-state view is shown whenever matchList ends up empty.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.MatchOfMineListAdapter;
import com.quaranex.www.cyjs.main.match.info.MatchVoInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;
import com.quaranex.www.cyjs.main.match.view.RefreshLayout;
import com.quaranex.www.cyjs.main.match.view.SpinnerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 赛事列表
 */

public class MatchOfMineListActivity extends NetWorkBaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {

    @BindView(R.id.vNoData)
    RelativeLayout vNoData;


    @BindView(R.id.lvList)
    ListView lvList;

    @BindView(R.id.match_refreshLayout)
    RefreshLayout mRefreshLayout;
    MatchOfMineListAdapter mAdapter;

    MatchHttpHelper matchHttpHelper;

    /**
     * Entries for the toolbar popup; initView fills it before the popup is built.
     */
    List<String> spinnerList = new ArrayList<>();
    private SpinnerPopWindow<String> mSpinerPopWindow;

    /**
     * Backing list handed to the adapter, so Success mutates it in place and then notifies the
     * adapter.
     */
    List<MatchVoInfo> matchList=new ArrayList<>();

    /**
     * Page requested by the next initData call, starting at 1.
     */
    private int pageNum = 1;
    /**
     * 默认数量
     */
    private int pageSize = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before toolBar listeners and mRefreshLayout are used below.
        ButterKnife.bind(this);
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The popup is one third of the toolbar width, for example 360 px for a 1080 px
                // toolbar, and drops down under the right-hand area.
                mSpinerPopWindow.setWidth(toolBar.getWidth() / 3);
                mSpinerPopWindow.showAsDropDown(toolBar.getLlRightArea());
            }
        });
        matchHttpHelper = MatchHttpHelper.getInstance();
        initView();
        setListener();
        // The Thread serves only as a Runnable here; post runs its run on the main thread and no
        // new thread is started.
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
            }
        }));
        // onRefresh only posts its work, so initAdapter below runs before the first request is
        // sent.
        onRefresh();
        initAdapter();

    }
    /**
     * This overload only builds the popup; it neither binds views nor loads data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        initView();
    }

    protected void initView() {
        spinnerList.add("个人信息");
        mSpinerPopWindow = new SpinnerPopWindow<String>(this, spinnerList, itemClickListener);
        mSpinerPopWindow.setOnDismissListener(dismissListener);
    }

    private void initAdapter() {
        mAdapter = new MatchOfMineListAdapter(this,matchList);
        lvList.setAdapter(mAdapter);
    }

    private void initData() {
        // Starts from the login request map and adds the paging parameters as strings, for example
        // pageNum "2" and pageSize "10".
        HashMap<String, String> data = LUtil.getLoginRequestMap(true);
        data.put("pageNum", pageNum + "");
        data.put("pageSize", pageSize + "");
        matchHttpHelper.get(1, "match/mymatch", data, this);

    }
    private void setListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    @Override
    public void onLoad() {
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                // Clears the loading indicator and asks for the next page; Success appends it
                // because pageNum is no longer 1.
                mRefreshLayout.setLoading(false);
                pageNum++;
                initData();
            }
        }));
    }

    @Override
    public void onRefresh() {
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                initData();
                // The refreshing indicator is cleared as soon as the request is sent, without
                // waiting for the reply.
                mRefreshLayout.setRefreshing(false);
            }
        }));

    }

    //下拉列表
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
        }
    };

    /**
     * The popup has a single entry, so any item click dismisses it and opens the personal info
     * screen.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long serviceID) {
            mSpinerPopWindow.dismiss();
            Intent intent = new Intent(MatchOfMineListActivity.this, MatchPersonalInfoActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Request errors and failure replies are ignored; the list keeps its current contents.
     */
    @Override
    protected void Exception(int requestCode, String tip) {

    }

    @Override
    protected void Failed(int requestCode, int errCode) {

    }

    @Override
    protected void Success(int requestCode, JSONObject data) {
        List<MatchVoInfo> list=null;
        JSONArray infobean;
        // Only request code 1, the list request from initData, is handled.
        if (requestCode == 1) {
                infobean = data.getJSONArray("infobean");
                if(infobean!=null){
                    list = JSON.parseArray(infobean.toJSONString(), MatchVoInfo.class);
                }

                // Page 1 replaces the list and later pages append to it; a missing infobean leaves
                // list null, so nothing is added but the empty-state check still runs.
                if (pageNum == 1) {
                    matchList.clear();
                }
                if (list != null) {
                    matchList.addAll(list);
                }
                checkNoData(matchList);
                mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.match_of_mine_list;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "我的赛事", R.mipmap.event_btn_more);
    }

    /**
     * Shows vNoData when the list is empty and hides it otherwise; does nothing if the view was
     * never bound.
     */
    protected void checkNoData(List<?> list) {
        if (vNoData != null) {
            if (list.size() > 0) {
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
            }
        }
    }

}
