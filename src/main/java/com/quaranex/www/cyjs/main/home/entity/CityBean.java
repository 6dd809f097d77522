/*
 * A plain id-and-name pair for one district under a city, stored in the fields cityID and
 * cityName.
 */
package com.quaranex.www.cyjs.main.home.entity;

/**
 * 城市下的一个区县：编号与名称
 */
public class CityBean {
    private int cityID;
    private String cityName;

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
