/*
 * Holds one coupon record as plain data: no method checks, converts or links its values. Objects
 * are made empty by the Lombok no-argument constructor and filled through the generated setters,
 * or made whole through the builder that Lombok generates from the annotated constructor. Values
 * are read back only through the hand-written getters below.
 */
package com.quaranex.www.cyjs.main.card.models;

import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
public class CardGetCouponsInfo {

    /**
     * Fields with no access modifier are package-private, so classes in this package can read and
     * write them directly and skip the setters. The boxed types stay null until set, which lets a
     * caller tell a missing value from zero.
     */
    String          couponDesc;
    Integer         couponID;
    String          couponName;
    Integer         couponReceiveID;
    Double          discountAmount;
    /**
     * The three Long time values are stored as given. The class never compares them or checks that
     * the start comes before the end.
     */
    Long            gainTime;
    String          periodDesc;
    Long            periodEndTime;
    Long            periodStartTime;
    Double          receivedAmount;
    String          rule;
    String          shortName;
    Integer         userID;
    /**
     * These primitive ints start at 0 under the no-argument constructor, so an unset value cannot
     * be told apart from a real 0.
     */
    private int     isHavedCoupon;
    private int     periodDays;
    private int     periodType;
    private int     surplusQuantity;

    /**
     * The builder passes every field through this constructor. Fields left off the builder stay
     * null for the boxed types and 0 for the ints.
     */
    @Builder
    public CardGetCouponsInfo(String couponDesc,
                              Integer couponID,
                              String couponName,
                              Integer couponReceiveID,
                              Double discountAmount,
                              Long gainTime,
                              String periodDesc,
                              Long periodEndTime,
                              Long periodStartTime,
                              Double receivedAmount,
                              String rule,
                              String shortName,
                              Integer userID,
                              int isHavedCoupon,
                              int periodDays,
                              int periodType,
                              int surplusQuantity) {
        this.couponDesc = couponDesc;
        this.couponID = couponID;
        this.couponName = couponName;
        this.couponReceiveID = couponReceiveID;
        this.discountAmount = discountAmount;
        this.gainTime = gainTime;
        this.periodDesc = periodDesc;
        this.periodEndTime = periodEndTime;
        this.periodStartTime = periodStartTime;
        this.receivedAmount = receivedAmount;
        this.rule = rule;
        this.shortName = shortName;
        this.userID = userID;
        this.isHavedCoupon = isHavedCoupon;
        this.periodDays = periodDays;
        this.periodType = periodType;
        this.surplusQuantity = surplusQuantity;
    }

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

    /**
     * The getter and the Lombok setter (setIsHavedCoupon) both use the property name
     * isHavedCoupon, so bean-based tools see one matching read and write pair.
     */
    public int getIsHavedCoupon() {
        return isHavedCoupon;
    }

    public int getPeriodDays() {
        return periodDays;
    }

    public int getPeriodType() {
        return periodType;
    }

    public int getSurplusQuantity() {
        return surplusQuantity;
    }
}
