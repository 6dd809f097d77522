/*
 * Shows a paged list of coaches through the shared refresh-list base class, and lets the user
 * narrow it by sport type, level and sex. beforeCreate picks the HTTP helper and the endpoint.
 * afterCreate builds the list adapter, the filter bar and its drop-down popup, then calls initData
 * for the first load. The three filter adapters write the chosen ids into the public keys map and
 * call initData, and getRequestMap turns that map into request parameters, leaving out entries
 * that hold "-1". Opening a tab highlights it through initMenu, and closing the popup puts every
 * tab back to its idle look.
 */
package com.quaranex.www.cyjs.main.coach.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.base.lhr.base.utils.ColorUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.coach.adapter.CoachListAdapter;
import com.quaranex.www.cyjs.main.coach.adapter.CoachListLevelAdapter;
import com.quaranex.www.cyjs.main.coach.adapter.CoachListSexAdapter;
import com.quaranex.www.cyjs.main.coach.adapter.CoachListSportTypeAdapter;
import com.quaranex.www.cyjs.main.coach.entity.CoachLevelOrSexVo;
import com.quaranex.www.cyjs.main.coach.entity.CoachListVo;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 教练列表页
 */

public class CoachListActivity extends RefreshListActivity<CoachListVo> implements View.OnClickListener {

    /**
     * One popup serves all three filter tabs. The filter adapters dismiss it themselves after a
     * choice, and the dismissal in turn resets the tab highlight.
     */
    public PopupWindow mPopupWindow;

    /**
     * Public so that CoachListLevelAdapter can write the chosen level name here, or put back the
     * default label.
     */
    public TextView tvLevel;

    ImageView ivLevelIcon;

    LinearLayout llLevel;

    LinearLayout llSex;

    /**
     * Public so that CoachListSexAdapter can write the chosen sex name here, or put back the
     * default label.
     */
    public TextView tvSex;

    ImageView ivSexIcon;

    /**
     * Label of the sport-type tab; it returns to its default text when the leading row of the
     * sport list is tapped.
     */
    public TextView tvSportType;

    ImageView ivSportTypeIcon;

    LinearLayout llSportType;

    RecyclerView rvPopupSportType;

    RecyclerView rvLevel;
    CoachListLevelAdapter levelAdapter;

    RecyclerView rvSex;
    CoachListSexAdapter sexAdapter;

    CoachListSportTypeAdapter sportTypeAdapter;

    /**
     * Keys of the keys map; getRequestMap sends them unchanged as request parameter names.
     */
    public static final String _LEVEL = "level";
    public static final String _SEX = "sex";
    public static final String _SPORT_TYPE = "sportType";

    /**
     * Active filters, mapping parameter name to an id held as a string. A missing key means no
     * filter, and "-1" is stored when the any option is picked but is dropped from requests. The
     * level and sex adapters read and write this map directly.
     */
    public HashMap<String, String> keys = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup happens in the beforeCreate and afterCreate hooks, not here.
        super.onCreate(savedInstanceState);

    }

    /**
     * Sets the title, makes the back button remove this activity through the application's
     * activity registry, then builds the filter menu.
     */
    private void initiate() {
        toolBar.setTitle("教练列表");
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(CoachListActivity.this);
            }
        });

        setMenuLayout();
    }

    /**
     * Builds the three-tab filter bar into the base header and one popup that holds three lists;
     * onClick shows only the list that matches the tapped tab.
     */
    private void setMenuLayout() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.coach_menu_layout, null);
        tvSportType = (TextView) v.findViewById(R.id.tv_sport_type);
        ivSportTypeIcon = (ImageView) v.findViewById(R.id.iv_sport_type_icon);
        llSportType = (LinearLayout) v.findViewById(R.id.ll_sport_type);
        tvLevel = (TextView) v.findViewById(R.id.tv_level);
        ivLevelIcon = (ImageView) v.findViewById(R.id.iv_level_icon);
        llLevel = (LinearLayout) v.findViewById(R.id.ll_level);
        tvSex = (TextView) v.findViewById(R.id.tv_sex);
        ivSexIcon = (ImageView) v.findViewById(R.id.iv_sex_icon);
        llSex = (LinearLayout) v.findViewById(R.id.ll_sex);
        llSportType.setOnClickListener(this);
        llLevel.setOnClickListener(this);
        llSex.setOnClickListener(this);

        // The header is cleared first so that the filter bar stays its only child if this runs
        // again.
        header.removeAllViews();
        header.addView(v);
        header.setVisibility(View.VISIBLE);

        View popuView = inflater.inflate(R.layout.coach_menu_popup, null);
        LinearLayout layout = (LinearLayout) popuView.findViewById(R.id.layout);
        // A tap on the popup's outer layout closes it, and the dismiss listener then restores the
        // tab colors.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        rvPopupSportType = (RecyclerView) popuView.findViewById(R.id.rv_sport_type);
        rvLevel = (RecyclerView) popuView.findViewById(R.id.rv_level);
        rvSex = (RecyclerView) popuView.findViewById(R.id.rv_sex);

        rvPopupSportType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        sportTypeAdapter = new CoachListSportTypeAdapter(this);
        rvPopupSportType.setAdapter(sportTypeAdapter);
        sportTypeAdapter.setNewData(getSportTypeDatas());

        // This local view shadows the base header field. It becomes a leading row in the sport
        // list that clears the sport filter.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_coach_list_sport_type, null);
        LinearLayout llItem = (LinearLayout) header.findViewById(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keys.remove(_SPORT_TYPE);
                tvSportType.setText("类目");
                // The reload runs only while the popup is open, so a tap after the popup has
                // closed changes the label but not the list.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    initData();
                }
            }
        });
        sportTypeAdapter.addHeaderView(header);

        rvLevel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        levelAdapter = new CoachListLevelAdapter(this);
        rvLevel.setAdapter(levelAdapter);
        levelAdapter.setNewData(getLevelDatas());

        rvSex.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        sexAdapter = new CoachListSexAdapter(this);
        rvSex.setAdapter(sexAdapter);
        sexAdapter.setNewData(getSexDatas());

        mPopupWindow = LUtil.getPopupWindow(popuView, null, null);

        // Every dismissal, whether from a choice or an outside tap, calls initMenu(0). That value
        // matches no highlight case, so every tab is left grey.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                initMenu(0);
            }
        });
    }

    /**
     * Gives the adapter the list held in HelpUtils.baseCategories itself; no copy is made here.
     */
    private List<BaseCategory> getSportTypeDatas() {
        return HelpUtils.baseCategories;
    }

    /**
     * Id -1 is the any option, which getRequestMap leaves out. Ids 0 and 1 are female and male,
     * which matches the gender test in CoachListAdapter.
     */
    private List<CoachLevelOrSexVo> getSexDatas() {
        List<CoachLevelOrSexVo> datas = new ArrayList<>();
        datas.add(CoachLevelOrSexVo.builder().id(-1).name("不限").build());
        datas.add(CoachLevelOrSexVo.builder().id(0).name("女").build());
        datas.add(CoachLevelOrSexVo.builder().id(1).name("男").build());

        return datas;
    }

    /**
     * Ids 0 to 4 label one to five stars, and -1 is again the any option.
     */
    private List<CoachLevelOrSexVo> getLevelDatas() {
        List<CoachLevelOrSexVo> datas = new ArrayList<>();
        datas.add(CoachLevelOrSexVo.builder().id(-1).name("不限").build());
        datas.add(CoachLevelOrSexVo.builder().id(0).name("一星").build());
        datas.add(CoachLevelOrSexVo.builder().id(1).name("二星").build());
        datas.add(CoachLevelOrSexVo.builder().id(2).name("三星").build());
        datas.add(CoachLevelOrSexVo.builder().id(3).name("四星").build());
        datas.add(CoachLevelOrSexVo.builder().id(4).name("五星").build());

        return datas;
    }

    /**
     * Starts from LUtil.getLoginRequestMap(false), adds the base class's paging fields, and copies
     * every filter except those holding "-1". For example, keys {level: "2", sex: "-1"} yields
     * level=2 and no sex entry.
     */
    @Override
    protected HashMap<String, String> getRequestMap() {
        HashMap<String, String> map = LUtil.getLoginRequestMap(false);
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageIndex + "");
        Set<String> set = keys.keySet();
        for (String key : set) {
            String value = keys.get(key);
            if (value.equals("-1")) {
                continue;
            }
            map.put(key, value.toString() + "");
        }
        return map;
    }

    @Override
    public void afterCreate() {
        adapter = new CoachListAdapter(this);
        initAdapter(1, 10);

        llContainer.setVisibility(View.VISIBLE);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The menu and popup must exist before initData, so that tab clicks and the filter
        // adapters find their views. initData then starts the first load while the keys map is
        // still empty.
        initiate();

        initData();
    }


    @Override
    public void beforeCreate() {
        // Chooses the HTTP helper and the coach-list endpoint that the base class uses, plus the
        // image and text shown when a page comes back empty.
        okHttpActionHelper = MainHttpHelper.getInstance();
        servlet = ParamsUtils.coachList;

        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
    }

    /**
     * Each tab case shows its own list in the shared popup and hides the other two. It then drops
     * the popup below the tapped tab, rebinds the list so the selected row's color follows keys,
     * and highlights the tab.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_sport_type: {
                rvPopupSportType.setVisibility(View.VISIBLE);
                rvLevel.setVisibility(View.GONE);
                rvSex.setVisibility(View.GONE);
                mPopupWindow.showAsDropDown(v);
                sportTypeAdapter.notifyDataSetChanged();
                initMenu(1);

            }
            break;
            case R.id.ll_level: {
                rvPopupSportType.setVisibility(View.GONE);
                rvLevel.setVisibility(View.VISIBLE);
                rvSex.setVisibility(View.GONE);
                mPopupWindow.showAsDropDown(v);
                levelAdapter.notifyDataSetChanged();
                initMenu(2);
            }
            break;
            case R.id.ll_sex: {
                rvPopupSportType.setVisibility(View.GONE);
                rvLevel.setVisibility(View.GONE);
                rvSex.setVisibility(View.VISIBLE);
                mPopupWindow.showAsDropDown(v);
                sexAdapter.notifyDataSetChanged();
                initMenu(3);
            }
            break;
        }
    }

    /**
     * Resets every tab to grey text and the default arrow, then highlights one tab: 1 is sport
     * type, 2 is level and 3 is sex. Any other value leaves all tabs idle.
     */
    private void initMenu(int type) {

        tvSportType.setTextColor(Color.parseColor("#939393"));
        ivSportTypeIcon.setImageResource(R.mipmap.btn_list_triangle_default);

        tvLevel.setTextColor(Color.parseColor("#939393"));
        ivLevelIcon.setImageResource(R.mipmap.btn_list_triangle_default);

        tvSex.setTextColor(Color.parseColor("#939393"));
        ivSexIcon.setImageResource(R.mipmap.btn_list_triangle_default);

        switch (type) {
            case 1:
                tvSportType.setTextColor(ColorUtil.mainColor);
                ivSportTypeIcon.setImageResource(R.mipmap.btn_list_triangle_selected);
                break;
            case 2:
                tvLevel.setTextColor(ColorUtil.mainColor);
                ivLevelIcon.setImageResource(R.mipmap.btn_list_triangle_selected);
                break;
            case 3:
                tvSex.setTextColor(ColorUtil.mainColor);
                ivSexIcon.setImageResource(R.mipmap.btn_list_triangle_selected);
                break;
            default:
                break;
        }
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
