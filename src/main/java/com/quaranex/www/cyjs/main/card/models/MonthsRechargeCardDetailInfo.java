/*
 * Serializable data holder for a monthly card order's details, with Lombok getters, setters and
 * constructors; the all-args constructor takes the fields in declaration order.
 */
package com.quaranex.www.cyjs.main.card.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class MonthsRechargeCardDetailInfo implements Serializable {

    //包月卡详情
    //卡片编号
    Integer cardID;
    //卡片logo
    String cardLogo;
    //卡片名称
    String cardName;
    //创建时间
    Long createTime;
    //交易描述
    String orderDesc;
    //订单编号
    String orderNo;
    //订单状态
    Integer orderStatus;
    //付款方式
    Integer paymentType;
    //充值月数
    Integer rechargeMonths;
    //售价
    Double sellingPrice;
}
