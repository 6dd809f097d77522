/*
 * Recharge order detail for a card, made Serializable with Lombok getters, setters and
 * constructors. It has no builder, so instances come from the constructors only.
 */
package com.quaranex.www.cyjs.main.card.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TimesRechargeCardDetailInfo implements Serializable {
    Integer cardID;
    String cardLogo;
    String cardName;
    Long createTime;
    String orderDesc;
    String orderNo;
    Integer orderStatus;
    Integer paymentType;
    Long rechargeTimes;
    Double sellingPrice;
}
