/*
 * Launches an installed external map app for driving directions or a nearby keyword search.
 * getMapApps builds a fixed two-entry list and marks an entry installed when its package is found.
 * The open methods each build a VIEW intent whose URI is assembled from a MapInfo. showList ties
 * these together: it shows a three-choice dialog whose buttons close it, check the matching
 * install flag, then pick route or search by mode.
 */
package com.android.base.lhr.map;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.base.lhr.base.utils.Util;
import com.android.base.lhr.utils.LListAlert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MapUtils {
    /**
     * Entry order is relied on: showList reads index 0 for Baidu and 1 for Gaode.
     * setInstallStatus(true) is called only when Util.getAppInfoByPak finds the package; otherwise
     * the flag keeps MapAppInfo's default.
     */
    public static ArrayList<MapAppInfo> getMapApps(Context context) {
        MapAppInfo mapAppInfo;
        ArrayList<MapAppInfo> mapAppInfoArrayList = new ArrayList<>();
        mapAppInfo = new MapAppInfo();
        mapAppInfo.setId(0);
        mapAppInfo.setName("百度地图");
        mapAppInfo.setPackageName("com.baidu.BaiduMap");
        mapAppInfoArrayList.add(mapAppInfo);
        mapAppInfo = new MapAppInfo();
        mapAppInfo.setId(1);
        mapAppInfo.setName("高德地图");
        mapAppInfo.setPackageName("com.autonavi.minimap");
        mapAppInfoArrayList.add(mapAppInfo);
        for (int i = 0; i < mapAppInfoArrayList.size(); i++) {
            if (Util.getAppInfoByPak(context, mapAppInfoArrayList.get(i).getPackageName()) != null) {
                mapAppInfoArrayList.get(i).setInstallStatus(true);
            }
        }
        return mapAppInfoArrayList;
    }

    /**
     * 打开百度地图,开始驾车导航
     */
    public static void openBaiduDrectionMap(Context context, MapInfo mapInfo) {
        // Needs both Baidu locations set; latlng is written lat first. No package is set, so any
        // app handling the baidumap scheme may open it, and startActivity throws
        // ActivityNotFoundException if none does.
        context.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("baidumap://map/direction?origin=" +
                        "name:" + mapInfo.fromName + "|latlng:" + mapInfo.getFromBaiduLocation().getLat() + "," + mapInfo.getFromBaiduLocation().getLon() +
                        "&destination=name:" + mapInfo.toName + "|latlng:" + mapInfo.getToBaiduLocation().getLat() + "," + mapInfo.getToBaiduLocation().getLon()
                        + "&mode=driving&sy=0&index=0&target=0")));
    }

    /**
     * 打开百度地图,搜索关键字
     */
    public static void openBaiduSearchKeyWord(Context context, MapInfo mapInfo) {
        // Uses only the start Baidu location as the search centre, with distance as the radius.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("baidumap://map/place/search?query=" + mapInfo.getKeyword() + "&location=" + mapInfo.getFromBaiduLocation().getLat() + "," + mapInfo.getFromBaiduLocation().getLon() + "&radius=" + mapInfo.getDistance())));
    }

    /**
     * 打开高德地图,开始导航
     */
    public static void openGaodeRouteMap(Context context, MapInfo mapInfo) {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("amapuri://route/plan/?sourceApplication=" + mapInfo.getAppName() + "&sid=&slat=" + mapInfo.getFromGaodeLocation().getLat() + "&slon=" + mapInfo.getFromGaodeLocation().getLon() + "&sname=" + mapInfo.getFromName() + "&did=&dlat=" +
                        "" + mapInfo.getToGaodeLocation().getLat() + "&dlon=" + mapInfo.getToGaodeLocation().getLon() + "&dname=" + mapInfo.getToName() + "&dev=1&t=0"));
        // Restricts the intent to the Gaode package, so the route opens only there.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * 打开高德地图,搜索关键字
     */
    public static void openGaodeSearchKeyWord(Context context, MapInfo mapInfo) {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("androidamap://arroundpoi?sourceApplication=" + mapInfo.getAppName() +
                        "&keywords=" + mapInfo.getKeyword() + "&lat=" + mapInfo.getFromGaodeLocation().getLat() +
                        "&lon=" + mapInfo.getFromGaodeLocation().getLon() + "&dev=0"));
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * mode 0 opens driving directions and 1 a keyword search; view and the fixed width and height
     * go to LListAlert, and the returned dialog is the one the buttons close.
     */
    public static AlertDialog showList(final Context context, final AlertDialog dialog,
                                       View view, final MapInfo mapInfo, final int mode) {
        // The listeners close the dialog this call shows, known only once it is built below.
        final AlertDialog[] shown = {dialog};
        final ArrayList<MapAppInfo> mapApps = getMapApps(context);
        List<String> names = Arrays.asList("百度地图", "高德地图", "取消");
        ArrayList<View.OnClickListener> listeners = new ArrayList<>();
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shown[0] != null) {
                    // Dismissed before the install check, so the dialog also closes when only the
                    // toast appears.
                    shown[0].dismiss();
                }
                if (!mapApps.get(0).isInstallStatus()) {
                    Toast.makeText(context, "请先安装百度地图", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any other mode value does nothing after the dialog closes.
                switch (mode) {
                    case 0:
                        MapUtils.openBaiduDrectionMap(context, mapInfo);
                        break;
                    case 1:
                        MapUtils.openBaiduSearchKeyWord(context, mapInfo);
                        break;
                }
            }
        });
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shown[0] != null) {
                    shown[0].dismiss();
                }
                if (!mapApps.get(1).isInstallStatus()) {
                    Toast.makeText(context, "请先安装高德地图", Toast.LENGTH_SHORT).show();
                    return;
                }
                switch (mode) {
                    case 0:
                        MapUtils.openGaodeRouteMap(context, mapInfo);
                        break;
                    case 1:
                        MapUtils.openGaodeSearchKeyWord(context, mapInfo);
                        break;
                }
            }
        });
        listeners.add(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消选择框
                if (shown[0] != null) {
                    shown[0].dismiss();
                }
            }
        });


        // names and listeners pair by position, so reordering one list needs the same change in
        // the other.
        shown[0] = LListAlert.showListDialog(view, context, names, listeners, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return shown[0];
    }
}
