/*
 * Venue stored-value card recharge order. It records the recharge and bonus amounts separately.
 * Lombok supplies the accessors.
 */
package com.quaranex.www.cyjs.main.order.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * 场馆储值卡充值订单详情
 */
@Getter
@Setter
public class VenueCardDetailInfo {
    /**
     * The id of the card that was recharged.
     */
    Integer cardID;
    String cardLogo;
    String cardName;
    String orderDesc;
    String orderNo;
    Long createTime;            //秒
    Integer paymentType;
    Double rechargeAmount;      //充值金额
    Double givenAmount;         //赠送金额
    Integer orderStatus;
}
