/*
 * Pairs a city id and name with a spell string, set through the three-argument constructor or
 * through the setters after the no-arg one.
 */
package com.quaranex.www.cyjs.main.home.entity;

public class CityModel {

    private String spell;
    private String cityName;
    private int cityID;

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    /**
     * Leaves spell and cityName null and cityID 0 until the setters run.
     */
    public CityModel() {

    }

    public CityModel(String spell, String cityName, int cityID) {
        this.spell = spell;
        this.cityName = cityName;
        this.cityID = cityID;
    }

    public String getSpell() {
        return spell;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCityID() {
        return cityID;
    }
}
