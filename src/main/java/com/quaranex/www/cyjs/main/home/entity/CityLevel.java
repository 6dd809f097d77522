/*
 * Describes one city or region entry with codes, name, initials, hierarchy level, parent id and
 * coordinates, plus a mutable isSel flag for selection state. It can be copied with clone and
 * written with Java serialization.
 */
package com.quaranex.www.cyjs.main.home.entity;

import java.io.Serializable;

public class CityLevel implements Cloneable, Serializable {
    /**
     "adcode": "110000",城市code
     "cityID": 440101,
     "cityName": "广州",
     "citycode": "180",
     "initial": "GZ",首字母
     "level": 2,
     "parentID": 440000,
     "latitude": 39.904987,
     "longitude": 116.405289
     */

    private String adcode;
    private int cityID;
    private String cityName;
    private String citycode;
    private String initial;
    private int level;
    private int parentID;
    private double latitude;

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    /**
     * isSel is also a public field, so it can change without this setter; clones and serialized
     * copies carry its current value.
     */
    public void setSel(boolean sel) {
        isSel = sel;
    }

    private double longitude;

    public CityLevel() {

    }

    public CityLevel(String adcode, int cityID, String cityName, String citycode, String initial, int level, int parentID, double latitude, double longitude, boolean isSel) {
        this.adcode = adcode;
        this.cityID = cityID;
        this.cityName = cityName;
        this.citycode = citycode;
        this.initial = initial;
        this.level = level;
        this.parentID = parentID;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isSel = isSel;
    }

    public String getAdcode() {
        return adcode;
    }

    public int getCityID() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getInitial() {
        return initial;
    }

    public int getLevel() {
        return level;
    }

    public int getParentID() {
        return parentID;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isSel() {
        return isSel;
    }

    public boolean isSel;

    /**
     * Fills only the id and name; the other Strings stay null, the numbers 0 and isSel false, so
     * callers reading adcode or citycode from such an entry get null.
     */
    public CityLevel(int cityID, String cityName) {

        this.cityID = cityID;
        this.cityName = cityName;
    }

    @Override
    public CityLevel clone()
    {
        CityLevel o = null;
        try
        {
            o = (CityLevel) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return o;
    }
}
