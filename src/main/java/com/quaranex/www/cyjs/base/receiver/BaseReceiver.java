/*
 * Receiver tied to one screen and one action string; on a matching broadcast it reads an int
 * "type" extra and either finishes the screen or asks it to reload its data.
 */
package com.quaranex.www.cyjs.base.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;

/**
 * 注册在某个页面上的广播：type 为 1 时关闭页面，其余(登录 0、刷新 2 等)让页面重新加载数据
 */
public class BaseReceiver extends BroadcastReceiver {
    /**
     * The screen this receiver acts on, held for as long as the receiver lives.
     */
    private final Context context;
    private final String registerType;

    public BaseReceiver(Context context, String registerType) {
        this.context = context;
        this.registerType = registerType;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        // A broadcast whose action differs from registerType is dropped, even if the receiver's
        // filter let it through.
        if (intent == null || !registerType.equals(intent.getAction())) {
            return;
        }
        // A missing extra defaults to 2, so a broadcast without "type" reloads rather than closes;
        // type 0 or 5 also reloads.
        int type = intent.getIntExtra("type", 2);
        if (type == 1) {
            // For type 1 a context that is not an Activity is left alone; for other types a
            // context that is not a NetWorkBaseActivity does nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else if (context instanceof NetWorkBaseActivity) {
            ((NetWorkBaseActivity) context).reloadData();
        }
    }
}
