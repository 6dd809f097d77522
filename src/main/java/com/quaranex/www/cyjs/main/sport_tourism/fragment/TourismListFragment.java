/*
 * Shows the route list for one city and reloads it whenever a filter changes. The filter map key
 * starts with the user's city in beforeCreate. Tapping a city or a district, or confirming labels,
 * edits key and calls initData, and getRequestMap lays key over every list request. Three side
 * requests fill the popup: 3 brings the cities, 5 the labels, and 4 the districts of one city.
 * Request 4 is sent only once a city is known, either from response 3 or from a tap. The popup's
 * panels and the header arrows always change together through initMenu.
 */
package com.quaranex.www.cyjs.main.sport_tourism.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.FixPopupWindow;
import com.android.base.lhr.base.widget.itemdecoration.ItemDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.entity.DistrictVo;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismDetailActivity;
import com.quaranex.www.cyjs.main.sport_tourism.activity.TourismListActivity;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.PopupCityAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.PopupDistrictAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.PopupLabelAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.adapter.TourismMoreWayAdapter;
import com.quaranex.www.cyjs.main.sport_tourism.entity.LabelVo;
import com.quaranex.www.cyjs.main.sport_tourism.entity.TourismVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 精品路线列表: the routes of a city, starting with the user's city, narrowed by a city, a district
 * and labels picked in a drop-down under the filter bar. A tap opens the route's detail.
 */
public class TourismListFragment extends RefreshListFragment<TourismVo> {
    /**
     * Used both as keys in key and as request parameter names, so one name serves the filter map
     * and the server field.
     */
    public static final String _cityID = "cityID";
    public static final String _districtID = "districtID";
    public static final String _labelIDs = "labelIDs";

    /**
     * Null when the no-argument constructor is used; showCity then leaves the title alone.
     */
    TourismListActivity activity;
    /** The filters sent with every list request; an absent key means no filter on that field. */
    HashMap<String, String> key = new HashMap<>();

    ImageView ivCityArrow, ivTypeArrow;
    View vShowPop;
    LinearLayout llPopupAddress, llPopupType;
    FixPopupWindow mPopupWindow;
    PopupCityAdapter popupCityAdapter;
    PopupDistrictAdapter popupDistrictAdapter;
    PopupLabelAdapter popupLabelAdapter;

    public TourismListFragment(TourismListActivity activity) {
        this.activity = activity;
    }

    public TourismListFragment() {
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        // The login parameters go in first and the filters are laid over them, so a filter wins
        // where a name is shared.
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.putAll(key);
        return map;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void beforeCreate() {
        // This has to run before afterCreate, because initData there sends the first list request
        // with this helper, servlet and city.
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.tourismCityList;
        // The city filter stays in force even if response 3 never lists this city.
        key.put(_cityID, "" + MyApplication.getInstance().myCityInfo.getCityID());
    }

    @Override
    public void afterCreate() {
        adapter = new TourismMoreWayAdapter(getActivity());
        initAdapter(10, 10);
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the route ID goes to the detail screen, under "tourismRouteId".
                TourismVo vo = (TourismVo) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), TourismDetailActivity.class);
                intent.putExtra("tourismRouteId", vo.getTourismRouteID());
                startActivity(intent);
            }
        });

        // The header holds the two filter buttons, and vShowPop marks where the popup drops down.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.header_tourism_more_way_list, header, false);
        ivCityArrow = (ImageView) v.findViewById(R.id.iv_city_arrow);
        ivTypeArrow = (ImageView) v.findViewById(R.id.iv_type_arrow);
        vShowPop = v.findViewById(R.id.v_show_pop);
        // This list filters by place and label only.
        v.findViewById(R.id.ll_price).setVisibility(View.GONE);
        v.findViewById(R.id.ll_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu(1);
            }
        });
        v.findViewById(R.id.ll_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu(2);
            }
        });
        header.addView(v);
        header.setVisibility(View.VISIBLE);

        // The popup must exist before responses 3, 4 or 5 arrive, since their handlers fill its
        // adapters.
        initPopup();
        // Districts are not requested here; they wait for the city list so the user's city can be
        // matched first.
        okHttpActionHelper.get(3, ParamsUtils.appCityTourism, LUtil.getLoginRequestMap(false), this);
        okHttpActionHelper.get(5, ParamsUtils.tourismLabelList, LUtil.getLoginRequestMap(false), this);
        // Loads the first page with only the city filter set.
        initData();
    }

    private void initPopup() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_tourism_list, null);
        llPopupAddress = (LinearLayout) popupView.findViewById(R.id.ll_popup_address);
        llPopupType = (LinearLayout) popupView.findViewById(R.id.ll_popup_type);
        popupView.findViewById(R.id.ll_popup_price).setVisibility(View.GONE);
        mPopupWindow = LUtil.getPopupWindow(popupView, null, null);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every close resets both arrows and hides both panels, whether it comes from a
                // choice, a tap on the shade or the view going away.
                initMenu(0);
            }
        });
        popupView.findViewById(R.id.ll_popup_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        RecyclerView rvCity = (RecyclerView) popupView.findViewById(R.id.rv_city);
        rvCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        popupCityAdapter = new PopupCityAdapter(getActivity());
        rvCity.setAdapter(popupCityAdapter);
        popupCityAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityLevel city = popupCityAdapter.getItem(position);
                // Marks the tapped city as chosen. The popup stays open so a district can be
                // picked next.
                popupCityAdapter.resetPosition(position);
                popupCityAdapter.notifyDataSetChanged();
                // A new city drops the district of the old one.
                key.put(_cityID, "" + city.getCityID());
                key.remove(_districtID);
                showCity(city.getCityName());
                // The districts reload through request 4. Their "全部" entry comes back chosen
                // because the district key was just removed.
                loadDistricts(city.getCityID());
                // The list reloads at once for the whole new city, before any district is picked.
                initData();
            }
        });

        RecyclerView rvDistrict = (RecyclerView) popupView.findViewById(R.id.rv_district);
        rvDistrict.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDistrict.addItemDecoration(new ItemDivider(getActivity()).setDividerWidth(1).setDividerColor(ColorUtil._f4f4f4));
        popupDistrictAdapter = new PopupDistrictAdapter(getActivity());
        rvDistrict.setAdapter(popupDistrictAdapter);
        popupDistrictAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A district entry carries its own ID in the cityID field, and that value is sent
                // as districtID.
                DistrictVo district = popupDistrictAdapter.getItem(position);
                popupDistrictAdapter.resetPosition(position);
                popupDistrictAdapter.notifyDataSetChanged();
                // The "全部" entry carries -1: the whole city.
                if (district.getCityID() == -1) {
                    key.remove(_districtID);
                } else {
                    key.put(_districtID, "" + district.getCityID());
                }
                // Picking a district ends the place choice, so the popup closes and the list
                // reloads.
                mPopupWindow.dismiss();
                initData();
            }
        });

        RecyclerView rvLabel = (RecyclerView) popupView.findViewById(R.id.rv_label);
        rvLabel.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvLabel.addItemDecoration(new ItemDivider(getActivity()).setDividerWidth(10).setDividerColor(ColorUtil._ffffff));
        popupLabelAdapter = new PopupLabelAdapter(getActivity());
        rvLabel.setAdapter(popupLabelAdapter);
        popupLabelAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LabelVo label = popupLabelAdapter.getItem(position);
                // A label tap only flips the mark in the adapter. key changes only on commit, so
                // closing without it keeps the old label filter.
                label.setSelected(!label.isSelected());
                popupLabelAdapter.notifyItemChanged(position);
            }
        });
        popupView.findViewById(R.id.tv_type_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the marks and the filter but neither reloads nor closes. The list keeps
                // the old labels until commit.
                popupLabelAdapter.reset("");
                key.remove(_labelIDs);
            }
        });
        popupView.findViewById(R.id.tv_type_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When nothing is marked, the key is removed rather than sent empty, so the
                // request asks for routes of every label.
                String ids = popupLabelAdapter.getSelLabelIds();
                if (TextUtils.isEmpty(ids)) {
                    key.remove(_labelIDs);
                } else {
                    key.put(_labelIDs, ids);
                }
                mPopupWindow.dismiss();
                initData();
            }
        });
    }

    /**
     * Asks for one city's districts. The answer arrives as request 4 in Success.
     */
    private void loadDistricts(int cityID) {
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put(_cityID, "" + cityID);
        okHttpActionHelper.get(4, ParamsUtils.appDistrict, map, this);
    }

    /** The screen's title names the city whose routes are shown. */
    private void showCity(String cityName) {
        if (activity != null) {
            // For example "成都市" becomes "成都精品路线"; a name without 市 is kept whole.
            activity.vToolbar.setTitle(cityName.replace("市", "") + "精品路线");
        }
    }

    /** 1 opens the place panel, 2 the label panel. */
    private void showMenu(int index) {
        initMenu(index);
        // The panel is set before the popup shows, so the tapped button's arrow already points
        // down.
        mPopupWindow.showAsDropDown(vShowPop);
    }

    /** 0 hides both panels with the arrows up; 1 shows the place panel, 2 the label panel. */
    private void initMenu(int index) {
        // For example, index 1 sets the city arrow down and the type arrow up, shows the place
        // panel and hides the label panel.
        ivCityArrow.setImageResource(index == 1 ? R.mipmap.sport_tour_moreroute_btn_down : R.mipmap.sport_tour_moreroute_btn_up);
        ivTypeArrow.setImageResource(index == 2 ? R.mipmap.sport_tour_moreroute_btn_down : R.mipmap.sport_tour_moreroute_btn_up);
        llPopupAddress.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        llPopupType.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void Success(int what, JSONObject result) {
        // The base class sees every response first. The codes below are the popup requests this
        // fragment sends itself.
        super.Success(what, result);
        switch (what) {
            case 3:
                // Each list arrives under "infobean".
                List<CityLevel> cities = result.getJSONArray("infobean").toJavaList(CityLevel.class);
                popupCityAdapter.setNewData(cities);
                // The user's own city starts chosen when the list holds it.
                int myCityID = MyApplication.getInstance().myCityInfo.getCityID();
                // There is no list reload here, because the first list request already carried
                // this city. If the city is absent, nothing is chosen, the title keeps its default
                // and no districts load.
                for (int i = 0; i < cities.size(); i++) {
                    if (cities.get(i).getCityID() == myCityID) {
                        popupCityAdapter.resetPosition(i);
                        showCity(cities.get(i).getCityName());
                        loadDistricts(myCityID);
                    }
                }
                break;
            case 4:
                List<DistrictVo> districts = result.getJSONArray("infobean").toJavaList(DistrictVo.class);
                // A local "全部" entry with ID -1 goes first; the district click handler reads -1 as
                // no district filter.
                DistrictVo all = new DistrictVo();
                all.setCityID(-1);
                all.setCityName("全部");
                // It starts chosen only when no district filter is set, which is always true right
                // after a city change.
                all.setSel(!key.containsKey(_districtID));
                districts.add(0, all);
                popupDistrictAdapter.setNewData(districts);
                break;
            case 5:
                // The new labels replace the old list, so any marks made earlier are gone.
                popupLabelAdapter.setNewData(result.getJSONArray("infobean").toJavaList(LabelVo.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup lives in its own window, so it is closed together with the view.
        mPopupWindow.dismiss();
    }
}
