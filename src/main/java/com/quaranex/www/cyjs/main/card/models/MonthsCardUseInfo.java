/*
 * Plain data holder with Lombok-generated constructors, builder, getters and setters; every field
 * is a wrapper type, so an unset field stays null rather than zero.
 */
package com.quaranex.www.cyjs.main.card.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
public class MonthsCardUseInfo {
    //包月卡交易log
    String orderNo;
    Integer orderType;
    Double rechargeMonths;
    String transactionDesc;
    Integer transactionLogID;
    Long transactionTime;
    Integer transactionType;
    Long userCardExpireDate;
    Double transactionQuantity;
}
