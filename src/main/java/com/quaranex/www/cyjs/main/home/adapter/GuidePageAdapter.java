/*
 * Backs a ViewPager with a fixed list of views. Each page adds its view to the container when the
 * pager asks for it and removes it when the pager drops it. The same view object therefore serves
 * its page every time.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Pages of the guide screen: one ready-made view per page, shown in the given order.
 */
public class GuidePageAdapter extends PagerAdapter {
    private final ArrayList<View> views;

    public GuidePageAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
