/*
 * Holds one entry of a follow list as plain data: concernID, concernUserID, image, name and
 * newDynamic, all stored and returned unchanged.
 */
package com.quaranex.www.cyjs.main.sport.entity;

/**
  *   类名： FollowVo   关注
 */
public class FollowVo {
    Integer concernID;
    /**
     * Takes the place of FanVo's fansUserID; unlike FanVo, this class has no isConcern field.
     */
    Integer concernUserID;
    String img;
    Integer newDynamic;
    String userName;

    public void setConcernID(Integer concernID) {
        this.concernID = concernID;
    }

    public void setConcernUserID(Integer concernUserID) {
        this.concernUserID = concernUserID;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNewDynamic(Integer newDynamic) {
        this.newDynamic = newDynamic;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public FollowVo() {
    }

    /**
     * Arguments follow the field order; all are assigned and none is checked, so nulls pass
     * straight through.
     */
    public FollowVo(Integer concernID, Integer concernUserID, String img, Integer newDynamic, String userName) {
        this.concernID = concernID;
        this.concernUserID = concernUserID;
        this.img = img;
        this.newDynamic = newDynamic;
        this.userName = userName;
    }

    public Integer getConcernID() {

        return concernID;
    }

    public Integer getConcernUserID() {
        return concernUserID;
    }

    public String getImg() {
        return img;
    }

    public Integer getNewDynamic() {
        return newDynamic;
    }

    public String getUserName() {
        return userName;
    }
}
