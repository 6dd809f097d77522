/*
 * Venue ticket order details. buyQuantity here matches purchaseQuantity in the course orders.
 * Lombok supplies the accessors.
 */
package com.quaranex.www.cyjs.main.order.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 场馆门票订单详情
 */
@Getter
@Setter
public class TicketOrderDetailInfo {
    String img;
    Integer venueID;
    String venueName;
    String orderTitle;
    String orderNo;
    /**
     * Epoch seconds, the same as the other order entities.
     */
    Long createTime;            //秒
    String verifyCode;          //核销码
    Integer buyQuantity;
    Double totalAmount;         //原票价
    Double paymentAmount;       //实付
    Integer paymentStatus;
    Integer paymentType;
    Integer orderStatus;
}
