/*
 * Carries the details of one tourism route as plain fields, each with a setter and a getter. It is
 * filled either through the all-field constructor or through the no-argument constructor followed
 * by setters. Nothing is validated or derived, and each getter returns exactly what was last
 * stored.
 */
package com.quaranex.www.cyjs.main.sport_tourism.entity;

public class RouteDetailResultVo {

    /**
     * cityID, favorite and like are primitive ints, so they read as 0 when never set, while the
     * boxed fields below read as null.
     */
    private int cityID;
    private String cityName;
    private int favorite;
    private String filePath;
    private String img;
    /**
     * labels is kept as one string, and this class never splits it into separate labels.
     */
    private String labels;
    private int like;
    /**
     * likeNum, price and tourismRouteID are boxed, so unboxing them into long or double throws
     * NullPointerException when they were never set.
     */
    private Long likeNum;
    private Double price;
    private String sharePath;
    private String summary;
    private String tel;
    private String title;
    private Long tourismRouteID;

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setLikeNum(Long likeNum) {
        this.likeNum = likeNum;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTourismRouteID(Long tourismRouteID) {
        this.tourismRouteID = tourismRouteID;
    }

    public RouteDetailResultVo() {
    }

    /**
     * Arguments follow the field order. Many neighbouring parameters share the type String, so
     * arguments passed in the wrong order still compile and land in the wrong fields.
     */
    public RouteDetailResultVo(int cityID, String cityName, int favorite, String filePath, String img, String labels, int like, Long likeNum, Double price, String sharePath, String summary, String tel, String title, Long tourismRouteID) {
        this.cityID = cityID;
        this.cityName = cityName;
        this.favorite = favorite;
        this.filePath = filePath;
        this.img = img;
        this.labels = labels;
        this.like = like;
        this.likeNum = likeNum;
        this.price = price;
        this.sharePath = sharePath;
        this.summary = summary;
        this.tel = tel;
        this.title = title;
        this.tourismRouteID = tourismRouteID;
    }

    public int getCityID() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public int getFavorite() {
        return favorite;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getImg() {
        return img;
    }

    public String getLabels() {
        return labels;
    }

    public int getLike() {
        return like;
    }

    public Long getLikeNum() {
        return likeNum;
    }

    public Double getPrice() {
        return price;
    }

    public String getSharePath() {
        return sharePath;
    }

    public String getSummary() {
        return summary;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public Long getTourismRouteID() {
        return tourismRouteID;
    }
}
