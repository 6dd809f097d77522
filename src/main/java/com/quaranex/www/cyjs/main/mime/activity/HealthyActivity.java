/*
 * Shows two image buttons that each open HealthDetectionActivity, passing an int "type" extra that
 * decides which page it shows. ButterKnife.bind in onCreate binds both ImageViews and routes their
 * clicks to onClick.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

public class HealthyActivity extends BaseActivity {

    @BindView(R.id.iv_healtl_report)
    ImageView ivHealtlReport;
    @BindView(R.id.iv_health_records)
    ImageView ivHealthRecords;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.healthy;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back,"健康档案","");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * One handler serves both images and tells them apart by view id. The report image sends type
     * 1 and the records image sends type 2, matching the two branches in HealthDetectionActivity.
     */
    @OnClick({R.id.iv_healtl_report, R.id.iv_health_records})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_healtl_report:
                Intent intent = new Intent(this, HealthDetectionActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.iv_health_records:
                Intent intent1 = new Intent(this, HealthDetectionActivity.class);
                intent1.putExtra("type",2);
                startActivity(intent1);

                break;
        }
    }
}
