/*
 * Shows the blood-pressure history screen by placing a new BloodPressureHistoryFragmrnt into the
 * ll_container view of activity_blood_pressure_history, under a toolbar with a back arrow and the
 * title 血压.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.exercise_therapy.fragment.BloodPressureHistoryFragmrnt;

/**
 * 血压历史记录
 */
public class BloodPressureHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created and committed on every onCreate, including re-creation, where
        // replace swaps out any fragment already restored into the container.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        BloodPressureHistoryFragmrnt fragmrnt = new BloodPressureHistoryFragmrnt();
        transaction.replace(R.id.ll_container, fragmrnt);
        transaction.commit();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_blood_pressure_history;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "血压", "");
    }
}
