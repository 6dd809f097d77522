/*
 * Flat holder for one order's detail: order number, title, description, status codes, amounts,
 * unit price, venue ID, name and image, and a verify code. Lombok generates each field's getter
 * and setter, a builder and both constructors.
 */
package com.quaranex.www.cyjs.main.order.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The builder relies on the all-arguments constructor, because declaring the no-argument one stops
 * Lombok from generating a constructor for the builder.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FreeOrderDetailInfo {

    @Setter
    @Getter
    Long createTime;
    @Setter
    @Getter
    String orderDesc;//订单描述
    @Setter
    @Getter
    String orderNo; //订单号
    @Setter
    @Getter
    Integer orderStatus;//订单状态
    @Setter
    @Getter
    String orderTitle;//订单标题
    @Setter
    @Getter
    Double paymentAmount;//支付金额
    @Setter
    @Getter
    Integer paymentStatus;//支付状态


    @Setter
    @Getter
    String paymentTypeName;//支付类型名称


    @Setter
    @Getter
    Double presentPrice;//单价
    @Setter
    @Getter
    String title;//标题描述
    @Setter
    @Getter
    Double totalAmount;//总金额


    @Setter
    @Getter
    Integer venueID;//场馆ID
    @Setter
    @Getter
    String venueImg;//场馆图片
    @Setter
    @Getter
    String venueName;//场馆名称
    @Setter
    @Getter
    String verifyCode;//验证码


}
