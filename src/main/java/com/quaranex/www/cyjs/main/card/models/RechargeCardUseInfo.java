/*
 * Builder-backed record of one recharge card transaction, carrying an amount plus balance, count
 * and time totals; wrapper types let any unset field stay null.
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
public class RechargeCardUseInfo {
    //充值卡使用交易log
    Integer transactionLogID;
    String orderNo;
    Double transactionAmount;
    Long transactionTime;
    //该卡总共可用余额
    Double totalBalance;
    String transactionDesc;
    Integer transactionType;
    Integer orderType;
    //总次数
    Integer totalNum;
    //已用次数
    Integer useNum;
    //总时长
    Long totalTime;
}
