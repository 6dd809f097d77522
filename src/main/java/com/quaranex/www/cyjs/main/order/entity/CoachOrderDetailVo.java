/*
 * Carries the details of one coaching order: the coach, the order number and status, the amounts,
 * the payment and the verify code. Lombok generates the getters, setters, builder and both
 * constructors, so the fields have no written accessors.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
public class CoachOrderDetailVo implements Serializable {
    //教练ID
    Integer coachID;
    //教练头像地址
    String coachImg;
    //教练名称
    String coachName;
    //下单时间
    Long createTime;
    //订单ID
    Integer orderID;
    //订单编号
    String orderNo;
    //订单状态
    Integer orderStatus;
    //订单标题
    String orderTitle;
    //实际支付金额
    Double paymentAmount;
    //付款状态
    Integer paymentStatus;
    //付款类型
    Integer paymentType;
    //订购数量
    Integer purchaseQuantity;
    //总金额
    Double totalAmount;
    //订单核销码
    String verifyCode;

}
