/*
 * Paged list of the user's questions, built on RefreshListFragment. beforeCreate picks the
 * social-guide HTTP helper and endpoint. getRequestMap adds page number, page size and CODE as
 * queryType to the logged-in parameters. afterCreate installs a SocialGuideAdapter whose taps open
 * QuestionDetailActivity for the tapped question, then loads data. Data is requested again on each
 * onResume.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.ParamsUtils;
import com.quaranex.www.cyjs.main.home.SocialGuideHttpHelper;
import com.quaranex.www.cyjs.main.home.activity.QuestionDetailActivity;
import com.quaranex.www.cyjs.main.home.activity.SocialGuideActivity;
import com.quaranex.www.cyjs.main.home.adapter.SocialGuideAdapter;
import com.quaranex.www.cyjs.main.home.entity.QuestionItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @description: 我的提问
 */

public class MyAskFragment extends RefreshListFragment<QuestionItem> {

    public MyAskFragment(SocialGuideActivity socialGuideActivity) {

    }
    public MyAskFragment(){

    }
    /**
     * Public and sent as queryType on every request; it starts at 0.
     */
    public int CODE=0;
    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> paramMap = LUtil.getLoginRequestMap(true);
        // The base class's paging counters go in as strings, because the map holds only strings.
        paramMap.put("pageNum",pageIndex +"");
        paramMap.put("pageSize",pageSize +"");
        paramMap.put("queryType",CODE +"");
        return paramMap;
    }

    @Override
    public void afterCreate() {

        adapter = new SocialGuideAdapter(getActivity());
        ((SocialGuideAdapter) adapter).setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                // The question is taken by position from the adapter's current data.
                intent.putExtra("questionId", ((QuestionItem) adapter.getData().get(position)).getQuestionID());
                startActivity(intent);
            }
        });

        initAdapter(5, 10);
        initData();
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = SocialGuideHttpHelper.getInstance();
        servlet = ParamsUtils.GET_SOCIAL_GUIDE_LIST;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the fragment resumes, for example on return from
        // QuestionDetailActivity.
        initData();
    }
}
