/*
 * Shows a paged, pull-to-refresh list of social guide questions and opens a question's detail
 * screen when a row is tapped. beforeCreate chooses the HTTP helper and the list servlet.
 * afterCreate builds the adapter and loads the first page. For every request, getRequestMap sends
 * the login parameters together with the inherited pageIndex and pageSize and the queryType taken
 * from CODE.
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

public class AllAskFragment extends RefreshListFragment<QuestionItem> {
    public AllAskFragment() {
    }

    /**
     * Sent as queryType with each request; it is public and not final, so code holding the
     * fragment can set another value before data loads.
     */
    public int CODE = 1;

    public AllAskFragment(SocialGuideActivity activity) {


    }

    @Override
    protected HashMap<String, String> getRequestMap() {

        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        map.put("pageNum", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        map.put("queryType", "" + CODE);
        return map;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void afterCreate() {
        adapter = new SocialGuideAdapter(getActivity());
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                // Passes the tapped question's ID to the detail screen under the key "questionId".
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
        // Loads the list again on every resume, for example after returning from a question's
        // detail, in addition to the load in afterCreate.
        super.onResume();
        initData();
    }

}
