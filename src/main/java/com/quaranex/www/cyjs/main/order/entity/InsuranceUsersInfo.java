/*
 * One insured person on a venue order. It is Serializable, so it can be passed in an Intent.
 */
package com.quaranex.www.cyjs.main.order.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 场地订单的被保险人
 */
@Getter
@Setter
public class InsuranceUsersInfo implements Serializable {
    String name;
    String idCard;
}
