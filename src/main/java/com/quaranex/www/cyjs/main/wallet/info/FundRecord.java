/*
 * Describes one entry in a user's asset ledger: the amount, its direction, a business type, an
 * order number, a status and a time after which frozen money can be released. Only the two time
 * getters replace null with 0. The other getters return the stored object, null included. toString
 * prints the raw fields, so an unset time shows as "null" there even though its getter gives 0.
 */
package com.quaranex.www.cyjs.main.wallet.info;

public class FundRecord {

    private Long assetRecordID;
    private Integer userID;
    private String content;
    private Double amount;  //金额
    private Integer recordType;  //收入or支出 1 收入 0 支出
    private Integer businessType;
    private String orderNo;
    private Integer status;
    private Long canThawTime; //可解冻时间
    private Long createTime;

    public Long getAssetRecordID() {
        return assetRecordID;
    }

    public Integer getUserID() {
        return userID;
    }

    public String getContent() {
        return content;
    }

    /**
     * Unlike Fund, the amount has no zero default, so unboxing an unset amount throws
     * NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * Returns null when unset, so comparing the result with an int such as 1 unboxes it and throws
     * on a record with no type.
     */
    public Integer getRecordType() {
        return recordType;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getCanThawTime() {
        // The int 0 is promoted to long by the conditional, so an unset thaw time comes back as
        // 0L.
        return canThawTime == null ? 0 : canThawTime;
    }

    public Long getCreateTime() {
        return createTime == null ? 0 : createTime;
    }

    public void setAssetRecordID(Long assetRecordID) {
        this.assetRecordID = assetRecordID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setCanThawTime(Long canThawTime) {
        this.canThawTime = canThawTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "FundRecord{" +
                "assetRecordID=" + assetRecordID +
                ", userID=" + userID +
                ", content='" + content + '\'' +
                ", amount=" + amount +
                ", recordType=" + recordType +
                ", businessType=" + businessType +
                ", orderNo='" + orderNo + '\'' +
                ", status=" + status +
                ", canThawTime=" + canThawTime +
                ", createTime=" + createTime +
                '}';
    }
}
