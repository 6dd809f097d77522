/*
 * Lists the sub-matches of one match, named by the matchID extra, as a paged list using the
 * inherited refresh-list fields and callbacks. The adapter calls back through MatchListInterfaces.
 * startAct then opens TimeMatchCompleteActivity for the chosen sub-match and passes the id and
 * name under the keys that activity reads. The toolbar comes from setToolBar with a fixed back
 * icon and title.
 */
package com.quaranex.www.cyjs.main.match.activity;

import android.content.Intent;
import android.os.Bundle;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.match.adapter.MatchListAdapter;
import com.quaranex.www.cyjs.main.match.iinterface.MatchListInterfaces;
import com.quaranex.www.cyjs.main.match.info.MatchListInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeMatchListActivity extends RefreshListActivity<MatchListInfo> implements MatchListInterfaces {

    Long matchID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "实时赛况", "");

    }

    @Override
    public void beforeCreate() {

        // Defaults to 0 if the extra is missing, which is then sent as matchID "0".
        matchID=getIntent().getLongExtra("matchID",0);
        okHttpActionHelper = new MatchHttpHelper();
        servlet = "subitemMatch";
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);


    }

    @Override
    public void afterCreate() {
        adapter=new MatchListAdapter(this);
        ((MatchListAdapter)adapter).setMatchListInterfaces(this);
        initAdapter(8, 0);
        initData();
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("pageNum", pageIndex+"");
        map.put("pageSize", pageSize+"");
        map.put("matchID", matchID+"");
        return map;
    }



    @Override
    public void startAct(Long subitemMatchID,String subitemMatchName) {
        // These keys must match the ones read in TimeMatchCompleteActivity.initView. With a
        // mismatch that screen would get id 0 and a null title.
        startActivity(new Intent(this,TimeMatchCompleteActivity.class).putExtra("subitemMatchID",subitemMatchID).putExtra("subitemMatchName",subitemMatchName));
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }


}
