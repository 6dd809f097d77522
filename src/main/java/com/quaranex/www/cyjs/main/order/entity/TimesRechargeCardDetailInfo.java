/*
 * Serializable record of one card order: card id, logo and name, order number, description, status
 * and payment type, creation time, a rechargeTimes count and a selling price. Each field has a
 * plain setter and getter, and an empty and an all-fields constructor are provided; nothing is
 * computed.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.io.Serializable;

/**
 * 计次充值卡详情
 */
public class TimesRechargeCardDetailInfo implements Serializable {

    /**
     * Every field is a String or a boxed Integer, Long or Double, all of which are Serializable;
     * with no serialVersionUID, adding or removing a field changes the derived id and older
     * serialized copies no longer load.
     */
    Integer cardID;
    String cardLogo;
    String cardName;
    Long createTime;
    String orderDesc;
    String orderNo;
    Integer orderStatus;
    Integer paymentType;
    /**
     * rechargeTimes is a Long and sellingPrice a Double; no relation between them, such as a
     * per-time price, is computed here.
     */
    Long rechargeTimes;
    Double sellingPrice;

    public void setCardID(Integer cardID) {
        this.cardID = cardID;
    }

    public void setCardLogo(String cardLogo) {
        this.cardLogo = cardLogo;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setRechargeTimes(Long rechargeTimes) {
        this.rechargeTimes = rechargeTimes;
    }

    public void setSellingPrice(Double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /**
     * Leaves every field null until a setter runs.
     */
    public TimesRechargeCardDetailInfo() {
    }

    /**
     * Parameters follow field order; orderDesc and orderNo are adjacent Strings, and orderStatus
     * and paymentType are adjacent Integers, so a swapped pair compiles but stores values in the
     * wrong fields.
     */
    public TimesRechargeCardDetailInfo(Integer cardID, String cardLogo, String cardName, Long createTime, String orderDesc, String orderNo, Integer orderStatus, Integer paymentType, Long rechargeTimes, Double sellingPrice) {
        this.cardID = cardID;
        this.cardLogo = cardLogo;
        this.cardName = cardName;
        this.createTime = createTime;
        this.orderDesc = orderDesc;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.paymentType = paymentType;
        this.rechargeTimes = rechargeTimes;
        this.sellingPrice = sellingPrice;
    }

    public Integer getCardID() {
        return cardID;
    }

    public String getCardLogo() {
        return cardLogo;
    }

    public String getCardName() {
        return cardName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public Long getRechargeTimes() {
        return rechargeTimes;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }
}
