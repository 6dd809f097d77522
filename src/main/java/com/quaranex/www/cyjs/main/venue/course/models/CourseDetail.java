/*
 * Holds the details of one venue course as a plain data holder, filled through setters and read
 * through getters. Most scalar getters turn an unset field into a default: 0 for numbers and an
 * empty string for text. Callers can therefore read those fields without null checks. signStatus
 * and both lists are returned as stored and may be null. Two lists carry StudentVo and
 * VenueCommentVo items alongside the scalar fields.
 */
package com.quaranex.www.cyjs.main.venue.course.models;

import com.quaranex.www.cyjs.main.venue.entity.VenueCommentVo;

import java.util.List;

/**
 * 课程详情
 */
public class CourseDetail {

    /**
     * Stays null until setVenueCourseID is called, and getVenueCourseID then reports 0, which
     * reads the same as an ID explicitly set to 0.
     */
    private Integer venueCourseID;
    private String courseName;
    private Integer venueID;
    private String venueName;
    private Double originalPrice;
    private Double price;
    private Integer cityID;
    private String lessonsAddress;
    /**
     * startTime and endTime are stored as Long values whose getters report 0 when unset, and
     * nothing here checks that endTime comes after startTime.
     */
    private Long startTime;
    private Long endTime;
    private Integer sportType;
    private String img;
    private String content;
    private Integer maxUser;
    private Long releaseTime;
    private String refundInstructions;
    private Integer purchaseNumber;
    private Integer paymentNum;
    private Integer commentCount;
    /**
     * Distance is kept as text, so any formatting comes from whoever calls setDistance, and an
     * unset value reads as an empty string.
     */
    private String distance;
    /**
     * Both lists are stored as given to their setters and returned as is, with no empty-list
     * default, so callers must handle null.
     */
    private List<StudentVo> studentVoList;
    private List<VenueCommentVo> venueCourseCommentList;
    /**
     * Boxed Boolean with no default, so getSignStatus can return null, and unboxing that into a
     * boolean throws NullPointerException.
     */
    private Boolean signStatus;

    /**
     * Null falls back to 0 here, unlike getSignStatus and the two list getters.
     */
    public Integer getPaymentNum() {
        return paymentNum == null ? 0 : paymentNum;
    }

    public void setPaymentNum(Integer paymentNum) {
        this.paymentNum = paymentNum;
    }

    public Boolean getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(Boolean signStatus) {
        this.signStatus = signStatus;
    }

    public String getVenueName() {
        return venueName == null ? "" : venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setVenueCourseID(Integer venueCourseID) {
        this.venueCourseID = venueCourseID;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setCityID(Integer cityID) {
        this.cityID = cityID;
    }

    public void setLessonsAddress(String lessonsAddress) {
        this.lessonsAddress = lessonsAddress;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setSportType(Integer sportType) {
        this.sportType = sportType;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMaxUser(Integer maxUser) {
        this.maxUser = maxUser;
    }

    public void setReleaseTime(Long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setRefundInstructions(String refundInstructions) {
        this.refundInstructions = refundInstructions;
    }

    public void setPurchaseNumber(Integer purchaseNumber) {
        this.purchaseNumber = purchaseNumber;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setStudentVoList(List<StudentVo> studentVoList) {
        this.studentVoList = studentVoList;
    }

    public void setVenueCourseCommentList(List<VenueCommentVo> venueCourseCommentList) {
        this.venueCourseCommentList = venueCourseCommentList;
    }

    public Integer getVenueCourseID() {
        return venueCourseID == null ? 0 : venueCourseID;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public Integer getVenueID() {
        return venueID == null ? 0 : venueID;
    }

    /**
     * The int literal 0 and the Double field meet in a conditional, so the result is a double that
     * gets reboxed; a null field is caught by the check first and comes back as 0.0 without
     * throwing.
     */
    public Double getOriginalPrice() {
        return originalPrice == null ? 0 : originalPrice;
    }

    public Double getPrice() {
        return price == null ? 0 : price;
    }

    public Integer getCityID() {
        return cityID == null ? 0 : cityID;
    }

    public String getLessonsAddress() {
        return lessonsAddress == null ? "" : lessonsAddress;
    }

    /**
     * Same null-to-0 rule as the other numeric getters, with the 0 widened to long, so an unset
     * startTime reads as 0L.
     */
    public Long getStartTime() {
        return startTime == null ? 0 : startTime;
    }

    public Long getEndTime() {
        return endTime == null ? 0 : endTime;
    }

    public Integer getSportType() {
        return sportType == null ? 0 : sportType;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public Integer getMaxUser() {
        return maxUser == null ? 0 : maxUser;
    }

    public Long getReleaseTime() {
        return releaseTime == null ? 0 : releaseTime;
    }

    public String getRefundInstructions() {
        return refundInstructions == null ? "" : refundInstructions;
    }

    public Integer getPurchaseNumber() {
        return purchaseNumber == null ? 0 : purchaseNumber;
    }

    public Integer getCommentCount() {
        return commentCount == null ? 0 : commentCount;
    }

    public String getDistance() {
        return distance == null ? "" : distance;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object, and the
     * result is null if the list was never set.
     */
    public List<StudentVo> getStudentVoList() {
        return studentVoList;
    }

    public List<VenueCommentVo> getVenueCourseCommentList() {
        return venueCourseCommentList;
    }

    /**
     * Static nested type, so a StudentVo can be created without a CourseDetail; its fields are
     * package-private and have no null defaults.
     */
    public static class StudentVo {
        /**
         * Primitive int, so an unset userID reads as 0, while img and name read as null until set.
         */
        int userID;
        String img;
        String name;

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
