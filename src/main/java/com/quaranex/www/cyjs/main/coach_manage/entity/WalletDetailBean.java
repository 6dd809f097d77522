/*
 * Holds one wallet transaction entry as plain mutable fields. Only setters are generated, so
 * instances come from the implicit no-argument constructor and are filled through setters, with no
 * builder.
 */
package com.quaranex.www.cyjs.main.coach_manage.entity;

import lombok.Setter;

@Setter

public class WalletDetailBean {
    String time;
    /**
     * An Integer, unlike transactionAmount, which is a Double, so the two amounts need a
     * conversion before they can be compared or combined.
     */
    Integer price;
    String name;
    //教练id
    String coachID;
    //订单编号
   String   orderNo;
     //订单类型
    Integer  orderType;
    // 交易金额
    Double transactionAmount;
    //交易描述
    String transactionDesc;
    //交易ID
    String transactionID;
    //交易时间
    Long transactionTime;
    //交易类型
    Integer transactionType;
    /**
     * The balance is stored as text rather than a number, and incomeStatus below is a nullable
     * Integer.
     */
    String walletBalance;
    Integer incomeStatus;

    public String getTime() {
        return time;
    }

    public Integer getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public String getCoachID() {
        return coachID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public Double getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionDesc() {
        return transactionDesc;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public Long getTransactionTime() {
        return transactionTime;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public Integer getIncomeStatus() {
        return incomeStatus;
    }
}
