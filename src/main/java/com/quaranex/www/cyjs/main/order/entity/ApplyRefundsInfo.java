/*
 * Holds a paid amount and a refund amount; the setters take a primitive double while the getters
 * return Double, which stays null until its setter runs.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.io.Serializable;

public class ApplyRefundsInfo implements Serializable {
    private Double paymentAmount;//实付金额
    private Double refundAmount;//退款金额

    public Double getPaymentAmount() {
        return this.paymentAmount;
    }

    public void setPaymentAmount(final double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Double getRefundAmount() {
        return this.refundAmount;
    }

    public void setRefundAmount(final double refundAmount) {
        this.refundAmount = refundAmount;
    }

}
