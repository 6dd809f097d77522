/*
 * Mutable holder for one map request: start and end points in two coordinate forms, their names, a
 * search keyword and radius, and the calling app's name. MapUtils reads it to build the map-app
 * URIs, taking fromName and toName straight from the package-private fields.
 */
package com.android.base.lhr.map;

public class MapInfo {
    /**
     * Only the Baidu pair feeds the baidumap URIs and only the Gaode pair the Gaode ones, so each
     * opener needs its own pair set.
     */
    Location fromBaiduLocation;
    Location toBaiduLocation;
    Location fromGaodeLocation;
    Location toGaodeLocation;
    /**
     * Sent as the radius of the Baidu keyword search.
     */
    Double distance;
    String keyword;
    String fromName;
    String toName;
    /**
     * Sent as sourceApplication to the Gaode app.
     */
    String appName;
    public Location getFromBaiduLocation() {
        return fromBaiduLocation;
    }

    public void setFromBaiduLocation(Location fromBaiduLocation) {
        this.fromBaiduLocation = fromBaiduLocation;
    }

    public Location getToBaiduLocation() {
        return toBaiduLocation;
    }

    public void setToBaiduLocation(Location toBaiduLocation) {
        this.toBaiduLocation = toBaiduLocation;
    }

    public Location getFromGaodeLocation() {
        return fromGaodeLocation;
    }

    public void setFromGaodeLocation(Location fromGaodeLocation) {
        this.fromGaodeLocation = fromGaodeLocation;
    }

    public Location getToGaodeLocation() {
        return toGaodeLocation;
    }

    public void setToGaodeLocation(Location toGaodeLocation) {
        this.toGaodeLocation = toGaodeLocation;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }
}
