/*
 * Shows the coach's answered questions as a refreshing list. beforeCreate picks the coach HTTP
 * helper and the list address. afterCreate builds the header row and the adapter, then starts the
 * first load. getRequestMap supplies the login parameters that go with each request. The header
 * row and the toolbar's right button each open a different search screen.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach_manage.CoachHttpHelper;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;
import com.quaranex.www.cyjs.main.mime.adapter.MyQaAdapter;
import com.quaranex.www.cyjs.main.mime.entity.QAInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的问答：教练回答过的问题列表；“搜索”在我的问答里按关键字找，头部一行去问答广场找问题
 */
public class MyInterLocutionActivity extends RefreshListActivity<QAInfo> {

    @Override
    public void beforeCreate() {
        // These are set before afterCreate calls initData, so the helper and the address are
        // already in place for the first load.
        okHttpActionHelper = CoachHttpHelper.getInstance();
        servlet = NetAddressUtils.guideQuestionCoachList;
    }

    @Override
    public void afterCreate() {
        header.setVisibility(View.VISIBLE);
        // The header is cleared first so it holds only this one row, even if it already had
        // children.
        header.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.view_my_qa_header, header, false);
        view.findViewById(R.id.tv_search_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyInterLocutionActivity.this, SearchQuestonAnswerActivity.class));
            }
        });
        header.addView(view);
        adapter = new MyQaAdapter(this);
        initAdapter(1, 10);
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyInterLocutionActivity.this, SearchQAActivity.class));
            }
        });
        initData();
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "我的问答", "搜索");
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
