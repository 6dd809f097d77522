/*
 * City picker over every city in HelpUtils.allCitys, with the same layout and result key as
 * CityListActivity. The header shows the current city from MyApplication's myCityInfo, above a
 * four-column grid of hot cities. Both the grid adapter and the list adapter call back into this
 * activity's changCity. changCity puts the chosen CityLevel under EXTRA_CITY, sets RESULT_OK and
 * hands the activity to MyApplication.removeAct. Letter touches on the side bar scroll the list,
 * shifted past the header rows.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.widget.lview.LSideBar;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.main.home.adapter.CityAdapter11;
import com.quaranex.www.cyjs.main.home.adapter.HotCityHeaderAdapter;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.lisenter.CityChangeListener1;

/**
 * @功能：选择城市
 */
public class CityListInAllActivity extends BaseActivity implements CityChangeListener1 {

    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.sb_side_bar)
    LSideBar sbSideBar;

    CityAdapter11 cityAdapter;
    HotCityHeaderAdapter headerAdapter;
    private RecyclerView rvHotCity;
    private TextView tvSelectedCity;
    /**
     * Same "cityVo" key as CityListActivity, so a caller reads the chosen city the same way from
     * either screen.
     */
    public static final String EXTRA_CITY = "cityVo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initiate();
    }

    private void initiate() {
        initRv();
    }

    private void initRv() {
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new CityAdapter11(this);
        cityAdapter.removeAllHeaderView();
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_hot_city, null);
        tvSelectedCity = (TextView) headerView.findViewById(R.id.tv_selelted_city);
        // myCityInfo must be set on the application before this screen opens, or this line throws.
        tvSelectedCity.setText(MyApplication.getInstance().myCityInfo.getCityName());
        tvSelectedCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing from the current-city label sets no result, so the caller gets
                // RESULT_CANCELED.
                MyApplication.getInstance().removeAct(CityListInAllActivity.this);
            }
        });
        rvHotCity = (RecyclerView) headerView.findViewById(R.id.rv_hot_city);
        headerAdapter = new HotCityHeaderAdapter(this);
        rvHotCity.setLayoutManager(new GridLayoutManager(this, 4));
        rvHotCity.setAdapter(headerAdapter);
        headerAdapter.setNewData(HelpUtils.hotCities);
        cityAdapter.addHeaderView(headerView);
        rvCity.setAdapter(cityAdapter);
        cityAdapter.setNewData(HelpUtils.allCitys);
        sbSideBar.setOnTouchingLetterChangedListener(new LSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvCity.getLayoutManager();
                // The section position is shifted by the header count so the scroll lands past the
                // header. With one header and a section at data index 10, the list scrolls to
                // adapter position 11.
                linearLayoutManager.scrollToPositionWithOffset(cityAdapter.getPositionForSection(letter.charAt(0)) + cityAdapter.getHeaderLayoutCount(), 0);
            }
        });
        cityAdapter.setListener(this);
        // Hot-city taps and list taps both end in changCity below, so they return results the same
        // way.
        headerAdapter.setListener(this);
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
        // Debug log of the picked city's name; the result does not depend on it.
        Log.d("TAGDD",cityLevel.getCityName());
        setResult(RESULT_OK, intent);
        MyApplication.getInstance().removeAct(this);
    }
}
