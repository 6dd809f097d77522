/*
 * Holds one entry of a fans list as plain data: the fan's user id, name and image, plus concernID,
 * isConcern and newDynamic values, all stored and returned unchanged through setters, getters and
 * the full constructor.
 */
package com.quaranex.www.cyjs.main.sport.entity;

/**
  *   类名：FanVo  粉丝
 */
public class FanVo {
    Integer concernID;
    Integer fansUserID;
    String img;
    /**
     * Present here but absent from FollowVo, which otherwise shares concernID, img, newDynamic and
     * userName with this class.
     */
    Integer isConcern;
    Integer newDynamic;
    String userName;

    public void setConcernID(Integer concernID) {
        this.concernID = concernID;
    }

    public void setFansUserID(Integer fansUserID) {
        this.fansUserID = fansUserID;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsConcern(Integer isConcern) {
        this.isConcern = isConcern;
    }

    public void setNewDynamic(Integer newDynamic) {
        this.newDynamic = newDynamic;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves every field null until the setters run, so any getter may return null.
     */
    public FanVo() {
    }

    public FanVo(Integer concernID, Integer fansUserID, String img, Integer isConcern, Integer newDynamic, String userName) {
        this.concernID = concernID;
        this.fansUserID = fansUserID;
        this.img = img;
        this.isConcern = isConcern;
        this.newDynamic = newDynamic;
        this.userName = userName;
    }

    public Integer getConcernID() {

        return concernID;
    }

    public Integer getFansUserID() {
        return fansUserID;
    }

    public String getImg() {
        return img;
    }

    public Integer getIsConcern() {
        return isConcern;
    }

    public Integer getNewDynamic() {
        return newDynamic;
    }

    public String getUserName() {
        return userName;
    }
}
