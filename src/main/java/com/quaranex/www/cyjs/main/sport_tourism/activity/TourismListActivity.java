/*
 * Shows the list screen: a transparent status bar, a toolbar padded below it, and a
 * TourismListFragment added into the container layout. onCreate sets window options, binds views
 * and then builds the toolbar and the fragment, in that order. Tapping the toolbar's left button
 * hands this activity to the application's removeAct.
 */
package com.quaranex.www.cyjs.main.sport_tourism.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.sport_tourism.fragment.TourismListFragment;

/**
 * <p><b>Package</b> com.quaranex.www.cyjs.main.sport_tourism.activity </p>
 * <p><b>Classname</b> TourismListActivity </p>
 * <p>Description: 得到精品路线列表页</p>
 */
public class TourismListActivity extends BaseActivity {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.v_toolbar)
    public LToolBar vToolbar;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_tourism_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These are assigned before super.onCreate so that the base class's creation already sees
        // them.
        statusBarColor = ColorUtil._00000000;
        needFitWindow = false;
        super.onCreate(savedInstanceState);
        // Binding has to come before initiate, because initiate uses vToolbar and llContainer.
        ButterKnife.bind(this);
        initiate();
    }

    private void initiate() {
        // Window fitting is off, so a top padding equal to the status bar height keeps the toolbar
        // content out from under the status bar.
        vToolbar.setPadding(0, LUtil.getStatusBarHeight2(this),0,0);
        vToolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().removeAct(TourismListActivity.this);
            }
        });
        initFragment();
    }

    private void initFragment(){
        TourismListFragment fragment = new TourismListFragment(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment is placed in the container by its view id, so llContainer must have an id
        // in the layout.
        ft.add(llContainer.getId(), fragment);
        // Allowing state loss means the commit does not throw if the activity state was already
        // saved, but the add can then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }
}
