/*
 * Health guidance screen: gives the network base activity its layout and a toolbar with a back
 * arrow and this title. reloadData and all three network result callbacks are empty, so no request
 * outcome changes the screen from here.
 */
package com.quaranex.www.cyjs.main.healthy_tree.activity;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;

/**
 * 健康指导
 */

public class HealthyGuideActivity extends NetWorkBaseActivity{
    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_healthy_guide;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "健康指导", "");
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
