/*
 * Sets up a therapy history screen from its layout and a toolbar titled "历史记录". It sends no
 * requests itself, so the network callbacks and reloadData that the base class requires are left
 * empty.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.activity;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;

/**
 * Describe: 历史记录
 */
public class TherapyHistoryActivity extends NetWorkBaseActivity {
    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_therapy_history;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "历史记录", "");
    }

    @Override
    protected void Success(int requestCode, JSONObject data) {
    }

    @Override
    protected void Failed(int requestCode, int status) {
    }

    @Override
    protected void Exception(int requestCode, String status) {   }

    @Override
    public void reloadData() {

    }
}
