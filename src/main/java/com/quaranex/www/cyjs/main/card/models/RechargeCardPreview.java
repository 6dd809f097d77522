/*
 * Plain data holder for a recharge card preview, with Lombok getters, setters and constructors and
 * no logic of its own.
 */
package com.quaranex.www.cyjs.main.card.models;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The all-args constructor takes its parameters in field order, from cardID to cardType, so moving
 * a field changes that signature for every caller.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class RechargeCardPreview {
    //卡id
    Integer cardID;
    //卡名称
    String cardName;
    //卡描述
    String description;
    //卡打折率
    Double discountRate;
    //卡到期时间(用户会员卡到期时间)
    Long cardExpiryDate;
    //赠送金额有效期(赠送金额到期时间)
    Integer givenExpiryDte;
    //有效期长度
    Integer userExpiryDate;
    //会员卡适用范围
    ArrayList<String> balanceApplyRange;
    //场馆名称
    String venueName;
    //图片
    String img;
    //卡类型
    Integer cardType;
}
