/*
 * Lists games that match a search keyword, built on the shared refreshable-list base with one
 * MatchListOneInfo per row. beforeCreate points the base at the "game" servlet through the match
 * HTTP helper and sets the empty-state image and text. afterCreate attaches the match adapter, and
 * getRequestMap supplies each request's query.
 */
package com.quaranex.www.cyjs.main.match.fragment;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.MatchServiceAdapter;
import com.quaranex.www.cyjs.main.match.info.MatchListOneInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchSearchFragment extends RefreshListFragment<MatchListOneInfo> {

    @Override
    protected HashMap<String, String> getRequestMap() {
        // Starts from the login request map and adds paging and the keyword. The page is fixed at
        // 1 and the size at 7 here, and a null keyword is sent as the text "null" through
        // String.valueOf.
        HashMap<String, String> map= LUtil.getLoginRequestMap(false);
        map.put("pageNum",String.valueOf(1));
        map.put("pageSize",String.valueOf(7));
        map.put("keyword",String.valueOf(keyword));
        
        return map;
    }

    @Override
    public void afterCreate() {
        adapter= new MatchServiceAdapter(getActivity());
        initAdapter(5,10);
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper= MatchHttpHelper.getInstance();
        servlet= "game";
        emptyImageId= R.mipmap.bg_placeholder_empty_data;
        emptyString= getResources().getString(R.string.empty_data);

    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void reloadData() {
    }
}
