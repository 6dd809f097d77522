/*
 * Runs a paged article search as a refreshable list. beforeCreate picks the shared MainHttpHelper
 * instance, the article endpoint and the empty-state image and text, and afterCreate installs an
 * ArticleListAdapter. Each request is built from the login map plus the inherited keyword, page
 * size and page index, and this class only reads those values.
 */
package com.quaranex.www.cyjs.main.information.fragment;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.information.adapter.ArticleListAdapter;
import com.quaranex.www.cyjs.main.information.entity.ArticleListVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ArticleSearchFragment extends RefreshListFragment<ArticleListVo> {
    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> params = LUtil.getLoginRequestMap(false);
        // The keyword is stored as is; a HashMap accepts a null value here.
        params.put("keyword", keyword);
        // Numbers are sent as decimal strings through concatenation, so a pageSize of 10 becomes
        // "10".
        params.put("pageSize", pageSize + "");
        params.put("pageNum", pageIndex + "");
        return params;
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void afterCreate() {
        adapter = new ArticleListAdapter(getActivity());
        initAdapter(5, 2);
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.article;

        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        // The empty-state text comes from resources, so this must run after the fragment is
        // attached to a context.
        emptyString = getResources().getString(R.string.empty_data);

    }


    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
