/*
 * Plain mutable holder for one group entry with groupID, groupName, img, isDel, special, viewOrder
 * and createTime, filled by setters or the all-arguments constructor and read through getters.
 */
package com.quaranex.www.cyjs.main.home.entity;

public class SpecialTopInfo {

    /**
     * This is an int, unlike the long createTime of QuestionItem and NewsVo, so a long value
     * assigned here needs a narrowing cast.
     */
    private int createTime;
    private long groupID;
    private String groupName;
    private String img;
    private int isDel;
    private int special;
    private int viewOrder;

    public int getCreateTime() {
        return createTime;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImg() {
        return img;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getSpecial() {
        return special;
    }

    public int getViewOrder() {
        return viewOrder;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public void setViewOrder(int viewOrder) {
        this.viewOrder = viewOrder;
    }

    /**
     * Leaves every numeric field at 0 and groupName and img null.
     */
    public SpecialTopInfo() {

    }

    /**
     * Arguments follow field declaration order, from createTime first to viewOrder last; swapping
     * two int arguments such as isDel and special still compiles without warning.
     */
    public SpecialTopInfo(int createTime, long groupID, String groupName, String img, int isDel, int special, int viewOrder) {
        this.createTime = createTime;
        this.groupID = groupID;
        this.groupName = groupName;
        this.img = img;
        this.isDel = isDel;
        this.special = special;
        this.viewOrder = viewOrder;
    }
}
