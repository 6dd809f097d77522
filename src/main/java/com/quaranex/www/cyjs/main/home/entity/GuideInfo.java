/*
 * Holds a guide's summary: gender code, avatar image, real name, sport type name and user id. The
 * fields are set through the full constructor or setters and read through getters. The same five
 * fields make up InformationVo.BussinessCoachBean.
 */
package com.quaranex.www.cyjs.main.home.entity;

public class GuideInfo {
    private int gender;
    private String img;
    private String realName;
    private String sportTypeName;
    private int userID;

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSportTypeName(String sportTypeName) {
        this.sportTypeName = sportTypeName;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    /**
     * Leaves the Strings null and gender and userID 0 until the setters run.
     */
    public GuideInfo() {
    }

    public GuideInfo(int gender, String img, String realName, String sportTypeName, int userID) {
        this.gender = gender;
        this.img = img;
        this.realName = realName;
        this.sportTypeName = sportTypeName;
        this.userID = userID;
    }

    public int getGender() {
        return gender;
    }

    public String getImg() {
        return img;
    }

    public String getRealName() {
        return realName;
    }

    public String getSportTypeName() {
        return sportTypeName;
    }

    public int getUserID() {
        return userID;
    }
}
