/*
 * Hosts the coach's order list as five tabs, each an OrderFragment built with its tab index.
 * afterCreate fills the fragment list and menu adapter, and getMenus supplies the five tab titles
 * in the same order. A menu tap marks the tapped item and switches to the fragment at that
 * position, and onCreate opens the first tab.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import android.os.Bundle;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.MenuBaseActivity;
import com.quaranex.www.cyjs.main.coach_manage.adapter.OrderListMenuAdapter;
import com.quaranex.www.cyjs.main.coach_manage.entity.OrderMenuBean;
import com.quaranex.www.cyjs.main.coach_manage.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends MenuBaseActivity {
  public static String ORDERINFO = "orderinfo";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses the fragments list, so afterCreate must have filled it by this point.
    changeFragment(0);
  }

  @Override
  public void afterCreate() {
    fragments = new ArrayList();
    fragments.add(new OrderFragment(0));
    fragments.add(new OrderFragment(1));
    fragments.add(new OrderFragment(2));
    fragments.add(new OrderFragment(3));
    fragments.add(new OrderFragment(4));
    menuAdapter = new OrderListMenuAdapter(this);
    menuAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Menu position doubles as fragment index: tapping the third title shows OrderFragment(2).
        menuAdapter.resetPosition(pos);
        changeFragment(pos);
      }
    });
  }

  @Override
  public LToolBar setToolBar() {
    return new LToolBar(this, R.mipmap.arrow_back, "订单", "");
  }

  @Override
  protected List getMenus() {
    // The order must match the fragments list, since the tapped position picks both.
    List<OrderMenuBean> menus = new ArrayList<>();
    menus.add(OrderMenuBean.builder().title("全部").build());
    menus.add(OrderMenuBean.builder().title("已付款").build());
    menus.add(OrderMenuBean.builder().title("待授课").build());
    menus.add(OrderMenuBean.builder().title("退款单").build());
    menus.add(OrderMenuBean.builder().title("已完成").build());
    return menus;
  }
}
