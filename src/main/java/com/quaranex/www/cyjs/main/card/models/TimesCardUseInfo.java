/*
 * One usage record of a card, with Lombok generating getters, setters, a builder and both
 * constructors. All fields are boxed types or String, so any of them may be null.
 */
package com.quaranex.www.cyjs.main.card.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class TimesCardUseInfo {
    Double leftQuantity;
    String orderNo;
    Integer orderType;
    String transactionDesc;
    Integer transactionLogID;
    Double transactionQuantity;
    Long transactionTime;
    Integer transactionType;
}
