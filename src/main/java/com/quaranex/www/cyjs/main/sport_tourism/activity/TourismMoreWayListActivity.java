/*
 * Shows a refreshable list of tourism routes with a drop-down filter popup for city and district,
 * route labels, and price range. Each filter choice is stored in the key map, and getRequestMap
 * merges that map into every list request. Applying a label or price filter, or picking a
 * district, calls initData to reload the list. Three extra requests fill the popup lists; Success
 * tells them apart by request code (3 cities, 4 districts, 5 labels). Picking a city sends a
 * district request, and its response fills the district list. initMenu chooses which popup panel
 * is visible and which header arrow points down.
 */
package com.quaranex.www.cyjs.main.sport_tourism.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.FixPopupWindow;
import com.android.base.lhr.base.widget.itemdecoration.ItemDivider;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.entity.DistrictVo;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.PopupCityAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.PopupDistrictAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.PopupLabelAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.TourismMoreWayAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.entity.LabelVo;
import com.quaranex.www.cyjs.main.sport_tourism.entity.TourismVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 更多路线列表页
 */

public class TourismMoreWayListActivity extends RefreshListActivity<TourismVo> {

  /**
   * These names serve both as request parameter names and as keys in the filter map.
   */
  public static final String _cityID = "cityID";
  // 地区ID
  public static final String _districtID = "districtID";
  // 类型
  public static final String _labelIDs = "labelIDs";
  // 最小价格
  public static final String _minPrice = "minPrice";
  // 最大价格
  public static final String _maxPrice = "maxPrice";

  @BindView(R.id.iv_city_arrow)
  ImageView ivCityArrow;
  @BindView(R.id.iv_price_arrow)
  ImageView ivPriceArrow;
  @BindView(R.id.iv_type_arrow)
  ImageView ivTypeArrow;
  @BindView(R.id.ll_price)
  LinearLayout llPrice;
  @BindView(R.id.v_show_pop)
  View vShowPop;

  // 弹窗中地区、类型、价格的布局
  LinearLayout llPopupAddress, llPopupType, llPopupPrice;
  /**
   * These are assigned in findPopupViewAndClick, so they exist only after initPopup has run.
   */
  RecyclerView rvLabel, rvCity, rvDistrict;
  private FixPopupWindow mPopupWindow;
  PopupCityAdapter popupCityAdapter;
  PopupDistrictAdapter popupDistrictAdapter;
  private PopupLabelAdapter popupLabelAdapter;
  EditText etMinPrice, etMaxPrice;
  /**
   * Assigned only when the city list arrives and never cleared, so from then on every district
   * response gets the "全部" entry.
   */
  CityLevel selectCity;

  /**
   * Holds the active filters; a filter is inactive exactly when its key is absent, and removing a
   * key drops that parameter from later list requests.
   */
  HashMap<String, String> key = new HashMap<>();

  @Override
  protected HashMap<String, String> getRequestMap() {
    // A fresh base map is built on every call and every filter entry is copied over it; for
    // example, after picking district 7 and entering a minimum price of 100, the request carries
    // districtID=7 and minPrice=100.
    HashMap<String, String> map = LUtil.getLoginRequestMap(false);
    for (String s : key.keySet()) {
      map.put(s, key.get(s));
    }
    return map;
  }

  @Override
  public void afterCreate() {
    llContainer.setBackgroundResource(R.color._ffffff);

    adapter = new TourismMoreWayAdapter(this);

    initAdapter(10, 10);

    View v = LayoutInflater.from(this).inflate(R.layout.header_tourism_more_way_list, null);

    header.addView(v);
    header.setVisibility(View.VISIBLE);

    initPopup();

    // The label and city requests are sent before the first list load; their responses only fill
    // the popup lists and do not touch the route list.
    initLabelData();

    initCityData();

    initData();

    // Opens the detail page and passes the tapped route's id under the extra "tourismRouteId".
    adapter.setOnItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TourismVo vo = TourismMoreWayListActivity.this.adapter.getItem(position);

        Intent intent = new Intent(TourismMoreWayListActivity.this, TourismDetailActivity.class);

        intent.putExtra("tourismRouteId", vo.getTourismRouteID());

        startActivity(intent);
      }
    });
  }

  // 加载城市列表
  private void initCityData() {
    HashMap<String, String> map = LUtil.getLoginRequestMap(false);

    // Request code 3 routes the response to the city branch of Success.
    okHttpActionHelper.get(3, ParamsUtils.appCityTourism, map, this);
  }

  // 加载地区列表
  private void initDistrictData(int CityId) {
    HashMap<String, String> map = LUtil.getLoginRequestMap(false);

    map.put(_cityID, "" + CityId);

    // Request code 4 routes the response to the district branch of Success.
    okHttpActionHelper.get(4, ParamsUtils.appDistrict, map, this);
  }

  // 加载标签列表
  private void initLabelData() {
    HashMap<String, String> map = LUtil.getLoginRequestMap(false);

    // Request code 5 routes the response to the label branch of Success.
    okHttpActionHelper.get(5, ParamsUtils.tourismLabelList, map, this);
  }

  /**
   * The popup is built once and reused for all three panels; on dismiss, initMenu(0) matches no
   * case, which hides every panel and turns all arrows back up.
   */
  private void initPopup() {
    View popupView =
      LayoutInflater.from(this).inflate(R.layout.popup_tourism_list, null);

    findPopupViewAndClick(popupView);

    mPopupWindow = LUtil.getPopupWindow(popupView, null, null);
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        initMenu(0);
      }
    });
  }

  private void findPopupViewAndClick(View popupView) {
    llPopupAddress = (LinearLayout) popupView.findViewById(R.id.ll_popup_address);
    rvLabel = (RecyclerView) popupView.findViewById(R.id.rv_label);
    rvCity = (RecyclerView) popupView.findViewById(R.id.rv_city);
    rvDistrict = (RecyclerView) popupView.findViewById(R.id.rv_district);
    llPopupType = (LinearLayout) popupView.findViewById(R.id.ll_popup_type);
    etMinPrice = (EditText) popupView.findViewById(R.id.et_min_price);
    etMaxPrice = (EditText) popupView.findViewById(R.id.et_max_price);
    llPopupPrice = (LinearLayout) popupView.findViewById(R.id.ll_popup_price);

    initPopupRv();

    LinearLayout llPopupBg = (LinearLayout) popupView.findViewById(R.id.ll_popup_bg);
    TextView tvTypeClear = (TextView) popupView.findViewById(R.id.tv_type_clear);
    TextView tvTypeCommit = (TextView) popupView.findViewById(R.id.tv_type_commit);

    TextView tvPriceClear = (TextView) popupView.findViewById(R.id.tv_price_clear);
    TextView tvPriceCommit = (TextView) popupView.findViewById(R.id.tv_price_commit);

    // Tapping the backdrop closes the popup without applying or reloading anything.
    llPopupBg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mPopupWindow.dismiss();
      }
    });

    // Clearing removes the filter at once but neither reloads nor closes the popup, so the list
    // keeps its content until a later action calls initData.
    tvTypeClear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        popupLabelAdapter.reset("");
        key.remove(_labelIDs);
      }
    });

    tvTypeCommit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // An empty id string means no label is selected, so the filter is removed instead of being
        // sent empty.
        String ids = popupLabelAdapter.getSelLabelIds();
        if (TextUtils.isEmpty(ids)) {
          key.remove(_labelIDs);
        } else {
          key.put(_labelIDs, ids);
        }
        // 隐藏键盘
        hideSoft(null);

        mPopupWindow.dismiss();

        initData();
      }
    });

    tvPriceClear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        key.remove(_minPrice);
        key.remove(_maxPrice);
        etMinPrice.setText("");
        etMaxPrice.setText("");
      }
    });

    tvPriceCommit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String minPrice = etMinPrice.getText().toString().trim();
        String maxPrice = etMaxPrice.getText().toString().trim();

        // The range is checked only when both fields are filled; for example, min 200 and max 100
        // shows the toast, saves nothing and leaves the popup open, while min 200 with an empty
        // max is accepted.
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice) && Double.parseDouble(minPrice) > Double.parseDouble(maxPrice)) {
          ToastUtils.show("最高价格需大于等于最低价格");
          return;
        }

        // The prices are written to the filter only after the range check; an empty field removes
        // its bound from the filter.
        if (!TextUtils.isEmpty(minPrice)) {
          key.put(_minPrice, minPrice);
        } else {
          key.remove(_minPrice);
        }

        if (!TextUtils.isEmpty(maxPrice)) {
          key.put(_maxPrice, maxPrice);
        } else {
          key.remove(_maxPrice);
        }

        // 隐藏键盘
        hideSoft(null);

        mPopupWindow.dismiss();

        initData();
      }
    });
  }

  private void initPopupRv() {
    rvCity.setLayoutManager(new LinearLayoutManager(this));
    popupCityAdapter = new PopupCityAdapter(this);
    rvCity.setAdapter(popupCityAdapter);
    popupCityAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The loading dialog covers the district request that follows.
        loadDialog.showDialog();

        CityLevel vo = popupCityAdapter.getItem(position);

        popupCityAdapter.resetPosition(position);
        popupCityAdapter.notifyDataSetChanged();

        // Picking a city sets the cityID filter and drops any earlier district, but it does not
        // reload the list; the reload happens when a district is picked.
        key.put(_cityID, "" + vo.getCityID());
        key.remove(_districtID);

        initDistrictData(vo.getCityID());
      }
    });

    rvDistrict.setLayoutManager(new LinearLayoutManager(this));
    rvDistrict.addItemDecoration(new ItemDivider(this)
      .setDividerWidth(1)
      .setDividerColor(ColorUtil._f4f4f4));
    popupDistrictAdapter = new PopupDistrictAdapter(this);
    rvDistrict.setAdapter(popupDistrictAdapter);
    popupDistrictAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        DistrictVo vo = popupDistrictAdapter.getItem(position);

        popupDistrictAdapter.resetPosition(position);
        popupDistrictAdapter.notifyDataSetChanged();

        // The -1 id marks the "全部" entry that Success prepends, so picking it removes the district
        // filter and keeps only the city filter; district ids are read from the cityID property.
        if (vo.getCityID() == -1) {
          // 全部
          key.remove(_districtID);
        } else {
          key.put(_districtID, "" + vo.getCityID());
        }

        // 隐藏键盘
        hideSoft(null);

        mPopupWindow.dismiss();

        initData();
      }
    });

    // Labels appear in a four-column grid; tapping one only toggles its selected flag, and the
    // filter changes only when the type commit button is pressed.
    rvLabel.setLayoutManager(new GridLayoutManager(this, 4));
    rvLabel.addItemDecoration(new ItemDivider(this)
      .setDividerWidth(10)
      .setDividerColor(ColorUtil._ffffff));
    popupLabelAdapter = new PopupLabelAdapter(this);
    rvLabel.setAdapter(popupLabelAdapter);
    popupLabelAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LabelVo v = popupLabelAdapter.getItem(position);

        v.setSelected(!v.isSelected());

        popupLabelAdapter.notifyItemChanged(position);
      }
    });
  }

  /**
   * Index 1 shows the address panel, 2 the type panel and 3 the price panel; any other value
   * leaves all panels hidden and all arrows up.
   */
  private void initMenu(int index) {
    ivCityArrow.setImageResource(R.mipmap.sport_tour_moreroute_btn_up);
    ivTypeArrow.setImageResource(R.mipmap.sport_tour_moreroute_btn_up);
    ivPriceArrow.setImageResource(R.mipmap.sport_tour_moreroute_btn_up);

    llPopupAddress.setVisibility(View.GONE);
    llPopupType.setVisibility(View.GONE);
    llPopupPrice.setVisibility(View.GONE);

    switch (index) {
      case 1 :
        llPopupAddress.setVisibility(View.VISIBLE);
        ivCityArrow.setImageResource(R.mipmap.sport_tour_moreroute_btn_down);
        break;
      case 2 :
        llPopupType.setVisibility(View.VISIBLE);
        ivTypeArrow.setImageResource(R.mipmap.sport_tour_moreroute_btn_down);
        break;
      case 3 :
        llPopupPrice.setVisibility(View.VISIBLE);
        ivPriceArrow.setImageResource(R.mipmap.sport_tour_moreroute_btn_down);
        break;
    }
  }

  @Override
  public void beforeCreate() {
    okHttpActionHelper = MainHttpHelper.getInstance();
    // The endpoint for the route list itself; the city, district and label requests name their own
    // endpoints.
    servlet = ParamsUtils.tourismList;
  }

  @Override
  public LToolBar setToolBar() {
    return new LToolBar(this, R.mipmap.arrow_back, "更多路线", "");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  /**
   * Each header tab opens its own panel and then shows the shared popup anchored below vShowPop.
   */
  @OnClick({R.id.ll_city, R.id.ll_type, R.id.ll_price})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_city :
        initMenu(1);
        mPopupWindow.showAsDropDown(vShowPop);
        break;
      case R.id.ll_type :
        initMenu(2);
        mPopupWindow.showAsDropDown(vShowPop);
        break;
      case R.id.ll_price :
        initMenu(3);
        mPopupWindow.showAsDropDown(vShowPop);
        break;
    }
  }

  @Override
  protected void Success(int requestCode, JSONObject response) {
    super.Success(requestCode, response);

    switch (requestCode) {
      case 3 :
        // 处理城市
        List<CityLevel> cityVos = response.getJSONArray("infobean").toJavaList(CityLevel.class);

        popupCityAdapter.setNewData(cityVos);

        // With an empty city list, no district request is sent and selectCity stays null.
        if (cityVos != null && cityVos.size() > 0) {
          // 默认选中第一个
          loadDialog.showDialog();
          // The first city's districts are loaded by default, but no cityID is put into the filter
          // map, so the route list stays unfiltered until the user picks a city.
          selectCity = cityVos.get(0).clone();
          // 加载第一个城市对应的地区
          initDistrictData(cityVos.get(0).getCityID());
        }

        break;
      case 4 :
        // 加载地区
        List<DistrictVo> districtVos = response.getJSONArray("infobean").toJavaList(DistrictVo.class);

        if (selectCity != null) {
          // 手动构建一个全部
          DistrictVo allDistrict = new DistrictVo();
          allDistrict.setCityID(-1);
          allDistrict.setCityName("全部");

          // Inserted at index 0 so that "全部" is the first district row.
          districtVos.add(0, allDistrict);
        }

        popupDistrictAdapter.setNewData(districtVos);
        break;
      case 5 :
        // 处理标签列表
        List<LabelVo> labelVos = response.getJSONArray("infobean").toJavaList(LabelVo.class);

        popupLabelAdapter.setNewData(labelVos);
        break;
    }

  }

  @Override
  protected ArrayList<String> getUrls() {
    return null;
  }
}
