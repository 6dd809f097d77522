/*
 * Holds one weather record for a city: date text, high and low temperature, a description, an
 * image and ids. All fields are boxed or strings, so each reads null until set, and no check keeps
 * lowTemp at or below highTemp.
 */
package com.quaranex.www.cyjs.main.sport_tourism.entity;

public class TourismWeatherVo {
    private Integer cityID;
    private Long createTime;
    /**
     * dateStr and createTime are stored separately and are never derived from each other, so
     * setting one leaves the other unchanged.
     */
    private String dateStr;
    /**
     * The temperatures are Double objects, so unboxing them for display without a null check
     * throws NullPointerException.
     */
    private Double highTemp;
    private String img;
    private Double lowTemp;
    private String weather;
    private Long weatherID;

    public void setCityID(Integer cityID) {
        this.cityID = cityID;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setHighTemp(Double highTemp) {
        this.highTemp = highTemp;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLowTemp(Double lowTemp) {
        this.lowTemp = lowTemp;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWeatherID(Long weatherID) {
        this.weatherID = weatherID;
    }

    public TourismWeatherVo() {
    }

    /**
     * Arguments follow declaration order. highTemp and lowTemp are both Double, with img between
     * them.
     */
    public TourismWeatherVo(Integer cityID, Long createTime, String dateStr, Double highTemp, String img, Double lowTemp, String weather, Long weatherID) {
        this.cityID = cityID;
        this.createTime = createTime;
        this.dateStr = dateStr;
        this.highTemp = highTemp;
        this.img = img;
        this.lowTemp = lowTemp;
        this.weather = weather;
        this.weatherID = weatherID;
    }

    public Integer getCityID() {
        return cityID;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDateStr() {
        return dateStr;
    }

    public Double getHighTemp() {
        return highTemp;
    }

    public String getImg() {
        return img;
    }

    public Double getLowTemp() {
        return lowTemp;
    }

    public String getWeather() {
        return weather;
    }

    public Long getWeatherID() {
        return weatherID;
    }
}
