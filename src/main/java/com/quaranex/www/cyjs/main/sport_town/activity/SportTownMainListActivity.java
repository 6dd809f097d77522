/*
 * A two-pane list: provinces on the left, and on the right a SportTownListFragment that is fed one
 * province ID at a time. onCreate adds the fragment and asks for the provinces with request 1.
 * Success fills the left list and selects the first province. Each later tap goes through the same
 * select, which marks one row and tells the fragment to refresh.
 */
package com.quaranex.www.cyjs.main.sport_town.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.sport_town.adapter.SportTownProvinceAdapter;
import com.quaranex.www.cyjs.main.sport_town.entity.ProvinceInfo;
import com.quaranex.www.cyjs.main.sport_town.fragment.SportTownListFragment;

import java.util.List;

/**
 * 运动小镇列表: provinces on the left, the chosen province's towns on the right. The first province
 * is chosen once the list arrives.
 */
public class SportTownMainListActivity extends NetWorkBaseActivity {
    /**
     * Path of the province request sent in reloadData.
     */
    public static String sportTownProvinceList = "sportTown/provinceList";//小镇省份列表
    public static String sportTownTownList = "sportTown/townList";//省份的小镇列表

    RecyclerView rvProvince;
    SportTownProvinceAdapter provinceAdapter;
    SportTownListFragment fragment;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_sport_town_main_list;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "运动小镇", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rvProvince = (RecyclerView) findViewById(R.id.rv_province);
        rvProvince.setLayoutManager(new LinearLayoutManager(this));
        provinceAdapter = new SportTownProvinceAdapter(this);
        rvProvince.setAdapter(provinceAdapter);
        provinceAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                select(position);
            }
        });

        // The fragment is added before the request goes out, so select has a target when the
        // provinces come back.
        fragment = new SportTownListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.ll_container, fragment);
        transaction.commitAllowingStateLoss();

        // The helper must be set before reloadData uses it.
        okHttpActionHelper = MainHttpHelper.getInstance();
        reloadData();
    }

    /** Marks the province at position as the only chosen one and shows its towns. */
    void select(int position) {
        List<ProvinceInfo> provinces = provinceAdapter.getData();
        for (int i = 0; i < provinces.size(); i++) {
            // Every row is rewritten, so exactly one province stays selected. For example,
            // position 2 in a list of 5 leaves rows 0, 1, 3 and 4 unselected.
            provinces.get(i).setSelected(i == position);
        }
        provinceAdapter.notifyDataSetChanged();
        // position must lie within the list; it comes from a tap, or is 0 on a non-empty list.
        fragment.refreshByProvince(provinces.get(position).getProvinceID());
    }

    @Override
    protected void Success(int requestCode, JSONObject result) {
        // requestCode is not checked, since request 1 is the only one this screen sends.
        List<ProvinceInfo> provinces = result.getJSONArray("infobean").toJavaList(ProvinceInfo.class);
        provinceAdapter.setNewData(provinces);
        // With an empty answer the fragment is never asked to refresh.
        if (provinces.size() > 0) {
            select(0);
        }
    }

    @Override
    protected void Failed(int requestCode, int errorCode) {
    }

    @Override
    protected void Exception(int requestCode, String e) {
    }

    @Override
    public void reloadData() {
        // Sent as request code 1. The answer replaces the province list and resets the choice to
        // the first row.
        okHttpActionHelper.get(1, sportTownProvinceList, LUtil.getLoginRequestMap(false), this);
    }
}
