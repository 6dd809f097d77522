/*
 * Shows the blood-oxygen history screen: onCreate puts a new BloodOxygenHistoryFragmrnt into
 * R.id.ll_container, while setCustomerViewId and setToolBar hand BaseActivity the screen's layout
 * and its toolbar, which has a back arrow and the title 血氧.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.exercise_therapy.fragment.BloodOxygenHistoryFragmrnt;

/**
 * Shows the blood-oxygen history by placing one fragment in the container.
 */
public class BloodOxygenHistoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BloodOxygenHistoryFragmrnt fragmrnt = new BloodOxygenHistoryFragmrnt();
        // replace drops any fragment already in the container, such as one the fragment manager
        // restored after the activity was recreated, so a single history fragment is left.
        transaction.replace(R.id.ll_container, fragmrnt);
        transaction.commit();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_blood_oxygen_history;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this,R.mipmap.arrow_back, "血氧", "");
    }

}
