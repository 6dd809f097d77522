/*
 * Builds a screen with a banner above tabs, each tab an InformationFragment for one information
 * group. onCreate binds the views, and initiate sends request 1 with the current city id. On
 * success, Success reads the "infobean" object and passes it to setHeadData. setHeadData fills the
 * banner from the object's advert list and, if group names exist, setupViewPager gives the pager
 * one fragment per group. The tab layout is linked to the pager before any adapter exists, and
 * banner taps go through mAdCycleViewListener to LUtil.bannerClick.
 */
package com.quaranex.www.cyjs.main.information.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.cycleview.ADInfo;
import com.android.base.lhr.base.widget.cycleview.CycleViewPagerPoint;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.util.ViewFactory;
import com.quaranex.www.cyjs.main.information.adapter.MyPagerAdapter;
import com.quaranex.www.cyjs.main.information.entity.InformationGroupVo;
import com.quaranex.www.cyjs.main.information.fragment.InformationFragment;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NationalInformationActivity extends NetWorkBaseActivity {
  /**
   * Reused across responses: initialize clears and refills it.
   */
  private List<ImageView> views = new ArrayList<>();

  /**
   * Only adverts of type InformationAdvertListBean react to a tap; their open type, content, login
   * flag and parameter go to LUtil.bannerClick, and any other ADInfo is ignored.
   */
  private CycleViewPagerPoint.ImageCycleViewListener mAdCycleViewListener =
      new CycleViewPagerPoint.ImageCycleViewListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
          if (info instanceof InformationGroupVo.InformationAdvertListBean) {
            InformationGroupVo.InformationAdvertListBean bean = (InformationGroupVo.InformationAdvertListBean) info;
            LUtil.bannerClick(NationalInformationActivity.this, bean.getOpenType(),
                    bean.getContent(), bean.getNeedLogin(), bean.getOpenParam());
          }
        }
      };

  private void initialize(List<InformationGroupVo.InformationAdvertListBean> list) {
    // An absent or empty advert list returns before views is cleared, so an earlier banner stays
    // as it was.
    if (list == null || list.size() <= 0) return;
    views.clear();
    // The last image is placed first and the first image last, giving n+2 views for n adverts:
    // adverts A, B, C give C, A, B, C, A, while setData still receives the unpadded list of 3.
    views.add(ViewFactory.getImageView(this, list.get(list.size() - 1).getImg()));
    for (int i = 0; i < list.size(); i++) {
      views.add(ViewFactory.getImageView(this, list.get(i).getImg()));
    }
    views.add(ViewFactory.getImageView(this, list.get(0).getImg()));
    cppBanner.setCycle(true);
    cppBanner.setData(views, list, mAdCycleViewListener);
    cppBanner.setWheel(true);
    cppBanner.setTime(3000);
    cppBanner.setIndicatorCenter();
  }

  @Override
  protected void Success(int id, JSONObject djo) {
    switch (id) {
      case 1:
        // Case 1 matches the request id passed in initHead; other ids fall through unhandled. A
        // missing "infobean" reaches setHeadData as null, which returns at once.
        InformationGroupVo informationGroupVo = djo.getObject("infobean", InformationGroupVo.class);
        setHeadData(informationGroupVo);
        break;
    }
  }

  private void setHeadData(InformationGroupVo informationGroupVo) {
    if (informationGroupVo == null) return;
    initialize(informationGroupVo.getInformationAdvertList());
    List<InformationGroupVo.GroupNamesBean> groupNamesBeanList = new ArrayList<>();
    groupNamesBean = new InformationGroupVo.GroupNamesBean();
    // Without group names no adapter is set, so the pager and tabs stay empty while the banner may
    // still show.
    if (informationGroupVo.getGroupNames() != null) {
      for (int i = 0; i < informationGroupVo.getGroupNames().size(); i++) {
        groupNamesBeanList.add(informationGroupVo.getGroupNames().get(i));
      }
      setupViewPager(vpFragment, groupNamesBeanList);
    }
  }

  @Override
  protected void Failed(int id, int httpCode) {

  }

  @Override
  protected void Exception(int id, String error) {

  }

  @Override
  public void reloadData() {

  }

  @Override
  public Integer setCustomerViewId() {
    return R.layout.activity_national_information;
  }

  @Override
  public LToolBar setToolBar() {
    return new LToolBar(this, R.mipmap.arrow_back, "全民资讯", "");
  }

  @BindView(R.id.cl_container)
  CoordinatorLayout clContainer;
  @BindView(R.id.collapsing_toolbar)
  CollapsingToolbarLayout collapsingToolbar;
  @BindView(R.id.abl_abl)
  AppBarLayout ablAbl;
  @BindView(R.id.tl_tab)
  TabLayout tlTab;
  @BindView(R.id.vp_fragment)
  ViewPager vpFragment;
  @BindView(R.id.cpp_banner)
  CycleViewPagerPoint cppBanner;

  private InformationGroupVo.GroupNamesBean groupNamesBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    initiate();
  }

  private void initiate() {
    // okHttpActionHelper must be assigned before initHead, which sends the request through it.
    okHttpActionHelper = MainHttpHelper.getInstance();
    initHead();
    tlTab.setSelectedTabIndicatorColor(ColorUtil.mainColor);
    tlTab.setupWithViewPager(vpFragment);
  }

  private void initHead() {
    HashMap<String, String> map = LUtil.getLoginRequestMap(false);
    // The city id is added to the login request map as a string, and request id 1 links the
    // response to Success.
    map.put("cityID", "" + MyApplication.getInstance().myCityInfo.getCityID());
    okHttpActionHelper.get(1, ParamsUtils.mediaInformationMain, map, this);
  }

  /**
   * Adds one page per group in list order, each built from the group's id and titled with its
   * name; an empty list gives an adapter with no pages.
   */
  private void setupViewPager(ViewPager viewPager, List<InformationGroupVo.GroupNamesBean> informationGroupVos) {
    MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
    for (InformationGroupVo.GroupNamesBean informationGroupVo : informationGroupVos) {
      adapter.addFragment(InformationFragment.getInstance(informationGroupVo.getGroupID()), informationGroupVo.getGroupName());
    }
    viewPager.setAdapter(adapter);
  }

}
