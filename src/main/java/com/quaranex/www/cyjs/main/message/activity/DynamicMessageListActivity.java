/*
 * Shows the paged list of dynamic notifications, type 1, fetched from the notifyList endpoint
 * through the shared main HTTP helper. beforeCreate sets the endpoint, the empty-state image and
 * text, and the helper; afterCreate builds the adapter, then calls initAdapter and initData.
 */
package com.quaranex.www.cyjs.main.message.activity;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.message.adapter.DynamicMessageAdapter;
import com.quaranex.www.cyjs.main.message.entity.DynamicMessageInfo;
import com.quaranex.www.cyjs.main.mime.utils.ServletUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class DynamicMessageListActivity extends RefreshListActivity<DynamicMessageInfo>{

    @Override
    protected HashMap<String, String> getRequestMap() {
        // pageIndex and pageSize are inherited from the base class and sent as strings.
        HashMap<String,String> map= LUtil.getLoginRequestMap(true);
        map.put("pageNum",""+pageIndex);
        map.put("pageSize",""+pageSize);
        // This value selects dynamic notifications; the system and information lists call the same
        // endpoint with 0 and 2.
        map.put("notifyType","1");
        return map;
    }

    @Override
    public void afterCreate() {

        adapter = new DynamicMessageAdapter(this);
        initAdapter(1,10);
        initData();
    }



    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back,"动态", "");
    }

    @Override
    public void beforeCreate() {
        servlet= ServletUtils.notifyList;
        emptyImageId= R.mipmap.bg_placeholder_empty_data;
        emptyString=getResources().getString(R.string.empty_data);
        okHttpActionHelper= MainHttpHelper.getInstance();
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

}
