/*
 * Reacts to app-wide broadcasts by their action string. It closes or finishes the receiving
 * activity for exit and deposit success, relays a login event as two further broadcasts, and
 * ignores the other actions it knows.
 */
package com.quaranex.www.cyjs.main.order.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quaranex.www.cyjs.MyApplication;

/**
 * 广播接收者  根据broadcast传来的Action跳转页面或做处理
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Actions are matched by exact string, and an action that matches no branch has no effect.
        if (action.equals("IF_Finish")) {  //退出
            // Removal happens only when the receiver was registered on an Activity; any other
            // context is ignored.
            if (context instanceof Activity)
                MyApplication.getInstance().removeAct((Activity) context);
        } else if (action.equals("IF_ToMyOrder")) {    //跳转个人中心，不做处理
        } else if (action.equals("IF_Login")) {     //登录
            if (context != null) {
                // A login is relayed as two new broadcasts, and the second one carries extra
                // "type" set to 2.
                context.sendBroadcast(new Intent("NetWorkFragmentReceiver"));
                context.sendBroadcast(new Intent("MatchMainActReceiver").putExtra("type", 2));
            }

        } else if (action.equals("IF_Logout")) {    //退出登录，不做处理
        } else if (action.equals("IF_Deposit_Suc")){        //充值成功的广播，退出当前页
            // RESULT_OK is set before finish so that an activity started for a result reports
            // success to its caller.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }
}
