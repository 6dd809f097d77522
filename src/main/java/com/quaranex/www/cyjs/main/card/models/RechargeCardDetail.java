package com.quaranex.www.cyjs.main.card.models;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Amounts are Double and boxed, so a missing value stays null rather than zero; callers must check
 * before arithmetic.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class RechargeCardDetail {
    //场馆编号
    Integer venueID;
    //场馆名称
    String venueName;
    //充值卡编号
    Integer cardID;
    //卡名
    String cardName;
    //卡描述
    String description;
    //会员卡编号
    Integer userCardNo;
    //会员卡到期时间
    Long expireDate;
    //会员卡到期时间描述
    String expireTime;
    //会员卡适用范围
    ArrayList<String> balanceApplyRange;
    //会员卡现金余额
    Double cardBalance;
    //会员卡赠送金额余额
    Double givenBalance;
    //卡图片
    String img;
    //卡类型
    Integer cardType;
    //场馆联系方式
    String venueTel;
    //卡的条形码
    String barCode;

}
