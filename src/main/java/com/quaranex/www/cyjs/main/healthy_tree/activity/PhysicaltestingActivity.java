/*
 * Test record screen: binds two images through ButterKnife and sends both taps to onClick. Only
 * the view-report image acts, opening PhysicalTestingDetailActivity with no extras. The
 * constitution image is bound and clickable, but onClick has no case for it. reloadData and the
 * network callbacks are empty.
 */
package com.quaranex.www.cyjs.main.healthy_tree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;

/**
 * 检测记录
 */

public class PhysicaltestingActivity extends NetWorkBaseActivity{
    /*体质*/
    @BindView(R.id.iv_physical_testing)
    ImageView ivPhysicalTesting;
    /*查看报告*/
    @BindView(R.id.iv_click)
    ImageView ivClick;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_physical_testing;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "检测记录", "");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. ButterKnife.bind fills both image fields through
        // PhysicaltestingActivity_ViewBinding and throws if either id is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected void Exception(int code, String message) {

    }

    @Override
    protected void Success(int code, JSONObject json) {

    }

    @Override
    protected void Failed(int code, int errorCode) {

    }

    @OnClick({R.id.iv_physical_testing, R.id.iv_click})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            //健康报告
           case R.id.iv_click:
               // The detail screen is started with no extras, so the intent carries no record
               // identifier.
               intent = new Intent(this, PhysicalTestingDetailActivity.class);
               startActivity(intent);
               break;
        }
    }
}
