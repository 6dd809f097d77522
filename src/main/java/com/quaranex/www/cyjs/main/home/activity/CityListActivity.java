/*
 * City picker that returns the chosen city to its caller as a CityLevel extra with RESULT_OK. A
 * header row shows the current city passed in through the "selectCity" extra, above a four-column
 * grid of hot cities. Below the header is the list of open cities from HelpUtils. Picks from the
 * grid and picks from the list both build the same result intent and then hand this activity to
 * MyApplication.removeAct. The side bar scrolls the list to the section of the touched letter.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LSideBar;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.main.home.adapter.CityAdapter;
import com.quaranex.www.cyjs.main.home.adapter.HotCityAdapter;
import com.quaranex.www.cyjs.main.home.adapter.HotCityHeaderAdapter;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.lisenter.CityChangeListener;
import com.quaranex.www.cyjs.main.home.lisenter.CityChangeListener1;
import com.quaranex.www.cyjs.main.venue.entity.HotCityInfo;
import com.quaranex.www.cyjs.main.venue.entity.OpenCityInfo;

import java.util.List;

/**
 * @功能：选择城市
 */
public class CityListActivity extends NetWorkBaseActivity implements CityChangeListener {

    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.sb_side_bar)
    LSideBar sbSideBar;

    CityAdapter cityAdapter;
    HotCityHeaderAdapter headerAdapter;
    private RecyclerView rvHotCity;
    private View headerView;
    private TextView tvSelectedCity;
    /**
     * Result key under which the chosen CityLevel is put into the returned intent.
     */
    public static final String EXTRA_CITY = "cityVo";
    private HotCityAdapter hotCityAdapter;
    /**
     * Taken from the launching intent. It stays null when the extra is absent, and the header then
     * shows no text.
     */
    private String selectCity;

    private List<HotCityInfo> hotCityInfos;

    private List<OpenCityInfo> openCityInfos;
    private JSONArray openCitys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initiate();
    }

    private void initiate() {
        Intent intent = getIntent();
        if (intent != null) {
            selectCity = intent.getStringExtra("selectCity");
        }
        initRv();
    }

    private void initRv() {
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new CityAdapter(this);
        // Clears any headers first, so the list ends up with exactly the one hot-city header added
        // below.
        cityAdapter.removeAllHeaderView();
        headerView = LayoutInflater.from(this).inflate(R.layout.header_hot_city, null);
        tvSelectedCity = (TextView) headerView.findViewById(R.id.tv_selelted_city);
        tvSelectedCity.setText(selectCity);
        // Tapping the current city finishes without calling setResult, so the caller receives
        // RESULT_CANCELED and no extra.
        tvSelectedCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rvHotCity = (RecyclerView) headerView.findViewById(R.id.rv_hot_city);
        headerAdapter = new HotCityHeaderAdapter(this);
        // Hot cities are laid out four per row.
        rvHotCity.setLayoutManager(new GridLayoutManager(this, 4));
        rvHotCity.setAdapter(headerAdapter);
        // Both data sets come from static lists in HelpUtils. This screen does not fetch them, so
        // it shows whatever those lists already hold.
        headerAdapter.setNewData(HelpUtils.hotCities);
        headerAdapter.setListener(new CityChangeListener1() {
            @Override
            public void changCity(CityLevel cityLevel) {
                Intent intent1 = new Intent();
                intent1.putExtra(EXTRA_CITY, cityLevel);
                setResult(RESULT_OK, intent1);
                // The result is set before removeAct so that it is already in place when this
                // activity closes.
                MyApplication.getInstance().removeAct(CityListActivity.this);
            }
        });
        cityAdapter.addHeaderView(headerView);
        rvCity.setAdapter(cityAdapter);
        cityAdapter.setNewData(HelpUtils.openCities);
        sbSideBar.setOnTouchingLetterChangedListener(new LSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvCity.getLayoutManager();
                // Only the first character of the touched letter is used to find its section, and
                // that section's first row is scrolled to the top with no offset.
                linearLayoutManager.scrollToPositionWithOffset(cityAdapter.getPositionForSection(letter.charAt(0)), 0);
            }
        });
        // List rows report a choice through this activity's own changCity.
        cityAdapter.setListener(this);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_city_list;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "城市列表", "");
    }

    @Override
    public void changCity(CityLevel cityLevel) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CITY, cityLevel);
        setResult(RESULT_OK, intent);
        MyApplication.getInstance().removeAct(this);
    }

    /**
     * These network callbacks have empty bodies, so any response delivered to this screen is
     * ignored.
     */
    @Override
    protected void Success(int method, JSONObject data) {
    }

    @Override
    protected void Failed(int method, int code) {
    }

    @Override
    protected void Exception(int method, String e) {
    }

    @Override
    public void reloadData() {
    }
}
