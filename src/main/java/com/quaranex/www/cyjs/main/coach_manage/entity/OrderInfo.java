/*
 * Holds one order and adds the text fields img, status, name and price to the usual order fields;
 * Lombok generates setters, both constructors and a builder, and the getters are hand-written.
 */
package com.quaranex.www.cyjs.main.coach_manage.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 订单 实体类
 */
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class OrderInfo {
    //用户图像
    String img;
    //用户状态
    String status;
    //用户昵称
    String name;
    //课程价格
    String price;
    //订单时间
    Long createTime;
    //订单ID
    String orderID;
    //订单编号
    String orderNo;
    //订单状态
    int orderStatus;
    //订单标题
    String orderTitle;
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



    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    /**
     * The price is kept as text, unlike totalAmount, which is a Double, so no numeric conversion
     * happens here.
     */
    public String getPrice() {
        return price;
    }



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
     * A primitive int, so it defaults to 0 when not set, while the other unset fields return null.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTitle() {
        return orderTitle;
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


}
