/*
 * Price option for a card, with getters, setters, a builder and both constructors all generated by
 * Lombok from the package-private fields.
 */
package com.quaranex.www.cyjs.main.card.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TimesCardPrice {
    Integer cardType;
    Integer rechargeID;
    Double rechargeTimes;
    Double sellingPrice;
    /**
     * Primitive, so it defaults to false, and Lombok names its getter isFocus() rather than
     * getFocus().
     */
    boolean focus;
}
