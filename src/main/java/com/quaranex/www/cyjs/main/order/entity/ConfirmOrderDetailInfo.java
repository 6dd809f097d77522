/*
 * Activity order details: the activity, its time span, price and quantity, and the people signed
 * up. Lombok supplies the accessors.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 活动订单详情
 */
@Getter
@Setter
public class ConfirmOrderDetailInfo {
    Integer activityID;
    String activityImg;
    String activityName;
    Long activityStartTime;     //秒
    Long activityEndTime;       //秒
    /**
     * totalAmount sits beside unitPrice and purchaseQuantity as a separate field.
     */
    Double unitPrice;
    Integer purchaseQuantity;
    String orderNo;
    Double totalAmount;
    Integer orderStatus;
    List<UserContanctInfo> userContactList;     //报名人
}
