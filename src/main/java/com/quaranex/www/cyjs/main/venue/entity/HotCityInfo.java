/*
 * Bean for one city record, filled either through the nine-argument constructor or through the
 * no-argument constructor plus setters, and read back through getters; it only holds data and does
 * no validation.
 */
package com.quaranex.www.cyjs.main.venue.entity;

public class HotCityInfo {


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
    /**
     * Latitude and longitude are plain doubles with no range check.
     */
    private double latitude;
    private int level;
    private double longitude;
    private int parentID;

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
     * Leaves the String fields null and the numbers zero until the setters run.
     */
    public HotCityInfo() {
    }

    /**
     * Arguments come in the order adcode, cityID, cityName, citycode, initial, latitude, level,
     * longitude, parentID. OpenCityInfo's constructor puts level and parentID before the
     * coordinates, so positional calls must not be copied between the two classes.
     */
    public HotCityInfo(String adcode, int cityID, String cityName, String citycode, String initial, double latitude, int level, double longitude, int parentID) {
        this.adcode = adcode;
        this.cityID = cityID;
        this.cityName = cityName;
        this.citycode = citycode;
        this.initial = initial;
        this.latitude = latitude;
        this.level = level;
        this.longitude = longitude;
        this.parentID = parentID;
    }

    /**
     * Returns null if neither the constructor nor a setter supplied a value.
     */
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

    public double getLatitude() {
        return latitude;
    }

    public int getLevel() {
        return level;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getParentID() {
        return parentID;
    }
}
