/*
 * Builds the home screen's tabbed menu and swaps the content fragment when a menu item is tapped.
 * afterCreate creates five fixed fragments in the same order as the five titles getMenus adds, so
 * menu position i shows fragments.get(i). A reply with request code 41 appends one title and one
 * InformationFragment per returned group, then calls initViewBase again.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.main.coach_manage.entity.OrderMenuBean;
import com.quaranex.www.cyjs.main.home.adapter.HomeListMenuAdapter;
import com.quaranex.www.cyjs.main.information.entity.InformationGroupVo;
import com.quaranex.www.cyjs.main.information.fragment.InformationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends HomeNewsBaseFragment {
    /**
     * Shared menu list; getMenus and setHeadData both append to it, and its order has to match the
     * fragments list position by position.
     */
    ArrayList<OrderMenuBean> menu = new ArrayList<>();

    @Override
    public void afterCreate() {
        fragments = new ArrayList<>();
        fragments.add(new HomeRecommendFragment());
        fragments.add(new SpecialTopListFragment());
        // An InformationFragment for a fixed group id, placed third to match the third menu title.
        fragments.add(InformationFragment.getInstance(18L));
        fragments.add(new HealthyImformationFragment());
        fragments.add(new VenueImformationFragment());

        menuAdapter = new HomeListMenuAdapter(getActivity());
        menuAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped item first, then shows the fragment at the same position.
                menuAdapter.resetPosition(position);
                changeFragment(position);
            }
        });

        initViewBase();
        // Shows the first fragment once the views are set up.
        changeFragment(0);

    }

    @Override
    protected List getMenus() {
        menu.add(OrderMenuBean.builder().title("推荐").build());
        menu.add(OrderMenuBean.builder().title("专题").build());
        menu.add(OrderMenuBean.builder().title("赛事活动").build());
        menu.add(OrderMenuBean.builder().title("科学健身").build());
        menu.add(OrderMenuBean.builder().title("体育场馆").build());

        return menu;

    }

    /**
     * Failures and exceptions are ignored, so only the fixed tabs appear when the group request
     * fails.
     */
    @Override
    public void Failed(int requestCode, int error_code) {

    }


    @Override
    public void Success(int requestCode, JSONObject retDataBean) {
        switch (requestCode) {
            case 41:
                setHeadData(retDataBean.getObject("infobean", InformationGroupVo.class));
                break;
        }
    }

    private void setHeadData(InformationGroupVo infobean) {
        // A missing infobean leaves the menu and the fragments unchanged.
        if (infobean == null) {
            return;
        }
        List<InformationGroupVo.GroupNamesBean> names = infobean.getGroupNames();
        // Each title and its fragment are added together so their indexes stay paired; with the
        // five fixed entries, two groups become positions 5 and 6 in both lists.
        for (int i = 0; i < names.size(); i++) {
            menu.add(OrderMenuBean.builder().title(names.get(i).getGroupName()).build());
            fragments.add(InformationFragment.getInstance(names.get(i).getGroupID()));
        }
        // Calls initViewBase again so the added titles and fragments take effect.
        initViewBase();
    }

    @Override
    public void Exception(int requestCode, String msg) {

    }

    @Override
    public void reloadData() {

    }


}
