/*
 * Shows the user's favourites as a paged list through the refresh-list base, sending pageNum and
 * pageSize in the query. A broadcast receiver tied to TAG lives for the life of the activity: it
 * is registered in onCreate and unregistered in onDestroy.
 */
package com.quaranex.www.cyjs.main.card.act;

import android.os.Bundle;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.base.receiver.BaseReceiver;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.adapters.CollectionListAdapter;
import com.quaranex.www.cyjs.main.card.models.CollectionBean;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionListActivity extends RefreshListActivity<CollectionBean> {


    public static final String TAG = "CollectionListActTag";

    BaseReceiver baseReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the returned receiver so that onDestroy unregisters the same instance.
        baseReceiver = LUtil.initReceiver(this, TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(baseReceiver);
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(true);
        // Values are read when the map is built, so each page request carries the current index
        // and size. For example, pageIndex 2 with pageSize 10 sends "2" and "10".
        map.put("pageNum", ""+pageIndex);
        map.put("pageSize", ""+pageSize);
        return map;
    }

    @Override
    public void afterCreate() {
        adapter = new CollectionListAdapter(this);
        initAdapter(10, 0);
        toolBar.setTitle("我的收藏");
        initData();
    }

    @Override
    public void beforeCreate() {
        servlet = ParamsUtils.favorite;
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
        okHttpActionHelper = MainHttpHelper.getInstance();
    }
}
