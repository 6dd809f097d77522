/*
 * Turns connectivity broadcasts into calls on a NetWorkInterface listener, reporting Wi-Fi, mobile
 * data, both, or no connection. Below API 21 it checks the Wi-Fi and mobile networks separately
 * and reports on every broadcast. From API 21 it reads only the active network and uses lastType
 * to report each change once, so repeated broadcasts for the same state stay silent. With no
 * listener set, broadcasts are still processed and lastType is still updated, but nothing is
 * reported.
 */
package com.quaranex.www.cyjs.main.venue.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

/**
 * Description: 检测WIFI和数据流量切换
 */

public class NetWorkReceiver extends BroadcastReceiver {
    //先定义一个上次的网络状态
    private int lastType = -1;
    /**
     * May be null. Every callback call is guarded, so the receiver can be registered before a
     * listener is attached.
     */
    NetWorkInterface netWorkInterface;

    public NetWorkInterface getNetWorkInterface() {
        return netWorkInterface;
    }

    public void setNetWorkInterface(NetWorkInterface netWorkInterface) {
        this.netWorkInterface = netWorkInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT < 21) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A device without Wi-Fi or mobile networks returns a null NetworkInfo, which counts
            // as not connected.
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean wifiConnected = wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
            boolean mobileConnected = mobileNetworkInfo != null && mobileNetworkInfo.isConnected();


            // The four branches cover every combination of the two flags, so exactly one callback
            // fires per broadcast when a listener is set; onWifiAndDataThroughput is reachable
            // only here.
            if (wifiConnected && mobileConnected) {
                if (netWorkInterface != null) {
                    netWorkInterface.onWifiAndDataThroughput();
                }

            } else if (wifiConnected && !mobileConnected) {
                if (netWorkInterface != null) {
                    netWorkInterface.onWifi();
                }

            } else if (!wifiConnected && mobileConnected) {
                if (netWorkInterface != null) {
                    netWorkInterface.onDataThroughput();
                }

            } else {
                if (netWorkInterface != null) {
                    netWorkInterface.onUnConnect();
                }

            }
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // From API 21 only the active network is read, so having both Wi-Fi and mobile up
            // reports just the active one.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            Log.d("NetWorkReceiver", "activeNetworkInfo:" + activeNetworkInfo);

            //如果当前有网络
            if (null != activeNetworkInfo && connectivityManager.getBackgroundDataSetting()) {
                int nowtype = activeNetworkInfo.getType();
                //判断是否和上次类型相同
                if (nowtype != lastType) {
                    // Only a connected type updates lastType, so a type still connecting fires
                    // later when it does connect.
                    if (activeNetworkInfo.isConnected()) {
                        // A connected type other than Wi-Fi or mobile fires no callback but still
                        // becomes lastType.
                        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            if (netWorkInterface != null) {
                                netWorkInterface.onWifi();
                            }

                        } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            if (netWorkInterface != null) {
                                netWorkInterface.onDataThroughput();
                            }

                        }
                        //将上次的网络状态赋值
                        lastType = nowtype;
                    }
                }
            } else {
                // A null active network and a false background data setting land here alike.
                // Example: Wi-Fi drops after lastType was TYPE_WIFI, so onUnConnect fires and
                // lastType resets to -1. A second disconnect broadcast then finds -1 and stays
                // silent, as does a first broadcast that arrives with no network.
                if (lastType != -1) {
                    if (netWorkInterface != null) {
                        netWorkInterface.onUnConnect();
                    }
                }
                lastType = -1;
            }
        }
    }

    public interface NetWorkInterface {
        void onUnConnect();

        void onWifi();

        void onDataThroughput();

        void onWifiAndDataThroughput();
    }
}
