/*
 * Static conversions between the WGS-84, GCJ-02 and BD-09 coordinate systems named in its
 * comments. WGS-84 to GCJ-02 takes an offset from transformLat and transformLon around the point
 * (105, 35). It then scales that offset to degrees with the ellipsoid constants a and ee, and
 * points outside a fixed bounding box pass through unchanged. The reverse directions approximate
 * inverses of the forward formulas, and the two-step methods chain through GCJ-02. Every Location
 * is built as (lon, lat).
 */
package com.android.base.lhr.map;

import com.android.base.lhr.base.utils.Util;

public class LonLatUtils {
    /**
     * 地球半径
     */
    public static double a = 6378245.0;
    /**
     * π
     */
    public static double pi = 3.1415926535897932384626;
    /**
     * 离心率的平方
     */
    public static double ee = 0.00669342162296594323;
    /**
     * bd-09 所用
     */
    public static double x_pi = 52.35987755982988;


    /**
     * Callers pass x = lon − 105 and y = lat − 35; the result is a raw latitude offset that
     * transform turns into degrees by dividing by the meridian radius.
     */
    public static double transformLat(double x, double y) {
        double lat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        lat += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        lat += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        lat += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return lat;
    }

    /**
     * 转经度
     *
     * @param x 经度减105
     * @param y 纬度减35
     * @return 偏移量
     */
    public static double transformLon(double x, double y) {
        double lon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        lon += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        lon += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        lon += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return lon;
    }


    //WGS-84 to GCJ-02
    public static Location transform(Location myLoc) {
        if (outOfChina(myLoc)) {
            return myLoc;
        }
        double dLat = transformLat(myLoc.getLon() - 105.0, myLoc.getLat() - 35.0);
        double dLon = transformLon(myLoc.getLon() - 105.0, myLoc.getLat() - 35.0);

        double radLat = myLoc.getLat() / 180.0 * pi;

        //Conversion parameter is used
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        // magic·sqrtMagic equals (1 − ee·sin²φ)^1.5, so the dLat divisor below is the meridian
        // radius of curvature and the dLon divisor is the prime-vertical radius times cos φ, each
        // times π/180 to yield degrees.
        double sqrtMagic = Math.sqrt(magic);

        //the length of Meridian Circle
        dLat = (dLat * 180.0) / (((a * (1 - ee)) / (magic * sqrtMagic)) * pi);
        //the length of Parallel circle
        dLon = (dLon * 180.0) / ((a / sqrtMagic) * Math.cos(radLat) * pi);


        return new Location(myLoc.getLon() + dLon, myLoc.getLat() + dLat);
    }

    /**
     * A rough rectangle: lon 100, lat 60 exceeds the 55.8271 latitude cap and returns true, so the
     * conversions leave that point alone.
     */
    public static boolean outOfChina(Location loc) {
        if (loc.getLon() < 72.004 || loc.getLon() > 137.8347) {
            return true;
        } else return loc.getLat() < 0.8293 || loc.getLat() > 55.8271;
    }

    /**
     * WGS-84 转 GCJ-02
     *
     * @param loc
     * @return
     */
    public static Location gps84_To_Gcj02(Location loc) {
        if (outOfChina(loc)) {
            return loc;
        }
        double dLat = transformLat(loc.getLon() - 105.0, loc.getLat() - 35.0);
        double dLon = transformLon(loc.getLon() - 105.0, loc.getLat() - 35.0);

        double radLat = loc.getLat() / 180.0 * pi;

        //Conversion parameter is used
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);

        //the length of Meridian Circle
        dLat = (dLat * 180.0) / (((a * (1 - ee)) / (magic * sqrtMagic)) * pi);
        //the length of Parallel circle
        dLon = (dLon * 180.0) / ((a / sqrtMagic) * Math.cos(radLat) * pi);
        return new Location(loc.getLon() + dLon, loc.lat + dLat);
    }

    /**
     * GCJ-02 转 WGS-84
     *
     * @param loc
     * @return
     */
    public static Location gcj02_To_Gps84(Location loc) {
        // Reflects the forward shift: if transform moves lon 116.405 to 116.411, the result is
        // 2·116.405 − 116.411 = 116.399. The offset is taken at the shifted point, so this is
        // approximate; outside the box transform returns loc and the point is unchanged.
        Location gps = transform(loc);
        double longtitude = loc.getLon() * 2 - gps.getLon();
        double latitude = loc.getLat() * 2 - gps.getLat();
        return new Location(longtitude, latitude);
    }


    public static Location gcj02_To_Bd09(Location loc) {
        // No bounding-box check here, unlike the WGS-84 conversions, so every input is shifted.
        double z = Math.sqrt(loc.getLon() * loc.getLon() + loc.getLat() * loc.getLat()) + 0.00002 * Math.sin(loc.getLat() * x_pi);
        double theta = Math.atan2(loc.getLat(), loc.getLon()) + 0.000003 * Math.cos(loc.getLon() * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new Location(bd_lon, bd_lat);
    }

    /**
     * BD-09 转 GCJ-02
     *
     * @param loc
     * @return
     */
    public static Location bd09_To_Gcj02(Location loc) {
        double dLon = loc.getLon() - 0.0065;
        double dLat = loc.getLat() - 0.006;
        // Undoes gcj02_To_Bd09 step by step: remove the fixed shift, then subtract the same small
        // sine and cosine terms from radius and angle.
        double z = Math.sqrt(dLon * dLon + dLat * dLat) - 0.00002 * Math.sin(dLat * x_pi);
        double theta = Math.atan2(dLat, dLon) - 0.000003 * Math.cos(dLon * x_pi);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new Location(gg_lng, gg_lat);
    }

    public static Location gps84_To_bd09(Location loc) {
        // Outside the box only the BD-09 step changes the point, because gps84_To_Gcj02 returns it
        // unchanged.
        return gcj02_To_Bd09(gps84_To_Gcj02(loc));
    }

    /**
     * BD-09 转 WGS-84
     *
     * @param loc
     * @return
     */
    public static Location bd09_To_gps84(Location loc) {
        Location gps = bd09_To_Gcj02(loc);
        gps = gcj02_To_Gps84(gps);
        // Only this conversion trims to six decimals via retain6; the others return full double
        // precision.
        return new Location(retain6(gps.getLon()), retain6(gps.getLat()));
    }

    //保留小数点后六位
    private static double retain6(double num) {
        String result = Util.keepDouble(num, 6);
        return Double.valueOf(result);
    }
}
