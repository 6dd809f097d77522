/*
 * Physical testing screen: sets its layout and a toolbar with a back arrow, the title and the
 * label "自测". After base creation, it makes the toolbar's right-side click open
 * WebViewGiftActivity on the self-test page. The page is passed in a PassInfo parcel with
 * needLogin 0 and title "自测". reloadData and the network callbacks are empty.
 */
package com.quaranex.www.cyjs.main.healthy_tree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.main.venue.activity.WebViewGiftActivity;
import com.quaranex.www.cyjs.main.venue.entity.PassInfo;

/**
 * 体质检测首页
 */

public class HealthyTestingActivity extends NetWorkBaseActivity{

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_healthy_testing;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "体质检测", "自测");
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolBar is an inherited field. The listener is set only after super.onCreate, so the
        // base class has finished its setup first.
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //自测
                Intent intent = new Intent(HealthyTestingActivity.this, WebViewGiftActivity.class);
                Bundle bun2 = new Bundle();
                // putExtras copies contents when it runs, so the PassInfo reaches the intent only
                // through the second call below.
                intent.putExtras(bun2);
                PassInfo p2 = new PassInfo();
                p2.needLogin = 0;
                p2.title = "自测";
                p2.value = "http://api.example/tree/selfTest.html";
                bun2.putParcelable("PassInfo", p2);
                intent.putExtras(bun2);
                startActivity(new Intent(intent));
            }
        });
    }
}
