/*
 * Shows a paged, refreshable list of games from the "game" servlet, with a header holding two
 * dropdowns: a game-status picker and a multi-group filter, both inside one popup window. On
 * creation it builds the header and popup, requests the filter conditions (request 31) and loads
 * the list. The conditions reply fills matchSetects and seeds the committed selection
 * oriMatchSelectInfo. getRequestMap builds each page request from gameStatus and that committed
 * selection, so a status tap or the filter's confirm button changes that state and then calls
 * initData to reload. Closing the popup by any path resets the header arrows and colours.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.FixPopupWindow;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.match.adapter.MatchListOneAdapter;
import com.quaranex.www.cyjs.main.match.adapter.MatchListSelectPopAdapter;
import com.quaranex.www.cyjs.main.match.info.CommomStrIntInfo;
import com.quaranex.www.cyjs.main.match.info.MatchListOneInfo;
import com.quaranex.www.cyjs.main.match.info.MatchSelectInfo;
import com.quaranex.www.cyjs.main.match.info.MatchSetectForMatchListOne;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchListOneActivity extends RefreshListActivity<MatchListOneInfo> implements View.OnClickListener {
    public static final String _SPORT_TYPE = "sportType";
    View menuView;
    public FixPopupWindow mPopupWindow;
    public TextView tvGameStatus;
    LinearLayout llSelect;
    LinearLayout llGameStatus;
    ImageView ivGameStatus;
    LinearLayout llSelectPop;
    TextView tvGameStatusIng;
    TextView tvGameStatusAll;
    TextView tvGameStatusJoiningable;
    RecyclerView rvSelectPop;
    TextView tvSelectComfire;
    TextView tvSelectReset;
    MatchListSelectPopAdapter matchListSelectPopAdapter;
    /**
     * Filter groups from the conditions reply; null until that reply arrives, and the source
     * getSelectData rebuilds groups from.
     */
    List<MatchSetectForMatchListOne> matchSetects;
    /**
     * Committed filter selection used by getRequestMap; the popup edits a separate copy and only
     * the confirm button replaces this list, so closing the popup without confirming discards
     * those edits.
     */
    List<MatchSelectInfo> oriMatchSelectInfo;
    public HashMap<String, String> keys = new HashMap<>();
    TextView tvSelect;
    ImageView ivSelectIcon;
    /**
     * Status sent as gameStatus; -1 means the parameter is left out, while the status buttons set
     * 2 or 6.
     */
    Integer gameStatus = -1;
    String professional = "";
    String sponsor = "";

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "赛事列表", R.mipmap.icon_btn_my_event);
    }

    @Override
    public void afterCreate() {
        adapter = new MatchListOneAdapter(this);
        initAdapter(7, 0);
        // The right toolbar button opens the user's own game list when logged in and the login
        // screen otherwise.
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getInstance().isLogin()) {
                    Intent intent = new Intent(MatchListOneActivity.this, MatchOfMineListActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MatchListOneActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The back button removes this activity through the application's activity list instead of
        // calling finish directly.
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(MatchListOneActivity.this);
            }
        });
        // initiate creates mPopupWindow and starts the conditions request, so it has to run before
        // the popup check below.
        initiate();
        // Both branches reach initData to load the list; a showing popup is closed first.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            initData();
        } else {
            initData();
        }

    }

    @Override
    public void beforeCreate() {
        // List requests use the shared helper and the "game" servlet; an empty result shows the
        // placeholder image and text set here.
        okHttpActionHelper = MatchHttpHelper.getInstance();
        servlet = "game";
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        // A progress indicator is shown each time a page request is built.
        showProgress();
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(false);
        // With the default -1 no status filter is sent.
        if (gameStatus != -1) {
            requestMap.put("gameStatus", "" + gameStatus);
        }
        // Before the conditions reply oriMatchSelectInfo is null, so no filter keys are sent.
        if (oriMatchSelectInfo != null) {
            for (int i = 0; i < oriMatchSelectInfo.size(); i++) {
                // The row is read from the committed oriMatchSelectInfo, not from the adapter.
                MatchSelectInfo info = oriMatchSelectInfo.get(i);
                // Selected item ids are joined with commas and the trailing comma is stripped;
                // e.g. ids 3 and 5 selected give "3,5," and then "3,5".
                String temp = "";
                for (int j = 0; j < info.getData().size(); j++) {
                    if (info.getData().get(j).isSelected()) {
                        temp += info.getData().get(j).getId() + ",";
                    }
                }
                if (!TextUtils.isEmpty(temp)) {
                    temp = temp.substring(0, temp.length() - 1);
                }
                // Every group's key is sent even when nothing in it is selected, in which case its
                // value is the empty string.
                requestMap.put(info.getSelectKey() + "", temp);
            }
        }
        requestMap.put("pageNum", "" + pageIndex);
        requestMap.put("pageSize", "" + pageSize);
        return requestMap;
    }


    private void initiate() {
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(MatchListOneActivity.this);
            }
        });
        setMenuLayout();
        initSelestType();
    }

    private void initSelestType() {
        HashMap<String, String> requestMap = LUtil.getLoginRequestMap(true);
        // Request id 31 is the id Success matches to handle the conditions reply.
        okHttpActionHelper.get(31, "game/condition", requestMap, this);
    }

    private void setMenuLayout() {
        // The inflated menu replaces whatever the list header held, and the popup is later
        // anchored below it.
        menuView = LayoutInflater.from(this).inflate(R.layout.match_menu_layout, null);
        tvGameStatus = menuView.findViewById(R.id.tv_game_status);
        llGameStatus = menuView.findViewById(R.id.ll_game_status);
        ivGameStatus = menuView.findViewById(R.id.iv_game_statis_icon);
        llSelect = menuView.findViewById(R.id.ll_select);
        tvSelect = menuView.findViewById(R.id.tv_select);
        ivSelectIcon = menuView.findViewById(R.id.iv_select_icon);
        llSelect.setOnClickListener(this);
        llGameStatus.setOnClickListener(this);
        header.removeAllViews();
        header.addView(menuView);
        header.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(this).inflate(R.layout.match_menu_popup, null);
        LinearLayout ll = view.findViewById(R.id.layout);
        // Tapping the popup's outer layout closes it without changing any filter.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });
        llSelectPop = view.findViewById(R.id.ll_select_pop);
        tvGameStatusIng = view.findViewById(R.id.tv_game_status_ing);
        tvGameStatusAll = view.findViewById(R.id.tv_game_status_all);
        tvGameStatusJoiningable = view.findViewById(R.id.tv_game_status_joiningable);
        rvSelectPop = view.findViewById(R.id.rv_select_pop);
        tvSelectComfire = view.findViewById(R.id.tv_select_comfire);
        tvSelectComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm commits the adapter's edited groups as the new selection, closes the
                // popup and reloads the list with them.
                oriMatchSelectInfo = ((MatchListSelectPopAdapter) (rvSelectPop.getAdapter())).getAllData();
                mPopupWindow.dismiss();
                initData();
            }
        });
        tvSelectReset = view.findViewById(R.id.tv_select_reset);
        tvSelectReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset gives the adapter fresh unselected groups; the committed selection changes
                // only if confirm is pressed afterwards.
                matchListSelectPopAdapter.setNewData(getSelectData());
            }
        });
        tvGameStatusAll.setOnClickListener(this);
        tvGameStatusJoiningable.setOnClickListener(this);
        tvGameStatusIng.setOnClickListener(this);
        rvSelectPop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        matchListSelectPopAdapter = new MatchListSelectPopAdapter(this);
        rvSelectPop.setAdapter(matchListSelectPopAdapter);

        LinearLayout llItem = LayoutInflater.from(this).inflate(R.layout.item_header_coach_list_sport_type, null).findViewById(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keys.remove(_SPORT_TYPE);
                tvGameStatus.setText("全部");
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    initData();
                }
            }
        });
        // Every dismissal triggers onDismiss, which returns both header labels to the idle look
        // through initMenu(0).
        mPopupWindow = LUtil.getPopupWindow(view, null, null);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initMenu(0);
            }
        });
    }

    private List<BaseCategory> getSportTypeDatas() {
        return HelpUtils.baseCategories;
    }

    /**
     * Resets both header labels to grey with down arrows, then flips one arrow up: 1 for the
     * status dropdown, 3 for the filter dropdown, and 0 leaves both down.
     */
    private void initMenu(int i) {
        Log.d("TAGDD", "type:" + i);
        tvGameStatus.setTextColor(Color.parseColor("#939393"));
        ivGameStatus.setImageResource(R.mipmap.service_train_btn_arrow_down);
        tvSelect.setTextColor(Color.parseColor("#939393"));
        ivSelectIcon.setImageResource(R.mipmap.service_train_btn_arrow_down);
        switch (i) {
            case 0:
                break;
            case 1:
                ivGameStatus.setImageResource(R.mipmap.service_train_btn_arrow_up);
                break;
            case 3:
                ivSelectIcon.setImageResource(R.mipmap.service_train_btn_arrow_up);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_game_status:
                // The status dropdown opens the popup with the filter panel hidden and marks the
                // status label active.
                llGameStatus.setVisibility(View.VISIBLE);
                llSelectPop.setVisibility(View.INVISIBLE);
                mPopupWindow.showAsDropDown(menuView);
                initMenu(1);
                break;
            case R.id.tv_game_status_all:
                // Each status choice stores its code, closes the popup (which resets the header
                // through onDismiss) and reloads; "all" restores -1 so the parameter is dropped.
                gameStatus = -1;
                mPopupWindow.dismiss();
                initData();
                break;
            case R.id.tv_game_status_ing:
                gameStatus = 2;

                mPopupWindow.dismiss();
                initData();
                break;
            case R.id.tv_game_status_joiningable:
                gameStatus = 6;

                mPopupWindow.dismiss();
                initData();
                break;
            case R.id.ll_select:
                llSelectPop.setVisibility(View.VISIBLE);
                // The committed selection is deep-copied through a JSON round trip, so checkbox
                // edits in the popup change only the copy until confirm.
                matchListSelectPopAdapter.setNewData(JSON.parseArray(JSON.toJSONString(oriMatchSelectInfo), MatchSelectInfo.class));
                mPopupWindow.showAsDropDown(menuView);
                initMenu(3);
                break;
        }
    }

    @Override
    protected void Success(int requestId, JSONObject object) {
        super.Success(requestId, object);
        switch (requestId) {
            case 31:
                // The reply's "infobean" array becomes matchSetects.
                matchSetects = object.getJSONArray("infobean").toJavaList(MatchSetectForMatchListOne.class);
                // getSelectData is called twice so the committed list and the adapter's list are
                // separate objects; one shared list would let popup edits change the request
                // filter before confirm.
                oriMatchSelectInfo = getSelectData();
                matchListSelectPopAdapter.setNewData(getSelectData());
                break;
        }
    }

    /**
     * Builds one multi-select group per condition, titled by its name and keyed by its key, with
     * one unselected entry per item holding its name and value; returns an empty list before the
     * conditions arrive.
     */
    public List<MatchSelectInfo> getSelectData() {
        List<MatchSelectInfo> infos = new ArrayList<>();
        if (matchSetects != null) {
            for (int i = 0; i < matchSetects.size(); i++) {
                MatchSelectInfo matchSelectInfo = new MatchSelectInfo();
                matchSelectInfo.setTitle(matchSetects.get(i).getName());
                matchSelectInfo.setSelectKey(matchSetects.get(i).getKey());
                matchSelectInfo.setSingleSelect(false);
                ArrayList<CommomStrIntInfo> selects = new ArrayList<>();
                for (int j = 0; j < matchSetects.get(i).getItems().size(); j++) {
                    selects.add(new CommomStrIntInfo(matchSetects.get(i).getItems().get(j).getItemName(),
                            matchSetects.get(i).getItems().get(j).getItemValue(), false));
                }
                matchSelectInfo.setData(selects);
                infos.add(matchSelectInfo);
            }
        }
        return infos;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }


}
