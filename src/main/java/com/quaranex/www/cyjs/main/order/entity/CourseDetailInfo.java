/*
 * Venue course order details, with the venue, amounts, payment fields, status and verify code.
 * Lombok supplies the getters and setters.
 */
package com.quaranex.www.cyjs.main.order.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 场馆课程订单详情
 */
@Getter
@Setter
public class CourseDetailInfo {
    String img;
    Integer venueID;
    String venueName;
    String orderTitle;
    String orderNo;
    Long createTime;            //秒
    String verifyCode;          //核销码
    Double totalAmount;
    /**
     * paymentAmount is the amount paid, kept separate from totalAmount.
     */
    Double paymentAmount;
    Integer purchaseQuantity;
    Integer paymentStatus;
    Integer paymentType;
    Integer orderStatus;
}
