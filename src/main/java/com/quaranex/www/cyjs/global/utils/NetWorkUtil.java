/*
 * Answers two network questions from ConnectivityManager: whether any network is connected, and
 * whether mobile data in particular is connected.
 */
package com.quaranex.www.cyjs.global.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * 检查网络状态 Utils
 */

public class NetWorkUtil {

    /**
     * 检查网络是否连接
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns false when the service or the active network info is missing. Otherwise both
        // isConnected and the CONNECTED state must hold.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isConnected()
                        && mNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
            }
        }
        return false;
    }

    /**
     * 判断移动数据网络是否连接
     *
     * @param context 上下文
     * @return true，则移动数据网络已连接
     */
    public static boolean isDataConnected(Context context) {
        // The same check as LUtil.isDataConnected: the mobile network itself below API 21, and
        // from 21 on an active network that is of mobile type.
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < 21) {
            NetworkInfo info = manager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (info != null && info.isConnected()) {
                return true;
            }
        } else {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE
                    && info.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
