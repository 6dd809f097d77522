/*
 * Shows system notifications, type 0, from the notifyList endpoint through the shared main HTTP
 * helper, using the same setup order as the other notification lists.
 */
package com.quaranex.www.cyjs.main.message.activity;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.message.adapter.SystemMessageAdapter;
import com.quaranex.www.cyjs.main.message.entity.SystemMessageInfo;
import com.quaranex.www.cyjs.main.mime.utils.ServletUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 系统消息
 */
public class SystemMessageListActivity extends RefreshListActivity<SystemMessageInfo> {

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String,String> map= LUtil.getLoginRequestMap(true);
        // Unlike the dynamic and information lists, no pageNum or pageSize is added, though
        // initAdapter still receives 1 and 10.
        map.put("notifyType","0");
        return map;
    }

    @Override
    public void afterCreate() {

        // No click listener is set on this adapter, unlike the information list.
        adapter = new SystemMessageAdapter(this);


        initAdapter(1,10);
        initData();
    }



    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back,"系统", "");
    }

    @Override
    public void beforeCreate() {
        // This is the same endpoint as the other per-type lists; only notifyType separates them.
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
