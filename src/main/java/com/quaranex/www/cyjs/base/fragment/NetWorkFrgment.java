/*
 * Handles network callbacks for fragments and listens for refresh broadcasts. onActionSuccess
 * parses the JSON reply and passes its status to successInit. Status 200 then goes to Success; any
 * other status shows the server's "message" as a toast. A failure calls failInit and then Failed.
 * An exception calls Exception at once and runs failInit ten seconds later. A broadcast whose
 * action equals Tag, and whose "type" extra is 100 or missing, calls reloadData.
 */
package com.quaranex.www.cyjs.base.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.okhttps.OkHttpActionHelper;
import com.android.base.lhr.okhttps.OnActionListener;
import com.android.base.lhr.utils.LMessageAlert;
import com.hjq.toast.ToastUtils;

public abstract class NetWorkFrgment extends BaseFrgment implements OnActionListener {

    protected OkHttpActionHelper okHttpActionHelper;
    public LMessageAlert messageAlert;
    public static final String receiverTag = "NetWorkFragmentReceiver";
    /**
     * This is the action the receiver compares every broadcast against. initReceiver replaces it.
     */
    public String Tag = receiverTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity, because both the alert and the receiver registration go
        // through getActivity().
        messageAlert = new LMessageAlert(getActivity());
        // Registers with the default tag; a subclass calling initReceiver again unregisters and
        // replaces baseReceiver, and the latest one is unregistered in onDestroy.
        initReceiver(Tag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseReceiver != null) {
            getActivity().unregisterReceiver(baseReceiver);
            baseReceiver = null;
        }
    }

    private BaseFragmentReceiver baseReceiver;

    protected void initReceiver(String tag) {
        // The tag is used both as the filter action and as the stored Tag, so only broadcasts sent
        // with exactly this action reach reloadData.
        Tag = tag;
        if (baseReceiver != null) {
            getActivity().unregisterReceiver(baseReceiver);
        }
        baseReceiver = new BaseFragmentReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(tag);
        getActivity().registerReceiver(baseReceiver, filter);
    }

    public class BaseFragmentReceiver extends BroadcastReceiver {
        public static final int TAG_Refresh = 100;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals(Tag)) {
                // A missing "type" extra defaults to TAG_Refresh, so a broadcast that carries only
                // the action still triggers a reload.
                int type = intent.getIntExtra("type", TAG_Refresh);
                switch (type) {
                    case TAG_Refresh:
                        reloadData();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 切换内容视图与占位视图：state 为 1 时显示 open、隐藏 close；为 0 时相反
     */
    public void changeSimpleLayout(View close, View open, int state) {
        // Any state other than 1 or 0 changes nothing. close may be null, and then only open is
        // toggled.
        switch (state) {
            case 1:
                open.setVisibility(View.VISIBLE);
                if (close != null) {
                    close.setVisibility(View.GONE);
                }

                break;
            case 0:
                open.setVisibility(View.GONE);
                if (close != null) {
                    close.setVisibility(View.VISIBLE);
                }

                break;
            default:
                break;
        }
    }

    public void dataEmpty(LOccupying occupying, int iconSrc, String titleText, String subText) {
        // A null placeholder is ignored. Otherwise its icon, title and subtitle are replaced
        // together.
        if (occupying == null)
            return;
        occupying.reset(new LOccupying.MyOccupyValue(iconSrc, titleText, subText), null, 0, 0, View.GONE);
    }


    @Override
    public void onActionSuccess(int what, String result) {
        JSONObject json = JSONObject.parseObject(result);
        // Status 200 is the only success code here. For example, status 300 with message "m" calls
        // successInit(300) and shows "m", and Success is not called.
        int status = json.getInteger("status");
        String msg = json.getString("message");
        successInit(status);
        switch (status) {
            case 200:
                Success(what, json);
                break;
            default:
                if (msg != null) {
                    ToastUtils.show(msg);
                }
                break;
        }
    }

    public void successInit(int status) {

    }

    @Override
    public void onActionFailed(int what, int status) {
        failInit();
        Failed(what, status);
    }

    public void failInit() {

    }

    /**
     * 在尝试10s之后会自动初始化状态
     */
    @Override
    public void onActionException(int what, String errorMsg) {
        // The Handler posts to the calling thread's looper. failInit runs 10,000 ms later, while
        // Exception runs immediately.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                failInit();
            }
        }, 1000 * 10);
        Exception(what, errorMsg);
    }

    public abstract void Exception(int what, String errorMsg);

    public abstract void Failed(int what, int status);

    public abstract void Success(int what, JSONObject result);

    public abstract void reloadData();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
