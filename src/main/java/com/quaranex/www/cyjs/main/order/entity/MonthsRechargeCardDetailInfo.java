/*
 * Describes one order for a recharge card sold by months: the card's ID, logo and name, the order
 * number, description, status and payment type, the month count, the selling price and the
 * creation time.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Serializable so an instance can go through Java serialization; each field type here (Integer,
 * String, Long, Double) is serializable too.
 */
public class MonthsRechargeCardDetailInfo implements Serializable{
    @Setter
    @Getter
    Integer cardID;
    @Setter
    @Getter
    String cardLogo;
    @Setter
    @Getter
    String cardName;
    @Setter
    @Getter
    Long createTime;
    @Setter
    @Getter
    String orderDesc;
    @Setter
    @Getter
    String orderNo; //订单号
    @Setter
    @Getter
    Integer orderStatus;//订单状态
    @Setter
    @Getter
    Integer paymentType;//支付类型
    @Setter
    @Getter
    Integer rechargeMonths;//包月月份
    @Setter
    @Getter
    Double sellingPrice;//金额

    public MonthsRechargeCardDetailInfo() {
    }

    /**
     * Sets all ten fields in parameter order.
     */
    public MonthsRechargeCardDetailInfo(Integer cardID, String cardLogo, String cardName, Long createTime, String orderDesc, String orderNo, Integer orderStatus, Integer paymentType, Integer rechargeMonths, Double sellingPrice) {
        this.cardID = cardID;
        this.cardLogo = cardLogo;
        this.cardName = cardName;
        this.createTime = createTime;
        this.orderDesc = orderDesc;
        this.orderNo = orderNo;
        this.orderStatus = orderStatus;
        this.paymentType = paymentType;
        this.rechargeMonths = rechargeMonths;
        this.sellingPrice = sellingPrice;
    }
}
