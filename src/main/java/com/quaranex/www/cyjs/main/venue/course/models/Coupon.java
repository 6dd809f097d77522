/*
 * Holds one coupon the user owns, as listed in order previews. Being Serializable lets it travel
 * in an Intent or Bundle as a serializable extra.
 */
package com.quaranex.www.cyjs.main.venue.course.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A coupon the user holds. couponReceiveID identifies the held coupon when an order uses it;
 * receivedAmount is what the order costs with it; rule is its usage rule.
 */
@Getter
@Setter
public class Coupon implements Serializable {
    private Integer couponReceiveID;
    private String shortName;
    private String couponName;
    private String couponDesc;
    private String periodDesc;
    private Double receivedAmount;
    private String rule;
}
