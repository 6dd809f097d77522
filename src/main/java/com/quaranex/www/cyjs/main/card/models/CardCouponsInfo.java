/*
 * Holds one coupon record: names, descriptions, ids, amounts and validity times. Lombok generates
 * the setters, an empty constructor, an all-args constructor and a builder, while the getters are
 * written out. Every field is a boxed type, so any may be null and the getters return it
 * unchanged; unboxing into double, int or long throws in that case.
 */
package com.quaranex.www.cyjs.main.card.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 卡券信息
 */

@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CardCouponsInfo {
    String couponDesc;         // 卡券描述
    Integer couponID;          // 卡券编号
    String couponName;         // 卡券名称
    Integer couponReceiveID;   // 卡券领取编号
    Double discountAmount;     // 优惠金额
    Long gainTime;             // 卡券领取时间
    String periodDesc;         // 有效期描述
    Long periodEndTime;        // 有效结束时间
    Long periodStartTime;      // 有效开始时间
    Double receivedAmount;     // 到账金额
    String rule;               // 规则
    String shortName;          // 短名称
    Integer userID;             // 用户ID

    public String getCouponDesc() {
        return couponDesc;
    }

    public Integer getCouponID() {
        return couponID;
    }

    public String getCouponName() {
        return couponName;
    }

    public Integer getCouponReceiveID() {
        return couponReceiveID;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Long getGainTime() {
        return gainTime;
    }

    public String getPeriodDesc() {
        return periodDesc;
    }

    public Long getPeriodEndTime() {
        return periodEndTime;
    }

    public Long getPeriodStartTime() {
        return periodStartTime;
    }

    public Double getReceivedAmount() {
        return receivedAmount;
    }

    public String getRule() {
        return rule;
    }

    public String getShortName() {
        return shortName;
    }

    public Integer getUserID() {
        return userID;
    }
}
