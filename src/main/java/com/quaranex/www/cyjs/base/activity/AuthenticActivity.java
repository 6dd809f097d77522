/*
 * Shows one of three explanations picked from the int extra "data", with a button that closes the
 * page.
 */
package com.quaranex.www.cyjs.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;

/**
 * 实名认证提示：按服务端返回的状态(1200 未认证、1300 审核中、1400 未通过)说明原因
 */
public class AuthenticActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as 1200, and any code other than 1300 or 1400 gets the
        // not-yet-verified text.
        int status = getIntent().getIntExtra("data", 1200);
        // findViewById works here because super.onCreate has already set the content from
        // setCustomerViewId.
        TextView tvMessage = (TextView) findViewById(R.id.tv_message);
        if (status == 1300) {
            tvMessage.setText("您的实名认证正在审核中，请耐心等待");
        } else if (status == 1400) {
            tvMessage.setText("您的实名认证未通过，请重新提交认证资料");
        } else {
            tvMessage.setText("该功能需要实名认证，请先完成实名认证");
        }
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Close();
            }
        });
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_authentic;
    }

    @Override
    public LToolBar setToolBar() {
        // The back arrow closes the page through the left click handler BaseActivity attaches.
        return new LToolBar(this, R.mipmap.arrow_back, "实名认证", "");
    }
}
