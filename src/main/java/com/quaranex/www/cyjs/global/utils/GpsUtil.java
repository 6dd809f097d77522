/*
 * Reports whether the GPS location provider is switched on in system settings, which says nothing
 * about having a current position fix.
 */
package com.quaranex.www.cyjs.global.utils;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {
    //通过位置服务Service获取LocationManager，内部函数判断当前GPS状态是否开启，返回boolean
    public static boolean isOpenGPs(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 开关是否打开（设置中的开关）
        boolean networkProvider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return networkProvider;
    }
}
