/*
 * Fetches the user's inspection reports from the inspection/list endpoint and shows them in a
 * ListView, opening HealDetailActivity with the tapped report's inspection ID. onCreate binds the
 * views, installs the HTTP helper and a Gson instance, then sends the request. The base class then
 * calls Success with the JSON reply, which is parsed into HealListBean and given to a new
 * HealListAdapter.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class HealListActivity extends NetWorkBaseActivity{

    @BindView(R.id.lv)
    ListView mLv;

    private Gson mGson;
    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_heal_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must be set before initData, which sends the request through this helper.
        okHttpActionHelper=HealTestHttp.getInstance();
        mGson = new Gson();
        initData();
    }

    private void initData() {
        HashMap mMap=new HashMap<>();
        MyApplication mApp=MyApplication.getInstance();
        // A logged-out user sends an empty parameter map, so the request goes out without userId.
        if(mApp.isLogin()){
            mMap.put("userId",""+mApp.userInfo.userid);
        }
        okHttpActionHelper.get(1,"inspection/list",mMap,this);
    }

    private HealListAdapter mAdapter;
    @Override
    protected void Success(int what, JSONObject msg) {
        // The what code is not checked, so any success reply is parsed as a report list.
        final HealListBean healAddressBean=mGson.fromJson(msg.toString(), HealListBean.class);
        mAdapter=new HealListAdapter(this,healAddressBean.getInfobean());
        mLv.setAdapter(mAdapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                Intent mInent=new Intent(HealListActivity.this,HealDetailActivity.class);
                // position indexes the same list handed to the adapter, so the tapped row and the
                // ID passed as the id extra stay aligned.
                mInent.putExtra("id",""+healAddressBean.getInfobean().get(position).getInspectionID());
                startActivity(mInent);
            }
        });
    }

    @Override
    protected void Exception(int what, String msg) {

    }

    @Override
    protected void Failed(int what, int statusCode) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public LToolBar setToolBar() {

        return new LToolBar(this, R.mipmap.arrow_back, "报告列表", "");
    }
}
