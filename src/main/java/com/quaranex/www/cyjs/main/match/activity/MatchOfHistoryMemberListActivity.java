/*
 * Lists a leader's past members for a match, page by page, with name search, and submits the
 * members chosen in the adapter. initData sends request code 1 with the login map, the IDs, an
 * optional userName and the shared pageNum and pageSize. Success replaces the list when pageNum is
 * 1 and appends to it otherwise. Refresh, typing and the keyboard search key reset pageNum to 1,
 * while loading more raises it. The toolbar's right button sends the selection as code 2, and that
 * success broadcasts "MemberTag" and removes the activity.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.MatchOfHistoryMemberAdapter;
import com.quaranex.www.cyjs.main.match.info.MatchOfHistoryMemberInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;
import com.quaranex.www.cyjs.main.match.view.RefreshLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchOfHistoryMemberListActivity extends NetWorkBaseActivity implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener,TextWatcher,View.OnClickListener {
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    MatchOfHistoryMemberAdapter mAdapter;
    @BindView(R.id.match_refreshLayout)
    RefreshLayout mRefreshLayout;
    /**
     * The same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged updates the screen.
     */
    private ArrayList<MatchOfHistoryMemberInfo> mInfos = new ArrayList<>();
    /**
     * One-based page index, used together with pageSize (10 rows per page).
     */
    private int pageNum = 1;
    MatchHttpHelper matchHttpHelper;
    private int pageSize = 10;
    Long matchID,leaderID,gameID;
    /**
     * An empty name means the request carries no userName filter.
     */
    String name = "";
    @BindView(R.id.vNoData)
    RelativeLayout vNoData;
    @BindView(R.id.vPage)
    LinearLayout vPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchHttpHelper = MatchHttpHelper.getInstance();
        ButterKnife.bind(this);
        initView();
        setListener();
        // The Thread is used only as a Runnable and is never started. post runs it later on the UI
        // thread.
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
            }
        }));
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With nothing selected, a toast is shown and no request is sent.
                if (mAdapter.getSelectedList().size() <= 0) {
                    ToastUtils.show("请选择队员");
                } else {
                    showProgress();
                    HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                    for (int i = 0; i < mAdapter.getSelectedList().size(); i++) {
                        // Each selection gets an indexed key, so two members give memberIDList[0]
                        // and memberIDList[1].
                        map.put("memberIDList[" + i + "]", "" + String.valueOf(mAdapter.getSelectedList().get(i)));
                    }
                    map.put("matchID", "" + matchID);
                    map.put("leaderID", "" + leaderID);
                    map.put("gameID", "" + gameID);
                    matchHttpHelper.put(2, "leaderMember/history", map, MatchOfHistoryMemberListActivity.this);
                }
            }
        });
        // onRefresh only posts its work, so the first initData runs after initAdapter below has
        // created mAdapter, which Success then notifies.
        onRefresh();
        initAdapter();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.match_of_history_member_list;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "历史队员", "确定");
    }

    protected void initView() {
        // Each ID defaults to 0 when its extra is absent.
        matchID = getIntent().getLongExtra("matchID", 0L);
        leaderID = getIntent().getLongExtra("leaderID", 0L);
        gameID = getIntent().getLongExtra("gameID", 0L);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        vPage.setOnClickListener(this);
        searchEt.addTextChangedListener(this);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The search key trims the text, whereas onTextChanged stores it as typed.
                    name = searchEt.getText().toString().trim();
                    pageNum = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        HashMap<String, String> map =LUtil.getLoginRequestMap(true);
        map.put("matchID",""+matchID);
        map.put("leaderID",""+leaderID);
        // userName is added only for a non-null, non-empty name.
        if(name!=null&&!name.equals("")) {
            map.put("userName", name);
        }
        // pageNum is shared with onLoad and onRefresh; a search starts again from page 1.
        map.put("pageNum", "" + pageNum);
        map.put("pageSize",""+pageSize);
        matchHttpHelper.get(1, "leaderMember/history", map, this);
    }

    private void setListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    @Override
    public void reloadData() {

    }


    private void initAdapter() {
        mAdapter = new MatchOfHistoryMemberAdapter(this, mInfos);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        // Clicking vPage asks for the soft keyboard and then hides it from that view's window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示输入法
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        //隐藏输入法
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.getId();
    }

    @Override
    protected void Success(int what, JSONObject jsonObject) {
        switch (what) {
            case 1:
                JSONArray infobean = jsonObject.getJSONArray("infobean");
                // A missing "infobean" array leaves the list and the no-data view as they were.
                if (infobean != null) {
                    List<MatchOfHistoryMemberInfo> infos = JSON.parseArray(infobean.toJSONString(), MatchOfHistoryMemberInfo.class);
                    // Page 1 replaces the list; later pages append to it. So refreshing after
                    // pages 1–3 (30 rows) shows only the 10 new rows.
                    if (pageNum == 1) {
                        mInfos.clear();
                    }
                    this.mInfos.addAll(infos);

                    // The no-data view depends on the whole accumulated list, not just the latest
                    // page.
                    checkNoData(mInfos);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // Member_type 1 is sent to receivers of "MemberTag" before the activity removes
                // itself.
                sendBroadcast(new Intent("MemberTag").putExtra("Member_type", 1));
                MyApplication.getInstance().removeAct(this);
                break;
        }
    }

    @Override
    protected void Failed(int what, int netState) {

    }

    @Override
    protected void Exception(int what, String errMsg) {

    }

    @Override
    public void onLoad() {
        //开始load逻辑  一般网络数据
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                // The loading indicator is cleared before the request. For example, pageNum 2
                // becomes 3, and page 3 is fetched and appended.
                mRefreshLayout.setLoading(false);
                pageNum++;
                initData();
            }
        }));
        //load逻辑结束
    }

    @Override
    public void onRefresh() {
        mRefreshLayout.post(new Thread(new Runnable() {
            @Override
            public void run() {
                //开始下拉逻辑  一般网络数据
                pageNum = 1;
                initData();
                // The spinner stops as soon as the request is sent, not when the response arrives.
                mRefreshLayout.setRefreshing(false);
                //下拉逻辑结束
            }
        }));
    }

    /**
     * 检查无数据页面
     */
    protected void checkNoData(List<?> datas) {
        // The null check keeps this from failing once the bindings have been cleared.
        if (vNoData != null) {
            if (datas.size() > 0) {
                vNoData.setVisibility(View.GONE);
            } else {
                vNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke resets to page 1 and sends a new request using the untrimmed text.
        name = s.toString();
        pageNum = 1;
        initData();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
