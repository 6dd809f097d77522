/*
 * Plain serializable holder of one point; the constructor takes longitude first, then latitude.
 */
package com.android.base.lhr.map;

import java.io.Serializable;

/**
 * 一个坐标点：经度、纬度
 */
public class Location implements Serializable {
    public double lon;
    public double lat;

    public Location(double lon, double lat) {
        this.lon = lon;
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }
}
