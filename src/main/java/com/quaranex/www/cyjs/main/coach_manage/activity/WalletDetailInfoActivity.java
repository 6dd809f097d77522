/*
 * A NetWorkBaseActivity whose callbacks are all empty and whose layout id and toolbar are both
 * returned as null, so it adds no layout, toolbar, requests or response handling of its own.
 */
package com.quaranex.www.cyjs.main.coach_manage.activity;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;

public class WalletDetailInfoActivity extends NetWorkBaseActivity {
    @Override
    protected void Exception(int requestCode, String msg) {

    }

    @Override
    protected void Failed(int requestCode, int statusCode) {

    }

    @Override
    protected void Success(int requestCode, JSONObject response) {

    }

    @Override
    public Integer setCustomerViewId() {
        return null;
    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @Override
    public void reloadData() {

    }
}
