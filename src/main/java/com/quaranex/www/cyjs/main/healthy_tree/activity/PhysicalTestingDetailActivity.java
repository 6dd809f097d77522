/*
 * Detail screen for a test record, opened from PhysicaltestingActivity. It gives the network base
 * activity its layout and a toolbar with a back arrow and the title "健康报告". Its reloadData and
 * three result callbacks are empty, so no request outcome changes the screen.
 */
package com.quaranex.www.cyjs.main.healthy_tree.activity;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;

/**
 * 检测记录详情
 */

public class PhysicalTestingDetailActivity extends NetWorkBaseActivity{
    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_physical_testing_detail;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "健康报告", "");
    }

    @Override
    public void reloadData() {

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
}
