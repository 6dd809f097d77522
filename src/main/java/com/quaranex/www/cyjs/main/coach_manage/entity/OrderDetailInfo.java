/*
 * Carries the fields of one order detail; Lombok supplies setters, both constructors and a
 * builder, and values are read back through hand-written getters.
 */
package com.quaranex.www.cyjs.main.coach_manage.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 订单明细 实体类
 */
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class OrderDetailInfo {



    //订单开始、完成时间
    Long createTime;
    //订单ID
    String orderID;
    //订单编号
    String orderNo;
    //订单状态
    int orderStatus;
    //订单标题
    String orderTitle;
    //是否支付
    int paymentStatus;
    //支付方式
    int paymentType;
    //总金额
    Double totalAmount;
    // 用户ID
    String userID;
    //用户头像
    String userImg;
    //用户姓名
    String userName;
    //用户电话
    String userTel;


    public Long getCreateTime() {
        return createTime;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The status and payment fields are primitive ints, so an instance built without them reports
     * 0, whereas unset Long and Double fields such as createTime and totalAmount return null.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }



    /**
     * Delegates to Object, so the result is the class name and hash code rather than the field
     * values.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
