/*
 * Shows the temperature history screen by placing a history fragment into the layout's container.
 * The overrides hand the base class its layout id and a toolbar with a back arrow, the title "体温"
 * and empty right-hand text.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.exercise_therapy.fragment.TemperatureHistoryFragmrnt;

/**
 * Describe: 体温历史
 */
public class TemperatureHistoryActivity extends BaseActivity {
    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_tempreature_history;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "体温", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment already sits in ll_container, so the container holds
        // only this one. The layout returned above must contain ll_container.
        transaction.replace(R.id.ll_container, new TemperatureHistoryFragmrnt());
        transaction.commit();
    }
}
