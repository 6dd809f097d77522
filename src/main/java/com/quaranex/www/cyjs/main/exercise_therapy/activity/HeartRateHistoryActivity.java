/*
 * Shows heart-rate history by placing a new HeartRateHistoryFragmrnt in the ll_container view of
 * its layout, under a toolbar titled for heart rate with no right-hand action.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.exercise_therapy.fragment.HeartRateHistoryFragmrnt;

public class HeartRateHistoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HeartRateHistoryFragmrnt localExerciseFr = new HeartRateHistoryFragmrnt();
        // Using replace rather than add means that, if the activity is recreated with a restored
        // fragment in the container, the new fragment takes its place instead of stacking on top.
        transaction.replace(R.id.ll_container, localExerciseFr);
        transaction.commit();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_heart_rate_history;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this,R.mipmap.arrow_back, "心率", "");
    }
}
