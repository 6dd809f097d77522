/*
 * Shows the blood-sugar history screen: onCreate puts a new BloodSugarHistoryFragmrnt into
 * ll_container of activity_blood_sugar_history, and the toolbar carries a back arrow and the title
 * 血糖 with no right-hand text.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.exercise_therapy.fragment.BloodSugarHistoryFragmrnt;

/**
 * 血糖历史记录
 */
public class BloodSugarHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replace removes any fragment already in the container, so a re-created activity ends up
        // showing only the freshly created one.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        BloodSugarHistoryFragmrnt fragmrnt = new BloodSugarHistoryFragmrnt();
        transaction.replace(R.id.ll_container, fragmrnt);
        transaction.commit();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_blood_sugar_history;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "血糖", "");
    }
}
