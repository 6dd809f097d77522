/*
 * Shows a wallet payment code as both text and a 640x640 QR image, with the screen set to full
 * brightness. initData posts "wallet/qrcode"; Success draws the code, stores the fetch time under
 * "Key_WalletPayCode" and starts a once-a-second Handler check that fetches a new code once enough
 * time has passed. A refresh tap, or a broadcast with type 1, fetches again, and a broadcast with
 * type 0 closes the screen. onDestroy removes pending checks and unregisters the receiver.
 */
package com.quaranex.www.cyjs.main.login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.SettingHelper;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.BarcodeUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.google.zxing.WriterException;

import java.util.HashMap;

public class PayCodeActivity extends NetWorkBaseActivity implements View.OnClickListener{
    LToolBar vTool;
    TextView payCodeTv;
    ImageView payErCodeIv;
    LinearLayout refreshLayout;

    public static final String receiver_tag = "PayCode";
    public static final String receiver_type = "PayCode_type";

    PayCodeReceiver payCodeReceiver;
    private String erCode = "";

    /**
     * Polls on the main thread: each message 101 compares the current time with the saved fetch
     * time. With a save at 1000, a check at 1059 gives 59 and reschedules after 1000 ms; a check
     * at 1060 gives 60 and calls initData.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==101){
                if((StrUtil.getCurrentTime()-SettingHelper.getLong("Key_WalletPayCode", 0L))>=60){
                    initData();
                }else{
                    handler.sendEmptyMessageDelayed(101, 1000);
                }
            }
        }
    };

    private void initReceiver() {
        payCodeReceiver = new PayCodeReceiver();
        // 创建IntentFilter对象
        IntentFilter intentFilter = new IntentFilter();
        // 给IntentFilter添加action
        intentFilter.addAction(receiver_tag);
        // 注册广播接收者
        registerReceiver(payCodeReceiver, intentFilter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 最大亮度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Brightness 1.0f is the window maximum and applies to this window only.
        lp.screenBrightness = 1.0f;
        getWindow().setAttributes(lp);

        okHttpActionHelper = MainHttpHelper.getInstance();
        initView();
        initData();
        initReceiver();
    }

    @Override
    public void Close() {
        // Also removes this activity from the application's list after the base close.
        super.Close();
        MyApplication.getInstance().removeAct(this);
    }

    protected void initView() {
        vTool = (LToolBar) findViewById(R.id.v_tool);
        vTool.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(PayCodeActivity.this);
            }
        });
        payCodeTv = (TextView) findViewById(R.id.payCodeTv);
        payErCodeIv = (ImageView) findViewById(R.id.payErCodeIv);
        refreshLayout = (LinearLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnClickListener(this);
    }

    protected void initData() {
        HashMap<String, String> parames = LUtil.getLoginRequestMap(true);
        okHttpActionHelper.post(1, "wallet/qrcode", parames, this);
    }

    protected void QRCodeView(String code) {
        payCodeTv.setText(code);
        try {
            // On WriterException the text still updates, while the image keeps whatever bitmap it
            // showed before.
            Bitmap qrBit = BarcodeUtil.writeQR(code, "utf-8", 640, 640);
            payErCodeIv.setImageBitmap(qrBit);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.refreshLayout) {
            // Dropping the pending check before the new fetch leaves only the chain that the next
            // Success starts.
            handler.removeMessages(101);
            initData();
        }
    }

    @Override
    protected void Success(int action, JSONObject rtnInfo) {
        if (action == 1) {
            erCode = rtnInfo.getString("infobean");
            QRCodeView(erCode);
            // Saves the time of this fetch before sending 101, so the first check measures from
            // now.
            SettingHelper.setLong("Key_WalletPayCode", StrUtil.getCurrentTime());
            handler.sendEmptyMessage(101);
        }
    }

    @Override
    protected void Failed(int action, int error) {

    }

    @Override
    protected void Exception(int action, String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing message 101 stops the polling chain from calling initData after the activity is
        // gone.
        handler.removeMessages(101);
        unregisterReceiver(payCodeReceiver);
    }

    @Override
    public LToolBar setToolBar() {
        return null;
    }

    @Override
    public void reloadData() {

    }

    class PayCodeReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(receiver_tag)) {
                // A missing type extra reads as 0 and closes the screen.
                switch (intent.getIntExtra(receiver_type, 0)) {
                    case 0:
                        MyApplication.getInstance().removeAct(PayCodeActivity.this);
                        break;
                    case 1:
                        initData();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.wallet_pay_code;
    }
}
