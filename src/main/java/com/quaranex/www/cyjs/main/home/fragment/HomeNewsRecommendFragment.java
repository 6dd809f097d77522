/*
 * Shows a recommendation list whose header holds a looping ad banner. afterCreate adds the header
 * to the inherited adapter and sends one GET request, tagged 31, for the current city. Success
 * turns the returned ad list into banner pages, and tapping a page hands that ad's open settings
 * to LUtil.bannerClick. getUrls and getRequestMap return null, and reloadData, beforeCreate,
 * Exception and Failed do nothing, so a failed request leaves the banner as it was.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.cycleview.ADInfo;
import com.android.base.lhr.base.widget.cycleview.CycleViewPagerPoint;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.util.ViewFactory;
import com.quaranex.www.cyjs.main.information.entity.InformationGroupVo;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeNewsRecommendFragment extends RefreshListFragment{
   CycleViewPagerPoint cppBanner;
   View headerView;
   /**
    * Banner pages, rebuilt from scratch on each successful response.
    */
   private List<ImageView> views = new ArrayList<ImageView>();

   @Override
   protected ArrayList<String> getUrls() {
      return null;
   }

   @Override
   public void afterCreate() {
      initHead();
      initHeadData();
   }

   @Override
   protected HashMap<String, String> getRequestMap() {
      return null;
   }

   private void initHead(){
      // Inflated without a parent because the adapter takes the view as a list header rather than
      // a layout here.
      headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_home_recommend_information, null);
      cppBanner = (CycleViewPagerPoint) headerView.findViewById(R.id.cpp_banner);
      adapter.addHeaderView(headerView);
   }

   private void initHeadData(){
      // Replaces the inherited okHttpActionHelper with the MainHttpHelper instance before the
      // request is sent.
      okHttpActionHelper = MainHttpHelper.getInstance();
      HashMap<String, String> map = LUtil.getLoginRequestMap(false);
      // Appending the id to an empty string turns it into the String value the map requires.
      map.put("cityID", MyApplication.getInstance().myCityInfo.getCityID()+"");
      // Code 31 returns as the first argument of Success, Exception or Failed, so replies to this
      // request can be told apart.
      okHttpActionHelper.get(31, ParamsUtils.mediaInformationMain, map, this);
   }

   @Override
   public void Success(int position, JSONObject data) {
      if (position == 31) {
         // A null result is passed on, and setHeadData returns early without touching the banner.
         InformationGroupVo informationGroupVo = data.getObject("infobean",InformationGroupVo.class);
         setHeadData(informationGroupVo);
      }
   }

   private void setHeadData(InformationGroupVo informationGroupVo) {
      if (informationGroupVo == null) {
         return;
      }
      List<InformationGroupVo.InformationAdvertListBean> informationAdvertList = informationGroupVo.getInformationAdvertList();
      initialize(informationAdvertList);
   }

   private void initialize(List<InformationGroupVo.InformationAdvertListBean> list) {
      // A null or empty ad list leaves the banner unchanged.
      if (list != null && list.size() > 0) {

         // Cleared first so a repeated response does not pile new pages on top of old ones.
         views.clear();
         // The n+2 pages run last ad, every ad, first ad, with setCycle(true) turning on looping.
         // Ads A, B, C give pages C, A, B, C, A, while setData still receives the three-item list
         // A, B, C.
         views.add(ViewFactory.getImageView(getContext(), list.get(list.size() - 1).getImg()));
         for (int i = 0; i < list.size(); i++) {
            views.add(ViewFactory.getImageView(getContext(), list.get(i).getImg()));
         }
         views.add(ViewFactory.getImageView(getContext(), list.get(0).getImg()));

         cppBanner.setCycle(true);
         cppBanner.setData(views, list, mAdCycleViewListener);
         cppBanner.setWheel(true);
         cppBanner.setTime(3000);
         cppBanner.setIndicatorCenter();
      }
   }

   @Override
   public void reloadData() {

   }

   /**
    * Taps on ADInfo objects of any other class are ignored. Only InformationAdvertListBean ads
    * open anything.
    */
   private CycleViewPagerPoint.ImageCycleViewListener mAdCycleViewListener = new CycleViewPagerPoint.ImageCycleViewListener() {
      @Override
      public void onImageClick(ADInfo info, int position, View imageView) {

         if (info instanceof  InformationGroupVo.InformationAdvertListBean){
            InformationGroupVo.InformationAdvertListBean ad = (InformationGroupVo.InformationAdvertListBean) info;
            LUtil.bannerClick(getContext(),
                    ad.getOpenType(),
                    ad.getContent(),
                    ad.getNeedLogin(),
                    ad.getOpenParam());
         }
      }
   };

   @Override
   public void beforeCreate() {

   }

   @Override
   public void Exception(int requestCode, String errorMsg) {

   }

   @Override
   public void Failed(int requestCode, int errorNo) {

   }
}
