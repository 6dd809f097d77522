/*
 * Provides a screen with a horizontal menu strip above a stack of fragments, where one fragment is
 * shown at a time. onCreate looks up the views, then calls afterCreate, initFragments and
 * initialise in that order. afterCreate must therefore fill fragments and menuAdapter before the
 * other two read them. changeFragment switches the visible fragment and tells the adapter which
 * menu item is now current.
 */
package com.quaranex.www.cyjs.base.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

import java.util.ArrayList;
import java.util.List;

abstract public class MenuBaseActivity<T> extends BaseActivity {
    protected RecyclerView rvMenu;
    protected LinearLayout llFragmentContainer,llContainer;
    protected ArrayList<Fragment> fragments;
    protected LBaseAdapter menuAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rvMenu = (RecyclerView) findViewById(R.id.rv_menu);
        llFragmentContainer = (LinearLayout) findViewById(R.id.ll_fragment_container);
        llContainer = (LinearLayout) findViewById(R.id.ll_container);
        afterCreate();
        initFragments();
        initialise();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_menu;
    }

    @Override
    public LToolBar setToolBar() {
        // The toolbar title is the activity's class name relative to the package.
        return new LToolBar(this,R.mipmap.icon_back,getLocalClassName(),"");
    }

    private void initialise() {
        rvMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL,false));
        rvMenu.setAdapter(menuAdapter);
        // getMenus is only called here, once per onCreate.
        menuAdapter.setNewData(getMenus());
    }
    private void initFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // After the activity is recreated, the fragment manager already holds fragments under
            // the tags menu_tab_0, menu_tab_1 and so on. Reusing them keeps duplicates from being
            // added and keeps the list pointing at the live instances.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("menu_tab_" + i);
            if (restored != null) {
                fragments.set(i, restored);
            } else {
                // Newly added fragments are all visible until changeFragment hides every one but
                // the chosen one.
                transaction.add(R.id.ll_fragment_container,fragments.get(i),"menu_tab_" + i);
            }
        }
        transaction.commit();
    }
    protected abstract List<T> getMenus();
    public void changeFragment(int index) {
        // An out-of-range index, such as -1 or fragments.size(), is ignored and changes nothing.
        if(index<0 || index>=fragments.size())
            return;
        menuAdapter.resetPosition(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.hide(fragments.get(i));
        }
        transaction.show(fragments.get(index));
        // Allowing state loss lets a switch go through even after the activity state has been
        // saved; such a switch may not survive recreation.
        transaction.commitAllowingStateLoss();
    }
    public abstract void afterCreate();
}
