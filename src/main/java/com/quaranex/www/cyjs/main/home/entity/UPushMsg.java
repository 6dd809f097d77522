/*
 * Carries how a push message is shown and where it points: a status code (1 notification, 2 popup
 * per its field comment), a card number and an announcement URL, filled by the constructor or the
 * setters.
 */
package com.quaranex.www.cyjs.main.home.entity;

public class UPushMsg {
    Integer status; // 展示方式1，通知，2，弹窗
    Integer userCardNo; // 卡号
    String url; // bu公告URL

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserCardNo(Integer userCardNo) {
        this.userCardNo = userCardNo;
    }

    public UPushMsg() {
    }

    public UPushMsg(Integer status, Integer userCardNo, String url) {
        this.status = status;
        this.userCardNo = userCardNo;
        this.url = url;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getUserCardNo() {
        return userCardNo;
    }

    public String getUrl() {
        return url;
    }
}
