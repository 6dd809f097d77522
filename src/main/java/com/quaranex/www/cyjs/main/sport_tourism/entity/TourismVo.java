/*
 * Represents one route entry in a list and tells a multi-type adapter which layout to use. It
 * implements the adapter library's MultiItemEntity, whose getItemType result picks the item view.
 * Here position alone decides that result, separating the first entry from all the others.
 */
package com.quaranex.www.cyjs.main.sport_tourism.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TourismVo implements MultiItemEntity{
    /**
     * position is the only input to getItemType. It must be non-null before that call, because
     * comparing it to 0 unboxes the Integer.
     */
    Integer position;
    private  Long cityID;
    private String cityName;
    private String img;
    private String labels;
    private Long likeNum;
    private Double price;
    private String summary;
    private String title;
    private Long tourismRouteID;

    // 列表条目类型：第一个条目与其余条目
    public static final int FIRST_ITEM = 0;
    public static final int OTHER_ITEM = 1;

    public void setCityID(Long cityID) {
        this.cityID = cityID;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setLikeNum(Long likeNum) {
        this.likeNum = likeNum;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTourismRouteID(Long tourismRouteID) {
        this.tourismRouteID = tourismRouteID;
    }

    public TourismVo() {
    }

    /**
     * position comes first, followed by the route fields in the same order as the RecommendVo
     * constructor.
     */
    public TourismVo(Integer position, Long cityID, String cityName, String img, String labels, Long likeNum, Double price, String summary, String title, Long tourismRouteID) {
        this.position = position;
        this.cityID = cityID;
        this.cityName = cityName;
        this.img = img;
        this.labels = labels;
        this.likeNum = likeNum;
        this.price = price;
        this.summary = summary;
        this.title = title;
        this.tourismRouteID = tourismRouteID;
    }

    public Integer getPosition() {
        return position;
    }

    public Long getCityID() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public String getImg() {
        return img;
    }

    public String getLabels() {
        return labels;
    }

    public Long getLikeNum() {
        return likeNum;
    }

    public Double getPrice() {
        return price;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public Long getTourismRouteID() {
        return tourismRouteID;
    }

    @Override
    public int getItemType() {
       // Position 0 yields FIRST_ITEM. Every other value, including the 1 and 2 caught by the
       // middle branch, yields OTHER_ITEM, so positions 0, 1 and 5 map to 0, 1 and 1.
       if(position == 0){
           return FIRST_ITEM;
       }else if(position <= 2){
           return OTHER_ITEM;
       }else {
           return OTHER_ITEM;
       }
    }
}
