/*
 * Holds one comment on a tourism route: who wrote it, who it is addressed to, its text and time,
 * and its like state. The fields have no access modifier, so classes in this package can read or
 * write them without going through the setters. Setters and the full constructor store values as
 * given, with no checks.
 */
package com.quaranex.www.cyjs.main.sport_tourism.entity;

import java.util.ArrayList;

public class TourismCommentVo {
    /**
     * The comment id is a String, and tourismRouteID here is an Integer, while TourismVo and
     * RouteDetailResultVo use Long. Matching a comment to a route therefore needs a conversion
     * between types.
     */
    String tourismCommentID;
    Integer tourismRouteID;
    Long assesseeID;
    String assesseeName;
    Long assessorID;
    String assessorName;
    String commentContent;
    Long commentTime;
    /**
     * The list reference is stored and returned as it is, so any change made through getLikeList
     * is also seen through the list that was passed in.
     */
    ArrayList<Integer> likeList;
    /**
     * liked and likeNum are boxed and read null when absent, so unboxing them without a check
     * throws NullPointerException.
     */
    Integer liked;
    Integer likeNum;
    String profilePicture;

    public void setAssesseeID(Long assesseeID) {
        this.assesseeID = assesseeID;
    }

    public void setAssesseeName(String assesseeName) {
        this.assesseeName = assesseeName;
    }

    public void setAssessorID(Long assessorID) {
        this.assessorID = assessorID;
    }

    public void setAssessorName(String assessorName) {
        this.assessorName = assessorName;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentTime(Long commentTime) {
        this.commentTime = commentTime;
    }

    public void setLikeList(ArrayList<Integer> likeList) {
        this.likeList = likeList;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setLiked(Integer liked) {
        this.liked = liked;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setTourismCommentID(String tourismCommentID) {
        this.tourismCommentID = tourismCommentID;
    }

    public void setTourismRouteID(Integer tourismRouteID) {
        this.tourismRouteID = tourismRouteID;
    }

    public TourismCommentVo() {
    }

    /**
     * Parameters follow field order. The assessee and assessor ids (Long) and names (String) sit
     * side by side, so swapping assessee and assessor compiles without error.
     */
    public TourismCommentVo(String tourismCommentID, Integer tourismRouteID, Long assesseeID, String assesseeName, Long assessorID, String assessorName, String commentContent, Long commentTime, ArrayList<Integer> likeList, Integer liked, Integer likeNum, String profilePicture) {
        this.tourismCommentID = tourismCommentID;
        this.tourismRouteID = tourismRouteID;
        this.assesseeID = assesseeID;
        this.assesseeName = assesseeName;
        this.assessorID = assessorID;
        this.assessorName = assessorName;
        this.commentContent = commentContent;
        this.commentTime = commentTime;
        this.likeList = likeList;
        this.liked = liked;
        this.likeNum = likeNum;
        this.profilePicture = profilePicture;
    }

    public String getTourismCommentID() {
        return tourismCommentID;
    }

    public Integer getTourismRouteID() {
        return tourismRouteID;
    }

    public Long getAssesseeID() {
        return assesseeID;
    }

    public String getAssesseeName() {
        return assesseeName;
    }

    public Long getAssessorID() {
        return assessorID;
    }

    public String getAssessorName() {
        return assessorName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public Long getCommentTime() {
        return commentTime;
    }

    public ArrayList<Integer> getLikeList() {
        return likeList;
    }

    public Integer getLiked() {
        return liked;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public String getProfilePicture() {
        return profilePicture;
    }
}
