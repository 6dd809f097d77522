/*
 * Holds one recharge level; for the boolean isFocus, Lombok drops the is prefix, giving accessors
 * isFocus() and setFocus().
 */
package com.quaranex.www.cyjs.main.card.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class RechargeCardPrice {
    //充值等级id
    Integer rechargeID;
    //充值卡类型
    Integer cardType;
    //充值金额
    Double rechargeAmount;
    //赠送金额
    Double givenAmount;
    //是否选中
    boolean isFocus;
}
