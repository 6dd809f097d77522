/*
 * Reads the channel from the Intent in onCreate and writes two lines of text. Nothing here talks
 * to a device or the network.
 */
package com.quaranex.www.cyjs.main.minitoring.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;

/**
 * A venue's monitoring screen for one camera, started with the int extra "id" (the camera's
 * channel). The picture comes from the venue's camera over its own device link, which is not
 * available here: this plain stand-in shows the channel and that no device is connected.
 */
public class IPLoginPreviewActivity extends BaseActivity {

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_ip_login_preview;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "场馆监控", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the "id" extra the default -1 is used, and the screen shows 监控通道：-1.
        int id = getIntent().getIntExtra("id", -1);
        // These views are looked up only after super.onCreate, where the layout from
        // setCustomerViewId is expected to be in place; findViewById returns null before the
        // content view is set.
        TextView tvChannel = (TextView) findViewById(R.id.tv_channel);
        TextView tvStatus = (TextView) findViewById(R.id.tv_status);
        tvChannel.setText("监控通道：" + id);
        tvStatus.setText("未连接到监控设备");
    }
}
