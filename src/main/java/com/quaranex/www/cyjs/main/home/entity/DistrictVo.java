/*
 * The same id-and-name pair as CityBean plus a sel flag. The flag starts false and lets a filter
 * list mark which districts are picked.
 */
package com.quaranex.www.cyjs.main.home.entity;

/**
 * 城市下的一个区县：编号、名称，以及在筛选列表中是否选中
 */
public class DistrictVo {
    private int cityID;
    private String cityName;
    private boolean sel;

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

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
