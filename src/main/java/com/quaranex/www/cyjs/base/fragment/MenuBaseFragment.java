/*
 * Shows a horizontal menu list above a container of child fragments, and shows one fragment at a
 * time by hiding all of them and then showing the chosen one. onCreateView binds the views and
 * then calls afterCreate. afterCreate must assign fragments and menuAdapter, because initFragments
 * and initialise use both straight away. changeFragment uses the same index for the adapter's
 * selected position and for the fragment list, so menu position i maps to fragments.get(i).
 */
package com.quaranex.www.cyjs.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.quaranex.www.cyjs.R;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuBaseFragment <T> extends BaseFrgment{

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        rvMenu = view.findViewById(R.id.rv_menu);
        llFragmentContainer = view.findViewById(R.id.ll_fragment_container);
        llContainer = view.findViewById(R.id.ll_container);
        afterCreate();
        initFragments();
        initialise();
        return view;
    }

    private void initialise(){
        // The layout is horizontal and not reversed. getMenus supplies the whole item list, which
        // replaces the adapter's current data.
        rvMenu.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false));
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.setNewData(getMenus());
    }

    private void initFragments(){
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Only fragments that are not yet attached are added, so each fragment enters the
            // container once.
            if (!fragment.isAdded())
                ft.add(R.id.ll_fragment_container,fragment);
        }
        ft.commit();
    }

    public abstract void afterCreate();

    public void changeFragment(int position) {
        // Out-of-range positions are ignored. For example, with three fragments, positions 3 and
        // -1 both return without changing anything.
        if (position < 0 || position >= fragments.size())
            return;
        menuAdapter.resetPosition(position);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            ft.hide(fragments.get(i));
        }
        ft.show(fragments.get(position));
        // Allows state loss, so a switch made after the host saved its state is still committed
        // instead of failing.
        ft.commitAllowingStateLoss();
    }

    protected LinearLayout llContainer;
    protected RecyclerView rvMenu;
    protected LBaseAdapter menuAdapter;
    protected LinearLayout llFragmentContainer;
    protected ArrayList<Fragment> fragments;

    protected abstract List<T> getMenus();
}
