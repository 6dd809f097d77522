/*
 * Holds one price option as plain data, made through the builder or through setters on an empty
 * object. The boolean focus field lets a caller mark one option, for example the selected one,
 * with no effect on the other fields.
 */
package com.quaranex.www.cyjs.main.card.models;

import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
public class MonthsCardPrice {
    Integer cardType;
    Integer rechargeID;
    Integer rechargeMonths;
    /**
     * A Double that can be null. Unboxing it in arithmetic without a check throws a
     * NullPointerException.
     */
    Double  sellingPrice;
    /**
     * Defaults to false under both the no-argument constructor and the builder. Lombok names its
     * setter setFocus.
     */
    boolean focus;

    @Builder
    public MonthsCardPrice(Integer cardType, Integer rechargeID, Integer rechargeMonths, Double sellingPrice, boolean focus) {
        this.cardType = cardType;
        this.rechargeID = rechargeID;
        this.rechargeMonths = rechargeMonths;
        this.sellingPrice = sellingPrice;
        this.focus = focus;
    }

    public Integer getCardType() {
        return cardType;
    }

    public Integer getRechargeID() {
        return rechargeID;
    }

    public Integer getRechargeMonths() {
        return rechargeMonths;
    }

    public Double getSellingPrice() {
        return sellingPrice;
    }

    public boolean isFocus() {
        return focus;
    }
}
