/*
 * Hosts BodyCompositionFragment in fl_container and passes it the record id from the intent as its
 * arguments.
 */
package com.talvatia.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.talvatia.R;
import com.talvatia.cont.Common;
import com.talvatia.fragment.BodyCompositionFragment;

/**
 * 体检详情: the body-composition record named by the RECORDID extra, shown by BodyCompositionFragment.
 */
public class HealthRecordDetailActivity extends BaseUiActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_health_record_detail);
        // Only on first creation: after recreation the fragment manager restores the fragment with
        // its arguments, and replacing it would discard the restored one.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // A missing extra passes record id 0.
            args.putLong(Common.RECORDID, getIntent().getLongExtra(Common.RECORDID, 0));
            BodyCompositionFragment fragment = new BodyCompositionFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
        }
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("体检详情");
    }
}
