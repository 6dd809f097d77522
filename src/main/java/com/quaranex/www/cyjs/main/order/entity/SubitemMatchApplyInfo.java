/*
 * Mutable holder of ten values named for a sub-match: refund and people-limit settings, minimum
 * and total head counts, a refund expiry time, a registration cost, and the sub-match id, name and
 * status. It offers an empty and an all-fields constructor plus a getter and setter for each
 * field, and unlike the order detail classes it is not Serializable.
 */
package com.quaranex.www.cyjs.main.order.entity;

public class SubitemMatchApplyInfo {
    /**
     * isRefundMoney and peopleLimitable are Integer codes rather than booleans, so each may be
     * null or any int.
     */
    Integer isRefundMoney;
    /**
     * Nothing in this class compares limitMinFemale plus limitMinMale with limitTotalNum; for
     * example, minimums of 6 and 6 are stored alongside a total of 10 without any error.
     */
    Integer limitMinFemale;
    Integer limitMinMale;
    Integer limitTotalNum;
    Integer peopleLimitable;
    /**
     * A Long whose unit is not stated here; unboxing it while null throws NullPointerException.
     */
    Long refundExpireTime;
    Double registrationCost;
    Integer subitemMatchID;
    String subitemMatchName;
    Integer subitemMatchStatus;

    public void setIsRefundMoney(Integer isRefundMoney) {
        this.isRefundMoney = isRefundMoney;
    }

    public void setLimitMinFemale(Integer limitMinFemale) {
        this.limitMinFemale = limitMinFemale;
    }

    public void setLimitMinMale(Integer limitMinMale) {
        this.limitMinMale = limitMinMale;
    }

    public void setLimitTotalNum(Integer limitTotalNum) {
        this.limitTotalNum = limitTotalNum;
    }

    public void setPeopleLimitable(Integer peopleLimitable) {
        this.peopleLimitable = peopleLimitable;
    }

    public void setRefundExpireTime(Long refundExpireTime) {
        this.refundExpireTime = refundExpireTime;
    }

    public void setRegistrationCost(Double registrationCost) {
        this.registrationCost = registrationCost;
    }

    public void setSubitemMatchID(Integer subitemMatchID) {
        this.subitemMatchID = subitemMatchID;
    }

    public void setSubitemMatchName(String subitemMatchName) {
        this.subitemMatchName = subitemMatchName;
    }

    public void setSubitemMatchStatus(Integer subitemMatchStatus) {
        this.subitemMatchStatus = subitemMatchStatus;
    }

    /**
     * The first five parameters are all Integer, so passing limitMinMale where limitMinFemale
     * belongs compiles and silently swaps the two minimums; keep arguments in field declaration
     * order.
     */
    public SubitemMatchApplyInfo(Integer isRefundMoney, Integer limitMinFemale, Integer limitMinMale, Integer limitTotalNum, Integer peopleLimitable, Long refundExpireTime, Double registrationCost, Integer subitemMatchID, String subitemMatchName, Integer subitemMatchStatus) {
        this.isRefundMoney = isRefundMoney;
        this.limitMinFemale = limitMinFemale;
        this.limitMinMale = limitMinMale;
        this.limitTotalNum = limitTotalNum;
        this.peopleLimitable = peopleLimitable;
        this.refundExpireTime = refundExpireTime;
        this.registrationCost = registrationCost;
        this.subitemMatchID = subitemMatchID;
        this.subitemMatchName = subitemMatchName;
        this.subitemMatchStatus = subitemMatchStatus;
    }

    /**
     * Leaves all ten fields null until setters run.
     */
    public SubitemMatchApplyInfo() {
    }

    /**
     * Bean naming turns this getter into a property called isRefundMoney, which matches the field
     * name.
     */
    public Integer getIsRefundMoney() {
        return isRefundMoney;
    }

    public Integer getLimitMinFemale() {
        return limitMinFemale;
    }

    public Integer getLimitMinMale() {
        return limitMinMale;
    }

    public Integer getLimitTotalNum() {
        return limitTotalNum;
    }

    public Integer getPeopleLimitable() {
        return peopleLimitable;
    }

    public Long getRefundExpireTime() {
        return refundExpireTime;
    }

    public Double getRegistrationCost() {
        return registrationCost;
    }

    public Integer getSubitemMatchID() {
        return subitemMatchID;
    }

    public String getSubitemMatchName() {
        return subitemMatchName;
    }

    public Integer getSubitemMatchStatus() {
        return subitemMatchStatus;
    }
}
