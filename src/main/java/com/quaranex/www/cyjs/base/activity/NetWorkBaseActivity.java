/*
 * Serves as the base for screens that make HTTP requests. It implements the request listener and
 * turns each reply into either a subclass callback or an app-wide action. onActionSuccess parses
 * the JSON body, stops the loading dialog and dispatches on the status field, and only status 200
 * reaches Success. Failures and exceptions go to Failed and Exception, along with the failInit
 * hook. getCustomerView builds the screen as a vertical stack of toolbar, optional placeholder and
 * inflated content, and the netError, serverError and dataEmpty helpers reset that placeholder
 * with reloadData as the retry action.
 */
package com.quaranex.www.cyjs.base.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.LApplication;
import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.map.MapInfo;
import com.android.base.lhr.map.MapUtils;
import com.android.base.lhr.okhttps.OkHttpActionHelper;
import com.android.base.lhr.okhttps.OnActionListener;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.receiver.BaseReceiver;
import com.quaranex.www.cyjs.global.helper.LoginHelper;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.login.activity.PayPwdActivity;
import com.hjq.toast.ToastUtils;

public abstract class NetWorkBaseActivity extends BaseActivity implements OnActionListener {
    public OkHttpActionHelper okHttpActionHelper;
    private LOccupying occupying;
    /**
     * Defaults to baseTag; a subclass that wants a different receiver tag must set it before this
     * class's onCreate runs.
     */
    public String receiverTag = baseTag;

    public static final String baseTag = "NetWorkBaseActReceiver";
    public BaseReceiver baseReceiver;
    public LMessageAlert messageAlert;
    private AlertDialog mapDialog;

    /** Offers the installed map apps for a route (mode 0) or a keyword search (mode 1). */
    public void showList(View view, MapInfo mapInfo, int mode) {
        // The returned dialog is kept and passed back to MapUtils.showList on the next call.
        mapDialog = MapUtils.showList(this, mapDialog, view, mapInfo, mode);
    }

    @Override
    public void onActionSuccess(int requestCode, String data) {
        JSONObject object = JSONObject.parseObject(data);
        // The body must carry an integer status, because getInteger's result is unboxed into an
        // int here.
        int status = object.getInteger("status");
        String message = object.getString("message");
        // Called for every parsed reply, whatever the status, so the loading dialog stops before
        // any dispatch.
        successInit(status);
        // Any non-200 reply with a non-empty message shows it as a toast first. For example,
        // {"status":1300,"message":"m"} toasts m and then opens AuthenticActivity with the extra
        // data set to 1300.
        if (status != 200 && message != null&&!message.equals("")) {
            ToastUtils.show(message);
        }
        if (status == 200) {
            Success(requestCode, object);
            // The return makes 200 the only status that reaches Success; statuses not listed below
            // only get the toast.
            return;
        } else if (status == 230) {//跳转到交易密码界面
            startActivity(new Intent(this, PayPwdActivity.class));
        } else if (status == 300) {
            statusOf300(requestCode, object);
        } else if (status == 450) {
            statusOf450(object);
        } else if (status == 503) {
            doServerMaintenance(this, object);
        }
        else if (status == 505) {
            LUtil.downFile(this, object);
        }
        else if (status == 1100) {
            LoginHelper.setLogOut(this);
            startActivity(new Intent(this, LoginActivity.class));
            // The session is cleared and the login screen opened before this screen closes.
            Close();
        }
        /*实名认证相关状态*/
        else if (status == 1200 || status == 1300 || status == 1400) {
            Intent intent = new Intent(this, AuthenticActivity.class);
            intent.putExtra("data", status);
            startActivity(intent);
        }


    }

    /**
     * Static so that code outside this class can show the maintenance dialog from any Context.
     */
    public static void doServerMaintenance(Context mContext, JSONObject object) {
        LMessageAlert mMessageAlert = new LMessageAlert(mContext);
        mMessageAlert.showDialog(null, LMessageAlert.showMessage(
                "服务器维护中", object.getString("message"), "退出", ""),
                new LDialogAlert.TwoBtnListener() {
                    @Override
                    public void left() {
                        // The left button, labelled 退出, calls the application's clearAct.
                        MyApplication.getInstance().clearAct();
                    }

                    @Override
                    public void right() {
                    }
                }, 2, true, Gravity.CENTER, null);
    }

    /**
     * Empty hook that a subclass overrides to handle status 300 with the original request code.
     */
    protected void statusOf300(int requestCode, JSONObject object) {

    }


    /**
     * Empty hook for status 450.
     */
    protected void statusOf450(JSONObject object) {
    }

    protected abstract void Success(int requestCode, JSONObject message);

    protected abstract void Failed(int requestCode, int errorCode);

    protected abstract void Exception(int requestCode, String e);


    @Override
    public void onActionFailed(int requestCode, int errorCode) {
        // failInit runs before the subclass's Failed.
        failInit();
        Failed(requestCode, errorCode);
    }

    @Override
    public void onActionException(int requestCode, String e) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. failInit runs ten seconds later, while Exception is called right away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                failInit();
            }
        }, 10000);
        Exception(requestCode, e);
    }

    @Override
    public void getCustomerView(boolean hasToolBar, boolean hasOccupying) {
        // A null layout id leaves the content view untouched.
        Integer viewId = setCustomerViewId();
        if (viewId != null) {
            if (hasToolBar) {
                // The wrapper layout is created once and reused. removeAllViews lets a repeated
                // call rebuild it without stacking old children.
                if (vLayout == null) {
                    vLayout = new LinearLayout(getBaseContext());
                    vLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                    vLayout.setOrientation(LinearLayout.VERTICAL);
                    if (needFitWindow) {
                        vLayout.setFitsSystemWindows(true);
                        vLayout.setClipToPadding(true);
                    }
                    vLayout.setBackgroundColor(Color.parseColor("#f4f4f4"));
                }
                vLayout.removeAllViews();
                viewLayout = getLayoutInflater().inflate(viewId, vLayout,
                        false);
                toolBar = setToolBar();
                if (toolBar != null) {
                    toolBar.setLeftClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideSoft(v);
                            // Tapping the toolbar's left button hides the keyboard and removes
                            // this activity through LApplication.
                            LApplication.getInstance().removeAct(
                                    NetWorkBaseActivity.this);
                        }
                    });
                    vLayout.addView(toolBar, 0);
                }
                if (hasOccupying) {
                    occupying = new LOccupying(getBaseContext());
                    if (occupying != null) {
                        // The placeholder gets 100dp of top padding and sits between the toolbar
                        // and the content.
                        occupying.setPadding(0, Util.DimenTrans.dip2px(this, 100f),
                                0, 0);
                        vLayout.addView(occupying);
                    }
                    // The initial state follows connectivity: online shows the content; offline
                    // shows the no-network placeholder and hides the content.
                    if (Util.isNetworkConnected(getBaseContext())) {
                        showCustomerView(true);
                    } else {
                        netError();
                        showCustomerView(false);
                    }
                }
                vLayout.addView(viewLayout);

                // Without a toolbar, the layout is used directly and occupying stays null, so the
                // placeholder helpers below do nothing.
                setContentView(vLayout);
            } else {
                setContentView(viewId);
            }
        }
    }

    public void showCustomerView(boolean isShow) {
        showCustomerView(occupying, viewLayout, isShow);
    }

    /**
     * 在请求数据时，要显示占位图则传入占位图布局、已经获取占位图的替代内容则传入对应View
     *
     * @param isShow 显示传入的替代View，或者显示占位图
     */
    public void showCustomerView(View occupying, View viewLayout, boolean isShow) {

        // Content and placeholder are always set to opposite visibility; a null view is skipped.
        if (isShow) {
            if (viewLayout != null) {
                viewLayout.setVisibility(View.VISIBLE);
            }
            if (occupying != null) {
                occupying.setVisibility(View.GONE);
            }
        } else {
            if (viewLayout != null) {
                viewLayout.setVisibility(View.GONE);
            }
            if (occupying != null) {
                occupying.setVisibility(View.VISIBLE);
            }
        }
    }

    public abstract void reloadData();

    public void failInit() {

    }

    /**
     * onActionSuccess passes the response status here, not the request code.
     */
    public void successInit(int requestCode) {
        loadDialog.stopDialog();
    }

    public void netError() {
        netError(occupying);
    }

    public void netError(LOccupying occupy) {
        // No placeholder, as when getCustomerView ran without one, makes this a no-op.
        if (occupy == null) {
            return;
        }
        occupy.reset(LOccupying.getOccupyValue(R.mipmap.no, getString(R.string.netError), getString(R.string.reload)),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The retry button calls the subclass's reloadData.
                        reloadData();
                    }
                }, 0, 0, View.GONE);
    }

    public void dataEmpty(LOccupying.MyOccupyValue value, View.OnClickListener listener) {
        dataEmpty(occupying, value, listener);
    }

    public void dataEmpty(LOccupying.MyOccupyValue value) {
        dataEmpty(occupying, value);
    }

    public void dataEmpty(LOccupying occupying, LOccupying.MyOccupyValue value) {
        if (occupying == null) {
            return;
        }
        // Without a listener, the placeholder shows the given value with no click action.
        occupying.reset(value, null, 0, 0, View.GONE);
    }

    public void dataEmpty(LOccupying occupying, LOccupying.MyOccupyValue value, View.OnClickListener listener) {
        if (occupying == null) {
            return;
        }
        occupying.reset(value, listener, 0, 0, View.GONE);
    }

    public void serverError() {
        serverError(occupying);
    }

    public void serverError(LOccupying occupy) {
        if (occupy == null) {
            return;
        }
        occupy.reset(LOccupying.getOccupyValue(R.mipmap.no, getString(R.string.serverError), getString(R.string.reload)), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                reloadData();
            }
        }, 0, 0, View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any use of needOccupy during the base setup sees
        // false.
        this.needOccupy = false;
        super.onCreate(savedInstanceState);
        messageAlert = new LMessageAlert(this);
        // The receiver registered here under receiverTag is the one onDestroy unregisters.
        baseReceiver = LUtil.initReceiver(this, receiverTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(baseReceiver);
    }
}
