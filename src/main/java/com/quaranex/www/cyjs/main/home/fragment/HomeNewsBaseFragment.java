/*
 * Base for a home tab with a search box, message and scan buttons, a horizontal menu list, and a
 * stack of child fragments of which one is meant to show at a time. onCreateView inflates the
 * layout, finds the views, wires the three buttons to onClick and finally calls the subclass's
 * afterCreate. A subclass assigns fragments and menuAdapter and then calls initViewBase, which
 * adds every child fragment to the container and loads getMenus into the menu. changeFragment then
 * switches the visible child and the adapter's selected position together.
 */
package com.quaranex.www.cyjs.main.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.fragment.NetWorkFrgment;
import com.quaranex.www.cyjs.main.QRCode.MipcaActivityCapture;
import com.quaranex.www.cyjs.main.home.activity.MainSearchActivity;
import com.quaranex.www.cyjs.main.home.util.RecycleViewDivider2;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.message.activity.MessageListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @param <T> 菜单项
 */
public abstract class HomeNewsBaseFragment<T> extends NetWorkFrgment implements View.OnClickListener {
    protected FrameLayout flSearch;
    protected ImageView ivMessage, ivScan;
    protected RecyclerView rvMenu;
    protected LinearLayout llFragmentContainer, llContainer;
    /**
     * Supplied by the subclass. initialise and changeFragment both call it, so it must be set
     * before initViewBase or changeFragment runs.
     */
    protected LBaseAdapter menuAdapter;
    /**
     * Child fragments in menu order: choosing menu position i shows the fragment at index i.
     */
    protected ArrayList<Fragment> fragments;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_homefragment_news, container, false);
        flSearch = (FrameLayout) view.findViewById(R.id.fl_search);
        ivMessage = (ImageView) view.findViewById(R.id.iv_message);
        ivScan = (ImageView) view.findViewById(R.id.iv_scan);
        rvMenu = (RecyclerView) view.findViewById(R.id.rv_menu);
        llFragmentContainer = (LinearLayout) view.findViewById(R.id.ll_fragment_container);
        llContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        flSearch.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        rvMenu.addItemDecoration(new RecycleViewDivider2(getContext(), LinearLayoutManager.HORIZONTAL));
        // Runs last, after all view fields and listeners are set, so a subclass can safely use
        // them here.
        afterCreate();
        return view;
    }


    /**
     * fragments and menuAdapter must both be non-null when this runs. Children are attached first,
     * then the menu is filled.
     */
    protected void initViewBase() {
        initFragments();
        initialise();
    }

    /**
     * 此方法决定onCreateView最后执行，所有实例被创建，可以放心使用
     */
    public abstract void afterCreate();

    private void initialise() {
        rvMenu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setNewData(getMenus());
    }

    /**
     * All children go into one transaction and none is hidden here. Until changeFragment runs,
     * they all sit in the container together.
     */
    private void initFragments() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            ft.add(R.id.ll_fragment_container, fragment);
        }
        // Plain commit throws IllegalStateException if the host's state has already been saved,
        // unlike the commit in changeFragment.
        ft.commit();
    }

    /**
     * 获取菜单信息
     */
    protected abstract List<T> getMenus();

    /**
     * Positions outside 0 to size minus 1 return before anything changes. With three fragments,
     * position 1 hides indices 0, 1 and 2, then shows 1 in the same transaction, leaving only that
     * child visible. Position 3 or -1 leaves both adapter and fragments untouched.
     */
    public void changeFragment(int position) {
        if (position < 0 || position >= fragments.size()) return;
        menuAdapter.resetPosition(position);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            ft.hide(fragments.get(i));
        }
        ft.show(fragments.get(position));
        // Lets a switch go through even after state is saved. Such a switch can be lost if the
        // host is later restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.fl_search://搜索
                startActivity(new Intent(getActivity(), MainSearchActivity.class));
                break;
            case R.id.iv_message://消息
                // Messages and scanning require a logged-in user. Without one, the login screen
                // opens instead.
                if (MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), MessageListActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.iv_scan://扫一扫
                if (MyApplication.getInstance().isLogin()) {
                    // Request code 100 marks the scan result when it comes back through
                    // onActivityResult.
                    startActivityForResult(new Intent(getActivity(), MipcaActivityCapture.class),100);
                }else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }
}
