/*
 * A screen with a back-arrow toolbar titled "退款详情" and the activity_refunds layout; onCreate binds
 * views through ButterKnife, though the class declares no bound fields or click handlers.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

public class RefundsActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_refunds;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "退款详情", "");
    }

}
