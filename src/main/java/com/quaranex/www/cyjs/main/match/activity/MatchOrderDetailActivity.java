/*
 * Activity with no behaviour of its own: every network callback is empty, and it supplies neither
 * a layout id nor a toolbar.
 */
package com.quaranex.www.cyjs.main.match.activity;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;

public class MatchOrderDetailActivity extends NetWorkBaseActivity {
    @Override
    protected void Exception(int requestCode, String tip) {

    }

    @Override
    protected void Failed(int requestCode, int errCode) {

    }

    @Override
    protected void Success(int requestCode, JSONObject data) {

    }

    @Override
    public void reloadData() {

    }

    /**
     * Returns null rather than a layout resource id.
     */
    @Override
    public Integer setCustomerViewId() {
        return null;
    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }
}
