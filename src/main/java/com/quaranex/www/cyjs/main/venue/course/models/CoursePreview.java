/*
 * Carries the data for a course order preview, including a list of Coupon entries and a total
 * amount, filled through setters and read through getters. Only getVenueCourseID, getTel and
 * getPrice replace null with a default (0, an empty string and 0.0). Every other getter, including
 * getTotalAmount and getCouponList, returns the field as stored and may return null.
 */
package com.quaranex.www.cyjs.main.venue.course.models;

import java.util.List;

/**
 * 课程预览
 */
public class CoursePreview {
    private Integer venueCourseID;
    private String orderType;
    private String lessonsAddress;
    private String orderContent;
    private String tel;
    private Double price;
    private Integer cityID;
    private Integer sportType;
    private Integer venueID;
    private List<Coupon> couponList;
    /**
     * totalAmount is set on its own, and nothing here computes it from price or couponList, so
     * keeping them consistent is up to the caller.
     */
    private Double totalAmount;

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setVenueCourseID(Integer venueCourseID) {
        this.venueCourseID = venueCourseID;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setLessonsAddress(String lessonsAddress) {
        this.lessonsAddress = lessonsAddress;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setCityID(Integer cityID) {
        this.cityID = cityID;
    }

    public void setSportType(Integer sportType) {
        this.sportType = sportType;
    }

    public void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    public Integer getVenueCourseID() {
        return venueCourseID == null ? 0 : venueCourseID;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getLessonsAddress() {
        return lessonsAddress;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public Double getPrice() {
        return price == null ? 0 : price;
    }

    /**
     * cityID, sportType and venueID have no null default here, unlike the same fields in
     * CourseDetail, so unboxing them throws when they are unset.
     */
    public Integer getCityID() {
        return cityID;
    }

    public Integer getSportType() {
        return sportType;
    }

    public Integer getVenueID() {
        return venueID;

    }

    public List<Coupon> getCouponList() {
        return couponList;
    }


}
