/*
 * City record with the same fields as HotCityInfo, but Serializable, so it can go into an Intent
 * or Bundle as a whole, and Cloneable, so a caller can copy it before editing. Fields are set
 * through constructors or setters and read through getters, with no validation.
 */
package com.quaranex.www.cyjs.main.venue.entity;

import java.io.Serializable;

public class OpenCityInfo implements Cloneable, Serializable {


    /**
     * adcode : string  #行政区域码
     * cityID : 0  #城市id
     * cityName : string  #城市名称
     * citycode : string  #城市编码
     * initial : string #首字符
     * latitude : 0  #纬度坐标
     * level : 0  #级别
     * longitude : 0  #经度坐标
     * parentID : 0  #上级城市ID
     */

    private String adcode;
    private int cityID;
    private String cityName;
    private String citycode;
    private String initial;
    private int level;
    private int parentID;
    private double latitude;
    private double longitude;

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

    public OpenCityInfo() {
    }

    /**
     * Unlike HotCityInfo's constructor, level and parentID come before latitude and longitude
     * here.
     */
    public OpenCityInfo(String adcode, int cityID, String cityName, String citycode, String initial, int level, int parentID, double latitude, double longitude) {
        this.adcode = adcode;
        this.cityID = cityID;
        this.cityName = cityName;
        this.citycode = citycode;
        this.initial = initial;
        this.level = level;
        this.parentID = parentID;
        this.latitude = latitude;
        this.longitude = longitude;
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

    /**
     * Sets only the id and the name; adcode, citycode and initial stay null and the other numbers
     * stay zero.
     */
    public OpenCityInfo(int cityID, String cityName) {
        this.cityID = cityID;
        this.cityName = cityName;
    }

    /**
     * Object.clone makes a shallow field copy, and since every field is a primitive or an
     * immutable String, the copy shares nothing mutable with the original. The class implements
     * Cloneable, so the catch branch does not run and the method does not return null.
     */
    @Override
    public OpenCityInfo clone() {
        OpenCityInfo o = null;
        try {
            o = (OpenCityInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }


}
